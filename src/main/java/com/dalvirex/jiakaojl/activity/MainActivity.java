/*
 * First screen of the app. On first launch it records a guide flag and shows the MainAdapter
 * pager, whose start click comes back to onClick. Later launches skip straight to gogo, which
 * opens question-bank selection or home and always finishes this screen.
 */
package com.dalvirex.jiakaojl.activity;

import android.os.Bundle;
import androidx.viewpager.widget.ViewPager;
import android.view.View;

import butterknife.Bind;

import com.dalvirex.baseproject.utils.SharePreUtils;
import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.activity.menu.ChoiceQueBankActivity;
import com.dalvirex.jiakaojl.adapter.MainAdapter;
import com.dalvirex.jiakaojl.base.JKActivity;

/**
 * @describe 第一次进入app的页
 */


public class MainActivity extends JKActivity implements View.OnClickListener {

    @Bind(R.id.main_vp_pager)
    ViewPager viewPager;

    private MainAdapter adapter;

    @Override
    public void beforeSetContentView() {
        super.beforeSetContentView();
    }
    @Override
    public int setLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public View setLayoutView() {
        return null;
    }

    @Override
    public String setTitle() {
        return "";
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        // Any value other than "1", including none, counts as a first launch. The flag is written
        // before the pager is shown, so the guide appears only once even if the user leaves before
        // tapping start.
        String guide = SharePreUtils.getUtils().getStringCache("guide");
        if(guide!=null&&guide.equals("1")){
            gogo();
        }else {
            SharePreUtils.getUtils().putStringCache("guide","1");
            adapter = new MainAdapter(this, this);
            viewPager.setAdapter(adapter);
        }
    }

    @Override
    public void onClick(View view) { //点击立即开始
        gogo();
    }

    public void gogo() { //判断是否已选择题库
        if (SharePreUtils.getUtils().getIntCache("questions") == 0) { //未选择题库跳转到  题库选择页
            Bundle bd = new Bundle();
            bd.putBoolean("isfirst", true);
            gotoActivity(ChoiceQueBankActivity.class, bd);
        } else {
            gotoActivity(HomeActivity.class);
        }
        finish();
    }
}
