package com.dalvirex.jiakaojl;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

import server.ApiServer;

/**
 * The host the start and the tests run the program in: JKapp (AppTest), MainActivity from the
 * launcher intent with the Flutter stand-in, whose Dart side this class plays, and the activities
 * the program starts, kept as a stack (the top one is current). See Start for the script lines.
 */
public abstract class Host extends AppTest {
    public static final String CHANNEL = "com.jkjl.get";
    public final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    public final List<String> out = new ArrayList<>();
    /** Every activity start the program asked for, in order. */
    public final List<Intent> started = new ArrayList<>();
    public boolean echo;
    public BinaryMessenger dart;
    private int toasts;
    private int dartSeen;
    private Dialog lastDialog;

    /** Starts MainActivity as the launcher does, on a device with an accelerometer. */
    public MainActivity launch() {
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.SENSOR_SERVICE);
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        MainActivity main = (MainActivity) push(MainActivity.class, intent);
        dart = main.getFlutterEngine().getDartExecutor().getBinaryMessenger();
        settle();
        return main;
    }

    public Activity current() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    @After
    public void closeAll() {
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> c = stack.get(i);
            if (i == stack.size() - 1) c.pause().stop();
            c.destroy();
        }
        stack.clear();
    }

    /** A Dart call on the channel with JSON arguments; the reply as Dart gets it. */
    public BinaryMessenger.Reply call(String method, String json) {
        return call(method, json == null ? null : JSON.parseObject(json));
    }

    private BinaryMessenger.Reply call(String method, Map<String, Object> args) {
        BinaryMessenger.Reply reply = dart.call(CHANNEL, method, args);
        settle();
        return reply;
    }

    /** Plays one script line (see Start). */
    public void play(String line) throws Exception {
        String[] p = line.split("\\s+", 3);
        String rest = p.length > 2 ? p[2] : "";
        switch (p[0]) {
            case "call":
                say("  reply: " + call(p[1], rest.isEmpty() ? null : rest));
                break;
            case "answer":
                dart.dartAnswers.put(p[1], rest);
                break;
            case "open":
                Intent intent = new Intent(RuntimeEnvironment.getApplication(), Class.forName("com.dalvirex.jiakaojl." + p[1]));
                if (!rest.isEmpty()) {
                    intent.putExtras(bundle(JSON.parseObject(rest)));
                }
                current().startActivity(intent);
                break;
            case "click":
                view(p[1]).performClick();
                break;
            case "type":
                ((TextView) view(p[1])).setText(rest);
                break;
            case "item":
                item(view(p[1]), Integer.parseInt(rest));
                break;
            case "back":
                back();
                break;
            case "tilt":
                tilt(Float.parseFloat(p[1]), Float.parseFloat(rest.split("\\s+")[0]), Float.parseFloat(rest.split("\\s+")[1]));
                break;
            default:
                throw new IllegalArgumentException("unknown line: " + line);
        }
        settle();
    }

    /** Plays the lines, printing the screen after each one. */
    public void run(String... lines) throws Exception {
        for (String line : lines) {
            play(line);
            show();
        }
    }

    /** The back key, down and up. */
    public void back() {
        current().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        current().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        settle();
    }

    public void tilt(float x, float y, float z) {
        SensorManager manager = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.SENSOR_SERVICE);
        SensorEvent event = SensorEventBuilder.newBuilder().setSensor(manager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER))
                .setValues(new float[] {x, y, z}).setTimestamp(System.nanoTime()).build();
        shadowOf(manager).sendSensorEventToListeners(event);
        settle();
    }

    private static Bundle bundle(JSONObject json) {
        Bundle b = new Bundle();
        for (Map.Entry<String, Object> e : json.entrySet()) {
            Object v = e.getValue();
            if (v instanceof JSONObject) b.putBundle(e.getKey(), bundle((JSONObject) v));
            else if (v instanceof com.alibaba.fastjson.JSONArray) b.putIntegerArrayList(e.getKey(), new ArrayList<>(((com.alibaba.fastjson.JSONArray) v).toJavaList(Integer.class)));
            else if (v instanceof Integer) b.putInt(e.getKey(), (Integer) v);
            else if (v instanceof Boolean) b.putBoolean(e.getKey(), (Boolean) v);
            else if (v instanceof Number) b.putDouble(e.getKey(), ((Number) v).doubleValue());
            else if (String.valueOf(v).matches("-?\\d+L")) b.putLong(e.getKey(), Long.parseLong(String.valueOf(v).replace("L", "")));
            else b.putString(e.getKey(), String.valueOf(v));
        }
        return b;
    }

    public View view(String id) {
        Activity a = current();
        int res = a.getResources().getIdentifier(id, "id", a.getPackageName());
        View v = res == 0 ? null : a.getWindow().getDecorView().findViewById(res);
        // Of a pager's pages, the one on screen.
        ArrayList<View> all = new ArrayList<>();
        collect(a.getWindow().getDecorView(), res, all);
        for (View w : all) if (onPage(w)) { v = w; break; }
        // Else a view of the dialog on top (its buttons by their android ids: button1, button2).
        Dialog d = ShadowDialog.getLatestDialog();
        if (v == null && d != null && d.isShowing()) {
            int dres = res != 0 ? res : a.getResources().getIdentifier(id, "id", "android");
            v = dres == 0 ? null : d.getWindow().getDecorView().findViewById(dres);
        }
        if (v == null) throw new IllegalArgumentException("no view " + id + " on " + a.getClass().getSimpleName());
        return v;
    }

    /** A row's tap: the row, or where the row listens on a view inside it, that view. */
    private static boolean tap(View v) {
        if (v.hasOnClickListeners() || !(v instanceof ViewGroup)) return v.performClick();
        for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (tap(((ViewGroup) v).getChildAt(i))) return true;
        return false;
    }

    private static boolean onPage(View v) {
        for (View c = v; c.getParent() instanceof View; c = (View) c.getParent()) {
            if (c.getParent() instanceof ViewPager && c.getLeft() != ((ViewPager) c.getParent()).getScrollX()) return false;
        }
        return true;
    }

    private static void collect(View v, int id, List<View> into) {
        if (v.getId() == id) into.add(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), id, into);
    }

    private static void item(View v, int n) {
        if (v instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) v;
            View row = list.getChildAt(n - list.getFirstVisiblePosition());
            // A row whose adapter set its own click listener takes the tap itself.
            if (!list.performItemClick(row, n, list.getItemIdAtPosition(n)) && row != null) row.performClick();
        } else if (v instanceof RecyclerView) {
            tap(((RecyclerView) v).findViewHolderForAdapterPosition(n).itemView);
        } else if (v instanceof ViewPager) {
            ((ViewPager) v).setCurrentItem(n, false);
        } else {
            ((ViewGroup) v).getChildAt(n).performClick();
        }
    }

    /** Waits (up to 5 s) while a request or a query of the app is on its way: its thread (HTTP, pool, or a plain worker such as the exercise screens' loaders) is running. */
    private static void awaitRequests() {
        long end = System.currentTimeMillis() + 5000;
        try {
            Thread.sleep(30); // a pool's idle thread handed a task wakes up
        } catch (InterruptedException e) {
            return;
        }
        while (System.currentTimeMillis() < end && (poolBusy() || Thread.getAllStackTraces().keySet().stream()
                .anyMatch(t -> (t.getName().startsWith("xutils-http") || t.getName().startsWith("Thread-")) && t.getState() == Thread.State.RUNNABLE))) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    /** The app's ThreadPool (its database queries) has work queued or running. */
    private static boolean poolBusy() {
        try {
            Field f = Class.forName("com.dalvirex.jiakaojl.utils.ThreadPool").getDeclaredField("executor");
            f.setAccessible(true);
            java.util.concurrent.ThreadPoolExecutor e = (java.util.concurrent.ThreadPoolExecutor) f.get(null);
            return e.getActiveCount() > 0 || !e.getQueue().isEmpty();
        } catch (ReflectiveOperationException e) {
            return false;
        }
    }

    /** Runs what is due on the main thread, then starts the activities asked for and drops the finished ones. */
    public void settle() {
        for (int round = 0; round < 20; round++) {
            awaitRequests();
            shadowOf(Looper.getMainLooper()).idle();
            boolean changed = false;
            Intent next;
            while ((next = nextStarted()) != null) {
                started.add(next);
                Class<? extends Activity> cls = ours(next);
                if (cls == null) {
                    say("  started outside: " + next);
                    continue;
                }
                say("  started: " + cls.getSimpleName() + extras(next));
                if (!stack.isEmpty()) stack.get(stack.size() - 1).pause().stop();
                push(cls, next);
                changed = true;
            }
            for (int i = stack.size() - 1; i >= 0; i--) {
                ActivityController<? extends Activity> c = stack.get(i);
                if (c.get().isFinishing()) {
                    boolean top = i == stack.size() - 1;
                    say("  finished: " + c.get().getClass().getSimpleName());
                    if (top) c.pause().stop();
                    c.destroy();
                    stack.remove(i);
                    if (top && !stack.isEmpty()) stack.get(stack.size() - 1).restart().start().resume();
                    changed = true;
                }
            }
            if (!changed) return;
        }
    }

    private Activity push(Class<? extends Activity> cls, Intent intent) {
        ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent);
        stack.add(c);
        c.setup();
        return c.get();
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> ours(Intent intent) {
        if (intent.getComponent() == null) return null;
        try {
            Class<?> cls = Class.forName(intent.getComponent().getClassName());
            return Activity.class.isAssignableFrom(cls) ? (Class<? extends Activity>) cls : null;
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    private static String extras(Intent intent) {
        Bundle b = intent.getExtras();
        if (b == null) return "";
        JSONObject json = new JSONObject();
        for (String k : b.keySet()) json.put(k, String.valueOf(b.get(k)));
        return " " + json;
    }

    public void say(String text) {
        out.add(text);
        if (echo) System.out.println(text);
    }

    /** Prints the screen and what happened since the last print. */
    public void show() {
        Activity a = current();
        if (a != null) {
            int flags = a.getWindow().getAttributes().flags;
            say("  screen: " + a.getClass().getSimpleName()
                    + ((flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0 ? " FULLSCREEN" : "")
                    + ((flags & WindowManager.LayoutParams.FLAG_SECURE) != 0 ? " SECURE" : "")
                    + ((flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0 ? " KEEP_SCREEN_ON" : ""));
            texts(a.getWindow().getDecorView(), "  ");
        }
        List<Toast> shown = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
        if (toasts < shown.size()) {
            toasts = shown.size();
            say("  toast: " + ShadowToast.getTextOfLatestToast());
        }
        Dialog d = ShadowDialog.getLatestDialog();
        if (d != null && d != lastDialog && d.isShowing()) {
            lastDialog = d;
            say("  dialog:");
            texts(d.getWindow().getDecorView(), "    ");
        }
        if (dart != null) {
            for (; dartSeen < dart.sentToDart.size(); dartSeen++) {
                MethodCall c = dart.sentToDart.get(dartSeen);
                say("  to Dart: " + c.method + " " + c.arguments
                        + (dart.dartAnswers.containsKey(c.method) ? " -> " + dart.dartAnswers.get(c.method) : " -> notImplemented"));
            }
        }
        if (ApiServer.get() != null) {
            for (String r : ApiServer.get().takeLog()) say("  server: " + r);
        }
    }

    private void texts(View v, String indent) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            String id = "-";
            try {
                if (v.getId() != View.NO_ID) id = v.getResources().getResourceEntryName(v.getId());
            } catch (RuntimeException e) {
                id = "#" + v.getId();
            }
            say(indent + id + ": " + ((TextView) v).getText());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), indent);
        }
    }
}
