/*
 * Checks that NoticeActivity asks the server for the good and bad news of the subject in its
 * "subject" extra. After setup it reads the server log up to 100 times, 50 ms apart, idling the
 * main looper each round so posted callbacks run, and expects a getAllGoodBad call with examType
 * 4.
 */
package com.dalvirex.jiakaojl.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.dalvirex.jiakaojl.AppTest;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

import server.ApiServer;

/** The good and bad news of the subject that NoticeActivity is opened on. */
public class NoticeActivityTest extends AppTest {

    @Test
    public void opensOnTheSubjectItIsGiven() throws Exception {
        ApiServer server = ApiServer.start();
        // The log is taken and dropped here so the read after setup covers the activity's own
        // requests.
        server.takeLog();
        Intent intent = new Intent().putExtra("subject", 4);
        Robolectric.buildActivity(NoticeActivity.class, intent).setup();
        List<String> log = server.takeLog();
        for (int i = 0; log.isEmpty() && i < 100; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            log = server.takeLog();
        }
        assertTrue(log.toString(), log.toString().contains("getAllGoodBad {examType=4}"));
    }
}
