package com.dalvirex.jiakaojl.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.PopupWindow;

import com.dalvirex.dblib.quiz.Quiz;
import com.dalvirex.dblib.utils.QuizUtils;

import com.dalvirex.jiakaojl.Host;
import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.activity.congyekaoshi.StartCongYeKaoShiActivity;
import com.dalvirex.jiakaojl.view.QueOptionView;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import server.ApiServer;

/** Practice through the screens: answers reach the wrong list and the counts. */
public class PracticeTest extends Host {

    boolean shown(String text) {
        return out.contains("  " + text);
    }

    @Test
    public void aWrongAnswerShowsUnderWrongQuestions() throws Exception {
        ApiServer.start();
        launch();
        run("open activity.menu.ChoiceQueBankActivity", "click que_ll_c", "back",
                "open activity.excercise.StartExcerZhangJieBeiTiActivity {\"data\":{\"examType\":1,\"type\":14,\"chapter\":\"1L\"}}",
                "click ll_optiona", "item exercise_pager 1", "click ll_optiona", "back");
        out.clear();
        run("open activity.new6_5.CuoCollectionActivity {\"data\":{\"examType\":1}}");
        assertTrue(shown("cuoti_name: 道路交通安全法律法规") && shown("cuoti_count: 1"));
    }

    @Test
    public void aRightMultiAnswerStaysRightWhenThePageResumes() throws Exception {
        ApiServer.start();
        launch();
        run("open activity.excercise.StartExcerZhangJieBeiTiActivity {\"data\":{\"examType\":4,\"type\":14,\"chapter\":\"301L\"}}",
                "item exercise_pager 3", "click ll_optiona", "click ll_optionb", "click ll_optiond",
                "click fragment_doexercise_confirm", "open activity.menu.ChoiceQueBankActivity", "back");
        com.dalvirex.jiakaojl.sqlite.bean.Quiz quiz = com.dalvirex.jiakaojl.sqlite.QuizUtils.get().getFilterQuiz(
                com.dalvirex.jiakaojl.JKapp.getApplication(), new ArrayList<>(Arrays.asList(3014)), true).get(0);
        assertEquals(1, quiz.getCorrectcount());
        assertEquals(0, quiz.getErrorcount());
    }

    /** Leaving the chapter's all-question practice within half a second of a right answer turns no page of the closed screen. */
    @Test
    public void leavingJustAfterARightAnswerTurnsNoPage() throws Exception {
        ApiServer.start();
        launch();
        run("open activity.excercise.StartExcerZhangJieBeiTiAllActivity {\"data\":{\"examType\":1,\"type\":14,\"chapter\":\"1L\"}}",
                "click ll_optiona", "back");
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
    }

    /** The marks of the options a to d of the question on screen. */
    String marks() {
        return Stream.of("checka", "checkb", "checkc", "checkd")
                .map(id -> "" + ((QueOptionView) view(id)).getState()).collect(Collectors.joining(" "));
    }

    /** A multi-select question of the qualification practice, answered right, stays right when the day mode is picked. */
    @Test
    public void aRightMultiAnswerStaysRightWhenTheThemeChanges() throws Exception {
        ApiServer.start();
        launch();
        // 3044 wants a, b and d: they are marked right (13), c stays unpicked (11).
        run("open activity.congyekaoshi.StartCongYeKaoShiActivity {\"data\":{\"type\":26,\"quizlist\":[3044]}}",
                "click ll_optiona", "click ll_optionb", "click ll_optiond", "click fragment_doexercise_confirm", "click title_commit");
        java.lang.reflect.Field pop = StartCongYeKaoShiActivity.class.getDeclaredField("popupWindow");
        pop.setAccessible(true);
        ((PopupWindow) pop.get(current())).getContentView().findViewById(R.id.linear_rijian).performClick();
        settle();
        assertEquals("13 13 11 13", marks());
    }

    /** A chapter of the wrong and of the collected list opens its questions there; "all" opens the wrong ones. */
    @Test
    public void theWrongAndCollectedListsOpenTheirQuestions() throws Exception {
        ApiServer.start();
        launch();
        run("open activity.menu.ChoiceQueBankActivity", "click que_ll_c", "back",
                "open activity.excercise.StartExcerActivity {\"data\":{\"examtype\":1,\"type\":13}}",
                "click ll_optionb", "back", "click button1",
                "open activity.excercise.StartExcerZhangJieBeiTiActivity {\"data\":{\"examType\":1,\"type\":14,\"chapter\":\"1L\"}}",
                "item exercise_pager 1", "click ll_optiona", "click exercise_colect", "back",
                "open activity.new6_5.CuoCollectionActivity {\"data\":{\"examType\":1}}");
        String question = "驾驶证记分达到满分后仍可继续驾驶机动车";
        out.clear();
        run("item listView 0");
        assertTrue(out.stream().anyMatch(l -> l.contains(question)) && shown("exer_progress: 1/1"));
        out.clear();
        run("back", "click ll_cuoti");
        assertTrue(out.stream().anyMatch(l -> l.startsWith("  exer_progress: 1/")));
        run("back", "click rb_right");
        out.clear();
        run("item listView 0");
        assertEquals(32, started.get(started.size() - 1).getBundleExtra("data").getInt("type"));
        assertTrue(out.stream().anyMatch(l -> l.contains(question)) && shown("exer_progress: 1/1"));
    }

    /** A wrong answer counts one error and no right answer; the question leaves the not-done list. */
    @Test
    public void aWrongAnswerCountsOnceAndLeavesTheNotDoneList() throws Exception {
        ApiServer.start();
        launch();
        run("open activity.excercise.StartExcerActivity {\"data\":{\"examtype\":1,\"type\":13}}");
        assertTrue(shown("exer_progress: 1/16"));
        run("click ll_optionb", "back", "click button1");
        Quiz quiz = QuizUtils.getInstance().getFilterQuiz(new ArrayList<>(Arrays.asList(1011))).get(0);
        assertEquals(1, (int) quiz.getErrorcount());
        assertEquals(0, (int) quiz.getCorrectcount());
        out.clear();
        run("open activity.excercise.StartExcerActivity {\"data\":{\"examtype\":1,\"type\":13}}");
        assertTrue(shown("exer_progress: 1/15"));
    }

    /** The first question, collected, shows as collected when the list opens again: a tap takes it out. */
    @Test
    public void aCollectedFirstQuestionIsTakenOutByTheNextTap() throws Exception {
        ApiServer.start();
        launch();
        run("open activity.excercise.StartExcerActivity {\"data\":{\"examtype\":1,\"type\":13}}",
                "click exercise_colect", "back",
                "open activity.excercise.StartExcerActivity {\"data\":{\"examtype\":1,\"type\":13}}");
        out.clear();
        run("click exercise_colect");
        assertTrue(shown("toast: 已取消收藏！"));
    }
}
