/*
 * Stand-in for the QR code reader view (com.dlazaro66.qrcodereaderview, not served): a view over
 * the camera that reports each code it reads. The JVM has no camera, so startCamera opens nothing
 * and no code is ever read; the settings are kept.
 */
package com.dlazaro66.qrcodereaderview;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;

public class QRCodeReaderView extends View {

    public interface OnQRCodeReadListener {
        void onQRCodeRead(String text, PointF[] points);
    }

    private OnQRCodeReadListener listener;
    private boolean decodingEnabled;
    private long autofocusInterval;
    private boolean torchEnabled;
    private boolean cameraOn;

    public QRCodeReaderView(Context context) {
        super(context);
    }

    public QRCodeReaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnQRCodeReadListener(OnQRCodeReadListener listener) {
        this.listener = listener;
    }

    public void setQRDecodingEnabled(boolean enabled) {
        this.decodingEnabled = enabled;
    }

    public void setAutofocusInterval(long interval) {
        this.autofocusInterval = interval;
    }

    public void setTorchEnabled(boolean enabled) {
        this.torchEnabled = enabled;
    }

    public void startCamera() {
        cameraOn = true;
    }

    public void stopCamera() {
        cameraOn = false;
    }
}
