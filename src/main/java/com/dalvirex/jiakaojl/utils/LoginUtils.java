/*
 * A lazily made single instance whose logout clears the stored user data through UserData and then
 * has ReceiverUtils announce the change.
 */
package com.dalvirex.jiakaojl.utils;

import android.app.Activity;

import com.dalvirex.jiakaojl.UserData;

/**
 * 登录信息
 */
public class LoginUtils {

    private static LoginUtils instance = null;

    private LoginUtils() {

    }

    public static LoginUtils get() {
        if (instance == null) {
            synchronized (LoginUtils.class) {
                if (instance == null) {
                    instance = new LoginUtils();
                }
            }
        }
        return instance;
    }

    /**
     * 清掉登录信息，并通知登录状态已改变
     */
    public void logout(Activity activity) {
        // Cleared first, so whatever reacts to the notice finds the user already logged out.
        UserData.logout();
        ReceiverUtils.logoutChanged(activity);
    }
}
