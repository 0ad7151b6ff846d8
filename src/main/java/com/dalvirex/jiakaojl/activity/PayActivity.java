/*
 * Shows one order's description and price and lets the user pick Alipay or WeChat before passing
 * the order to the plugin bridge. initData reads amount, orderSn and msg from the launch bundle,
 * uses a default description when msg is missing or empty, and preselects WeChat. Clicks on the
 * two rows go through changeTab, which keeps the rows mutually exclusive, and the submit click
 * calls doPay. A static weak reference lets other code reach the live instance without keeping it
 * alive.
 */
package com.dalvirex.jiakaojl.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.jiakaojl.PluginUtils;
import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.base.JKActivity;
import com.dalvirex.jiakaojl.utils.Logs;

import java.lang.ref.WeakReference;

public class PayActivity extends JKActivity {
    /**
     * Set in initView; getWeak returns null before that has run or once the activity has been
     * garbage-collected.
     */
    public static WeakReference<PayActivity> weak;
    public static PayActivity getWeak() {
        if (weak != null && weak.get() != null) {
            return weak.get();
        }
        return null;
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_pay;
    }

    TextView tv_pay_msg, tv_price;
    LinearLayout ll_alipay;
    LinearLayout ll_wechat;
    /**
     * These defaults apply only when the bundle is null; a bundle without a key yields null
     * instead, and initData replaces that only for msg.
     */
    String amount = "";
    String orderSn = "";
    String msg = "";

    @Override
    public void initView() {
        weak = new WeakReference<>(this);
    }

    @Override
    public void initData() {
        Bundle data = this.getActivityData();
        if (data != null) {
            amount = data.getString("amount");
            orderSn = data.getString("orderSn");
            msg = data.getString("msg");
        }
        setTitleText("支付");
        if (msg == null || msg.equals("")) {
            msg = "VIP服务开通";
        }
        tv_pay_msg.setText(msg);
        tv_price.setText(amount);
        ll_wechat.setSelected(true);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_alipay:
            case R.id.ll_wechat:
                changeTab(view.getId());
                break;
            case R.id.pay_submit:
                doPay();
                break;
        }
    }

    /**
     * 去支付
     */
    public void doPay() {
        JSONObject object = new JSONObject();
        // The type code sent is 0 for Alipay and 1 for WeChat; the toast branch is reached only if
        // neither row is selected.
        if (ll_alipay.isSelected()) {
            object.put("type", 0);
        } else if (ll_wechat.isSelected()) {
            object.put("type", 1);
        } else {
            UIUtils.showToastSafe("请选择支付方式");
            return;
        }
        // orderSn is sent as read from the bundle, so it may be empty or null.
        object.put("orderSn", orderSn);
        PluginUtils.get().invokeMethod("jumpVipPay", object);
    }

    public void changeTab(int tabId) {
        // Comparing against each id leaves exactly one row selected for either id; for example,
        // tapping ll_alipay sets Alipay to true and WeChat to false.
        ll_alipay.setSelected(tabId == R.id.ll_alipay);
        ll_wechat.setSelected(tabId == R.id.ll_wechat);
    }

    @Override
    protected void onDestroy() {
        Logs.e("@@@@@@ PayActivity onDestroy");
        super.onDestroy();
    }
}
