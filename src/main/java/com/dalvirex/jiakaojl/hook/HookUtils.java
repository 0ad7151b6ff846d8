/*
 * Lazily created singleton. Once hookStartActivity runs, the process's ActivityThread uses an
 * InstrumentationProxy that wraps its original Instrumentation, so later activity starts in this
 * process go through the proxy. Any reflection failure is printed, and the original
 * Instrumentation stays in place.
 */
package com.dalvirex.jiakaojl.hook;

import android.app.Instrumentation;

import java.lang.reflect.Field;

/**
 * Hook工具
 */
public class HookUtils {

    private static HookUtils instance;

    private HookUtils() {

    }

    public static HookUtils get() {
        if (instance == null) {
            synchronized (HookUtils.class) {
                if (instance == null) {
                    instance = new HookUtils();
                }
            }
        }
        return instance;
    }

    /**
     * 拦截Activity启动
     */
    public void hookStartActivity() {
        try {
            Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");
            Field activityThreadField = activityThreadClass.getDeclaredField("sCurrentActivityThread");
            activityThreadField.setAccessible(true);
            // sCurrentActivityThread is a static field, so it is read with a null receiver.
            Object activityThreadObject = activityThreadField.get(null);

            Field instrumentationField = activityThreadClass.getDeclaredField("mInstrumentation");
            instrumentationField.setAccessible(true);

            Instrumentation baseInstrumentation = (Instrumentation) instrumentationField.get(activityThreadObject);
            // Each call wraps whatever is currently installed. A second call would wrap the proxy
            // in another proxy, and every start would be inspected twice.
            instrumentationField.set(activityThreadObject, new InstrumentationProxy(baseInstrumentation));
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

}
