package com.dalvirex.jiakaojl.activity.new6_5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONObject;
import com.dalvirex.jiakaojl.Host;
import com.dalvirex.jiakaojl.UserData;

import org.junit.After;
import org.junit.Test;

import server.ApiServer;

/** Goods are opened from their row and ordered to an address picked on its screen; the order stays unpaid. */
public class ShopOrderTest extends Host {

    @After
    public void logout() {
        UserData.logout();
    }

    @Test
    public void anOrderNeedsAnAddressAndStaysUnpaid() throws Exception {
        ApiServer.start();
        launch();
        // The sixth row of the goods list, below the screen: the list scrolls to it.
        login("13800000001", "123456");
        run("open activity.new6_5.XuecheYpActivity", "item recyclerview 5", "click goumaiBtn", "click zhifuBtn");
        assertTrue(out.stream().anyMatch(l -> l.startsWith("  started: ShopXqActivity")));
        assertTrue(out.contains("  tv_all_price: 8.80元"));
        assertTrue(out.contains("  toast: 请选择下单地址"));

        // The address picked comes back to the order.
        run("click weizhiLinear", "item address_list 0");
        assertTrue(out.contains("  tv_address: 示范路1号2栋301"));
        int before = ApiServer.get().table("orders").size();
        run("click zhifuBtn");
        JSONObject order = ApiServer.get().table("orders").getJSONObject(before);
        assertEquals("8.80", order.getString("amount"));
        assertEquals(0, order.getIntValue("state"));
        assertTrue(out.contains("    tv_zhifu: 确认支付"));
    }
}
