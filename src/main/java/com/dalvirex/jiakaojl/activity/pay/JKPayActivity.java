package com.dalvirex.jiakaojl.activity.pay;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import com.dalvirex.jiakaojl.base.JKActivity;
import com.dalvirex.jiakaojl.bean.WXPayBean;
import com.dalvirex.jiakaojl.utils.ReceiverUtils;

/**
 * Base of the screens that pay for an order with WeChat or Alipay. The result comes to
 * paySucssess or payFaile. Once regist() has been called, the pay result broadcast of ReceiverUtils
 * (paysuc: data 3, payfaile: data 4) reaches them. Neither WeChat nor Alipay is installed
 * here, so starting a payment ends in payFaile: the order stays unpaid.
 */
public abstract class JKPayActivity extends JKActivity {
    private BroadcastReceiver payReceiver;
    private boolean wxInstalled;

    /** Looks for the WeChat client; there is none here. */
    public void initWx() {
        wxInstalled = false;
    }

    /** Listens for the pay result until the screen closes. */
    public void regist() {
        if (payReceiver != null) {
            return;
        }
        payReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                int data = intent.getIntExtra("data", -1);
                if (data == 3) {
                    paySucssess();
                } else if (data == 4) {
                    payFaile();
                }
            }
        };
        IntentFilter filter = new IntentFilter(ReceiverUtils.flag);
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(payReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(payReceiver, filter);
        }
    }

    /** Starts WeChat pay with the order's signed parameters. */
    public void gotoWxPay(WXPayBean bean) {
        if (bean == null || bean.getData() == null || !wxInstalled) {
            payFaile();
        }
    }

    /** Starts Alipay with the order's signed parameters; no Alipay client is here. */
    public void Alipay(String params) {
        payFaile();
    }

    public void paySucssess() {
    }

    public void payFaile() {
    }

    @Override
    protected void onDestroy() {
        if (payReceiver != null) {
            unregisterReceiver(payReceiver);
            payReceiver = null;
        }
        super.onDestroy();
    }
}
