/*
 * Wraps the Tencent QQ SDK for login and for sharing to QQ or Qzone, using PluginUtils.app() as
 * the context for every call. get() builds one shared instance with double-checked locking, and
 * the constructor marks the SDK permission as granted. register() must run before isQQInstalled,
 * login or share, because mTencent stays null until then. Login results go back to the plugin
 * layer through the onLoginQQ method, while share callbacks are ignored; onActivityResultData
 * forwards the host's activity results to the SDK.
 */
package com.dalvirex.jiakaojl.utils;

import android.content.Intent;
import android.os.Bundle;

import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.jiakaojl.PluginUtils;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.util.ArrayList;

public class QQUtils {

    public final static String QQAPP_ID = "YOUR_QQ_APP_ID";

    public final static String QQ_SECRET = "YOUR_QQ_SECRET";

    private static QQUtils instance;

    public static QQUtils get() {
        if (instance == null) {
            synchronized (QQUtils.class) {
                if (instance == null) {
                    instance = new QQUtils();
                }
            }
        }
        return instance;
    }

    /**
     * Null until register() is called; isQQInstalled, login and the share methods use it without a
     * null check.
     */
    private Tencent mTencent;

    private QQUtils() {
        init();
    }

    public void init() {
        Tencent.setIsPermissionGranted(true);
    }

    public void register() {
        // The third argument is the FileProvider authority built from this app's package, e.g.
        // com.example.app.fileprovider.
        mTencent = Tencent.createInstance(QQAPP_ID, PluginUtils.app(), PluginUtils.app().getPackageName() + ".fileprovider");
    }

    public boolean isQQInstalled() {
        return mTencent.isQQInstalled(PluginUtils.app());
    }

    public void login() {
        // Logs out first, then starts login with scope get_simple_userinfo only when
        // isSessionValid() reports no session; the result arrives in LoginUiListener.
        mTencent.logout(PluginUtils.app());
        if (!mTencent.isSessionValid()) {
            mTencent.login(PluginUtils.app(), "get_simple_userinfo", new LoginUiListener());
        }
    }

    public void share(String type, String shareUrl, String defaultLogo) {
        if (isQQInstalled()) {
            // type "image" selects shareQQImage, anything else shareQQWeb. shareUrl is passed on
            // as the destination selector, so it must be "qq" or "qzone" (any other value shares
            // nothing), and defaultLogo becomes the link or image.
            if ("image".equals(type)) {
                shareQQImage(shareUrl, defaultLogo);
            } else {
                shareQQWeb(shareUrl, defaultLogo);
            }
        } else {
            UIUtils.showToastSafe("请先安装QQ");
        }
    }


    public void shareQQWeb(String url, String imgUrl) {
        // url only selects the destination; the link placed in targetUrl comes from imgUrl. Both
        // branches send the same fixed title and summary with req_type 1.
        if ("qq".equals(url)) {
            final Bundle params = new Bundle();
            params.putString("title", "驾考精灵");
            params.putString("summary", "驾考精灵三天包过不过补偿！");
            // 这条分享消息被好友点击后的跳转URL。
            params.putString("targetUrl", imgUrl);
            params.putInt("req_type", 1);
            mTencent.shareToQQ(PluginUtils.app(), params, new ShareUiListener());
        } else if ("qzone".equals(url)) {
            final Bundle params = new Bundle();
            params.putString("title", "驾考精灵");
            params.putString("summary", "驾考精灵三天包过不过补偿！");
            //这条分享消息被好友点击后的跳转URL。
            params.putString("targetUrl", imgUrl);
            params.putInt("req_type", 1);
            mTencent.shareToQzone(PluginUtils.app(), params, new ShareUiListener());
        }
    }

    public void shareQQImage(String url, String imgUrl) {
        if ("qq".equals(url)) {
            Bundle params = new Bundle();
            params.putString("title", "驾考精灵");
            params.putString("summary", "驾考精灵三天包过不过补偿！");
            params.putString("imageLocalUrl", imgUrl);
            params.putInt("req_type", 5);
            mTencent.shareToQQ(PluginUtils.app(), params, new ShareUiListener());
        } else if ("qzone".equals(url)) {
            // For Qzone the single image is wrapped in a list under imageUrl and sent through
            // publishToQzone with req_type 3, whereas the QQ branch passes imageLocalUrl with
            // req_type 5.
            Bundle params = new Bundle();
            ArrayList<String> imageUrls = new ArrayList<>();
            imageUrls.add(imgUrl);
            params.putString("title", "驾考精灵");
            params.putString("summary", "驾考精灵三天包过不过补偿！");
            params.putStringArrayList("imageUrl", imageUrls);
            params.putInt("req_type", 3);
            mTencent.publishToQzone(PluginUtils.app(), params, new ShareUiListener());
        }
    }


    public void onActivityResultData(int requestCode, int resultCode, Intent data) {
        Logs.e("onActivityResultData requestCode = " + requestCode + ", resultCode = " + resultCode + ", data = " + data);
        // 将回调结果交给 QQ SDK 处理，登录结果需额外处理
        Tencent.onActivityResultData(requestCode, resultCode, data, new BaseUiListener());
        // Only the pair requestCode 10100 and resultCode 11101 also passes data to
        // handleResultData; every other code gets just the onActivityResultData call above.
        if (requestCode == 10100) {
            if (resultCode == 11101) {
                Tencent.handleResultData(data, new BaseUiListener());
            }
        }
    }

    /**
     * 分享回调接口
     */
    public class ShareUiListener implements IUiListener {

        /**
         * Every callback in this listener is empty, so share completions, errors and cancels are
         * dropped.
         */
        @Override
        public void onComplete(Object response) {
        }

        @Override
        public void onError(UiError uiError) {
        }

        @Override
        public void onCancel() {
        }

        @Override
        public void onWarning(int arg0) {

        }
    }

    public class BaseUiListener implements IUiListener {

        /**
         * Empty like ShareUiListener; used only to satisfy the SDK calls in onActivityResultData.
         */
        @Override
        public void onComplete(Object response) {
        }

        @Override
        public void onError(UiError e) {
        }

        @Override
        public void onCancel() {
        }

        @Override
        public void onWarning(int arg0) {
        }
    }

    public class LoginUiListener implements IUiListener {
        @Override
        public void onComplete(Object response) {
            Logs.e("Login onComplete");
            // Sends the raw response text to the plugin method onLoginQQ; onError and onCancel are
            // empty, so the plugin hears only of successful logins.
            PluginUtils.get().invokeMethod("onLoginQQ", response.toString());
        }

        @Override
        public void onError(UiError e) {
        }

        @Override
        public void onCancel() {
        }

        @Override
        public void onWarning(int arg0) {

        }
    }

}
