package com.dalvirex.jiakaojl;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.EditText;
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
import java.util.Arrays;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import server.ApiServer;

/**
 * The host the start and the tests run the program in: JKapp (AppTest), MainActivity from the
 * launcher intent with the Flutter stand-in, whose Dart side this class plays, and the activities
 * the program starts, kept as a stack (the top one is current). See Start for the script lines.
 */
@Config(shadows = {DeviceCamera.Session.class, DeviceCamera.Frame.class})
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
    /** Of an activity started for a result: who asked for it, and the request code. */
    private final Map<Activity, ShadowActivity.IntentForResult> asked = new IdentityHashMap<>();
    private final Map<Activity, Activity> callers = new IdentityHashMap<>();
    /** An activity's own permission request answered last. */
    private final Map<Activity, ShadowActivity.PermissionsRequest> answered = new IdentityHashMap<>();

    /** Starts MainActivity as the launcher does, on a device with an accelerometer and a front camera. */
    public MainActivity launch() {
        countRequests();
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        CameraCharacteristics front = ShadowCameraCharacteristics.newCameraCharacteristics();
        ((ShadowCameraCharacteristics) Shadow.extract(front)).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_FRONT);
        shadowOf((CameraManager) RuntimeEnvironment.getApplication().getSystemService(Context.CAMERA_SERVICE)).addCamera("1", front);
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
        countRequests();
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
                View field = view(p[1]);
                // A code box view: its input inside.
                if (!(field instanceof TextView)) field = first(field, EditText.class);
                ((TextView) field).setText(rest);
                break;
            case "item":
                item(view(p[1]), Integer.parseInt(rest));
                break;
            case "back":
                back();
                break;
            case "camera":
                DeviceCamera.picture = java.nio.file.Files.readAllBytes(java.nio.file.Paths.get(p[1]));
                break;
            case "tilt":
                tilt(Float.parseFloat(p[1]), Float.parseFloat(rest.split("\\s+")[0]), Float.parseFloat(rest.split("\\s+")[1]));
                break;
            default:
                throw new IllegalArgumentException("unknown line: " + line);
        }
        settle();
    }

    /** Signs in from the login screen, as the person types it. */
    public void login(String phone, String password) throws Exception {
        run("open activity.LoginActivity", "type phone " + phone, "type psw " + password, "click login");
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
        SensorManager manager = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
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
        // Of a pager's pages, the one on screen; of the views with the id, the one the person sees
        // (not one of a hidden fragment).
        ArrayList<View> all = new ArrayList<>();
        collect(a.getWindow().getDecorView(), res, all);
        for (View w : all) if (onPage(w)) { v = w; break; }
        for (View w : all) if (onPage(w) && w.isShown()) { v = w; break; }
        // Else a view of the dialog on top (its buttons by their android ids: button1, button2;
        // an android id also where the app has one of the same name, as select_dialog_listview).
        Dialog d = ShadowDialog.getLatestDialog();
        if (v == null && d != null && d.isShowing()) {
            v = res == 0 ? null : d.getWindow().getDecorView().findViewById(res);
            int android = a.getResources().getIdentifier(id, "id", "android");
            if (v == null && android != 0) v = d.getWindow().getDecorView().findViewById(android);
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
            // The current page, where a pager's smooth scroll to it (a tab's tap) has not run its frames.
            ViewPager pager = c.getParent() instanceof ViewPager ? (ViewPager) c.getParent() : null;
            if (pager != null && c.getLeft() != pager.getPaddingLeft() + pager.getCurrentItem() * (pager.getWidth() + pager.getPageMargin())) return false;
        }
        return true;
    }

    private static void collect(View v, int id, List<View> into) {
        if (v.getId() == id) into.add(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), id, into);
    }

    private void item(View v, int n) {
        v = list(v);
        if (v instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) v;
            if (n >= list.getCount()) {
                say("  no row " + n);
                return;
            }
            View row = list.getChildAt(n - list.getFirstVisiblePosition());
            // A row whose adapter set its own click listener takes the tap itself.
            if (!list.performItemClick(row, n, list.getItemIdAtPosition(n)) && row != null) row.performClick();
        } else if (v instanceof ViewPager) {
            ((ViewPager) v).setCurrentItem(n, false);
        } else {
            RecyclerView.ViewHolder holder = v instanceof RecyclerView ? shownRow((RecyclerView) v, n) : null;
            View row = v instanceof RecyclerView ? (holder == null ? null : holder.itemView) : ((ViewGroup) v).getChildAt(n);
            if (row == null) say("  no row " + n);
            else tap(row);
        }
    }

    /** The row at n of a recycler, scrolled to as the person does when it is off the screen. */
    private static RecyclerView.ViewHolder shownRow(RecyclerView list, int n) {
        if (list.findViewHolderForAdapterPosition(n) == null && list.getAdapter() != null && n < list.getAdapter().getItemCount()) {
            list.scrollToPosition(n);
            list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
            list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        }
        return list.findViewHolderForAdapterPosition(n);
    }

    /**
     * The list a view stands for: itself, or the list that a wrapper (a refresh or load-more view)
     * holds; a lone child layout is stepped into only where that leads to a list.
     */
    private static View list(View outer) {
        View v = outer;
        while (v instanceof ViewGroup && !(v instanceof AdapterView || v instanceof RecyclerView || v instanceof ViewPager)) {
            ViewGroup g = (ViewGroup) v;
            View inner = null;
            for (int i = 0; i < g.getChildCount(); i++) {
                View c = g.getChildAt(i);
                if (c instanceof AdapterView || c instanceof RecyclerView || c instanceof ViewPager) {
                    inner = c;
                    break;
                }
            }
            if (inner == null && g.getChildCount() == 1 && g.getChildAt(0) instanceof ViewGroup) inner = g.getChildAt(0);
            if (inner == null) return outer;
            v = inner;
        }
        return v;
    }

    /** The first view of the type in v (v included), or null. */
    private static View first(View v, Class<?> type) {
        if (type.isInstance(v)) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = first(((ViewGroup) v).getChildAt(i), type);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** Requests of the app's HTTP (x.http()) handed to its threads and not yet answered. */
    private static final java.util.concurrent.atomic.AtomicInteger requests = new java.util.concurrent.atomic.AtomicInteger();

    /**
     * A request or a query of the app is on its way: a request not answered yet, a query of its
     * pool, or a plain worker thread (the exercise screens' loaders) running, or waiting in the
     * app's code (on the database, for one), or a looper thread (the camera's) with work due.
     */
    private static boolean working() {
        countRequests();
        return requests.get() > 0 || poolBusy() || loopersBusy() || Thread.getAllStackTraces().entrySet().stream()
                .anyMatch(t -> t.getKey().getName().startsWith("Thread-") && (t.getKey().getState() == Thread.State.RUNNABLE
                        || Arrays.stream(t.getValue()).anyMatch(f -> f.getClassName().startsWith("com.dalvirex."))));
    }

    /** Counts the requests x.http() hands to its threads: a thread's state alone misses one that is handed over but not woken yet. */
    private static void countRequests() {
        try {
            Field f = org.xutils.HttpManager.class.getDeclaredField("executor");
            f.setAccessible(true);
            java.util.concurrent.ExecutorService threads = (java.util.concurrent.ExecutorService) f.get(org.xutils.x.http());
            if (threads instanceof Counted) return;
            f.set(org.xutils.x.http(), new Counted(threads));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static final class Counted extends java.util.concurrent.AbstractExecutorService {
        private final java.util.concurrent.ExecutorService threads;

        Counted(java.util.concurrent.ExecutorService threads) {
            this.threads = threads;
        }

        @Override
        public void execute(Runnable task) {
            requests.incrementAndGet();
            threads.execute(() -> {
                try {
                    task.run();
                } finally {
                    requests.decrementAndGet();
                }
            });
        }

        @Override
        public void shutdown() {
            threads.shutdown();
        }

        @Override
        public List<Runnable> shutdownNow() {
            return threads.shutdownNow();
        }

        @Override
        public boolean isShutdown() {
            return threads.isShutdown();
        }

        @Override
        public boolean isTerminated() {
            return threads.isTerminated();
        }

        @Override
        public boolean awaitTermination(long timeout, java.util.concurrent.TimeUnit unit) throws InterruptedException {
            return threads.awaitTermination(timeout, unit);
        }
    }

    /** Waits (up to 5 s) while a request or a query of the app is on its way. */
    private static void awaitRequests() {
        long end = System.currentTimeMillis() + 5000;
        try {
            Thread.sleep(30); // a pool's idle thread handed a task wakes up
            while (System.currentTimeMillis() < end && working()) Thread.sleep(20);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** A looper thread other than the main one is running a message or has one due. */
    private static boolean loopersBusy() {
        return ShadowLooper.getAllLoopers().stream().anyMatch(l -> l != Looper.getMainLooper() && l.getThread().isAlive() && !shadowOf(l).isIdle());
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

    /**
     * Runs what is due on the main thread, waits for the requests and queries that sets going, and
     * so on until all is done; starts the activities asked for, answers permission requests, drops
     * the finished activities and hands their result to the one that started them for it.
     */
    public void settle() {
        long end = System.currentTimeMillis() + 20000;
        for (int round = 0; round < 100; round++) {
            awaitRequests();
            shadowOf(Looper.getMainLooper()).idle();
            boolean changed = current() != null && DeviceCamera.draw(current().getWindow().getDecorView());
            ShadowActivity.IntentForResult next;
            while ((next = nextStartedForResult()) != null) {
                if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.intent.getAction())) {
                    changed |= answer(next);
                    continue;
                }
                started.add(next.intent);
                Class<? extends Activity> cls = ours(next.intent);
                if (cls == null) {
                    say("  started outside: " + next.intent);
                    continue;
                }
                say("  started: " + cls.getSimpleName() + extras(next.intent));
                Activity caller = current();
                if (caller != null) stack.get(stack.size() - 1).pause().stop();
                Activity a = push(cls, next.intent);
                if (next.requestCode >= 0 && caller != null) {
                    asked.put(a, next);
                    callers.put(a, caller);
                }
                changed = true;
            }
            for (int i = stack.size() - 1; i >= 0; i--) {
                ActivityController<? extends Activity> c = stack.get(i);
                Activity done = c.get();
                if (done.isFinishing()) {
                    boolean top = i == stack.size() - 1;
                    say("  finished: " + done.getClass().getSimpleName());
                    if (top) c.pause().stop();
                    c.destroy();
                    stack.remove(i);
                    ShadowActivity.IntentForResult request = asked.remove(done);
                    Activity caller = callers.remove(done);
                    ActivityController<? extends Activity> below = top && !stack.isEmpty() ? stack.get(stack.size() - 1) : null;
                    if (below != null) below.restart().start();
                    // As Android does, the caller gets the result before it resumes.
                    if (request != null && stack.stream().anyMatch(s -> s.get() == caller)) {
                        ShadowActivity result = shadowOf(done);
                        say("  result to " + caller.getClass().getSimpleName() + ": " + result.getResultCode()
                                + (result.getResultIntent() == null ? "" : extras(result.getResultIntent())));
                        shadowOf(caller).callOnActivityResult(request.requestCode, result.getResultCode(), result.getResultIntent());
                    }
                    if (below != null) below.resume();
                    changed = true;
                }
            }
            if (!changed && (System.currentTimeMillis() > end || shadowOf(Looper.getMainLooper()).isIdle() && !working())) return;
        }
    }

    /**
     * Answers the permission requests of the activities and their fragments, as the person taps
     * "allow": a permission that the manifest declares is granted, any other denied (as Android does).
     */
    private boolean answer(ShadowActivity.IntentForResult ask) {
        Activity a = current();
        if (a == null) return false;
        String[] names = ask.intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        int[] results = new int[names.length];
        List<String> declared = declaredPermissions();
        for (int i = 0; i < names.length; i++) {
            results[i] = declared.contains(names[i]) ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
            if (results[i] == PackageManager.PERMISSION_GRANTED) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(names[i]);
        }
        say("  permissions " + Arrays.toString(names) + ": " + Arrays.toString(results));
        ShadowActivity.PermissionsRequest own = shadowOf(a).getLastRequestedPermission();
        if (own != null && own != answered.put(a, own)) {
            Intent answer = new Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                    .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results);
            shadowOf(a).internalCallDispatchActivityResult("@android:requestPermissions:", ask.requestCode, Activity.RESULT_OK, answer);
        } else {
            // A fragment's request: Android keeps which fragment asked; here each of the
            // activity's fragments that takes answers gets it.
            for (android.app.Fragment f : a.getFragmentManager().getFragments()) {
                try {
                    f.getClass().getDeclaredMethod("onRequestPermissionsResult", int.class, String[].class, int[].class);
                    f.onRequestPermissionsResult(ask.requestCode, names, results);
                } catch (NoSuchMethodException e) {
                    // it asks for none
                }
            }
        }
        return true;
    }

    private static List<String> declaredPermissions() {
        try {
            String[] names = RuntimeEnvironment.getApplication().getPackageManager().getPackageInfo(
                    RuntimeEnvironment.getApplication().getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
            return names == null ? List.of() : Arrays.asList(names);
        } catch (PackageManager.NameNotFoundException e) {
            return List.of();
        }
    }

    /**
     * The next activity start (with its request code) the program asked for, or null. The start
     * hook hands an activity's starts on to the sandbox's Instrumentation and keeps the rest (a
     * permission request, started under a name) on its own; the plain list of starts is kept in step.
     */
    private static ShadowActivity.IntentForResult nextStartedForResult() {
        ShadowActivity.IntentForResult next = popStarted(instrumentation());
        if (next != null) {
            nextStarted();
            return next;
        }
        android.app.Instrumentation hook = ((android.app.ActivityThread) RuntimeEnvironment.getActivityThread()).getInstrumentation();
        return hook == instrumentation() ? null : popStarted(hook);
    }

    private static ShadowActivity.IntentForResult popStarted(android.app.Instrumentation i) {
        if (i == null) return null;
        try {
            java.lang.reflect.Method next = org.robolectric.shadows.ShadowInstrumentation.class.getDeclaredMethod("getNextStartedActivityForResult");
            next.setAccessible(true);
            return (ShadowActivity.IntentForResult) next.invoke(Shadow.extract(i));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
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
        if (v instanceof WebView) page((WebView) v, indent);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), indent);
        }
    }

    /** The page each web view shows: its address and the page's text, fetched once for each address it loads. */
    private final Map<WebView, String[]> pages = new IdentityHashMap<>();

    /**
     * A web view's page, as Robolectric renders none: the address it loaded and the text of the page
     * the server gives for it (by its path, as for pictures; an app page from the assets), or the
     * text the view was given with loadData.
     */
    private void page(WebView web, String indent) {
        ShadowWebView w = shadowOf(web);
        String url = w.getLastLoadedUrl();
        ShadowWebView.LoadDataWithBaseURL based = w.getLastLoadDataWithBaseURL();
        if (url == null && (based != null || w.getLastLoadData() != null)) {
            say(indent + "web: data");
            say(indent + "page: " + plain(based != null ? based.data : w.getLastLoadData().data));
        } else if (url != null) {
            String[] page = pages.get(web);
            if (page == null || !page[0].equals(url)) pages.put(web, page = new String[] {url, fetch(url)});
            say(indent + "web: " + url);
            say(indent + "page: " + page[1]);
        }
    }

    private static String fetch(String url) {
        try {
            java.net.URI uri = java.net.URI.create(url);
            if (url.startsWith("file:///android_asset/")) {
                try (java.io.InputStream in = RuntimeEnvironment.getApplication().getAssets().open(uri.getPath().substring(15))) {
                    return plain(new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8));
                }
            }
            java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(System.getProperty("jk.server") + uri.getRawPath()
                    + (uri.getRawQuery() == null ? "" : "?" + uri.getRawQuery())).openConnection();
            try (java.io.InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
                byte[] body = in.readAllBytes();
                return String.valueOf(c.getContentType()).startsWith("application/octet-stream") ? body.length + " bytes"
                        : plain(new String(body, java.nio.charset.StandardCharsets.UTF_8));
            }
        } catch (java.io.IOException | IllegalArgumentException e) {
            return String.valueOf(e);
        }
    }

    /** A page's text: its head and tags dropped, its spaces run together. */
    private static String plain(String html) {
        return html.replaceAll("(?is)<head>.*</head>", " ").replaceAll("<[^>]*>", " ").replaceAll("\\s+", " ").trim();
    }
}
