package com.dalvirex.jiakaojl.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.dalvirex.jiakaojl.AppTest;
import com.dalvirex.jiakaojl.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import server.AccountApi;
import server.ApiServer;

/** Registering with an sms code, through the register screen and the server stand-in. */
public class AccountTest extends AppTest {

    /**
     * Polls done up to 2000 times, sleeping 10 ms and draining the main looper each round, so it
     * gives up after about 20 s and returns without failing; the callers assert afterwards.
     */
    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 2000 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /**
     * Scans the server's "users" table for the row with this phone. It returns null when no row
     * matches, so calling getString on the result would then throw NullPointerException.
     */
    private static JSONObject user(ApiServer server, String phone) {
        for (Object o : server.table("users")) {
            if (phone.equals(((JSONObject) o).getString("phone"))) {
                return (JSONObject) o;
            }
        }
        return null;
    }

    @Test
    public void registerWithTheSmsCodeStoresTheUserAndReturnsPhoneAndPassword() throws Exception {
        ApiServer server = ApiServer.start();
        RegistActivity a = Robolectric.buildActivity(RegistActivity.class).setup().get();
        type(a, R.id.phonenum, "13900000009");
        openClicks();
        a.findViewById(R.id.sms).performClick();
        // The code exists only once the server has handled the sms request, so the wait ends as
        // soon as lastCode for this phone is non-null.
        await(() -> AccountApi.lastCode("13900000009") != null);
        String code = AccountApi.lastCode("13900000009");
        assertNotNull(code);

        type(a, R.id.code, code);
        type(a, R.id.psw, "pass99");
        type(a, R.id.repsw, "pass99");
        openClicks();
        a.findViewById(R.id.submit).performClick();
        await(a::isFinishing);

        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals("13900000009", shadowOf(a).getResultIntent().getStringExtra("phone"));
        assertEquals("pass99", user(server, "13900000009").getString("password"));
    }

    /** Left for the sms app during the countdown and back, the code button comes free again. */
    @Test
    public void theSmsCountdownGoesOnAfterTheScreenComesBack() throws Exception {
        ApiServer.start();
        ActivityController<RegistActivity> c = Robolectric.buildActivity(RegistActivity.class).setup();
        RegistActivity a = c.get();
        type(a, R.id.phonenum, "13900000008");
        openClicks();
        a.findViewById(R.id.sms).performClick();
        await(() -> AccountApi.lastCode("13900000008") != null);
        // The 2 s before the restart and the 65 s after it together run past the countdown, so the
        // button must be back on its starting label.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        c.pause().stop().restart().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(65));
        assertEquals("获取验证码", ((TextView) a.findViewById(R.id.sms)).getText().toString());
    }

    @Test
    public void differentPasswordsAreCaughtBeforeAnyRequest() throws Exception {
        ApiServer server = ApiServer.start();
        // Emptying the log first means the isEmpty check below sees only the requests made by the
        // submit tap.
        server.takeLog();
        RegistActivity a = Robolectric.buildActivity(RegistActivity.class).setup().get();
        type(a, R.id.phonenum, "13900000007");
        type(a, R.id.code, "123456");
        type(a, R.id.psw, "a1");
        type(a, R.id.repsw, "a2");
        openClicks();
        a.findViewById(R.id.submit).performClick();
        // One pass of the queue is enough here, because the mismatch is caught on the device and
        // its toast needs no server reply.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("两次输入的密码不同！", ShadowToast.getTextOfLatestToast());
        assertTrue(server.takeLog().isEmpty());
    }
}
