/*
 * Loads one full-screen video ad through the TT ad SDK, shows it as soon as its media is cached,
 * and reports the end of the ad flow to the caller's Handler as message 100. initAd must run
 * first, because it stores the activity and handler in static fields and creates the TTAdNative
 * that loadAd uses. The load callback keeps the ad in static state, resets the per-ad flags and
 * attaches interaction and download listeners. The cache callback then shows the ad. Message 100
 * is posted on a load error, on a skip, and once for whichever of close or completion comes first.
 */
package com.dalvirex.jiakaojl.Ad.TT;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.widget.Toast;

import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

public class GMFullScreenVideoAdHolder {

    private static final String TAG = "GMFSVideoAdHolder";

    /**
     * Set to true by the cached callback and back to false when the next ad loads.
     */
    private static boolean mIsLoaded;
    /**
     * Limits the "downloading" toast to one per download. The first active callback sets it and
     * onIdle clears it.
     */
    private static boolean mHasShowDownloadActive;
    private static boolean mIsExpress;
    /**
     * Per-ad guard so that close and completion together post only one 100. It is cleared whenever
     * a new ad loads.
     */
    private static boolean mEndSent;
    private static TTFullScreenVideoAd mttFullVideoAd;
    private static TTAdNative mTTAdNative;
    private static Activity adActivity;
    private static Handler handler;

    public static void initAd(Context context, Activity act, Handler handlerResult, String codeId){
        GMMediationAdSdk.requestPermissionIfNecessary(context);

        adActivity=act;
        handler=handlerResult;
        // createAdNative is bound to the given activity. loadAd relies on mTTAdNative being set
        // here, so initAd must come before any load.
        mTTAdNative = TTAdManagerHolder.get().createAdNative(act);
        int orientation= 1;
        loadAd(codeId, orientation);
    }

    private static void loadAd(String codeId, int orientation) {
        //创建全屏视频广告请求参数AdSlot
        AdSlot adSlot;
        // The express path asks the SDK for a 500 x 500 template view. The plain path sets only
        // the code id and the load type.
        if (mIsExpress) {
            //个性化模板全屏视频广告，需要设置期望广告的大小
            adSlot = new AdSlot.Builder()
                    .setCodeId(codeId)
                    .setAdLoadType(TTAdLoadType.LOAD)
                    .setExpressViewAcceptedSize(500,500)
                    .build();
        } else {
            adSlot = new AdSlot.Builder()
                    .setAdLoadType(TTAdLoadType.LOAD)
                     .setCodeId(codeId)
                    .build();
        }
        mTTAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                // A load failure still posts 100, so the caller's flow carries on without an ad.
                TToast.show(adActivity, message);
                if(handler!=null){
                    handler.sendEmptyMessage(100);
                }
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                TToast.show(adActivity, "FullVideoAd loaded  广告类型："+ getAdType(ad.getFullVideoAdType()));
                mttFullVideoAd = ad;
                // These flags are static, so each newly loaded ad overwrites the previous ad's
                // state: it starts as not cached and with no end message sent.
                mIsLoaded = false;
                mEndSent = false;

                mttFullVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {

                    @Override
                    public void onAdShow() {
                        TToast.show(adActivity, "FullVideoAd show");
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        TToast.show(adActivity, "FullVideoAd bar click");
                    }

                    @Override
                    public void onAdClose() {
                        TToast.show(adActivity, "FullVideoAd close");
                        if(handler!=null && !mEndSent){
                            mEndSent = true;
                            handler.sendEmptyMessage(100);
                        }
                    }

                    @Override
                    public void onVideoComplete() {
                        TToast.show(adActivity, "FullVideoAd complete");
                        // Completion and close share one 100 per loaded ad; whichever comes first
                        // sends it.
                        if(handler!=null && !mEndSent){
                            mEndSent = true;
                            handler.sendEmptyMessage(100);
                        }
                    }

                    @Override
                    public void onSkippedVideo() {
                        TToast.show(adActivity, "FullVideoAd skipped");
                        // A skip posts 100 directly, outside the mEndSent guard that close and
                        // completion use.
                        if(handler!=null){
                            handler.sendEmptyMessage(100);
                        }
                    }
                });
                ad.setDownloadListener(new TTAppDownloadListener() {
                    @Override
                    public void onIdle() {
                        mHasShowDownloadActive = false;
                    }

                    @Override
                    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                        if (!mHasShowDownloadActive) {
                            mHasShowDownloadActive = true;
                            TToast.show(adActivity, "下载中，点击下载区域暂停", Toast.LENGTH_LONG);
                        }
                    }

                    @Override
                    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                        TToast.show(adActivity, "下载暂停，点击下载区域继续", Toast.LENGTH_LONG);
                    }

                    @Override
                    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                        TToast.show(adActivity, "下载失败，点击下载区域重新下载", Toast.LENGTH_LONG);
                    }

                    @Override
                    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                        TToast.show(adActivity, "下载完成，点击下载区域重新下载", Toast.LENGTH_LONG);
                    }

                    @Override
                    public void onInstalled(String fileName, String appName) {
                        TToast.show(adActivity, "安装完成，点击下载区域打开", Toast.LENGTH_LONG);
                    }
                });

            }

            @Override
            public void onFullScreenVideoCached() { }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                mIsLoaded = true;
                TToast.show(adActivity, "FullVideoAd video cached");
                // Showing right after caching means the ad plays as soon as it is ready, in
                // adActivity, under the GAME_GIFT_BONUS scene and with no custom scene name.
                ad.showFullScreenVideoAd(adActivity, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
            }
        });
    }

    /**
     * Turns the SDK ad type into a label for the load toast. Types 0 to 3 get named labels, and
     * any other value, for example 7, gives "未知类型+type=7".
     */
    private static String getAdType(int type) {
        String result = "";
        switch (type) {
            case 0:
                result = "普通全屏视频，type=" + type;
                break;
            case 1:
                result = "Playable全屏视频，type=" + type;
                break;
            case 2:
                result = "纯Playable，type=" + type;
                break;
            case 3:
                result = "直播流，type=" + type;
                break;
            default:
                result = "未知类型+type=" + type;
                break;
        }
        return result;
    }
}
