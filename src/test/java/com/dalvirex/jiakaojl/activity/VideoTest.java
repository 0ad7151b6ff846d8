/*
 * Opens the exam-type 2 video list, waits for six lessons, taps the first and checks the
 * VideoActivity intent, then builds VideoActivity from that same intent. Before download the start
 * button does not play; after tapping down_container and waiting for "已下载", progress is 100, the
 * url is local or an mp4, and start plays.
 */
package com.dalvirex.jiakaojl.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.widget.GridView;

import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.ShopAppTest;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The lesson videos of an exam type, and a video that downloads before it plays. */
public class VideoTest extends ShopAppTest {

    @Test
    public void aLessonOfTheListDownloadsThenPlays() throws Exception {
        Bundle list = new Bundle();
        list.putInt("examtype", 2);
        VideoListActivity videos = Robolectric.buildActivity(VideoListActivity.class, data(list)).setup().get();
        GridView grid = (GridView) videos.findViewById(R.id.gridview);
        await(() -> grid.getAdapter().getCount() == 6);
        grid.performItemClick(grid, 0, 0);
        // The started intent is reused to build VideoActivity, so it gets the same extras the list
        // sent.
        Intent open = nextStarted();
        assertEquals(VideoActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("科目二教学视频1", open.getBundleExtra("data").getString("name"));

        VideoActivity activity = Robolectric.buildActivity(VideoActivity.class, open).setup().get();
        assertEquals("下载", activity.tv_download.getText().toString());
        click(activity.video.getStartButton());
        // Playback does not start while the video is not yet downloaded.
        assertFalse(activity.video.isPlaying());

        click(activity.findViewById(R.id.down_container));
        await(() -> "已下载".equals(activity.tv_download.getText().toString()));
        assertEquals(100, activity.circleprogressbar.getProgress());
        // Passes for either an mp4 url or a path that is not an http address.
        assertTrue(activity.video.getUrl().endsWith(".mp4") || !activity.video.getUrl().startsWith("http"));
        click(activity.video.getStartButton());
        assertTrue(activity.video.isPlaying());
    }
}
