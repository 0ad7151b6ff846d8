/*
 * Drives the light screens through Host's play commands, backed by ApiServer. Each test starts the
 * server, empties its request log, launches the app, and logs out at the end. waitFor polls a
 * condition up to 1500 times, sleeping 10 ms and settling each time, which is about 15 seconds. It
 * returns without failing when the condition never holds, and the assertion that follows then
 * reports the failure. text and page find views in list rows and fragments that arrive after
 * requests. The tests cover the light list, answer counting with its delayed page turn, the
 * simulation's pages, clips and voice tiles, and the real-car hint's login gate.
 */
package com.dalvirex.jiakaojl.activity.excercise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dalvirex.jiakaojl.Host;
import com.dalvirex.jiakaojl.JKapp;
import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.UserData;
import com.dalvirex.jiakaojl.activity.new6_5.RealCarActivity;
import com.dalvirex.jiakaojl.activity.new6_5.UnityRealCarActivity;
import com.dalvirex.jiakaojl.bean.LoginBean;
import com.dalvirex.jiakaojl.fragment.MoNiDengGuang3Fragment;
import com.dalvirex.jiakaojl.fragment.MoNiDengGuangFragment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import server.ApiServer;

/** The light screens: the light list, the three-light practice, the light simulation, the real-car hint. */
public class LightScreensTest extends Host {

    @Before
    public void serverAndClicks() throws Exception {
        ApiServer.start();
        // Empties the request log so the test reads only its own requests; the real-car test does
        // the same right before its click.
        ApiServer.get().takeLog();
        launch();
    }

    @After
    public void logOut() {
        UserData.logout();
    }

    private void waitFor(BooleanSupplier done) throws Exception {
        // 1500 polls of 10 ms each bound the wait at about 15 seconds, plus the time settle takes.
        for (int i = 0; i < 1500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            settle();
        }
    }

    /** The text of a view of a list row, once the row has come (its request may still be on its way). */
    private String text(View root, int id) {
        try {
            // waitFor's checked exception is wrapped here so text can be called inside
            // BooleanSupplier lambdas, as waitFor's own callers do.
            waitFor(() -> root.findViewById(id) != null);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The view of the current screen's fragment of that class (and, for a question, its page). */
    private View page(Class<? extends Fragment> cls, int position) {
        for (Fragment f : ((FragmentActivity) current()).getSupportFragmentManager().getFragments()) {
            // A fragment with no arguments matches any position; a fragment with arguments must
            // carry an int "position" equal to the one asked for.
            if (cls.isInstance(f) && (f.getArguments() == null || f.getArguments().getInt("position") == position)) {
                return f.getView();
            }
        }
        throw new AssertionError("no page " + position);
    }

    @Test
    public void theListOpensAnExerciseOnItsOwnLights() throws Exception {
        play("open activity.excercise.LightListActivity");
        assertEquals("灯光语音", text(current().getWindow().getDecorView(), R.id.title_tv));
        play("item list 1");
        assertTrue(current() instanceof StartThreeDengGuangActivity);
        // waitFor does not fail on a timeout, so the progress is asserted again after it.
        waitFor(() -> "1/2".equals(text(current().getWindow().getDecorView(), R.id.exer_progress)));
        assertEquals("1/2", text(current().getWindow().getDecorView(), R.id.exer_progress));
        assertEquals("夜间与机动车会车", text(page(com.dalvirex.jiakaojl.fragment.DoDengGuangFragment.class, 0), R.id.fragment_doexercise_info).trim());
    }

    @Test
    public void aRightAnswerCountsAndMovesOnAWrongOneCountsAndStays() throws Exception {
        play("open activity.excercise.StartThreeDengGuangActivity {\"data\":{\"position\":0,\"title\":\"灯光模拟练习一\"}}");
        StartThreeDengGuangActivity three = (StartThreeDengGuangActivity) current();
        // The exercise must hold four question pages before the first answer.
        waitFor(() -> three.viewPager.getAdapter().getCount() == 4);

        // 夜间在没有路灯、照明不良的道路上行驶: 远光灯 (b) is right.
        page(com.dalvirex.jiakaojl.fragment.DoDengGuangFragment.class, 0).findViewById(R.id.ll_optionb).performClick();
        assertEquals("1", three.cprrectnum.getText().toString());
        // Advances the main looper's clock by 600 ms so the delayed move to the next page runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(1, three.viewPager.getCurrentItem());
        assertEquals("2/4", three.progressnum.getText().toString());

        // 夜间同方向近距离跟车行驶 wants 近光灯 (a): 远光灯 is wrong, the page stays, a second tap counts nothing.
        View second = page(com.dalvirex.jiakaojl.fragment.DoDengGuangFragment.class, 1);
        second.findViewById(R.id.ll_optionb).performClick();
        second.findViewById(R.id.ll_optiona).performClick();
        // The same 600 ms as after the right answer; the page must still be 1 afterwards.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals("1", three.wrongnum.getText().toString());
        assertEquals("1", three.cprrectnum.getText().toString());
        assertEquals(1, three.viewPager.getCurrentItem());
    }

    @Test
    public void theSimulationShowsItsThreePagesAndAClipTapPlaysItWithItsExplanation() throws Exception {
        play("open activity.new6_5.DengGuangMoNiActivity");
        // Pager item 2 shows the third page, the fog page with a MoNiDengGuang3Fragment.
        play("item train_pager 2");
        assertEquals("雾天行驶", text(page(MoNiDengGuang3Fragment.class, 0), R.id.tv_title));
        play("item train_pager 0");
        View first = page(MoNiDengGuangFragment.class, 0);
        assertEquals("夜间会车", text(first, R.id.tv_title));

        // Tile 1 of the second list changes the first page's title and answer in place, and loads
        // that clip into its video view.
        play("item sub3voice_recycle2 1");
        assertEquals("通过急弯", text(first, R.id.tv_title));
        assertEquals("答案：远近光交替", text(first, R.id.tv_daan));
        assertEquals(1, ((GridView) first.findViewById(R.id.listView).findViewById(R.id.gridview)).getAdapter().getCount());
        VideoView video = first.findViewById(R.id.video);
        // The clip path comes from the tile the test picked.
        assertEquals("/videos/light2.mp4", shadowOf(video).getVideoPath());
        assertTrue(video.isPlaying());
    }

    @Test
    public void theFogPageShowsItsGroupInItsGrid() throws Exception {
        play("open activity.new6_5.DengGuangMoNiActivity");
        play("item train_pager 2");
        View third = page(MoNiDengGuang3Fragment.class, 0);
        assertEquals("雾天行驶", text(third, R.id.tv_title));
        assertEquals(1, ((GridView) third.findViewById(R.id.gridview)).getAdapter().getCount());
    }

    @Test
    public void aVoiceTilePlaysItsInstructionWithItsClipsExplanationAndASecondTapPauses() throws Exception {
        play("open activity.new6_5.DengGuangMoNiActivity");
        View first = page(MoNiDengGuangFragment.class, 0);
        assertEquals("夜间会车", text(first, R.id.tv_title));
        assertEquals("夜间与机动车会车", text(first, R.id.sub3voice_text));
        // Cleared so getNextStartedService returns the service intent that the voice tile starts.
        shadowOf(current().getApplication()).clearStartedServices();

        play("item sub3voice_recycle 1");
        Intent play = shadowOf(current().getApplication()).getNextStartedService();
        // The first tap starts the service with action 13 and the instruction's raw resource id.
        assertEquals(13, play.getIntExtra("action", 0));
        assertEquals(R.raw.new613_2, play.getIntExtra("id", 0));
        assertEquals("通过急弯", text(first, R.id.tv_title));

        play("item sub3voice_recycle 1");
        // A second tap on the same tile starts it with action 15.
        assertEquals(15, shadowOf(current().getApplication()).getNextStartedService().getIntExtra("action", 0));
    }

    @Test
    public void theRealCarHintAsksForALoginThenEndsInUnity() throws Exception {
        play("open activity.new6_5.DengGuangMoNiActivity");
        ApiServer.get().takeLog();
        play("click tv_zhenche_dengguang");
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Without a login the hint shows a dialog, and no getZhenCheHint request reaches the
        // server.
        assertFalse(ApiServer.get().takeLog().stream().anyMatch(r -> r.contains("getZhenCheHint")));

        // A login holding only a phone is enough for the hint to go on.
        LoginBean login = new LoginBean();
        login.setData(new LoginBean.DataBean());
        login.getData().setPhone("13800000001");
        UserData.saveLogin(login);
        ShadowDialog.getLatestDialog().dismiss();
        // Runs the dismiss before the button is clicked again.
        shadowOf(Looper.getMainLooper()).idle();
        play("click tv_zhenche_dengguang");
        waitFor(() -> current() instanceof UnityRealCarActivity);

        assertTrue(current() instanceof UnityRealCarActivity);
        // The path passes through RealCarActivity before it ends in UnityRealCarActivity.
        assertTrue(started.stream().anyMatch(i -> i.getComponent().getClassName().equals(RealCarActivity.class.getName())));
        Intent unity = current().getIntent();
        assertEquals("DengGuangMoNiActivity", unity.getStringExtra("page"));
        assertEquals("light", com.alibaba.fastjson.JSON.parseObject(unity.getStringExtra("data")).getString("from"));
        // The app keeps the same data string that the Unity screen receives.
        assertEquals(unity.getStringExtra("data"), JKapp.getInstance2().unityData);
    }
}
