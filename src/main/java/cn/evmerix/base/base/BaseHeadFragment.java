/*
 * Fragment version of BaseHeadActivity. onCreateView inflates the same base_head_activity frame,
 * and the subclass passes its own view to setContentView, which inserts it into contentArea and
 * returns the frame root. The header, loading and empty views come lazily from ViewStubs through
 * the IBaseHead getters, and each stub is inflated at most once.
 */
package cn.evmerix.base.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import cn.evmerix.base.R;

public class BaseHeadFragment extends BaseFragment implements IBaseHead {

    private FrameLayout contentArea;
    private ViewStub viewStubBaseHead;
    private ViewStub viewStubBaseLoading;
    private ViewStub viewStubBaseEmpty;
    private EmptyView baseEmptyView;
    private LoadingView baseLoadingView;
    private HeadView baseHeadView;
    /**
     * Root of the inflated frame; findViews searches it for the stubs.
     */
    private View baseRootView;

    private void findViews(View view) {
        viewStubBaseHead = view.findViewById(R.id.view_stub_base_head);
        contentArea = view.findViewById(R.id.contentArea);
        viewStubBaseLoading = view.findViewById(R.id.view_stub_base_loading);
        viewStubBaseEmpty = view.findViewById(R.id.view_stub_base_empty);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        baseRootView = inflater.inflate(R.layout.base_head_activity, container, false);
        contentArea = baseRootView.findViewById(R.id.contentArea);
        return baseRootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The wrappers hold the old view's stubs; a recreated view inflates its own.
        baseEmptyView = null;
        baseLoadingView = null;
        baseHeadView = null;
    }

    /**
     * Needs onCreateView to have run, because contentArea and baseRootView are set there. The
     * stubs are looked up only here, so the getters need this call first.
     */
    public View setContentView(View view) {
        contentArea.addView(view, 0);
        findViews(baseRootView);
        return baseRootView;
    }

    @Override
    public LoadingView getBaseLoadingView() {
        if (baseLoadingView == null) {
            // Cached because a ViewStub can be inflated only once.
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

}
