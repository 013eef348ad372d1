package androidx.viewpager.widget;

import android.view.View;

/**
 * Reads the adapter position that ViewPager keeps in each page's LayoutParams, a field it does not
 * expose outside this package.
 */
public final class PagePositions {
    private PagePositions() {
    }

    /** The adapter position of a ViewPager's page child, or -1 for a decor view. */
    public static int of(View child) {
        ViewPager.LayoutParams params = (ViewPager.LayoutParams) child.getLayoutParams();
        return params.isDecor ? -1 : params.position;
    }
}
