/* Stand-in for the pangle ad SDK (com.bytedance.sdk.openadsdk), which is not served: it loads no ad. */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

/** A loaded full-screen video ad; the stand-in never hands one out. */
public interface TTFullScreenVideoAd {
    int getFullVideoAdType();

    void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener);

    void setDownloadListener(TTAppDownloadListener listener);

    void showFullScreenVideoAd(Activity activity, TTAdConstant.RitScenes scenes, String scene);

    interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();
    }
}
