/*
 * Drives the app's screens through short command strings passed to run (open a screen with JSON
 * extras, click a view id, tap a list row by index, log in), then checks which views are shown,
 * their text, the latest toast and the lines collected in out. Each test checks one layout rule:
 * panels appear and hide with the login state or the chosen tab, list rows are laid out and react
 * to taps, and a poster starts its video.
 */
package com.dalvirex.jiakaojl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.dalvirex.jiakaojl.live.LiveHost;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import cn.jzvd.Jzvd;

/** The screens' layouts: panels hold what the code shows and hides, lists lay out their rows. */
public class ScreenLayoutsTest extends LiveHost {

    @Test
    public void theSchoolTabShowsTheSchoolOnlyWhileLoggedIn() throws Exception {
        launch();
        login("13800000001", "123456");
        run("open activity.HomeActivity", "click home_ll_dschool");
        assertTrue(view("school_phone").isShown());

        // Tapping setting_exist is expected to log the user out, after which the school tab must
        // hide the school's name and phone and show dschool_none in their place.
        run("open activity.menu.SettingActivity", "click setting_exist");
        assertFalse(view("school_name").isShown());
        assertFalse(view("school_phone").isShown());
        assertTrue(view("dschool_none").isShown());

        // a learner with no school
        login("13800000002", "abc123");
        run("open activity.HomeActivity", "click home_ll_dschool");
        assertFalse(view("school_phone").isShown());
        assertTrue(view("dschool_none").isShown());
    }

    @Test
    public void theSchoolPagesTabsSwitchBetweenClassesAndGrounds() throws Exception {
        launch();
        run("open activity.signup.SchoolInfoDetailActivity {\"schoolId\":1,\"ranking\":\"1\",\"phone\":\"0571-80000001\"}");
        assertTrue(view("item_recommendClass_tv_name").isShown());
        // rb2 switches to the second tab: the class rows must be hidden, and the training-ground
        // rows must be shown with their names.
        run("click rb2");
        assertFalse(view("item_recommendClass_tv_name").isShown());
        assertEquals("示范驾校一号训练场", ((TextView) view("item_recommendTrain_tv_name")).getText().toString());
        assertTrue(view("item_recommendTrain_tv_name").isShown());
    }

    /** A school with one class: its row is tapped as the row, and the class opens. */
    @Test
    public void theOnlyClassRowOfASchoolOpensItsClass() throws Exception {
        launch();
        run("open activity.signup.SchoolInfoDetailActivity {\"schoolId\":2,\"ranking\":\"2\",\"phone\":\"0571-80000002\"}",
                "item schoolInfoDetail_linearContainer_recommendClass 0");
        assertTrue(current() instanceof com.dalvirex.jiakaojl.activity.signup.ClazzTypeDetailActivity);
        assertEquals("C1周末班", ((TextView) view("clazzTypeDetail_tv_name")).getText().toString());
    }

    @Test
    public void theCoachsPlansAreListedAndOneIsBooked() throws Exception {
        launch();
        login("13800000001", "123456");
        run("open activity.coach.MyCoachActivity {\"data\":{\"type\":\"show\",\"coachId\":1}}");
        assertFalse(view("tv_bind").isShown());
        // Index 1 is the second plan in the list, so the booking request written to out must carry
        // planId=2, and the toast must report success.
        run("item recyclerView 1");
        assertEquals("预约成功", ShadowToast.getTextOfLatestToast());
        assertTrue(out.stream().anyMatch(l -> l.contains("yuYuePlan") && l.contains("planId=2")));
    }

    @Test
    public void theSchoolsCommentsAreListedUnderTheirScores() throws Exception {
        launch();
        run("open activity.signup.SchoolCommentListActivity {\"otherId\":1,\"type\":1}");
        // Lines in out are indented by two spaces and read "id: text", so each assertion matches
        // one whole shown view.
        assertTrue(out.contains("  comment_tv_totalScore: 4.2"));
        assertTrue(out.contains("  item_comment_name: 小林"));
        assertTrue(out.contains("  item_comment_name: 小周"));
    }

    @Test
    public void theSecondFlashSaleSlotCanBeChosen() throws Exception {
        launch();
        run("open activity.signup.huodong.MiaoShaActivity", "item recycleView 1");
        assertTrue(out.stream().anyMatch(l -> l.contains("getMiaoShaByTime {time=23:59")));
    }

    @Test
    public void theNotesPosterPlaysItsVideo() throws Exception {
        // The device can play any video it opens (Robolectric's player knows no media by itself).
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        launch();
        run("open activity.results.JkTrainNotesActivity {\"data\":{\"type\":\"query\"}}", "click poster");
        // Success means the player behind the video view reports that it is playing, not merely
        // that the view is visible.
        assertTrue(((Jzvd) view("video")).mediaInterface.isPlaying());
    }
}
