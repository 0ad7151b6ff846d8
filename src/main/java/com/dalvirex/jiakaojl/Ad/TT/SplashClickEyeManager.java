package com.dalvirex.jiakaojl.Ad.TT;

import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTSplashAd;

/**
 * Keeps the splash ad and its view between the splash and the next screen for the click-eye
 * (shrink to a corner) animation, and whether the ad supports it.
 */
public class SplashClickEyeManager {

    private static final SplashClickEyeManager INSTANCE = new SplashClickEyeManager();

    private boolean supportSplashClickEye;
    private TTSplashAd splashAd;
    private View splashView;
    private View decorView;

    public static SplashClickEyeManager getInstance() {
        return INSTANCE;
    }

    public void setSupportSplashClickEye(boolean support) {
        supportSplashClickEye = support;
    }

    public boolean isSupportSplashClickEye() {
        return supportSplashClickEye;
    }

    public void setSplashInfo(TTSplashAd ad, View view, View decor) {
        splashAd = ad;
        splashView = view;
        decorView = decor;
    }

    public TTSplashAd getSplashAd() {
        return splashAd;
    }

    public void clearSplashStaticData() {
        splashAd = null;
        splashView = null;
        decorView = null;
    }

    /**
     * Moves the splash view from its container into the target and tells the callback when the
     * move starts and ends. Without a view nothing moves and null is returned.
     */
    public ViewGroup startSplashClickEyeAnimation(View splash, ViewGroup decor, ViewGroup target, AnimationCallBack callBack) {
        if (splash == null || target == null) {
            return null;
        }
        if (callBack != null) {
            callBack.animationStart(0);
        }
        if (splash.getParent() instanceof ViewGroup && splash.getParent() != target) {
            ((ViewGroup) splash.getParent()).removeView(splash);
            target.addView(splash);
        }
        if (callBack != null) {
            callBack.animationEnd();
        }
        return target;
    }

    public interface AnimationCallBack {
        void animationStart(int animationTime);

        void animationEnd();
    }
}
