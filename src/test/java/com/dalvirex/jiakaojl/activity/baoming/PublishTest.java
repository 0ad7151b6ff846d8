package com.dalvirex.jiakaojl.activity.baoming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONObject;
import com.dalvirex.jiakaojl.Host;
import com.dalvirex.jiakaojl.UserData;

import org.junit.After;
import org.junit.Test;

import server.ApiServer;

/**
 * A learner publishes a practice-driving post in two steps (the fields of the first
 * arrive in the second as extras); the server keeps it. The school-type form takes its type from
 * the picker.
 */
public class PublishTest extends Host {

    @After
    public void logout() {
        UserData.logout();
    }

    @Test
    public void aPostIsPublishedInTwoSteps() throws Exception {
        ApiServer.start();
        launch();
        login("13800000002", "abc123");
        run("open activity.baoming.FaBuXueCheActivity", "click tv_next");
        assertTrue(out.contains("  toast: 请输入姓名"));
        run("type et_name 周同学", "type et_phone 13800000002", "type et_riqi 2026-12-28", "type et_leixing C1",
                "type et_price 90", "click tv_next");
        assertTrue(out.contains("  toast: 请选择位置"));

        // The place and the coach's age picked come back to their forms.
        run("click tv_weizhi", "type et_place 文一路", "click tv_confirm");
        assertTrue(out.contains("  tv_weizhi: 成都市文一路"));
        run("click tv_next", "click tv_fabu");
        assertTrue(out.contains("  toast: 请选择教练年龄"));
        run("click ll_jiaoling", "item listView 1");
        assertTrue(out.contains("  tv_nianling: 30"));

        int before = ApiServer.get().table("posts").size();
        run("click tv_fabu");
        assertTrue(out.contains("  finished: FaBuXueChe2Activity") && out.contains("  finished: FaBuXueCheActivity"));
        assertEquals(before + 1, ApiServer.get().table("posts").size());
        JSONObject stored = ApiServer.get().table("posts").getJSONObject(before);
        assertEquals("2", stored.getString("type"));
        assertEquals("周同学", stored.getString("name"));
        assertEquals("成都市文一路", stored.getString("address"));
        assertEquals(30, stored.getIntValue("age"));
    }

    @Test
    public void theSchoolTypeFormTakesItsTypeFromThePicker() throws Exception {
        ApiServer.start();
        launch();
        login("13800000001", "123456");
        run("open activity.baoming.SelectJiaXiaoActivity", "type et_name 林同学", "type et_phone 13800000001",
                "type et_xueche_weizhi 西湖区", "click tv_fabu");
        assertTrue(out.contains("  toast: 请输入学车类型"));
        // The picker's list has the framework's id, which the app also names.
        run("click et_xueche_leixing", "item select_dialog_listview 1");
        assertTrue(out.contains("  et_xueche_leixing: C2自动挡"));
        int before = ApiServer.get().table("helpchoose").size();
        run("click tv_fabu");
        assertEquals(before + 1, ApiServer.get().table("helpchoose").size());
        assertEquals("2", ApiServer.get().table("helpchoose").getJSONObject(before).getString("type"));
    }
}
