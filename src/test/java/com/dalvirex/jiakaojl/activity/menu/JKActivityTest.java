/*
 * Drives ShareListActivity under Robolectric in two tests. The first checks the title, the page
 * the web view loads and that the back button finishes the screen. The second saves a login,
 * passes a status-300 reply to isStatus200 and confirms the dialog that follows. It then checks
 * that the user is logged out and that the login screen is the next activity started.
 */
package com.dalvirex.jiakaojl.activity.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.TextView;

import com.dalvirex.baseproject.BaseBean;
import com.dalvirex.jiakaojl.UserData;
import com.dalvirex.jiakaojl.bean.LoginBean;

import com.dalvirex.jiakaojl.AppTest;
import com.dalvirex.jiakaojl.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

public class JKActivityTest extends AppTest {

    @Test
    public void screenOpensWithItsTitleAndBoundViewsAndBackCloses() {
        // setup() takes the activity through create, start and resume, so the bound views and the
        // page load exist before any assert runs.
        ActivityController<ShareListActivity> controller = Robolectric.buildActivity(ShareListActivity.class).setup();
        ShareListActivity activity = controller.get();

        assertEquals("第三方信息共享清单", ((TextView) activity.findViewById(R.id.title_tv)).getText().toString());
        assertNotNull(activity.webView);
        // The shadow records the last URL given to the web view, which checks the address loaded
        // on creation without any network.
        assertEquals("https://docs.example/html/sfxx.html", org.robolectric.Shadows.shadowOf(activity.webView).getLastLoadedUrl());

        activity.findViewById(R.id.title_back).performClick();
        // ButterKnife's debounced click turns clicks back on through a posted task.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        // isFinishing becomes true only once finish() has run, which is what the back button must
        // trigger.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void replyOfALoginElsewhereLogsOutAndOffersTheLogin() throws Exception {
        LoginBean login = new LoginBean();
        login.setData(new LoginBean.DataBean());
        login.getData().setPhone("13800000001");
        // A saved login is needed so that isLogin() can be shown to turn false after the dialog.
        UserData.saveLogin(login);
        ShareListActivity activity = Robolectric.buildActivity(ShareListActivity.class).setup().get();

        BaseBean reply = new BaseBean();
        reply.setStatus(300);
        // A status other than 200 makes isStatus200 return false; here it also opens the dialog
        // read on the next line.
        assertFalse(activity.isStatus200(reply));
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the work queued by the button click, so the logout and the started activity are in
        // place before they are checked.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();

        assertFalse(UserData.isLogin());
        Intent next = nextStarted();
        assertEquals("com.dalvirex.jiakaojl.activity.LoginActivity", next.getComponent().getClassName());
    }
}
