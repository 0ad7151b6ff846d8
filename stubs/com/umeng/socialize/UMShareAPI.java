/* Stand-in for the umeng share SDK (com.umeng.socialize), which is not served: no sharing or sign-in app is installed, so every request ends in the listener's onError. */
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class UMShareAPI {
    /** What the listeners hear: the platform's app is not on this device. */
    public static final String NOT_INSTALLED = "not installed";
    private static final UMShareAPI INSTANCE = new UMShareAPI();

    private UMShareConfig config = new UMShareConfig();

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    public void setShareConfig(UMShareConfig config) {
        this.config = config;
    }

    public void getPlatformInfo(Context context, SHARE_MEDIA platform, UMAuthListener listener) {
        doOauthVerify(context, platform, listener);
    }

    public void doOauthVerify(Context context, SHARE_MEDIA platform, UMAuthListener listener) {
        if (listener != null) {
            listener.onStart(platform);
            listener.onError(platform, 0, new Throwable(NOT_INSTALLED));
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
