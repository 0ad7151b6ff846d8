/*
 * Each request method builds form parameters on a URL through getParamas, adds its body fields and
 * posts them with a request code and the bean class the reply is parsed into. Replies come back
 * through success and onFaild, which let the base class act first and then pass the result, with
 * the same request code, to the callback given at construction. The screen tells the three replies
 * apart only by that code.
 */
package com.dalvirex.jiakaojl.pre;

import com.dalvirex.baseproject.net.callback.GActivityCallback;
import com.dalvirex.jiakaojl.base.JKBasePre;
import com.dalvirex.jiakaojl.bean.OrderInfoBean;
import com.dalvirex.jiakaojl.bean.WXPayBean;
import com.dalvirex.jiakaojl.bean.ZFBPayBean;

import org.xutils.http.RequestParams;

/**
 * Orders and payment signatures: the VIP upgrade order (45), then the WeChat (44) or Alipay (444)
 * signature of an order, which the payment screen hands on to the payment service.
 */
public class PayPre extends JKBasePre {
    public PayPre(GActivityCallback callback) {
        super(callback);
    }

    /**
     * 生成升级订单
     *
     * @param buyType 1基础升VIP  2VIP升金牌
     */
    public void getOrder(String uid, String amount, String examType, String buyType) {
        RequestParams paramas = getParamas("http://203.0.113.10:8899/jkjl/api/member/order/recharge");
        paramas.addBodyParameter("uid", uid);
        paramas.addBodyParameter("amount", amount);
        paramas.addBodyParameter("examType", examType);
        paramas.addBodyParameter("buyType", buyType);
        post(paramas, 45, OrderInfoBean.class);
    }

    /**
     * 微信支付签名
     */
    public void getWXEntity(String orderSn) {
        RequestParams paramas = getParamas("http://203.0.113.10:8899/jkjl/api/member/pay/weixinPay");
        // The orderSn argument is sent under the form field name orderNum, as it is in getAlipay.
        paramas.addBodyParameter("orderNum", orderSn);
        post(paramas, 44, WXPayBean.class);
    }

    /**
     * 支付宝支付签名
     */
    public void getAlipay(String orderSn) {
        RequestParams paramas = getParamas("http://203.0.113.10:8899/jkjl/api/member/pay/aliPay");
        paramas.addBodyParameter("orderNum", orderSn);
        post(paramas, 444, ZFBPayBean.class);
    }

    @Override
    public void success(Object obj, int requestCode) {
        // super runs before the callback, so any handling in the base class has already happened
        // when the screen sees the result.
        super.success(obj, requestCode);
        callback.success(obj, requestCode);
    }

    @Override
    public void onFaild(int requestCode, boolean isCancell, Throwable ex) {
        super.onFaild(requestCode, isCancell, ex);
        callback.onFaild(requestCode, isCancell, ex);
    }
}
