/*
 * Runs a login screen with two routes: password login through a card field of 8 or 11 characters,
 * or QQ and WeChat login through the UMeng share SDK, each gated by an agreement checkbox. The
 * view binder delivers clicks to onClick. Password login validates the input and calls UserPre,
 * while social login asks the SDK for platform info and passes the returned ids to
 * UserPre.otherLogin. UserPre answers through success or onFaild, keyed by request code; a
 * successful LoginBean is saved to UserData, follow-up lookups are requested, login events are
 * posted on EventBus and the screen finishes. logintype is shared state, set before a social
 * request and read when its answer arrives.
 */
package com.dalvirex.jiakaojl.login;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.dalvirex.baseproject.utils.SharePreUtils;
import com.dalvirex.baseproject.utils.StatusBarUtil;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.UserData;
import com.dalvirex.jiakaojl.activity.RegistActivity;
import com.dalvirex.jiakaojl.activity.SelectDSchActivity;
import com.dalvirex.jiakaojl.activity.menu.ReGetPswActivity;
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
import com.dalvirex.jiakaojl.utils.ReceiverUtils;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class LoginAccountActivity extends JKActivity implements Handler.Callback {


    EditText et_card;
    EditText et_password;
    ImageView iv_checked;
    TextView tv_agreement;

    ImageView iv_login_qq;
    ImageView iv_login_wx;

    /**
     * Stays -1 until a social login starts; 0 means QQ and 1 means WeChat. It is sent as a string
     * to otherLogin and copied into the bean in case 63.
     */
    int logintype = -1;

    @Override
    public int setLayoutId() {
        return R.layout.activity_login_account;
    }

    @Override
    public View setLayoutView() {
        return null;
    }


    @Override
    public void initView() {
        // pre and mShareAPI are created here, and onClick and the SDK callbacks depend on them, so
        // initView must run before any click is handled.
        StatusBarUtil.transparencyBar(this);
        StatusBarUtil.StatusBarLightMode(this);

        pre = new UserPre(this);

        mShareAPI = UMShareAPI.get(this);
    }

    /**
     * SDK instance used for platform info requests; onActivityResult fetches its own instance
     * through UMShareAPI.get.
     */
    private UMShareAPI mShareAPI;

    @Override
    public void initData() {
        setTitleText("密码登录");

        initAgreement();
    }

    /**
     * Turns the two bracketed titles in the agreement text into blue, non-underlined links that
     * open the user agreement and privacy policy screens. The text must contain both markers:
     * otherwise indexOf returns -1 and setSpan gets the range -1 to 5, which throws.
     */
    private void initAgreement() {
        String string = tv_agreement.getText().toString();
        SpannableString spanStr = new SpannableString(string);

        ClickableSpan clickableSpanprivacy = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#51A9F1"));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                gotoActivity(UserXieyiActivity.class);

            }
        };
        // Each marker is six characters long, two brackets plus four characters, so start + 6 ends
        // the span just after the closing bracket. For example, a marker at index 10 spans 10 to
        // 16.
        spanStr.setSpan(clickableSpanprivacy, string.indexOf("《用户协议》")
                , string.indexOf("《用户协议》") + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        ClickableSpan clickableSpanrule = new ClickableSpan() {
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
        };
        spanStr.setSpan(clickableSpanrule, string.indexOf("《隐私政策》")
                , string.indexOf("《隐私政策》") + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // A transparent highlight hides the default tap background on the links.
        tv_agreement.setHighlightColor(Color.TRANSPARENT);

        tv_agreement.setText(spanStr);//为TextView赋值(经过修饰的文本)
        tv_agreement.setMovementMethod(LinkMovementMethod.getInstance());//为TextView设置点击事件的监听(必须设置此监听事件)

    }

    @Override
    public String setTitle() {
        return null;
    }


    UserPre pre;

    /**
     * The checkbox toggles its selected state, and the QQ, WeChat and login actions require it.
     * When it is unchecked they show the privacy dialog instead. Confirming that dialog only
     * checks the box and does not resume the action, so the user must tap again.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_checked:
                iv_checked.setSelected(!iv_checked.isSelected());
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
                // logintype must be set before getPlatformInfo, because the listener reads it when
                // the SDK answers.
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
            case R.id.tv_forget:
                Bundle bundle = new Bundle();
                bundle.putBoolean("forget", true);
                gotoActivity(ReGetPswActivity.class, bundle);
                break;
            case R.id.tv_regist:
                // onActivityResult matches request code 14 to fill the fields from the
                // registration result.
                gotoActivityForResult(RegistActivity.class, null, 14);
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
        }
    }


    /**
     * Configures the SDK to run authorization when fetching user info, then requests the platform
     * profile. The outcome arrives at umgetInfoListener.
     */
    public void getPlatformInfo(SHARE_MEDIA platform) {
        UMShareConfig config = new UMShareConfig();
        config.isNeedAuthOnGetUserInfo(true);
        UMShareAPI.get(getContext()).setShareConfig(config);
        mShareAPI.getPlatformInfo(getContext(), platform, umgetInfoListener);
    }

    //授权回调
    private UMAuthListener umgetInfoListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            showDialog1("正在登陆中...");
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            // WeChat (1) is identified by unionid and QQ by openid; the avatar, name and uid keys
            // are the same for both. The progress dialog shown in onStart stays up until success
            // or onFaild dismisses it.
            if (logintype == 1) {
                pre.otherLogin(data.get("unionid"), logintype + "", data.get("profile_image_url"), data.get("screen_name"), data.get("uid"));
            } else {
                pre.otherLogin(data.get("openid"), logintype + "", data.get("profile_image_url"), data.get("screen_name"), data.get("uid"));
            }

        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            // On SDK error or cancel only the progress dialog is closed; no message is shown.
            dismissDialog();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            dismissDialog();
        }
    };

    /**
     * Checks for an empty card, then a length of 8 or 11, then an empty password, and stops with a
     * toast at the first failure. The length picks the call: "12345678" goes to login_card, an
     * 11-character entry goes to login, and a 10-character entry is rejected.
     */
    public void doLogin() {
        String card = et_card.getText().toString();
        String pass = et_password.getText().toString();
        if (LjUtils.isNull(card)) {
            UIUtils.showToastSafe("请输入卡号");
            return;
        }
        if (card.length() != 8 && card.length() != 11) {
            UIUtils.showToastSafe("请输入正确的卡号");
            return;
        }
        if (LjUtils.isNull(pass)) {
            UIUtils.showToastSafe("请输入密码");
            return;
        }
        showDialog();
        if (card.length() == 8) {
            pre.login_card(card, pass);

        } else if (card.length() == 11) {
            pre.login(card, pass);

        }
    }


    /**
     * UserPre calls this with the parsed response and its request code, and the dialog is
     * dismissed for every code. For login beans, status 100 shows the server message and 200
     * completes the login; any other status shows nothing.
     */
    @Override
    public void success(Object data, int requestCode) {
        super.success(data, requestCode);
        dismissDialog();
        switch (requestCode) {
            case 16: {
                LoginBean loginBean = (LoginBean) data;
                if (loginBean.getStatus() == 100) {
                    UIUtils.showToastSafe(loginBean.getMsg());
                } else if (loginBean.getStatus() == 200) {
                    UIUtils.showToastSafe("登录成功！");
                    // The cached sub id list is reset before the new login is saved.
                    UserData.setSubIdListBean(null);
                    loginBean.getData().setCityId(loginBean.getData().getCityId());

                    UserData.saveStatusBean(loginBean.getUserStatus());
                    UserData.saveLogin(loginBean);

                    if (UserData.isLogin()) {
                        pre.getCityCode(UserData.getCityName());
                    }
                    ReceiverUtils.loginChanged(this);
                    // A school id of zero or less opens school selection. It starts before finish,
                    // so that screen follows this one.
                    if (loginBean.getData().getSchoolId() <= 0) {
                        gotoActivity(SelectDSchActivity.class);
                    }
                    // Any exception while reading location info or making the request is printed,
                    // and finally still closes the screen.
                    try {
                        pre.getSubIdByArea(loginBean.getData().getSchoolId(), UserData.getLocationInfo().getProvince(), UserData.getLocationInfo().getCity());
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        finish();
                    }


                    // finish does not stop this method, so the events below are still posted. The
                    // bind-phone event goes out only for an 8-character card, which took the
                    // login_card path.
                    if (et_card.getText().toString().length() == 8) {
                        EventBus.getDefault().post(new IEvent("event_login_bind_phone", ""));
                    }
                    EventBus.getDefault().post(new IEvent("event_login_finish", loginBean.getData().getUid()));
                }
            }
            break;
            case 63: {
                LoginBean loginBean = (LoginBean) data;
                // Request 63 stamps logintype onto the bean before it is saved. The rest repeats
                // case 16, except that the bind-phone event is posted unconditionally.
                loginBean.setLoginType(logintype);
                if (loginBean.getStatus() == 100) {
                    UIUtils.showToastSafe(loginBean.getMsg());
                } else if (loginBean.getStatus() == 200) {
                    UIUtils.showToastSafe("登录成功！");
                    UserData.setSubIdListBean(null);
                    loginBean.getData().setCityId(loginBean.getData().getCityId());

                    UserData.saveStatusBean(loginBean.getUserStatus());
                    UserData.saveLogin(loginBean);

                    if (UserData.isLogin()) {
                        pre.getCityCode(UserData.getCityName());
                    }
                    ReceiverUtils.loginChanged(this);
                    if (loginBean.getData().getSchoolId() <= 0) {
                        gotoActivity(SelectDSchActivity.class);
                    }
                    try {
                        pre.getSubIdByArea(loginBean.getData().getSchoolId(), UserData.getLocationInfo().getProvince(), UserData.getLocationInfo().getCity());
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        finish();
                    }

                    EventBus.getDefault().post(new IEvent("event_login_bind_phone", ""));
                    EventBus.getDefault().post(new IEvent("event_login_finish", loginBean.getData().getUid()));
                }
            }
            break;

            // A CityCodeBean is cached under "addressCode" only when its status string equals
            // "200".
            case 204:
                CityCodeBean cityCodeBean = (CityCodeBean) data;
                if ("200".equals(cityCodeBean.getStatus())) {
                    SharePreUtils.getUtils().putStringCache("addressCode", cityCodeBean.getData());
                }
                break;
        }
    }

    /**
     * A failed request only closes the progress dialog, which leaves the screen open for another
     * try.
     */
    @Override
    public void onFaild(int requestCode, boolean isOnCallback, Throwable ex) {
        super.onFaild(requestCode, isOnCallback, ex);
        dismissDialog();
    }


    /**
     * Maps the three auth message codes to short toasts. Returning false marks the message as not
     * consumed, so the Handler's own handleMessage also runs.
     */
    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_AUTH_CANCEL: {
                Toast.makeText(getContext(), "取消授权", Toast.LENGTH_SHORT).show();
            }
            break;
            case MSG_AUTH_ERROR: {
                Toast.makeText(getContext(), "授权失败", Toast.LENGTH_SHORT).show();
            }
            break;
            case MSG_AUTH_COMPLETE: {
                Toast.makeText(getContext(), "授权成功", Toast.LENGTH_SHORT).show();
            }
            break;
        }
        return false;
    }

    private static final int MSG_AUTH_CANCEL = 2;
    private static final int MSG_AUTH_ERROR = 3;
    private static final int MSG_AUTH_COMPLETE = 4;

    private static final int MSG_SMSSDK_CALLBACK = 1;

    /**
     * Every result is forwarded to the SDK so it can complete QQ or WeChat authorization. For
     * request 14 with RESULT_OK, the phone and psw extras from the registration screen fill the
     * card and password fields.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);

        if (requestCode == 14 && resultCode == Activity.RESULT_OK) {
            String phone = data.getStringExtra("phone");
            String psw = data.getStringExtra("psw");

            et_card.setText(phone);
            et_password.setText(psw);
        }
    }
}
