package com.dalvirex.jiakaojl.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dalvirex.jiakaojl.JKapp;
import com.dalvirex.jiakaojl.activity.live.JkLiveCourseActivity;
import com.dalvirex.jiakaojl.activity.live.JkLiveSignFaceActivity;
import com.dalvirex.jiakaojl.tui.bean.RoomInfo;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import server.ApiServer;

/** The face sign-in of a live course: the photo is checked, the room opens and the clock runs. */
public class LiveSignInTest extends LiveHost {

    @Test
    public void signingInWithTheFaceEntersTheRoomAndStartsTheClock() throws Exception {
        logIn("13800000002");
        bind("13800000002", 502, "小周");

        // As the live home opens it for the course on air (teacher 7002's room).
        RoomInfo room = new RoomInfo(9002, 7002, "科目四 安全文明驾驶", "", "7002", "李老师", "", "2025-06-02");
        launch();
        play("open activity.live.JkLiveSignFaceActivity {\"data\":{\"type\":\"course\",\"subject\":4,\"status\":1,\"info\":"
                + JSON.toJSONString(JSON.toJSONString(room)) + "}}");
        assertTrue(current() instanceof JkLiveSignFaceActivity);

        // The camera's photo.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "face.jpg");
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        ((JkLiveSignFaceActivity) current()).onResult(photo.getAbsolutePath());
        waitFor(() -> current() instanceof JkLiveCourseActivity
                && "1".equals(((TextView) view("tv_number")).getText().toString()));

        assertTrue(current() instanceof JkLiveCourseActivity);
        assertEquals(9002, JKapp.getInstance2().course.id);
        assertTrue(JKapp.getInstance2().isTimeing);
        // The room lists who signed in: this student.
        assertEquals("1", ((TextView) view("tv_number")).getText().toString());
        JSONObject sign = ApiServer.get().table("live_signs").getJSONObject(0);
        assertEquals(9002, sign.getIntValue("id"));
        assertEquals(1, sign.getIntValue("status"));
    }
}
