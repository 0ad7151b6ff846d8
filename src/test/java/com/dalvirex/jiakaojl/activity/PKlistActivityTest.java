/*
 * Uploads a finished mock exam through ExamPre for a logged-in user, then opens the PK ranking
 * screen for exam type 4 and checks that the uploaded score stands in the country ranking, scores
 * descending, while the area ranking is empty. Both waits poll in 10 ms steps up to 1500 rounds,
 * about 15 seconds, idling the main looper each round so server replies posted there are handled.
 * The @After method resets the static login in UserData so it does not carry into other tests.
 */
package com.dalvirex.jiakaojl.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.dalvirex.baseproject.BaseBean;
import com.dalvirex.baseproject.net.callback.GActivityCallback;
import com.dalvirex.jiakaojl.AppTest;
import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.UserData;
import com.dalvirex.jiakaojl.bean.LoginBean;
import com.dalvirex.jiakaojl.pre.ExamPre;
import com.dalvirex.jiakaojl.sqlite.bean.Examque;
import com.dalvirex.jiakaojl.utils.UploadExamUtils;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import server.ApiServer;

public class PKlistActivityTest extends AppTest {

    /**
     * Stops as soon as the list gets any entry or after 1500 rounds; it never fails by itself, so
     * on a timeout replies.get(0) below throws.
     */
    static void await(List<?> replies) throws InterruptedException {
        for (int i = 0; i < 1500 && replies.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @After
    public void logout() {
        UserData.logout();
        // Both calls clear login state that saveLogin set up, so the next test starts logged out.
        UserData.loginBean = null;
    }

    @Test
    public void anUploadedExamShowsItsScoreInTheRankings() throws Exception {
        ApiServer.start();
        LoginBean login = new LoginBean();
        login.setData(new LoginBean.DataBean());
        login.getData().setPhone("13800000002");
        UserData.saveLogin(login);

        // The exam screens upload a finished exam so (UploadExamUtils, ExamPre).
        final List<Object> replies = new ArrayList<>();
        // The 4 and 99 passed here line up with examType 4 opened below and with the "99分" row
        // looked for in the ranking.
        Examque exam = new Examque(1, "1765900000", "10:05", 4, 99, "[]", false, "", "", "", "", 1, "MOCK");
        new ExamPre(new GActivityCallback() {
            // Success and failure both add to replies so the wait ends either way; a failure puts
            // a Throwable at index 0 and the BaseBean cast below then throws ClassCastException.
            @Override public void success(Object success, int requestCode) { replies.add(success); }
            @Override public void onFaild(int requestCode, boolean isOnCallback, Throwable ex) { replies.add(ex); }
            @Override public void onResult(int requestCode, Object... obj) { }
            @Override public void onNetStart() { }
            @Override public void onNetFinish() { }
        }).uploadExam(UploadExamUtils.getExamJson(exam));
        await(replies);
        assertEquals(200, ((BaseBean) replies.get(0)).getStatus());

        Bundle data = new Bundle();
        data.putInt("examType", 4);
        PKlistActivity activity = Robolectric.buildActivity(PKlistActivity.class, new Intent().putExtra("data", data)).setup().get();
        // The rankings load after setup, so the loop waits until the adapter has rows instead of
        // reading an empty list.
        for (int i = 0; i < 1500 && activity.adapter.getCount() == 0; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("全国排行", ((TextView) activity.findViewById(R.id.pklist_country)).getText().toString());
        // The user's best score stands in the country ranking, best scores first; the user has no
        // area, so the area ranking is empty.
        shadowOf(Looper.getMainLooper()).idle();
        ListView country = (ListView) activity.viewPager.getChildAt(0);
        int row = -1;
        // Starting at Integer.MAX_VALUE lets the first row pass; scores 100, 99, 95 pass the
        // check, while 95 followed by 99 fails it.
        int last = Integer.MAX_VALUE;
        for (int i = 0; i < country.getAdapter().getCount(); i++) {
            android.view.View view = country.getAdapter().getView(i, null, country);
            String score = ((TextView) view.findViewById(R.id.score)).getText().toString();
            // Strips the "分" suffix, so "99分" becomes 99.
            int value = Integer.parseInt(score.replace("分", ""));
            assertEquals(true, value <= last);
            last = value;
            if ("99分".equals(score)) {
                row = i;
                assertEquals("小周", ((TextView) view.findViewById(R.id.item_pklist_name)).getText().toString());
            }
        }
        // row stays -1 unless some row showed "99分".
        assertEquals(true, row >= 0);
        ListView area = (ListView) activity.viewPager.getChildAt(1);
        assertEquals(0, area.getAdapter().getCount());
    }
}
