/*
 * Entry screen that checks VIP access before starting an exam of the given type. initView reads
 * examType and recordTitle from the launch bundle and picks the header image. Cancel closes the
 * screen. Confirm, once the user is logged in, either starts StartHengActivity or shows a VIP
 * prompt. When the stored status is not VIP and a network is available, the status is first
 * refreshed from the server; success with request code 50 saves it and rechecks through
 * returnUserState.
 */
package com.dalvirex.jiakaojl.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.dalvirex.baseproject.utils.NetUtils;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.UserData;
import com.dalvirex.jiakaojl.activity.exam.StartHengActivity;
import com.dalvirex.jiakaojl.base.JKExercise2Activity;
import com.dalvirex.jiakaojl.bean.AllStatusBean;
import com.dalvirex.jiakaojl.pre.UserPre;

public class HengMainActivity extends JKExercise2Activity {

    ImageView iv_top;

    /**
     * Defaults to 1 when no bundle is passed. A value of 1 selects the first header image, and any
     * other value selects the second.
     */
    int examType = 1;
    String recordTitle = "";
    private boolean isVip = false;

    UserPre pre;

    @Override
    public void initView() {
        pre=new UserPre(this);
        Bundle activityData = getActivityData();
        if (activityData != null) {
            // Bundle.getInt returns 0 when the key is absent, which replaces the default of 1 and
            // so selects the second image.
            examType = activityData.getInt("examType");
            recordTitle = activityData.getString("recordTitle");
        }

        if (examType == 1) {
            iv_top.setImageResource(R.mipmap.icon_zhizun_main1);
        } else {
            iv_top.setImageResource(R.mipmap.icon_zhizun_main4);
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_heng_main;
    }

    @Override
    public View setLayoutView() {
        return null;
    }

    @Override
    public String setTitle() {
        return "";
    }

    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_quxiao) {
            finish();

        } else if (id == R.id.tv_sure) {
            // The VIP check runs only when showLogin returns true.
            if (showLogin()) {
                isVip = UserData.isVip(examType);
                // 有网络且本地不是VIP时先向服务器刷新用户状态
                if (!NetUtils.isNetworkConnected(this) || isVip) {
                    isVip = UserData.isVip(examType);
                    if (isVip) {
                        // These bundle keys and values match the ones in returnUserState, so both
                        // paths start the exam the same way.
                        Bundle bundle = new Bundle();
                        bundle.putInt("examType", examType);
                        bundle.putBoolean("isnodo", true);
                        bundle.putString("moni", "1");
                        bundle.putString("recordTitle", recordTitle);
                        gotoActivity(StartHengActivity.class, bundle);
                        finish();


                    } else {
                        UIUtils.showToastSafe("请开通VIP后方可使用");
                    }

                } else {
                    pre.getUserStatue(50);

                }
            }

        }
    }

    @Override
    public void success(Object resultData, int requestCode) {
        super.success(resultData, requestCode);
        dismissDialog();
        if (requestCode == 50) {
            AllStatusBean result = (AllStatusBean) resultData;
            // A status that fails checkStatus clears the stored status with null before the VIP
            // recheck.
            if (checkStatus(result)) {
                UserData.saveStatusBean(result.getUserStatus());
            } else {
                UserData.saveStatusBean(null);
            }
            returnUserState(result);
        }
    }
    /**
     * baseBean is not read. The decision comes from the status just saved into UserData.
     */
    public void returnUserState(AllStatusBean baseBean) {
        isVip = UserData.isVip(examType);
        if (isVip) {
            Bundle bundle = new Bundle();
            bundle.putInt("examType", examType);
            bundle.putBoolean("isnodo", true);
            bundle.putString("moni", "1");
            bundle.putString("recordTitle", recordTitle);
            gotoActivity(StartHengActivity.class, bundle);
            finish();

        } else {
            UIUtils.showToastSafe("请开通VIP后方可使用");
        }
    }
    @Override
    public void onFaild(int requestCode, boolean isCancell, Throwable ex) {
        // A failed refresh only closes the dialog. No VIP prompt or navigation follows.
        super.onFaild(requestCode, isCancell, ex);
        dismissDialog();
    }

}
