/*
 * Calls initAd on each of the four ad holders, each with its own recording Handler on the main
 * looper, then drains that looper so every message the holders post is delivered before the lists
 * are compared.
 */
package com.dalvirex.jiakaojl.Ad.TT;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.dalvirex.jiakaojl.AppTest;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** With no ad to be had, each holder ends its flow and tells its caller (message 100) once. */
public class AdHoldersTest extends AppTest {

    @Test
    public void eachHolderReportsNoAdToItsCaller() {
        // setup() takes the activity through create, start and resume, so each holder gets a live
        // activity and a container inside it.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        List<Integer> ttSplash = new ArrayList<>();
        List<Integer> gmSplash = new ArrayList<>();
        List<Integer> fullScreen = new ArrayList<>();
        List<Integer> reward = new ArrayList<>();

        // Each holder gets its own list, so a report sent to the wrong handler shows up as a
        // missing or extra entry in another list.
        TTSplashAdHolder.initAd(container, activity, handler(ttSplash), "splash1");
        GMSplashAdHolder.initAd(container, activity, handler(gmSplash), "splash2");
        GMFullScreenVideoAdHolder.initAd(activity, activity, handler(fullScreen), "full1");
        GMRewardVideoAdHolder.initAd(activity, activity, handler(reward), "reward1");
        // Posted messages wait in the main looper until this idle runs them; without it every list
        // would still be empty.
        shadowOf(Looper.getMainLooper()).idle();

        // Comparing with a one-element list checks both the code and the count: a second report,
        // say [100, 100], fails.
        assertEquals(Arrays.asList(100), ttSplash);
        // the GroMore splash retries three times before it gives up
        assertEquals(Arrays.asList(100), gmSplash);
        assertEquals(Arrays.asList(100), fullScreen);
        assertEquals(Arrays.asList(100), reward);
    }

    private static Handler handler(List<Integer> got) {
        return new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(android.os.Message msg) {
                // Only the message code is recorded; obj and arg fields are ignored.
                got.add(msg.what);
            }
        };
    }
}
