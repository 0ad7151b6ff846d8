/*
 * Covers WelcomeActivity finishing at once when JKapp holds no ad. It also checks that
 * ADinfoActivity loads JKGlobalParams.SCHOOL_H5 followed by the saved login's school id, or 0 when
 * no one is logged in.
 */
package com.dalvirex.jiakaojl.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.dalvirex.jiakaojl.AppTest;
import com.dalvirex.jiakaojl.JKGlobalParams;
import com.dalvirex.jiakaojl.JKapp;
import com.dalvirex.jiakaojl.UserData;
import com.dalvirex.jiakaojl.bean.LoginBean;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The splash screen with no ad loaded, and the ad's detail page of the user's school. */
public class AdScreensTest extends AppTest {

    @Test
    public void welcomeClosesWhenNoSplashAdIsLoaded() {
        assertNull(JKapp.getInstance2().ad);
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void adInfoOpensThePageOfTheUsersSchool() {
        LoginBean login = new LoginBean();
        login.setData(new LoginBean.DataBean());
        login.getData().setSchoolId(1);
        login.getData().setSchoolName("示范驾校");
        // Both the in-memory bean and the stored copy are set, so the screen sees school 1
        // whichever one it reads.
        UserData.loginBean = login;
        UserData.saveLogin(login);

        ADinfoActivity activity = Robolectric.buildActivity(ADinfoActivity.class).setup().get();
        assertEquals(JKGlobalParams.SCHOOL_H5 + 1, shadowOf(activity.webView).getLastLoadedUrl());
        // Logs out again so the login does not stay behind for later tests.
        UserData.logout();
    }

    @Test
    public void adInfoOpensSchoolZeroWithoutAChosenSchool() {
        UserData.logout();
        ADinfoActivity activity = Robolectric.buildActivity(ADinfoActivity.class).setup().get();
        // With no login the id appended is 0, giving SCHOOL_H5 + 0.
        assertEquals(JKGlobalParams.SCHOOL_H5 + 0, shadowOf(activity.webView).getLastLoadedUrl());
    }
}
