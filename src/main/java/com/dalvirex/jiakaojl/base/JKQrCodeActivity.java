/*
 * Base activity that hosts a QRCodeReaderView. setQrCodeReaderView stores the view, registers this
 * activity as its read listener, and turns on decoding and the torch with a 2000 ms autofocus
 * interval. onResume and onPause start and stop its camera, and both skip the camera until a view
 * has been set.
 */
package com.dalvirex.jiakaojl.base;

import com.dlazaro66.qrcodereaderview.QRCodeReaderView;

public abstract class JKQrCodeActivity extends JKActivity implements QRCodeReaderView.OnQRCodeReadListener {


    private QRCodeReaderView qrCodeReaderView;

    public void setQrCodeReaderView(QRCodeReaderView qrCodeReaderView) {
        this.qrCodeReaderView = qrCodeReaderView;
        qrCodeReaderView.setOnQRCodeReadListener(this);
        // 启用/禁用二维码条形码检测 [boolean]
        qrCodeReaderView.setQRDecodingEnabled(true);
        // 设置扫描速度。3000的速度固定为3秒。
        qrCodeReaderView.setAutofocusInterval(2000L);
        // 可以启用或禁用火炬 [boolean]
        qrCodeReaderView.setTorchEnabled(true);


    }

    @Override
    protected void onResume() {
        super.onResume();
        if (qrCodeReaderView != null)
            qrCodeReaderView.startCamera();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (qrCodeReaderView != null)
            qrCodeReaderView.stopCamera();
    }
}
