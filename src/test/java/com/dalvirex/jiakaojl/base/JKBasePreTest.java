/*
 * Runs SubmitHapBadPre's status request end to end against ApiServer. A stub Screen records what
 * reaches success and onFaild, the endpoint handler records the query parameters it received, and
 * the tests poll the main looper until a callback lands. Logged in, the request carries the phone
 * and device id. Logged out, it carries neither, and a throwing handler surfaces in onFaild with a
 * message mentioning 500.
 */
package com.dalvirex.jiakaojl.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dalvirex.baseproject.BaseBean;
import com.dalvirex.baseproject.net.callback.GActivityCallback;
import com.dalvirex.jiakaojl.AppTest;
import com.dalvirex.jiakaojl.UserData;
import com.dalvirex.jiakaojl.bean.LoginBean;
import com.dalvirex.jiakaojl.pre.SubmitHapBadPre;
import com.dalvirex.jiakaojl.utils.PhoneUtils;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import server.ApiServer;

public class JKBasePreTest extends AppTest {

    /** The screen's side: what reached success and onFaild, with the request codes. */
    static class Screen implements GActivityCallback {
        /**
         * success adds to both lists and onFaild adds only to codes, so codes is the one list that
         * shows either outcome.
         */
        final List<Object> replies = new ArrayList<>();
        final List<Integer> codes = new ArrayList<>();
        Throwable failure;

        @Override public void success(Object success, int requestCode) { replies.add(success); codes.add(requestCode); }
        @Override public void onFaild(int requestCode, boolean isOnCallback, Throwable ex) { failure = ex; codes.add(requestCode); }
        @Override public void onResult(int requestCode, Object... obj) { }
        @Override public void onNetStart() { }
        @Override public void onNetFinish() { }
    }

    /**
     * Polls every 10 ms for at most 500 rounds (about 5 s), idling the main looper so posted
     * callbacks run; on timeout it returns quietly and the asserts report the failure.
     */
    private static void await(Screen screen) throws InterruptedException {
        for (int i = 0; i < 500 && screen.codes.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static Map<String, String>[] endpoint(ApiServer server) {
        // The handler lambda cannot assign a local, so a one-element array holds the last
        // parameter map; creating a generic array needs the unchecked cast.
        @SuppressWarnings("unchecked") Map<String, String>[] seen = new Map[1];
        server.handle("/jkjl/api/goodOrBadNew/getBadNewsBecase", (params, s) -> {
            seen[0] = params;
            // The first test expects this empty ok reply to reach the screen with status 1 and
            // message "success".
            return ApiServer.ok(null);
        });
        return seen;
    }

    @Test
    public void loggedInRequestCarriesPhoneAndDeviceAndItsReplyReachesTheScreen() throws Exception {
        Map<String, String>[] seen = endpoint(ApiServer.start());
        LoginBean login = new LoginBean();
        login.setData(new LoginBean.DataBean());
        login.getData().setPhone("13800000001");
        UserData.saveLogin(login);

        Screen screen = new Screen();
        new SubmitHapBadPre(screen).getUserStatue(4);
        await(screen);

        // The exam type passed to getUserStatue arrives as the string "4".
        assertEquals("4", seen[0].get("examType"));
        assertEquals("13800000001", seen[0].get("phone"));
        assertEquals(PhoneUtils.getDevicedid(), seen[0].get("equitment"));
        // A single entry shows that exactly one callback fired, with this call's request code.
        assertEquals(List.of(37), screen.codes);
        BaseBean reply = (BaseBean) screen.replies.get(0);
        assertEquals(1, reply.getStatus());
        assertEquals("success", reply.getMsg());
    }

    @Test
    public void loggedOutRequestGoesWithoutThemAndAFailureReachesOnFaild() throws Exception {
        ApiServer server = ApiServer.start();
        Map<String, String>[] seen = endpoint(server);
        // Logging out before the request is what should keep phone and equitment out of the
        // parameters.
        UserData.logout();

        Screen screen = new Screen();
        new SubmitHapBadPre(screen).getUserStatue(1);
        await(screen);
        assertFalse(seen[0].containsKey("phone"));
        assertFalse(seen[0].containsKey("equitment"));

        // Registering the same path again replaces the handler, so the next request fails on the
        // server side.
        server.handle("/jkjl/api/goodOrBadNew/getBadNewsBecase", (params, s) -> {
            throw new IllegalStateException("down");
        });
        Screen failing = new Screen();
        new SubmitHapBadPre(failing).getUserStatue(1);
        await(failing);
        assertEquals(List.of(37), failing.codes);
        assertNotNull(failing.failure);
        // The server error must reach the presenter as a failure whose message holds the 500
        // status.
        assertTrue(failing.failure.getMessage().contains("500"));
    }
}
