/*
 * Shows one skill detail screen from the extras "count", "id" and "ids". initData shows the
 * related-questions block only for a usable count, then loads a web page built from the id. A
 * progress dialog stays up from page start to page finish. Tapping the count label either opens
 * the exercise screen with the "ids" list or shows a toast saying there are no related questions.
 */
package com.dalvirex.jiakaojl.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.dalvirex.baseproject.utils.LogUtils;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.activity.excercise.StartExcerActivity;
import com.dalvirex.jiakaojl.base.JKActivity;
import com.dalvirex.jiakaojl.utils.ViewUtil;

public class SkillInfoActivity extends JKActivity {

    @Override
    public int setLayoutId() {
        return R.layout.activity_skill_info;
    }

    @Override
    public View setLayoutView() {
        return null;
    }

    @Override
    public void initView() {

    }

    @Bind(R.id.webview)
    WebView webView;
    @Bind(R.id.quiz_container)
    LinearLayout quiz_container;
    @Bind(R.id.quiz_count)
    TextView quiz_count;

    /**
     * Kept as the raw string so onClick can repeat the exact test that initData used.
     */
    String count;


    @Override
    public void initData() {
        count = getActivityData().getString("count");
        // For example, a count of null, "" or "0" hides the container, while "12" shows it with
        // label text that contains 12.
        if (count != null && !count.equals("") && !count.equals("0")){
            quiz_container.setVisibility(View.VISIBLE);
            quiz_count.setText("相关试题"+count+"道");
        }else{
            quiz_container.setVisibility(View.GONE);
        }
        // Each page load pairs showDialog in onPageStarted with dismissDialog in onPageFinished,
        // so the dialog covers the whole load.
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
        LogUtils.e("加载网页：http://203.0.113.10:8899/jkjl/api/NkSubCorrelation/getHtml5?id="+getActivityData().getString("id"));
        // The id is added to the query by plain string concatenation, so a missing id makes the
        // text "null".
        webView.loadUrl("http://203.0.113.10:8899/jkjl/api/NkSubCorrelation/getHtml5?id="+getActivityData().getString("id"));
    }

    @Override
    public String setTitle() {
        return "详情";
    }
    @OnClick(R.id.quiz_count)
    public void onClick(View view){
        // This is the same three-part test as in initData, so a click only starts the exercise
        // when the block was shown for a real count.
        if (count != null && !count.equals("") && !count.equals("0")) {// 进入考试
            Bundle bundle = new Bundle();
            // The list stored as "ids" is handed on under the key "quizlist", which is the key
            // StartExcerActivity receives.
            bundle.putIntegerArrayList("quizlist",getActivityData().getIntegerArrayList("ids"));
            bundle.putString("title","相关试题");
            gotoActivity(StartExcerActivity.class, bundle);
        }else{
            UIUtils.showToastSafe("无相关试题！");
        }
    }
}
