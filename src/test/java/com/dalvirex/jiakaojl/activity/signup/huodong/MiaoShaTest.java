/*
 * Opens MiaoShaActivity once the started slot's two items are listed, then calls Opera for each.
 * Item 1 only yields a toast. Item 0 adds an unpaid order on the server and starts
 * HuoDongPayActivity with that order's number and message.
 */
package com.dalvirex.jiakaojl.activity.signup.huodong;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.dalvirex.jiakaojl.ShopAppTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** A flash sale's slots and items; a started, not sold-out item is ordered unpaid and goes to payment. */
public class MiaoShaTest extends ShopAppTest {

    /**
     * Wraps nextStarted, which declares checked exceptions, so it can run inside the await lambda.
     */
    private static Intent startedOrNull() {
        try {
            return nextStarted();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void anItemOfAStartedSlotIsOrderedAndPaidFor() throws Exception {
        MiaoShaActivity activity = Robolectric.buildActivity(MiaoShaActivity.class).setup().get();
        await(() -> activity.isStart == 1 && activity.bottomRecycle.getRecyclerView().getAdapter().getItemCount() == 2);
        assertEquals(2, activity.recycleView.getAdapter().getItemCount());

        // The reply comes back asynchronously, so the toast for this item is awaited before it is
        // asserted.
        activity.Opera(1);
        await(() -> "秒杀已结束".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("秒杀已结束", ShadowToast.getTextOfLatestToast());

        int before = server.table("orders").size();
        activity.Opera(0);
        await(() -> server.table("orders").size() > before);
        JSONObject order = server.table("orders").getJSONObject(before);
        assertEquals("9.9", order.getString("amount"));
        assertEquals(0, order.getIntValue("state"));
        // A one-element array lets the lambda keep the intent it found, since a lambda cannot
        // assign a local variable.
        Intent[] started = new Intent[1];
        await(() -> (started[0] = startedOrNull()) != null);
        Intent pay = started[0];
        assertEquals(HuoDongPayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(order.getString("orderSn"), pay.getBundleExtra("data").getString("orderSn"));
        assertEquals("秒杀9.9元体验课秒杀活动", pay.getBundleExtra("data").getString("msg"));
    }
}
