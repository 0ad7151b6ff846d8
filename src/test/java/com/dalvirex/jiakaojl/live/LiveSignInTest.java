package com.dalvirex.jiakaojl.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dalvirex.jiakaojl.JKapp;
import com.dalvirex.jiakaojl.activity.live.JkLiveCourseActivity;
import com.dalvirex.jiakaojl.activity.live.JkLiveHomeActivity;
import com.dalvirex.jiakaojl.activity.live.JkLiveSignFaceActivity;
import com.dalvirex.jiakaojl.tui.bean.RoomInfo;

import java.io.ByteArrayInputStream;

import javax.imageio.ImageIO;

import org.junit.Test;

import server.ApiServer;

/** The face sign-in of a live course: the photo is checked, the room opens and the clock runs; the sign-out ends it. */
public class LiveSignInTest extends LiveHost {

    /** Opens the face sign-in of course 9002 (teacher 7002's room, on air) as the live home does, and takes the photo. */
    private void enterRoom() throws Exception {
        RoomInfo room = new RoomInfo(9002, 7002, "科目四 安全文明驾驶", "", "7002", "李老师", "", "2025-06-02");
        play("open activity.live.JkLiveSignFaceActivity {\"data\":{\"type\":\"course\",\"subject\":4,\"status\":1,\"info\":"
                + JSON.toJSONString(JSON.toJSONString(room)) + "}}");
        assertTrue(current() instanceof JkLiveSignFaceActivity);
        play("click iv_take_photos");
        waitFor(() -> current() instanceof JkLiveCourseActivity
                && "1".equals(((TextView) view("tv_number")).getText().toString()));
    }

    private String text(String id) {
        return ((TextView) view(id)).getText().toString();
    }

    @Test
    public void signingInWithTheFaceEntersTheRoomAndStartsTheClock() throws Exception {
        logIn("13800000002");
        bind("13800000002", 502, "小周");
        launch();
        enterRoom();

        assertTrue(current() instanceof JkLiveCourseActivity);
        assertEquals(9002, JKapp.getInstance2().course.id);
        assertTrue(JKapp.getInstance2().isTimeing);
        // The room lists who signed in: this student.
        assertEquals("1", text("tv_number"));
        JSONObject sign = ApiServer.get().table("live_signs").getJSONObject(0);
        assertEquals(9002, sign.getIntValue("id"));
        assertEquals(1, sign.getIntValue("status"));
        // The camera's photo, saved by the screen.
        assertNotNull(ImageIO.read(new ByteArrayInputStream(ApiServer.get().file(sign.getString("photo")))));
    }

    /** Signed out, the session of its own course ends and the home shows the hours studied against the school's. */
    @Test
    public void signingOutCountsTheSessionOnTheHome() throws Exception {
        logIn("13800000002");
        bind("13800000002", 502, "小周");
        launch();
        play("open activity.live.JkLiveHomeActivity");
        waitFor(() -> "0.0/10.0学时".equals(text("tv_hours4")));
        assertEquals("0.0/10.0学时", text("tv_hours4"));
        enterRoom();
        // An hour and a half in the room.
        JSONArray signs = ApiServer.get().table("live_signs");
        JSONObject signIn = signs.getJSONObject(signs.size() - 1);
        signIn.put("time", signIn.getLongValue("time") - 5400 * 1000L);

        play("click title_commit");
        play("click tv_confirm");
        play("click tv_confirm");
        play("click iv_take_photos");
        waitFor(() -> current() instanceof JkLiveHomeActivity && "1.5/10.0学时".equals(text("tv_hours4")));

        JSONObject signOut = signs.getJSONObject(signs.size() - 1);
        assertEquals(9002, signOut.getIntValue("id"));
        assertEquals(2, signOut.getIntValue("status"));
        assertNull(JKapp.getInstance2().course);
        assertTrue(current() instanceof JkLiveHomeActivity);
        assertEquals("1.5/10.0学时", text("tv_hours4"));
        assertEquals("0.0/12.0学时", text("tv_hours1"));
    }

    /** Back to the room from the live home's course row: the room plays its own course. */
    @Test
    public void theHomeLeadsBackToTheRoomOfItsCourse() throws Exception {
        logIn("13800000002");
        bind("13800000002", 502, "小周");
        launch();
        enterRoom();
        play("open activity.live.JkLiveHomeActivity");
        waitFor(() -> ((androidx.recyclerview.widget.RecyclerView) view("rv_course")).getAdapter().getItemCount() > 0);
        play("item rv_course 0");

        assertTrue(current() instanceof JkLiveCourseActivity);
        assertEquals(View.GONE, view("rl_anchor_leave_view").getVisibility());
        assertEquals(9002, JKapp.getInstance2().course.id);
    }

    /** Another screen over the room stops its player for a while; back in the room the course plays on. */
    @Test
    public void theCourseGoesOnAfterAnotherScreenCoveredTheRoom() throws Exception {
        logIn("13800000002");
        bind("13800000002", 502, "小周");
        launch();
        enterRoom();
        play("open activity.menu.AboutUsActivity");
        play("back");

        assertTrue(current() instanceof JkLiveCourseActivity);
        assertEquals(View.GONE, view("rl_anchor_leave_view").getVisibility());
        assertTrue(JKapp.getInstance2().isTimeing && !JKapp.getInstance2().onLivePause);
    }
}
