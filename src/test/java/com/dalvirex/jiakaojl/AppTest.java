package com.dalvirex.jiakaojl;

import android.app.Instrumentation;
import android.content.Intent;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/**
 * Base of the tests: the device part. Robolectric leaves ActivityThread.sCurrentActivityThread
 * unset, which a device sets before the application starts; so JKapp is made lazily, once the
 * field holds the sandbox's ActivityThread, and its start hook installs as on a device. At the end
 * the sandbox gets its own Instrumentation back, for its tear-down.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public abstract class AppTest {

    @Before
    public void startApp() throws Exception {
        Field thread = Class.forName("android.app.ActivityThread").getDeclaredField("sCurrentActivityThread");
        thread.setAccessible(true);
        thread.set(null, RuntimeEnvironment.getActivityThread());
        RuntimeEnvironment.getApplication();
        // A process starts without a login read in: UserData keeps it in a static field, which
        // the sandbox would carry from one test into the next.
        UserData.loginBean = null;
        openClicks();
    }

    /**
     * ButterKnife's click debouncer lets one click through until the main looper runs its
     * re-enable (a drawn frame); a screen closed in an earlier test, or no frame in the sandbox,
     * may have left it shut.
     */
    protected static void openClicks() throws Exception {
        Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    @After
    public void stopApp() throws Exception {
        Object thread = RuntimeEnvironment.getActivityThread();
        Field field = thread.getClass().getDeclaredField("mInstrumentation");
        field.setAccessible(true);
        field.set(thread, instrumentation());
    }

    /** The sandbox's Instrumentation, under the start hook's proxy. */
    protected static Instrumentation instrumentation() {
        try {
            Object thread = RuntimeEnvironment.getActivityThread();
            Field f = thread.getClass().getDeclaredField("mInstrumentation");
            f.setAccessible(true);
            Object i = f.get(thread);
            if (i instanceof com.dalvirex.jiakaojl.hook.InstrumentationProxy) {
                Field base = i.getClass().getDeclaredField("mInstrumentation");
                base.setAccessible(true);
                i = base.get(i);
            }
            return (Instrumentation) i;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The next activity start the program asked for (read under the start hook), or null. */
    public static Intent nextStarted() {
        try {
            java.lang.reflect.Method next = ShadowInstrumentation.class.getDeclaredMethod("getNextStartedActivity");
            next.setAccessible(true);
            return (Intent) next.invoke(Shadows.shadowOf(instrumentation()));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
