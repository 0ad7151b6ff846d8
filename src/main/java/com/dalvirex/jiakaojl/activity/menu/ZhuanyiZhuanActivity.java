/*
 * Shows a banner picture passed in the extras and, on a tap, opens the "url" extra in WebActivity
 * under this screen's title. With no extras, neither the picture nor the address is set, and the
 * tap does nothing.
 */
package com.dalvirex.jiakaojl.activity.menu;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.dalvirex.baseproject.utils.ImagLoaderUtils;
import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.base.JKActivity;

/**
 * The banner's page: shows the picture from the extra "bg"; a tap opens the extra "url".
 */
public class ZhuanyiZhuanActivity extends JKActivity implements View.OnClickListener {
    ImageView iv_bg;
    private String url;

    @Override
    public int setLayoutId() {
        return R.layout.activity_zhuanyizhuan;
    }

    @Override
    public View setLayoutView() {
        return null;
    }

    @Override
    public void initView() {
        iv_bg = (ImageView) findViewById(R.id.iv_bg);
        iv_bg.setOnClickListener(this);
    }

    @Override
    public void initData() {
        Bundle bundle = getActivityData();
        if (bundle != null) {
            url = bundle.getString("url");
            // The mipmap banner is the fallback picture passed to the loader.
            ImagLoaderUtils.showImage(bundle.getString("bg"), iv_bg, R.mipmap.zyz_my_banner);
        }
    }

    @Override
    public void onClick(View v) {
        // An empty or missing url makes the tap do nothing.
        if (!TextUtils.isEmpty(url)) {
            Bundle bundle = new Bundle();
            // The title sent along is this screen's own title.
            bundle.putString("title", setTitle());
            bundle.putString("url", url);
            gotoActivity(WebActivity.class, bundle);
        }
    }

    @Override
    public String setTitle() {
        return "转一转";
    }
}
