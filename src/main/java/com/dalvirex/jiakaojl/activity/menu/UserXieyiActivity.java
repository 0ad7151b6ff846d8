/*
 * User agreement screen that shows a page packaged in the app's assets inside a bound WebView.
 */
package com.dalvirex.jiakaojl.activity.menu;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.Bind;

import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.base.JKActivity;
import com.dalvirex.jiakaojl.utils.ViewUtil;

public class UserXieyiActivity extends JKActivity {
    @Bind(R.id.webview)
    WebView webView;

    @Override
    public int setLayoutId() {
        return R.layout.activity_user_xieyi;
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
        // JavaScript is switched on before the page loads, so scripts in the bundled page can run.
        webView.getSettings().setJavaScriptEnabled(true);
        ViewUtil.setWebView(webView,new WebViewClient());

        // The android_asset path points at the app's assets folder, not at the network.
        webView.loadUrl("file:///android_asset/user.html");
    }


    @Override
    public String setTitle() {
        return "用户协议";
    }
}
