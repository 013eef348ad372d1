/*
 * Wraps the inflated loading overlay so callers can show or hide the whole area. The progress bar
 * is looked up but never changed here.
 */
package cn.evmerix.base.base;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import cn.evmerix.base.R;

public class LoadingView {
    private FrameLayout baseLoadingArea;
    private ProgressBar baseProgressBar;

    public LoadingView(View view) {
        findViews(view);
    }

    private void findViews(View view) {
        baseLoadingArea = view.findViewById(R.id.base_loading_area);
        baseProgressBar = view.findViewById(R.id.base_progressBar);
    }

    public void showLoading() {
        baseLoadingArea.setVisibility(View.VISIBLE);
    }

    public void hideLoading() {
        baseLoadingArea.setVisibility(View.GONE);
    }
}
