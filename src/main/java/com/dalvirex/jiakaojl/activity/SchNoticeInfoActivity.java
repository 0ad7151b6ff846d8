/*
 * Shows the detail of one school notice as a web page. The notice id read from getActivityData()
 * is appended to a fixed server URL, and the result is loaded into the bound WebView. The progress
 * dialog follows page loading: it opens in onPageStarted and closes in onPageFinished.
 * SchoolNoticeActivity starts this screen with that id.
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

/*
*驾校公告详情
* */
public class SchNoticeInfoActivity extends JKActivity {

    @Bind(R.id.webview)
    WebView webView;

    @Override
    public int setLayoutId() {
        return R.layout.activity_sch_notice_info;
    }

    @Override
    public View setLayoutView() {
        return null;
    }

    @Override
    public void initView() {
        // The client passed to ViewUtil.setWebView carries the dialog handling, so each page start
        // shows the dialog and each page finish dismisses it.
        ViewUtil.setWebView(webView, new WebViewClient() {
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
        // The logged string and the loaded URL are built the same way, so a change to one should
        // be made to both.
        LogUtils.e("加载网页：http://203.0.113.10:8899/jkjl/api/NkSubCorrelation/getHtml5?id=" + getActivityData().getInt("id"));
        webView.loadUrl("http://203.0.113.10:8899/jkjl/api/NkSubCorrelation/getHtml5?id=" + getActivityData().getInt("id"));
    }

    @Override
    public void initData() {

    }

    @Override
    public String setTitle() {
        return "详情";
    }
}
