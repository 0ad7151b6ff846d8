/*
 * Shows one tip's detail page in a WebView, loaded from the server by the id in the launching
 * bundle. initData gives the web view a client that shows the dialog when a page starts loading
 * and dismisses it when loading finishes, then logs and loads the page URL.
 */
package com.dalvirex.jiakaojl.activity;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.Bind;

import com.dalvirex.baseproject.utils.LogUtils;
import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.base.JKActivity;
import com.dalvirex.jiakaojl.utils.ViewUtil;

public class Cheatsh5Activity extends JKActivity {

    @Bind(R.id.webview)
    WebView webView;

    @Override
    public int setLayoutId() {
        return R.layout.activity_cheatsh5;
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
        // The client is set before loadUrl so that the first page's start and finish callbacks
        // reach it.
        ViewUtil.setWebView(webView, new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                dismissDialog();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                showDialog();
            }
        });
        LogUtils.e("加载网页：http://203.0.113.10:8899/jkjl/api/NkSubCorrelation/getHtml5?id=" + getActivityData().getInt("id"));
        // The URL is built separately here and in the log line, so both must be changed together;
        // a missing id yields 0.
        webView.loadUrl("http://203.0.113.10:8899/jkjl/api/NkSubCorrelation/getHtml5?id=" + getActivityData().getInt("id"));
    }

    @Override
    public String setTitle() {
        return "详情";
    }
}
