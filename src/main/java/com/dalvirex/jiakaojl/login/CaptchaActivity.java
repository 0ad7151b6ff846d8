/*
 * Second step of changing the phone number: it requests a code for the stored phone as soon as it
 * starts, then submits the code typed into code_view, with that phone, through UserPre. Results
 * arrive in success or onFaild, keyed by a type number. A 501 result with status 200 starts a
 * 60-second countdown on tv_code, and a 17 result with status 200 opens BindPhoneActivity.
 * isGetCode blocks a second resend while one is pending, and either callback clears it.
 */
package com.dalvirex.jiakaojl.login;

import android.view.View;
import android.widget.TextView;

import com.dalvirex.baseproject.BaseBean;
import com.dalvirex.baseproject.utils.StatusBarUtil;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.UserData;
import com.dalvirex.jiakaojl.base.JKActivity;
import com.dalvirex.jiakaojl.bean.IEvent;
import com.dalvirex.jiakaojl.pre.UserPre;
import com.dalvirex.jiakaojl.utils.LjUtils;
import com.dalvirex.jiakaojl.utils.Logs;
import com.dalvirex.jiakaojl.utils.TimeCount;
import com.dalvirex.jiakaojl.view.SecurityCodeView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *
 * 验证码校验 页面
 */
public class CaptchaActivity extends JKActivity{


    /**
     * Set only when code_view reports the input complete, so doSubmit rejects it while it is still
     * empty.
     */
    private String code  = "";
    @Override
    public int setLayoutId() {
        return R.layout.activity_captcha;
    }

    @Override
    public View setLayoutView() {
        return null;
    }

    @Override
    public String setTitle() {
        return null;
    }

    @Override
    public void initView() {
        StatusBarUtil.transparencyBar(this);
        StatusBarUtil.StatusBarLightMode(this);
        pre =new UserPre(this);
        isGetCode = false;
        // Guarded because EventBus throws when the same subscriber registers twice.
        if (!(EventBus.getDefault().isRegistered(this)))
            EventBus.getDefault().register(this);
    }

    @Override
    public void initData() {
        setTitleText("更换手机号");

        tv_phone.setText("验证码已发送至" + LjUtils.hidePhone(UserData.getPhone()));
        // Starts the resend view disabled with the 60-second wording, since a code is requested
        // right away below.
        tv_code.setText("60秒后重新获取");
        tv_code.setTextColor(getResources().getColor(R.color.text1));
        tv_code.setClickable(false);
        code_view.setInputCompleteListener(new SecurityCodeView.InputCompleteListener() {
            @Override
            public void inputComplete() {
                code = code_view.getEditContent();
                Logs.e("input code complete");
            }

            @Override
            public void deleteContent(boolean isDelete) {

            }

            @Override
            public void inputChanged() {
                // Submit turns blue and clickable at six or more characters; for example, 5
                // characters leave it gray and unclickable.
                if (code_view.getEditContent().length() >= 6){
                    tv_submit.setBackground(getResources().getDrawable(R.drawable.shape_blue10_r50));
                    tv_submit.setClickable(true);
                }else {
                    tv_submit.setBackground(getResources().getDrawable(R.drawable.shape_gray1_r50));
                    tv_submit.setClickable(false);
                }
            }
        });
        //初始化输入内容
        code = "";
        code_view.clearEditText();
        oldPhoneGetCode();
    }

    UserPre pre;

    TextView tv_phone;
    TextView tv_code;
    SecurityCodeView code_view;
    TextView tv_submit;



    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(IEvent event) {
        if (event.getType().equals("event_bind_finish") ||
                event.getType().equals("event_change_finish"))
            finish();
    }

    private TimeCount count;
    private boolean isGetCode = false;
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_code:
                // Runs only while tv_code is clickable. The input is cleared even when a request
                // is pending, because the isGetCode check comes after the clearing.
                if (tv_code.isClickable()){
                    code = "";
                    code_view.clearEditText();
                    if (isGetCode) return;
                    isGetCode = true;
                    oldPhoneGetCode();
                }
                break;
            case R.id.tv_submit:
                doSubmit();
                break;
        }
    }


    public void doSubmit() {
        //校验验证码
        if (LjUtils.isNull(code)) {
            UIUtils.showToastSafe("请输入验证码");
            return;
        }
        showDialog();
        pre.regetPswFirst(UserData.getPhone(), code);
    }


    /**
     * 获取验证码
     */
    private void oldPhoneGetCode() {
        showDialog();
        pre.oldPhoneGetCode(UserData.getPhone());
    }

    @Override
    public void success(Object data, int disposDataType) {
        super.success(data, disposDataType);
        dismissDialog();
        switch (disposDataType) {
            case 501:
                // Cleared on any 501 reply so that tv_code can request again.
                isGetCode = false;
                BaseBean beans501 = (BaseBean) data;
                // Status 100 shows the server's message and 200 starts the countdown; any other
                // status shows nothing.
                if (beans501.getStatus() == 100)
                    UIUtils.showToastSafe(beans501.getMsg());
                else if (beans501.getStatus() == 200){
                    UIUtils.showToastSafe("发送成功");
                    // TimeCount runs 60000 ms in 1000 ms ticks, which is 60 ticks, and it receives
                    // tv_code.
                    count = new TimeCount(this,60000L, 1000L, tv_code,1);
                    count.start();
                }
                break;
            case 17:
                BaseBean beans17 = (BaseBean) data;
                // Only status 200 moves on to binding the new number; otherwise the server message
                // is shown and the user stays here.
                if (beans17.getStatus() == 200) {
                    gotoActivity(BindPhoneActivity.class);
                }else {
                    UIUtils.showToastSafe(beans17.getMsg());
                }
                break;

        }
    }

    @Override
    public void onFaild(int disposDataType, boolean isNetWorkErr, Throwable ex) {
        super.onFaild(disposDataType, isNetWorkErr, ex);
        dismissDialog();
        // Without this reset, a failed send would leave isGetCode set and block every later resend
        // tap.
        if (disposDataType == 501)
            isGetCode = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters and stops the countdown so that neither can act on the finished screen.
        EventBus.getDefault().unregister(this);
        if (count != null)
            count.cancel();
    }
}
