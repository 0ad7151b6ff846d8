/*
 * A lazily made single instance sets the logged-in user's nickname and avatar through the IM SDK
 * and passes the result to an optional Callback: code 0 on success, otherwise the SDK's code and
 * description.
 */
package com.dalvirex.jiakaojl.tui.utils;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;

/**
 * The logged-in IM user's own profile.
 */
public class IMManager {

    private static IMManager instance;

    public static IMManager sharedInstance() {
        if (instance == null) {
            synchronized (IMManager.class) {
                if (instance == null) {
                    instance = new IMManager();
                }
            }
        }
        return instance;
    }

    /** Sets the nickname and avatar other members see; code 0 when set. */
    public void setNicknameAndAvatar(String nickname, String avatarURL, Callback callback) {
        V2TIMManager.getInstance().setSelfInfo(nickname, avatarURL, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                // A null callback is allowed; the result is then dropped.
                if (callback != null) {
                    callback.onCallback(0, "set profile success.");
                }
            }

            @Override
            public void onError(int code, String desc) {
                if (callback != null) {
                    callback.onCallback(code, desc);
                }
            }
        });
    }

    /**
     * Same shape as CommonCallback: code 0 means done.
     */
    public interface Callback {
        void onCallback(int code, String msg);
    }
}
