/*
 * Screen that shows a local HTML page from the app's assets in a web view, under the title "关于我们".
 */
package com.dalvirex.jiakaojl.activity.menu;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.Bind;

import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.base.JKActivity;
import com.dalvirex.jiakaojl.utils.ViewUtil;

public class AboutUsActivity extends JKActivity {
    @Bind(R.id.webview)
    WebView webView;

    @Override
    public int setLayoutId() {
        return R.layout.activity_about_us;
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
        // JavaScript is turned on before the page loads so that its scripts can run.
        webView.getSettings().setJavaScriptEnabled(true);
        ViewUtil.setWebView(webView, new WebViewClient());
        //加载本地的html页面
        webView.loadUrl("file:///android_asset/aboutus.html");
    }

    @Override
    public String setTitle() {
        return "关于我们";
    }
}
