/*
 * Callers start this screen through open(), which puts the address in an intent extra. onCreate
 * reads that extra back and loads it into a WebView that fills the content area. The chrome client
 * passes each page title it receives to the header, and the back button closes the screen.
 */
package cn.evmerix.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.evmerix.base.base.BaseHeadActivity;

/**
 * Shows a web page under the app's header; the header takes the page's title.
 */
public class WebActivity extends BaseHeadActivity {

    private static final String EXTRA_URL = "url";

    public static void open(Context context, String url) {
        // A null context makes open do nothing instead of crashing.
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra(EXTRA_URL, url);
        // A context that is not an Activity, such as the application, has no task to start into,
        // so NEW_TASK is added; without it startActivity fails.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        webView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setContentView(webView);
        getBaseHeadView().showBackButton(v -> finish());
        // A plain WebViewClient keeps link navigation inside this WebView rather than handing it
        // to a browser app.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                getBaseHeadView().showTitle(title);
            }
        });
        webView.loadUrl(getIntent().getStringExtra(EXTRA_URL));
    }
}
