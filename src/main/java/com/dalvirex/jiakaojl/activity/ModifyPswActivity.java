/*
 * Password-change screen that only supplies its layout and title; initView and initData are empty,
 * so the layout's views get no behavior from this class.
 */
package com.dalvirex.jiakaojl.activity;

import android.view.View;

import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.base.JKActivity;

/**
 * @describe 修改密码
 */


public class ModifyPswActivity extends JKActivity {
    @Override
    public int setLayoutId() {
        return R.layout.activity_modify_psw;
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
        return "修改密码";
    }
}
