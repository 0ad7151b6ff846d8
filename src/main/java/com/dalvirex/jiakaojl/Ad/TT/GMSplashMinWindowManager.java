package com.dalvirex.jiakaojl.Ad.TT;

import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;

/**
 * Keeps a splash ad and its view so that the next screen can show it as a small window
 * (min-window); whether that is supported is switched on by the holders.
 */
public class GMSplashMinWindowManager {

    private static final GMSplashMinWindowManager INSTANCE = new GMSplashMinWindowManager();

    private boolean supportSplashMinWindow;
    private GMSplashAd splashAd;
    private View splashView;

    public static GMSplashMinWindowManager getInstance() {
        return INSTANCE;
    }

    public void setSupportSplashMinWindow(boolean support) {
        supportSplashMinWindow = support;
    }

    public boolean isSupportSplashMinWindow() {
        return supportSplashMinWindow;
    }

    public void setSplashInfo(GMSplashAd ad, View view) {
        splashAd = ad;
        splashView = view;
    }

    public GMSplashAd getSplashAd() {
        return splashAd;
    }

    public void clearSplashStaticData() {
        splashAd = null;
        splashView = null;
    }

    /**
     * Shows the kept splash view in the new screen. Returns null when no splash is kept (or the
     * min-window is off), and then nothing is shown.
     */
    public View showMinWindowInTwoActivity(ViewGroup decorView, ViewGroup target, AnimationCallBack callBack) {
        if (!supportSplashMinWindow || splashAd == null || splashView == null || target == null) {
            return null;
        }
        return showMinWindow(splashAd, splashView, decorView, target, callBack);
    }

    /** Moves the splash view into the target and reports the move to the callback. */
    public View showMinWindow(GMSplashAd ad, View view, ViewGroup decorView, ViewGroup target, AnimationCallBack callBack) {
        if (ad == null || view == null || target == null) {
            return null;
        }
        if (callBack != null) {
            callBack.animationStart(0);
        }
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        target.addView(view);
        if (callBack != null) {
            callBack.animationEnd();
        }
        return view;
    }

    public interface AnimationCallBack {
        void animationStart(int animationTime);

        void animationEnd();
    }
}
