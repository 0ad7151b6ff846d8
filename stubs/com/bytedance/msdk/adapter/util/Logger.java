/* Stand-in for the GroMore mediation ad SDK (com.bytedance.msdk), which is not served: it loads no ad. */
package com.bytedance.msdk.adapter.util;

import android.util.Log;

public class Logger {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
