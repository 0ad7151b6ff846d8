/*
 * Opens the notes screen with type query, then checks its title and the text of its first two
 * tabs. It then taps the poster and expects the player to hold r_query_video_m.mp4 in the playing
 * state.
 */
package com.dalvirex.jiakaojl.results;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.dalvirex.jiakaojl.live.LiveHost;

import org.junit.Test;

import cn.jzvd.Jzvd;

/** The notes: how to look a score up, on the phone or the computer, each a video. */
public class NotesTest extends LiveHost {

    @Test
    public void queryNotesHaveTheirTwoVideoTabs() throws Exception {
        launch();
        play("open activity.results.JkTrainNotesActivity {\"data\":{\"type\":\"query\"}}");
        assertEquals("如何查成绩", ((TextView) view("title_tv")).getText().toString());
        // Tabs are read by position, so the phone tab must be child 0 and the computer tab child
        // 1.
        android.view.ViewGroup tabs = (android.view.ViewGroup) view("tabers");
        assertEquals("手机查询", ((TextView) tabs.getChildAt(0)).getText().toString());
        assertEquals("电脑查询", ((TextView) tabs.getChildAt(1)).getText().toString());

        play("click poster");
        Jzvd video = (Jzvd) view("video");
        assertEquals("r_query_video_m.mp4", video.url);
        // The stub player has no decoding: startVideo passes through preparing straight to
        // playing, so no wait is needed before this check.
        assertEquals(Jzvd.STATE_PLAYING, video.state);
    }
}
