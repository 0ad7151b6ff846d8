/*
 * Wraps the WeChat OpenSDK for the app: one lazily created instance holds an IWXAPI bound to
 * WXAPP_ID and sends login, customer-service chat, payment, mini-program and share requests
 * through it. login, chat, pay, payMini and share first check that WeChat is installed and
 * otherwise show an install toast. Responses are not handled here; they arrive asynchronously in
 * WXEntryActivity, which forwards login codes and mini-program results to PluginUtils. Shared
 * messages carry JPEG bytes shrunk by bitmapResizeGetBytes to fit a size cap.
 */
package com.dalvirex.jiakaojl.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.jiakaojl.PluginUtils;
import com.dalvirex.jiakaojl.R;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;

public class WXUtils {

    // 微信开放平台申请获取的AppID(必填)
    public static final String WXAPP_ID = "YOUR_WX_APP_ID";
    public static final String WX_SECRET = "YOUR_WX_SECRET";

    /**
     * Single shared instance, created on the first get() call.
     */
    private static WXUtils instance;

    /**
     * SDK handle created in init; every request method dereferences it, and the constructor calls
     * init so it is set before any use.
     */
    private IWXAPI api;

    private WXUtils() {
        init();
    }

    /**
     * Double-checked creation: the outer null test skips the lock once the instance exists, and
     * the inner test stops two threads that both passed the outer test from building two
     * instances.
     */
    public static WXUtils get() {
        if (instance == null) {
            synchronized (WXUtils.class) {
                if (instance == null) {
                    instance = new WXUtils();
                }
            }
        }
        return instance;
    }

    public void init() {
        api = WXAPIFactory.createWXAPI(PluginUtils.app(), WXAPP_ID, true);
    }

    /**
     * Registers the app id with the SDK now, and again each time WeChat sends the refresh
     * broadcast caught by the receiver below.
     */
    public void register() {
        api.registerApp(WXAPP_ID);
        PluginUtils.app().registerReceiver(new BroadcastReceiver() {
                                               @Override
                                               public void onReceive(Context context, Intent intent) {
                                                   api.registerApp(WXAPP_ID);
                                               }
                                           },
                new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
    }

    public boolean isWXAppInstalled() {
        return api.isWXAppInstalled();
    }

    /**
     * The authorization outcome arrives later in WXEntryActivity.onResp, which passes the returned
     * code on as onLoginWX.
     */
    public void login() {
        if (isWXAppInstalled()) {
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "wechat_login";
            req.nonAutomatic = true;
            api.sendReq(req);
        } else {
            UIUtils.showToastSafe("请先安装微信");
        }
    }

    public void chat(String corpId, String url) {
        if (isWXAppInstalled()) {
            // When the installed WeChat reports a lower supported API level, the request is
            // dropped silently, with no toast.
            if (api.getWXAppSupportAPI() >= 671090490) { // 判断微信版本是否支持客服
                WXOpenCustomerServiceChat.Req chatReq = new WXOpenCustomerServiceChat.Req();
                chatReq.corpId = corpId;
                chatReq.url = url;
                api.sendReq(chatReq);
            }
        } else {
            UIUtils.showToastSafe("请先安装微信");
        }
    }


    public void pay(String appId, String partnerId, String prepayId, String nonceStr, String timeStamp, String sign) {
        if (isWXAppInstalled()) {
            PayReq req = new PayReq();
            req.appId = appId;
            req.partnerId = partnerId;
            req.prepayId = prepayId;
            // Only packageValue is fixed here; all other fields, including sign, are passed
            // through from the caller unchanged.
            req.packageValue = "Sign=WXPay";
            req.nonceStr = nonceStr;
            req.timeStamp = timeStamp;
            req.sign = sign;
            api.sendReq(req);
        } else {
            UIUtils.showToastSafe("请先安装微信");
        }
    }

    /**
     * Opens the release build of the named mini program; its reply comes back to WXEntryActivity,
     * which forwards extMsg as onPayWX.
     */
    public void payMini(String userName, String path) {
        if (isWXAppInstalled()) {
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = userName;
            req.path = path;
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_RELEASE;
            api.sendReq(req);
        } else {
            UIUtils.showToastSafe("请先安装微信");
        }
    }

    public void share(String type, String scene, String data) {
        if (isWXAppInstalled()) {
            // Any type other than "image" is shared as a web page with data taken as the URL; for
            // images, data is a file path.
            if ("image".equals(type)) {
                shareWXImage(scene, data);
            } else {
                shareWXWeb(scene, data);
            }
        } else {
            UIUtils.showToastSafe("请先安装微信");
        }
    }

    public void shareWXWeb(String scene, String webpageUrl) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = webpageUrl;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = "驾考精灵";
        msg.description = "驾考精灵三天包过不过补偿！";
        // The thumbnail is capped at 32 KB, far below the 448 KB cap used for the full image in
        // shareWXImage.
        msg.thumbData = bitmapResizeGetBytes(
                BitmapFactory.decodeResource(PluginUtils.app().getResources(), R.mipmap.icon_logo),
                32, Bitmap.CompressFormat.JPEG);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The URL doubles as the transaction id that identifies this request in its response.
        req.transaction = webpageUrl;
        req.message = msg;
        // Only "wechat" and "circle" set a scene; any other value leaves the request's default
        // scene in place.
        if ("wechat".equals(scene)) {
            req.scene = SendMessageToWX.Req.WXSceneSession;
        } else if ("circle".equals(scene)) {
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        }
        api.sendReq(req);
    }

    public void shareWXImage(String scene, String imagePath) {
        Bitmap bmp = BitmapFactory.decodeFile(imagePath);
        byte[] imageData = bitmapResizeGetBytes(bmp, 448, Bitmap.CompressFormat.JPEG);

        WXImageObject imageObject = new WXImageObject();
        imageObject.imageData = imageData;

        WXMediaMessage msg = new WXMediaMessage();
        msg.title = "驾考精灵";
        msg.description = "驾考精灵三天包过不过补偿！";
        msg.mediaObject = imageObject;

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // An image has no natural key, so the current time in milliseconds serves as the
        // transaction id.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        if ("wechat".equals(scene)) {
            req.scene = SendMessageToWX.Req.WXSceneSession;
        } else if ("circle".equals(scene)) {
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        }
        api.sendReq(req);
    }

    /**
     * Re-encodes bmp starting at quality 100, lowering quality while the output exceeds len
     * kilobytes; sizes are compared after integer division, so with len 32 an output of up to
     * 33791 bytes still passes.
     */
    private static byte[] bitmapResizeGetBytes(Bitmap bmp, int len, Bitmap.CompressFormat format) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bmp.compress(format, 100, stream);
        int quality = 100;
        while (stream.toByteArray().length / 1024 > len) {
            stream.reset();
            // Quality steps through 100, 92, ... 12, 4; if quality 4 is still too large, the next
            // pass scales the bitmap instead.
            if (quality > 10) {
                quality -= 8;
                bmp.compress(format, quality, stream);
            } else {
                // Lowest quality still too large: scale the longer side to 320 and retry
                int height = bmp.getHeight();
                int width = bmp.getWidth();
                if (height > width) {
                    height = 320;
                    // For a 1080x1920 portrait bitmap, height becomes 320 and width 1080*320/1920
                    // = 180; Math.max keeps an extreme aspect ratio from yielding a width of 0.
                    width = Math.max(1, bmp.getWidth() * 320 / bmp.getHeight());
                } else {
                    width = 320;
                    height = Math.max(1, bmp.getHeight() * 320 / bmp.getWidth());
                }
                bmp = Bitmap.createScaledBitmap(bmp, width, height, true);
                // The recursive call restarts at quality 100 on the smaller bitmap.
                return bitmapResizeGetBytes(bmp, len, format);
            }
        }
        return stream.toByteArray();
    }
}
