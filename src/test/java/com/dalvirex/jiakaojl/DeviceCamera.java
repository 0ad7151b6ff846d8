package com.dalvirex.jiakaojl;

import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.media.Image;
import android.os.Handler;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.Array;
import java.nio.ByteBuffer;

import javax.imageio.ImageIO;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.annotation.Resetter;
import org.robolectric.shadows.ShadowCameraCaptureSessionImpl;
import org.robolectric.shadows.ShadowImageReader;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * The device's part of the camera that Robolectric's camera manager and ImageReader shadows lack:
 * the window gives a TextureView on screen its surface (a device does so at its first frame), and
 * a capture puts the camera's picture into the ImageReader it targets: a plain frame of the
 * reader's size, or the JPEG file that the start's line `camera FILE` names.
 */
public final class DeviceCamera {
    /** The picture the camera sees (a JPEG file's bytes), or null: a plain frame. */
    public static byte[] picture;

    private DeviceCamera() {
    }

    /** The window's first frame: each TextureView shown gets its surface and tells its listener. */
    public static boolean draw(View v) {
        boolean drawn = false;
        if (v instanceof TextureView && v.isShown() && !((TextureView) v).isAvailable()) {
            TextureView t = (TextureView) v;
            t.setSurfaceTexture(new SurfaceTexture(false));
            if (t.getSurfaceTextureListener() != null) t.getSurfaceTextureListener().onSurfaceTextureAvailable(t.getSurfaceTexture(), t.getWidth(), t.getHeight());
            drawn = true;
        }
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) drawn |= draw(((ViewGroup) v).getChildAt(i));
        return drawn;
    }

    /** A capture draws a frame into each surface it targets (an ImageReader's hands it to the reader's listener). */
    @Implements(className = "android.hardware.camera2.impl.CameraCaptureSessionImpl", isInAndroidSdk = false)
    public static class Session extends ShadowCameraCaptureSessionImpl {
        @Implementation
        @Override
        protected int capture(CaptureRequest request, CameraCaptureSession.CaptureCallback callback, Handler handler) {
            for (Surface target : request.getTargets()) target.unlockCanvasAndPost(target.lockCanvas(null));
            return 1;
        }
    }

    /** An image of a reader holds the picture, JPEG-encoded in its one plane. */
    @Implements(className = "android.media.ImageReader$SurfaceImage", isInAndroidSdk = false)
    public static class Frame extends ShadowImageReader.ShadowSurfaceImage {
        @RealObject
        Image image;

        @Implementation
        protected Image.Plane[] nativeCreatePlanes(int numPlanes, int format, long usage) throws IOException {
            byte[] jpeg = picture;
            if (jpeg == null) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                ImageIO.write(new BufferedImage(getWidth(), getHeight(), BufferedImage.TYPE_INT_RGB), "jpg", out);
                jpeg = out.toByteArray();
            }
            Class<?> plane = ReflectionHelpers.loadClass(image.getClass().getClassLoader(), "android.media.ImageReader$SurfaceImage$SurfacePlane");
            Image.Plane[] planes = (Image.Plane[]) Array.newInstance(plane, 1);
            planes[0] = (Image.Plane) ReflectionHelpers.callConstructor(plane, ClassParameter.from(image.getClass(), image),
                    ClassParameter.from(int.class, 0), ClassParameter.from(int.class, 0), ClassParameter.from(ByteBuffer.class, ByteBuffer.wrap(jpeg)));
            return planes;
        }

        @Resetter
        public static void reset() {
            picture = null;
        }
    }
}
