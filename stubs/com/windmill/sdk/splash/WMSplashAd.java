// Stand-in for the windmill ad SDK's com.windmill.sdk.splash.WMSplashAd: a load gets no ad and
// says so to the listener (on the main thread, after the call returns, as a network answer would).
package com.windmill.sdk.splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.windmill.sdk.WindMillError;

public class WMSplashAd {
    private final WMSplashAdRequest request;
    private WMSplashAdListener listener;

    public WMSplashAd(Activity activity, WMSplashAdRequest request, WMSplashAdListener listener) {
        this.request = request;
        this.listener = listener;
    }

    public void loadAdOnly() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onSplashAdFailToLoad(new WindMillError(WindMillError.ERROR_AD_NO_FILL, "no ad"), request.getPlacementId());
            }
        });
    }

    public boolean isReady() {
        return false;
    }

    public void showAd(ViewGroup container) {
        if (listener != null) {
            listener.onSplashAdFailToPresent(new WindMillError(WindMillError.ERROR_AD_NO_FILL, "no ad"), request.getUserId());
        }
    }

    public void destroy() {
        listener = null;
    }
}
