package com.dalvirex.jiakaojl.activity.menu;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.base.JKActivity;
import com.dalvirex.jiakaojl.utils.ViewUtil;

/**
 * A page whose title and address come in the extras "title" and "url".
 */
public class WebActivity extends JKActivity {
    WebView webView;

    @Override
    public int setLayoutId() {
        return R.layout.activity_web_page;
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
        Bundle bundle = getActivityData();
        if (bundle != null) {
            setTitleText(bundle.getString("title"));
        }
        load(bundle == null ? null : bundle.getString("url"));
    }

    /** Loads the page; the fixed pages of the server (agreements, class types, FAQ) are subclasses. */
    protected void load(String url) {
        webView.getSettings().setJavaScriptEnabled(true);
        ViewUtil.setWebView(webView, new WebViewClient());
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    @Override
    public String setTitle() {
        return "";
    }
}
