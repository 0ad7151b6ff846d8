package com.dalvirex.jiakaojl.utils;

import android.content.Context;
import android.content.Intent;

import com.dalvirex.baseproject.utils.UIUtils;

/**
 * 统一登录：一键登录（运营商认证）可用时走一键登录，否则进入验证码登录页。
 * One-tap login needs a SIM on a carrier's mobile data and the carrier's auth service, which
 * this build does not hold, so it is never available and start opens the code-login screen.
 */
public class OneLoginHelper {
    private static OneLoginHelper instance;

    public static OneLoginHelper get() {
        if (instance == null) {
            synchronized (OneLoginHelper.class) {
                if (instance == null) {
                    instance = new OneLoginHelper();
                }
            }
        }
        return instance;
    }

    /**
     * 一键登录是否可用：需要 SIM 卡、移动数据和运营商认证服务
     */
    public boolean isAvailable(Context context) {
        return false;
    }

    public void start(Context context) {
        if (isAvailable(context)) {
            return;
        }
        Intent intent = new Intent();
        intent.setClassName(context, "com.dalvirex.jiakaojl.login.LoginCodeActivity");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            UIUtils.showToastSafe("登录页面暂不可用");
        }
    }
}
