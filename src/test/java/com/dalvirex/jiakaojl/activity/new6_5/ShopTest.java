/*
 * Exercises the shop screens with ShopAppTest's server: the paged goods list, the address form's
 * required name, joining a group and then seeing it as joined, a missing group that orders
 * nothing, and the order lookup's message for an unknown order. Order effects are checked by
 * comparing the server's orders table before and after each action.
 */
package com.dalvirex.jiakaojl.activity.new6_5;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.ShopAppTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;


/** Learner goods are listed, addresses, group buys and the order lookup (an order itself: ShopOrderTest). */
public class ShopTest extends ShopAppTest {

    @Test
    public void goodsAreListedAPageAtATime() throws Exception {
        XuecheYpActivity activity = Robolectric.buildActivity(XuecheYpActivity.class).setup().get();
        // The first page holds 10 goods. onLoadMore fetches the next one, so a total of 12 means
        // the second page brought the remaining 2.
        await(() -> activity.list.size() == 10);
        assertEquals("学车手套", activity.list.get(0).getTitle());
        activity.onLoadMore();
        await(() -> activity.list.size() == 12);
        assertEquals(View.GONE, activity.emptyView.getVisibility());
    }

    @Test
    public void anAddressNeedsAName() {
        AddressAddActivity activity = Robolectric.buildActivity(AddressAddActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.address_add_phone)).setText("13900000000");
        // Only the phone is filled in, so saving must stop at the missing name.
        click(activity.findViewById(R.id.tv_save));
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aGroupIsJoinedOnceWithAnUnpaidOrder() throws Exception {
        Bundle extras = new Bundle();
        extras.putString("tuanId", "1");
        PinTuanXueCheActivity activity = Robolectric.buildActivity(PinTuanXueCheActivity.class, data(extras)).setup().get();
        await(() -> "立即拼团".equals(activity.tv_type.getText().toString()));
        assertEquals("王教练", activity.item_signIn_coachList_txt_name.getText().toString());
        // The order added by the click is then read at index before, the table's size ahead of the
        // click.
        int before = server.table("orders").size();
        click(activity.tv_type);
        await(() -> server.table("orders").size() > before);
        assertEquals("3999", server.table("orders").getJSONObject(before).getString("amount"));
        assertEquals(0, server.table("orders").getJSONObject(before).getIntValue("state"));

        // A new activity for the same group reloads it from the server, so its button and joined
        // count reflect the order stored above.
        PinTuanXueCheActivity again = Robolectric.buildActivity(PinTuanXueCheActivity.class, data(extras)).setup().get();
        await(() -> "已参团".equals(again.tv_type.getText().toString()));
        assertEquals("已拼团1人，还差", again.tv_pintuan_1.getText().toString());
    }

    @Test
    public void aGroupThatIsGoneOrdersNothing() throws Exception {
        Bundle extras = new Bundle();
        extras.putString("tuanId", "999");
        PinTuanXueCheActivity activity = Robolectric.buildActivity(PinTuanXueCheActivity.class, data(extras)).setup().get();
        // Waiting for bean means the group lookup has answered before the click, so the unchanged
        // table size shows the click ordered nothing.
        await(() -> activity.bean != null);
        int before = server.table("orders").size();
        click(activity.tv_type);
        assertEquals(before, server.table("orders").size());
    }

    @Test
    public void aLookupOfAnUnknownOrderSaysSo() throws Exception {
        OrderQueryActivity activity = Robolectric.buildActivity(OrderQueryActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_search)).setText("19900000000");
        click(activity.findViewById(R.id.tv_search));
        // The lookup answers asynchronously, so the toast is awaited before it is asserted.
        await(() -> "未查询到相关订单".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("未查询到相关订单", ShadowToast.getTextOfLatestToast());
    }
}
