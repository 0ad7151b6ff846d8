/*
 * Scripts school selection through Host's run commands and checks the result in the server, the
 * saved login and the screen. A student without a school steps through province, city and county
 * in city_list, then picks a school in dschool_list and confirms; a student who already has one
 * taps change and no screen starts.
 */
package com.dalvirex.jiakaojl.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONObject;
import com.dalvirex.jiakaojl.Host;
import com.dalvirex.jiakaojl.UserData;

import org.junit.After;
import org.junit.Test;

import server.ApiServer;

/**
 * The student picks province, city and county, then a school of the county, once.
 */
public class SelectSchoolTest extends Host {

    @After
    public void logout() {
        UserData.logout();
    }

    /**
     * Finds the row in the server's users table by uid; get() throws NoSuchElementException when
     * no row matches.
     */
    private JSONObject user(int uid) {
        return ApiServer.get().table("users").stream().map(o -> (JSONObject) o)
                .filter(u -> u.getIntValue("uid") == uid).findFirst().get();
    }

    @Test
    public void studentPicksCountyThenSchoolOnce() throws Exception {
        ApiServer.start();
        // schoolId 0 is set before launch and login, unlike the 1 of the next test, so the change
        // button leads on to the picker.
        user(2).put("schoolId", 0);
        launch();
        login("13800000002", "abc123");
        run("open activity.SelectDSchActivity", "click dschool_change", "item city_list 0", "item city_list 0");
        // Output is cleared so the checks below see only what follows the county pick.
        out.clear();
        // The county picked comes back to the school screen, which asks for its schools.
        run("item city_list 0");
        assertTrue(out.contains("  header_tv: 西湖区"));
        assertTrue(out.contains("  item_cityname: 示范驾校") && out.contains("  item_cityname: 安达驾校"));

        // Row 1 of the school list is 示范驾校, which the asserts tie to school id 1 and county 111;
        // button1 confirms the dialog.
        run("item dschool_list 1", "click button1");
        assertEquals(1, user(2).getIntValue("schoolId"));
        assertEquals("示范驾校", UserData.getLogin().getData().getSchoolName());
        assertEquals(111, UserData.getLogin().getData().getCountyId());
        assertTrue(out.contains("  header_school: 示范驾校"));
    }

    @Test
    public void aStudentWithASchoolCannotChangeIt() throws Exception {
        ApiServer.start();
        user(1).put("schoolId", 1);
        launch();
        login("13800000001", "123456");
        run("open activity.SelectDSchActivity");
        // The count of started intents is taken before the tap; an equal count after means the tap
        // started nothing.
        int started = this.started.size();
        run("click dschool_change");
        assertEquals(started, this.started.size());
    }
}
