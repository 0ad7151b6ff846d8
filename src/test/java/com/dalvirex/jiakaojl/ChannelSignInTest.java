/*
 * Checks the sign-in and location calls of the channel by reading their replies, the latest toast
 * and the last call the program sent to Dart.
 */
package com.dalvirex.jiakaojl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.huawei.hms.location.FusedLocationProviderClient;

import io.flutter.plugin.common.MethodCall;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** WeChat and QQ, one-tap login and location. */
public class ChannelSignInTest extends Host {

    /**
     * On an empty sentToDart list, get(-1) throws, so a test reads this only after a call that
     * reports to Dart.
     */
    private MethodCall lastToDart() {
        return dart.sentToDart.get(dart.sentToDart.size() - 1);
    }

    @Test
    public void wechatIsNotInstalledSoLoginSaysSo() {
        launch();
        call("register", null);
        // Neither WeChat nor QQ is installed in the sandbox, so both checks answer false and login
        // shows a toast instead.
        assertEquals(false, call("isInstalled", "{type:'wechat'}").value);
        assertEquals(false, call("isInstalled", "{type:'qq'}").value);
        call("login", "{type:'wechat'}");
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void getOnePhoneReportsOneTapLoginUnavailableToDart() {
        launch();
        call("getOnePhone", "{type:'app1'}");
        assertEquals("onLoginPhone", lastToDart().method);
        // Unavailable one-tap login reaches Dart as onLoginPhone with code -1.
        assertEquals(-1, ((JSONObject) lastToDart().arguments).getIntValue("code"));
    }

    @Test
    public void mapStartLocationSendsThePositionToDart() {
        launch();
        call("mapInit", null);
        call("mapStartLocation", null);
        assertEquals("getLocation", lastToDart().method);
        // The position arrives as a JSON string; latitude must match TEST_LATITUDE within 1e-9,
        // while longitude need only be present.
        JSONObject position = JSON.parseObject((String) lastToDart().arguments);
        assertEquals(FusedLocationProviderClient.TEST_LATITUDE, position.getDoubleValue("latitude"), 1e-9);
        assertTrue(position.containsKey("longitude"));
    }
}
