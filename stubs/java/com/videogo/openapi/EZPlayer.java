/*
 * Stand-in for the camera vendor's SDK (EZviz, com.videogo, not served): the player of one
 * camera's live stream. There is no camera behind it: while playing it shows a placeholder picture
 * in the view it is given, one frame a second, the size of the camera's video level, with the
 * camera's serial, number and the time written on it.
 */
package com.videogo.openapi;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.videogo.exception.BaseException;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class EZPlayer {
    private static final int[] WIDTHS = {480, 960, 1280};
    private static final int[] BACKGROUNDS = {0xFF1E5AA8, 0xFF2E7D32, 0xFF8E24AA, 0xFFC62828};

    private final EZOpenSDK sdk;
    private final String deviceSerial;
    private final int cameraNo;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable nextFrame = this::showFrame;
    private ImageView view;
    private Bitmap frame;

    EZPlayer(EZOpenSDK sdk, String deviceSerial, int cameraNo) {
        this.sdk = sdk;
        this.deviceSerial = deviceSerial;
        this.cameraNo = cameraNo;
    }

    /** The view the stream is shown in. */
    public void setPlayView(ImageView view) {
        this.view = view;
    }

    /** Starts the stream; false when the account has no such camera. */
    public boolean startRealPlay() {
        handler.removeCallbacks(nextFrame);
        try {
            sdk.videoLevel(deviceSerial, cameraNo);
        } catch (BaseException e) {
            return false;
        }
        showFrame();
        return true;
    }

    public boolean stopRealPlay() {
        handler.removeCallbacks(nextFrame);
        return true;
    }

    /** The frame shown last, or null before the first. */
    public Bitmap capturePicture() {
        return frame;
    }

    public void release() {
        stopRealPlay();
        view = null;
    }

    private void showFrame() {
        int level;
        try {
            level = sdk.videoLevel(deviceSerial, cameraNo);
        } catch (BaseException e) {
            return;
        }
        int width = WIDTHS[Math.max(0, Math.min(level, WIDTHS.length - 1))];
        frame = Bitmap.createBitmap(width, width * 9 / 16, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(frame);
        canvas.drawColor(BACKGROUNDS[(cameraNo - 1) % BACKGROUNDS.length]);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setTextSize(width / 16f);
        canvas.drawText(deviceSerial + "  #" + cameraNo, width / 20f, width / 10f, paint);
        canvas.drawText(new SimpleDateFormat("HH:mm:ss", Locale.ROOT).format(new Date()), width / 20f, width / 5f, paint);
        if (view != null) {
            view.setImageBitmap(frame);
        }
        handler.postDelayed(nextFrame, 1000);
    }
}
