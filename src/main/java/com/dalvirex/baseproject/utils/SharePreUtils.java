package com.dalvirex.baseproject.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's key-value cache in SharedPreferences. initUtils must run once (the application does it
 * at start); a missing string reads as "" and a missing int as 0.
 */
public class SharePreUtils {
    private static final String NAME = "jk_cache";
    private static SharePreUtils utils;
    private SharedPreferences sp;

    public static synchronized SharePreUtils get() {
        if (utils == null) {
            utils = new SharePreUtils();
        }
        return utils;
    }

    public static SharePreUtils getUtils() {
        return get();
    }

    public void initUtils(Context context) {
        sp = context.getApplicationContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public String getStringCache(String key) {
        return sp.getString(key, "");
    }

    public void putStringCache(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public int getIntCache(String key) {
        return sp.getInt(key, 0);
    }

    public void putIntCache(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    /**
     * Removes the key whatever its type.
     */
    public void removeIntCache(String key) {
        sp.edit().remove(key).apply();
    }
}
