/*
 * Checks the channel's event and VIP calls, the round trip into the Unity light simulation and
 * back, and the ad calls when no ad is available. It reads window flags, the started activity's
 * data extra, the messages recorded by UnityPlayer and the calls the program sent to Dart.
 */
package com.dalvirex.jiakaojl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.WindowManager;

import com.alibaba.fastjson.JSON;
import com.dalvirex.jiakaojl.activity.new6_5.UnityRealCarActivity;
import com.unity3d.player.UnityPlayer;

import io.flutter.plugin.common.MethodCall;

import org.junit.Test;

/** Events, VIP flags, the light simulation in Unity and the ads. */
public class ChannelEventsTest extends Host {

    private boolean keepsScreenOn() {
        return (current().getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0;
    }

    @Test
    public void onEventKeepScreenOnSetsTheFlag() {
        launch();
        // onEvent replies with the event's type.
        assertEquals("event_keep_screen_on", call("onEvent", "{type:'event_keep_screen_on', object:''}").value);
        assertTrue(keepsScreenOn());
    }

    @Test
    public void jumpLightSimulationStartsUnityWithTheVipFlagAndUnityBackReturns() {
        launch();
        // With isVip1 true the data extra's vip field is isVip; once both flags are false, the
        // update event for unity sends Unity a message containing notVip.
        call("setIsVip", "{isVip1:true, isVip4:false}");
        call("jumpLightSimulation", "{from:'home', version:'1', videoId:'7'}");
        assertTrue(current() instanceof UnityRealCarActivity);
        assertEquals("isVip", JSON.parseObject(current().getIntent().getStringExtra("data")).getString("vip"));

        call("setIsVip", "{isVip1:false, isVip4:false}");
        call("onEvent", "{type:'event_update_vip', object:'unity'}");
        assertTrue(UnityPlayer.messages.get(UnityPlayer.messages.size() - 1).contains("notVip"));

        // Going back from Unity returns to MainActivity and leaves PluginUtils' unityData empty.
        back();
        assertTrue(current() instanceof MainActivity);
        assertEquals("", PluginUtils.get().unityData);
    }

    @Test
    public void splashAdsWithNoAdEndsInCloseSplashAds() {
        launch();
        // With ads off, the splash call ends with closeSplashAds sent to Dart, while the reward
        // call sends no closeRewardAds at all.
        call("initAds", "{appId:'demo', isOpenAds:false}");
        call("splashAds", "{uid:'u1', id:'splash1'}");
        MethodCall last = dart.sentToDart.get(dart.sentToDart.size() - 1);
        assertEquals("closeSplashAds", last.method);
        call("rewardAds", "{uid:'u1', id:'reward1', from:'video', videoId:'7'}");
        assertFalse(dart.sentToDart.stream().anyMatch(c -> c.method.equals("closeRewardAds")));
    }
}
