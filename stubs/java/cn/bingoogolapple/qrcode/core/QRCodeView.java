/*
 * Stand-in for BGAQRCode's scanner view (cn.bingoogolapple.qrcode.core.QRCodeView), which no
 * registry here serves. A camera is a device: this view has none. What the camera would see is a
 * picture handed to decodeQRCode(Bitmap); while recognition is on (startSpotAndShowRect, until
 * stopSpot or stopCamera) the picture is decoded by the subclass and a code found in it goes to the
 * Delegate's onScanQRCodeSuccess, the only way a code reaches the app. The view shows a dark
 * preview while the camera is on and a light scan frame while recognition is on.
 */
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.Map;

public abstract class QRCodeView extends View {

    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }

    protected BarcodeType barcodeType = BarcodeType.ALL;
    protected Map<?, ?> hintMap;
    private Delegate delegate;
    private boolean cameraOn;
    private boolean spotting;
    private boolean qrCodeStyle;
    private final Paint framePaint = new Paint();

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(4 * context.getResources().getDisplayMetrics().density);
        framePaint.setColor(Color.GREEN);
    }

    /** Returns the text of the code in the picture, or null when it holds none of barcodeType. */
    protected abstract String processBitmapData(Bitmap bitmap);

    /** A square scan frame, as for QR codes (a wide one otherwise). */
    public void changeToScanQRCodeStyle() {
        qrCodeStyle = true;
        invalidate();
    }

    public void setType(BarcodeType barcodeType, Map<?, ?> hintMap) {
        this.barcodeType = barcodeType;
        this.hintMap = hintMap;
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    public void startCamera() {
        cameraOn = true;
        invalidate();
    }

    public void stopCamera() {
        stopSpot();
        cameraOn = false;
        invalidate();
    }

    public void startSpotAndShowRect() {
        startCamera();
        spotting = true;
        invalidate();
    }

    public void stopSpot() {
        spotting = false;
        invalidate();
    }

    public void onDestroy() {
        stopCamera();
        delegate = null;
    }

    /**
     * The camera sees this picture: while recognition is on, a code found in it is reported to the
     * Delegate. Outside recognition the picture is ignored, as a camera's frames would be.
     */
    public void decodeQRCode(Bitmap picture) {
        if (!spotting || delegate == null) return;
        String result = processBitmapData(picture);
        if (result != null) delegate.onScanQRCodeSuccess(result);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!cameraOn) return;
        canvas.drawColor(Color.DKGRAY);
        if (!spotting) return;
        float side = Math.min(getWidth(), getHeight()) * 0.7f;
        float width = qrCodeStyle ? side : getWidth() * 0.8f;
        float height = qrCodeStyle ? side : side / 2;
        float left = (getWidth() - width) / 2, top = (getHeight() - height) / 2;
        canvas.drawRect(left, top, left + width, top + height, framePaint);
    }
}
