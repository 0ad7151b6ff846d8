/*
 * Shows one order's details in a full-width dialog. A caller fills the private fields with
 * setData, may register a listener, and then shows the dialog. On the first show, onCreate
 * inflates the layout, binds the views with ButterKnife, and initView turns the stored strings
 * into labels, so setData must run before that first show for its values to appear. Every
 * dismissal path reports to DialogHelper.destroyOrder through the dismiss listener, and only the
 * confirm button also calls onConfirm.
 */
package com.dalvirex.jiakaojl.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalvirex.baseproject.utils.ImagLoaderUtils;
import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.bean.OrderQueryBean;
import com.dalvirex.jiakaojl.utils.DialogHelper;
import com.dalvirex.jiakaojl.utils.LjUtils;
import com.dalvirex.jiakaojl.view.CircleImageView;

public class DialogOrderInfo extends Dialog {

    /**
     * Fields start as empty strings, so with no setData call, or with null data, the text views
     * stay empty and neither the login-type nor the pay-type branches match.
     */
    private String headImage = "";
    private String userName = "";
    private String phone = "";
    private String loginType = "";
    private String otherLoginType = "";
    private String payTime = "";
    private String payType = "";
    private double amount;

    private String buyType = "";
    private String examType = "";

    private String cancelTime = "";

    CircleImageView iv_avatar;
    TextView tv_nickName;
    TextView tv_loginType;
    TextView tv_payTime;
    TextView tv_amount;
    TextView tv_payType;

    TextView tv_examType;

    TextView tv_cancelTime;


    public DialogOrderInfo(Context context) {
        super(context, R.style.custom_dialog_warning);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        Window dialogWindow = getWindow();
        View view = View.inflate(getContext(), R.layout.dialog_order_info, null);
        dialogWindow.setContentView(view);
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Binding must happen before initView, because initView writes to the bound views.
        ButterKnife.bind(this, view);
        initView();
    }

    private void initView() {
        ImagLoaderUtils.showImage(headImage,iv_avatar, R.mipmap.ic_launcher);

        tv_nickName.setText(userName);

        // The literal comes first in each comparison, so a null otherLoginType matches no branch
        // and the label keeps its layout text. The payType checks below behave the same way.
        if("weixin".equalsIgnoreCase(otherLoginType)) {
            tv_loginType.setText("微信登录");
        }else if("phone".equalsIgnoreCase(otherLoginType)) {
            // Phone logins show the number in parentheses when LjUtils.isNotNull accepts it, and a
            // generic phone label otherwise.
            if (LjUtils.isNotNull(phone)) {
                tv_loginType.setText("手机号(" + phone + ")");
            } else {
                tv_loginType.setText("手机号登录");
            }
        }else if("baoguoka".equalsIgnoreCase(otherLoginType)) {
            tv_loginType.setText("保过卡登录");
        }else if("qq".equalsIgnoreCase(otherLoginType)) {
            tv_loginType.setText("QQ登录");
        }else if("apple".equalsIgnoreCase(otherLoginType)) {
            tv_loginType.setText("iPhone登录");
        }

        tv_payTime.setText(payTime);
        tv_amount.setText("¥" + LjUtils.getTwoDouble(amount));
        if("1".equals(payType)){
            tv_payType.setText("支付宝支付");
        }else if("2".equals(payType)){
            tv_payType.setText("微信支付");
        }else if("3".equals(payType)){
            tv_payType.setText("苹果支付");
        }

        // Any examType other than "1", including null, selects the second subject label, and any
        // buyType other than "1" selects the second VIP name.
        String type = "1".equals(examType) ? "科目一" : "科目四";
        String name = "1".equals(buyType) ? "VIP" : "至尊VIP";
        tv_examType.setText(name+"购买"+type);

        if(LjUtils.isNotNull(cancelTime)) {
            //关联账号注销
            tv_cancelTime.setVisibility(View.VISIBLE);
            initCancelTime(cancelTime);
        }else{
            tv_cancelTime.setVisibility(View.GONE);
        }


        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                DialogHelper.destroyOrder();
            }
        });
    }

    private void initCancelTime(String cancelTime) {
        String tip = "此订单关联账号已经于 "+cancelTime+" 注销，不能继续使用。如有疑问请在 我的->帮助与反馈 中联系客服";
        SpannableString ss = new SpannableString(tip);

        ForegroundColorSpan colorRed = new ForegroundColorSpan(Color.parseColor("#FB5050"));
        // The red span starts where cancelTime sits after the 11-character prefix and covers it
        // plus the 3-character suffix. For a 10-character cancelTime, that is indexes 11 to 24.
        ss.setSpan(colorRed,tip.indexOf(cancelTime+" 注销"),tip.indexOf(cancelTime+" 注销")+(cancelTime+" 注销").length(),Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        ForegroundColorSpan colorBlue = new ForegroundColorSpan(Color.parseColor("#219FFF"));
        // The 9 is the length of the highlighted menu path, so changing that text means changing
        // this count too.
        ss.setSpan(colorBlue,tip.indexOf("我的->帮助与反馈"),tip.indexOf("我的->帮助与反馈")+9,Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tv_cancelTime.setText(ss);
    }

    private OnInterfaceListener listener;

    public interface  OnInterfaceListener{
        void onConfirm();
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout:
                dismiss();
                break;
            case R.id.tv_confirm:
                dismiss();
                // dismiss is called before onConfirm. With no listener set, the confirm button
                // only closes the dialog.
                if(listener != null) listener.onConfirm();
                break;
            default:
        }
    }

    public void setData(OrderQueryBean.DataBean data) {
        // Values are copied only when data is non-null, so a null argument leaves the earlier
        // values in place.
        if(data != null) {
            headImage = data.getHead_image();
            userName = data.getUserName();
            phone = data.getPhone();
            loginType = data.getLoginType();
            otherLoginType = data.getOtherLoginType();
            payTime = data.getPayTime();
            amount = data.getAmount();
            payType = data.getPayType();
            buyType = data.getBuyType();
            examType = data.getExamType();
            cancelTime = data.getCancel_time();
        }
    }

    public void setInterfaceListener(OnInterfaceListener listener){
        this.listener = listener;
    }
}
