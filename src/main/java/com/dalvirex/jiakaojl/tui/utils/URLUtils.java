/*
 * Holds the current playback title, URL and position in static fields shared across the app. Only
 * the URL is also written to the SharePreUtils cache under "playUrl", so getPlayUrl can reload it
 * when the field is empty. The fields are public, and writing them directly skips that cache.
 */
package com.dalvirex.jiakaojl.tui.utils;

import com.dalvirex.baseproject.utils.SharePreUtils;
import com.dalvirex.jiakaojl.utils.LjUtils;

public class URLUtils {
    public static String playTitle = "";
    public static String playUrl = "";
    public static long currentPosition ;

    public static String getPlayTitle() {
        return playTitle;
    }

    public static void setPlayTitle(String playTitle) {
        URLUtils.playTitle = playTitle;
    }

    public static String getPlayUrl() {
        // Falls back to the cached value when LjUtils.isNull reports the field empty, and keeps it
        // in memory for later calls.
        if (LjUtils.isNull(playUrl)){
            playUrl = SharePreUtils.getUtils().getStringCache("playUrl");
        }
        return playUrl;
    }

    public static void setPlayUrl(String playUrl) {
        URLUtils.playUrl = playUrl;
        SharePreUtils.getUtils().putStringCache("playUrl",URLUtils.playUrl);
    }

    public static long getCurrentPosition() {
        return currentPosition;
    }

    public static void setCurrentPosition(long currentPosition) {
        URLUtils.currentPosition = currentPosition;
    }
}
