/*
 * Shows a web page whose title and URL come from the "title" and "h5" bundle extras. All the work
 * happens in initData: it reads the extras, sets the title, and configures the bound WebView
 * through ViewUtil with a client whose overrides only call super. It then loads the URL and hides
 * the WebView when LjUtils.isLianWang returns false.
 */
package com.dalvirex.jiakaojl.activity.new6_5;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dalvirex.baseproject.utils.LogUtils;
import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.base.JKActivity;
import com.dalvirex.jiakaojl.utils.LjUtils;
import com.dalvirex.jiakaojl.utils.ViewUtil;

public class H5Activity extends JKActivity {

    @Override
    public void initView() {

    }

    WebView webView;

    @Override
    public void initData() {
        Bundle bundle = getActivityData();
        // Without a bundle, title and h5 keep their "" defaults, so an empty title is set and
        // loadUrl gets an empty string. A bundle missing a key gives null from getString instead.
        if(bundle!=null){
            title = bundle.getString("title");
            h5 = bundle.getString("h5");
        }
        LogUtils.e("加载网页："+h5);
        setTitleText(title);
        ViewUtil.setWebView(webView, new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }
        });
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Lets an https page load passive http resources such as images, but not http scripts
            // or frames; setMixedContentMode only exists from Lollipop on.
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // The page is requested whether or not isLianWang passes. Only the WebView's visibility
        // depends on that check.
        webView.loadUrl(h5);
        if (LjUtils.isLianWang(this)) {
            webView.setVisibility(View.VISIBLE);
        } else {
            webView.setVisibility(View.GONE);
        }
    }

    /**
     * These fields are initialized before initData runs, so the bundle values overwrite the
     * defaults.
     */
    String title = "";
    String h5 = "";

    @Override
    public int setLayoutId() {
        return R.layout.activity_h5;
    }

    @Override
    public View setLayoutView() {
        return null;
    }

    @Override
    public String setTitle() {
        return "";
    }
}
