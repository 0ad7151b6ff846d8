/*
 * Drives the login, profile and settings screens against the account API of SchoolAppTest: card
 * login, SMS-code login, checking the old phone before binding a new one, changing the nickname,
 * uploading a camera photo as the avatar, and logging out. Both login tests tick iv_checked before
 * tapping tv_login. SMS codes are read back from AccountApi.lastCode after the code request, so
 * the code typed is the one the server issued. Results are checked in UserData and, through
 * user(uid), in the server's user records.
 */
package com.dalvirex.jiakaojl.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.SchoolAppTest;
import com.dalvirex.jiakaojl.UserData;
import com.dalvirex.jiakaojl.activity.menu.ChangeNickActivity;
import com.dalvirex.jiakaojl.activity.menu.MyDataActivity;
import com.dalvirex.jiakaojl.activity.menu.SettingActivity;
import com.dalvirex.jiakaojl.login.BindPhoneActivity;
import com.dalvirex.jiakaojl.login.CaptchaActivity;
import com.dalvirex.jiakaojl.login.CheckPhoneActivity;
import com.dalvirex.jiakaojl.login.LoginAccountActivity;
import com.dalvirex.jiakaojl.login.LoginCodeActivity;
import com.dalvirex.jiakaojl.view.SecurityCodeView;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;


import server.AccountApi;

/** The card and sms-code logins, the nickname, the avatar, changing the phone, logging out. */
public class ProfileTest extends SchoolAppTest {

    @Test
    public void aCardLogsInOnceThePrivacyBoxIsTicked() {
        LoginAccountActivity a = start(LoginAccountActivity.class, null);
        LoginTest.type(a, R.id.et_card, "20260001");
        LoginTest.type(a, R.id.et_password, "8888");
        // The privacy box is ticked before the login tap; the test relies on login going ahead
        // only once it is ticked.
        tap(a.findViewById(R.id.iv_checked));
        tap(a.findViewById(R.id.tv_login));
        // The login screen finishing is the signal that login succeeded; the phone asserted is the
        // one stored for card 20260001.
        await(a::isFinishing);
        assertTrue(UserData.isLogin());
        assertEquals("13800000001", UserData.getPhone());
    }

    @Test
    public void theSmsCodeLogsInThroughTheCodeCheck() {
        LoginCodeActivity a = start(LoginCodeActivity.class, null);
        LoginTest.type(a, R.id.et_phone, "13900000088");
        tap(a.findViewById(R.id.tv_code));
        // The code request is asynchronous, so the test waits until the server holds a code for
        // this phone and then types that exact code.
        await(() -> AccountApi.lastCode("13900000088") != null);
        LoginTest.type(a, R.id.et_code, AccountApi.lastCode("13900000088"));
        tap(a.findViewById(R.id.iv_checked));
        tap(a.findViewById(R.id.tv_login));
        await(a::isFinishing);
        assertEquals("13900000088", UserData.getPhone());
    }

    @Test
    public void changingThePhoneChecksTheOldPhonesCodeFirst() {
        // User 2 is logged in; the code awaited below goes to 13800000002, the phone of that user,
        // not to a phone typed on screen.
        login(2);
        CheckPhoneActivity check = start(CheckPhoneActivity.class, null);
        tap(check.findViewById(R.id.tv_submit));
        CaptchaActivity a = next(check, CaptchaActivity.class);
        await(() -> AccountApi.lastCode("13800000002") != null);
        SecurityCodeView code = a.findViewById(R.id.code_view);
        ((EditText) code.getChildAt(0)).setText(AccountApi.lastCode("13800000002"));
        tap(a.findViewById(R.id.tv_submit));
        // A one-element array lets the lambda keep what popStarted returned; the wait ends once a
        // started activity is popped, which must be BindPhoneActivity.
        ShadowActivity.IntentForResult[] r = new ShadowActivity.IntentForResult[1];
        await(() -> (r[0] = popStarted()) != null);
        assertEquals(BindPhoneActivity.class.getName(), r[0].intent.getComponent().getClassName());
    }

    @Test
    public void aNewNicknameIsStoredAndHandedBack() {
        login(1);
        ChangeNickActivity a = start(ChangeNickActivity.class, null);
        LoginTest.type(a, R.id.edit, "新昵称");
        tap(a.findViewById(R.id.title_commit));
        await(a::isFinishing);
        // The new nickname is checked in three places: the result intent, the local UserData, and
        // the server's user record.
        assertEquals("新昵称", shadowOf(a).getResultIntent().getStringExtra("nick"));
        assertEquals("新昵称", UserData.getUserName());
        assertEquals("新昵称", user(1).getString("userName"));
    }

    @Test
    public void aPhotoFromTheCameraIsUploadedAsTheAvatar() throws Exception {
        login(1);
        MyDataActivity a = start(MyDataActivity.class, null);
        tap(a.findViewById(R.id.data_takepic));
        // popupWindow is private, so reflection reads it to reach the pop_takephoto button inside
        // its content view.
        java.lang.reflect.Field pop = MyDataActivity.class.getDeclaredField("popupWindow");
        pop.setAccessible(true);
        photoFromCamera(a, ((android.widget.PopupWindow) pop.get(a)).getContentView().findViewById(R.id.pop_takephoto));
        // The first wait sees the upload reach the server; the second sees UserData updated to the
        // same image.
        await(() -> !user(1).getString("headImage").isEmpty());
        await(() -> user(1).getString("headImage").equals(UserData.getHeadImage()));
    }

    @Test
    public void loggingOutInTheSettingsClearsTheLogin() {
        login(1);
        SettingActivity a = start(SettingActivity.class, null);
        tap(a.findViewById(R.id.setting_exist));
        // Asserted right after the tap with no wait, so the logout takes effect within the click
        // itself.
        assertFalse(UserData.isLogin());
        assertTrue(a.isFinishing());
    }
}
