/*
 * Hosts the Unity player screen and links it to the rest of the app. The launching intent's "data"
 * extra is copied into the shared UnityUtils instance on creation and again on each new intent.
 * Events arriving over AidlEventBus either close the screen ("event_unity_status" with "finish")
 * or pass a VIP update on to Unity through UnityUtils.sendVip. On destroy the activity sends
 * "event_unity_close" so the other side learns that Unity has gone.
 */
package com.dalvirex.jiakaojl.activity.new6_5;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.dalvirex.jiakaojl.utils.Logs;
import com.unity3d.player.UnityPlayerActivity;
import com.unity3d.utils.UnityUtils;

import net.fx.ieventbus.AidlEvent;
import net.fx.ieventbus.AidlEventBus;

public class UnityRealCarActivity extends UnityPlayerActivity implements AidlEventBus.OnEventListener{

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        //初始化实车信息
        UnityUtils.get().init(UnityRealCarActivity.this);
        //注册接受事件
        AidlEventBus.get().init(UnityRealCarActivity.this, this,getPackageName());

        checkIntent();
        Logs.e("Unity onCreate data = " + UnityUtils.get().data + ", getPackageName() = " + getPackageName());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Without setIntent, getIntent() would still return the first intent, and checkIntent
        // would read the old "data".
        setIntent(intent);
        checkIntent();
        Logs.e("Unity onNewIntent data = " + UnityUtils.get().data);
    }

    private void checkIntent() {
        UnityUtils.get().data = getIntentString(getIntent(), "data");
    }

    /**
     * Never returns null: a missing or empty extra gives "". A null intent throws
     * NullPointerException inside the try, which is caught and also gives "".
     */
    public static String getIntentString(Intent intent, String key) {
        String result = "";
        String str = "";
        try {
            str = intent.getStringExtra(key);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!TextUtils.isEmpty(str)) {
            result = str;
        }
        return result;
    }

    @Override
    public void onAidlEvent(AidlEvent event) {
        // type may be null. The equals calls run on the literals, so a null type matches no branch
        // and is ignored.
        String type = event.getBundle().getString("type");
        Logs.e("Unity type = " + type);
        if ("event_unity_status".equals(type)){
            String eventType = event.getBundle().getString("event");
            if ("finish".equals(eventType)){
                Logs.e("unity 接收事件信息：退出unity，返回app");
                finish();
            }
        } else if ("event_update_vip".equals(type)){
            String eventType = event.getBundle().getString("event");
            UnityUtils.get().sendVip(eventType);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        Bundle bundle = new Bundle();
        bundle.putString("type", "event_unity_close");
        // The close event is sent before the base class tears the player down.
        AidlEventBus.get().send(new AidlEvent(bundle));

        super.onDestroy();
    }
}
