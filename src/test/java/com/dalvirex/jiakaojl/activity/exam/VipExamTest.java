/*
 * Tests the VIP exams and the gates of the VIP pages against a server that keeps its state from
 * one test to the next. payVip makes user 1 a subject-1 VIP: it starts ServiceChargesActivity,
 * waits for its new order row and marks that order paid through ShopApi. firstChildsExam opens the
 * 至尊 grid, taps its first tile and returns the intent that tap starts. The gate tests open each
 * page before payVip and again after it. They expect no started intent the first time and an exam
 * intent the second time. A before-each hook stores the "questions" value 1.
 */
package com.dalvirex.jiakaojl.activity.exam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.dalvirex.baseproject.utils.SharePreUtils;
import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.ShopAppTest;
import com.dalvirex.jiakaojl.activity.CompenQualifyActivity;
import com.dalvirex.jiakaojl.activity.ServiceChargesActivity;
import com.dalvirex.jiakaojl.activity.VIP3DayActivity;
import com.dalvirex.jiakaojl.activity.new6_5.KaoQianMiJuanActivity;
import com.dalvirex.jiakaojl.activity.new6_5.StartVipExamActivity;
import com.dalvirex.jiakaojl.activity.zhizun.ZhiZunGridActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import server.ShopApi;

/** The VIP exams (至尊 grid, landscape exam, 考前密卷) and the VIP page's gates. */
public class VipExamTest extends ShopAppTest {

    @Before
    public void carC1() {
        // Runs before each test, so every screen reads "questions" as 1.
        SharePreUtils.getUtils().putIntCache("questions", 1);
    }

    /** User 1 becomes a VIP of subject 1 as a buyer does: an upgrade order, paid. */
    private void payVip() throws Exception {
        // Counted first: the order the charges screen creates is the row at this index.
        int before = server.table("orders").size();
        Bundle data = new Bundle();
        data.putInt("exampType", 1);
        data.putInt("state", 1);
        Robolectric.buildActivity(ServiceChargesActivity.class, data(data)).setup();
        await(() -> server.table("orders").size() > before);
        // orderPaid must return true for the new orderSn; an order it cannot pay fails the test
        // here.
        assertTrue(ShopApi.orderPaid(server, server.table("orders").getJSONObject(before).getString("orderSn")));
        // Takes the intent the payment flow started, so a later nextStarted in the test reads only
        // its own screen's intent.
        nextStarted();
    }

    /** Subject 1's 至尊 grid: a tap on its first child, and the exam that tap starts. */
    private Intent firstChildsExam() throws Exception {
        Bundle data = new Bundle();
        data.putInt("examType", 1);
        ZhiZunGridActivity grid = Robolectric.buildActivity(ZhiZunGridActivity.class, data(data)).setup().get();
        // Waits until the grid exists and has laid out a child, so getChildAt(0) is not null.
        await(() -> grid.findViewById(R.id.gridview) != null && ((GridView) grid.findViewById(R.id.gridview)).getChildCount() > 0);
        click(((ViewGroup) grid.findViewById(R.id.gridview)).getChildAt(0));
        return nextStarted();
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void aGridChildOpensItsQuestionsAndLeavingKeepsItsProgress() throws Exception {
        Intent exam = firstChildsExam();
        assertEquals(StartVipExamActivity.class.getName(), exam.getComponent().getClassName());
        // The first tile's question list must be exactly these four ids, in this order.
        assertEquals("[1011, 1012, 1013, 1014]", exam.getBundleExtra("data").getIntegerArrayList("quizlist").toString());

        StartVipExamActivity vip = Robolectric.buildActivity(StartVipExamActivity.class, exam).setup().get();
        await(() -> "1/4".equals(text(vip, R.id.exer_progress)) && vip.findViewById(R.id.ll_optiona) != null);
        click(vip.findViewById(R.id.ll_optiona));
        assertEquals("1", text(vip, R.id.exer_correctnum));
        // Leaving by back must finish the exam and record progress on the server.
        vip.onBackPressed();
        await(vip::isFinishing);
        assertTrue(vip.isFinishing());
        // The last row of zhizunProgress is the newest, holding child "11" and the one answer
        // given.
        JSONObject kept = server.table("zhizunProgress").getJSONObject(server.table("zhizunProgress").size() - 1);
        assertEquals("11", kept.getString("childId"));
        assertEquals(1, kept.getIntValue("total"));
    }

    @Test
    public void theCommentToggleBeforeAnAnswerLeavesTheQuestionOpen() throws Exception {
        StartVipExamActivity vip = Robolectric.buildActivity(StartVipExamActivity.class, firstChildsExam()).setup().get();
        // Waits for the toggle view as well as the progress, since tv_hasMore is clicked first.
        await(() -> "1/4".equals(text(vip, R.id.exer_progress)) && vip.findViewById(R.id.tv_hasMore) != null);
        click(vip.findViewById(R.id.tv_hasMore));
        click(vip.findViewById(R.id.ll_optiona));
        assertEquals("1", text(vip, R.id.exer_correctnum));
    }

    @Test
    public void theSecretPapersOpenOnlyForAVipWithAMockScoreAbove92() throws Exception {
        Bundle data = new Bundle();
        data.putInt("examType", 1);
        KaoQianMiJuanActivity locked = Robolectric.buildActivity(KaoQianMiJuanActivity.class, data(data)).setup().get();
        await(() -> ((androidx.recyclerview.widget.RecyclerView) locked.findViewById(R.id.recycleView1)).getChildCount() > 0);
        // Called straight with a null view for position 0; without a VIP no intent may start.
        locked.onKaoChangItemClick(null, 0);
        assertEquals(null, nextStarted());

        payVip();
        // A score of 92 still keeps the paper shut, and 93 opens it, so the check needs a score
        // above 92, not 92 or more.
        SharePreUtils.getUtils().putIntCache("moni1C1", 92);
        KaoQianMiJuanActivity open = Robolectric.buildActivity(KaoQianMiJuanActivity.class, data(data)).setup().get();
        // Waits for the VIP status as well, so the only thing that keeps the paper shut is the
        // score.
        await(() -> com.dalvirex.jiakaojl.UserData.isVip(1)
                && ((androidx.recyclerview.widget.RecyclerView) open.findViewById(R.id.recycleView1)).getChildCount() > 0);
        open.onKaoChangItemClick(null, 0);
        assertEquals(null, nextStarted());
        SharePreUtils.getUtils().putIntCache("moni1C1", 93);
        open.onKaoChangItemClick(null, 0);
        Intent paper = nextStarted();
        assertEquals(StartExamActivity.class.getName(), paper.getComponent().getClassName());
        assertEquals("mijuan1", paper.getBundleExtra("data").getString("savename"));
        assertEquals(1, paper.getBundleExtra("data").getInt("examtype"));
        // The paper's question list holds 8 ids.
        assertEquals(8, paper.getBundleExtra("data").getIntegerArrayList("quizlist").size());
    }

    @Test
    public void aVipAsksForTheCompensationQualification() throws Exception {
        payVip();
        Bundle data = new Bundle();
        data.putInt("examType", 1);
        VIP3DayActivity vip = Robolectric.buildActivity(VIP3DayActivity.class, data(data)).setup().get();
        // The compensation button becomes visible once the VIP status has arrived; clicking
        // earlier would test nothing.
        await(() -> vip.findViewById(R.id.tv_get_bczg).getVisibility() == View.VISIBLE);
        click(vip.findViewById(R.id.tv_get_bczg));
        Intent[] next = new Intent[1];
        // The one-slot array keeps the first non-null intent caught, so later polls stop calling
        // nextStarted and cannot take a second intent.
        await(() -> (next[0] = next[0] != null ? next[0] : nextStarted()) != null);
        assertEquals(CompenQualifyActivity.class.getName(), next[0].getComponent().getClassName());
    }

    /** The page's set ids (request 29) have come. */
    private static boolean setIdsCame(VIP3DayActivity page) {
        try {
            // idbean is private, so reflection reads it; a non-null value means the set-ids reply
            // has been handled. A missing field turns into an AssertionError.
            java.lang.reflect.Field ids = VIP3DayActivity.class.getDeclaredField("idbean");
            ids.setAccessible(true);
            return ids.get(page) != null;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void theThreeDayPageOpensItsFirstSetOnlyForAVip() throws Exception {
        Bundle data = new Bundle();
        data.putInt("examType", 1);
        // the server outlives a test: user 1 starts this one without the VIP another test bought
        for (Object user : server.table("users")) {
            if (((JSONObject) user).getIntValue("uid") == 1) {
                ((JSONObject) user).put("userStatus", new JSONObject());
            }
        }
        VIP3DayActivity page = Robolectric.buildActivity(VIP3DayActivity.class, data(data)).setup().get();
        await(() -> setIdsCame(page));
        click(page.findViewById(R.id.iv_quiz1));
        // Before the purchase, tapping the first set starts nothing.
        assertEquals(null, nextStarted());

        payVip();
        VIP3DayActivity vip = Robolectric.buildActivity(VIP3DayActivity.class, data(data)).setup().get();
        await(() -> com.dalvirex.jiakaojl.UserData.isVip(1) && setIdsCame(vip));
        click(vip.findViewById(R.id.iv_quiz1));
        Intent[] next = new Intent[1];
        await(() -> (next[0] = next[0] != null ? next[0] : nextStarted()) != null);
        assertEquals(StartExamActivity.class.getName(), next[0].getComponent().getClassName());
        // The list's toString puts a space after each comma and the JSON array has none, so spaces
        // are removed before the two are compared, e.g. "[1, 2]" becomes "[1,2]".
        assertEquals(server.table("fixedSets").getJSONObject(0).getJSONArray("subIds").toString(),
                next[0].getBundleExtra("data").getIntegerArrayList("quizlist").toString().replace(" ", ""));
        assertEquals(1, next[0].getBundleExtra("data").getInt("examtype"));
    }

    @Test
    public void aLandscapeExamHandedInShowsAndKeepsItsScore() throws Exception {
        Bundle data = new Bundle();
        data.putInt("examType", 1);
        StartHengActivity exam = Robolectric.buildActivity(StartHengActivity.class, data(data)).setup().get();
        // The question is loaded asynchronously; exam.quiz is read just below to choose the
        // answer.
        await(() -> exam.quiz != null);
        // the paper opens on a true-or-false question: a is 对, b is 错; answered right
        click(exam.findViewById("a".equalsIgnoreCase(exam.quiz.getAnswer()) ? R.id.checka : R.id.checkb));
        click(exam.findViewById(R.id.tv_jiaojuan));
        android.app.Dialog confirm = ShadowDialog.getLatestDialog();
        String counts = ((TextView) confirm.findViewById(R.id.tv_content)).getText().toString();
        // The message is passed as the assertion's text, so a failure shows the counts the dialog
        // held.
        assertTrue(counts, counts.startsWith("你当前考试答对 1 题，答错 0题"));
        // tv_left is the confirm dialog's button that hands the paper in.
        click(confirm.findViewById(R.id.tv_left));
        // Waits until a new dialog has replaced the confirm dialog, then reads the score from it.
        await(() -> ShadowDialog.getLatestDialog() != confirm);
        // The score is stored under moni1C1 as 1 and shown as "1分".
        assertEquals(1, SharePreUtils.getUtils().getIntCache("moni1C1"));
        assertEquals("1分", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_content)).getText().toString());
    }
}
