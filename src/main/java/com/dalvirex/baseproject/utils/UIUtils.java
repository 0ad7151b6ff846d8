/*
 * Keeps screen measures and shows toasts through a stored application context. init copies width,
 * height, density and status bar height from the display metrics into static fields. Those fields
 * read 0 until init or getWidth has run, and getContext falls back to BaseApp's application when
 * init was never called. The Safe toasts compare loopers and post to a main-looper Handler when
 * called off the main thread.
 */
package com.dalvirex.baseproject.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.dalvirex.baseproject.BaseApp;

/**
 * Screen measures (set by init) and toasts. The Safe toasts may be called from any thread.
 */
public class UIUtils {
    public static int width;
    public static int height;
    public static float density;
    public static int statusHeight;
    private static Context context;
    private static final Handler handler = new Handler(Looper.getMainLooper());

    public static void init(Context c) {
        context = c.getApplicationContext();
        DisplayMetrics dm = c.getResources().getDisplayMetrics();
        width = dm.widthPixels;
        height = dm.heightPixels;
        density = dm.density;
        // getIdentifier returns 0 when the platform has no such dimen, and statusHeight is then
        // set to 0.
        int id = c.getResources().getIdentifier("status_bar_height", "dimen", "android");
        statusHeight = id > 0 ? c.getResources().getDimensionPixelSize(id) : 0;
    }

    public static int getWidth(Context c) {
        init(c);
        return width;
    }

    private static Context getContext() {
        return context != null ? context : BaseApp.getApplication();
    }

    public static int dip2px(float dp) {
        return dip2px(getContext(), dp);
    }

    public static int dip2px(Context c, float dp) {
        float scale = c.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds positive results to the nearest pixel: 10 dp at
        // density 2.75 gives 27.5 + 0.5, cast to 28.
        return (int) (dp * scale + 0.5f);
    }

    public static void layoutParams(View view, int w, int h) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // A view without params gets a plain ViewGroup.LayoutParams, while existing params keep
        // their subclass and their other fields.
        if (params == null) {
            params = new ViewGroup.LayoutParams(w, h);
        } else {
            params.width = w;
            params.height = h;
        }
        view.setLayoutParams(params);
    }

    public static void showToast(String msg) {
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void showToastSafe(String msg) {
        showToastSafe(msg, Toast.LENGTH_SHORT);
    }

    public static void showToastSafe(final String msg, final int duration) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(getContext(), msg, duration).show();
        } else {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(getContext(), msg, duration).show();
                }
            });
        }
    }
}
