/*
 * Wraps the Tencent IM and room SDKs behind one process-wide singleton so callers can log in, log
 * out, update their nickname and avatar, and enter or leave a room, getting a single Callback in
 * return. login must run first: it initialises TUILogin and stores a UserModel in
 * UserModelManager. setUserModel reads that stored model, and login's success path calls
 * setUserModel itself to push the name and avatar. The room methods pass through to RoomService,
 * and every SDK result code of 0 becomes onSuccess while any other code becomes onFailed.
 */
package com.dalvirex.jiakaojl.tui.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.dalvirex.jiakaojl.GenerateTestUserSig;
import com.dalvirex.jiakaojl.UserData;
import com.dalvirex.jiakaojl.tui.bean.UserModel;
import com.dalvirex.jiakaojl.tui.room.callback.CommonCallback;
import com.dalvirex.jiakaojl.tui.room.services.RoomService;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSDKConfig;
import com.tencent.imsdk.v2.V2TIMSDKListener;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;

public class IMUtils {

    private static IMUtils instance = null;

    private IMUtils() {

    }

    /**
     * Lazily builds the single instance, re-checking inside the class lock so two threads calling
     * at once still create only one.
     */
    public static IMUtils get() {
        if (instance == null) {
            synchronized (IMUtils.class) {
                if (instance == null) {
                    instance = new IMUtils();
                }
            }
        }
        return instance;
    }

    /**
     * 登录 IM SDK
     */
    public void login(Context context,Callback callback) {
        // The student id is turned into a String so it can be compared with the SDK's current
        // login user and passed to the login call.
        String userId = UserData.getStuId()+"";
        String userName = UserData.getStudentName();
        String headImage = UserData.getHeadUrl();
        String userSig = GenerateTestUserSig.genTestUserSig(userId);
        UserModel userModel = new UserModel();
        userModel.userId = userId;
        // If the generated signature is empty, userSig keeps the UserModel default and that
        // default is what TUILogin.login receives.
        if (!TextUtils.isEmpty(userSig)) {
            userModel.userSig = userSig;
        }

        V2TIMSDKConfig config = new V2TIMSDKConfig();
        config.setLogLevel(3);

        // The connection listener only logs failed connects; the other connection events are
        // ignored.
        boolean isSuccess = TUILogin.init(context, UserData.getAppId(), config, new V2TIMSDKListener() {
            @Override
            public void onConnecting() {

            }

            @Override
            public void onConnectSuccess() {

            }

            @Override
            public void onConnectFailed(int code, String error) {
                Log.d("xxx", "init code = " + code + " msg = " + error);
            }

            @Override
            public void onKickedOffline() {

            }

            @Override
            public void onUserSigExpired() {

            }
        });

        // An init failure is reported with the local code -1, and login is not attempted.
        if (!isSuccess) {
            if (callback != null){
                callback.onFailed(-1,"init im sdk error.");
            }
            return;
        }

        // If the SDK is already logged in as this same user, login succeeds at once without
        // logging in again or refreshing the profile.
        String loginUser = V2TIMManager.getInstance().getLoginUser();
        if (loginUser != null && loginUser.equals(userId)) {
            Log.d("xxx", "onSuccess");
            if (callback != null)
                callback.onSuccess();
            return;
        }

        TUILogin.login(userId, userModel.userSig, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                Log.d("xxx", "login im success");
                // Name and avatar are copied into the model only after a successful login, then
                // stored before setUserModel reads it back.
                userModel.userName = userName;
                userModel.userAvatar = headImage;
                UserModelManager.getInstance().setUserModel(userModel);
                // The profile update runs with a null callback, so the caller's onSuccess fires
                // without waiting for it and never hears if it fails.
                IMUtils.get().setUserModel(userId, userName, headImage,null);
                if (callback != null)
                    callback.onSuccess();
            }

            @Override
            public void onError(int code, String desc) {
                Log.d("xxx", "login code = " + code + " msg = " + desc);
                if (callback != null)
                    callback.onFailed(code,desc);
            }
        });
    }

    /**
     * 登出 IM SDK
     */
    public void logout(Callback callback) {
        TUILogin.logout(new TUICallback() {
            @Override
            public void onSuccess() {
                if (callback != null)
                    callback.onSuccess();
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                if (callback != null)
                    callback.onFailed(errorCode, errorMsg);
            }
        });
    }

    /**
     * 设置用户信息
     */
    public void setUserModel(String userId, String userName, String userAvatar, Callback callback) {
        UserModel userModel = UserModelManager.getInstance().getUserModel();
        // The update runs if any one of the three values already matches the stored model; when
        // none match, nothing is written and the callback is never invoked.
        if (userModel.userId.equals(userId) || userModel.userName.equals(userName) || userModel.userAvatar.equals(userAvatar)) {
            userModel.userId = userId;
            userModel.userName = userName;
            userModel.userAvatar = userAvatar;
            UserModelManager.getInstance().setUserModel(userModel);
            // IMManager code 0 maps to onSuccess, and any other code is passed to onFailed with
            // its message.
            IMManager.sharedInstance().setNicknameAndAvatar(userModel.userName, userModel.userAvatar, new IMManager.Callback() {
                @Override
                public void onCallback(int code, String msg) {
                    if (code == 0) {
                        if (callback != null) {
                            callback.onSuccess();
                        }
                    } else {
                        if (callback != null) {
                            callback.onFailed(code, msg);
                        }

                    }
                }
            });
        }
    }

    /**
     * 进入房间
     */
    public void enterRoom(int roomId, Callback callback) {
        // The roomId is captured so the log line shows which room the result belongs to.
        RoomService.getInstance().enterRoom(roomId, new CommonCallback() {
            @Override
            public void onCallback(int code, String msg) {
                Log.d("xxx", "enterRoom code = " + code + ", msg = " + msg + ", roomId = " + roomId);
                if (code == 0) {
                    if (callback != null) {
                        callback.onSuccess();
                    }
                } else {
                    if (callback != null) {
                        callback.onFailed(code, msg);
                    }
                }
            }
        });
    }

    /**
     * 退出房间
     */
    public void exitRoom(int roomId, Callback callback) {
        RoomService.getInstance().exitRoom(roomId, new CommonCallback() {
            @Override
            public void onCallback(int code, String msg) {
                Log.d("xxx", "exitRoom code = " + code + " msg = " + msg + ", roomId = " + roomId);
                if (code == 0) {
                    if (callback != null) {
                        callback.onSuccess();
                    }
                } else {
                    if (callback != null) {
                        callback.onFailed(code, msg);
                    }
                }
            }
        });
    }

    public interface Callback {
        /**
         * 成功回调
         */
        void onSuccess();

        /**
         * 失败回调
         */
        void onFailed(int code, String msg);
    }
}
