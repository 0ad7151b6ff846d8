package com.talrovel.librarycalendar.utils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * The calendar's screen sizes: the screen width in pixels, dp to pixels, and a view's size.
 */
public class UIUtils {

    public static int width;

    /** Reads the screen width into width and returns it. */
    public static int getWidth(Context context) {
        width = context.getResources().getDisplayMetrics().widthPixels;
        return width;
    }

    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static void layoutParams(View view, int width, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(width, height);
        } else {
            params.width = width;
            params.height = height;
        }
        view.setLayoutParams(params);
    }
}
