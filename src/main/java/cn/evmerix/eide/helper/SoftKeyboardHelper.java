/*
 * Groups static helpers that show or hide the soft keyboard through InputMethodManager, plus a
 * touch test for whether a tap landed outside an EditText. A singleton also keeps, per activity,
 * global-layout listeners attached to that activity's decor view.
 * addSoftKeyBoardVisibilityListener stores each wrapper in the activity's list and registers it
 * with the view tree observer. removeSoftKeyBoardVisibilityListener takes the whole list out of
 * the map and unregisters each wrapper from its own view. Every add for an activity therefore
 * needs a matching remove for that activity.
 */
package cn.evmerix.eide.helper;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;

import java.util.ArrayList;
import java.util.List;

public class SoftKeyboardHelper {

    /**
     * 延时弹出键盘时间
     */
    private static final int DELAY_SHOW_KEYBOARD = 300;
    /**
     * Created eagerly when the class loads, so getInstance always returns this one object and the
     * map is shared by all callers.
     */
    private static SoftKeyboardHelper sInstance = new SoftKeyboardHelper();
    /**
     * Keyed by activity, one activity may hold several listeners; an entry keeps its activity
     * referenced until {@link #removeSoftKeyBoardVisibilityListener(Activity)} drops it.
     */
    private ArrayMap<Activity, List<OnSoftKeyBoardGlobalLayoutListener>> mOnGlobalLayoutListenerMap;

    /**
     * Private, so sInstance is the only instance and every registration goes into its single map.
     */
    private SoftKeyboardHelper() {
        mOnGlobalLayoutListenerMap = new ArrayMap<>();
    }

    /**
     * 获取单例
     *
     * @return 单例
     */
    public static SoftKeyboardHelper getInstance() {
        return sInstance;
    }


    /**
     * 打开软键盘
     *
     * @param context
     * @param v
     */
    public static void showSoftKeyboard(Context context, View v) {
        InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Asks for the keyboard on v, which must be attached to a window and hold the focus.
        inputManager.showSoftInput(v, 0);
    }

    /**
     * 调起键盘
     */
    public static void showKeyboard(Context mContext, View view) {
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, 0);
    }

    /**
     * 关闭软键盘
     *
     * @param context
     * @param v
     */
    public static void hideSoftKeyboard(Context context, View v) {
        InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The window token comes from v, so v must be attached to the window whose keyboard should
        // close.
        inputManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    /**
     * 显示虚拟键盘
     */
    public static void showKeyboard(Context context) {
        final InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput flips the current state, so the isActive check picks the direction: the
        // toggle runs only when no view is active, and a call while one is active does nothing.
        if (null != imm && !imm.isActive()) {
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 隐藏虚拟键盘
     */
    public static void hideKeyboard(Context context) {
        final InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Mirror of showKeyboard: the toggle runs only while the input method is active, so
        // calling this when nothing is active leaves the state unchanged.
        if (null != imm && imm.isActive()) {
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 添加输入键盘弹出的监听
     *
     * @param activity 监听Activity
     * @param l        监听回调
     */
    public void addSoftKeyBoardVisibilityListener(@NonNull Activity activity, SoftKeyBoardVisibilityListener l) {

        // A null callback is ignored before anything is stored or registered.
        if (l == null) {
            return;
        }

        View decorView = activity.getWindow().getDecorView();
        if (decorView == null) {
            return;
        }
        List<OnSoftKeyBoardGlobalLayoutListener> softKeyBoardGlobalLayoutListenerList = mOnGlobalLayoutListenerMap
                .get(activity);
        // A new wrapper is made on each call, so passing the same callback twice stores and
        // registers two separate wrappers.
        OnSoftKeyBoardGlobalLayoutListener listener = new OnSoftKeyBoardGlobalLayoutListener(decorView, l);
        // The first registration for an activity creates its list. Later ones append to it.
        if (softKeyBoardGlobalLayoutListenerList == null) {
            softKeyBoardGlobalLayoutListenerList = new ArrayList<>();
            mOnGlobalLayoutListenerMap.put(activity, softKeyBoardGlobalLayoutListenerList);
        }
        softKeyBoardGlobalLayoutListenerList.add(listener);
        ViewTreeObserver viewTreeObserver = decorView.getViewTreeObserver();
        viewTreeObserver.addOnGlobalLayoutListener(listener);

    }

    /**
     * 移除该Activity的输入键盘弹出监听，在其销毁时调用
     *
     * @param activity 监听Activity
     */
    public void removeSoftKeyBoardVisibilityListener(@NonNull Activity activity) {
        // The entry is removed from the map before unregistering, so a second call for the same
        // activity finds null and returns at once.
        List<OnSoftKeyBoardGlobalLayoutListener> softKeyBoardGlobalLayoutListenerList = mOnGlobalLayoutListenerMap
                .remove(activity);
        if (softKeyBoardGlobalLayoutListenerList == null) {
            return;
        }
        for (OnSoftKeyBoardGlobalLayoutListener listener : softKeyBoardGlobalLayoutListenerList) {
            // Each wrapper is removed from the observer of the decor view it captured when it was
            // added.
            listener.mView.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
        }
    }

    /**
     * 点击编辑框，输入完之后点击其他区域编辑框失去焦点
     *
     * @param v
     * @param event
     * @return
     */
    public static boolean isShouldHideInput(View v, MotionEvent event) {
        // Any view that is not an EditText returns false, so callers keep the keyboard as it is.
        if (v instanceof EditText) {
            // Bounds are taken in window coordinates, so the event's x and y must be in those same
            // coordinates for the comparison to hold.
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // Inequalities are strict, so a touch exactly on an edge counts as outside. For an
            // EditText at (100, 200) sized 300 by 80, right is 400 and bottom 280: a touch at
            // (250, 240) returns false and one at (400, 240) returns true.
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    /**
     * 监听键盘状态的listener,可通过
     * {@link SoftKeyboardHelper#addSoftKeyBoardVisibilityListener(Activity, SoftKeyBoardVisibilityListener)}
     * 把设置的listener传入
     */
    public interface SoftKeyBoardVisibilityListener {

        /**
         * 键盘打开时触发
         *
         * @param keyboardHeight 键盘高度
         */
        void softKeyboardVisible(int keyboardHeight);

        /**
         * 键盘关闭时出发
         */
        void softKeyboardGone();
    }

    /**
     * Holds the decor view and the caller's callback for one registration, and is the object
     * actually added to and removed from the view tree observer.
     */
    private static class OnSoftKeyBoardGlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

        private SoftKeyBoardVisibilityListener mSoftKeyBoardVisibilityListener;
        private View mView;
        private boolean mIsSoftKeyboardVisible;

        OnSoftKeyBoardGlobalLayoutListener(View decorView, SoftKeyBoardVisibilityListener listener) {
            mView = decorView;
            mSoftKeyBoardVisibilityListener = listener;
        }

        @Override
        public void onGlobalLayout() {
            Rect r = new Rect();

            // r receives the visible part of the window. heightDiff is the root height minus
            // r.bottom: a 1920-pixel root with r.bottom 1200 gives 720. softKeyboardHeight is a
            // third of the root height, 640 in that case.
            mView.getWindowVisibleDisplayFrame(r);
            //获取屏幕的高度
            int screenHeight = mView.getRootView().getHeight();
            //计算软键盘的高度
            int heightDiff = screenHeight - r.bottom;
            int softKeyboardHeight  = screenHeight / 3;
        }
    }
}
