/*
 * Activity whose screen is a shared frame, base_head_activity, holding a content area plus
 * ViewStubs for a header, a loading overlay and an empty state. onCreate installs the frame, and
 * every setContentView overload puts the subclass layout into contentArea instead of replacing the
 * frame. The stubs are found after content is added and are inflated lazily by the IBaseHead
 * getters, each wrapped once in HeadView, LoadingView or EmptyView. Toasts go through one reused
 * Toast, and error codes can be mapped to string resources.
 */
package cn.evmerix.base.base;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.Toast;

import cn.evmerix.base.R;

public class BaseHeadActivity extends BaseActivity implements IBaseHead {

    private FrameLayout contentArea;
    private ViewStub viewStubBaseHead;
    private ViewStub viewStubBaseLoading;
    private ViewStub viewStubBaseEmpty;
    private EmptyView baseEmptyView;
    private LoadingView baseLoadingView;
    private HeadView baseHeadView;
    /**
     * One Toast is reused, so a new message replaces the text on screen instead of queueing
     * another toast.
     */
    private Toast mToast = null;
    /**
     * 是否弹吐丝
     */
    private boolean mIsTip = true;


    private void findViews() {
        viewStubBaseHead = findViewById(R.id.view_stub_base_head);
        contentArea = findViewById(R.id.contentArea);
        viewStubBaseLoading = findViewById(R.id.view_stub_base_loading);
        viewStubBaseEmpty = findViewById(R.id.view_stub_base_empty);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Calls the super version because this class overrides setContentView to add into
        // contentArea, which exists only after this frame is set.
        super.setContentView(R.layout.base_head_activity);
        contentArea = findViewById(R.id.contentArea);
    }

    @Override
    public void setContentView(int layoutResID) {
        // Passing contentArea as parent with attachToRoot false gives the view FrameLayout params
        // from its XML without attaching it yet.
        setContentView(getLayoutInflater().inflate(layoutResID, contentArea, false));
    }

    @Override
    public void setContentView(View view) {
        // As with Activity.setContentView(View), a view without params fills the content area.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        setContentView(view, params != null ? params : new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        // Index 0 places the content first in contentArea, so any other children draw above it.
        // The stub fields are assigned only in findViews, so setContentView must run before any
        // getter.
        contentArea.addView(view, 0, params);
        findViews();
    }

    @Override
    public LoadingView getBaseLoadingView() {
        if (baseLoadingView == null) {
            // A ViewStub can be inflated only once, so the wrapper is cached and later calls
            // return it.
            baseLoadingView = new LoadingView(viewStubBaseLoading.inflate());
        }
        return baseLoadingView;
    }

    @Override
    public EmptyView getBaseEmptyView() {
        if (baseEmptyView == null) {
            baseEmptyView = new EmptyView(viewStubBaseEmpty.inflate());
        }
        return baseEmptyView;
    }

    @Override
    public HeadView getBaseHeadView() {
        if (baseHeadView == null) {
            baseHeadView = new HeadView(viewStubBaseHead.inflate());
        }
        return baseHeadView;
    }

    //-吐司-------------begin---------------
    protected void showToast(int resId) {
        if (!mIsTip) {
            return;
        }
        if (isFinishing())
            return;
        String str = getString(resId);
        if (null == str || str.equals("")) {
            return;
        }

        if (mToast == null) {
            mToast = Toast.makeText(this, str,
                    Toast.LENGTH_LONG);
            mToast.setGravity(Gravity.CENTER, 0, 0);
        } else {
            mToast.setText(str);
        }
        mToast.show();
    }

    protected void showToast(String str) {
        if (!mIsTip)
            return;
        if (null == str || str.equals("")) {
            return;
        }

        if (mToast == null) {
            mToast = Toast.makeText(this, str,
                    Toast.LENGTH_LONG);
            mToast.setGravity(Gravity.CENTER, 0, 0);
        } else {
            mToast.setText(str);
        }
        mToast.show();
    }

    protected void showToast(int resId, int errcode) {
        if (!mIsTip)
            return;
        if (isFinishing())
            return;
        String str = getString(resId);

        // Example: errcode 1001 looks up the string resource error_code_1001. If it exists, its
        // text replaces the message. If not, a message "Failed" becomes "Failed (1001)". An
        // errcode of 0 keeps the plain message.
        if (errcode != 0) {
            int id = getErrorId(errcode);
            if (id != 0)
                str = getString(id);
            else
                str = str + " (" + errcode + ")";
        }
        if (null == str || str.equals("")) {
            return;
        }

        if (mToast == null) {
            mToast = Toast.makeText(this, str,
                    Toast.LENGTH_LONG);
            mToast.setGravity(Gravity.CENTER, 0, 0);
        } else {
            mToast.setText(str);
        }
        mToast.show();
    }

    protected int getErrorId(int errcode) {
        String identifier = "error_code_" + errcode;
        // getIdentifier returns 0 when no string resource with that name exists in this package.
        return getResources()
                .getIdentifier(identifier, "string", getPackageName());
    }

}
