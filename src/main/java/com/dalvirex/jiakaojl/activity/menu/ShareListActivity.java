/*
 * Shows the third-party sharing list as a remote web page in a WebView. initData is empty because
 * initView loads the page.
 */
package com.dalvirex.jiakaojl.activity.menu;

import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.dalvirex.baseproject.utils.StatusBarUtil;
import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.base.JKActivity;

/**
 * 第三方信息共享清单
 */
public class ShareListActivity extends JKActivity {
    WebView webView;

    @Override
    public void initView() {
        StatusBarUtil.transparencyBar(this);
        StatusBarUtil.StatusBarDarkMode(this);
        // LOAD_NO_CACHE makes the WebView fetch the page from the network each time instead of
        // reusing a cached copy.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.loadUrl("https://docs.example/html/sfxx.html");
    }

    @Override
    public void initData() {

    }

    @Override
    public String setTitle() {
        return "第三方信息共享清单";
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_share_list;
    }

    @Override
    public View setLayoutView() {
        return null;
    }
}
