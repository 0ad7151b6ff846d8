/*
 * Acts as a short-lived launcher that reads page, from and a hint bean from the "data" bundle
 * extra, prepares a video player and web view, and then always hands off to UnityRealCarActivity.
 * Every path through onCreate ends in toDengGuang, which posts a runnable to the activity's
 * handler. The runnable builds a JSON payload, stores page and payload on the JKapp instance,
 * passes the same values as intent extras, starts the Unity activity and finishes this one. The
 * back and tv_kaiqi buttons reach onClick1 through the generated binder. The login dialog and
 * installed-package helpers are standalone utilities.
 */
package com.dalvirex.jiakaojl.activity.new6_5;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.alibaba.fastjson.JSONObject;
import com.dalvirex.baseproject.net.callback.GActivityCallback;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.jiakaojl.JKapp;
import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.UserData;
import com.dalvirex.jiakaojl.bean.AdSettingBean;
import com.dalvirex.jiakaojl.bean.ZhenCheHintBean;
import com.dalvirex.jiakaojl.utils.AlertDialogUtils;
import com.dalvirex.jiakaojl.utils.LjUtils;
import com.dalvirex.jiakaojl.utils.Logs;
import com.dalvirex.jiakaojl.utils.OneLoginHelper;
import com.dalvirex.jiakaojl.utils.ViewUtil;
import com.unity3d.utils.UnityUtils;

public class RealCarActivity extends FragmentActivity implements GActivityCallback, View.OnClickListener {
    JzvdStd video;
    private ZhenCheHintBean hintBean;
    /**
     * These default to empty strings, but Bundle.getString returns null for a missing key, so
     * after onCreate they can be null and are then put into the JSON payload as null.
     */
    private String page = "";
    private String from = "";

    WebView webView;

    RelativeLayout title_back;

    /**
     * The handler only reacts to message code 100, which triggers the same hand-off as the button.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 100) {
                toDengGuang();
            }
            return true;
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_real_car);
        ButterKnife.bind(this);

        Bundle data = getActivityData();
        if (data != null) {
            page = data.getString("page");
            from = data.getString("from");
            hintBean = (ZhenCheHintBean) data.getSerializable("bean");
        }
        Logs.e("xxx from = " + from + ", bean0 = " + hintBean);
        // With no hint bean the player and web view are left unset and the code goes straight to
        // the hand-off below.
        if(hintBean!=null) {
            // The video path is routed through the app's proxy, and the player plays the proxied
            // URL.
            String proxyUrl = JKapp.getProxy(this).getProxyUrl(hintBean.getData().getVideoPath());
            video.setUp(proxyUrl, "");
            Logs.e("xxx getLoginAccount = " + hintBean.getData().getLoginAccount());
            // A non-zero login account skips the web view setup and hands off at once; the early
            // return keeps toDengGuang from being posted twice.
            if (hintBean.getData().getLoginAccount() != 0) {
                toDengGuang();
                return;
            } else {
                ViewUtil.setWebView(webView, new WebViewClient() {//设置跳转不用系统浏览器打开
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                    }

                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);
                    }
                });
                // The web view is shown only when LjUtils.isLianWang reports true for this
                // context, and is hidden otherwise.
                if (LjUtils.isLianWang(this)) {
                    webView.setVisibility(View.VISIBLE);
                } else {
                    webView.setVisibility(View.GONE);
                }
            }
        }
        Logs.e("xxx 会员 = " + UserData.getIsLightAdOpen()
                + ", isVip = " + UnityUtils.get().isVip() + ", isExamine = " + JKapp.getInstance2().isExamine);
        // Reached when there is no bean or when the login account is 0, so the web view setup
        // above is followed by the same hand-off.
        toDengGuang();
    }

    public void toDengGuang() {
        // Posting to the main-thread handler delays the start of the next activity until onCreate
        // has returned.
        handler.post(new Runnable() {
            @Override
            public void run() {
                // The payload holds from, the app version name and "isVip" or "notVip", depending
                // on UnityUtils.
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("from", from);
                jsonObject.put("version", LjUtils.getVersionName(getContext()));
                if(UnityUtils.get().isVip()){
                    jsonObject.put("vip", "isVip");
                }else{
                    jsonObject.put("vip", "notVip");
                }

                String data = jsonObject.toString();
                Logs.e("xxx toDengGuang data = " + data);
                // Page and payload are written both to the application object and to the intent,
                // so the target activity can read either.
                JKapp.getInstance2().unityPage = page;
                JKapp.getInstance2().unityData = data;
                Intent intent=new Intent(getContext(), UnityRealCarActivity.class);
                intent.putExtra("page", page);
                intent.putExtra("data", data);
                startActivity(intent);
                // Finishing right after startActivity removes this screen from the back stack.
                finish();
            }
        });
    }

    /**
     * This is the target of the binder's click listeners: back closes the screen, and tv_kaiqi
     * runs the same hand-off as onCreate.
     */
    public void onClick1(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.title_back:
                finish();
                break;
            case R.id.tv_kaiqi:
                toDengGuang();
                break;
        }
    }

    /**
     * Handles only the R.id.back id, which the generated binder doesn't register.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onResult(int resultCode, Object... object) {

    }

    /**
     * For request 233, a non-zero code in the AdSettingBean shows the bean's message as a toast; a
     * zero code does nothing.
     */
    @Override
    public void success(Object result, int requestCode) {
        switch (requestCode) {
            case 233: {
                AdSettingBean bean = (AdSettingBean) result;
                if (bean.getCode() != 0) {
                    UIUtils.showToastSafe(bean.getMsg());
                    return;
                }
            }
            break;
        }
    }

    @Override
    public void onFaild(int requestCode, boolean connectFailed, Throwable throwable) {

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops and releases every Jzvd player when the activity leaves the foreground.
        Jzvd.releaseAllVideos();
    }

    @Override
    public void onBackPressed() {
        // Jzvd.backPress returns true when the player has used the back press itself, so the
        // activity stays open in that case.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * Returns null when there is no intent or when the intent has no bundle under "data".
     */
    public Bundle getActivityData() {
        Intent intent = getIntent();
        if (intent == null) return null;
        Bundle bundle = intent.getBundleExtra("data");
        return bundle;
    }

    public void gotoLogin() {
        OneLoginHelper.get().start(getContext());
    }

    /**
     * Returns true when the user is logged in. Otherwise it shows a dialog and returns false; both
     * buttons finish the activity, and confirming starts the one-click login first.
     */
    public boolean showLogin() {
        if (!UserData.isLogin()) {
            AlertDialogUtils.showLogchange("请登录", "您需要登录才能继续操作", "登录", "取消", this, new AlertDialogUtils.DialogListener() {
                @Override
                public void Dialogok() {
                    gotoLogin();
                    finish();
                }

                @Override
                public void Dialogcancel() {
                    finish();
                }
            });
            return false;
        }
        return true;
    }

    /**
     * A NameNotFoundException means the fixed package isn't installed, and the method returns
     * false in that case.
     */
    public boolean isHave() {
        PackageInfo packageInfo;
        try {
            packageInfo = getPackageManager().getPackageInfo("com.loongx.DriveExam", 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            packageInfo = null;
        }
        if (packageInfo == null) {
            System.out.println("not installed");
            return false;
        } else {
            System.out.println("is installed");
            return true;
        }
    }

    /**
     * Lets code inside anonymous classes, such as the posted runnable, refer to the activity where
     * `this` would mean the inner object.
     */
    public Activity getContext() {
        return this;
    }

    @Override
    public void onNetStart() {

    }

    @Override
    public void onNetFinish() {

    }
}
