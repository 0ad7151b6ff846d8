/*
 * Checks the channel's device-facing methods end to end: each test launches MainActivity through
 * Host, sends a Dart call with JSON arguments, and looks at the reply value or at its effect on
 * the current window, the recorded intents, the accelerometer answer or a photo file on disk. Host
 * runs settle after each call, so work posted to the main looper and activities started by the
 * call are in place before the asserts run.
 */
package com.dalvirex.jiakaojl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.view.WindowManager;

import com.dalvirex.jiakaojl.hook.InstrumentationProxy;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

/** The channel's device, window, market, sensor and photo calls. */
public class ChannelDeviceTest extends Host {

    @Test
    public void startHookAndChannelComeUpWithMainActivity() throws Exception {
        launch();
        assertTrue(current() instanceof MainActivity);
        java.lang.reflect.Field f = RuntimeEnvironment.getActivityThread().getClass().getDeclaredField("mInstrumentation");
        f.setAccessible(true);
        // The start hook must sit on the sandbox's ActivityThread as the InstrumentationProxy, and
        // a method name the channel does not know comes back to Dart as notImplemented.
        assertTrue(f.get(RuntimeEnvironment.getActivityThread()) instanceof InstrumentationProxy);
        assertTrue(call("nothingLikeThis", "{}").notImplemented);
    }

    @Test
    public void getBrandAnswersTheLowerCasedBrand() {
        // The brand is set before launch; the expected reply is its lower case, HUAWEI becoming
        // huawei.
        ShadowBuild.setBrand("HUAWEI");
        launch();
        assertEquals("huawei", call("getBrand", null).value);
    }

    @Test
    public void showSecureAndHideSecureSetTheWindowFlag() {
        launch();
        call("showSecure", null);
        // The flags are read from the window's attributes after the call has settled, so each
        // check sees that call's effect.
        assertTrue((current().getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0);
        call("hideSecure", null);
        assertFalse((current().getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0);
    }

    @Test
    public void startMarketOpensTheBrandsStore() {
        ShadowBuild.setBrand("Xiaomi");
        launch();
        call("startMarket", "{packageName:'com.example.app'}");
        // Host records every start in order, so the last one is the market intent; with brand
        // Xiaomi its package is com.xiaomi.market.
        Intent market = started.get(started.size() - 1);
        assertEquals("market://details?id=com.example.app", market.getDataString());
        assertEquals("com.xiaomi.market", market.getPackage());
    }

    @Test
    public void deviceMotionFollowsTheAccelerometer() {
        launch();
        call("initSensor", null);
        // Gravity mostly along x (9.8 on x, 0.5 on y) answers false; the same gravity along y
        // answers true.
        tilt(9.8f, 0.5f, 0f);
        assertEquals(false, call("deviceMotion", null).value);
        tilt(0f, 9.8f, 0f);
        assertEquals(true, call("deviceMotion", null).value);
    }

    @Test
    public void getRotatePhotoWritesTheRotatedPhoto() throws Exception {
        launch();
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A 40 by 20 PNG is written; a 90-degree turn swaps the sides, so the file read back
            // is 20 wide and 40 high, and the reply names the same path that was overwritten.
            Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        assertEquals(photo.getPath(), call("getRotatePhoto", "{path:'" + photo.getPath() + "', angle:90}").value);
        Bitmap rotated = BitmapFactory.decodeFile(photo.getPath());
        assertEquals(20, rotated.getWidth());
        assertEquals(40, rotated.getHeight());
    }

    @Test
    public void getCorrectingPhotoKeepsAMirroredPhoto() throws Exception {
        launch();
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "mirrored.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        ExifInterface exif = new ExifInterface(photo.getPath());
        // A horizontal flip only mirrors the picture, so after correcting it the file keeps its 40
        // by 20 size.
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_FLIP_HORIZONTAL));
        exif.saveAttributes();
        assertEquals(photo.getPath(), call("getCorrectingPhoto", "{path:'" + photo.getPath() + "'}").value);
        Bitmap corrected = BitmapFactory.decodeFile(photo.getPath());
        assertEquals(40, corrected.getWidth());
        assertEquals(20, corrected.getHeight());
    }
}
