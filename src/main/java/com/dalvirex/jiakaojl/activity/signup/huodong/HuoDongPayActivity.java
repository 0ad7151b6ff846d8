/*
 * Lets the user choose one of two payment options and pay the order handed over in the launch
 * bundle, then reports the outcome to the caller. A tap on pay_submit asks PayPre for payment
 * parameters for the selected option. success passes those parameters to the JKPayActivity payment
 * flow, whose paySucssess callback finishes the screen and whose payFaile callback shows a toast.
 * The progress dialog opened in doPay is closed on each failure path shown here.
 */
package com.dalvirex.jiakaojl.activity.signup.huodong;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.activity.pay.JKPayActivity;
import com.dalvirex.jiakaojl.bean.WXPayBean;
import com.dalvirex.jiakaojl.bean.ZFBPayBean;
import com.dalvirex.jiakaojl.pre.PayPre;

public class HuoDongPayActivity extends JKPayActivity {
	@Bind(R.id.zhifubao)
	LinearLayout zhifubao;
	@Bind(R.id.weixin)
	LinearLayout weixin;
	@Bind(R.id.tv_payMoney)
	TextView tv_payMoney;
	@Bind(R.id.tv_baoxian)
	TextView tv_baoxian;
	private int examType;
	private String orderSn;
	private String amount;
	String msg;
	PayPre pre;

	@Override
	public void initView() {
		pre = new PayPre(this);
		regist();
		initWx();
	}

	@Override
	public void initData() {
		Bundle bundle = getActivityData();
		if (bundle != null) {
			examType = bundle.getInt("examType");
			orderSn = bundle.getString("orderSn");
			msg = bundle.getString("msg");
			amount = bundle.getString("amount");
		}
		tv_payMoney.setText("支付金额："+amount+"元");
		// Hides tv_baoxian only when msg contains "保险"; otherwise the visibility set by the layout
		// is kept.
		if (msg.contains("保险")){
			tv_baoxian.setVisibility(View.GONE);
		}
	}

	@OnClick({R.id.pay_submit, R.id.weixin, R.id.zhifubao})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.pay_submit:
				doPay();
				break;
			case R.id.weixin:
			case R.id.zhifubao:
				changeTab(view.getId());
				break;
		}
	}

	/**
	 * Setting both flags together leaves at most one option selected, and doPay reads that flag to
	 * pick the request.
	 */
	public void changeTab(int resId) {
		zhifubao.setSelected(resId == R.id.zhifubao);
		weixin.setSelected(resId == R.id.weixin);
	}

	public void doPay() {
		showDialog();
		if (zhifubao.isSelected()) {
			getAlipay(orderSn);
		} else if (weixin.isSelected()) {
			getWXEntity(orderSn);
		} else {
			UIUtils.showToastSafe("请选择支付方式");
			dismissDialog();
		}
	}

	public void getAlipay(String ordernum) {
		pre.getAlipay(ordernum);
	}

	public void getWXEntity(String ordernum) {
		pre.getWXEntity(ordernum);
	}

	@Override
	public void success(Object data, int requestCode) {
		super.success(data, requestCode);
		// The response code selects the bean type. 444 is a ZFBPayBean whose params reach Alipay
		// only on status 200. 44 is a WXPayBean passed straight to gotoWxPay.
		switch (requestCode) {
			case 444:
				ZFBPayBean zfbPayBean = (ZFBPayBean) data;
				if (zfbPayBean.getStatus() == 200) {
					Alipay(zfbPayBean.getData().getParams());
				} else {
					UIUtils.showToastSafe("支付失败");
					dismissDialog();
				}
				break;
			case 44:
				WXPayBean wxpayBean = (WXPayBean) data;
				gotoWxPay(wxpayBean);
				break;
		}
	}

	@Override
	public void onFaild(int requestCode, boolean isOnCallBack, Throwable ex) {
		super.onFaild(requestCode, isOnCallBack, ex);
		dismissDialog();
	}

	@Override
	public void paySucssess() {
		super.paySucssess();
		UIUtils.showToastSafe("支付成功");
		Intent intent = new Intent();
		intent.putExtra("flag", "succ");
		intent.putExtra("examType", examType);
		// MiaoShaActivity reloads its list on result 10001 with flag "succ". examType is echoed
		// back from the launch bundle.
		setResult(10001, intent);
		finish();
		dismissDialog();
	}

	@Override
	public void payFaile() {
		super.payFaile();
		UIUtils.showToastSafe("支付失败");
		dismissDialog();
	}

	@Override
	public int setLayoutId() {
		return R.layout.activity_pay_huodong;
	}

	@Override
	public View setLayoutView() {
		return null;
	}

	@Override
	public String setTitle() {
		return "支付";
	}
}
