/*
 * Base activity that applies the locale from LanguageHelper, registers itself on the default
 * EventBus, reports resume and pause to MobclickAgent, and offers one reusable spinner
 * ProgressDialog whose cancel disposes an attached Disposable. It also manages a network tip
 * banner at window level. Both onResume, via NetUtils.isConnected, and onNetChangeEvent, via
 * NetworkChangeEvent, feed hasNetWork. That method adds the banner to the WindowManager when
 * offline and removes it when online. Disposables given to addDisposable live until onDestroy,
 * which disposes them all after unregistering from EventBus and dismissing the dialog.
 */
package cn.evmerix.base.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import cn.evmerix.base.R;
import cn.evmerix.base.event.NetworkChangeEvent;
import cn.evmerix.base.helper.LanguageHelper;
import cn.evmerix.base.util.NetUtils;

import com.umeng.analytics.MobclickAgent;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BaseActivity extends AppCompatActivity {
    private ProgressDialog dialog;
    /**
     * Disposed when the user cancels the progress dialog. The overloads that take a Disposable
     * replace the previous value; the others leave it unchanged, so an old Disposable can still be
     * disposed by a later cancel.
     */
    Disposable progressDisposable;

    /**
     * When false, hasNetWork does nothing, so a subclass can set this field or call
     * setCheckNetWork to opt out of the offline banner.
     */
    protected boolean mCheckNetWork = true;

    private View mTipView;
    WindowManager mWindowManager;
    WindowManager.LayoutParams mLayoutParams;
    /**
     * Filled by addDisposable and disposed only in onDestroy.
     */
    private List<Disposable> disposableList = new ArrayList<>();

    /**
     * 更改状态栏颜色
     */
    public void changeStatusColor(int color) {
        // Translucent status must be cleared and system bar backgrounds drawn by the window for
        // setStatusBarColor to take effect.
        Window window = this.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context so resources resolve in the chosen locale before anything is
        // inflated.
        super.attachBaseContext(LanguageHelper.setLocale(newBase));
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        LanguageHelper.setLocale(this);
    }

    public ProgressDialog getDialog() {
        return dialog;
    }

    public void showProgressDialog() {
        showProgressDialog(getString(R.string.loading));
    }

    public void showProgressDialog(Disposable progressDisposable) {
        this.progressDisposable = progressDisposable;
        showProgressDialog(getString(R.string.loading));
    }

    public void showProgressDialog(Disposable progressDisposable, String message) {
        this.progressDisposable = progressDisposable;
        showProgressDialog(message);
    }

    public void showProgressDialog(String message) {
        // The dialog is created once and reused, and later calls only change the message. The
        // cancel listener reads the progressDisposable field when the cancel happens, so it
        // disposes whichever Disposable was set most recently.
        if (dialog == null) {
            dialog = new ProgressDialog(this);
            dialog.setMessage(message);
            dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            dialog.show();
            // Outside touches do not cancel, but the back key still can, and that runs the cancel
            // listener.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    if (progressDisposable != null)
                        progressDisposable.dispose();
                }
            });
        } else {
            dialog.setMessage(message);
        }
        dialog.show();
    }

    public void dismissProgressDialog() {
        if (dialog != null)
            dialog.dismiss();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        dismissProgressDialog();
        super.onDestroy();
        for (Disposable disposable : disposableList) {
            disposable.dispose();
        }
        // Destroyed without finish (e.g. a configuration change): the banner still has to go.
        if (null != mTipView && mTipView.getParent() != null) {
            mWindowManager.removeView(mTipView);
        }
    }

    public void addDisposable(Disposable disposable) {
        disposableList.add(disposable);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus throws if an object registers twice, so the check keeps a subclass that already
        // registered from crashing here.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // Rechecks connectivity each time the activity returns to the foreground, so the banner
        // matches the current state.
        hasNetWork(NetUtils.isConnected(this));
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    private void hasNetWork(boolean isConn) {
        if (isCheckNetWork()) {
            // The banner view and its layout params are built on first use only. When checking is
            // off they are never built.
            if (mTipView == null) {
                initTipView();
            }
            if (isConn) {
                // A non-null parent means the banner is attached to the window, so removal happens
                // only when attached and adding only when detached. This avoids removing an absent
                // view or adding one twice.
                if (null != mTipView && mTipView.getParent() != null) {
                    mWindowManager.removeView(mTipView);
                }
            } else {
                //没网，则显示
                if (mTipView.getParent() == null) {
                    mWindowManager.addView(mTipView, mLayoutParams);
                }
            }
        }
    }

    public void setCheckNetWork(boolean mCheckNetWork) {
        this.mCheckNetWork = mCheckNetWork;
    }

    public boolean isCheckNetWork() {
        return mCheckNetWork;
    }

    private void initTipView() {
        mTipView = getLayoutInflater().inflate(R.layout.netwot_tip, null);
        mWindowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        // Full-width, content-height application window pinned to the top. NOT_FOCUSABLE and
        // NOT_TOUCHABLE let input pass through to the activity beneath, and TRANSLUCENT allows
        // transparent pixels.
        mLayoutParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.TYPE_APPLICATION, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, PixelFormat.TRANSLUCENT);
        mLayoutParams.gravity = Gravity.TOP;
        mLayoutParams.x = 0;
        mLayoutParams.y = 0;
    }

    @Override
    public void finish() {
        super.finish();
        // The banner is attached directly to the WindowManager, so it has to be detached
        // explicitly when the activity finishes.
        if (null != mTipView && mTipView.getParent() != null) {
            mWindowManager.removeView(mTipView);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNetChangeEvent(NetworkChangeEvent event) {
        // MAIN thread mode keeps the WindowManager calls on the UI thread.
        hasNetWork(event.isConnected);
    }
}
