package com.tencent.qcloud.tuikit.tuiplayer;

import android.content.Context;

/**
 * The player's screen sizes: width, height and status bar height in pixels, dp to pixels; and
 * whether the viewer is a VIP (1), which marks the barrages sent.
 */
public class PUIUtils {

    public static int vip;

    private static PUIUtils instance;

    public int statusHeight;

    public static PUIUtils get() {
        if (instance == null) {
            synchronized (PUIUtils.class) {
                if (instance == null) {
                    instance = new PUIUtils();
                }
            }
        }
        return instance;
    }

    public int getWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public int getHeight(Context context) {
        if (statusHeight == 0) {
            int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
            statusHeight = id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
        }
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public int dip2px(Context context, int dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
