/*
 * Detail screen that loads a server web page for the id in its launch bundle and offers a link to
 * the related questions. The bundle also supplies count, which is shown in the link text, and the
 * question id list. onClick passes that list to StartExcerActivity under quizlist when count is a
 * non-empty value other than "0".
 */
package com.dalvirex.jiakaojl.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.dalvirex.baseproject.utils.LogUtils;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.activity.excercise.StartExcerActivity;
import com.dalvirex.jiakaojl.base.JKExerciseActivity;
import com.dalvirex.jiakaojl.utils.ViewUtil;

import java.util.ArrayList;

/**
 * @describe 详情页 显示网页及相关试题
 */


public class PracticeInfoActivity extends JKExerciseActivity {

    @Bind(R.id.webview)
    WebView webview;

    /**
     * Kept as the string from the bundle; it is null when the key is absent, which onClick treats
     * as no questions.
     */
    String count;
    ArrayList<Integer> intList;

    @Bind(R.id.practiceinfo_text)
    TextView practiceinfoText;

    @Override
    public int setLayoutId() {
        return R.layout.activity_practice_info;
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
        Bundle bd = getActivityData();
        String id = bd.getString("id");
        count = bd.getString("count");
        intList = bd.getIntegerArrayList("data");

        // The progress dialog follows page loading: it is shown on each page start and closed on
        // each finish.
        ViewUtil.setWebView(webview, new WebViewClient() {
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
        LogUtils.e("加载网页：http://203.0.113.10:8899/jkjl/api/NkSubCorrelation/getHtml5?id=" + id);
        webview.loadUrl("http://203.0.113.10:8899/jkjl/api/NkSubCorrelation/getHtml5?id=" + id);
        practiceinfoText.setText("相关试题" + count + "道");
    }

    @Override
    public String setTitle() {
        return "详情";
    }

    @OnClick(R.id.practiceinfo_text)
    public void onClick(View view) {
        // For example, count "5" opens the exercise screen with the id list and the title 相关试题,
        // while null, "" or "0" only shows a toast.
        if (count != null && !count.equals("") && !count.equals("0")) {
            Bundle bd = new Bundle();
            bd.putIntegerArrayList("quizlist", intList);
            bd.putString("title","相关试题");
            gotoActivity(StartExcerActivity.class, bd);
        } else {
            UIUtils.showToastSafe("无相关试题！");
        }
    }

}
