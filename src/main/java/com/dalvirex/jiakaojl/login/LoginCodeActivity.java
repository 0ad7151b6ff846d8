/*
 * Runs the SMS-code login screen: phone plus code, QQ or WeChat sign-in through the Umeng social
 * SDK, and a button that calls gotoLogin. Clicks arrive in onClick, which validates input and the
 * privacy checkbox, then hands requests to UserPre; results come back in success or onFaild, keyed
 * by an integer flag. The fields isGetCode, logintype and phone carry state from a click to the
 * matching result. A successful login saves the user in UserData, starts follow-up requests,
 * finishes the screen and posts EventBus events, including the finish event this class itself
 * subscribes to.
 */
package com.dalvirex.jiakaojl.login;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.dalvirex.baseproject.BaseBean;
import com.dalvirex.baseproject.utils.NetUtils;
import com.dalvirex.baseproject.utils.SharePreUtils;
import com.dalvirex.baseproject.utils.StatusBarUtil;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.UserData;
import com.dalvirex.jiakaojl.activity.SelectDSchActivity;
import com.dalvirex.jiakaojl.activity.menu.UserXieyiActivity;
import com.dalvirex.jiakaojl.activity.menu.YinSiXieyiActivity;
import com.dalvirex.jiakaojl.base.JKActivity;
import com.dalvirex.jiakaojl.bean.CityCodeBean;
import com.dalvirex.jiakaojl.bean.IEvent;
import com.dalvirex.jiakaojl.bean.LoginBean;
import com.dalvirex.jiakaojl.dialog.DialogPrivacy;
import com.dalvirex.jiakaojl.pre.UserPre;
import com.dalvirex.jiakaojl.utils.DialogHelper;
import com.dalvirex.jiakaojl.utils.LjUtils;
import com.dalvirex.jiakaojl.utils.MatcherUtils;
import com.dalvirex.jiakaojl.utils.ReceiverUtils;
import com.dalvirex.jiakaojl.utils.TimeCount;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginCodeActivity extends JKActivity implements Handler.Callback {

    @Override
    public int setLayoutId() {
        return R.layout.activity_login_code;
    }

    @Override
    public View setLayoutView() {
        return null;
    }

    @Override
    public String setTitle() {
        return null;
    }

    EditText et_phone;
    EditText et_code;
    TextView tv_code;
    ImageView iv_checked;
    TextView tv_agreement;

    ImageView iv_baoguoka;
    ImageView iv_login_qq;
    ImageView iv_login_wx;
    //  验证码倒计时
    private TimeCount count;
    UserPre pre;
    private UMShareAPI mShareAPI;

    @Override
    public void initView() {
        StatusBarUtil.transparencyBar(this);
        StatusBarUtil.StatusBarLightMode(this);
        pre = new UserPre(this);
        // getPlatformInfo issues its platform request through this instance.
        mShareAPI = UMShareAPI.get(this);

        // Starts false so that the first tap on tv_code may send a request.
        isGetCode = false;
        // register throws if this subscriber is already registered, hence the check; onDestroy
        // undoes the registration.
        if (!EventBus.getDefault().isRegistered(this)) {    //加上判断
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void initData() {
        setTitleText("验证码登录");
        initAgreement();
    }

    /**
     * Makes the two bracketed titles in tv_agreement's existing text tappable, opening the
     * user-agreement and privacy screens. Each span starts at indexOf of the title and runs 6
     * characters, the length of 《用户协议》 or 《隐私政策》 with both brackets. The text must contain both
     * titles, because a missing one makes indexOf return -1 and hands setSpan an invalid range.
     */
    private void initAgreement() {
        String coTent = tv_agreement.getText().toString();

        SpannableString spannableString = new SpannableString(coTent);
        spannableString.setSpan(
                new ClickableSpan() {
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        // Overriding updateDrawState recolours the link text and removes the
                        // default underline.
                        ds.setColor(Color.parseColor("#51A9F1"));
                        ds.setUnderlineText(false);
                    }

                    @Override
                    public void onClick(View widget) {
                        gotoActivity(UserXieyiActivity.class);
                    }
                }, coTent.indexOf("《用户协议》"), coTent.indexOf("《用户协议》") + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(
                new ClickableSpan() {
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(Color.parseColor("#51A9F1"));
                        ds.setUnderlineText(false);
                    }

                    @Override
                    public void onClick(View widget) {
                        gotoActivity(YinSiXieyiActivity.class);
                    }
                }, coTent.indexOf("《隐私政策》"), coTent.indexOf("《隐私政策》") + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // A transparent highlight hides the background flash that LinkMovementMethod draws on a
        // tapped span.
        tv_agreement.setHighlightColor(Color.TRANSPARENT);
        tv_agreement.setText(spannableString);
        //   开始响应点击事件
        tv_agreement.setMovementMethod(LinkMovementMethod.getInstance());
    }


    /**
     * Runs on the main thread. success posts event_login_finish after a login, so every registered
     * instance of this screen closes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(IEvent event) {
        if (event.getType().equals("event_login_finish")) {
            finish();
        }
    }


    /**
     * Single click entry point for every view bound in the ViewBinder, dispatched by view id. QQ,
     * WeChat and code login all require iv_checked to be selected; otherwise a privacy dialog
     * appears and its confirm only ticks the box, so the user must tap again to go on.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_code:
                // The phone goes through three checks (empty, format, network), each returning
                // with a toast before any request is sent.
                String phoneCode = et_phone.getText().toString().trim();
                if (LjUtils.isNull(phoneCode)) {
                    UIUtils.showToastSafe("请输入手机号");
                    return;
                }
                if (!MatcherUtils.checkPhone(phoneCode)) {
                    UIUtils.showToastSafe("请输入正确手机号");
                    return;
                }
                if (!NetUtils.isNetworkConnected(getContext())) {
                    UIUtils.showToastSafe("当前无网络，无法发送验证码");
                    return;
                }
                // A code is only requested while tv_code is clickable. isGetCode also blocks
                // further requests until a flag 500 response or failure clears it.
                if (tv_code.isClickable()) {
//                    防止重复请求
                    if (isGetCode) {
                        return;
                    }
                    isGetCode = true;
                    pre.sendsms(phoneCode, "login");
                }
                break;
            case R.id.iv_checked:
                // The selected state of iv_checked is the consent flag that the login branches
                // read.
                iv_checked.setSelected(!iv_checked.isSelected());
                break;
            case R.id.iv_baoguoka:
                gotoActivity(LoginAccountActivity.class);
                break;
            case R.id.iv_login_qq:
                if (!iv_checked.isSelected()) {
                    DialogHelper.showDialogPrivacy(getContext(), new DialogPrivacy.OnInterfaceListener() {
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
                // Records the platform, 0 for QQ and 1 for WeChat, for the auth callback and the
                // flag 63 result to read.
                logintype = 0;
                getPlatformInfo(SHARE_MEDIA.QQ);
                break;
            case R.id.iv_login_wx:
                if (!iv_checked.isSelected()) {
                    DialogHelper.showDialogPrivacy(getContext(), new DialogPrivacy.OnInterfaceListener() {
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
                logintype = 1;
                getPlatformInfo(SHARE_MEDIA.WEIXIN);
                break;
            case R.id.tv_login:
                if (!iv_checked.isSelected()) {
                    DialogHelper.showDialogPrivacy(getContext(), new DialogPrivacy.OnInterfaceListener() {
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
                doLogin();
                break;
            case R.id.tv_login_one:
                gotoLogin();
                break;
            default:
        }
    }


    /**
     * Stays -1 unless a QQ or WeChat tap set it; success copies it into the LoginBean for flag 63.
     */
    int logintype = -1;

    /**
     * The config is applied before the request so that it governs this getPlatformInfo call; the
     * outcome arrives in umgetInfoListener.
     */
    public void getPlatformInfo(SHARE_MEDIA platform) {
        UMShareConfig config = new UMShareConfig();
        config.isNeedAuthOnGetUserInfo(true);
        UMShareAPI.get(getContext()).setShareConfig(config);
        mShareAPI.getPlatformInfo(getContext(), platform, umgetInfoListener);
    }

    /**
     * onStart shows a progress dialog. Error and cancel dismiss it; on completion it stays up
     * until the otherLogin result reaches success, which dismisses it.
     */
    private UMAuthListener umgetInfoListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            showDialog1("正在登陆中...");
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            // WeChat (1) sends the unionid as the account key and QQ (0) sends the openid. The
            // avatar, nickname and uid entries pass through unchanged, and a missing map key
            // passes null.
            if (logintype == 1) {
                pre.otherLogin(data.get("unionid"), logintype + "", data.get("profile_image_url"), data.get("screen_name"), data.get("uid"));
            } else {
                pre.otherLogin(data.get("openid"), logintype + "", data.get("profile_image_url"), data.get("screen_name"), data.get("uid"));
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            dismissDialog();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            dismissDialog();
        }
    };

    /**
     * Set by doLogin and reused by the flag 17 branch, which calls yiJianDengLu with the same
     * number.
     */
    private String phone = "";

    /**
     * Validates phone and code, then shows a dialog and calls regetPswFirst. The phone is trimmed;
     * the code is checked and sent as typed.
     */
    public void doLogin() {
        phone = et_phone.getText().toString().trim();
        String codeE = et_code.getText().toString();
        if (LjUtils.isNull(phone)) {
            UIUtils.showToastSafe("请输入手机号");
            return;
        }
        if (!MatcherUtils.checkPhone(phone)) {
            UIUtils.showToastSafe("请输入正确手机号");
            return;
        }
        if (LjUtils.isNull(codeE)) {
            UIUtils.showToastSafe("请输入验证码");
            return;
        }

        showDialog();
        pre.regetPswFirst(phone, codeE);

    }

    private boolean isGetCode;

    /**
     * Each result first closes the progress dialog and then branches on flag; flags without a case
     * do nothing here beyond the base handling.
     */
    @Override
    public void success(Object o, int flag) {
        super.success(o, flag);
        dismissDialog();
        switch (flag) {
            case 500:
                isGetCode = false;
                BaseBean base = (BaseBean) o;
                // Status 100 shows the server message and 200 starts the resend countdown; any
                // other status shows nothing.
                if (base.getStatus() == 100) {
                    UIUtils.showToastSafe(base.getMsg());
                } else if (base.getStatus() == 200) {
                    UIUtils.showToastSafe("发送成功");
                    // 60000 and 1000 go to TimeCount together with tv_code; the timer is kept in
                    // count so onDestroy can cancel it.
                    count = new TimeCount(getContext(), 60000, 1000, tv_code, 0);
                    count.start();
                }
                break;
            case 204://获取区划代码
                CityCodeBean cityCodeBean = (CityCodeBean) o;
                // Status is compared as a string here, unlike the int checks elsewhere; only a
                // "200" result updates the cached addressCode.
                if ("200".equals(cityCodeBean.getStatus())) {
                    SharePreUtils.getUtils().putStringCache("addressCode", cityCodeBean.getData());
                }
                break;
            case 63:
                LoginBean loginBean = (LoginBean) o;
                // The platform index is put on the bean before the bean is saved below.
                loginBean.setLoginType(logintype);
                if (loginBean.getStatus() == 100) {
                    UIUtils.showToastSafe(loginBean.getMsg());
                } else if (loginBean.getStatus() == 200) {
                    UIUtils.showToastSafe("登录成功！");
                    // Order matters: the old sub-id list is cleared, then status and login are
                    // saved, and only then is isLogin checked and the city code requested for the
                    // saved city name.
                    UserData.setSubIdListBean(null);
                    loginBean.getData().setCityId(loginBean.getData().getCityId());
                    UserData.saveStatusBean(loginBean.getUserStatus());
                    UserData.saveLogin(loginBean);
                    if (UserData.isLogin()) {
                        pre.getCityCode(UserData.getCityName());

                    }
                    ReceiverUtils.loginChanged(this);

                    // A schoolId of 0 or less opens the school picker; the screen still finishes
                    // below.
                    if (loginBean.getData().getSchoolId() <= 0) {
                        gotoActivity(SelectDSchActivity.class);
                    }

                    // An exception from the location lookup or from the request is only logged,
                    // and finally closes the screen either way, so this follow-up cannot block a
                    // finished login.
                    try {
                        pre.getSubIdByArea(loginBean.getData().getSchoolId(), UserData.getLocationInfo().getProvince(), UserData.getLocationInfo().getCity());
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        finish();
                    }


                    // finish() only requests the close, so both posts still run, and
                    // event_login_finish also reaches this instance's onEvent.
                    EventBus.getDefault().post(new IEvent("event_login_bind_phone", ""));

                    EventBus.getDefault().post(new IEvent("event_login_finish", loginBean.getData().getUid()));
                }
                break;
            // Status 200 chains into yiJianDengLu with the phone stored by doLogin; any other
            // status shows the server message.
            case 17:
                BaseBean baseBean = (BaseBean) o;
                if (baseBean.getStatus() == 200) {
                    pre.yiJianDengLu(phone);
                } else {
                    UIUtils.showToastSafe(baseBean.getMsg());
                }
                break;
            // Handled like flag 63, except that no login type is set on the bean and no bind-phone
            // event is posted.
            case 16:
                LoginBean yiJianBean = (LoginBean) o;
                if (yiJianBean.getStatus() == 100) {
                    UIUtils.showToastSafe(yiJianBean.getMsg());
                } else if (yiJianBean.getStatus() == 200) {
                    UIUtils.showToastSafe("登录成功！");
                    UserData.setSubIdListBean(null);
                    yiJianBean.getData().setCityId(yiJianBean.getData().getCityId());
                    UserData.saveStatusBean(yiJianBean.getUserStatus());
                    UserData.saveLogin(yiJianBean);
                    if (UserData.isLogin()) {
                        pre.getCityCode(UserData.getCityName());
                    }
                    ReceiverUtils.loginChanged(this);

                    if (yiJianBean.getData().getSchoolId() <= 0) {
                        gotoActivity(SelectDSchActivity.class);
                    }

                    try {
                        pre.getSubIdByArea(yiJianBean.getData().getSchoolId(), UserData.getLocationInfo().getProvince(), UserData.getLocationInfo().getCity());
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        finish();
                    }

                    EventBus.getDefault().post(new IEvent("event_login_finish", yiJianBean.getData().getUid()));
                }
                break;
            default:
        }
    }

    @Override
    public void onFaild(int flag, boolean errorNet, Throwable ex) {
        super.onFaild(flag, errorNet, ex);
        dismissDialog();
        if (flag == 500) {
            isGetCode = false;
        }
    }


    /**
     * Values of Message.what read by handleMessage.
     */
    private static final int MSG_SMSSDK_CALLBACK = 1;
    private static final int MSG_AUTH_CANCEL = 2;
    private static final int MSG_AUTH_ERROR = 3;
    private static final int MSG_AUTH_COMPLETE = 4;

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_AUTH_CANCEL:
                Toast.makeText(getContext(), "取消授权", Toast.LENGTH_SHORT).show();
                break;
            case MSG_AUTH_ERROR:
                Toast.makeText(getContext(), "授权失败", Toast.LENGTH_SHORT).show();
                break;
            case MSG_AUTH_COMPLETE:
                Toast.makeText(getContext(), "授权成功", Toast.LENGTH_SHORT).show();
                break;
        }
        // Returning false means the Handler also runs its own handleMessage after this callback.
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding the result lets the Umeng SDK complete the QQ or WeChat authorisation that
        // getPlatformInfo started.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register in initView; the countdown is cancelled so that it does not keep
        // running after the screen is gone.
        EventBus.getDefault().unregister(this);//注销EventBus
        if (count != null) {
            count.cancel();
        }
    }

}
