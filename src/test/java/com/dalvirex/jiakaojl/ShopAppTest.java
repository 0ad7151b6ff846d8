package com.dalvirex.jiakaojl;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.dalvirex.baseproject.BaseBean;
import com.dalvirex.jiakaojl.bean.LoginBean;

import org.junit.After;
import org.junit.Before;

import java.util.function.BooleanSupplier;

import server.ApiServer;

/** The shop, VIP, wallet and video tests: the server, user 1 logged in, and the screen's waits. */
public abstract class ShopAppTest extends AppTest {
    protected ApiServer server;

    @Before
    public void loginUserOne() throws Exception {
        server = ApiServer.start();
        LoginBean login = new LoginBean();
        login.setData(new LoginBean.DataBean());
        login.getData().setUid(1);
        login.getData().setPhone("13800000001");
        login.setUserStatus(new BaseBean.UserStatusBean());
        UserData.saveLogin(login);
    }

    @After
    public void logout() {
        UserData.logout();
    }

    /** The intent the screens' gotoActivity builds: the extras in the bundle "data". */
    protected static Intent data(Bundle data) {
        return new Intent().putExtra("data", data);
    }

    /**
     * A tap, then the main thread's queue: ButterKnife's debounced listeners take no tap until
     * the one before has been let through.
     */
    protected static void click(android.view.View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets replies and posted work reach the screen until done holds (5 s at most). */
    protected static void await(BooleanSupplier done) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < 2000 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

}
