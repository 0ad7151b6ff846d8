package com.dalvirex.jiakaojl.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalvirex.jiakaojl.AppTest;
import com.dalvirex.jiakaojl.UserData;
import com.dalvirex.jiakaojl.bean.LiveBindDTO;
import com.dalvirex.jiakaojl.tui.utils.IMUtils;
import com.tencent.qcloud.tuikit.tuibarrage.TUIUtils;
import com.tencent.qcloud.tuikit.tuiplayer.view.custom.ContainerView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The live room's chat: logged in to the room's IM group, the enter notice shows in the barrage. */
public class LiveRoomChatTest extends AppTest {

    @Test
    public void enteringTheRoomShowsTheNoticeInTheBarrage() {
        LiveBindDTO student = new LiveBindDTO();
        student.setStuId(501);
        student.setStudentName("小林");
        UserData.saveLiveLogin(student);
        Context context = RuntimeEnvironment.getApplication();
        List<String> steps = new ArrayList<>();
        IMUtils.get().login(context, new IMUtils.Callback() {
            @Override
            public void onSuccess() {
                steps.add("login");
                IMUtils.get().enterRoom(7002, new IMUtils.Callback() {
                    @Override
                    public void onSuccess() {
                        steps.add("enter");
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        steps.add("enter failed " + code);
                    }
                });
            }

            @Override
            public void onFailed(int code, String msg) {
                steps.add("login failed " + code);
            }
        });
        assertEquals("[login, enter]", steps.toString());

        // As the room screen does: the barrage of the group in the player's container, then the
        // enter notice sent to the group.
        TUIUtils.get().init(context, "7002");
        ContainerView container = new ContainerView(context);
        container.setGroupId("7002");
        TUIUtils.get().sendCustomMessage(context, "7002", 1, 0, "小林进入了直播间");
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(texts(container).contains("小林进入了直播间"));
    }

    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
