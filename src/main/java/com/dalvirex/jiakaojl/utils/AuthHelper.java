/*
 * Answers the Dart side's one-tap login request. When OneLoginHelper reports the service
 * unavailable, it sends Dart an "onLoginPhone" result with code -1 and an empty token; the close
 * event is only logged.
 */
package com.dalvirex.jiakaojl.utils;

import com.alibaba.fastjson.JSONObject;
import com.dalvirex.jiakaojl.LxKeys;
import com.dalvirex.jiakaojl.PluginUtils;
import com.dalvirex.jiakaojl.event.IEvent;

/**
 * 一键登录（Dart 调用 getOnePhone）：结果以 "onLoginPhone" 回传 Dart，{"code", "msg", "token"}；
 * Dart 以 onEvent event_one_login_close 关闭授权页。
 */
public class AuthHelper {
    private static AuthHelper instance;

    public static AuthHelper get() {
        if (instance == null) {
            synchronized (AuthHelper.class) {
                if (instance == null) {
                    instance = new AuthHelper();
                }
            }
        }
        return instance;
    }

    public void start(String appId) {
        Logs.e("一键登录 appId = " + appId);
        // OneLoginHelper.isAvailable returns false, so this return is not taken and the failure
        // result is sent.
        if (OneLoginHelper.get().isAvailable(PluginUtils.app())) {
            return;
        }
        JSONObject json = new JSONObject();
        json.put("code", -1);
        json.put("msg", "一键登录不可用");
        json.put("token", "");
        PluginUtils.get().invokeMethod("onLoginPhone", json);
    }

    public void onEvent(IEvent event) {
        // Only the close event is recognised; other event types are ignored.
        if (LxKeys.EVENT_ONE_LOGIN_CLOSE.equals(event.getType())) {
            Logs.e("一键登录 关闭授权页");
        }
    }
}
