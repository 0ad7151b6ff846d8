/*
 * Logs in user 2 directly through UserData, asks the server for a code for a new number, enters
 * it, taps iv_checked and submits on BindPhoneActivity. The test passes when the screen finishes,
 * UserData reports the new phone, and the "users" row with uid 2 on the server holds it too.
 */
package com.dalvirex.jiakaojl.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.dalvirex.baseproject.BaseBean;
import com.dalvirex.jiakaojl.AppTest;
import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.UserData;
import com.dalvirex.jiakaojl.bean.LoginBean;
import com.dalvirex.jiakaojl.login.BindPhoneActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import server.AccountApi;
import server.ApiServer;

/** A logged-in user changes the phone with an sms code, through the bind screen and the server stand-in. */
public class BindPhoneTest extends AppTest {

    @Test
    public void bindingANewPhoneWithItsCodeStoresItOnTheServerAndInTheLogin() throws Exception {
        ApiServer server = ApiServer.start();
        LoginBean login = new LoginBean();
        login.setData(new LoginBean.DataBean());
        login.getData().setUid(2);
        login.getData().setPhone("13800000002");
        login.setUserStatus(new BaseBean.UserStatusBean());
        // The bean is set in memory as well as saved, so the screen sees user 2 whichever copy it
        // reads.
        UserData.loginBean = login;
        UserData.saveLogin(login);

        BindPhoneActivity a = Robolectric.buildActivity(BindPhoneActivity.class).setup().get();
        ((TextView) a.findViewById(R.id.et_phone)).setText("13900000077");
        openClicks();
        a.findViewById(R.id.tv_code).performClick();
        AccountTest.await(() -> AccountApi.lastCode("13900000077") != null);
        String code = AccountApi.lastCode("13900000077");
        assertNotNull(code);

        ((TextView) a.findViewById(R.id.et_code)).setText(code);
        openClicks();
        a.findViewById(R.id.iv_checked).performClick();
        openClicks();
        a.findViewById(R.id.tv_submit).performClick();
        AccountTest.await(a::isFinishing);

        assertTrue(a.isFinishing());
        assertEquals("13900000077", UserData.getPhone());
        JSONObject user = null;
        // Keeps the last row whose uid reads as "2". getString also renders a numeric uid as text,
        // so the match works either way. If no row matches, user stays null and the phone check
        // below throws.
        for (Object o : server.table("users")) {
            if ("2".equals(((JSONObject) o).getString("uid"))) {
                user = (JSONObject) o;
            }
        }
        assertEquals("13900000077", user.getString("phone"));
        UserData.logout();
    }
}
