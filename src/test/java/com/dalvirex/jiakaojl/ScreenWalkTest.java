package com.dalvirex.jiakaojl;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.widget.AbsListView;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.reflect.Field;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import server.ApiServer;

/**
 * The walk from the start on a phone of 360 x 740 dp, laid out and drawn as a device does: each
 * control on the way is touched at its centre and takes the touch, and on every screen each control
 * that listens for taps has a size and lies on the screen (or in a list, pager or scroll view).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class ScreenWalkTest extends Host {

    @Test
    public void theWayFromTheFirstScreenToTheSignInIsTouchable() throws Throwable {
        openJavaIo();
        ApiServer.start();
        launch();
        run("open activity.MainActivity", "item main_vp_pager 2");
        touch("guide_start");
        touch("que_ll_c");
        touch("title_commit");
        touch("home_ll_practice");
        touch("home_ll_notice");
        touch("rb_middle");
        touch("home_ll_dschool");
        touch("home_ll_train");
        touch("title_back");
        touch("menu_mydata");
        touch("phone");
        run("type phone 13800000001");
        touch("psw");
        run("type psw 123456");
        touch("login");
        assertTrue(current() instanceof com.dalvirex.jiakaojl.activity.HomeActivity);
    }

    /**
     * Robolectric's native BitmapFactory closes a file through java.io.FileDescriptor's private
     * field, which the test JVM's module rules keep closed: the package is opened here.
     */
    private static void openJavaIo() throws Throwable {
        Field f = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
        f.setAccessible(true);
        sun.misc.Unsafe unsafe = (sun.misc.Unsafe) f.get(null);
        Field impl = MethodHandles.Lookup.class.getDeclaredField("IMPL_LOOKUP");
        MethodHandles.Lookup lookup = (MethodHandles.Lookup) unsafe.getObject(unsafe.staticFieldBase(impl), unsafe.staticFieldOffset(impl));
        lookup.findVirtual(Module.class, "implAddOpens", MethodType.methodType(void.class, String.class))
                .invoke(Object.class.getModule(), "java.io");
    }

    /** Checks the screen's controls, then touches the view at its centre: down and up through its window. */
    private void touch(String id) throws Exception {
        View root = current().getWindow().getDecorView();
        controls(root, root);
        View v = view(id);
        // a dialog's control: its own window too
        if (v.getRootView() != root) controls(v.getRootView(), v.getRootView());
        boolean[] clicked = {false};
        v.setAccessibilityDelegate(new View.AccessibilityDelegate() {
            @Override
            public void sendAccessibilityEvent(View host, int type) {
                clicked[0] |= type == AccessibilityEvent.TYPE_VIEW_CLICKED;
                super.sendAccessibilityEvent(host, type);
            }
        });
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f;
        float y = at[1] + v.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        v.getRootView().dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        v.getRootView().dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0));
        settle();
        v.setAccessibilityDelegate(null);
        // a field's first touch takes the focus instead of a click
        assertTrue(id + " is not reached by a touch", clicked[0] || v.isFocusableInTouchMode() && v.isFocused());
        show();
    }

    /** Each shown view that listens for taps: not 0 px, and on the screen. */
    private static void controls(View v, View root) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v.hasOnClickListeners()) {
            String name = name(v);
            if (v.getWidth() == 0 || v.getHeight() == 0) fail(name + " is 0 px");
            int[] at = new int[2];
            v.getLocationInWindow(at);
            boolean inside = at[0] >= 0 && at[1] >= 0 && at[0] + v.getWidth() <= root.getWidth() && at[1] + v.getHeight() <= root.getHeight();
            if (!inside && !scrolls(v)) fail(name + " is off the screen at " + at[0] + "," + at[1]);
        }
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) controls(((ViewGroup) v).getChildAt(i), root);
    }

    private static String name(View v) {
        try {
            return v.getClass().getSimpleName() + (v.getId() == View.NO_ID ? "" : "#" + v.getResources().getResourceEntryName(v.getId()));
        } catch (RuntimeException e) {
            return v.getClass().getSimpleName();
        }
    }

    /** In a list, pager or scroll view: there the person scrolls to it. */
    private static boolean scrolls(View v) {
        for (View c = v; c.getParent() instanceof View; c = (View) c.getParent()) {
            View p = (View) c.getParent();
            if (p instanceof ScrollView || p instanceof HorizontalScrollView || p instanceof NestedScrollView
                    || p instanceof ViewPager || p instanceof AbsListView || p instanceof RecyclerView) return true;
        }
        return false;
    }
}
