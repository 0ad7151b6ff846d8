/*
 * Flutter host screen that also runs the Unity simulator alongside it. It sets up the bars, the
 * shared helpers and both event buses, then reacts to events. EventBus events mark the stored
 * Unity data as VIP or not, close the purchase screens, or keep the screen on. AIDL events clear
 * the Unity data and close Unity, or leave full screen. Each resume posts WHAT_ACTION_ONE, and the
 * handler reopens UnityRealCarActivity while PluginUtils still holds Unity data.
 */
package com.dalvirex.jiakaojl;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;

import com.alibaba.fastjson.JSONObject;
import com.dalvirex.baseproject.Container;
import com.dalvirex.baseproject.utils.SharePreUtils;
import com.dalvirex.baseproject.utils.StatusBarUtil;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.jiakaojl.activity.PayActivity;
import com.dalvirex.jiakaojl.activity.VipBuyActivity;
import com.dalvirex.jiakaojl.activity.new6_5.UnityRealCarActivity;
import com.dalvirex.jiakaojl.event.IEvent;
import com.dalvirex.jiakaojl.utils.JsonUtils;
import com.dalvirex.jiakaojl.utils.Logs;
import com.dalvirex.jiakaojl.utils.QQUtils;
import com.unity3d.utils.UnityUtils;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugins.GeneratedPluginRegistrant;

import java.lang.ref.WeakReference;

import net.fx.ieventbus.AidlEvent;
import net.fx.ieventbus.AidlEventBus;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * onAidlEvent receives the events of AidlEventBus, which onCreate initialises with this activity.
 */
public class MainActivity extends FlutterActivity implements AidlEventBus.OnEventListener {
    /**
     * UIHndler keeps only a weak reference, so a queued message does not hold a finished activity
     * in memory.
     */
    private Handler handler = new UIHndler(this);
    /**
     * Set only on Android 9 and later; stays "" below that, and is null when no running process
     * matches this pid.
     */
    public String processName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A launcher tap can start a second copy on top of an existing task; finishing it shows
        // the task already running, and the early return skips all setup below.
        if (!this.isTaskRoot()) {
            Intent mainIntent = getIntent();
            String action = mainIntent.getAction();
            if (mainIntent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(action)) {
                finish();
                return;
            }
        }

        initStatusBar();
        Container.get().add(this);
        SharePreUtils.get().initUtils(this);
        UIUtils.init(this);
        AidlEventBus.get().init(this);
        initPieWebView();
        // EventBus throws when a subscriber registers twice, so it is checked first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(IEvent event) {
        if (LxKeys.EVENT_UPDATE_VIP.equals(event.getType())) {
            String name = (String) event.getObject();
            // Only the "unity" update with stored Unity data acts; the data's "vip" field is
            // overwritten, e.g. {"page":"a"} becomes {"page":"a","vip":"isVip"}, then saved back
            // and sent to Unity.
            if ("unity".equals(name)) {
                if (!TextUtils.isEmpty(PluginUtils.get().unityData)) {
                    com.alibaba.fastjson.JSONObject object = JsonUtils.parseJsonObject(PluginUtils.get().unityData);
                    if (UnityUtils.get().isVip()) {
                        object.put("vip", "isVip");
                    } else {
                        object.put("vip", "notVip");
                    }
                    PluginUtils.get().unityData = object.toString();
                    PluginUtils.get().updateUnity(PluginUtils.get().unityData);
                }
            }
        } else if (LxKeys.EVENT_CLOSE_VIP.equals(event.getType())) {
            // getWeak is null once that screen is gone, so only open purchase screens are closed.
            if (VipBuyActivity.getWeak() != null) {
                Logs.e("@@@@@@ VipBuyActivity.getWeak().finish()");
                VipBuyActivity.getWeak().finish();
            }
            if (PayActivity.getWeak() != null) {
                Logs.e("@@@@@@ PayActivity.getWeak().finish()");
                PayActivity.getWeak().finish();
            }
        } else if (LxKeys.EVENT_KEEP_SCREEN_ON.equals(event.getType())) {
            Logs.e("@@@@@@ 开启屏幕常亮");
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else if (LxKeys.EVENT_KEEP_SCREEN_OFF.equals(event.getType())) {
            Logs.e("@@@@@@ 关闭屏幕常亮");
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    private void initStatusBar() {
        StatusBarUtil.transparencyBar(this);
        StatusBarUtil.hideNavigationBar(this);
    }


    @Override
    public void configureFlutterEngine(FlutterEngine flutterEngine) {
        super.configureFlutterEngine(flutterEngine);
        //注册插件
        GeneratedPluginRegistrant.registerWith(flutterEngine);

        // Registered after the generated plugins so this app's channels are set on the same
        // engine.
        PluginUtils.get().register(flutterEngine, this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Container.get().remove(this);
        EventBus.getDefault().unregister(this);
    }


    /**
     * From Android 9, processes cannot share one WebView data directory, so a process other than
     * the main package gets its own suffix: its name, or "unity" when the name is null or blank.
     */
    private void initPieWebView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            processName = getProcessName(this);
            if (!getPackageName().equals(processName)) {
                WebView.setDataDirectorySuffix(getString(processName, "unity"));
            }
        }
    }

    /**
     * Finds the entry whose pid is this process; returns null for a null context or no match.
     */
    public String getProcessName(Context context) {
        if (context == null) {
            return null;
        }
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo processInfo : manager.getRunningAppProcesses()) {
            if (processInfo.pid == android.os.Process.myPid()) {
                return processInfo.processName;
            }
        }
        return null;
    }

    /**
     * Returns str2 when str1 is null or only spaces, e.g. getString(null, "unity") gives "unity".
     */
    public String getString(String str1, String str2) {
        return isEmpty(str1) ? str2 : str1;
    }

    public boolean isEmpty(String str) {
        return null == str || str.trim().length() == 0;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Sent on every resume; the handler reopens Unity whenever unityData is still set, so
        // returning to the app goes back to the simulator.
        handler.sendEmptyMessage(LxKeys.WHAT_ACTION_ONE);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            StatusBarUtil.hideNavigationBar(this);
        }
    }

    private static class UIHndler extends Handler {

        WeakReference<MainActivity> weak;


        public UIHndler(MainActivity activity) {
            this.weak = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            MainActivity activity = weak.get();
            if (activity != null) {
                activity.handler(msg);
            }
        }
    }

    @Override
    public void onAidlEvent(AidlEvent event) {
        String type = event.getBundle().getString("type");
        Logs.e("home type = " + type);
        if (LxKeys.EVENT_UNITY_STATUS.equals(type)) {
            String string = event.getBundle().getString("event");
            if ("finish".equals(string)) {
                Logs.e("home 接收事件信息：退出unity，返回app");
                // Cleared before closing Unity so the next onResume does not launch it again.
                PluginUtils.get().unityData = "";
                PluginUtils.get().finishUnity();
            }
        } else if (LxKeys.EVENT_UNITY_CLOSE.equals(type)) {
            Logs.e("@@@@@@ 退出全屏模式");
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            // Clears the full-screen UI flags, then initStatusBar applies the transparent bar and
            // hidden navigation again.
            if (Build.VERSION.SDK_INT >= 11) {
                View decorView = getWindow().getDecorView();
                int uiOptions = View.SYSTEM_UI_FLAG_VISIBLE;
                decorView.setSystemUiVisibility(uiOptions);
            }
            initStatusBar();
        }
    }

    /**
     * Only WHAT_ACTION_ONE is handled; the stored Unity data travels to the simulator as the
     * "data" extra.
     */
    private void handler(Message msg) {
        if (msg.what == LxKeys.WHAT_ACTION_ONE) {
            if (!TextUtils.isEmpty(PluginUtils.get().unityData)) {
                Intent intent = new Intent(this, UnityRealCarActivity.class);
                intent.putExtra("data", PluginUtils.get().unityData);
                startActivity(intent);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // QQUtils sees the result before the superclass passes it on to the Flutter side.
        QQUtils.get().onActivityResultData(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }
}
