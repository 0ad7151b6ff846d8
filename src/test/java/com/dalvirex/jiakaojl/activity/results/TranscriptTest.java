/*
 * Drives the transcript screens through LiveHost's script. A logged-in user opens
 * JkTrainTranscriptActivity, moves to JkTrainInputResultsActivity, fills the third pager page and
 * submits, and the score then shows as the list's only row. Deleting the sheet through its confirm
 * dialog empties the list and removes that phone's rows from the server's qr_scores table. The
 * second test submits a score with no date and expects a toast.
 */
package com.dalvirex.jiakaojl.activity.results;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvirex.jiakaojl.live.LiveHost;
import com.dalvirex.jiakaojl.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.ApiServer;

/** The transcript: a score entered shows in it, the sheet deleted; an entry needs its day. */
public class TranscriptTest extends LiveHost {

    private RecyclerView scores() {
        return (RecyclerView) view("recyclerView");
    }

    /**
     * findViewHolderForAdapterPosition returns only laid-out rows, so callers first wait until the
     * list holds row n.
     */
    private String row(int n, int id) {
        return ((TextView) scores().findViewHolderForAdapterPosition(n).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void scoreEnteredShowsInTheSheetAndTheSheetCanBeDeleted() throws Exception {
        logIn("13800000002");
        launch();
        play("open activity.results.JkTrainTranscriptActivity");
        // The nickname filling in shows the screen's data has loaded before the empty view is
        // checked.
        waitFor(() -> "小周".contentEquals(((TextView) view("tv_nickName")).getText()));
        assertEquals(View.VISIBLE, view("emptyView").getVisibility());

        play("click tv_input");
        assertTrue(current() instanceof JkTrainInputResultsActivity);
        // The third tab, 科目三.
        play("item tabers 2");
        // Fields are set on the page the pager is showing, since each tab's page has its own date
        // and score views.
        View page = visiblePage();
        ((TextView) page.findViewById(R.id.et_date)).setText("2025-06-20");
        ((TextView) page.findViewById(R.id.et_score)).setText("92");
        page.findViewById(R.id.tv_submit).performClick();
        // Submitting returns to the transcript screen; waiting for both that screen and one row
        // avoids reading the list before it reloads.
        waitFor(() -> current() instanceof JkTrainTranscriptActivity && scores().getAdapter().getItemCount() == 1);

        assertTrue(current() instanceof JkTrainTranscriptActivity);
        assertEquals("科目三", row(0, R.id.tv_subject));
        assertEquals("92分", row(0, R.id.tv_score));
        assertEquals(View.GONE, view("emptyView").getVisibility());

        play("click ll_delete");
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        waitFor(() -> view("emptyView").getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, view("emptyView").getVisibility());
        // Counting by phone keeps other users' rows in the table from affecting the check.
        assertEquals(0, ApiServer.get().table("qr_scores").stream()
                .filter(o -> "13800000002".equals(((com.alibaba.fastjson.JSONObject) o).getString("phone"))).count());
    }

    @Test
    public void aScoreNeedsTheExamDay() throws Exception {
        logIn("13800000001");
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
