package com.dalvirex.jiakaojl.activity.new6_5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.ShopAppTest;
import com.dalvirex.jiakaojl.bean.AddressListBean;
import com.dalvirex.jiakaojl.bean.ShangPinBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

/** B13: learner goods are listed, ordered to an address and the order shows unpaid in the list. */
public class ShopTest extends ShopAppTest {

    @Test
    public void goodsAreListedAPageAtATime() throws Exception {
        XuecheYpActivity activity = Robolectric.buildActivity(XuecheYpActivity.class).setup().get();
        await(() -> activity.list.size() == 10);
        assertEquals("学车手套", activity.list.get(0).getTitle());
        activity.onLoadMore();
        await(() -> activity.list.size() == 12);
        assertEquals(View.GONE, activity.emptyView.getVisibility());
    }

    @Test
    public void anOrderNeedsAnAddressAndStaysUnpaid() throws Exception {
        ShangPinBean.DataBean goods = new ShangPinBean.DataBean();
        goods.setUid(3);
        goods.setTitle("车用手机支架");
        goods.setPrice("29.00");
        Bundle extras = new Bundle();
        extras.putSerializable("bean", goods);
        GoumaiActivity activity = Robolectric.buildActivity(GoumaiActivity.class, data(extras)).setup().get();
        assertEquals("29.00元", activity.tv_all_price.getText().toString());

        click(activity.findViewById(R.id.zhifuBtn));
        assertEquals("请选择下单地址", ShadowToast.getTextOfLatestToast());

        click(activity.findViewById(R.id.weizhiLinear));
        Intent picker = nextStarted();
        assertEquals(MyAddressActivity.class.getName(), picker.getComponent().getClassName());
        AddressListBean.DataBean address = new AddressListBean.DataBean();
        address.setUid(501);
        address.setName("小林");
        address.setPhone("13800000001");
        address.setContent("示范路1号2栋301");
        activity.onActivityResult(100, 100, new Intent().putExtra("bean", address));
        assertEquals("示范路1号2栋301", activity.tv_address.getText().toString());

        int before = server.table("orders").size();
        click(activity.findViewById(R.id.zhifuBtn));
        await(() -> server.table("orders").size() > before);
        JSONObject order = server.table("orders").getJSONObject(before);
        assertEquals("29.00", order.getString("amount"));
        assertEquals(0, order.getIntValue("state"));
        await(() -> activity.dialogPeisong.isShowing());
        assertTrue(activity.dialogPeisong.isShowing());

        OrderListActivity list = Robolectric.buildActivity(OrderListActivity.class).setup().get();
        await(() -> list.datas.stream().anyMatch(o -> order.getString("orderSn").equals(o.getOrderSn())));
        assertTrue(list.datas.stream().anyMatch(o -> order.getString("orderSn").equals(o.getOrderSn()) && o.getState() == 0));
    }

    @Test
    public void anAddressNeedsAName() {
        AddressAddActivity activity = Robolectric.buildActivity(AddressAddActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.address_add_phone)).setText("13900000000");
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
        int before = server.table("orders").size();
        click(activity.tv_type);
        await(() -> server.table("orders").size() > before);
        assertEquals("3999", server.table("orders").getJSONObject(before).getString("amount"));
        assertEquals(0, server.table("orders").getJSONObject(before).getIntValue("state"));

        PinTuanXueCheActivity again = Robolectric.buildActivity(PinTuanXueCheActivity.class, data(extras)).setup().get();
        await(() -> "已参团".equals(again.tv_type.getText().toString()));
        assertEquals("已拼团1人，还差", again.tv_pintuan_1.getText().toString());
    }

    @Test
    public void aLookupOfAnUnknownOrderSaysSo() throws Exception {
        OrderQueryActivity activity = Robolectric.buildActivity(OrderQueryActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_search)).setText("19900000000");
        click(activity.findViewById(R.id.tv_search));
        await(() -> "未查询到相关订单".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("未查询到相关订单", ShadowToast.getTextOfLatestToast());
    }
}
