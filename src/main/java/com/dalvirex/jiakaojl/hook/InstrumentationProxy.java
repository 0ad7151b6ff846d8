/*
 * Instrumentation wrapper that inspects each activity start passing through it and drops those
 * that target quick apps. All other starts go by reflection to the wrapped original. A start
 * counts as a quick-app launch in three cases: the intent's scheme is a quick-app scheme; an http
 * or intent link has a host starting with "hapjs.org"; or an hiapp or higame link's decoded query
 * contains a quick-app scheme. execStartActivity has the same signature as Instrumentation's
 * hidden method of that name, so the framework's calls land in this class.
 */
package com.dalvirex.jiakaojl.hook;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URLDecoder;

/**
 * 重写InstrumentationProxy 拦截Activity启动
 */
public class InstrumentationProxy extends Instrumentation {
    private static final String TAG = "InstrumentationProxy";

    /**
     * The Instrumentation that was installed before the proxy. All real work is passed to it.
     */
    private Instrumentation mInstrumentation;

    public InstrumentationProxy(Instrumentation mInstrumentation) {
        this.mInstrumentation = mInstrumentation;
    }

    @Override
    public Activity newActivity(ClassLoader cl, String className, Intent intent)
            throws ClassNotFoundException, IllegalAccessException,
            InstantiationException {
        return mInstrumentation.newActivity(cl, className, intent);
    }

    private static boolean containsQuickAppScheme(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        return (url.contains("hap://") || url.contains("hnquickapp://") || url.contains("hwfastapp://"));
    }

    public static boolean isQuickApp(Context who, Intent intent) {
        if (intent == null) {
            return false;
        }

        // An intent without a data URI, such as a plain explicit component start, is never treated
        // as a quick app.
        Uri data = intent.getData();
        if (data == null) {
            return false;
        }

        String scheme = intent.getScheme();
        if (!TextUtils.isEmpty(scheme) && (scheme.startsWith("hap") || scheme.startsWith("hnquickapp") || scheme.startsWith("hwfastapp"))) {
            return true;
        } else if (data != null) {
            String host = data.getHost();
            if (!TextUtils.isEmpty(scheme) && (scheme.startsWith("http") || scheme.startsWith("intent")) && !TextUtils.isEmpty(host)
                    && host.startsWith("hapjs.org")) {
                return true;
            } else {
                // hiapp/higame links may carry a quick app link inside the encoded query
                String params = data.getQuery();
                if (!TextUtils.isEmpty(scheme) && (scheme.startsWith("hiapp") || scheme.startsWith("higame"))
                        && !TextUtils.isEmpty(params) && params.contains("params=")) {
                    try {
                        // If decoding throws, for example on a malformed percent escape, the
                        // method returns false and the start goes ahead.
                        params = URLDecoder.decode(params, "UTF-8");
                        return containsQuickAppScheme(params);
                    } catch (Exception e) {
                        e.printStackTrace();
                        return false;
                    }
                }
            }
        }
        return false;
    }

    public ActivityResult execStartActivity(
            Context who, IBinder contextThread, IBinder token, Activity target,
            Intent intent, int requestCode, Bundle options) {
        try {
            ComponentName componentName = intent.getComponent();
            if (componentName != null) {
                Log.i(TAG, "xxx hook execStartActivity() >>> componentName:" + componentName.getClassName() + " packageName:" + componentName.getPackageName());
            }
            Log.i(TAG, "xxx hook execStartActivity() >>> who:" + who + " scheme:" + intent.getScheme());
            if (isQuickApp(who, intent)) {
                Log.i(TAG,"xxx hook execStartActivity() >>> quick app");
                // Returning null without starting anything makes the quick-app launch silently do
                // nothing; the caller sees no exception.
                return null;
            }
            // The method is looked up on the Instrumentation class and invoked on
            // mInstrumentation, not on this object, so the call reaches the original
            // implementation instead of recursing into this override.
            Method execStartActivity = Instrumentation.class.getDeclaredMethod("execStartActivity",
                    Context.class, IBinder.class, IBinder.class, Activity.class, Intent.class,
                    int.class, Bundle.class);
            // If the real start throws, the exception arrives wrapped in
            // InvocationTargetException. An unchecked cause is rethrown to the caller.
            return (ActivityResult) execStartActivity.invoke(mInstrumentation,
                    who, contextThread, token, target, intent, requestCode, options);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            // Checked causes are only printed, and the method falls through to return null, so
            // such a start fails without an exception.
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        // Reached after any reflective failure, in which case the activity is not started.
        return null;
    }
}
