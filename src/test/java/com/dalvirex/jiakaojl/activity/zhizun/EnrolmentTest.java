package com.dalvirex.jiakaojl.activity.zhizun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dalvirex.jiakaojl.Host;
import com.dalvirex.jiakaojl.UserData;

import org.junit.After;
import org.junit.Test;

import server.ApiServer;

/**
 * An enrolment for a school is sent only with a name, a phone, a located place and an
 * address; the server keeps it.
 */
public class EnrolmentTest extends Host {

    @After
    public void logout() {
        UserData.logout();
    }

    @Test
    public void anEnrolmentNeedsAPlaceThenIsKept() throws Exception {
        ApiServer.start();
        launch();
        login("13800000001", "123456");
        run("open activity.zhizun.TiJiaoZhaoShengActivity {\"type\":\"1\",\"schoolname\":\"示范驾校\",\"schoolid\":\"1\"}",
                "type et_name 陈同学", "type et_phone 13800000003", "click tv_tijiao");
        assertTrue(out.contains("  toast: 请选择人员位置"));

        // The place picked comes back to the form.
        run("click dingweiText", "click tv_confirm");
        assertTrue(out.contains("  dingweiText: 成都市"));
        int before = ApiServer.get().table("zhaosheng").size();
        run("type et_address 天府大道1号", "click tv_tijiao");
        assertTrue(out.contains("  finished: TiJiaoZhaoShengActivity"));
        assertEquals(before + 1, ApiServer.get().table("zhaosheng").size());
        assertEquals("成都市天府大道1号", ApiServer.get().table("zhaosheng").getJSONObject(before).getString("address"));
    }
}
