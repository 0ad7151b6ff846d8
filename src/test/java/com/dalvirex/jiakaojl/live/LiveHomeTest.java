package com.dalvirex.jiakaojl.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.dalvirex.jiakaojl.Host;
import com.dalvirex.jiakaojl.UserData;
import com.dalvirex.jiakaojl.activity.live.JkLiveBindSchoolActivity;
import com.dalvirex.jiakaojl.activity.live.JkLiveHomeActivity;
import com.dalvirex.jiakaojl.activity.live.JkLiveSignInActivity;
import com.dalvirex.jiakaojl.bean.LoginBean;
import com.dalvirex.jiakaojl.utils.DateUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import server.ApiServer;

/** The live home: binding to a school with the ID card number, then the day's courses. */
public class LiveHomeTest extends Host {

    @Before
    public void logIn() {
        ApiServer.start();
        LoginBean login = new LoginBean();
        login.setData(new LoginBean.DataBean());
        login.getData().setPhone("13800000001");
        UserData.saveLogin(login);
        UserData.saveLiveLogin(null);
    }

    /** Plays the line, then waits for the server's reply to reach the screen. */
    private void playAndWait(String line, java.util.function.BooleanSupplier done) throws Exception {
        play(line);
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            settle();
        }
    }

    @Test
    public void bindingShowsTheStudentAndTodaysCourses() throws Exception {
        JSONObject course = new JSONObject();
        course.put("id", 9100);
        course.put("scId", 1);
        course.put("title", "科目一 今日直播");
        course.put("subject", 1);
        course.put("teacher", 7003);
        course.put("teacherName", "赵老师");
        course.put("startAt", DateUtils.getToday() + " 20:00:00");
        course.put("status", 1);
        ApiServer.get().table("live_courses").add(course);

        launch();
        play("open activity.live.JkLiveHomeActivity");
        assertEquals(View.VISIBLE, view("ll_unbind").getVisibility());

        play("click iv_bind");
        assertTrue(current() instanceof JkLiveBindSchoolActivity);
        play("type et_idcard 110101199003074514");
        playAndWait("click tv_submit", () -> current() instanceof JkLiveHomeActivity);
        RecyclerView courses = (RecyclerView) view("rv_course");
        for (int i = 0; i < 300 && courses.getAdapter().getItemCount() == 0; i++) {
            Thread.sleep(10);
            settle();
        }

        assertTrue(current() instanceof JkLiveHomeActivity);
        assertEquals(View.VISIBLE, view("ll_bind").getVisibility());
        assertEquals("小林", ((TextView) view("tv_nickName")).getText().toString());
        // Today's course, and the one on air from another day (the home asks with withLive).
        assertEquals(2, courses.getAdapter().getItemCount());

        // A course on air opens the face sign-in of its room.
        courses.findViewHolderForAdapterPosition(0).itemView.findViewById(com.dalvirex.jiakaojl.R.id.tv_no_started).performClick();
        settle();
        assertTrue(current() instanceof JkLiveSignInActivity);
    }

    @Test
    public void aWrongIdCardOrCarTypeIsRefused() throws Exception {
        launch();
        play("open activity.live.JkLiveBindSchoolActivity");
        play("click tv_submit");
        assertEquals("请输入身份证号码", ShadowToast.getTextOfLatestToast());
        play("type et_idcard 110101199003074515");
        play("click tv_submit");
        assertEquals("请输入正确身份证号码", ShadowToast.getTextOfLatestToast());

        // A valid number whose student the school registered for another car type.
        play("type et_idcard 330106199512120024");
        playAndWait("click tv_submit", () -> "车型与驾校登记的不一致".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("车型与驾校登记的不一致", ShadowToast.getTextOfLatestToast());
        assertTrue(current() instanceof JkLiveBindSchoolActivity);
        assertEquals(false, UserData.isLiveSchool());
    }
}
