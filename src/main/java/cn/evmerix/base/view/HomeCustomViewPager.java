/*
 * A ViewPager that sizes its height to the page it currently shows, with swiping that can be
 * switched off as in the plain custom pager. onMeasure measures every attached page with unbounded
 * height and records each result in heightMap under the page's adapter position. It then measures
 * the pager itself at exactly the current page's recorded height. On page selection, the listener
 * replaces the pager's layout params with that page's stored height. This listener is registered
 * only by the two-argument constructor used for XML inflation.
 */
package cn.evmerix.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagePositions;
import androidx.viewpager.widget.ViewPager;

import java.util.HashMap;

public class HomeCustomViewPager extends ViewPager {

    private boolean isPagingEnabled = true;
    private int childId ;
    /**
     * Maps a page's adapter position to the height it had when last measured; only pages that have
     * been created have an entry.
     */
    HashMap<Integer,Integer> heightMap = new HashMap<>() ;


    public HomeCustomViewPager(@NonNull Context context) {
        super(context);
    }

    public HomeCustomViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // New params replace any margins or weight set earlier. Height stays WRAP_CONTENT
                // when the selected position has no recorded entry; for example, page 1 measured
                // at 480 px gets a height of 480.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(FrameLayout.LayoutParams
                        .MATCH_PARENT, FrameLayout.LayoutParams
                        .WRAP_CONTENT);
                Integer height = heightMap.get(position);
                if (height != null) layoutParams.height = height;
                setLayoutParams(layoutParams);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });




    }


    @Override
    public boolean onTouchEvent(MotionEvent ev) {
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

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // This first pass lets ViewPager create and attach the pages around the current item, so
        // the loop below finds them as children.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // An UNSPECIFIED height lets each page report its full natural height, unconstrained
            // by the pager's own bound.
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int h = child.getMeasuredHeight();
            heightMap.put(PagePositions.of(child),h) ;
            if (h > height) height = h;
        }

        // With no page for the current item (no adapter or no pages) the given height stays.
        Integer current = heightMap.get(getCurrentItem());
        // For example, current item 2 last measured at 640 px gives an EXACTLY 640 spec, so the
        // pager takes the height of the page it shows rather than of the tallest page.
        if (current != null) heightMeasureSpec = MeasureSpec.makeMeasureSpec(current, MeasureSpec.EXACTLY);

        // The second pass lays out the pages against the chosen height.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }


}
