/*
 * Shows the price of a VIP upgrade for one exam subject and sends the user to payment. initData
 * works out the price and upgrade type by comparing the intent's target state with the user's
 * current status for that subject, then requests an order from PayPre. The reply under code 45 is
 * kept in infoBean. The pay button opens PayActivity with that order's amount and serial, and a
 * successful payment broadcasts a VIP change and finishes with RESULT_OK.
 */
package com.dalvirex.jiakaojl.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.dalvirex.baseproject.utils.DateTimeUtil;
import com.dalvirex.baseproject.utils.ImagLoaderUtils;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.UserData;
import com.dalvirex.jiakaojl.base.JKActivity;
import com.dalvirex.jiakaojl.bean.OrderInfoBean;
import com.dalvirex.jiakaojl.pre.PayPre;
import com.dalvirex.jiakaojl.utils.ReceiverUtils;
import com.dalvirex.jiakaojl.view.CircleImageView;

public class ServiceChargesActivity extends JKActivity {

    PayPre pre;
    OrderInfoBean infoBean;

    @Bind(R.id.serv_header_vip)
    CircleImageView header_vip;
    @Bind(R.id.serv_header)
    CircleImageView header;
    @Bind(R.id.price)
    TextView price;
    @Bind(R.id.vip1)
    ImageView vip1;
    @Bind(R.id.vip2)
    ImageView vip2;
    @Bind(R.id.svip2)
    ImageView svip2;
    @Bind(R.id.olde_price)
    TextView olde_price;
    @Bind(R.id.viptime)
    TextView viptime;

    private static final int PAY_CODE = 11;

    /**
     * Price to charge, set by setPayInfo. Both money and buyType stay 0 when no upgrade applies.
     */
    int money = 0;
    int buyType = 0;//1基础升VIP  2VIP升金牌

    @Override
    public int setLayoutId() {
        return R.layout.activity_service_charges;
    }

    @Override
    public View setLayoutView() {
        return null;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        pre = new PayPre(this);
        // Avatars are loaded only for a logged-in user; both views show the same head image with
        // the default icon as a placeholder.
        if (UserData.isLogin()) {
            ImagLoaderUtils.showImage(UserData.getLogin().getData().getHeadImage(), header, R.mipmap.icon_header);
            ImagLoaderUtils.showImage(UserData.getLogin().getData().getHeadImage(), header_vip, R.mipmap.icon_header);
        }
        setPayInfo();
        // buyType still 0 means setPayInfo found no upgrade and called finish, so no price,
        // validity text or order is set up.
        if (buyType == 0) {
            return;
        }
        price.setText(money + "");
        String currentTime = DateTimeUtil.getTime(DateTimeUtil.getLongTime('9'), "yyyy-MM-dd日");
        String time = DateTimeUtil.getTime(DateTimeUtil.getLongTime('8'), "yyyy-MM-dd日");
        viptime.setText("有效期：" + currentTime + "至" + time);
        getOrder();
    }

    private void setPayInfo() {
        // exampType selects which per-subject status is read; any value other than 1, 4 or 5
        // leaves oldstate at 0.
        int exampType = getActivityData().getInt("exampType");
        int state = getActivityData().getInt("state");
        int oldstate = 0;
        switch (exampType) {
            case 1:
                oldstate = UserData.getLogin().getUserStatus().getUserSubOne();
                break;
            case 4:
                oldstate = UserData.getLogin().getUserStatus().getUserSubFour();
                break;
            case 5:
                oldstate = UserData.getLogin().getUserStatus().getUserSubReset();
                break;
        }
        // Badges show the current level (vip1) and the target level (vip2 for state 1, svip2 for
        // state 2).
        vip1.setVisibility(oldstate == 1 ? View.VISIBLE : View.INVISIBLE);
        vip2.setVisibility(state == 1 ? View.VISIBLE : View.INVISIBLE);
        svip2.setVisibility(state == 2 ? View.VISIBLE : View.INVISIBLE);
        // Worked cases: current 0 to target 1 charges 10 with buyType 1, 0 to 2 charges 80 and 1
        // to 2 charges 70 with buyType 2, each with a struck-through list price. Any other pair,
        // such as a user already at the target, shows a toast and finishes.
        if (oldstate == 0 && state == 1) {
            money = 10;
            olde_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            olde_price.setText("58元");
            buyType = 1;
        } else if (oldstate == 0 && state == 2) {
            money = 80;
            buyType = 2;
            olde_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            olde_price.setText("168元");
        } else if (oldstate == 1 && state == 2) {
            money = 70;
            buyType = 2;
            olde_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            olde_price.setText("110元");
        } else {
            UIUtils.showToastSafe("您已获得VIP资格，无需再支付");
            finish();
        }
    }

    /**
     * 获取订单信息
     */
    public void getOrder() {
        // Sends user id, price, subject and buy type as strings; the reply comes back to success
        // under code 45.
        pre.getOrder(UserData.getLogin().getData().getUid() + "", money + "",
                getActivityData().getInt("exampType") + "", buyType + "");
        showDialog();
    }


    @Override
    public void success(Object obj, int requestCode) {
        super.success(obj, requestCode);
        switch (requestCode) {
            case 45:
                // Stored without a status check; buttonClick applies doStatus before using it.
                infoBean = (OrderInfoBean) obj;
                break;
        }
        dismissDialog();
    }

    @Override
    public void onFaild(int requestCode, boolean isCancell, Throwable ex) {
        super.onFaild(requestCode, isCancell, ex);
        dismissDialog();
    }

    @Override
    public String setTitle() {
        return "VIP服务";
    }

    @OnClick({R.id.charge_commit})
    public void buttonClick(View view) {
        switch (view.getId()) {
            case R.id.charge_commit://去支付
                // Payment opens only when doStatus accepts the stored order reply, so a tap before
                // the order has loaded does not start it.
                if (doStatus(infoBean)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("amount", infoBean.getData().getAmount() + "");
                    bundle.putString("orderSn", infoBean.getData().getOrderSn());
                    gotoActivityForResult(PayActivity.class, bundle, PAY_CODE);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case PAY_CODE:
                if (resultCode == RESULT_OK) {
                    // On a successful payment, other screens are told the VIP status changed, and
                    // the caller receives RESULT_OK.
                    ReceiverUtils.vipChanged(this);
                    setResult(RESULT_OK);
                    finish();
                }
                break;
        }
    }
}
