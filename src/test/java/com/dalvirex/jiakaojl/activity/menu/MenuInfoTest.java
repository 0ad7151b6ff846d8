/*
 * Opens ContactUsActivity and CommentActivity with ApiServer started, then checks the views and
 * the server's feedback table. It covers the three contact grids, a feedback row stored with its
 * text and contact, and an empty feedback stopped by a toast before any row is added.
 */
package com.dalvirex.jiakaojl.activity.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.GridView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.dalvirex.jiakaojl.AppTest;
import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.activity.AccountTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import server.ApiServer;

/** The contact screen's lists and the feedback screen, against the server stand-in. */
public class MenuInfoTest extends AppTest {

    @Test
    public void contactUsShowsTheEntriesOfOneRequest() throws Exception {
        ApiServer.start();
        ContactUsActivity a = Robolectric.buildActivity(ContactUsActivity.class).setup().get();
        GridView qq = (GridView) a.findViewById(R.id.contact_gridqq);
        // The contact data arrives asynchronously, so the test waits for the first grid to have
        // entries. The other two grids are read without their own wait, which relies on all three
        // being filled together.
        AccountTest.await(() -> qq.getAdapter() != null && qq.getAdapter().getCount() > 0);

        assertEquals(2, qq.getAdapter().getCount());
        assertEquals(1, ((GridView) a.findViewById(R.id.contact_gridqqgroup)).getAdapter().getCount());
        assertEquals(1, ((GridView) a.findViewById(R.id.contact_gridphone)).getAdapter().getCount());
    }

    @Test
    public void feedbackIsStoredWithItsContactAndTheScreenCloses() throws Exception {
        ApiServer server = ApiServer.start();
        CommentActivity a = Robolectric.buildActivity(CommentActivity.class).setup().get();
        ((TextView) a.findViewById(R.id.comment_content)).setText("题目解析再详细些");
        ((TextView) a.findViewById(R.id.comment_info)).setText("13800000001");
        a.doCommit();
        AccountTest.await(a::isFinishing);

        assertTrue(a.isFinishing());
        // The row this commit added is the newest, so it is read at index size minus one of the
        // feedback table.
        JSONObject row = server.table("feedback").getJSONObject(server.table("feedback").size() - 1);
        assertEquals("题目解析再详细些", row.getString("feedBackInfo"));
        assertEquals("13800000001", row.getString("feedBackContact"));
    }

    @Test
    public void emptyFeedbackIsNotSent() throws Exception {
        ApiServer server = ApiServer.start();
        // Counting rows before the commit lets the last assert show that no row was added,
        // whatever earlier tests left in the table.
        int before = server.table("feedback").size();
        CommentActivity a = Robolectric.buildActivity(CommentActivity.class).setup().get();
        a.doCommit();
        // Idling the main looper lets the toast appear before it is read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("请输入您的意见", ShadowToast.getTextOfLatestToast());
        assertEquals(before, server.table("feedback").size());
    }
}
