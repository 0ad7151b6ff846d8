/*
 * Login screen that checks the phone and password are non-empty, shows a progress dialog and hands
 * both to UserPre.login. The reply comes back through success or onFaild, and both close the
 * dialog. A registration screen started for result can return credentials that prefill the fields.
 * On a successful login the user is saved, ReceiverUtils is told the login changed, a user with no
 * driving school is sent to school selection, and the screen closes.
 */
package com.dalvirex.jiakaojl.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.UserData;
import com.dalvirex.jiakaojl.activity.menu.ReGetPswActivity;
import com.dalvirex.jiakaojl.base.JKActivity;
import com.dalvirex.jiakaojl.bean.LoginBean;
import com.dalvirex.jiakaojl.pre.UserPre;
import com.dalvirex.jiakaojl.utils.ReceiverUtils;

public class LoginActivity extends JKActivity {

    @Bind(R.id.phone)
    EditText phone;
    @Bind(R.id.psw)
    EditText psw;

    /**
     * Created in initView and used by doLogin to send the login request.
     */
    UserPre pre;

    @Override
    public int setLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public View setLayoutView() {
        return null;
    }

    @Override
    public void initView() {
        pre = new UserPre(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public String setTitle() {
        return "登录";
    }

    @OnClick({R.id.login, R.id.forget, R.id.regist})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.regist://注册
                // Request code 14 is matched in onActivityResult to receive the new account's
                // phone and password.
                gotoActivityForResult(RegistActivity.class, null, 14);
                break;
            case R.id.forget: //忘记密码
                Bundle bd = new Bundle();
                bd.putBoolean("forget", true);
                gotoActivity(ReGetPswActivity.class, bd);
                break;
            case R.id.login://登录
                doLogin();
                break;
        }
    }

    public void doLogin() {
        // Whitespace-only input counts as filled, since TextUtils.isEmpty only checks for null or
        // zero length. A missing field shows a toast and returns before any request is sent.
        if (TextUtils.isEmpty(phone.getText().toString())) {
            UIUtils.showToastSafe("请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(psw.getText().toString())) {
            UIUtils.showToastSafe("请输入密码");
            return;
        }
        // The dialog stays up until success or onFaild dismisses it.
        showDialog();
        pre.login(phone.getText().toString(), psw.getText().toString());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 14:
                // Only RESULT_OK fills the fields, so a cancelled registration leaves them as
                // typed.
                if (resultCode == Activity.RESULT_OK) {
                    String mPhon = data.getStringExtra("phone");
                    String mPsw = data.getStringExtra("psw");
                    phone.setText(mPhon);
                    psw.setText(mPsw);
                }
                break;
        }
    }

    @Override
    public void success(Object obj, int requestCode) {
        super.success(obj, requestCode);
        dismissDialog();
        switch (requestCode) {
            case 16://登录成功
                LoginBean bean = (LoginBean) obj;
                // Status 100 shows the server's message and keeps the screen open for another try,
                // and 200 is the success path. Any other status is ignored after the dialog
                // closes.
                if (bean.getStatus() == 100) {
                    UIUtils.showToastSafe(bean.getMsg());
                } else if (bean.getStatus() == 200) {
                    UIUtils.showToastSafe("登录成功！");
                    UserData.saveLogin(bean);
                    ReceiverUtils.loginChanged(this);
                    // finish runs in both cases, so a user whose schoolId is 0 lands on
                    // SelectDSchActivity and any other user simply leaves the login screen.
                    if (bean.getData().getSchoolId() == 0) {//无驾校 进入驾校选择页
                        gotoActivity(SelectDSchActivity.class);
                    }
                    finish();
                }
                break;
        }
    }

    @Override
    public void onFaild(int requestCode, boolean isCancell, Throwable ex) {
        super.onFaild(requestCode, isCancell, ex);
        // A failed or cancelled request only closes the dialog here and leaves the fields as
        // entered.
        dismissDialog();
    }
}
