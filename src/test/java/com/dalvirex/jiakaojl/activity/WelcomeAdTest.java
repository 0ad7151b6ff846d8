/*
 * Runs the splash screen and both splash-ad holders in an app that has no ad loaded. The welcome
 * activity must already be finishing once setup returns. Each holder gets a Handler on the main
 * looper that records every message's what value in order. Comparing that list with List.of(100)
 * checks the value and that exactly one message came.
 */
package com.dalvirex.jiakaojl.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.dalvirex.jiakaojl.AppTest;
import com.dalvirex.jiakaojl.JKapp;
import com.dalvirex.jiakaojl.Ad.TT.GMSplashAdHolder;
import com.dalvirex.jiakaojl.Ad.TT.TTSplashAdHolder;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/** With no ad service, the splash screen closes and the holders tell their caller to go on. */
public class WelcomeAdTest extends AppTest {

    @Test
    public void welcomeClosesAtOnceWithoutALoadedAd() {
        // Precondition for the first check: the app instance holds no ad.
        assertNull(JKapp.getInstance2().ad);
        WelcomeActivity a = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        assertTrue(a.isFinishing());
    }

    @Test
    public void splashHoldersSendGoOnWhenNoAdLoads() {
        List<Integer> messages = new ArrayList<>();
        // The callback returns add's result, which is true, so each message counts as handled.
        Handler handler = new Handler(Looper.getMainLooper(), msg -> messages.add(msg.what));
        // Built but not set up: the activity object only serves as context and host for the
        // holders, and its lifecycle never runs.
        WelcomeActivity host = Robolectric.buildActivity(WelcomeActivity.class).get();

        TTSplashAdHolder.initAd(new FrameLayout(host), host, handler, "splash");
        // Runs what the holder posted to the main looper before the list is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(100), messages);

        // Emptied so the second check sees only the GroMore holder's messages.
        messages.clear();
        // GroMore retries three times before it gives up
        GMSplashAdHolder.initAd(new FrameLayout(host), host, handler, "splash");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(100), messages);
    }
}
