/*
 * The bundle's type picks one of two modes. "tips" shows the sign-out retry text, and its button
 * calls onEndTimeing(true) on the app. Any other type shows the room name parsed from info, and
 * its button opens JkLiveSignFaceActivity with the same type, subject and info plus status 1.
 * After either button, this screen finishes.
 */
package com.dalvirex.jiakaojl.activity.live;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.dalvirex.baseproject.utils.StatusBarUtil;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.jiakaojl.JKapp;
import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.base.JKActivity;
import com.dalvirex.jiakaojl.tui.bean.RoomInfo;
import com.dalvirex.jiakaojl.utils.ParamsUtils;

/**
 * Before a live course ("course") or its recording ("history"): says that studying starts with a
 * face sign-in and opens the face check for it. After a second failed sign-out ("tips"): says how
 * to pass and starts the sign-out again.
 */
public class JkLiveSignInActivity extends JKActivity {

    View statusbar;
    TextView tv_title;
    TextView tv_tips;
    TextView tv_sign;

    private String type = "";
    private int subject;
    private String info = "";

    @Override
    public int setLayoutId() {
        return R.layout.jk_activity_live_sign_in;
    }

    @Override
    public View setLayoutView() {
        return null;
    }

    @Override
    public String setTitle() {
        return "人脸签到";
    }

    @Override
    public void initView() {
        statusbar = findViewById(R.id.statusbar);
        tv_title = findViewById(R.id.tv_title);
        tv_tips = findViewById(R.id.tv_tips);
        tv_sign = findViewById(R.id.tv_sign);
        StatusBarUtil.StatusBarDarkMode(this);
        ParamsUtils.get().layoutParams(statusbar, ViewGroup.LayoutParams.MATCH_PARENT, UIUtils.statusHeight);
        tv_sign.setOnClickListener(v -> onSign());
    }

    @Override
    public void initData() {
        Bundle bundle = getActivityData();
        if (bundle != null) {
            type = bundle.getString("type", "");
            subject = bundle.getInt("subject");
            info = bundle.getString("info", "");
        }
        if ("tips".equals(type)) {
            setTitleText("人脸签退");
            tv_title.setText("签退未通过");
            tv_tips.setText("请正对屏幕、保持光线充足，露出完整面部后重新签退。");
            tv_sign.setText("重新签退");
        } else {
            // If info parses to null, the title is left empty instead of failing.
            RoomInfo course = JSON.parseObject(info, RoomInfo.class);
            tv_title.setText(course == null ? "" : course.roomName);
            tv_tips.setText("学习前需进行人脸签到，学习结束时需人脸签退，签到与签退之间的时长计入学时。");
            tv_sign.setText("人脸签到");
        }
    }

    private void onSign() {
        if ("tips".equals(type)) {
            // In this mode the subject and info from the bundle are not used; the sign-out is
            // started again through the app object.
            JKapp.getInstance2().onEndTimeing(true);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("type", type);
            bundle.putInt("subject", subject);
            bundle.putInt("status", 1);
            bundle.putString("info", info);
            gotoActivity(JkLiveSignFaceActivity.class, bundle);
        }
        // Finishing here means that backing out of the next screen does not return to this page.
        finish();
    }
}
