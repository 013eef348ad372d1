/*
 * A ViewPager whose swiping can be switched off at runtime. While paging is disabled, touch
 * handling and interception both return false, so the pager neither claims nor consumes drags, and
 * its children still receive their touch events.
 */
package cn.evmerix.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

public class CustomViewPager extends ViewPager {

    private boolean isPagingEnabled = true;
    private int childId ;


    public CustomViewPager(@NonNull Context context) {
        super(context);
    }

    public CustomViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // The && short-circuits, so while paging is disabled the superclass never sees the event.
        return isPagingEnabled && super.onTouchEvent(ev);
    }

    public void setPagingEnabled(boolean enabled) {
        this.isPagingEnabled = enabled;
    }

    // 可以禁止 viewpager 切换, 但是无法禁止 内部的view 切换
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return isPagingEnabled && super.onInterceptTouchEvent(ev);
    }
}
