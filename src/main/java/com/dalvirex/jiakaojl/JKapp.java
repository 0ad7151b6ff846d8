package com.dalvirex.jiakaojl;

import android.content.Context;

import androidx.multidex.MultiDexApplication;

import com.dalvirex.jiakaojl.hook.HookUtils;

public class JKapp extends MultiDexApplication {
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
    }


}
