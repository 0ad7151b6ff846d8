package com.dalvirex.jiakaojl.live;

import com.alibaba.fastjson.JSONObject;
import com.dalvirex.baseproject.BaseBean;
import com.dalvirex.jiakaojl.Host;
import com.dalvirex.jiakaojl.UserData;
import com.dalvirex.jiakaojl.bean.LiveBindDTO;
import com.dalvirex.jiakaojl.bean.LoginBean;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;

import server.ApiServer;

/**
 * The live and results tests' device: the server started, a user logged in (and bound to a
 * student) as the test asks; between tests the replies still on their way are let in, the user
 * logged out, the live room's listeners let go, and ButterKnife's click debounce (a static flag its looper message re-enables)
 * enabled again.
 */
public abstract class LiveHost extends Host {

    @Before
    public void startServer() {
        ApiServer.start();
    }

    @After
    public void logOut() throws Exception {
        for (int i = 0; i < 30; i++) {
            Thread.sleep(20);
            settle();
        }
        UserData.saveLiveLogin(null);
        UserData.logout();
        // The room's singletons outlive the test's screens (a device's process would not).
        com.dalvirex.jiakaojl.tui.room.im.IMRoomManager.getInstance().setMemberChangeListener(null);
        com.tencent.qcloud.tuikit.tuibarrage.TUIUtils.get().setInterfaceListener(null);
    }

    public void logIn(String phone) {
        LoginBean login = new LoginBean();
        login.setData(new LoginBean.DataBean());
        login.getData().setPhone(phone);
        login.setUserStatus(new BaseBean.UserStatusBean());
        UserData.saveLogin(login);
    }

    /** Bound on the server and on the device to the school's student stuId. */
    public void bind(String phone, int stuId, String name) {
        JSONObject binding = new JSONObject();
        binding.put("phone", phone);
        binding.put("stuId", stuId);
        ApiServer.get().table("live_bindings").add(binding);
        LiveBindDTO student = new LiveBindDTO();
        student.setStuId(stuId);
        student.setStudentName(name);
        UserData.saveLiveLogin(student);
    }

    /** Lets the main thread run until done (a reply reached the screen), for up to 15 s. */
    public void waitFor(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 1500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            settle();
        }
    }
}
