/*
 * Stand-in for the Aliyun player's log (com.alivc.player.VcPlayerLog, not served): writes to the
 * Android log.
 */
package com.alivc.player;

import android.util.Log;

public class VcPlayerLog {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
