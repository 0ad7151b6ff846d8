package com.dalvirex.jiakaojl.Ad.TT;

import android.content.Context;
import android.widget.Toast;

/**
 * Toasts of the ad holders. A null context (no activity yet) shows nothing.
 */
public class TToast {

    public static void show(Context context, String msg) {
        show(context, msg, Toast.LENGTH_SHORT);
    }

    public static void show(Context context, String msg, int duration) {
        if (context == null) {
            return;
        }
        Toast.makeText(context.getApplicationContext(), String.valueOf(msg), duration).show();
    }
}
