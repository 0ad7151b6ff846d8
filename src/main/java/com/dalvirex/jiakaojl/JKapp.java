package com.dalvirex.jiakaojl;

import android.content.Context;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;

import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.dalvirex.baseproject.BaseApp;
import com.dalvirex.jiakaojl.hook.HookUtils;
import com.dalvirex.jiakaojl.tui.bean.RoomInfo;

public class JKapp extends BaseApp {
    protected static Context mInstance;

    /**
     * Null until onCreate has run; afterwards holds this Application as the process-wide context.
     */
    public static Context app() {
        return mInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
        HookUtils.get().hookStartActivity();
        fontScale = getResources().getConfiguration().fontScale;
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            int started;

            @Override
            public void onActivityStarted(Activity activity) {
                started++;
                isForeground = true;
            }

            @Override
            public void onActivityStopped(Activity activity) {
                started--;
                isForeground = started > 0;
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    /**
     * The system's font scale; screens divide text sizes by it to keep their own sizes.
     */
    public float fontScale = 1f;
    /**
     * Whether one of the app's activities is on screen.
     */
    public boolean isForeground;
    /**
     * The light-simulation page and data last opened in Unity, reopened when the app returns.
     */
    public String unityPage;
    public String unityData;
    public boolean isExamine;
    /**
     * What floats over the screens: "course" for a live course, otherwise a video.
     */
    public String type;
    /**
     * The live course the user is in, or null.
     */
    public RoomInfo course;
    /**
     * The splash ad loaded ahead for the welcome screen, or null when there is none.
     */
    public TTSplashAd ad;

    public static JKapp getInstance() {
        return (JKapp) mInstance;
    }

    public static JKapp getInstance2() {
        return (JKapp) mInstance;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        fontScale = newConfig.fontScale;
    }


}
