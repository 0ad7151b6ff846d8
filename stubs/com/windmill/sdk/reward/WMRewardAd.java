// Stand-in for the windmill ad SDK's com.windmill.sdk.reward.WMRewardAd: a load gets no ad and
// says so to the listener (on the main thread, after the call returns).
package com.windmill.sdk.reward;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.windmill.sdk.WindMillError;

import java.util.HashMap;

public class WMRewardAd {
    private final WMRewardAdRequest request;
    private WMRewardAdListener listener;

    public WMRewardAd(Activity activity, WMRewardAdRequest request) {
        this.request = request;
    }

    public void setRewardedAdListener(WMRewardAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onVideoAdLoadError(new WindMillError(WindMillError.ERROR_AD_NO_FILL, "no ad"), request.getPlacementId());
            }
        });
    }

    public boolean isReady() {
        return false;
    }

    public void show(Activity activity, HashMap<String, String> options) {
        if (listener != null) {
            listener.onVideoAdPlayError(new WindMillError(WindMillError.ERROR_AD_NO_FILL, "no ad"), request.getPlacementId());
        }
    }

    public void destroy() {
        listener = null;
    }
}
