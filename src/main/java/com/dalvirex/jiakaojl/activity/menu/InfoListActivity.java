/*
 * Builds the personal-information list from two in-memory JSON arrays. One array holds a row for
 * each profile value read from UserData; the other holds a row for each kind of data, described by
 * fixed text. Each array feeds its own InfoListAdapter in a vertical list. The activity registers
 * itself as both adapters' listener, so tapping a row passes that row's JSON, as a string, to
 * InfoDetailsActivity.
 */
package com.dalvirex.jiakaojl.activity.menu;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dalvirex.baseproject.utils.StatusBarUtil;
import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.UserData;
import com.dalvirex.jiakaojl.adapter.InfoListAdapter;
import com.dalvirex.jiakaojl.base.JKActivity;
import com.dalvirex.jiakaojl.view.LXRecyclerView;

/**
 * 个人信息收集清单
 */
public class InfoListActivity extends JKActivity implements InfoListAdapter.OnInterfaceListener {

    TextView tv_title;
    TextView tv_content;
    LXRecyclerView rv_user;
    LXRecyclerView rv_process;

    /**
     * One array holds the user's own profile values and the other the fixed descriptions. initData
     * fills both before their adapters are built.
     */
    private JSONArray u_list = new JSONArray();
    private JSONArray p_list = new JSONArray();

    private InfoListAdapter u_adapter;
    private InfoListAdapter p_adapter;

    @Override
    public void initView() {
        StatusBarUtil.StatusBarLightMode(this);
    }

    @Override
    public void initData() {
        setTitleText("");
        tv_title.setText("个人信息收集清单");

        tv_content.setText("你可以查询" + getString(R.string.app_name) + "对你的个人信息收集情况。以下只统计android1.7.7.4及之后版本" + getString(R.string.app_name) +
                "所收集的信息。你使用旧版本" + getString(R.string.app_name) + "期间的收集情况，" + getString(R.string.app_name) + "无法统计到。");

        // InfoDetailsActivity tests the key passed here: "head" makes it show the avatar image
        // rather than the content string.
        addJson(u_list, "head", "头像", UserData.getHeadImage()
                , "用于用户注册等功能", "账号注册、修改用户头像时");
        addJson(u_list, "name", "昵称", UserData.getUserName()
                , "用于用户注册等功能", "账号注册、修改用户昵称时");
        addJson(u_list, "phone", "手机号", UserData.getPhone()
                , "用于用户注册等功能", "账号注册、第三方登录绑定时");
        // The city row prefers the located city and falls back to UserData.getCityName when the
        // located city is null or empty.
        addJson(u_list, "district", "城市", !TextUtils.isEmpty(UserData.getLocationInfo().getCity()) ? UserData.getLocationInfo().getCity() : UserData.getCityName()
                , "用于用户选择题库等功能", "选择题库修改学车城市时");
        u_adapter = new InfoListAdapter(this, u_list);
        u_adapter.setInterfaceListener(this);
        rv_user.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rv_user.setAdapter(u_adapter);

        addJson(p_list, "position", "位置"
                , "在获取你的授权后，在你选择题库功能时，" + getString(R.string.app_name) + "会收集你的位置作为筛选题库前置条件的一部分。"
                , "用于用户根据所选择的城市选择对应的题库数据", "选择题库修改学车城市时");
        addJson(p_list, "res", "图片"
                , "在获取你的授权后，在你主动使用成绩单、直播间，报喜报忧等功能时，" + getString(R.string.app_name) + "会收集你的图片作为信息的一部分。"
                , "用于用户上传成绩单证明，直播间签到，报忧证明等功能", "上传成绩单证明、直播间签到、上传报忧信息时");
        p_adapter = new InfoListAdapter(this, p_list);
        p_adapter.setInterfaceListener(this);
        rv_process.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rv_process.setAdapter(p_adapter);
    }

    /**
     * These field names must stay in step with the ones InfoDetailsActivity reads back, since it
     * looks up exactly key, title, content, purpose and scene.
     */
    private void addJson(JSONArray list, String key, String title, String content, String purpose, String scene){
        JSONObject json = new JSONObject();
        json.put("key", key);
        json.put("title", title);
        json.put("content", content);
        json.put("purpose", purpose);
        json.put("scene", scene);
        list.add(json);
    }

    /**
     * Serialises the tapped row so the details screen can parse it back from the "info" string in
     * its bundle.
     */
    @Override
    public void onDetails(JSONObject jObject) {
        Bundle bundle = new Bundle();
        bundle.putString("info", jObject.toJSONString());
        gotoActivityT(InfoDetailsActivity.class, bundle);
    }

    @Override
    public String setTitle() {
        return null;
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_info_list;
    }

    @Override
    public View setLayoutView() {
        return null;
    }
}
