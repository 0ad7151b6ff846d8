/*
 * Drives screens with Host's scripted commands to check their title bars. On the home screen the
 * back button toggles the menu instead of leaving. On score entry, back asks before dropping a
 * typed score. A shop screen shows its title.
 */
package com.dalvirex.jiakaojl.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.dalvirex.jiakaojl.Host;
import com.dalvirex.jiakaojl.activity.HomeActivity;
import com.dalvirex.jiakaojl.activity.results.JkTrainInputResultsActivity;

import org.junit.Test;

import server.ApiServer;

/** The title bar of JKActivity screens: its title, and its back button after setBack(false). */
public class TitleBarTest extends Host {

    @Test
    public void homeBackButtonOpensTheMenuAndASecondTapClosesIt() throws Exception {
        ApiServer.start();
        launch();
        play("open activity.HomeActivity");
        play("click title_back");
        // Back does not leave the home screen; it opens the menu.
        assertTrue(current() instanceof HomeActivity);
        assertTrue(view("menu_que").isShown());
        play("click title_back");
        assertFalse(view("menu_que").isShown());
    }

    @Test
    public void scoreEntryAsksBeforeDroppingATypedScore() throws Exception {
        ApiServer.start();
        launch();
        play("open activity.results.JkTrainInputResultsActivity {\"data\":{\"carType\":\"C1\",\"businessType\":\"初领\"}}");
        play("type et_score 92");
        play("click title_back");
        assertEquals("是否放弃已录入的信息？", ((TextView) view("tv_message")).getText().toString());
        // Confirming the dialog closes the entry screen.
        play("click tv_confirm");
        assertFalse(current() instanceof JkTrainInputResultsActivity);
    }

    @Test
    public void shopScreenShowsItsTitle() throws Exception {
        ApiServer.start();
        launch();
        play("open activity.new6_5.XuecheYpActivity");
        assertEquals("学车用品", ((TextView) view("title_tv")).getText().toString());
    }
}
