/*
 * Lazily created singleton that bridges Unity and the Android app. It pushes strings to Unity's
 * "Bridge" object via its "Receive" method and reports VIP status from two PluginUtils flags. It
 * also posts a finish event on the AidlEventBus and opens the VIP purchase screen from the
 * application context.
 */
package com.unity3d.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dalvirex.jiakaojl.JKapp;
import com.dalvirex.jiakaojl.PluginUtils;
import com.dalvirex.jiakaojl.activity.VipBuyActivity;
import com.dalvirex.jiakaojl.utils.Logs;
import com.unity3d.player.IUnityPlayer;

import net.fx.ieventbus.AidlEvent;
import net.fx.ieventbus.AidlEventBus;

public class UnityUtils {
    private static UnityUtils instance;
    private Context context;
    /**
     * Runs get() during class initialisation, so this and instance hold the same object.
     */
    public static UnityUtils m_instance = UnityUtils.get();
    /**
     * Sent by sendmessage, so assign it first; otherwise an empty string goes to Unity.
     */
    public String data = "";

    public static UnityUtils get() {
        if (instance == null) {
            synchronized (UnityUtils.class) {
                // The second check inside the lock stops two racing threads from each creating an
                // instance.
                if (instance == null) {
                    instance = new UnityUtils();
                }
            }
        }
        return instance;
    }

    public void init(Context c) {
        context = c;
    }

    public void sendmessage() {
        Logs.e("@@@@@@ Unity 被unity调用 getUnityAuth data = " + data);
        IUnityPlayer.UnitySendMessage("Bridge", "Receive", data);
    }


    public boolean isVip() {
        Logs.e("@@@@@@ Unity isVip = " + PluginUtils.get().isVip1 + ", " + PluginUtils.get().isVip4);
        // True when either flag is set.
        return PluginUtils.get().isVip1 || PluginUtils.get().isVip4;
    }

    public void sendVip(String data) {
        Logs.e("@@@@@@ 被unity调用 sendVip data = " + data);
        IUnityPlayer.UnitySendMessage("Bridge", "Receive", data);
    }

    public void onBack() {
        Logs.e("@@@@@@ Unity 被unity调用 onBack page --> 退出unity，返回app");
        Bundle data = new Bundle();
        data.putString("type", "event_unity_status");
        data.putString("event", "finish");
        // The bundle carries type "event_unity_status" and event "finish" over the bus.
        AidlEventBus.get().send(new AidlEvent(data));
    }

    public void onShowVip() {
        Logs.e("@@@@@@ 被unity调用 onShowVip page --> ");
        Bundle data = new Bundle();
        data.putString("type", "unity");
        data.putInt("examType", 1);
        data.putInt("state", 1);
        gotoActivity(VipBuyActivity.class, data);
    }

    public void gotoActivity(Class clzz, Bundle data) {
        Intent intent = new Intent(JKapp.app(), clzz);
        intent.putExtra("data", data);
        // The application context is not an activity, so Android requires this flag to start one.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        JKapp.app().startActivity(intent);

    }

}
