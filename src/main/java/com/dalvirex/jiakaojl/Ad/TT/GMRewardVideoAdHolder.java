/*
 * Loads a reward video ad through the mediation SDK and shows it the moment its media is cached.
 * It posts message 100 to the caller's Handler when the load fails or when the reward is verified.
 * initAd stores the activity, the handler, the vertical orientation and the code id in static
 * fields, then calls loadAd. The load callback sets loadSuccess and logs bidding data; once the
 * media is cached, it attaches the shared listener and shows the ad. If showing fails, the
 * listener reloads with the stored code id and orientation. The instance members pair a
 * config-ready check with a callback that loads once the SDK config arrives, and onDestroy
 * unregisters that callback and destroys the current ad.
 */
package com.dalvirex.jiakaojl.Ad.TT;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.bytedance.msdk.adapter.util.Logger;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;
import com.dalvirex.jiakaojl.utils.LjUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds one reward ad in static fields, with one static listener shared by every load. Each load
 * destroys and replaces mttRewardAd.
 */
public class GMRewardVideoAdHolder {

    private static final String TAG = "RewardVideoActivity";
    private static GMRewardAd mttRewardAd;
    private static Activity adActivity;
    private static Handler handler;
    /**
     * Set to false on load failure and to true on load or cache. Starting a new load does not
     * reset it.
     */
    private static boolean loadSuccess;
    /**
     * Picks what a reload uses: vertical means mVerticalCodeId with orientation 1, otherwise
     * mHorizontalCodeId with orientation 2.
     */
    private static boolean isVertical;

    private static String mHorizontalCodeId;
    private static String mVerticalCodeId;


    public static void initAd(Context context, Activity act, Handler handlerResult, String codeId){
        GMMediationAdSdk.requestPermissionIfNecessary(context);

        adActivity=act;
        handler=handlerResult;
        int orientation= 1;
        // initAd takes the vertical path. It passes orientation 1 and saves the code id as
        // mVerticalCodeId so that later reloads can reuse it.
        isVertical = true;
        mVerticalCodeId = codeId;
        loadAd(codeId, orientation);
    }
    // 激励视频adn监听回调
    private static GMRewardedAdListener mTTRewardedAdListener = new GMRewardedAdListener() {
        @Override
        public void onRewardedAdShow() {
            // 广告展示时调用
            TToast.show(adActivity, "激励onRewardedAdShow！");
            Log.d(TAG, "onRewardedAdShow");
        }

        @Override
        public void onRewardedAdShowFail(AdError error) {
            // 广告展示失败时调用
            int errCode = 0;
            String errMsg = "";
            if (error != null) {
                errCode = error.thirdSdkErrorCode;
                errMsg = error.thirdSdkErrorMessage;
            }
            TToast.show(adActivity, "激励onRewardedAdShowFail！ errCode: " + errCode + ", errMsg: " + errMsg);
            Log.d(TAG, "onRewardedAdShowFail, errCode: " + errCode + ", errMsg: " + errMsg);

            // Reloading gives another show attempt, because the cached callback shows whatever
            // loads. If that load errors instead, the chain ends by posting 100.
            if (isVertical) {
                loadAd(mVerticalCodeId,   1);
            } else {
                loadAd(mHorizontalCodeId, 2);
            }
        }

        @Override
        public void onRewardClick() {
            // 广告展示后点击时调用
            Log.d(TAG, "onRewardClick");
            TToast.show(adActivity, "激励onRewardClick！");
        }

        // Closing posts nothing to the handler. Only reward verification or a load failure does.
        @Override
        public void onRewardedAdClosed() {
            // 广告关闭时调用
            Log.d(TAG, "onRewardedAdClosed");
            TToast.show(adActivity, "激励onRewardedAdClosed！");
        }

        @Override
        public void onVideoComplete() {
            // 广告播放完成时调用
            Log.d(TAG, "onVideoComplete");
            TToast.show(adActivity, "激励onVideoComplete！");
        }

        @Override
        public void onVideoError() {
            // 广告播放失败时调用
            Log.d(TAG, "onVideoError");
            TToast.show(adActivity, "激励onVideoError！");
        }

        @Override
        public void onRewardVerify(RewardItem rewardItem) {
            // 激励视频验证回调
            Map<String, Object> customData = rewardItem.getCustomData();
            // When customData exists but has no adnName, no network case matches and the
            // handler and toast still fire.
            if (customData != null) {
                String adnName = (String) customData.get("adnName");
                // A switch on a null String throws NullPointerException, so any name that
                // LjUtils.isNull flags is replaced with an empty string first, which matches no
                // case.
                if (LjUtils.isNull(adnName)) {
                    adnName = "";
                }
                switch (adnName) {
                    case "gdt":
                        //优量汇激励视频的交易id
                        Logger.d(TAG, "rewardItem gdt: " + customData.get("transId"));
                        break;
                }
            }
            // The reward is signalled to the caller whichever network served the ad and whether or
            // not customData is present.
            if(handler!=null){
                handler.sendEmptyMessage(100);
            }
            Log.d(TAG, "onRewardVerify");
            TToast.show(adActivity, "onRewardVerify！");
        }

        // A skip posts nothing to the handler here.
        @Override
        public void onSkippedVideo() {
            // 激励视频播放中，用户点击跳过时调用
        }
    };

    /**
     * Unlike the static loading path, this is an instance method. It unregisters this instance's
     * config callback and destroys whichever ad the static field currently holds.
     */
    protected void onDestroy() {
        GMMediationAdSdk.unregisterConfigCallback(mSettingConfigCallback);
        if (mttRewardAd != null) {
            mttRewardAd.destroy();
        }
    }

    /**
     * Loads with the stored code id for the current orientation, not with the id that was passed
     * to laodAdWithCallback.
     */
    private GMSettingConfigCallback mSettingConfigCallback = new GMSettingConfigCallback() {
        @Override
        public void configLoad() {
            Log.e(TAG, "load ad 在config 回调中加载广告");
            if (isVertical) {
                loadAd(mVerticalCodeId,   1);
            } else {
                loadAd(mHorizontalCodeId, 2);
            }
        }
    };

    /**
     * When the mediation config is ready, the ad loads at once. Otherwise loading waits for
     * configLoad on mSettingConfigCallback, which onDestroy unregisters.
     */
    private void laodAdWithCallback(String adUnitId, int orientation) {
        if (GMMediationAdSdk.configLoadSuccess()) {
            Log.e(TAG, "load ad 当前config配置存在，直接加载广告");
            loadAd(adUnitId, orientation);
        } else {
            Log.e(TAG, "load ad 当前config配置不存在，正在请求config配置....");
            GMMediationAdSdk.registerConfigCallback(mSettingConfigCallback);
        }
    }

    /**
     * Each call destroys the previous mttRewardAd before replacing it. The slot requests muted
     * playback at volume 0, a reward amount of 3 and a fixed user id.
     */
    private static void loadAd(final String adUnitId, int orientation) {

        //创建广告request对象
        if (mttRewardAd != null) {
            mttRewardAd.destroy();
        }
        // The replacement ad is bound to adActivity, so initAd must have run first. The slot built
        // below gives each of the pangle, gdt and ks networks its own custom string and requests
        // the given orientation.
        mttRewardAd = new GMRewardAd(adActivity, adUnitId);

        //激励视频各个adn的不同的个性化设置
        Map<String, String> mediaExtra = new HashMap<>();
        //pangle平台的个性化设置
        mediaExtra.put("pangle", "pangle media_extra");
        //广点通平台的个性化设置
        mediaExtra.put("gdt", "gdt custom data");
        //快手平台的个性化设置
        mediaExtra.put("ks", "ks custom data");

        //创建广告请求参数AdSlot
        GMAdSlotRewardVideo adSlot = new GMAdSlotRewardVideo.Builder()
                //静音播放
                .setMuted(true)
                .setVolume(0f)
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                .setCustomData(mediaExtra)
                .setRewardName("金币") //奖励的名称
                .setRewardAmount(3)  //奖励的数量
                .setUserID("user123")//用户id
                .setUseSurfaceView(true)
                .setOrientation(orientation)//期望视频的播放方向
                .build();


        //请求广告进入广告填充流程
        mttRewardAd.loadAd(adSlot, new GMRewardedAdLoadCallback() {

            @Override
            public void onRewardVideoLoadFail(AdError adError) {
                // On failure, loadSuccess drops to false and 100 is posted, so the caller carries
                // on without a reward. The load info list is only logged.
                loadSuccess = false;
                Log.e(TAG, "load RewardVideo ad error : " + adError.code + ", " + adError.message);
                if (mttRewardAd != null) {
                    Log.d(TAG, "reward ad loadinfos: " + mttRewardAd.getAdLoadInfoList());
                }
                if(handler!=null){
                    handler.sendEmptyMessage(100);
                }
            }

            //视频广告加载成功的回调
            @Override
            public void onRewardVideoAdLoad() {
                loadSuccess = true;

                // Bidding details are logged for each network entry. A null list skips the
                // logging.
                List<GMAdEcpmInfo> ecpmInfoList = mttRewardAd.getMultiBiddingEcpm();
                if (ecpmInfoList != null) {
                    for (GMAdEcpmInfo ecpmInfo : ecpmInfoList) {
                        // 多阶+client竞价：输出各广告平台的竞价信息
                        Log.e(TAG, "多阶+client相关信息 AdNetworkPlatformId" + ecpmInfo.getAdNetworkPlatformId() + "  AdNetworkRitId:" + ecpmInfo.getAdNetworkRitId()
                                + "  ReqBiddingType:" + ecpmInfo.getReqBiddingType() + "  PreEcpm:" + ecpmInfo.getPreEcpm() + "  LevelTag:" + ecpmInfo.getLevelTag() + "  ErrorMsg:" + ecpmInfo.getErrorMsg());
                    }
                }

                Log.e(TAG, "load RewardVideo ad success !" + mttRewardAd.isReady());
                if (mttRewardAd != null) {
                    Log.d(TAG, "reward ad loadinfos: " + mttRewardAd.getAdLoadInfoList());
                }
            }

            //视频广告素材（包括视频资源）加载到本地以后的回调
            @Override
            public void onRewardVideoCached() {
                Log.d(TAG, "onRewardVideoCached....缓存成功" + mttRewardAd.isReady());
                loadSuccess = true;
                TToast.show(adActivity, "激励视频素材缓存成功！");
                // 素材缓存后直接展示广告
                mttRewardAd.setRewardAdListener(mTTRewardedAdListener);
                mttRewardAd.showRewardAd(adActivity);

            }
        });
    }

}
