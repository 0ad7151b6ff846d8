package com.dalvirex.jiakaojl.results;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.dalvirex.jiakaojl.Host;
import com.dalvirex.jiakaojl.UserData;
import com.dalvirex.jiakaojl.bean.LoginBean;

import org.junit.Test;

import server.ApiServer;

/** The result card: the latest score entered, with its owner. */
public class ShowResultsTest extends Host {

    private String text(String id) {
        return ((TextView) view(id)).getText().toString();
    }

    @Test
    public void cardShowsTheLatestScoreAndItsOwner() throws Exception {
        ApiServer.start();
        LoginBean login = new LoginBean();
        login.setData(new LoginBean.DataBean());
        login.getData().setPhone("13800000001");
        UserData.saveLogin(login);

        launch();
        play("open activity.results.JkTrainShowResultsActivity");
        for (int i = 0; i < 300 && text("tv_score").isEmpty(); i++) {
            Thread.sleep(10);
            settle();
        }

        assertEquals("科目一考试成绩单", text("tv_title"));
        assertEquals("95分", text("tv_score"));
        assertEquals("C1", text("tv_carType"));
        assertEquals("时间：2025/04/12 10:00~10:45", text("tv_time"));
        assertEquals("小林", text("tv_userName"));
        assertEquals("示范驾校", text("tv_place"));
    }
}
