package com.dalvirex.baseproject;

import android.content.Context;

import androidx.multidex.MultiDexApplication;

import com.dalvirex.baseproject.utils.SharePreUtils;
import com.dalvirex.baseproject.utils.UIUtils;
import com.danikula.videocache.HttpProxyCacheServer;

/**
 * Base application: keeps the instance, sets up the cache and screen measures at start, and holds
 * the video cache proxy that audio and video URLs play through.
 */
public class BaseApp extends MultiDexApplication {
    private static BaseApp application;
    private HttpProxyCacheServer proxy;

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
        SharePreUtils.get().initUtils(this);
        UIUtils.init(this);
    }

    public static BaseApp getApplication() {
        return application;
    }

    public static HttpProxyCacheServer getProxy(Context context) {
        BaseApp app = (BaseApp) context.getApplicationContext();
        if (app.proxy == null) {
            app.proxy = new HttpProxyCacheServer(app);
        }
        return app.proxy;
    }
}
