/*
 * Shows a list of video explanations fetched through HomePre, plays the selected one in an Aliyun
 * player, and loads that item's HTML detail page into a web view. initData reads examType,
 * shipinType and position from the activity bundle, sets up the player cache, the web view and the
 * adapter, and then starts the request. success fills the shared list and auto-selects the first
 * item, and item clicks reselect with a VIP check. shitiID tracks the current item's linked
 * question ids for the related-questions button. Orientation changes resize the player between a
 * 16:9 portrait box and full screen, with isHeng recording which one is current.
 */
package com.dalvirex.jiakaojl.activity.new6_5;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.vodplayer.media.AliyunLocalSource;
import com.aliyun.vodplayerview.widget.AliyunScreenMode;
import com.aliyun.vodplayerview.widget.AliyunVodPlayerView;
import com.dalvirex.baseproject.utils.StatusBarUtil;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.UserData;
import com.dalvirex.jiakaojl.activity.excercise.StartExcerActivity;
import com.dalvirex.jiakaojl.adapter.ShiPinJieXiAdapter;
import com.dalvirex.jiakaojl.base.JKActivity;
import com.dalvirex.jiakaojl.bean.ShiPinJieTiBean;
import com.dalvirex.jiakaojl.pre.HomePre;
import com.dalvirex.jiakaojl.utils.LjUtils;
import com.dalvirex.jiakaojl.utils.ViewUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 视频讲解页面
 */
public class ShiPinJieTiActivity extends JKActivity implements ShiPinJieXiAdapter.MyOnClickListener {

    /**
     * Created in initView and used in initData, so initView has to run first.
     */
    HomePre pre;
    private int examType;


    RecyclerView recycleView1;
    WebView webView;
    TextView tv_title;
    TextView tv_liulanliang;
    AliyunVodPlayerView video;//视频播放器
    LinearLayout ll_bottom;
    ScrollView scrollView;
    ShiPinJieXiAdapter adapter;
    /**
     * Shared by the adapter and by success; success replaces the contents in place so the adapter
     * keeps its reference.
     */
    List<ShiPinJieTiBean.DataBean> list = new ArrayList<>();
    private String shipinType = "";
    /**
     * Holds comma-separated question ids from the selected item; an empty value means the related
     * button only shows a toast.
     */
    private String shitiID="";//题目ID
    int position=0;
    /**
     * Set by updatePlayerViewMode; when true, back rotates to portrait instead of closing the
     * screen.
     */
    boolean isHeng = false;//是否横屏

    @Override
    public int setLayoutId() {
        return R.layout.activity_shipin_jiexi;
    }

    @Override
    public View setLayoutView() {
        // A null view and a null title here leave the base class using the layout id above.
        return null;
    }

    @Override
    public String setTitle() {
        return null;
    }

    @Override
    public void initView() {
        StatusBarUtil.StatusBarLightMode(this);
        pre = new HomePre(this);
        if (Build.VERSION.SDK_INT >= 21) {
            // On API 21 and above the web view may load HTTP resources inside HTTPS pages.
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
    }

    @Override
    public void initData() {
        Bundle activityData = getActivityData();
        if (activityData != null) {
            examType = activityData.getInt("examType");
            shipinType = activityData.getString("shipinType");
            position = activityData.getInt("position");
        }

        // The player cache lives in a fixed directory under external storage.
        String sdDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/test_save_cache12"; //这是sd卡存储路径
        //开启播放缓存，设置缓存路径
        video.setPlayingCache(true, sdDir, 60 * 60, 500);
        video.setTheme(AliyunVodPlayerView.Theme.Orange);//橙色主题
        video.setTitleBarCanShow(false);//是否显示标题和返回按钮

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
        // The web view is shown only when LjUtils.isLianWang reports true.
        if (LjUtils.isLianWang(this)) {
            webView.setVisibility(View.VISIBLE);
        } else {
            webView.setVisibility(View.GONE);
        }
        // Sizes the player for the current orientation before any data arrives.
        updatePlayerViewMode();

        // The adapter has to exist before the request, because success calls notifyDataSetChanged
        // on it.
        toDate();
        pre.getShiPinJieXi(examType+"",shipinType);
    }

    public void toDate() {
        // A horizontal, non-reversed list; it is made unfocusable so it doesn't take focus from
        // the other views.
        recycleView1.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        adapter = new ShiPinJieXiAdapter(this, list, this);
        recycleView1.setAdapter(adapter);
        recycleView1.setFocusable(false);
    }

    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.title_back:
                // In landscape, back only asks for portrait and clears isHeng; the layout is
                // resized when onConfigurationChanged runs.
                if(isHeng) {
                    isHeng = false;
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }else{
                    finish();
                }
                break;
            case R.id.tv_xiangguan:
                if (!TextUtils.isEmpty(shitiID)){
                    // Each comma-separated piece must parse as an integer; for example "12,34"
                    // becomes [12, 34], which is passed to StartExcerActivity as "quizlist" with
                    // examType.
                    List<String> asList = Arrays.asList(shitiID.split(","));
                    ArrayList<Integer> arrayList = new ArrayList<>();
                    for (int i = 0; i < asList.size(); i++) {
                        arrayList.add(Integer.valueOf(asList.get(i)));
                    }
                    Bundle bundle = new Bundle();
                    bundle.putIntegerArrayList("quizlist", arrayList);
                    bundle.putString("title","视频讲解");
                    bundle.putInt("examType",examType);
                    gotoActivity(StartExcerActivity.class,bundle);
                }else{
                    UIUtils.showToast("暂无试题");
                }
                break;
        }
    }

    @Override
    public void onKaoChangItemClick(View view, int position) {//播放视频
        // Positions 0 and 1 play for everyone; from position 2 on, only users for whom
        // UserData.isSvip is true can play, and others see the VIP prompt.
        if (position < 2) {
            tv_liulanliang.setText("浏览量：" + list.get(position).getLiulannumber());
            tv_title.setText(list.get(position).getTitle());
            webView.loadUrl("https://app.sample.example/jkjl/api/nkSysShiPinJieTi/shipinjietihtml?id=" + list.get(position).getId());
            setPlaySource(list.get(position).getShipinurl());
            shitiID=list.get(position).getSubids();//播放视频后关联试题
        } else {
            // This repeats the free branch's steps: label, title, HTML page by id, video source
            // and linked question ids.
            if(UserData.isSvip()) {
                tv_liulanliang.setText("浏览量：" + list.get(position).getLiulannumber());
                tv_title.setText(list.get(position).getTitle());
                webView.loadUrl("https://app.sample.example/jkjl/api/nkSysShiPinJieTi/shipinjietihtml?id=" + list.get(position).getId());
                setPlaySource(list.get(position).getShipinurl());
                shitiID=list.get(position).getSubids();//播放视频后关联试题
            }else{
                showVip(examType,2,"开通至尊VIP服务之后才能查看相关内容");
            }
        }

    }


    @Override
    public void success(Object result, int requestCode) {
        super.success(result, requestCode);
        dismissDialog();
        // The list is replaced only when the bean passes isStatus200, so a failed status leaves
        // the old list on screen.
        if (requestCode == 202) {
            ShiPinJieTiBean bean = (ShiPinJieTiBean) result;
            if (isStatus200(bean)) {
                list.clear();
                list.addAll(bean.getData());
                adapter.notifyDataSetChanged();
                // An empty result leaves the labels, the web page, the player and shitiID from
                // before unchanged.
                if (list.size() > 0) {
                    tv_liulanliang.setText("浏览量：" + list.get(0).getLiulannumber());
                    tv_title.setText(list.get(0).getTitle());
                    webView.loadUrl("https://app.sample.example/jkjl/api/nkSysShiPinJieTi/shipinjietihtml?id=" + list.get(0).getId());
                    setPlaySource(list.get(0).getShipinurl());
                    // This reads the bean's first element, which is the same item as list.get(0)
                    // once the list has been refilled.
                    shitiID=bean.getData().get(0).getSubids();//播放视频后关联试题
                }
            }
        }
    }

    @Override
    public void onFaild(int requestCode, boolean connectFailed, Throwable throwable) {
        super.onFaild(requestCode, connectFailed, throwable);
        // Dismisses the loading dialog on failure, as success does.
        dismissDialog();
    }

    /**
     * Wraps the URI in an AliyunLocalSource and turns on autoplay, so choosing an item starts
     * playback at once.
     */
    private void setPlaySource(String uri) {
        AliyunLocalSource.AliyunLocalSourceBuilder asb = new AliyunLocalSource.AliyunLocalSourceBuilder();
        asb.setSource(uri);
        AliyunLocalSource alsrc = asb.build();
        video.setLocalSource(alsrc);
        video.setAutoPlay(true);
    }

    private void updatePlayerViewMode() {
        // Looks the player up again by id, replacing the bound field, and does nothing when the
        // layout has no such view.
        video = (AliyunVodPlayerView) findViewById(R.id.video_view);
        if (video != null) {
            int orientation = getResources().getConfiguration().orientation;
            Log.e("lexiang",orientation+"-------------切换");
            // Portrait clears the full-screen window flag, restores the bottom bar and puts the
            // player in small mode.
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                //竖屏：显示状态栏
                if (Build.DEVICE.equalsIgnoreCase("mx5")
                        || Build.DEVICE.equalsIgnoreCase("Redmi Note2")
                        || Build.DEVICE.equalsIgnoreCase("Z00A_1")) {

                }
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                video.setSystemUiVisibility(View.VISIBLE);

                //竖屏：设置播放器高度
                ViewGroup.LayoutParams layoutParams = video.getLayoutParams();
                // Gives the player a 16:9 box; for example, a UIUtils.width of 1080 gives 1080 ×
                // 0.5625 = 607.5, which the cast truncates to 607.
                layoutParams.height = (int) (UIUtils.width * (9.0f / 16));
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                Log.e("post", layoutParams.height + "------------高宽" + layoutParams.width);
                video.setLayoutParams(layoutParams);
                isHeng=false;
                ll_bottom.setVisibility(View.VISIBLE);
                video.changeScreenMode(AliyunScreenMode.Small);
            } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                //横屏：隐藏状态栏
                if (Build.DEVICE.equalsIgnoreCase("mx5")
                        || Build.DEVICE.equalsIgnoreCase("Redmi Note2")
                        || Build.DEVICE.equalsIgnoreCase("Z00A_1")
                        || (Build.DEVICE.equalsIgnoreCase("V4") && Build.MANUFACTURER.equalsIgnoreCase("Meitu"))) {

                } else {
                    // The listed devices skip this; all others get a full-screen window and
                    // immersive-sticky flags that hide the status and navigation bars.
                    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                            WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    video.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                            | View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                }
                //横屏：播放器宽高铺满
                ViewGroup.LayoutParams layoutParams = video.getLayoutParams();
                // Landscape fills the screen in both directions, hides the bottom bar and switches
                // the player to full mode.
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                Log.e("post", layoutParams.height + "------------高****宽" + layoutParams.width);
                video.setLayoutParams(layoutParams);
                isHeng=true;
                ll_bottom.setVisibility(View.GONE);
                video.changeScreenMode(AliyunScreenMode.Full);
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updatePlayerViewMode();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // These null checks are needed because onDestroy sets video to null.
        if (video != null) {
            video.onResume();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (video != null) {
            video.onStop();
        }
    }

    @Override
    protected void onDestroy() {
        // The player is destroyed and its reference dropped before the base class finishes
        // destruction.
        if (video != null) {
            video.onDestroy();
            video = null;
        }
        super.onDestroy();
    }
}
