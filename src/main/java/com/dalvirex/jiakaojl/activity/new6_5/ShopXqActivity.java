/*
 * Shows one ShangPinBean item passed in under the "bean" key, with its image, title, content and
 * price. An HTML page for the item's uid is loaded into the web view. Pressing goumaiBtn sends a
 * logged-in user to GoumaiActivity with the same bean and request code 101. A result code of 101
 * from there closes this page too.
 */
package com.dalvirex.jiakaojl.activity.new6_5;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvirex.baseproject.utils.ImagLoaderUtils;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.base.JKActivity;
import com.dalvirex.jiakaojl.bean.ShangPinBean;
import com.dalvirex.jiakaojl.pre.New6_5Pre;
import com.dalvirex.jiakaojl.utils.ParamsUtils;
import com.dalvirex.jiakaojl.utils.ViewUtil;

public class ShopXqActivity extends JKActivity {

    View statusbar;
    WebView webView;
    TextView tv_title;
    TextView tv_content;
    TextView tv_price;
    ImageView iv_img;

    ShangPinBean.DataBean bean;

    New6_5Pre pre;

    @Override
    public void initView() {
        // Gives the statusbar spacer the height stored in UIUtils.statusHeight so the page content
        // starts below the system status bar.
        ParamsUtils.get().layoutParams(statusbar,-1,UIUtils.statusHeight);
        pre=new New6_5Pre(this);
    }

    @Override
    public void initData() {
        Bundle bundle=getActivityData();
        if (bundle!=null) {
            bean = (ShangPinBean.DataBean) bundle.getSerializable("bean");
        }

        //设置加载页面
        ViewUtil.setWebView(webView, new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }
        });
        // setMixedContentMode exists only from API 21, hence the check; it lets the HTTPS page
        // load HTTP resources.
        if (Build.VERSION.SDK_INT >= 21) {
            WebSettings settings = webView.getSettings();
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }


        // Without a bean the views keep their layout defaults and no page is loaded.
        if (bean!=null) {
            ImagLoaderUtils.showImage(bean.getImage(), iv_img, R.mipmap.icon_errorpic);
            tv_title.setText(bean.getTitle());
            tv_content.setText(bean.getContent());
            // The price gets a ￥ prefix, so a price of 99 shows as "￥99".
            tv_price.setText("￥"+bean.getPrice());

            webView.loadUrl("https://app.drivingquiz.example/jkjl//admin/peilian/getHtml2?id=" + bean.getUid());

        }
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_shop_xq;
    }

    @Override
    public View setLayoutView() {
        return null;
    }

    @Override
    public String setTitle() {
        return "";
    }

    public void onClick(View view) {
        if (view.getId()==R.id.goumaiBtn){
            // The request code is 101, matching the result code that onActivityResult checks for.
            if (showLogin()){
                Bundle bundle = new Bundle();
                bundle.putSerializable("bean",bean);
                gotoActivityForResult(GoumaiActivity.class,bundle,101);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must be 101. Any other result, such as RESULT_CANCELED (0) after backing out,
        // leaves this page open.
        if (requestCode==101&&resultCode==101){
            ShopXqActivity.this.finish();
        }
    }
}
