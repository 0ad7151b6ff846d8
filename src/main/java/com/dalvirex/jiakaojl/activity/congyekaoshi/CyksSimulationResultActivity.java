/*
 * Displays a finished simulated exam's result. Score and time come from the launch bundle, and the
 * user's name and avatar come from UserData when logged in. A score below 80 selects the fail
 * artwork, while 80 or more selects the pass artwork. initData does all the filling, and login and
 * vipChange call it again so the page refreshes after the account state changes.
 */
package com.dalvirex.jiakaojl.activity.congyekaoshi;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvirex.baseproject.utils.ImagLoaderUtils;
import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.UserData;
import com.dalvirex.jiakaojl.base.JKActivity;
import com.dalvirex.jiakaojl.utils.ReceiverUtils;
import com.dalvirex.jiakaojl.view.CircleImageView;

public class CyksSimulationResultActivity extends JKActivity {


    TextView result_score;
    TextView result_time;
    CircleImageView serv_header_vip;
    ImageView imageScore;
    ImageView image_pass;
    TextView result_name;

    String score = "";
    String time = "";
    /**
     * Parsed from score, and left at 0 when score is empty.
     */
    double scoreInt;

    @Override
    public int setLayoutId() {
        return R.layout.activity_simulation_result2;
    }

    @Override
    public View setLayoutView() {
        return null;
    }

    @Override
    public String setTitle() {
        return "考试成绩";
    }

    @Override
    public void initView() {
        ReceiverUtils.examChange(this);
        regist();
    }

    @Override
    public void initData() {
        Bundle bundle = getActivityData();
        if (bundle != null) {
            score = bundle.getString("score");
            time = bundle.getString("time");
            result_score.setText("成绩：" + score + "分");
        }

        if (UserData.isLogin()) {
            result_name.setText(UserData.getUserName());
        }
        result_time.setText(time);
        setHeadImage();

        // An empty score returns before any artwork is set. A non-numeric score makes parseDouble
        // throw NumberFormatException, which is not caught here.
        if (TextUtils.isEmpty(score)) {
            return;
        }
        scoreInt = Double.parseDouble(score);
        // For example, 79.5 picks bg_80 and bg_nopass, while exactly 80 picks bg_95 and bg_pass;
        // both images use the same 80 threshold.
        if (scoreInt < 80) {
            imageScore.setImageResource(R.mipmap.bg_80);
        } else {
            imageScore.setImageResource(R.mipmap.bg_95);
        }

        image_pass.setImageResource(scoreInt < 80 ? R.mipmap.bg_nopass : R.mipmap.bg_pass);
    }

    public void setHeadImage() {
        if (UserData.isLogin()) {
            ImagLoaderUtils.showImage(UserData.getHeadImage(), serv_header_vip, R.mipmap.icon_header);
        } else {
            // When no one is logged in, the default header icon is used instead of loading a
            // remote image.
            serv_header_vip.setImageResource(R.mipmap.icon_header);
        }
    }

    @Override
    public void login() {
        super.login();
        // Re-running initData re-reads the bundle and refills the name and avatar for the newly
        // logged-in user.
        initData();
    }

    @Override
    public void vipChange() {
        super.vipChange();
        initData();
    }
}
