/*
 * Stand-in for com.triggertrap.seekarc.SeekArc (the triggertrap SeekArc library is not served):
 * an arc-shaped seek bar. It draws a 300-degree arc open at the bottom, the part up to the
 * progress in colour, and a thumb at the progress; a touch or drag on it sets the progress
 * (0..max, max 100). Disabled, it shows grey and ignores touches. Own code, written from the
 * app's callers (AirConditionerFragment, FloorHeatFragment), which read getProgress() when their
 * touch listener sees the finger lift.
 */
package com.triggertrap.seekarc;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class SeekArc extends View {

    /** The arc runs clockwise from START degrees (0 = top) over SWEEP degrees. */
    private static final float START = -150f, SWEEP = 300f;

    private final int max = 100;
    private int progress;
    private final Paint track = new Paint(Paint.ANTI_ALIAS_FLAG), arc = new Paint(Paint.ANTI_ALIAS_FLAG),
            thumb = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public SeekArc(Context context, AttributeSet attrs) {
        super(context, attrs);
        float width = 8 * getResources().getDisplayMetrics().density;
        for (Paint p : new Paint[]{track, arc}) {
            p.setStyle(Paint.Style.STROKE);
            p.setStrokeWidth(width);
            p.setStrokeCap(Paint.Cap.ROUND);
        }
        track.setColor(Color.LTGRAY);
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(max, progress));
        invalidate();
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float pad = track.getStrokeWidth() * 1.5f;
        float r = Math.min(getWidth(), getHeight()) / 2f - pad, cx = getWidth() / 2f, cy = getHeight() / 2f;
        if (r <= 0) return;
        oval.set(cx - r, cy - r, cx + r, cy + r);
        int colour = isEnabled() ? Color.rgb(0xFF, 0x98, 0x00) : Color.GRAY;
        arc.setColor(colour);
        thumb.setColor(colour);
        // Canvas angles start at 3 o'clock; ours at 12.
        canvas.drawArc(oval, START - 90, SWEEP, false, track);
        float sweep = SWEEP * progress / max;
        canvas.drawArc(oval, START - 90, sweep, false, arc);
        double a = Math.toRadians(START + sweep);
        canvas.drawCircle(cx + (float) (r * Math.sin(a)), cy - (float) (r * Math.cos(a)), pad, thumb);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
            getParent().requestDisallowInterceptTouchEvent(action != MotionEvent.ACTION_UP);
            // Degrees clockwise from the top, -180..180; the gap at the bottom snaps to the nearer end.
            double angle = Math.toDegrees(Math.atan2(event.getX() - getWidth() / 2f, getHeight() / 2f - event.getY()));
            setProgress((int) Math.round((angle - START) / SWEEP * max));
            return true;
        }
        return action == MotionEvent.ACTION_CANCEL;
    }
}
