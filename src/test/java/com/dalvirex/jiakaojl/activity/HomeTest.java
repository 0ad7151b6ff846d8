package com.dalvirex.jiakaojl.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.dalvirex.dblib.quiz.Examque;
import com.dalvirex.dblib.utils.QuizUtils;
import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.SchoolAppTest;
import com.dalvirex.jiakaojl.activity.menu.ChoiceQueBankActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

import server.ApiServer;

/** The home tabs, the left menu, and the prompt to upload the exams taken offline. */
public class HomeTest extends SchoolAppTest {

    @Test
    public void theTabsSwitchPagesAndTheMenuOpensItsScreens() throws Exception {
        ApiServer server = server();
        HomeActivity a = start(HomeActivity.class, null);
        TextView title = a.findViewById(R.id.title_tv);
        assertEquals("驾考精灵", title.getText().toString());
        assertTrue(a.findViewById(R.id.home_ll_train).isSelected());

        tap(a.findViewById(R.id.home_ll_notice));
        assertEquals("报喜报忧", title.getText().toString());
        assertEquals(View.VISIBLE, a.findViewById(R.id.tab_group).getVisibility());
        // Settling before the log is cleared lets the notice page's own loading finish, so the log
        // read after the rb_middle tap holds the request that tab made, with examType=4.
        settle();
        server.takeLog();
        tap(a.findViewById(R.id.rb_middle));
        settle();
        assertTrue(server.takeLog().toString().contains("examType=4"));

        openClicks();
        tap(a.findViewById(R.id.home_ll_practice));
        assertEquals("考前修炼", title.getText().toString());
        assertEquals(View.GONE, a.findViewById(R.id.tab_group).getVisibility());

        tap(a.findViewById(R.id.menu_que));
        nextForResult(a, ChoiceQueBankActivity.class);
        tap(a.findViewById(R.id.menu_mydata));
        nextForResult(a, LoginActivity.class);
    }

    @Test
    public void aPendingExamIsUploadedWhenTheUserAgrees() {
        ApiServer server = server();
        login(1);
        QuizUtils.getInstance().init(RuntimeEnvironment.getApplication());
        // The saved exam belongs to user "1", matching the login, so the prompt counts one record
        // and getAllUpload("1") empties once the upload has gone through.
        QuizUtils.getInstance().saveExam(new Examque(null, "1765900000", "10:05", 1, 95, "[]", false, "1", "", "", ""));
        HomeActivity a = start(HomeActivity.class, null);
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(org.robolectric.Shadows.shadowOf(prompt).getMessage().toString().startsWith("您有1条考试记录需要上传"));
        server.takeLog();
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> QuizUtils.getInstance().getAllUpload("1").isEmpty());
        assertTrue(server.takeLog().toString().contains("saveNkSubExamRecord"));
        assertEquals("驾考精灵", ((TextView) a.findViewById(R.id.title_tv)).getText().toString());
    }

    @Test
    public void theLandscapeExamGoesOnOnlyWithVipForItsType() {
        ApiServer server = server();
        // The login gets an empty UserStatusBean; the tap must then reach the server's
        // getAllUserStatues and end in the VIP toast, with no screen started and this one still
        // open.
        login(1).setUserStatus(new com.dalvirex.baseproject.BaseBean.UserStatusBean());
        android.os.Bundle data = new android.os.Bundle();
        data.putInt("examType", 4);
        HengMainActivity a = start(HengMainActivity.class, new android.content.Intent().putExtra("data", data));
        server.takeLog();
        tap(a.findViewById(R.id.tv_sure));
        await(() -> "请开通VIP后方可使用".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        assertTrue(server.takeLog().toString().contains("getAllUserStatues"));
        assertTrue(nothingStarted());
        assertTrue(!a.isFinishing());
    }
}
