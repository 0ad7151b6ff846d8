/*
 * First step of changing the phone number: it shows the stored phone in masked form. When submit
 * is tapped with a network connection it opens CaptchaActivity; without one it shows a toast
 * instead. Like CaptchaActivity, it finishes itself when a bind-finish or change-finish event
 * arrives, so both screens close together.
 */
package com.dalvirex.jiakaojl.login;

import android.view.View;
import android.widget.TextView;

import com.dalvirex.baseproject.utils.NetUtils;
import com.dalvirex.baseproject.utils.StatusBarUtil;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.UserData;
import com.dalvirex.jiakaojl.base.JKActivity;
import com.dalvirex.jiakaojl.bean.IEvent;
import com.dalvirex.jiakaojl.pre.UserPre;
import com.dalvirex.jiakaojl.utils.LjUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *
 * 验证旧手机号 页面
 */
public class CheckPhoneActivity extends JKActivity{

    @Override
    public int setLayoutId() {
        return R.layout.activity_check_phone;
    }

    @Override
    public View setLayoutView() {
        return null;
    }

    @Override
    public String setTitle() {
        return null;
    }

    @Override
    public void initView() {
        StatusBarUtil.transparencyBar(this);
        StatusBarUtil.StatusBarLightMode(this);
        pre =new UserPre(this);
        // Guarded because EventBus throws when the same subscriber registers twice.
        if (!(EventBus.getDefault().isRegistered(this)))
            EventBus.getDefault().register(this);
    }

    @Override
    public void initData() {
        setTitleText("更换手机号");

        tv_phone.setText(LjUtils.hidePhone(UserData.getPhone()));
    }

    UserPre pre;
    TextView tv_phone;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(IEvent event) {
        // Matches the event type strings exactly; any other type is ignored.
        if (event.getType().equals("event_bind_finish") ||
                event.getType().equals("event_change_finish"))
            finish();
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                // Checking the network here keeps the user from reaching a screen whose first
                // action is a code request.
                if (NetUtils.isNetworkConnected(this))
                    gotoActivity(CaptchaActivity.class);
                else
                    UIUtils.showToastSafe("当前无网络，无法发送验证码");

                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with the registration in initView so that the finished screen no longer receives
        // events.
        EventBus.getDefault().unregister(this);
    }
}
