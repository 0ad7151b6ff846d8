package com.dalvirex.jiakaojl.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.SchoolAppTest;
import com.dalvirex.jiakaojl.UserData;
import com.dalvirex.jiakaojl.activity.menu.ChangePswActivity;
import com.dalvirex.jiakaojl.activity.menu.ReGetPswActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import server.AccountApi;
import server.ApiServer;

/** Logging in with phone and password, and the two ways to change a password. */
public class LoginTest extends SchoolAppTest {

    static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    @Test
    public void loginWithThePasswordKeepsTheUserAndAsksForASchool() {
        LoginActivity a = start(LoginActivity.class, null);
        type(a, R.id.phone, "13800000002");
        type(a, R.id.psw, "abc123");
        tap(a.findViewById(R.id.login));
        await(a::isFinishing);

        assertEquals("登录成功！", ShadowToast.getTextOfLatestToast());
        assertTrue(UserData.isLogin());
        assertEquals("小周", UserData.getUserName());
        nextForResult(a, SelectDSchActivity.class);
    }

    @Test
    public void emptyFieldsSendNothingAndAWrongPasswordIsRefused() throws Exception {
        ApiServer server = server();
        LoginActivity a = start(LoginActivity.class, null);
        // Emptying the log here lets the isEmpty check after the two empty-field taps prove that
        // neither tap sent a request.
        server.takeLog();
        tap(a.findViewById(R.id.login));
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        type(a, R.id.phone, "13800000002");
        openClicks();
        tap(a.findViewById(R.id.login));
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        assertTrue(server.takeLog().isEmpty());

        type(a, R.id.psw, "wrong");
        openClicks();
        tap(a.findViewById(R.id.login));
        // The wrong password goes to the server, so its toast shows only after the reply; no login
        // is kept and the screen stays open.
        await(() -> "手机号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(UserData.isLogin());
        assertFalse(a.isFinishing());
    }

    @Test
    public void theForgottenPasswordIsResetAfterTheSmsCode() {
        ApiServer server = server();
        // User 7 is added to the server's table with a known old password, so the reset can be
        // checked against that row afterwards.
        server.table("users").add(com.alibaba.fastjson.JSONObject.parseObject(
                "{\"uid\":7,\"phone\":\"13800000007\",\"password\":\"old777\",\"userName\":\"小吴\",\"userStatus\":{}}"));
        ReGetPswActivity a = start(ReGetPswActivity.class, null);
        type(a, R.id.phonenum, "13800000007");
        tap(a.findViewById(R.id.sendsms));
        await(() -> AccountApi.lastCode("13800000007") != null);
        type(a, R.id.sms, AccountApi.lastCode("13800000007"));
        tap(a.findViewById(R.id.next));
        // ll_psw being shown marks that the code was accepted and the new-password fields are in
        // view.
        await(() -> a.findViewById(R.id.ll_psw).isShown());

        type(a, R.id.newpasw, "new777");
        type(a, R.id.renewpasw, "new777");
        tap(a.findViewById(R.id.submit));
        await(a::isFinishing);
        assertEquals("new777", user(7).getString("password"));
    }

    @Test
    public void aLoggedInUserChangesThePasswordWithTheOldOne() {
        login(1);
        ChangePswActivity a = start(ChangePswActivity.class, null);
        type(a, R.id.chapsw_olde, "123456");
        type(a, R.id.chapsw_new, "654321");
        type(a, R.id.chapsw_renew, "654321");
        tap(a.findViewById(R.id.submit));
        await(a::isFinishing);
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("654321", user(1).getString("password"));
    }
}
