/*
 * Settings screen that gives its layout id and title to the JKActivity base and sends clicks on
 * four items to buttonclick, which switches on the clicked view's id.
 */
package com.dalvirex.jiakaojl.activity.menu;

import android.view.View;

import butterknife.OnClick;

import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.UserData;
import com.dalvirex.jiakaojl.base.JKActivity;
import com.dalvirex.jiakaojl.utils.ReceiverUtils;

public class SettingActivity extends JKActivity {
    @Override
    public int setLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public View setLayoutView() {
        return null;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public String setTitle() {
        return "设置";
    }

    @OnClick({R.id.setting_userxieyi, R.id.setting_comment, R.id.setting_aoutus, R.id.setting_exist})
    public void buttonclick(View view) {
        // Only the four ids listed in the OnClick annotation reach this method, and each has a
        // case below.
        switch (view.getId()) {
            case R.id.setting_aoutus:
                gotoActivity(AboutUsActivity.class);
                break;
            case R.id.setting_exist:
                // Exit clears the stored login through UserData, then reports the changed login
                // state through ReceiverUtils, and only after both does it close this screen.
                UserData.logout();
                ReceiverUtils.logoutChanged(this);
                finish();
                break;
            case R.id.setting_comment:
                gotoActivity(CommentActivity.class);
                break;
            case R.id.setting_userxieyi:
                gotoActivity(UserXieyiActivity.class);
                break;
        }
    }

}
