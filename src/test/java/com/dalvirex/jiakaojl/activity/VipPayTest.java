/*
 * Uses the server tables of ShopAppTest. The first test opens the service-charge screen, which
 * adds an unpaid order of 10, and checks that charge_commit starts PayActivity with that order's
 * orderSn and amount. The second plants an unpaid activity order, checks that paying without a
 * method asks for one, and that paying by the picked method fails, leaving the order at state 0
 * with no result set.
 */
package com.dalvirex.jiakaojl.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.ShopAppTest;
import com.dalvirex.jiakaojl.activity.signup.huodong.HuoDongPayActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

/** A VIP upgrade makes an unpaid order and goes to payment; paying here stays unpaid. */
public class VipPayTest extends ShopAppTest {

    @Test
    public void anUpgradeOrdersAtItsPriceAndGoesToPayment() throws Exception {
        // The row count before the screen opens gives the index of the order it adds.
        int before = server.table("orders").size();
        Bundle data = new Bundle();
        data.putInt("exampType", 1);
        data.putInt("state", 1);
        ServiceChargesActivity activity = Robolectric.buildActivity(ServiceChargesActivity.class, data(data)).setup().get();
        assertEquals("10", ((TextView) activity.findViewById(R.id.price)).getText().toString());
        // infoBean set means the order reply has arrived; only then is the new table row read.
        await(() -> activity.infoBean != null);
        JSONObject order = server.table("orders").getJSONObject(before);
        assertEquals("10", order.getString("amount"));
        assertEquals("1", order.getString("buyType"));
        assertEquals(0, order.getIntValue("state"));

        click(activity.findViewById(R.id.charge_commit));
        Intent pay = nextStarted();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(order.getString("orderSn"), pay.getBundleExtra("data").getString("orderSn"));
        // The order stores "10" while the payment screen receives "10.0".
        assertEquals("10.0", pay.getBundleExtra("data").getString("amount"));
    }

    @Test
    public void anActivityOrderPaidHereStaysUnpaid() throws Exception {
        JSONObject order = new JSONObject();
        order.put("orderSn", "20260101000009");
        order.put("kind", "tuanmiao");
        order.put("userId", "1");
        order.put("amount", "9.9");
        order.put("state", 0);
        // The order is added straight to the server table so the orderSn passed to the screen
        // names an existing unpaid order.
        server.table("orders").add(order);
        Bundle data = new Bundle();
        data.putString("orderSn", "20260101000009");
        data.putString("amount", "9.9");
        data.putString("msg", "秒杀活动");
        HuoDongPayActivity activity = Robolectric.buildActivity(HuoDongPayActivity.class, data(data)).setup().get();
        assertEquals("支付金额：9.9元", ((TextView) activity.findViewById(R.id.tv_payMoney)).getText().toString());

        // Submitting before a payment method is picked only shows a toast.
        click(activity.findViewById(R.id.pay_submit));
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("请选择支付方式", ShadowToast.getTextOfLatestToast());

        click(activity.findViewById(R.id.zhifubao));
        click(activity.findViewById(R.id.pay_submit));
        await(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        // The test reads the same JSONObject it added, so these checks see the server's changes to
        // that row: payType recorded, state still 0.
        assertEquals("1", order.getString("payType"));
        assertEquals(0, order.getIntValue("state"));
        // No result intent is set, so the caller is not told the order was paid.
        assertNull(shadowOf(activity).getResultIntent());
    }
}
