package com.dalvirex.jiakaojl.activity.results;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvirex.baseproject.BaseBean;
import com.dalvirex.jiakaojl.Host;
import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.UserData;
import com.dalvirex.jiakaojl.bean.LoginBean;

import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.ApiServer;

/** The transcript: the scores by subject, a score entered, the sheet deleted. */
public class TranscriptTest extends Host {

    @Before
    public void logIn() {
        ApiServer.start();
        LoginBean login = new LoginBean();
        login.setData(new LoginBean.DataBean());
        login.getData().setPhone("13800000001");
        login.setUserStatus(new BaseBean.UserStatusBean());
        UserData.saveLogin(login);
    }

    private void waitFor(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            settle();
        }
    }

    private RecyclerView scores() {
        return (RecyclerView) view("recyclerView");
    }

    private String row(int n, int id) {
        return ((TextView) scores().findViewHolderForAdapterPosition(n).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void scoreEnteredShowsInTheSheetAndTheSheetCanBeDeleted() throws Exception {
        launch();
        play("open activity.results.JkTrainTranscriptActivity");
        waitFor(() -> scores().getAdapter().getItemCount() == 2);
        // By subject: one, then two.
        assertEquals("科目一", row(0, R.id.tv_subject));
        assertEquals("95分", row(0, R.id.tv_score));
        assertEquals("科目二", row(1, R.id.tv_subject));
        assertEquals("小林", ((TextView) view("tv_nickName")).getText().toString());

        play("click tv_input");
        assertTrue(current() instanceof JkTrainInputResultsActivity);
        play("item tabers 2");
        // The third tab (科目三): its fields are the visible ones.
        View page = visiblePage();
        ((TextView) page.findViewById(R.id.et_date)).setText("2025-06-20");
        ((TextView) page.findViewById(R.id.et_score)).setText("92");
        page.findViewById(R.id.tv_submit).performClick();
        waitFor(() -> current() instanceof JkTrainTranscriptActivity && scores().getAdapter().getItemCount() == 3);

        assertTrue(current() instanceof JkTrainTranscriptActivity);
        assertEquals("科目三", row(2, R.id.tv_subject));
        assertEquals("92分", row(2, R.id.tv_score));

        play("click ll_delete");
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        waitFor(() -> view("emptyView").getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, view("emptyView").getVisibility());
        assertEquals(0, ApiServer.get().table("qr_scores").stream()
                .filter(o -> "13800000001".equals(((com.alibaba.fastjson.JSONObject) o).getString("phone"))).count());
    }

    @Test
    public void aScoreNeedsTheExamDay() throws Exception {
        launch();
        play("open activity.results.JkTrainInputResultsActivity {\"data\":{\"carType\":\"C1\",\"businessType\":\"初领\"}}");
        View page = visiblePage();
        ((TextView) page.findViewById(R.id.et_score)).setText("92");
        page.findViewById(R.id.tv_submit).performClick();
        settle();
        assertEquals("请填写考试日期", ShadowToast.getTextOfLatestToast());
    }

    /** The pager's page on screen. */
    private View visiblePage() {
        androidx.viewpager.widget.ViewPager pager = (androidx.viewpager.widget.ViewPager) view("viewPager");
        JkTrainInputResultsActivity activity = (JkTrainInputResultsActivity) current();
        return activity.fragments.get(pager.getCurrentItem()).getView();
    }
}
