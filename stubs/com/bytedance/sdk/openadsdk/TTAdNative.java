/* Stand-in for the pangle ad SDK (com.bytedance.sdk.openadsdk), which is not served: it loads no ad. */
package com.bytedance.sdk.openadsdk;

/** Loads ads; the stand-in's loads all end in the listener's onError (no ad). */
public interface TTAdNative {
    void loadSplashAd(AdSlot slot, SplashAdListener listener, int timeOut);

    void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener);

    interface SplashAdListener {
        void onError(int code, String message);

        void onTimeout();

        void onSplashAdLoad(TTSplashAd ad);
    }

    interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached();

        void onFullScreenVideoCached(TTFullScreenVideoAd ad);
    }
}
