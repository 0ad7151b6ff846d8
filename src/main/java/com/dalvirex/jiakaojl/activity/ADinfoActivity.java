/*
 * Shows, in a WebView titled 详情, the SCHOOL_H5 page for the user's chosen school, or for school id
 * 0 when none is chosen. A dialog is shown while each page loads.
 */
package com.dalvirex.jiakaojl.activity;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.Bind;

import com.dalvirex.baseproject.utils.LogUtils;
import com.dalvirex.jiakaojl.JKGlobalParams;
import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.UserData;
import com.dalvirex.jiakaojl.base.JKActivity;
import com.dalvirex.jiakaojl.utils.ViewUtil;

public class ADinfoActivity extends JKActivity {
    @Bind(R.id.webview)
    WebView webView;

    @Override
    public int setLayoutId() {
        return R.layout.activity_main2;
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
        // The client is set before loadUrl below, so the very first load already shows the dialog
        // and then dismisses it when the page finishes.
        ViewUtil.setWebView(webView, new WebViewClient() {
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                dismissDialog();
            }

            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                showDialog();
            }
        });
        String url;
        // isSelectDshool needs a saved login with a non-zero school id and a non-empty school
        // name. If any of these fails, the URL ends in schoolId=0.
        if (UserData.isSelectDshool()) {
            url = JKGlobalParams.SCHOOL_H5 + UserData.getLogin().getData().getSchoolId();
            LogUtils.e("加载网页：" + url);
        } else
            url = JKGlobalParams.SCHOOL_H5 + 0;
        webView.loadUrl(url);
    }

    @Override
    public String setTitle() {
        return "详情";
    }
}
