/* Stand-in for the GroMore mediation ad SDK (com.bytedance.msdk), which is not served: it loads no ad. */
package com.bytedance.msdk.api.v2.ad.splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.bytedance.msdk.adapter.pangle.PangleNetworkRequestInfo;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;

import java.util.ArrayList;
import java.util.List;

/** A splash request: every load ends in onSplashAdLoadFail (no ad), on the main thread. */
public class GMSplashAd {
    private final List<String> loadInfos = new ArrayList<>();
    private final String adUnitId;
    private GMSplashAdListener listener;
    private GMSplashMinWindowListener minWindowListener;

    public GMSplashAd(Activity activity, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSplashListener(GMSplashAdListener listener) {
        this.listener = listener;
    }

    public void setMinWindowListener(GMSplashMinWindowListener listener) {
        this.minWindowListener = listener;
    }

    /**
     * The slot and the Pangle info are ignored, so the slot's timeout never leads to
     * onAdLoadTimeout. The failure is posted rather than called inline.
     */
    public void loadAd(GMAdSlotSplash slot, PangleNetworkRequestInfo info, GMSplashAdLoadCallback callback) {
        AdError error = AdError.noAd();
        loadInfos.add(adUnitId + ": " + error.message);
        new Handler(Looper.getMainLooper()).post(() -> callback.onSplashAdLoadFail(error));
    }

    /** Nothing is loaded, so showing fails through the listener. */
    public void showAd(ViewGroup container) {
        if (listener != null) {
            listener.onAdShowFail(AdError.noAd());
        }
    }

    public void splashMinWindowAnimationFinish() {
        if (minWindowListener != null) {
            minWindowListener.onMinWindowPlayFinish();
        }
    }

    public List<GMAdEcpmInfo> getMultiBiddingEcpm() {
        return null;
    }

    public int getAdNetworkPlatformId() {
        return 0;
    }

    public String getAdNetworkRitId() {
        return null;
    }

    public String getPreEcpm() {
        return null;
    }

    public List<String> getAdLoadInfoList() {
        return loadInfos;
    }
}
