package com.dalvirex.jiakaojl.activity.new6_5;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dalvirex.jiakaojl.JKGlobalParams;
import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.base.JKActivity;
import com.dalvirex.jiakaojl.utils.ViewUtil;

/**
 * 常见问题: the page from the server.
 */
public class WentiListActivity extends JKActivity {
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
        webView.getSettings().setJavaScriptEnabled(true);
        ViewUtil.setWebView(webView, new WebViewClient());
        webView.loadUrl(JKGlobalParams.BASE_URL + "page/wenti");
    }

    @Override
    public String setTitle() {
        return "常见问题";
    }
}
