/*
 * Opens VideoNewActivity for a venue video before and after payment. Without payment, the button
 * creates an unpaid video order, while the membership cover stays visible and the player stays
 * stopped. Once ShopApi marks that order paid on the server, a new activity for the same video
 * hides the cover and plays.
 */
package com.dalvirex.jiakaojl.activity.new6_5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.ShopAppTest;
import com.aliyun.vodplayerview.widget.AliyunVodPlayerView;

import org.junit.Test;
import org.robolectric.Robolectric;

import server.ShopApi;

/** An exam-venue video stays behind the membership until a video order is paid. */
public class VideoVipTest extends ShopAppTest {

    /**
     * Each call builds a new activity from the same extras, so the second one reads the server's
     * state after the payment.
     */
    private VideoNewActivity open() throws Exception {
        Bundle extras = new Bundle();
        extras.putString("type", "kaochang");
        extras.putString("video", "http://203.0.113.10:8899/jkjl/api/nkShiPin/file?id=3");
        extras.putString("name", "考场实拍3号线");
        extras.putString("shebeiId", "3");
        extras.putInt("examType", 2);
        return Robolectric.buildActivity(VideoNewActivity.class, data(extras)).setup().get();
    }

    @Test
    public void aVenueVideoPlaysOnlyAfterAPaidVideoOrder() throws Exception {
        VideoNewActivity locked = open();
        int before = server.table("orders").size();
        click(locked.loginBtn);
        // The order is created asynchronously; waiting on the table size keeps the row from being
        // read before it exists.
        await(() -> server.table("orders").size() > before);
        JSONObject order = server.table("orders").getJSONObject(before);
        assertEquals("video", order.getString("kind"));
        assertEquals(0, order.getIntValue("state"));
        assertEquals(View.VISIBLE, locked.videoVipView.getVisibility());
        assertFalse(((AliyunVodPlayerView) locked.findViewById(R.id.video_view)).isPlaying());

        assertTrue(ShopApi.orderPaid(server, order.getString("orderSn")));
        VideoNewActivity paid = open();
        await(() -> paid.videoVipView.getVisibility() == View.GONE);
        assertTrue(((AliyunVodPlayerView) paid.findViewById(R.id.video_view)).isPlaying());
    }
}
