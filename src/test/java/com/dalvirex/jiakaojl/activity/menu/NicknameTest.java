/*
 * Uses Host's scripted commands to log in, open MyDataActivity, edit the nickname and commit. It
 * then checks the printed output for the profile screen showing the new name.
 */
package com.dalvirex.jiakaojl.activity.menu;

import static org.junit.Assert.assertTrue;

import com.dalvirex.jiakaojl.Host;
import com.dalvirex.jiakaojl.UserData;

import org.junit.After;
import org.junit.Test;

import server.ApiServer;

/** The nickname changed on its screen shows on the profile that opened it. */
public class NicknameTest extends Host {

    @After
    public void logout() {
        UserData.logout();
    }

    @Test
    public void theProfileShowsTheNewNickname() throws Exception {
        ApiServer.start();
        launch();
        login("13800000002", "abc123");
        run("open activity.menu.MyDataActivity", "click data_nick", "type edit 周小同");
        // Clearing first means the checks see only what the commit printed.
        out.clear();
        run("click title_commit");
        assertTrue(out.contains("  screen: MyDataActivity") && out.contains("  data_nickk: 周小同"));
    }
}
