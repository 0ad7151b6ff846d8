/*
 * Checks that a login saved through UserData survives clearing the in-memory copy, and that logout
 * empties both the memory and the stored "login" cache entry, which then reads as an empty string.
 */
package com.dalvirex.jiakaojl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dalvirex.baseproject.utils.SharePreUtils;
import com.dalvirex.jiakaojl.bean.LoginBean;

import org.junit.Test;

public class UserDataTest extends AppTest {

    @Test
    public void keepsALoginAcrossRestartsAndForgetsItOnLogout() {
        assertFalse(UserData.isLogin());
        LoginBean bean = new LoginBean();
        bean.setData(new LoginBean.DataBean());
        bean.getData().setPhone("13800000001");
        // The school id and name are set so that isSelectDshool has a chosen school to report
        // after the reload.
        bean.getData().setSchoolId(7);
        bean.getData().setSchoolName("东城驾校");
        UserData.saveLogin(bean);

        UserData.loginBean = null; // as after a restart: read back from the stored cache
        assertTrue(UserData.isLogin());
        assertEquals("13800000001", UserData.getLogin().getData().getPhone());
        assertTrue(UserData.isSelectDshool());

        UserData.logout();
        // Clearing the field again makes getLogin go back to storage, so the null below comes from
        // the cleared cache and not from a stale bean.
        UserData.loginBean = null;
        assertFalse(UserData.isLogin());
        assertNull(UserData.getLogin());
        assertEquals("", SharePreUtils.getUtils().getStringCache("login"));
    }
}
