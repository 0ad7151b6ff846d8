/*
 * Loads one splash ad through the SDK into a container the caller supplies and reports back
 * through the caller's Handler. initAd stores the activity, container, handler and code id in
 * static fields, then loadSplashAd builds an AdSlot and requests the ad with a 5000 ms timeout. On
 * success the ad view goes into either the half-size container or the full container, and
 * listeners show toasts for SDK events. Errors, timeout, skip and the end of the countdown all
 * route to goToMainActivity, which sends message 100 unless click-eye is enabled and supported.
 * All state is static, so initAd must run first, and a later call replaces the earlier activity
 * and handler.
 */
package com.dalvirex.jiakaojl.Ad.TT;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.ISplashClickEyeListener;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.dalvirex.baseproject.utils.UIUtils;

import java.lang.ref.SoftReference;

public class TTSplashAdHolder {

    private static final String TAG = "TTSplashAdHolder";

    /**
     * Timeout in milliseconds, passed as the last argument of loadSplashAd.
     */
    private static final int AD_TIME_OUT = 5000;
    /**
     * Placeholder that initAd always overwrites with the caller's code id before the load starts.
     */
    private static String mCodeId = "YOUR_SPLASH_CODE_ID";
    /**
     * Chooses which size setter the AdSlot builder gets: express view size when true, image size
     * when false.
     */
    private static  boolean mIsExpress = false;
    /**
     * When true, goToMainActivity returns without sending anything if the material supports
     * click-eye, so the click-eye animation finishes the flow instead.
     */
    private static  boolean mIsSplashClickEye = true;
    private static  boolean mForceGoMain = false;
    /**
     * Selects the half-size branch in onSplashAdLoad, which shows the ad in mSplashSplashContainer
     * and hides mSplashContainer.
     */
    private static  boolean mIsHalfSize = false;

    private static FrameLayout mSplashContainer;
    private static FrameLayout mSplashSplashContainer;
    private static LinearLayout mSplashHalfSizeLayout;

    private static TTSplashAd mSplashAd;
    private static TTAdNative mTTAdNative;
    private static SplashClickEyeManager mSplashClickEyeManager;
    private static SplashClickEyeListener mSplashClickEyeListener;
    private static Activity adActivity;
    private static Handler handler;


    /**
     * Entry point. It must run before anything else because every other method reads the static
     * activity, container and handler stored here, and it starts the load as its last step.
     */
    public static void initAd(FrameLayout splashContainer, Activity activity,Handler mhandler,String codeId) {
        adActivity = activity;
        mSplashContainer = splashContainer;
        handler = mhandler;
        mCodeId = codeId;
        GMSplashMinWindowManager.getInstance().setSupportSplashMinWindow(true);

        // mTTAdNative is created before loadSplashAd runs, because that method dereferences it
        // with no null check.
        mTTAdNative =  TTAdManagerHolder.get().createAdNative(activity);

        loadSplashAd();
    }

    private static void loadSplashAd() {

        AdSlot adSlot=null;

        // Click-eye support is reset to false before each request. The SDK may set it again
        // through SplashClickEyeListener.isSupportSplashClickEye, and goToMainActivity reads the
        // stored value.
        SplashClickEyeManager.getInstance().setSupportSplashClickEye(false);

        // Both slot variants request the full screen size from UIUtils; only the setter differs.
        if (mIsExpress) {


            adSlot = new AdSlot.Builder()
                    .setCodeId(mCodeId)
                    .setExpressViewAcceptedSize(UIUtils.width, UIUtils.height)
                    .build();
        } else {
            adSlot = new AdSlot.Builder()
                    .setCodeId(mCodeId)
                    .setImageAcceptedSize(UIUtils.width, UIUtils.height)
                    .build();
        }

        mTTAdNative.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.d(TAG, String.valueOf(message));
                showToast(message);
                goToMainActivity();
            }

            @Override
            public void onTimeout() {
                showToast("开屏广告加载超时");
                goToMainActivity();
            }

            @Override
            public void onSplashAdLoad(TTSplashAd ad) {
                Log.d(TAG, "开屏广告请求成功");
                // Message 200 is sent on every success callback before the null check, so the
                // caller receives it even when ad is null.
                if(handler!= null) {

                    handler.sendEmptyMessage(200);
                }
                // A null ad returns here without attaching a view or calling goToMainActivity.
                if (ad == null) {
                    return;
                }
                mSplashAd = ad;
                View view = ad.getSplashView();
                // Click-eye data is registered before the view is attached, so the listener
                // captures the current mSplashContainer.
                initSplashClickEyeData(mSplashAd,view);
                if (mIsHalfSize) {
                    // If the view or the container is missing, or the activity is finishing, the
                    // ad is not shown and the flow goes straight to goToMainActivity.
                    if (view != null && mSplashSplashContainer != null && !adActivity.isFinishing()) {


                            mSplashHalfSizeLayout.setVisibility(View.VISIBLE);
                            mSplashSplashContainer .setVisibility(View.VISIBLE);
                        if(mSplashContainer != null) {
                            mSplashContainer.setVisibility(View.GONE);
                        }
                        // Clearing the container first means a repeated load replaces the old ad
                        // view instead of stacking a second one.
                        mSplashSplashContainer.removeAllViews();
                        mSplashSplashContainer.addView(view);

                    } else {
                        goToMainActivity();
                    }
                } else {
                    if (view != null && mSplashContainer != null && !adActivity.isFinishing()) {
                        mSplashContainer.setVisibility(View.VISIBLE);
                        if(mSplashHalfSizeLayout != null) {
                            mSplashHalfSizeLayout.setVisibility(View.GONE);
                        }
                        mSplashContainer.removeAllViews();
                        mSplashContainer.addView(view);
                    } else {
                        goToMainActivity();
                    }
                }

                // Only skip and countdown end leave the screen; click and show just show a toast.
                ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        showToast("开屏广告点击");
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        showToast("开屏广告展示");
                    }

                    @Override
                    public void onAdSkip() {
                        showToast("开屏广告跳过");
                       goToMainActivity();
                    }

                    @Override
                    public void onAdTimeOver() {
                        showToast("开屏广告倒计时结束");
                        goToMainActivity();
                    }
                });
                // interaction type 4: app download ad
                if (ad.getInteractionType() == 4) {
                    ad.setDownloadListener(new TTAppDownloadListener() {
                        // This field belongs to this anonymous listener, so the "downloading"
                        // toast appears once per ad even though onDownloadActive fires repeatedly.
                        boolean hasShow = false;
                        @Override
                        public void onIdle() {

                        }

                        @Override
                        public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                            if (!hasShow) {
                                showToast("下载中...");
                                hasShow = true;
                            }
                        }

                        @Override
                        public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                            showToast("下载暂停...");
                        }

                        @Override
                        public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                            showToast("下载失败...");
                        }

                        @Override
                        public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                            showToast("下载完成...");
                        }

                        @Override
                        public void onInstalled(String fileName, String appName) {
                            showToast("安装完成...");
                        }
                    });
                }
            }
        }, AD_TIME_OUT);
    }


    /**
     * Turns off the SDK's countdown and adds a CountdownView in the top-right corner with 20 px
     * margins. A tap on it and the end of its countdown both start click-eye and then call
     * goToMainActivity.
     */
    private void useCustomCountdownButton(boolean isUseCustomCountdownButton, final TTSplashAd ad) {
        if(isUseCustomCountdownButton) {
            ad.setNotAllowSdkCountdown();

            CountdownView countdownView = new CountdownView(adActivity);
            FrameLayout.LayoutParams countdownViewlayoutParams = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT);
            countdownViewlayoutParams.gravity = Gravity.END | Gravity.TOP;
            countdownViewlayoutParams.topMargin = 20;
            countdownViewlayoutParams.rightMargin = 20;
            countdownView.setLayoutParams(countdownViewlayoutParams);
            countdownView.startCountDown();
            countdownView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ad.startClickEye();
                    goToMainActivity();
                }
            });
            countdownView.setCountdownListener(new CountdownView.CountdownListener() {
                @Override
                public void onStart() {
                }

                @Override
                public void onEnd() {
                    ad.startClickEye();
                    goToMainActivity();
                }

                @Override
                public void onPause() {

                }
            });
            // The countdown view is attached only when a container has been set; it is still
            // started and wired either way.
            if (mSplashContainer != null) {
                mSplashContainer.addView(countdownView);
            }
        }
    }

    /**
     * Decides whether to leave the splash. With mIsSplashClickEye true and support true, it
     * returns without sending anything. With mIsSplashClickEye true and support false, it shows a
     * toast, clears the static click-eye data, empties the container and sends 100. With
     * mIsSplashClickEye false it skips the check entirely.
     */
    private static void goToMainActivity() {
        boolean supportSplashClickEye = SplashClickEyeManager.getInstance().isSupportSplashClickEye();
        if (mIsSplashClickEye) {
            if (!supportSplashClickEye) {

                TToast.show(adActivity, "物料不支持点睛，直接返回到主界面");
                SplashClickEyeManager.getInstance().clearSplashStaticData();
            } else {
                return;
            }
        }
        if (mSplashContainer != null) {
            mSplashContainer.removeAllViews();
        }
        // handler is the one stored by initAd and is dereferenced without a check. Nothing here
        // guards against repeat calls, so each event that reaches this line sends 100 again.
        handler.sendEmptyMessage(100);
    }


    /**
     * Toasts are shown against the activity stored by initAd.
     */
    private static void showToast(String msg) {
        TToast.show(adActivity,msg);
    }

    /**
     * Returns early when either argument is null. Otherwise it registers a listener bound to the
     * current container and flag, then gives the shared manager the ad, its view and the
     * activity's decor view.
     */
    private static  void initSplashClickEyeData(TTSplashAd ad,View splashView) {
        if(ad == null || splashView == null) {
            return;
        }
        mSplashClickEyeListener = new SplashClickEyeListener(adActivity, ad, mSplashContainer, mIsSplashClickEye);
        ad.setSplashClickEyeListener(mSplashClickEyeListener);
        mSplashClickEyeManager = SplashClickEyeManager.getInstance();
        mSplashClickEyeManager.setSplashInfo(ad,splashView ,adActivity.getWindow().getDecorView());
    }

    /**
     * Bridges the SDK's click-eye callbacks to SplashClickEyeManager: it starts the shrink
     * animation, records whether the material supports click-eye, and finishes the activity once
     * the animation is done.
     */
    public static class SplashClickEyeListener implements ISplashClickEyeListener{
        /**
         * Holds the activity through a SoftReference, so the listener does not keep it reachable.
         * get() is checked before each use.
         */
        private SoftReference<Activity> mActivity;
        private TTSplashAd mSplashAd;
        private View mSplashContainer;
        /**
         * Gates both the animation start and the finishing of the activity.
         */
        private boolean mIsFromSplashClickEye = false;

        public SplashClickEyeListener(Activity activity, TTSplashAd ad, View view,boolean isFromSplashClickEye) {
            this.mActivity = new SoftReference<Activity>(activity);
            this.mSplashAd = ad;
            this.mSplashContainer = view;
            this.mIsFromSplashClickEye = isFromSplashClickEye;
        }

        @Override
        public void onSplashClickEyeAnimationStart() {
            if(mIsFromSplashClickEye) {
                startSplashAnimationStart();
            }
        }

        /**
         * Finishes the activity only when the flag is set and support was reported. The static
         * click-eye data is cleared in every case.
         */
        @Override
        public void onSplashClickEyeAnimationFinish() {
            SplashClickEyeManager splashClickEyeManager = SplashClickEyeManager.getInstance();
            boolean  supportSplashClickEye = splashClickEyeManager.isSupportSplashClickEye();
            if(mIsFromSplashClickEye && supportSplashClickEye) {
                finishActivity();
            }
            splashClickEyeManager.clearSplashStaticData();
        }

        /**
         * Stores the SDK's support flag in the shared manager and always answers false.
         */
        @Override
        public boolean isSupportSplashClickEye(boolean isSupport) {
            SplashClickEyeManager.getInstance().setSupportSplashClickEye(isSupport);
            return false;
        }

        private void finishActivity() {
            if(mActivity.get() == null) {
                return;
            }
            mActivity.get().finish();
        }
        /**
         * Animates the splash container into the activity's android.R.id.content view, which is
         * passed for both target arguments. When the animation ends it tells the ad the click-eye
         * animation has finished.
         */
        private void startSplashAnimationStart() {
            if(mActivity.get() == null || mSplashAd == null || mSplashContainer == null) {
                return;
            }
            SplashClickEyeManager splashClickEyeManager = SplashClickEyeManager.getInstance();
            ViewGroup targetContainer = (ViewGroup) mActivity.get().findViewById(android.R.id.content);
            splashClickEyeManager.startSplashClickEyeAnimation(mSplashContainer, targetContainer, targetContainer, new SplashClickEyeManager.AnimationCallBack() {
                @Override
                public void animationStart(int animationTime) {
                }

                @Override
                public void animationEnd() {
                    if(mSplashAd != null) {
                        mSplashAd.splashClickEyeAnimationFinish();
                    }
                }
            });
        }
    }

}
