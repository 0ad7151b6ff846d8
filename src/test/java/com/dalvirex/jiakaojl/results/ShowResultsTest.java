/*
 * Logs a user in, opens the result card and checks each text field against that user's latest
 * stored score.
 */
package com.dalvirex.jiakaojl.results;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.dalvirex.jiakaojl.live.LiveHost;

import org.junit.Test;


/** The result card: the latest score entered, with its owner. */
public class ShowResultsTest extends LiveHost {

    private String text(String id) {
        return ((TextView) view(id)).getText().toString();
    }

    @Test
    public void cardShowsTheLatestScoreAndItsOwner() throws Exception {
        logIn("13800000001");

        launch();
        play("open activity.results.JkTrainShowResultsActivity");
        // The card fills in after launch. Reading fields before the score text is non-empty would
        // compare against blank views.
        waitFor(() -> !text("tv_score").isEmpty());

        assertEquals("科目一考试成绩单", text("tv_title"));
        assertEquals("95分", text("tv_score"));
        assertEquals("C1", text("tv_carType"));
        assertEquals("时间：2025/04/12 10:00~10:45", text("tv_time"));
        assertEquals("小林", text("tv_userName"));
        assertEquals("示范驾校", text("tv_place"));
    }
}
