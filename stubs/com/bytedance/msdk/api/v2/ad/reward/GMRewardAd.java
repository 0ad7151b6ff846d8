/* Stand-in for the GroMore mediation ad SDK (com.bytedance.msdk), which is not served: it loads no ad. */
package com.bytedance.msdk.api.v2.ad.reward;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;

import java.util.ArrayList;
import java.util.List;

/** A reward video request: every load ends in onRewardVideoLoadFail (no ad), on the main thread. */
public class GMRewardAd {
    private final List<String> loadInfos = new ArrayList<>();
    private final String adUnitId;
    private GMRewardedAdListener listener;

    public GMRewardAd(Activity activity, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(GMAdSlotRewardVideo slot, GMRewardedAdLoadCallback callback) {
        AdError error = AdError.noAd();
        loadInfos.add(adUnitId + ": " + error.message);
        new Handler(Looper.getMainLooper()).post(() -> callback.onRewardVideoLoadFail(error));
    }

    public List<String> getAdLoadInfoList() {
        return loadInfos;
    }

    public List<GMAdEcpmInfo> getMultiBiddingEcpm() {
        return null;
    }

    public boolean isReady() {
        return false;
    }

    public void setRewardAdListener(GMRewardedAdListener listener) {
        this.listener = listener;
    }

    /** Nothing is loaded, so showing fails through the listener. */
    public void showRewardAd(Activity activity) {
        if (listener != null) {
            listener.onRewardedAdShowFail(AdError.noAd());
        }
    }

    public void destroy() {
        listener = null;
    }
}
