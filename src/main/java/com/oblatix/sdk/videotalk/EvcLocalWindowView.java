package com.oblatix.sdk.videotalk;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

/**
 * The window that shows the local camera during a video talk.
 */
public class EvcLocalWindowView extends SurfaceView {
    public EvcLocalWindowView(Context context) {
        super(context);
    }

    public EvcLocalWindowView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
