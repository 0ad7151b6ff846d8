/*
 * Lets a logged-in user bind a phone number or replace the current one, with the mode picked in
 * initData. The user enters a phone and requests an SMS code through UserPre, which is request
 * code 500. The user then types the code and submits, which sends a bind request with code 64.
 * Results for both requests come back through success and onFaild. The agreement checkbox must be
 * selected before a submit goes out. A successful bind saves the submitted phone into the stored
 * login, posts an event and closes the screen.
 */
package com.dalvirex.jiakaojl.login;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvirex.baseproject.BaseBean;
import com.dalvirex.baseproject.utils.NetUtils;
import com.dalvirex.baseproject.utils.StatusBarUtil;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.UserData;
import com.dalvirex.jiakaojl.activity.menu.UserXieyiActivity;
import com.dalvirex.jiakaojl.activity.menu.YinSiXieyiActivity;
import com.dalvirex.jiakaojl.base.JKActivity;
import com.dalvirex.jiakaojl.bean.IEvent;
import com.dalvirex.jiakaojl.bean.LoginBean;
import com.dalvirex.jiakaojl.dialog.DialogPrivacy;
import com.dalvirex.jiakaojl.dialog.DialogTips;
import com.dalvirex.jiakaojl.pre.UserPre;
import com.dalvirex.jiakaojl.utils.DialogHelper;
import com.dalvirex.jiakaojl.utils.LjUtils;
import com.dalvirex.jiakaojl.utils.LoginUtils;
import com.dalvirex.jiakaojl.utils.MatcherUtils;
import com.dalvirex.jiakaojl.utils.ReceiverUtils;
import com.dalvirex.jiakaojl.utils.TimeCount;

import org.greenrobot.eventbus.EventBus;

/**
 * 绑定手机号，修改手机号 二合一
 *
 */
public class BindPhoneActivity extends JKActivity {

    TextView tv_title;
    EditText et_phone;
    EditText et_code;
    TextView tv_code;
    ImageView iv_checked;
    TextView tv_agreement;
    TextView tv_tips;

    /**
     * Created in initView; it sends the code and bind requests whose results reach success or
     * onFaild.
     */
    UserPre pre;
    /**
     * Blocks repeat code requests while one is outstanding. It is cleared when the requestCode
     * 500 request succeeds or fails.
     */
    private boolean isGetCode = false;
    /**
     * Set in doSubmmit just before the bind request is sent, and read when status 200 arrives.
     */
    private String bindPhone;

    @Override
    public String setTitle() {
        return null;
    }

    @Override
    public View setLayoutView() {
        return null;
    }

    @Override
    public void initView() {
        setBack(false);
        StatusBarUtil.transparencyBar(this);
        StatusBarUtil.StatusBarLightMode(this);
        pre = new UserPre(this);
        isGetCode = false;
    }

    @Override
    public void initData() {
        // checkPhone true gives bind mode, where the tips are always hidden. Otherwise change mode
        // runs, and VIP users see the tips.
        if (checkPhone()) {
            setTitleText("绑定手机号");
            tv_title.setText("您好，请绑定手机号");
            tv_tips.setVisibility(View.GONE);
        } else {
            setTitleText("更换手机号");
            tv_title.setText("您好，请绑定新手机号");
            if (UserData.isVip()) {
                //显示会员提示
                tv_tips.setVisibility(View.VISIBLE);
            } else {
                tv_tips.setVisibility(View.GONE);
            }
        }

        initAgreement();
    }

    private boolean checkPhone() {
        // All three conditions must hold for bind mode: the user is logged in, the stored phone
        // fails MatcherUtils.checkPhone, and the need-bind flag is nonzero.
        if (UserData.isLogin() && !MatcherUtils.checkPhone(UserData.getPhone()) && UserData.getIsNeedBind() != 0) {
            return true;
        }
        return false;
    }

    private void initAgreement() {
        // The layout text must contain both bracketed titles, because indexOf gives -1 for a
        // missing one and setSpan then rejects the range. Only the first occurrence of each title
        // becomes a link.
        String body = tv_agreement.getText().toString();
        SpannableString spannableString = new SpannableString(body);//创建可编辑的 Spannable 字符串
        String yg = "《用户协议》";
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                //设置链接颜色
                ds.setColor(Color.parseColor("#51A9F1"));
                //去掉下划线
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View view) {
                gotoActivity(UserXieyiActivity.class);
            }
        }, body.indexOf(yg), body.indexOf(yg) + yg.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        String ys = "《隐私政策》";
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                //设置链接颜色
                ds.setColor(Color.parseColor("#51A9F1"));
                //去掉下划线
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View view) {
                gotoActivity(YinSiXieyiActivity.class);
            }

        }, body.indexOf(ys), body.indexOf(ys) + ys.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // A highlight colour of 0 is transparent, so a tapped link shows no background.
        // LinkMovementMethod is what makes the ClickableSpans react to taps.
        tv_agreement.setHighlightColor(0);
        tv_agreement.setText(spannableString);//显示
        tv_agreement.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_bind_phone;
    }


    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_checked:
                // The selected state alone records agreement, and the tv_submit branch reads it.
                iv_checked.setSelected(!iv_checked.isSelected());
                break;
            case R.id.tv_code:
                String phone = et_phone.getText().toString().trim();
                if (LjUtils.isNull(phone)) {
                    UIUtils.showToastSafe("请输入手机号");
                    return;
                }
                if (!MatcherUtils.checkPhone(phone)) {
                    UIUtils.showToastSafe("请输入正确手机号");
                    return;
                }
                if (!NetUtils.isNetworkConnected(this)) {
                    UIUtils.showToastSafe("当前无网络，无法发送验证码");
                    return;
                }
                // A tap while tv_code is not clickable is ignored. isGetCode also blocks a second
                // request until the 500 result or failure arrives.
                if (tv_code.isClickable()) {
                    //增加防止快速点击
                    if(isGetCode){
                        return;
                    }
                    isGetCode = true;
                    pre.sendsms(phone, "bind");
                }

                break;
            case R.id.tv_submit:
                // When the box is unchecked, the dialog is shown instead of submitting. Confirming
                // only ticks the box, so the user must tap submit again.
                if (!iv_checked.isSelected()) {
                    DialogHelper.showDialogPrivacy(this, new DialogPrivacy.OnInterfaceListener() {
                        @Override
                        public void onConfirm() {
                            iv_checked.setSelected(true);
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
                    return;
                }
                doSubmmit();
                break;
        }
    }


    /**
     * Validates the phone as the code request does. Unlike the phone, the code is not trimmed
     * before its empty check. The progress dialog shown here is dismissed in success or onFaild.
     */
    public void doSubmmit() {
        String phone = et_phone.getText().toString().trim();
        String code = et_code.getText().toString();
        if (LjUtils.isNull(phone)) {
            UIUtils.showToastSafe("请输入手机号");
            return;
        }
        if (!MatcherUtils.checkPhone(phone)) {
            UIUtils.showToastSafe("请输入正确手机号");
            return;
        }
        if (LjUtils.isNull(code)) {
            UIUtils.showToastSafe("请输入验证码");
            return;
        }
        showDialog();
        bindPhone = phone;
        pre.bindphone(phone, code, UserData.getUid());
    }


    @Override
    public void success(Object data, int requestCode) {
        // dismissDialog runs for both request codes, including code requests that never showed the
        // dialog.
        super.success(data, requestCode);
        dismissDialog();
        switch (requestCode) {
            case 64:
                BaseBean baseBean = (BaseBean) data;
                // Status 100 offers a logout and a move to the login screen; cancelling leaves
                // this screen open and unchanged.
                if (baseBean.getStatus() == 100) {
                    //手机号已被注册，是否前去登录？
                    DialogHelper.showDialogTips(this, 0, "提示",
                            "手机号已被注册，是否前去登录？",
                            "去放弃", "去登录", new DialogTips.OnInterfaceListener() {
                                @Override
                                public void onConfirm() {
                                    //清掉登录信息，
                                    LoginUtils.get().logout(BindPhoneActivity.this);
                                    //跳登录
                                    EventBus.getDefault().post(new IEvent(
                                            "event_bind_finish", ""));
                                    finish();
                                    gotoLogin();
                                }

                                @Override
                                public void onCancel() {
                                }
                            });
                } else if (baseBean.getStatus() == 200) {
                    //绑定成功！
                    UIUtils.showToastSafe("绑定成功！");
                    // The saved phone is the submitted value, not the current input.
                    String phone = bindPhone;
                    // Only a stored login that has data is updated. Without one, the toast,
                    // broadcast, event and finish still happen.
                    LoginBean loginBean = UserData.getLogin();
                    if (loginBean != null && loginBean.getData() != null) {
                        loginBean.getData().setPhone(phone);
                        UserData.saveLogin(loginBean);
                    }
                    ReceiverUtils.loginChanged(this);
                    EventBus.getDefault().post(new IEvent("event_change_finish", ""));
                    finish();
                } else {
                    UIUtils.showToastSafe(baseBean.getMsg());
                }
                break;
            case 500:
                // Cleared before the status is read, so any reply, successful or not, allows a new
                // code request.
                isGetCode = false;
                baseBean = (BaseBean) data;
                if (baseBean.getStatus() == 100) {
                    UIUtils.showToastSafe(baseBean.getMsg());
                } else if (baseBean.getStatus() == 200) {
                    UIUtils.showToastSafe("发送成功");
                    //60秒倒计时.
                    count = new TimeCount(this, 60000L, 1000L, tv_code, 0);
                    count.start();
                } else {
                    UIUtils.showToastSafe(baseBean.getMsg());
                }
                break;
        }
    }

    @Override
    public void onFaild(int requestCode, boolean isOnCallback, Throwable ex) {
        super.onFaild(requestCode, isOnCallback, ex);
        dismissDialog();
        // Only a failed code request clears the guard; a failed bind just closes the progress
        // dialog.
        if (requestCode == 500) {
            isGetCode = false;
        }
    }

    private TimeCount count;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // count exists only after a successful code request, and cancelling it stops the countdown
        // when the activity is destroyed.
        if (count != null) {
            count.cancel();
        }
    }

    @Override
    public void doBack() {
        // Back posts event_login_bind_phone and closes in both bind and change modes.
        EventBus.getDefault().post(new IEvent(
                "event_login_bind_phone", ""));
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key runs doBack on key down. super.onKeyDown is never called, and false is
        // returned for every key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            doBack();
        }
        return false;
    }
}
