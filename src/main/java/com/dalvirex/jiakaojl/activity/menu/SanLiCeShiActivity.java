/*
 * Shows a launcher screen with two buttons, each of which opens an exam activity with a fixed set
 * of extras. initView sizes a top spacer and a bottom area from screen metrics.
 */
package com.dalvirex.jiakaojl.activity.menu;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.activity.congyekaoshi.StartCongYeKaoShiActivity;
import com.dalvirex.jiakaojl.activity.congyekaoshi.StartCyksMoniActivity;
import com.dalvirex.jiakaojl.base.JKActivity;
import com.dalvirex.jiakaojl.utils.ParamsUtils;

public class SanLiCeShiActivity extends JKActivity {
    View statusbar;
    View bottom;

    @Override
    public String setTitle() {
        return "三力测试";
    }

    @Override
    public void initView() {
        ParamsUtils.get().layoutParams(statusbar,LinearLayout.LayoutParams.MATCH_PARENT, UIUtils.statusHeight);
        // The bottom area gets a third of UIUtils.height; for example, 1920 gives 640. The spacer
        // above takes the status-bar height.
        ParamsUtils.get().layoutParams(bottom,LinearLayout.LayoutParams.MATCH_PARENT,UIUtils.height/3);
    }

    @Override
    public void initData() {
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_sanliceshi;
    }

    @Override
    public View setLayoutView() {
        return null;
    }

    public void onClick(View view){
        switch (view.getId()){
            case R.id.shunxuBtn:
                // bundle is declared in this case, but its scope spans the whole switch, which is
                // why the moniBtn case assigns it instead of declaring it. That assignment is
                // required because jumping straight to moniBtn skips this initialisation.
                Bundle bundle = new Bundle();
                bundle.putString("title","顺序练习");
                bundle.putInt("examType", 1);
                bundle.putInt("type",22);
                gotoActivity(StartCongYeKaoShiActivity.class, bundle);
                break;
            case R.id.moniBtn:
                bundle = new Bundle();
                bundle.putString("moni", "1");
                bundle.putString("monikaoshi", "1");
                bundle.putString("recordTitle","模拟考试");
                bundle.putInt("type", 23);
                gotoActivity(StartCyksMoniActivity.class, bundle);
                break;
        }
    }

}
