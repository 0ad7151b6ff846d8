/*
 * Loads a splash ad into a caller-given container and reports to the caller's Handler: message 200
 * after a load succeeds, message 100 when the caller should go on. initAd must run first, because
 * every other path reads the static activity, container, handler and unit id it stores, and a
 * later initAd call replaces them for all pending callbacks. Load failures, load timeouts and show
 * failures all go through reloadOrGoOn and share one counter. A nested listener works with
 * GMSplashMinWindowManager to move a splash ad into its min-window in the current activity or hand
 * it on.
 */
package com.dalvirex.jiakaojl.Ad.TT;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.msdk.adapter.pangle.PangleNetworkRequestInfo;
import com.bytedance.msdk.adapter.util.Logger;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashMinWindowListener;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;
import com.dalvirex.baseproject.utils.UIUtils;

import java.lang.ref.SoftReference;
import java.util.List;

public class GMSplashAdHolder {
    private static final String TAG = "GMSplashAdHolder";
    /**
     * Static state written by initAd and read by every callback below; as static fields they keep
     * the activity and views referenced after that activity ends.
     */
    private static FrameLayout mSplashContainer;
    private static String mAdUnitId;
    private static Activity adActivity;
    private static SplashMinWindowListener mSplashMinWindowListener;
    /**
     * Passed to each SplashMinWindowListener; nothing in this class reassigns it, so the listener
     * always gets true.
     */
    private static boolean showInCurrent = true;

    /**
     * Handed to setTimeOut on every ad slot that loadSplashAd builds.
     */
    private static final int AD_TIME_OUT = 5000;
    /**
     * Counts failed loads. It is static and reset at the start of each initAd call.
     */
    private static int errTimes;
    private static Handler handler;

    /**
     * Set only on click and never reset here, so once true it stays true for later loads in the
     * same process.
     */
    private static boolean baiduSplashAdClicked;
    /**
     * Recomputed on each successful load from the platform id of the ad that loaded.
     */
    private static boolean isBaiduSplashAd;
    private static boolean onPaused;

    /**
     * Stores state before anything else because initSplashMinWindowData and loadSplashAd read
     * these fields; resetting errTimes gives each call a fresh budget of three reloads.
     */
    public static void initAd(FrameLayout splashContainer, Activity activity, Handler han, String adUnitId) {
        adActivity = activity;
        mSplashContainer = splashContainer;
        handler = han;
        mAdUnitId = adUnitId;
        errTimes = 0;
        GMSplashMinWindowManager.getInstance().setSupportSplashMinWindow(true);
        initSplashMinWindowData();
        loadSplashAd();
    }
    /**
     * --------------- 开屏相关代码-----------------
     */
    private static GMSplashAd mTTSplashAd;
    /**
     * A single listener instance is set on every GMSplashAd that loadSplashAd creates, so its
     * callbacks act on the shared static fields rather than on one particular ad.
     */
    private static GMSplashAdListener mSplashAdListener = new GMSplashAdListener() {
        @Override
        public void onAdShow() {
            //开屏广告展示
            TToast.show(adActivity, "开屏广告展示");
            Log.d(TAG, "onAdShow");
        }

        @Override
        public void onAdShowFail(AdError adError) {
            //开屏广告展示失败，重新加载
            TToast.show(adActivity, "开屏广告展示失败" + adError.message);
            Log.d(TAG, "onAdShowFail");
            // Reloads after a failed show. Show failures count towards errTimes and share the retry
            // limit.
            reloadOrGoOn();
        }

        @Override
        public void onAdClicked() {
            //开屏广告点击
            baiduSplashAdClicked = true;
            TToast.show(adActivity, "开屏广告被点击");
            Log.d(TAG, "onAdClicked");
        }

        @Override
        public void onAdSkip() {
            //开屏广告点击跳过
            TToast.show(adActivity, "开屏广告点击跳过按钮");
            Log.d(TAG, "onAdSkip");
            // Skipping ends the splash at once; unlike onAdDismiss there is no condition that
            // holds message 100 back.
            handler.sendEmptyMessage(100);
        }

        @Override
        public void onAdDismiss() {
            //开屏广告关闭
            TToast.show(adActivity, "开屏广告倒计时结束关闭");
            Log.d(TAG, "onAdDismiss");
            // Message 100 is held back only when all three flags are true; for example, a clicked
            // ad whose platform id was 6 still sends 100 on dismiss unless onPaused is also true.
            if (isBaiduSplashAd && onPaused && baiduSplashAdClicked) {
                return;
            }
            handler.sendEmptyMessage(100);
        }
    };


    /**
     * Runs only when the manager returns a view from showMinWindowInTwoActivity, then attaches a
     * SplashMinWindowListener to the ad the manager holds, built with the current activity,
     * container and showInCurrent.
     */
    private static void initSplashMinWindowData() {
        View view = addSplashMinWindowView();
        if (view != null) {
            // Turns off the activity transition animation only when a min-window view was added.
            adActivity.overridePendingTransition(0, 0);
            GMSplashAd splashAd = GMSplashMinWindowManager.getInstance().getSplashAd();
            SplashMinWindowListener listener = new SplashMinWindowListener(adActivity, splashAd, mSplashContainer, showInCurrent);
            if (splashAd != null) {
                splashAd.setMinWindowListener(listener);
            }
        }
    }

    /**
     * Asks the manager to show its stored splash ad's min-window over this activity's decor view
     * and content view; returns null-or-view as the manager decides, which initSplashMinWindowData
     * checks.
     */
    private static View addSplashMinWindowView() {
        GMSplashMinWindowManager minWindowManager = GMSplashMinWindowManager.getInstance();
        GMSplashAd splashAd = minWindowManager.getSplashAd();
        return minWindowManager.showMinWindowInTwoActivity((ViewGroup) adActivity.getWindow().getDecorView(), (ViewGroup) adActivity.findViewById(android.R.id.content),
                new GMSplashMinWindowManager.AnimationCallBack() {
                    @Override
                    public void animationStart(int animationTime) {
                        //可以在这里处理开屏动画过程中的事件
                    }

                    @Override
                    public void animationEnd() {
                        //开屏动画结束之后可回调接口
                        if (splashAd != null) {
                            // Tells the ad that the min-window animation has ended; skipped when
                            // the manager held no ad.
                            splashAd.splashMinWindowAnimationFinish();
                        }
                    }
                });
    }

    /**
     * Reloads while fewer than three reloads have failed; after that, message 100 tells the caller
     * to go on.
     */
    private static void reloadOrGoOn() {
        // Worked count: errTimes starts at 0; the first three failures raise it to 1, 2 and 3 and
        // each reloads, and the fourth failure finds 3 and sends 100, so one initAd allows at most
        // four load attempts.
        if (errTimes >= 3) {
            if (handler != null) {
                handler.sendEmptyMessage(100);
            }
        } else {
            errTimes += 1;
            loadSplashAd();
        }
    }

    private static void loadSplashAd() {
        // Without a unit id nothing loads and no message is sent, so the caller hears nothing from
        // this path.
        if (mAdUnitId == null) return;
        // Replaces any earlier ad object; callbacks from a previous load read the static field
        // too, so they act on this newest ad.
        mTTSplashAd = new GMSplashAd(adActivity, mAdUnitId);
        //设置加载状态监听
        mTTSplashAd.setAdSplashListener(mSplashAdListener);
        //创建开屏广告请求参数 AdSlot
        GMAdSlotSplash adSlot = new GMAdSlotSplash.Builder()
                .setImageAdSize(UIUtils.width, UIUtils.height)
                .setSplashPreLoad(true)
                .setMuted(false)
                .setVolume(1)
                .setTimeOut(AD_TIME_OUT)
                .setSplashButtonType(1)
                .setDownloadType(1)
                .build();
        // Passed to loadAd together with the slot as the Pangle network request info.
        PangleNetworkRequestInfo pangleRequestInfo = new PangleNetworkRequestInfo("YOUR_PANGLE_APP_ID", "YOUR_PANGLE_SLOT_ID");
        mTTSplashAd.loadAd(adSlot, pangleRequestInfo, new GMSplashAdLoadCallback() {
            @Override
            public void onSplashAdLoadSuccess() {
                if (handler != null) {
                    // Sent before showAd, so the caller learns of a successful load even if
                    // showing then fails through onAdShowFail.
                    handler.sendEmptyMessage(200);
                }
                if (mTTSplashAd != null) {
                    // Logs one line per bidding entry; a null list skips logging and does not stop
                    // the show.
                    List<GMAdEcpmInfo> ecpmInfos = mTTSplashAd.getMultiBiddingEcpm();
                    if (ecpmInfos != null) {
                        for (int i = 0; i < ecpmInfos.size(); i++) {
                            GMAdEcpmInfo ecpm = ecpmInfos.get(i);
                            Log.e(TAG, "多阶+client相关信息"
                                    + " AdNetworkPlatformId" + ecpm.getAdNetworkPlatformId()
                                    + "  AdNetworkRitId:" + ecpm.getAdNetworkRitId()
                                    + "  ReqBiddingType:" + ecpm.getReqBiddingType()
                                    + "  PreEcpm:" + ecpm.getPreEcpm()
                                    + "  LevelTag:" + ecpm.getLevelTag()
                                    + "  ErrorMsg:" + ecpm.getErrorMsg());
                        }
                    }
                    //广告加载成功
                    mTTSplashAd.showAd(mSplashContainer);
                    // Set after showAd and before any dismiss, so onAdDismiss checks the ad that
                    // is now on screen.
                    isBaiduSplashAd = mTTSplashAd.getAdNetworkPlatformId() == 6;
                    Logger.e(TAG, "adNetworkPlatformId: " + mTTSplashAd.getAdNetworkPlatformId() + "   adNetworkRitId：" + mTTSplashAd.getAdNetworkRitId() + "   preEcpm: " + mTTSplashAd.getPreEcpm());
                    if (mTTSplashAd != null) {
                        Log.d(TAG, "ad load infos: " + mTTSplashAd.getAdLoadInfoList());
                    }
                }
                Log.e(TAG, "load splash ad success ");
            }

            @Override
            public void onSplashAdLoadFail(AdError adError) {
                Log.d(TAG, adError.message);
                Log.e(TAG, "load splash ad error : " + adError.code + ", " + adError.message);
                if (mTTSplashAd != null) {
                    Log.d(TAG, "ad load infos: " + mTTSplashAd.getAdLoadInfoList());
                }
                // Load failures count towards errTimes and may trigger another loadSplashAd call.
                reloadOrGoOn();

            }

            @Override
            public void onAdLoadTimeout() {
                TToast.show(adActivity, "开屏广告加载超时");
                Log.i(TAG, "开屏广告加载超时.......");
                if (mTTSplashAd != null) {
                    Log.d(TAG, "ad load infos: " + mTTSplashAd.getAdLoadInfoList());
                }
                // Timeouts count towards errTimes and share the retry limit.
                reloadOrGoOn();
            }
        });
    }

    /**
     * Receives min-window events for one splash ad; it keeps its own activity, ad and view instead
     * of the static fields, but still posts to the static handler and reads the static adActivity.
     */
    public static class SplashMinWindowListener implements GMSplashMinWindowListener {
        private boolean mShowInCurrent = false;
        private SoftReference<Activity> mActivity;
        private GMSplashAd mSplashAd;
        private View mSplashView;

        public SplashMinWindowListener(Activity activity, GMSplashAd splashAd, View splashView, boolean showInCurrent) {
            // Held softly so this listener does not keep the activity alive; each use checks get()
            // for null.
            mActivity = new SoftReference<>(activity);
            mSplashAd = splashAd;
            mSplashView = splashView;
            mShowInCurrent = showInCurrent;
        }

        @Override
        public void onMinWindowStart() {
            Log.d(TAG, "onMinWindowStart");
            // Re-enables min-window support each time a min-window starts, matching what initAd
            // sets.
            GMSplashMinWindowManager.getInstance().setSupportSplashMinWindow(true);
            if (mShowInCurrent) {
                Log.d(TAG, "onMinWindowStart mShowInCurrent true");
                // Plays the min-window animation inside the held activity; otherwise the caller is
                // told to go on via message 100.
                startSplashAnimationStart();
            } else {
                Log.d(TAG, "onMinWindowStart mShowInCurrent false");
                if (handler != null) {
                    handler.sendEmptyMessage(100);
                }
            }
        }

        private void startSplashAnimationStart() {
            // Does nothing if the activity has been cleared or the ad or view is missing, so no
            // animation and no finish callback from it.
            if (mActivity.get() != null && mSplashAd != null && mSplashView != null) {
                GMSplashMinWindowManager manager = GMSplashMinWindowManager.getInstance();
                // The activity's content view is passed as both root arguments to showMinWindow.
                ViewGroup rootView = (ViewGroup) mActivity.get().findViewById(android.R.id.content);
                manager.showMinWindow(mSplashAd, mSplashView, rootView, rootView,
                        new GMSplashMinWindowManager.AnimationCallBack() {
                            @Override
                            public void animationStart(int animationTime) {

                            }

                            @Override
                            public void animationEnd() {
                                if (mSplashAd != null) {
                                    mSplashAd.splashMinWindowAnimationFinish();
                                }
                            }
                        });
            }
        }

        private void finishActivity() {
            if (mActivity.get() == null) {
                return;
            }
            // Starts a new activity of the static adActivity's class, not necessarily the held
            // activity's class, then finishes the held one.
            Intent intent = new Intent(mActivity.get().getApplicationContext(),
                    adActivity.getClass());
            mActivity.get().startActivity(intent);
            mActivity.get().finish();
        }

        @Override
        public void onMinWindowPlayFinish() {
            Log.d(TAG, "onMinWindowPlayFinish");
            if (mShowInCurrent) {
                // Static data is cleared before the activity restarts, so the new instance's
                // initSplashMinWindowData finds no stored ad from this run.
                GMSplashMinWindowManager.getInstance().clearSplashStaticData();
                finishActivity();
            }
        }
    }
}
