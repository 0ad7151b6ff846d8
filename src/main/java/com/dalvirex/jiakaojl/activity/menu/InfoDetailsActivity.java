/*
 * Shows one entry from the personal-information list. initData reads a JSON string from the
 * incoming bundle under "info" and pulls the key, title, content, purpose and scene fields from
 * it. It then fills the bound views. The entry whose key is "head" shows the user's avatar image
 * instead of the content text.
 */
package com.dalvirex.jiakaojl.activity.menu;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.dalvirex.baseproject.utils.ImagLoaderUtils;
import com.dalvirex.baseproject.utils.StatusBarUtil;
import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.UserData;
import com.dalvirex.jiakaojl.base.JKActivity;
import com.dalvirex.jiakaojl.utils.JsonUtils;
import com.dalvirex.jiakaojl.view.CircleImageView;

public class InfoDetailsActivity extends JKActivity {
    /**
     * Starts as an empty string so the parse below still gets a value when no bundle is passed.
     */
    String info = "";

    TextView tv_title;
    CircleImageView iv_avatar;
    TextView tv_content;
    TextView tv_purpose;
    TextView tv_scene;

    @Override
    public void initView() {
        StatusBarUtil.StatusBarLightMode(this);
    }

    @Override
    public void initData() {

        Bundle bundle = getActivityData();
        if (bundle != null) {
            info = bundle.getString("info");
        }

        JSONObject jObject = JsonUtils.parseJsonObject(info);
        String key = JsonUtils.getJsonString(jObject, "key");
        String title = JsonUtils.getJsonString(jObject, "title");
        String content = JsonUtils.getJsonString(jObject, "content");
        String purpose = JsonUtils.getJsonString(jObject, "purpose");
        String scene = JsonUtils.getJsonString(jObject, "scene");

        // The toolbar title is blanked and the heading goes in tv_title instead, wrapped in
        // brackets with a fixed suffix: for example, title 昵称 gives 【昵称】收集情况.
        setTitleText("");
        tv_title.setText("【" + title + "】收集情况");

        // Only one of the avatar and the content text is visible at a time. The other is set to
        // GONE, so it takes no layout space.
        if ("head".equals(key)) {
            iv_avatar.setVisibility(View.VISIBLE);
            tv_content.setVisibility(View.GONE);
            ImagLoaderUtils.showImage(UserData.getHeadImage(), iv_avatar, R.mipmap.icon_header);
        } else {
            iv_avatar.setVisibility(View.GONE);
            tv_content.setVisibility(View.VISIBLE);
            tv_content.setText(content);
        }

        tv_purpose.setText(purpose);
        tv_scene.setText(scene);
    }

    @Override
    public String setTitle() {
        return null;
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_info_details;
    }

    @Override
    public View setLayoutView() {
        return null;
    }
}
