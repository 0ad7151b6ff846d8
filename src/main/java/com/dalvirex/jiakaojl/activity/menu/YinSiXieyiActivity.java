/*
 * Shows the privacy policy from a bundled HTML file in the app's assets, not from the server.
 * initView finds the web view, and initData loads the file into it.
 */
package com.dalvirex.jiakaojl.activity.menu;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.base.JKActivity;
import com.dalvirex.jiakaojl.utils.ViewUtil;

/**
 * The privacy agreement, read from the app's assets.
 */
public class YinSiXieyiActivity extends JKActivity {
    WebView webView;

    @Override
    public int setLayoutId() {
        return R.layout.activity_yinsi_xieyi;
    }

    @Override
    public View setLayoutView() {
        return null;
    }

    @Override
    public void initView() {
        webView = (WebView) findViewById(R.id.webview);
    }

    @Override
    public void initData() {
        ViewUtil.setWebView(webView, new WebViewClient());
        webView.loadUrl("file:///android_asset/yinsi.html");
    }

    @Override
    public String setTitle() {
        return "隐私政策";
    }
}
