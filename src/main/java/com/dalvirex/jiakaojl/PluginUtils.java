/*
 * Connects a Flutter screen to native Android features through one method channel named
 * "com.jkjl.get", served by a process-wide singleton. register stores the hosting activity in a
 * static field and installs the handler; most later calls reach that activity through app(), so
 * register must run first. onMethodCall dispatches on the method name to device info, settings and
 * store jumps, window flags, the WXUtils/QQUtils login, share and pay helpers, image rotation,
 * UnityRealCarActivity, accelerometer orientation tracking and the ad SDK's splash and rewarded
 * ads. Results go back to Dart either as the immediate reply or later through invokeMethod, which
 * also republishes Dart's answer on EventBus. The splash layout, the close timer and the reward
 * flag are shared instance state, read and written from SDK callbacks and from the main-thread
 * handler.
 */
package com.dalvirex.jiakaojl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.alibaba.fastjson.JSONObject;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.jiakaojl.activity.new6_5.UnityRealCarActivity;
import com.dalvirex.jiakaojl.event.IEvent;
import com.dalvirex.jiakaojl.utils.AuthHelper;
import com.dalvirex.jiakaojl.utils.ImageUtils;
import com.dalvirex.jiakaojl.utils.Logs;
import com.dalvirex.jiakaojl.utils.MapUtils;
import com.dalvirex.jiakaojl.utils.MarketUtils;
import com.dalvirex.jiakaojl.utils.ParamsUtils;
import com.dalvirex.jiakaojl.utils.QQUtils;
import com.dalvirex.jiakaojl.utils.WXUtils;
import com.umeng.commonsdk.UMConfigure;
import com.unity3d.utils.UnityUtils;
import com.windmill.sdk.WMAdConfig;
import com.windmill.sdk.WMCustomController;
import com.windmill.sdk.WindMillAd;
import com.windmill.sdk.WindMillError;
import com.windmill.sdk.models.AdInfo;
import com.windmill.sdk.reward.WMRewardAd;
import com.windmill.sdk.reward.WMRewardAdListener;
import com.windmill.sdk.reward.WMRewardAdRequest;
import com.windmill.sdk.reward.WMRewardInfo;
import com.windmill.sdk.splash.IWMSplashEyeAd;
import com.windmill.sdk.splash.WMSplashAd;
import com.windmill.sdk.splash.WMSplashAdListener;
import com.windmill.sdk.splash.WMSplashAdRequest;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;
import java.util.Map;

import net.fx.ieventbus.AidlEvent;
import net.fx.ieventbus.AidlEventBus;

import org.greenrobot.eventbus.EventBus;

/**
 * One singleton serves as both the channel handler and the accelerometer listener, so register()
 * and resumeSensor() both attach this same object.
 */
public class PluginUtils implements MethodChannel.MethodCallHandler, SensorEventListener {

    /**
     * The Dart side must open a channel with exactly this name, or calls in either direction find
     * no handler.
     */
    private final String CHANNEL = "com.jkjl.get";
    private static PluginUtils instance = null;
    /**
     * Static, set only by register; app() returns null until register has run.
     */
    private static Activity activity;

    private MethodChannel channel;

    //true:竖屏、false:横屏
    public boolean isScreenOrientPortrait = true;

    /**
     * JSON string built by jumpLightSimulation and passed to UnityRealCarActivity as the "data"
     * extra; empty until that call.
     */
    public String unityData = "";
    /**
     * Written only by the setIsVip call from Dart; both stay false until then.
     */
    public boolean isVip1 = false;
    public boolean isVip4 = false;

    private PluginUtils() {
    }

    /**
     * Lazy singleton with a double-checked lock, so concurrent first callers still share one
     * instance.
     */
    public static PluginUtils get() {
        if (instance == null) {
            synchronized (PluginUtils.class) {
                if (instance == null) {
                    instance = new PluginUtils();
                }
            }
        }
        return instance;
    }

    public static Activity app() {
        return activity;
    }

    public void register(FlutterEngine flutterEngine, FlutterActivity flutterActivity) {
        activity = flutterActivity;
        // The channel is bound to the engine's Dart executor messenger, and the handler is the
        // singleton, so calls from Dart land in onMethodCall below.
        channel = new MethodChannel(flutterEngine.getDartExecutor().getBinaryMessenger(), CHANNEL);
        channel.setMethodCallHandler(PluginUtils.get());

        Log.e("xxx", "activity = " + activity + ", channel = " + channel);
    }

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        Log.e("xxx", "method = " + call.method);
        if (call.method.equals("init")) {
            UIUtils.init(PluginUtils.app());
            result.success(true);
        } else if (call.method.equals("getBrand")) {
            // Brand is lowercased before it is returned, while model and manufacturer are returned
            // exactly as the system reports them.
            result.success(Build.BRAND.toLowerCase());
        } else if (call.method.equals("getModel")) {
            result.success(Build.MODEL);
        } else if (call.method.equals("getManufacturer")) {
            result.success(Build.MANUFACTURER);
        } else if (call.method.equals("getUMID")) {
            String id = UMConfigure.getUMIDString(PluginUtils.app());
            result.success(id);
        } else if (call.method.equals("jumpSetting")) {
            try {
                // Opens the system details page for this app's package; any exception while
                // starting it is only printed, and Dart still receives true.
                Intent localIntent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                localIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                localIntent.setData(Uri.parse("package:" + PluginUtils.app().getPackageName()));
                PluginUtils.app().startActivity(localIntent);
            } catch (Exception e) {
                e.printStackTrace();
            }
            result.success(true);
        } else if (call.method.equals("hideStatusBar")) {
            // FLAG_FULLSCREEN hides the status bar for this window; the showStatusBar branch
            // clears the same flag.
            PluginUtils.app().getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            result.success("success");
        } else if (call.method.equals("showStatusBar")) {
            PluginUtils.app().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            result.success("success");
        } else if (call.method.equals("startMarket")) {
            String packageName = call.argument("packageName");
            // A null or empty "packageName" falls back to this app's own package, so the store
            // opens this app's page.
            if (TextUtils.isEmpty(packageName)) {
                packageName = PluginUtils.app().getPackageName();
            }
            MarketUtils.get().startMarket(PluginUtils.app(), packageName);
            result.success(true);
        } else if (call.method.equals("jumpMarket")) {
            String appUrl = call.argument("appUrl");
            String appMarket = call.argument("appMarket");
            String marketPackageName = call.argument("marketPackageName");
            Logs.e("应用商店 appUrl = " + appUrl + ", appMarket = " + appMarket + ", marketPackageName = " + marketPackageName);
            // The three arguments go to MarketUtils unchanged, including null when Dart leaves one
            // out.
            MarketUtils.get().startMarket(PluginUtils.app(), appUrl, appMarket, marketPackageName);
            result.success(true);
        } else if (call.method.equals("jumpMarketComment")) {
            //去評價
            MarketUtils.get().startMarketComment(PluginUtils.app());
            result.success(true);
        } else if (call.method.equals("getOnePhone")) {
            String AppId = call.argument("type");
            // The "type" argument is passed to AuthHelper as its app id.
            AuthHelper.get().start(AppId);
            result.success("success");
        }  else if (call.method.equals("setIsVip")) {
            // Both arguments are Boolean values from Dart unboxed into the primitive fields.
            isVip1 = call.argument("isVip1");
            isVip4 = call.argument("isVip4");
            result.success("success");
        } else if (call.method.equals("jumpLightSimulation")) {
            String from = call.argument("from");
            String version = call.argument("version");
            String videoId = call.argument("videoId");

            Logs.e("from = " + from + ", version = " + version + ", videoId = " + videoId + ", isVip = " + UnityUtils.get().isVip());

            // Example: from "home", version "2", videoId "7" with a VIP user gives
            // {"from":"home","videoId":"7","version":"2","vip":"isVip"}.
            JSONObject json = new JSONObject();
            json.put("from", from);
            json.put("videoId", videoId);
            json.put("version", version);

            //"vip", "isVip"; "vip", "notVip";
            if (UnityUtils.get().isVip()) {
                json.put("vip", "isVip");
            } else {
                json.put("vip", "notVip");
            }

            unityData = json.toString();
            Intent intent = new Intent(PluginUtils.app(), UnityRealCarActivity.class);
            intent.putExtra("data", unityData);
            // The Unity activity is started from the plugin's stored activity and receives the
            // JSON as the "data" extra.
            this.app().startActivity(intent);
            result.success("success");
        } else if (call.method.equals("finishUnity")) {
            finishUnity();
            result.success(true);
        } else if (call.method.equals("initAds")) {
            String appId = call.argument("appId");
            Boolean isOpenAds = call.argument("isOpenAds");
            // Dart gets true as soon as setup is started; the SDK reports nothing further through
            // this channel.
            initAds(appId, isOpenAds);
            result.success(true);
        } else if (call.method.equals("setOpenAds")) {
            boolean isOpenAds = call.argument("isOpenAds");
            // Before initAds has run, ads is null and this call changes nothing, but Dart still
            // receives true.
            if (ads != null) {
                ads.setPersonalizedAdvertisingOn(isOpenAds);
            }
            result.success(true);
        } else if (call.method.equals("splashAds")) {
            String uid = call.argument("uid");
            String id = call.argument("id");
            // Replies at once; when the splash ends, fails or times out, Dart is told later
            // through the "closeSplashAds" callback.
            splashAds(uid, id);
            result.success(true);
        } else if (call.method.equals("rewardAds")) {
            String uid = call.argument("uid");
            String id = call.argument("id");
            String from = call.argument("from");
            String videoId = call.argument("videoId");
            // from and videoId are carried into the reward listener and sent back with
            // "closeRewardAds" only if the user earned the reward.
            rewardAds(uid, id, from, videoId);
            result.success(true);
        } else if (call.method.equals("onEvent")) {
            String type = call.argument("type");
            Object object = call.argument("object");
            Log.e("xxx","android type = "+type+", object = "+object);
            // Two separate IEvent objects are built, one handed to AuthHelper and one posted on
            // EventBus, and the reply echoes the type.
            AuthHelper.get().onEvent(new IEvent(type, object));
            EventBus.getDefault().post(new IEvent(type, object));
            result.success(type);
        } else if (call.method.equals("isInstalled")) {
            String type = call.argument("type");
            Logs.e("isInstalled type = " + type);
            // Only "wechat" and "qq" are checked; the reply is whether that client app is
            // installed.
            if ("wechat".equals(type)) {
                boolean isSuccess = WXUtils.get().isWXAppInstalled();
                Logs.e("isInstalled type = " + type + ", " + isSuccess);
                result.success(isSuccess);
            } else if ("qq".equals(type)) {
                boolean isSuccess = QQUtils.get().isQQInstalled();
                Logs.e("isInstalled type = " + type + ", " + isSuccess);
                result.success(isSuccess);
            }
        } else if (call.method.equals("register")) {
            // Registers both the WXUtils and QQUtils helpers in one call.
            WXUtils.get().register();
            QQUtils.get().register();
            result.success("success");
        } else if (call.method.equals("login")) {
            String type = call.argument("type");
            Logs.e("login type = " + type);
            // Types other than "wechat" and "qq" start no login, yet Dart still receives
            // "success".
            if ("wechat".equals(type)) {
                WXUtils.get().login();
            } else if ("qq".equals(type)) {
                QQUtils.get().login();
            }
            result.success("success");
        } else if (call.method.equals("ServiceChat")) {
            String corpId = call.argument("corpId");
            String url = call.argument("url");
            Logs.e("ServiceChat corpId = " + corpId + ", url = " + url);
            // The corpId and url from Dart go to WXUtils.chat as they are.
            WXUtils.get().chat(corpId, url);
            result.success("success");
        } else if (call.method.equals("pay")) {
            String appId = call.argument("appId");
            String partnerId = call.argument("partnerId");
            String prepayId = call.argument("prepayId");
            String nonceStr = call.argument("nonceStr");
            String timeStamp = call.argument("timeStamp");
            String sign = call.argument("sign");
            Logs.e("pay appId = " + appId + ", partnerId = " + partnerId + ", prepayId = " + prepayId + ", nonceStr = " + nonceStr + ", timeStamp = " + timeStamp + ", sign = " + sign);
            // All six payment fields are passed to WXUtils unchanged; this branch does no checking
            // of them.
            WXUtils.get().pay(appId, partnerId, prepayId, nonceStr, timeStamp, sign);
            result.success("success");
        } else if (call.method.equals("payMini")) {
            String username = call.argument("username");
            String path = call.argument("path");
            Logs.e("payMini username = " + username + ", path = " + path);
            WXUtils.get().payMini(username, path);
            result.success("success");
        } else if (call.method.equals("share")) {
            String type = call.argument("type");
            String platform = call.argument("platform");
            String url = call.argument("url");
            Logs.e("分享 type = " + type + ", platform = " + platform + ", url = " + url);
            // "wechat" and "circle" go to WXUtils, "qq" and "qzone" to QQUtils; any other platform
            // shares nothing but still returns "success".
            if ("wechat".equals(platform) || "circle".equals(platform)) {
                WXUtils.get().share(type, platform, url);
            } else if ("qq".equals(platform) || "qzone".equals(platform)) {
                QQUtils.get().share(type, platform, url);
            }
            result.success("success");
        } else if (call.method.equals("mapInit")) {
            MapUtils.get().init();
            result.success("success");
        } else if (call.method.equals("mapCheckSettings")) {
            MapUtils.get().checkSettings();
            result.success("success");
        } else if (call.method.equals("mapStartLocation")) {
            MapUtils.get().startLocation();
            result.success("success");
        } else if (call.method.equals("showSecure")) {
            // FLAG_SECURE stops screenshots and screen recording of this window; hideSecure clears
            // it.
            PluginUtils.app().getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
            result.success("success");
        } else if (call.method.equals("hideSecure")) {
            PluginUtils.app().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
            result.success("success");
        } else if (call.method.equals("initSensor")) {
            initSensor();
            result.success("success");
        } else if (call.method.equals("releaseSensor")) {
            releaseSensor();
            result.success("success");
        } else if (call.method.equals("deviceMotion")) {
            // Returns the last orientation worked out by onSensorChanged, which stays true until
            // the accelerometer reports otherwise.
            result.success(isScreenOrientPortrait);
        } else if (call.method.equals("getDegree")) {
            String path = call.argument("path");
            // The rotation angle of the image file at path, as worked out by ImageUtils.
            int degree = ImageUtils.get().getDegree(path);
            result.success(degree);
        } else if (call.method.equals("getRotatePhoto")) {
            String path = call.argument("path");
            // The Integer argument is unboxed; the reply is the path of the rotated copy.
            int angle = call.argument("angle");
            String newPath = ImageUtils.get().getRotatePhoto(path, angle);
            result.success(newPath);
        } else if (call.method.equals("getCorrectingPhoto")) {
            String path = call.argument("path");
            // The one-argument getRotatePhoto overload is used, so no angle is supplied from Dart.
            String newPath = ImageUtils.get().getRotatePhoto(path);
            result.success(newPath);
        } else {
            result.notImplemented();
        }
    }

    /**
     * Non-null only between initSensor and releaseSensor; resumeSensor and pauseSensor do nothing
     * while it is null.
     */
    private SensorManager manager;

    /**
     * Gets the sensor service from the stored activity and starts listening at once; any failure
     * leaves the orientation at portrait.
     */
    public void initSensor() {
        try {
            manager = (SensorManager) PluginUtils.app().getSystemService(Context.SENSOR_SERVICE);
            resumeSensor();
        } catch (Exception e) {
            isScreenOrientPortrait = true;
        }
    }

    public void releaseSensor() {
        // Unregisters first while manager is still set, then drops it, so a later resumeSensor
        // does nothing until initSensor runs again.
        pauseSensor();
        manager = null;
    }

    /**
     * Registers this object for accelerometer updates at SENSOR_DELAY_NORMAL; an exception resets
     * the orientation to portrait.
     */
    public void resumeSensor() {
        try {
            if (manager != null) {
                Sensor sensorWeight = manager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);//获得重力感应器
                manager.registerListener(this, sensorWeight, SensorManager.SENSOR_DELAY_NORMAL);
            }
        } catch (Exception e) {
            isScreenOrientPortrait = true;
        }
    }

    /**
     * Unregisters but keeps manager, so resumeSensor can reattach the listener later.
     */
    public void pauseSensor() {
        try {
            if (manager != null) {
                manager.unregisterListener(this);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Wraps a type and payload into a {"type","object"} JSON object.
     */
    public JSONObject getEvent(String type, Object object) {
        JSONObject json = new JSONObject();
        json.put("type", type);
        json.put("object", object);
        return json;
    }


    /**
     * 通知游戏 app 退出
     */
    public void finishUnity() {
        Logs.e("finishUnity 退出app");
        // The bundle goes over AidlEventBus with type "event_unity_status" and event "finish",
        // while a local "event_unity_close" IEvent goes on EventBus.
        Bundle bundle = new Bundle();
        bundle.putString("type", "event_unity_status");
        bundle.putString("event", "finish");
        AidlEventBus.get().post(new AidlEvent(bundle));
        EventBus.getDefault().post(new IEvent("event_unity_close", ""));
    }

    /**
     * 通知游戏 app 更新数据 isVip1, isVip4
     */
    public void updateUnity(String isVip) {
        Logs.e("updateUnity 更新数据");
        Bundle bundle = new Bundle();
        // Sends the given isVip string as the event of an "event_update_vip" bundle over
        // AidlEventBus; nothing is posted on the local EventBus.
        bundle.putString("type", "event_update_vip");
        bundle.putString("event", isVip);
        AidlEventBus.get().post(new AidlEvent(bundle));
    }

    /**
     * Set by initAds to the SDK's shared instance; null until then.
     */
    private WindMillAd ads;
    /**
     * The inflated splash view, read by the listener callbacks and the timer when they call
     * destroyAds.
     */
    private View layout;
    private WMSplashAd splashAd;

    /**
     * The custom controller returns false for location, the app list and phone state, so the SDK
     * is refused all three.
     */
    public void initAds(String appId, boolean isOpenAds) {
        Logs.e("开屏广告：initAds appId = " + appId + ", isOpenAds = " + isOpenAds);
        ads = WindMillAd.sharedAds();
        ads.setAdult(true);
        ads.setPersonalizedAdvertisingOn(isOpenAds);
        ads.setDebugEnable(false);
        ads.startWithAppId(PluginUtils.app(), appId, new WMAdConfig.Builder()
                .customController(new WMCustomController() {
                    @Override
                    public boolean isCanUseLocation() {
                        return false;
                    }

                    @Override
                    //不允许 SDK 使用应用列表
                    public boolean isCanUseAppList() {
                        return false;
                    }

                    @Override
                    public boolean isCanUsePhoneState() {
                        return false;
                    }
                })
                .build());
    }

    public void splashAds(String uid, String codeId) {
        Logs.e("开屏广告：splash uid = " + uid + ", codeId = " + codeId);
        // Inflated with no parent; it is attached to the decor view only after the ad has loaded
        // and is ready.
        layout = LayoutInflater.from(PluginUtils.app()).inflate(R.layout.ads_view, null);

        FrameLayout container = layout.findViewById(R.id.container);
        ImageView iv_logo = layout.findViewById(R.id.iv_logo);

        //预先隐藏 logo
        iv_logo.setVisibility(View.INVISIBLE);

        //广告区域占屏幕高度的 1948/2338
        int ads_height = (int) (UIUtils.height * 1948f / 2338f);
        //广告区域设置大小
        ParamsUtils.get().layoutParams(container, UIUtils.width, ads_height);
        // Example: with a screen 2338 pixels high the ad area is 1948 and the logo below it gets
        // the remaining 390.
        ParamsUtils.get().layoutParams(iv_logo, UIUtils.width, UIUtils.height - ads_height);

        Map<String, Object> adInfo = new HashMap<>();
        // The ad size handed to the SDK matches the container size set just above.
        adInfo.put("ad_key_width", UIUtils.width);
        adInfo.put("ad_key_height", ads_height);

        WMSplashAdRequest request = new WMSplashAdRequest(codeId, uid, adInfo);
        // With auto-hide off, the overlay goes away only through destroyAds, from onSplashClosed,
        // a failure or the timer.
        request.setDisableAutoHideAd(true);//设置后不会自动关闭广告

        splashAd = new WMSplashAd(PluginUtils.app(), request, new WMSplashAdListener() {
            /**
             * 发生错误 广告播放失败
             */
            @Override
            public void onSplashAdFailToPresent(WindMillError error, String userId) {
                // Any failure ends in destroyAds, which also sends "closeSplashAds" so Dart does
                // not keep waiting.
                destroyAds(layout);
            }

            /**
             * 广告信息拉取成功
             */
            @Override
            public void onSplashAdSuccessLoad(String placementId) {
                // The ad is shown only if it reports ready; otherwise the splash is torn down at
                // once.
                if (splashAd != null && splashAd.isReady()) {
                    ViewGroup contentView = (ViewGroup) PluginUtils.app().getWindow().getDecorView();

                    // Adding to the decor view lays the splash over the whole Flutter UI rather
                    // than inside any one Flutter view.
                    contentView.addView(layout);
                    iv_logo.setVisibility(View.VISIBLE);
                    splashAd.showAd(container);
                    // Starts the timer that closes the splash after about ten seconds even if the
                    // SDK never calls onSplashClosed.
                    startTime();
                } else {
                    destroyAds(layout);
                }
            }

            /**
             * 广告信息拉取失败
             */
            @Override
            public void onSplashAdFailToLoad(WindMillError error, String placementId) {
                destroyAds(layout);
            }

            //点击
            @Override
            public void onSplashAdClicked(AdInfo info) {
            }

            /**
             * 广告展示成功
             */
            @Override
            public void onSplashAdSuccessPresent(AdInfo info) {
            }

            /**
             * 广告关闭，手动移除广告
             */
            @Override
            public void onSplashClosed(AdInfo info, IWMSplashEyeAd iwmSplashEyeAd) {
                destroyAds(layout);
            }

        });
        // Loads without showing; showing happens in onSplashAdSuccessLoad once the ad is ready.
        splashAd.loadAdOnly();
    }

    /**
     * 广告使用  激励广告
     */
    private WMRewardAd rewardVideoAd;
    /**
     * Becomes true only when the SDK grants the reward, and is read and reset when the ad closes.
     */
    public boolean isRewardEnd = false;

    public void rewardAds(String uid, String codeId, String from, String videoId) {
        Logs.e("reward uid = " + uid + ", codeId = " + codeId + ", from = " + from + ", videoId = " + videoId);
        HashMap<String, Object> options = new HashMap<>();
        WMRewardAdRequest request = new WMRewardAdRequest(codeId, uid, options);
        // Cleared before each request so a reward from an earlier ad cannot count for this one.
        isRewardEnd = false;
        Activity activity = PluginUtils.app();
        rewardVideoAd = new WMRewardAd(activity, request);
        //广告加载前设置激励监听
        rewardVideoAd.setRewardedAdListener(new WMRewardAdListener() {
            //播放error
            @Override
            public void onVideoAdPlayError(WindMillError error, String placementId) {
            }

            //播放开始
            @Override
            public void onVideoAdPlayStart(AdInfo adInfo) {
            }

            //播放结束
            @Override
            public void onVideoAdPlayEnd(AdInfo adInfo) {
            }

            //得到视频奖励
            @Override
            public void onVideoRewarded(AdInfo adInfo, WMRewardInfo rewardInfo) {
                // Only the reward callback sets the flag; ending or closing playback without it
                // leaves the flag false.
                isRewardEnd = true;
            }

            //视频播放关闭
            @Override
            public void onVideoAdClosed(AdInfo adInfo) {
                // Dart is told only when a reward was granted; closing early sends nothing and
                // just releases the ad.
                if (isRewardEnd) {
                    isRewardEnd = false;
                    JSONObject json = new JSONObject();
                    json.put("from", from);
                    json.put("videoId", videoId);
                    invokeMethod("closeRewardAds", json);
                }
                // Runs in both cases, so the ad object is released every time it closes.
                destroyRewardVideoAds();
            }

            //广告加载成功，可在此回调后进行广告展示
            @Override
            public void onVideoAdLoadSuccess(String placementId) {
                // Shows on the same stored activity as soon as loading finishes; if the ad is not
                // ready it is released instead.
                if (rewardVideoAd != null && rewardVideoAd.isReady()) {//广告资源是否准备好
                    HashMap<String, String> options = new HashMap<>();
                    rewardVideoAd.show(PluginUtils.app(), options);
                } else {
                    destroyRewardVideoAds();
                }
            }

            //广告加载错误
            @Override
            public void onVideoAdLoadError(WindMillError error, String placementId) {
            }

            //广告点击后回调此方法。
            @Override
            public void onVideoAdClicked(AdInfo adInfo) {
            }

        });

        //开始加载广告
        if (null != rewardVideoAd) {
            // loadAd runs only after the listener is set, so no load callback is missed.
            rewardVideoAd.loadAd();
        }
    }

    /**
     * 关闭开屏广告
     */
    public void destroyAds(View layout) {
        // Removes any pending timer tick first, so a close coming from the SDK stops the
        // countdown.
        handler.removeCallbacks(runnable);
        invokeMethod("closeSplashAds", "");
        if (layout != null) {
            // The layout is removed from the decor view it was added to in onSplashAdSuccessLoad.
            ViewGroup contentView = (ViewGroup) PluginUtils.app().getWindow().getDecorView();
            contentView.removeView(layout);
        }
        if (splashAd != null) {
            // The splash object is destroyed but the field keeps its reference.
            splashAd.destroy();
        }
    }

    /**
     * 取消激励广告
     */
    public void destroyRewardVideoAds() {
        // Releases the rewarded ad; the field keeps its reference until the next rewardAds call
        // replaces it.
        if (rewardVideoAd != null) {
            rewardVideoAd.destroy();
        }
    }

    /**
     * Elapsed milliseconds since startTime, advanced by 100 on each tick.
     */
    private int current = 0;
    private long totaltime = 10000;//开屏广告最长显示时间（毫秒）

    /**
     * Ticks run on the main looper, so destroyAds from the timer touches the view tree on the UI
     * thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable runnable = new Runnable() {
        public void run() {
            Logs.e("开屏广告：current = " + current + ", totaltime = " + totaltime);
            // Trace: ticks run with current 0, 100, up to 10000 (each adds 100); the tick after
            // that sees 10100 > 10000 and closes, about 10.1 seconds after the first.
            if (current <= totaltime) {
                current += 100;
                handler.postDelayed(this, 100);
            } else {
                destroyAds(layout);
            }
        }
    };


    /**
     * Resets the elapsed count and posts the first tick right away.
     */
    public void startTime() {
        current = 0;
        handler.post(runnable);
    }


    /**
     * Calls a Dart method on the channel, so register must have run first to create channel.
     */
    public void invokeMethod(String method, Object params) {
        channel.invokeMethod(method, params, new MethodChannel.Result() {
            @Override
            public void success(Object o) {
                Logs.e("@@@@@@ " + method + " success：" + params);
                // Dart's reply is republished on EventBus as an IEvent named after the method.
                EventBus.getDefault().post(new IEvent(method, o));
            }

            @Override
            public void error(String s, String s1, Object o) {
                Logs.e(method + " error：" + params + ", s：" + s + ", s1：" + s1 + ", o：" + o);
            }

            @Override
            public void notImplemented() {

            }
        });
    }

    int count = 10;

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Only accelerometer events are handled; values[0..2] are the x, y and z readings in m/s².
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            try {
                float x = event.values[0];
                float y = event.values[1];
                float z = event.values[2];
                boolean portrait = true;
                // Example: a phone held upright reads y near 9.8 and counts as portrait, while one
                // on its side or lying flat reads y near 0 and counts as landscape.
                if (y > 5) {//y 轴重力分量大于 5 视为竖屏
                    portrait = true;
                } else {
                    portrait = false;
                }

                // The field and the log change only when the orientation flips, not on every
                // sensor event.
                if (isScreenOrientPortrait != portrait) {
                    isScreenOrientPortrait = portrait;

                    Logs.e("重力感应：x = " + x + ", y = " + y + ", z = " + z + ", isScreenOrientPortrait = " + isScreenOrientPortrait + ", manager = " + manager);
                    if (count > 0) {
                        count--;
                    }
                }
            } catch (Exception e) {
                // Any error while reading the values sets the orientation back to portrait.
                isScreenOrientPortrait = true;
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
