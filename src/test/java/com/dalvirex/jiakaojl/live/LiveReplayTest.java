/*
 * Opens the replay screen for course 9001 with a logged-in, bound student. It waits until the
 * player has a URL and the list has rows, then checks that the player is playing video 8001's file
 * and that the list holds one recording.
 */
package com.dalvirex.jiakaojl.live;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;


import org.junit.Test;

import cn.jzvd.Jzvd;
import server.ApiServer;

/** The replay of a course: its recording plays and the day's recordings of that course are listed. */
public class LiveReplayTest extends LiveHost {

    @Test
    public void replayPlaysTheRecordingOfTheCourse() throws Exception {
        logIn("13800000001");
        bind("13800000001", 501, "小林");

        launch();
        play("open activity.live.JkLiveHistoryPlayActivity {\"data\":{\"type\":\"init\",\"id\":9001,"
                + "\"title\":\"科目一 交通信号与标志\",\"videoId\":8001,\"date\":\"2025-06-02\"}}");
        Jzvd video = (Jzvd) view("video");
        RecyclerView list = (RecyclerView) view("recyclerView");
        // If either condition never holds, waitFor gives up after about 15 s and the asserts
        // report what is missing.
        waitFor(() -> video.url != null && list.getAdapter().getItemCount() > 0);

        assertEquals("/jkjl/live/video/8001.mp4", video.url);
        assertEquals(Jzvd.STATE_PLAYING, video.state);
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
