/*
 * Stand-in for TUICore (com.tencent.liteav.tuikit:tuicore, not served): logs in to the IM stand-in
 * (com.tencent.imsdk.v2) and keeps the logged-in user; extensions are looked up by name among
 * those registered.
 */
package com.tencent.qcloud.tuicore;

import android.content.Context;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSDKConfig;
import com.tencent.imsdk.v2.V2TIMSDKListener;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;

public class TUILogin {

    private static String userId;

    public static boolean init(Context context, int sdkAppId, V2TIMSDKConfig config, V2TIMSDKListener listener) {
        // context is ignored here; the real init hands it to the IM SDK, whose initSDK needs an
        // Android context.
        return V2TIMManager.getInstance().initSDK(sdkAppId, config, listener);
    }

    public static void login(String userId, String userSig, V2TIMCallback callback) {
        V2TIMManager.getInstance().login(userId, userSig, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                TUILogin.userId = userId;
                callback.onSuccess();
            }

            @Override
            public void onError(int code, String desc) {
                callback.onError(code, desc);
            }
        });
    }

    public static void logout(TUICallback callback) {
        V2TIMManager.getInstance().logout(new V2TIMCallback() {
            @Override
            public void onSuccess() {
                userId = null;
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onError(int code, String desc) {
                if (callback != null) {
                    callback.onError(code, desc);
                }
            }
        });
    }

    public static String getUserId() {
        return userId;
    }

    public static String getNickName() {
        return V2TIMManager.getInstance().getSelfNickName();
    }

    public static String getFaceUrl() {
        return V2TIMManager.getInstance().getSelfFaceUrl();
    }
}
