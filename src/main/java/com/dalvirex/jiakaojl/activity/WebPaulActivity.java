/*
 * Shows a bundled HTML agreement page in a WebView. initData sets the title, enables JavaScript,
 * applies the view settings in setWebView and then loads the asset file.
 */
package com.dalvirex.jiakaojl.activity;

import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.base.JKActivity;

public class WebPaulActivity extends JKActivity {

    @Override
    public int setLayoutId() {
        return R.layout.activity_web_paul;
    }

    WebView webview;

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        setTitleText("补偿协议");
        webview.getSettings().setJavaScriptEnabled(true);
        // The clients are set before loadUrl so the page loads inside this WebView instead of
        // being handed to another app.
        setWebView(webview, new WebViewClient());
        // 加载本地协议页面
        webview.loadUrl("file:///android_asset/baoguoxieyi.html");
    }
    public void setWebView(WebView webView, WebViewClient webViewClient) {
        // 支持内置缩放控制
        webView.getSettings().setBuiltInZoomControls(true);
        // 以概览模式加载页面，使内容适应屏幕宽度
        webView.getSettings().setLoadWithOverviewMode(true);
        // 隐藏webview缩放按钮。
        webView.getSettings().setDisplayZoomControls(false);
        // 不显示垂直滚动条
        webView.setVerticalScrollBarEnabled(false);
        // 不显示水平滚动条
        webView.setHorizontalScrollBarEnabled(false);
        // A plain WebChromeClient is installed here, while the caller supplies the WebViewClient.
        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(webViewClient);
    }
}
