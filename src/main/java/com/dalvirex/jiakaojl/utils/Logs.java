/*
 * Wraps android.util.Log behind one static debug switch, which drops every call when it is false.
 * Each method writes under its own fixed tag. log writes at error level, while e writes at warning
 * level.
 */
package com.dalvirex.jiakaojl.utils;

import android.util.Log;

public class Logs {
    /**
     * This field is public and mutable, so any caller can silence every method here at runtime.
     */
    public static boolean debug = true;

    public static void log(String str) {
        if (debug) {
            Log.e("dalvirex:", str);
        }
    }

    public static void e(String str) {
        if (debug) {
            Log.w("eee:", str);
        }
    }

    public static void w(String str) {
        if (debug) {
            Log.w("www:", str);
        }
    }

    public static void d(String str) {
        if (debug) {
            Log.d("ddd:", str);
        }
    }

    public static void i(String str) {
        if (debug) {
            Log.i("iii:", str);
        }
    }

    public static void v(String str){
        if (debug) {
            Log.v("vvv:", str);
        }
    }

}
