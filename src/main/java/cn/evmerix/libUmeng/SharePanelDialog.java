/*
 * Builds a share sheet shown from the bottom of the screen as a DialogFragment. The outer wrapper
 * fills an integer list of share types, passes it to the fragment through its arguments bundle,
 * and shows the fragment with the activity's fragment manager. When the view is inflated, each
 * type in that list makes its matching row visible. Every row click dismisses the sheet before
 * calling the optional listener.
 */
package cn.evmerix.libUmeng;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import cn.com.umeng.R;

import java.util.ArrayList;
import java.util.Objects;

/**
 * 分享面板
 */
public class SharePanelDialog {
    /**
     * Type codes stored in the arguments list and compared in initView; only their being distinct
     * matters, not their values.
     */
    private static final int WECHAT = 1;
    private static final int SINA = 2;
    private static final int WECHAT_CIRCLE = 3;


    private FragmentActivity mActivity;
    private SharePanelDialogBuilder builder;
    private ArrayList<Integer> shareList;


    /**
     * The list is fixed here to WECHAT and WECHAT_CIRCLE, so the loop in initView can only turn
     * those two rows visible. setArguments runs before show() because a fragment's arguments must
     * be set before it is attached, and unlike the listener they survive recreation.
     */
    public SharePanelDialog(FragmentActivity activity) {
        this.mActivity = activity;
        shareList = new ArrayList<>();
        builder = new SharePanelDialogBuilder();
        shareList.add(WECHAT);
        shareList.add(WECHAT_CIRCLE);
        Bundle bundle = new Bundle();
        bundle.putIntegerArrayList("shareType", shareList);
        builder.setArguments(bundle);
    }

    /**
     * Returns this so the call can be chained before show(); the listener is a plain field and
     * is not restored if the fragment is recreated.
     */
    public SharePanelDialog setClickListener(SharePanelDialogBuilder.OnItemClickListener listener) {
        builder.setOnItemClickListener(listener);
        return this;
    }

    /**
     * Shows the dialog with an empty tag, so the dialog cannot be looked up by tag later.
     */
    public void show() {
        builder.show(mActivity.getSupportFragmentManager(), "");
    }


    /**
     * Holds only the listener as its own state and reads the share types from its arguments.
     */
    public static class SharePanelDialogBuilder extends DialogFragment {

        private OnItemClickListener mOnItemClickListener;


        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            super.onCreateView(inflater, container, savedInstanceState);
            View view = inflater.inflate(R.layout.layout_share_dialog, container, false);
            initView(view);
            return view;
        }

        private void initView(View view) {
            // Types come from the bundle set by the outer constructor. A null list skips the loop
            // and leaves each row at the visibility the layout gives it.
            ArrayList<Integer> shareTypes = getArguments().getIntegerArrayList("shareType");
            LinearLayout wechatView = view.findViewById(R.id.ll_wechat);
            LinearLayout wechatCircleView = view.findViewById(R.id.ll_wechat_circle);
            LinearLayout sinaView = view.findViewById(R.id.ll_sina);
            TextView cancelView = view.findViewById(R.id.tv_cancel);
            if (shareTypes != null) {
                // Each entry is unboxed and checked against all three codes, so a duplicate entry
                // just sets the same row visible again.
                for (Integer shareType : shareTypes) {
                    if (shareType == WECHAT) {
                        wechatView.setVisibility(View.VISIBLE);
                    }
                    if (shareType == SINA) {
                        sinaView.setVisibility(View.VISIBLE);
                    }
                    if (shareType == WECHAT_CIRCLE) {
                        wechatCircleView.setVisibility(View.VISIBLE);
                    }
                }
            }
            // Each handler dismisses first and then calls the listener; with no listener set, a
            // tap only closes the sheet.
            wechatView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onWeChat();
                    }
                }
            });
            wechatCircleView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onWeChatCircle();
                    }
                }
            });
            sinaView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onSina();
                    }
                }
            });
            cancelView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }


        public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
            this.mOnItemClickListener = onItemClickListener;
        }

        public interface OnItemClickListener {
            void onWeChat();

            void onSina();

            void onWeChatCircle();
        }

        @Override
        public void onStart() {
            super.onStart();
            // The window is set up here because the dialog and its window exist by onStart. It is
            // anchored to the bottom, spans the full width, and replaces the default dialog
            // background with a transparent one.
            Window window = getDialog().getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.BOTTOM;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
            // requireNonNull throws if the fragment is no longer attached to an activity.
            window.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(Objects.requireNonNull(getActivity()), android.R.color.transparent)));
        }
    }
}
