// Stand-in for the windmill ad SDK's com.windmill.sdk.WindMillAd (not served): keeps the settings
// the app gives it; no ad network is reached, so every ad request reports that no ad came.
package com.windmill.sdk;

import android.content.Context;

public class WindMillAd {
    private static WindMillAd instance;
    private String appId;
    private boolean adult;
    private boolean personalized;
    private boolean debug;
    private WMAdConfig config;

    public static synchronized WindMillAd sharedAds() {
        if (instance == null) {
            instance = new WindMillAd();
        }
        return instance;
    }

    public void setAdult(boolean adult) {
        this.adult = adult;
    }

    public void setPersonalizedAdvertisingOn(boolean on) {
        this.personalized = on;
    }

    public void setDebugEnable(boolean debug) {
        this.debug = debug;
    }

    public boolean startWithAppId(Context context, String appId, WMAdConfig config) {
        this.appId = appId;
        this.config = config;
        return appId != null && appId.length() > 0;
    }
}
