/*
 * Shows a live camera preview, takes one JPEG still on request, rotates it upright, writes the
 * lines of `text` along its bottom and saves it to the cache directory. initView picks the camera
 * and photo size, so setAutoFitTextureView and `text` must be set before it runs. onResume starts
 * a handler thread and opens the camera once the texture surface exists. onOpened then starts the
 * preview session, and takePhoto sends a still capture into the ImageReader, whose listener calls
 * save on that thread. The device, session and reader are created on the handler thread and read
 * from the UI thread; onPause closes them and then stops the thread.
 */
package com.dalvirex.jiakaojl.activity.live.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.Image;
import android.media.ImageReader;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Size;
import android.view.Surface;
import android.view.TextureView;

import com.dalvirex.jiakaojl.base.JKActivity;
import com.dalvirex.jiakaojl.view.camera.AutoFitTextureView;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;

/**
 * Base of the face-check screen: previews the front camera in its texture view, takes a photo,
 * writes the lines of text (name, time, school) on it and saves it; the subclass gets the photo's
 * path (onResult) or why there is none (onFinish).
 */
public abstract class CameraActivity extends JKActivity {

    /** The lines written on the photo, set before initView runs. */
    protected String[] text = new String[0];
    /** The size of the photos taken. */
    protected Size photoSize = new Size(1280, 720);

    /**
     * Preview target given by setAutoFitTextureView; while it is null the camera is never opened,
     * so takePhoto reports not ready.
     */
    private AutoFitTextureView textureView;
    /**
     * Chosen in initView; null when no camera was found or access failed, which makes openCamera
     * do nothing and takePhoto report no camera.
     */
    private String cameraId;
    private CameraDevice cameraDevice;
    private CameraCaptureSession session;
    private ImageReader imageReader;
    private HandlerThread thread;
    private Handler handler;
    /**
     * Degrees the sensor image is turned, combined in takePhoto with the display rotation and the
     * facing flag.
     */
    private int sensorOrientation;
    private boolean frontFacing;
    /**
     * Volatile because takePhoto writes it on the UI thread and save reads it on the handler
     * thread.
     */
    private volatile int photoRotation;

    /** The photo saved, at this path. */
    public abstract void onResult(String path);

    /** No photo could be taken, for this reason. */
    public abstract void onFinish(String msg);

    public void setAutoFitTextureView(AutoFitTextureView textureView) {
        this.textureView = textureView;
    }

    @Override
    public void initView() {
        CameraManager manager = (CameraManager) getSystemService(Context.CAMERA_SERVICE);
        try {
            // The first camera is taken as a fallback and every front camera met later replaces
            // it, so with several front cameras the last one wins and with none the first camera
            // stays.
            for (String id : manager.getCameraIdList()) {
                CameraCharacteristics characteristics = manager.getCameraCharacteristics(id);
                Integer facing = characteristics.get(CameraCharacteristics.LENS_FACING);
                if (cameraId == null || (facing != null && facing == CameraCharacteristics.LENS_FACING_FRONT)) {
                    cameraId = id;
                    Integer orientation = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);
                    sensorOrientation = orientation == null ? 0 : orientation;
                    frontFacing = facing != null && facing == CameraCharacteristics.LENS_FACING_FRONT;
                    StreamConfigurationMap map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
                    Size[] sizes = map == null ? null : map.getOutputSizes(ImageFormat.JPEG);
                    if (sizes != null && sizes.length > 0) {
                        // Chooses the JPEG size with the most pixels, multiplied as long so the
                        // product cannot overflow; e.g. 4000x3000 (12,000,000) beats 1920x1080
                        // (2,073,600). When a camera lists no sizes, the earlier value stays.
                        photoSize = Collections.max(Arrays.asList(sizes), Comparator.comparingLong(s -> (long) s.getWidth() * s.getHeight()));
                    }
                }
            }
        } catch (CameraAccessException e) {
            // Clearing the id turns every later open into a no-op and makes takePhoto report that
            // no camera was found.
            cameraId = null;
        }
        if (textureView != null) {
            // Width and height are swapped, so a 1280x720 photo size gives the view a 720:1280
            // ratio.
            textureView.setAspectRatio(photoSize.getHeight(), photoSize.getWidth());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A fresh thread on every resume; all camera callbacks, captures and save run on it, and
        // onPause quits it.
        thread = new HandlerThread("camera");
        thread.start();
        handler = new Handler(thread.getLooper());
        // If the surface already exists the camera opens now; otherwise it opens from the listener
        // once the surface becomes available.
        if (textureView != null && textureView.isAvailable()) {
            openCamera();
        } else if (textureView != null) {
            textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
                @Override
                public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                    openCamera();
                }

                @Override
                public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
                }

                @Override
                public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                    // Returning true lets the TextureView release the SurfaceTexture itself.
                    return true;
                }

                @Override
                public void onSurfaceTextureUpdated(SurfaceTexture surface) {
                }
            });
        }
    }

    @Override
    protected void onPause() {
        // The camera is closed before the thread quits, because its callbacks are posted to this
        // thread's handler.
        closeCamera();
        if (thread != null) {
            thread.quitSafely();
            thread = null;
        }
        super.onPause();
    }

    private void openCamera() {
        // Nothing to open without a camera id, and a second open is skipped while a device is
        // held.
        if (cameraId == null || cameraDevice != null) {
            return;
        }
        CameraManager manager = (CameraManager) getSystemService(Context.CAMERA_SERVICE);
        // Holds at most one image; save closes it right after copying its bytes, so the next
        // capture has room.
        imageReader = ImageReader.newInstance(photoSize.getWidth(), photoSize.getHeight(), ImageFormat.JPEG, 1);
        imageReader.setOnImageAvailableListener(reader -> save(reader.acquireLatestImage()), handler);
        // Remembers which reader this open belongs to. If onPause closed it (imageReader becomes
        // null), or a later open replaced it, before onOpened arrives, the late device is closed
        // instead of being used.
        ImageReader openReader = imageReader;
        try {
            manager.openCamera(cameraId, new CameraDevice.StateCallback() {
                @Override
                public void onOpened(CameraDevice camera) {
                    if (openReader != imageReader) {
                        camera.close();
                        return;
                    }
                    cameraDevice = camera;
                    startPreview();
                }

                @Override
                public void onDisconnected(CameraDevice camera) {
                    // On disconnect or error the device is closed and cleared, so takePhoto
                    // reports not ready until a later resume opens the camera again.
                    camera.close();
                    cameraDevice = null;
                }

                @Override
                public void onError(CameraDevice camera, int error) {
                    camera.close();
                    cameraDevice = null;
                }
            }, handler);
        } catch (CameraAccessException | SecurityException e) {
            // SecurityException comes when the camera permission is not granted; cameraDevice
            // stays null.
            cameraDevice = null;
        }
    }

    private void startPreview() {
        try {
            // Runs only after onOpened, once the texture view's surface exists. The buffer is
            // sized to photoSize so the preview has the same shape as the photo.
            SurfaceTexture texture = textureView.getSurfaceTexture();
            texture.setDefaultBufferSize(photoSize.getWidth(), photoSize.getHeight());
            Surface preview = new Surface(texture);
            CaptureRequest.Builder builder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
            builder.addTarget(preview);
            // The session is built with both the preview and the reader surfaces, so a still can
            // later target the reader without reconfiguring, while the repeating request feeds
            // only the preview.
            cameraDevice.createCaptureSession(Arrays.asList(preview, imageReader.getSurface()), new CameraCaptureSession.StateCallback() {
                @Override
                public void onConfigured(CameraCaptureSession s) {
                    session = s;
                    try {
                        session.setRepeatingRequest(builder.build(), null, handler);
                    } catch (CameraAccessException e) {
                        session = null;
                    }
                }

                @Override
                public void onConfigureFailed(CameraCaptureSession s) {
                    session = null;
                }
            }, handler);
        } catch (CameraAccessException e) {
            session = null;
        }
    }

    private void closeCamera() {
        // Closes the session first, then the device, then the reader, and nulls each so openCamera
        // can run again on the next resume.
        if (session != null) {
            session.close();
            session = null;
        }
        if (cameraDevice != null) {
            cameraDevice.close();
            cameraDevice = null;
        }
        if (imageReader != null) {
            imageReader.close();
            imageReader = null;
        }
    }

    /** Takes the photo; its path comes to onResult, or the reason to onFinish. */
    public void takePhoto() {
        // Each failure is reported through onFinish and sends no request.
        if (cameraId == null) {
            onFinish("未检测到摄像头");
            return;
        }
        if (cameraDevice == null || session == null) {
            onFinish("相机未就绪，请稍后重试");
            return;
        }
        try {
            // getRotation returns 0 to 3 for quarter turns, so multiplying by 90 gives degrees.
            int degrees = getWindowManager().getDefaultDisplay().getRotation() * 90;
            // A front camera adds the display turn and a back camera subtracts it, with +360
            // keeping the result non-negative. For example, a front sensor at 270 with display 0
            // gives 270; a back sensor at 90 with display 1 (90 degrees) gives (90-90+360)%360 =
            // 0.
            photoRotation = frontFacing ? (sensorOrientation + degrees) % 360 : (sensorOrientation - degrees + 360) % 360;
            CaptureRequest.Builder builder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_STILL_CAPTURE);
            // Only the reader is a target, so the still lands in save while the repeating preview
            // keeps running.
            builder.addTarget(imageReader.getSurface());
            session.capture(builder.build(), null, handler);
        } catch (CameraAccessException e) {
            onFinish("拍照失败");
        }
    }

    /** Writes the lines of text on the photo and saves it as a JPEG file. */
    private void save(Image image) {
        // acquireLatestImage gives null when no image is ready; this is reported as a failed
        // photo.
        if (image == null) {
            runOnUiThread(() -> onFinish("拍照失败"));
            return;
        }
        ByteBuffer buffer = image.getPlanes()[0].getBuffer();
        byte[] bytes = new byte[buffer.remaining()];
        buffer.get(bytes);
        // Closing right after the copy frees the reader's single slot for the next capture.
        image.close();
        Bitmap decoded = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        Matrix matrix = new Matrix();
        matrix.postRotate(photoRotation);
        // Rotates with filtering, then copies to a mutable ARGB_8888 bitmap, because a Canvas can
        // draw only into a mutable bitmap.
        Bitmap photo = Bitmap.createBitmap(decoded, 0, 0, decoded.getWidth(), decoded.getHeight(), matrix, true).copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(photo);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        // Text size scales with the width; a 720-pixel-wide photo gives 30.
        paint.setTextSize(photo.getWidth() / 24f);
        // The first baseline sits text.length + 0.5 sizes above the bottom, and the loop steps 1.2
        // sizes per line. With height 1280, size 30 and 3 lines, the baselines are 1175, 1211 and
        // 1247. An empty array draws nothing.
        float y = photo.getHeight() - paint.getTextSize() * (text.length + 0.5f);
        for (String line : text) {
            // A null line is drawn as empty so the lines below keep their places; the left margin
            // is half the text size.
            canvas.drawText(line == null ? "" : line, paint.getTextSize() / 2, y, paint);
            y += paint.getTextSize() * 1.2f;
        }
        // The current time in the name keeps each photo in its own file.
        File file = new File(getCacheDir(), "face_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (Exception e) {
            // save runs on the handler thread, so every result is posted to the UI thread before
            // reaching the subclass.
            runOnUiThread(() -> onFinish("照片保存失败"));
            return;
        }
        runOnUiThread(() -> onResult(file.getAbsolutePath()));
    }

    /** The waiting dialog while the photo is taken. */
    public void showDialogTrans(String msg) {
        showDialog();
    }

    /** The waiting dialog while the photo is checked. */
    public void showDialog1(String msg) {
        showDialog();
    }
}
