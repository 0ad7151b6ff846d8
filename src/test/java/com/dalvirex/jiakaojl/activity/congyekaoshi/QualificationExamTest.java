/*
 * Checks the three-force test's order practice and mock exam, each opened from the
 * SanLiCeShiActivity menu. fromMenu checks that the started intent names the expected class. It
 * builds the screen from that intent and waits for question 1 of 4 with option a in place. The
 * tests tap options or buttons and read the screen's counters as strings through text. The
 * big-size test resets the theme mode in finally, so a failed assertion cannot leave later tests
 * with a changed size.
 */
package com.dalvirex.jiakaojl.activity.congyekaoshi;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import com.dalvirex.baseproject.utils.SharePreUtils;
import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.ShopAppTest;
import com.dalvirex.jiakaojl.activity.menu.SanLiCeShiActivity;
import com.dalvirex.jiakaojl.utils.TextSizeManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

/** The three-force test's order practice and mock exam, from its menu page. */
public class QualificationExamTest extends ShopAppTest {

    /** Taps a button of the three-force page; the screen it opens, started from its intent. */
    private <T extends Activity> T fromMenu(int button, Class<T> type) throws Exception {
        SanLiCeShiActivity menu = Robolectric.buildActivity(SanLiCeShiActivity.class).setup().get();
        click(menu.findViewById(button));
        Intent next = nextStarted();
        assertEquals(type.getName(), next.getComponent().getClassName());
        T screen = Robolectric.buildActivity(type, next).setup().get();
        // Both conditions are awaited, so a click on ll_optiona never gets a null view while the
        // question is still loading.
        await(() -> "1/4".equals(text(screen, R.id.exer_progress)) && screen.findViewById(R.id.ll_optiona) != null);
        return screen;
    }

    private static String text(Activity a, int id) {
        // Assumes the id belongs to a TextView; any other view type throws ClassCastException.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void orderPracticeCountsAWrongAnswer() throws Exception {
        StartCongYeKaoShiActivity practice = fromMenu(R.id.shunxuBtn, StartCongYeKaoShiActivity.class);
        // the first question (running on yellow) is false: a (正确) is wrong
        click(practice.findViewById(R.id.ll_optiona));
        assertEquals("1", text(practice, R.id.exer_wrongnum));
        assertEquals("0", text(practice, R.id.exer_correctnum));
    }

    @Test
    public void theCommentToggleBeforeAnAnswerLeavesTheMockQuestionOpen() throws Exception {
        StartCyksMoniActivity mock = fromMenu(R.id.moniBtn, StartCyksMoniActivity.class);
        // The comment toggle is tapped before any answer; the later tap on option b must still
        // count as correct.
        click(mock.findViewById(R.id.tv_hasMore));
        click(mock.findViewById(R.id.ll_optionb));
        assertEquals("1", text(mock, R.id.exer_correctnum));
    }

    @Test
    public void theBigTextSizeShowsTheQuestion() throws Exception {
        // Stored under the "size" key before fromMenu builds the screen, so the screen starts with
        // the big setting.
        SharePreUtils.getUtils().putStringCache("size", "big");
        try {
            StartCongYeKaoShiActivity practice = fromMenu(R.id.shunxuBtn, StartCongYeKaoShiActivity.class);
            // no text has a big variant, so the question keeps its normal size
            assertEquals(practice.getResources().getDimensionPixelSize(R.dimen.textsize1),
                    ((TextView) practice.findViewById(R.id.fragment_doexercise_info)).getTextSize(), 0f);
        } finally {
            TextSizeManager.setThemeMode(TextSizeManager.ThemeMode.SMALL);
        }
    }

    @Test
    public void aMockExamHandedInShowsItsScore() throws Exception {
        StartCyksMoniActivity mock = fromMenu(R.id.moniBtn, StartCyksMoniActivity.class);
        click(mock.findViewById(R.id.ll_optionb));
        assertEquals("1", text(mock, R.id.exer_correctnum));
        click(mock.findViewById(R.id.exercise_submit));
        // The negative button of the confirm dialog is the one that hands the exam in here.
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE));
        Intent result = nextStarted();
        assertEquals(CyksSimulationResultActivity.class.getName(), result.getComponent().getClassName());
        // The score reaches the result screen as the string "5.0" in its "data" bundle.
        assertEquals("5.0", result.getBundleExtra("data").getString("score"));
    }
}
