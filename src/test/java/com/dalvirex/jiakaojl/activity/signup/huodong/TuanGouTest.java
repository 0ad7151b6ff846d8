/*
 * Checks that reordering a user's unpaid group buy opens the payment screen with the order's own
 * amount. It seeds one group-buy row and one matching unpaid order on the server, then taps the
 * list row's submit button and reads the next intent started.
 */
package com.dalvirex.jiakaojl.activity.signup.huodong;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.ShopAppTest;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The user's unpaid group buy is ordered again and goes to payment at its own price. */
public class TuanGouTest extends ShopAppTest {

    @Test
    public void anUnpaidGroupBuyIsPaidAtItsPrice() throws Exception {
        // Id 31 is what the order's tuanMiaoId points to, and this single row is what the wait for
        // one list child expects.
        server.table("tuanmiao").add(JSONObject.parseObject("{\"id\":31,\"mingCheng\":\"五人拼团C2班\",\"type\":1,"
                + "\"shuLiang\":5,\"yiNum\":2,\"yuanJia\":\"5200\",\"daZheJia\":\"3600\",\"endTime\":\"2026-12-31\"}"));
        server.table("orders").add(JSONObject.parseObject("{\"orderSn\":\"T31\",\"kind\":\"tuanmiao\",\"userId\":\"1\","
                + "\"tuanMiaoId\":\"31\",\"state\":0,\"amount\":\"3600\"}"));
        TuanGouActivity activity = Robolectric.buildActivity(TuanGouActivity.class).setup().get();
        await(() -> activity.recyclerview.getRecyclerView().getChildCount() == 1);
        click(activity.recyclerview.getRecyclerView().getChildAt(0).findViewById(R.id.tv_submit));
        // A one-slot array lets the polling lambda keep the intent it finds.
        Intent[] started = new Intent[1];
        await(() -> (started[0] = nextStarted()) != null);
        assertEquals(HuoDongPayActivity.class.getName(), started[0].getComponent().getClassName());
        // The expected amount is the discounted 3600 stored on the order, not the 5200 original
        // price.
        assertEquals("3600", started[0].getBundleExtra("data").getString("amount"));
    }
}
