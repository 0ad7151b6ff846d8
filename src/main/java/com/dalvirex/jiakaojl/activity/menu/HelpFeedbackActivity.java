/*
 * Shows the server's help page in a web view and opens the feedback screen from a button. initView
 * must find the web view before initData loads the page into it.
 */
package com.dalvirex.jiakaojl.activity.menu;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dalvirex.jiakaojl.JKGlobalParams;
import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.base.JKActivity;
import com.dalvirex.jiakaojl.utils.ViewUtil;

/**
 * Help and feedback: the help page from the server, and the button that opens the feedback
 * screen.
 */
public class HelpFeedbackActivity extends JKActivity implements View.OnClickListener {
    WebView webView;

    @Override
    public int setLayoutId() {
        return R.layout.activity_help_feedback;
    }

    @Override
    public View setLayoutView() {
        return null;
    }

    @Override
    public void initView() {
        webView = (WebView) findViewById(R.id.webview);
        // Only this view is given the listener, so every onClick opens the feedback screen.
        findViewById(R.id.help_feedback).setOnClickListener(this);
    }

    @Override
    public void initData() {
        ViewUtil.setWebView(webView, new WebViewClient());
        // The page address is the server base address plus "page/help".
        webView.loadUrl(JKGlobalParams.BASE_URL + "page/help");
    }

    @Override
    public void onClick(View v) {
        gotoActivity(CommentActivity.class);
    }

    @Override
    public String setTitle() {
        return "帮助与反馈";
    }
}
