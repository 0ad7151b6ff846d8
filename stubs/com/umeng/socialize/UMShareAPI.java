// Stand-in for the umeng share SDK (com.umeng.socialize, not served). No WeChat or QQ client is
// installed here: sign-in and user info requests end in onError ("not installed"), never signed in.
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class UMShareAPI {
    private static UMShareAPI instance;
    private UMShareConfig config = new UMShareConfig();

    public static UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    public void setShareConfig(UMShareConfig config) {
        this.config = config;
    }


    public void doOauthVerify(Context context, SHARE_MEDIA platform, UMAuthListener listener) {
        notInstalled(platform, 0, listener);
    }

    public void getPlatformInfo(Context context, SHARE_MEDIA platform, UMAuthListener listener) {
        notInstalled(platform, 2, listener);
    }

    /**
     * Empty in this stub, unlike umeng, which passes the result on to the platform's handler so
     * that a pending sign-in or share callback fires.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    private void notInstalled(final SHARE_MEDIA platform, final int action, final UMAuthListener listener) {
        if (listener == null) {
            return;
        }
        listener.onStart(platform);
        post(new Runnable() {
            @Override
            public void run() {
                listener.onError(platform, action, new Throwable(platform + " is not installed"));
            }
        });
    }
}
