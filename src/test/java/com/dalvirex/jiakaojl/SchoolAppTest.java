package com.dalvirex.jiakaojl;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.dalvirex.jiakaojl.bean.LoginBean;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Method;
import java.util.function.BooleanSupplier;

import server.ApiServer;

/**
 * Base of the school, sign-up, coach and post tests: the server stand-in, a logged-in user taken
 * from its users table, and waiting for a request's reply to reach the screen.
 */
public abstract class SchoolAppTest extends AppTest {

    /** The login is a static of UserData: the next test starts logged out. */
    @After
    public void logoutAfter() {
        UserData.loginBean = null;
    }

    /** Taps the view as a user does, one tap at a time (the main looper runs after each). */
    protected void tap(android.view.View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    protected ApiServer server() {
        ApiServer server = ApiServer.start();
        if (server.table("users").isEmpty()) {
            // the account part's seed, when it is not in this build
            server.table("users").add(JSONObject.parseObject("{\"uid\":1,\"phone\":\"13800000001\",\"password\":\"123456\","
                    + "\"userName\":\"小林\",\"headImage\":\"\",\"schoolId\":1,\"schoolName\":\"示范驾校\",\"userStatus\":{}}"));
            server.table("users").add(JSONObject.parseObject("{\"uid\":2,\"phone\":\"13800000002\",\"password\":\"abc123\","
                    + "\"userName\":\"小周\",\"headImage\":\"\",\"schoolId\":0,\"schoolName\":\"\",\"userStatus\":{}}"));
        }
        return server;
    }

    /** The server's row of a user, found by uid. */
    protected JSONObject user(int uid) {
        for (Object o : server().table("users")) {
            if (((JSONObject) o).getIntValue("uid") == uid) {
                return (JSONObject) o;
            }
        }
        throw new AssertionError("no user " + uid);
    }

    /** Logs the user in on the device as the login screen leaves it: the login bean in UserData. */
    protected LoginBean login(int uid) {
        JSONObject data = (JSONObject) user(uid).clone();
        data.remove("password");
        data.remove("userStatus");
        JSONObject reply = new JSONObject();
        reply.put("status", 200);
        reply.put("data", data);
        LoginBean bean = reply.toJavaObject(LoginBean.class);
        UserData.loginBean = bean;
        UserData.saveLogin(bean);
        return bean;
    }

    /** Runs the main looper until the condition holds (replies arrive from the worker thread). */
    protected void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            ShadowLooper.idleMainLooper();
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the screen");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits until every request sent so far has been answered and its reply delivered. */
    protected void settle() {
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        ShadowLooper.idleMainLooper();
    }

    protected <T extends Activity> T start(Class<T> type, Intent intent) {
        server();
        if (intent == null) {
            intent = new Intent();
        }
        intent.setClass(RuntimeEnvironment.getApplication(), type);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * The instrumentation that records started activities: the app's start hook wraps the
     * sandbox's one in an InstrumentationProxy, which hands every start on to it.
     */
    protected static ShadowActivity.IntentForResult popStarted() {
        try {
            Method method = ShadowInstrumentation.class.getDeclaredMethod("getNextStartedActivityForResult");
            method.setAccessible(true);
            return (ShadowActivity.IntentForResult) method.invoke(Shadows.shadowOf(instrumentation()));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The next activity started (by any screen), with its request code. */
    protected ShadowActivity.IntentForResult nextForResult(Activity from, Class<?> type) {
        ShadowActivity.IntentForResult r = popStarted();
        if (r == null || !type.getName().equals(r.intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getSimpleName() + " to start, got " + (r == null ? null : r.intent));
        }
        return r;
    }

    /** Nothing was started since the last look. */
    protected boolean nothingStarted() {
        return popStarted() == null;
    }

    /** The next activity started, built and started from its intent. */
    protected <T extends Activity> T next(Activity from, Class<T> type) {
        return build(type, nextForResult(from, type));
    }

    protected <T extends Activity> T build(Class<T> type, ShadowActivity.IntentForResult r) {
        return Robolectric.buildActivity(type, r.intent).setup().get();
    }

    /** A result from outside the app (the camera app) handed to the activity that asked for it. */
    protected void deliver(Activity to, int requestCode, int resultCode, Intent data) {
        try {
            Method method = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
            method.setAccessible(true);
            method.invoke(to, requestCode, resultCode, data);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        ShadowLooper.idleMainLooper();
    }

    /** The popup's take-photo button tapped, and the camera app's picture (a 2x2 PNG) handed back. */
    protected void photoFromCamera(Activity to, android.view.View takePhoto) throws java.io.IOException {
        tap(takePhoto);
        ShadowActivity.IntentForResult camera = popStarted();
        org.junit.Assert.assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        android.net.Uri out = camera.intent.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
        java.nio.file.Files.write(new java.io.File(out.getPath()).toPath(), java.util.Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAIAAAACCAIAAAD91JpzAAAAEElEQVR4nGPYsO8oEDFAKAA9TgjNabixfwAAAABJRU5ErkJggg=="));
        deliver(to, camera.requestCode, Activity.RESULT_OK, new Intent());
    }
}
