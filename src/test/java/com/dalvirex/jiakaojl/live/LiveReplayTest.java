package com.dalvirex.jiakaojl.live;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.dalvirex.jiakaojl.Host;
import com.dalvirex.jiakaojl.UserData;
import com.dalvirex.jiakaojl.bean.LiveBindDTO;
import com.dalvirex.jiakaojl.bean.LoginBean;

import org.junit.Test;

import cn.jzvd.Jzvd;
import server.ApiServer;

/** The replay of a course: its recording plays and the day's recordings of that course are listed. */
public class LiveReplayTest extends Host {

    @Test
    public void replayPlaysTheRecordingOfTheCourse() throws Exception {
        ApiServer.start();
        LoginBean login = new LoginBean();
        login.setData(new LoginBean.DataBean());
        login.getData().setPhone("13800000001");
        UserData.saveLogin(login);
        JSONObject binding = new JSONObject();
        binding.put("phone", "13800000001");
        binding.put("stuId", 501);
        ApiServer.get().table("live_bindings").add(binding);
        LiveBindDTO student = new LiveBindDTO();
        student.setStuId(501);
        UserData.saveLiveLogin(student);

        launch();
        play("open activity.live.JkLiveHistoryPlayActivity {\"data\":{\"type\":\"init\",\"id\":9001,"
                + "\"title\":\"科目一 交通信号与标志\",\"videoId\":8001,\"date\":\"2025-06-02\"}}");
        Jzvd video = (Jzvd) view("video");
        RecyclerView list = (RecyclerView) view("recyclerView");
        for (int i = 0; i < 300 && (video.url == null || list.getAdapter().getItemCount() == 0); i++) {
            Thread.sleep(10);
            settle();
        }

        assertEquals("/jkjl/live/video/8001.mp4", video.url);
        assertEquals(Jzvd.STATE_PLAYING, video.state);
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
