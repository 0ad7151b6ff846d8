/*
 * Plays one video in an Aliyun player and loads a web page (h5) below it, with settings taken from
 * the launching bundle. For type "kaochang", an overlay blocks playback. A membership query
 * (request 219) removes the overlay and starts playback when the user subscribes for this
 * examType. Otherwise the overlay and login button create a membership order (request 220) that
 * leads to PayActivity. For type "vip", playback starts at once, and after the halfway point a
 * user status query (ONE_STATUS) sends non-VIP users to ServiceChargesActivity. The layout
 * switches between a 16:9 portrait player and a full-window landscape player on configuration and
 * focus changes.
 */
package com.dalvirex.jiakaojl.activity.new6_5;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jzvd.Jzvd;

import com.alivc.player.VcPlayerLog;
import com.aliyun.vodplayer.media.AliyunLocalSource;
import com.aliyun.vodplayer.media.IAliyunVodPlayer;
import com.aliyun.vodplayerview.widget.AliyunVodPlayerView;
import com.dalvirex.baseproject.utils.LogUtils;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.UserData;
import com.dalvirex.jiakaojl.activity.PayActivity;
import com.dalvirex.jiakaojl.activity.ServiceChargesActivity;
import com.dalvirex.jiakaojl.base.JKActivity;
import com.dalvirex.jiakaojl.bean.AllStatusBean;
import com.dalvirex.jiakaojl.bean.OrderInfoBean;
import com.dalvirex.jiakaojl.bean.VideoVipBean;
import com.dalvirex.jiakaojl.pre.New6_5Pre;
import com.dalvirex.jiakaojl.pre.UserPre;
import com.dalvirex.jiakaojl.utils.AlertDialogUtils;
import com.dalvirex.jiakaojl.utils.LjUtils;
import com.dalvirex.jiakaojl.utils.ReceiverUtils;
import com.dalvirex.jiakaojl.utils.ViewUtil;

public class VideoNewActivity extends JKActivity implements View.OnClickListener {
    /**
     * Set in initView and nulled in onDestroy, which is why every later use checks for null.
     */
    AliyunVodPlayerView video;
    private AliyunLocalSource mLocalSource = null;
    String type = "";//视频类型：vip 考场
    String url = "";//网路或本地
    String shipinId = "";
    String h5 = "";
    New6_5Pre pre;
    UserPre userPre;
    /**
     * Makes the halfway status check fire once; onResume clears it, so each return to this screen
     * allows one more check.
     */
    private boolean isLock = false;
    /**
     * Request code passed to getUserStatue and matched again in success.
     */
    private static final int ONE_STATUS = 1007;

    @Override
    public String setTitle() {
        // Title comes from the "name" entry of the launching bundle.
        return getActivityData().getString("name");
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_video_new;
    }

    @Override
    public View setLayoutView() {
        return null;
    }

    @Override
    public void onClick(View v) {
        // Only the back button's id is handled; it closes the screen.
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    @Override
    public void initView() {
        pre = new New6_5Pre(this);
        userPre=new UserPre(this);
        video = (AliyunVodPlayerView) findViewById(R.id.video_view);

    }

    WebView webView;
    View videoVipView;
    LinearLayout linear_title;
    TextView loginBtn;

    @Override
    public void initData() {
        Bundle bundle = getActivityData();
        if (bundle != null) {
            type = bundle.getString("type");
            url = bundle.getString("video");
            examType = bundle.getInt("examType");
            // The video id sent with membership orders is read from the "shebeiId" key.
            shipinId = bundle.getString("shebeiId");
            h5 = bundle.getString("h5");
        }
        //本地缓存路径需要自行指定，用于缓存起播数据
        String cacheDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/test_save_cache12";
        /**
         * 1,enablePlayCache：表示是否开启起播缓存，true表示开启，false表示不开启
         * 2,cacheDir：表示起播缓存路径
         * */
        video.setPlayingCache(true, cacheDir, 60 * 60 /*时长, s */, 500 /*大小，MB*/);

        //主题颜色切换（可选）
        video.setTheme(AliyunVodPlayerView.Theme.Orange);
        /*是否显示醒目标题*/
        video.setTitleBarCanShow(false);

        // In this branch no play source is set yet, so nothing plays until getVIPAmountSuccess
        // confirms membership.
        if ("kaochang".equals(type)) {
            videoVipView.setVisibility(View.VISIBLE);
            loginBtn.setVisibility(View.VISIBLE);
            //显示蒙层，点击后提示开通视频会员
            videoVipView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AlertDialogUtils.showDialog("","该视频需要开通视频会员，是否立即开通？", "立即开通",
                            "取消", getContext(), new AlertDialogUtils.DialogListener() {
                                @Override
                                public void Dialogok() {
                                    showDialog();
                                    // The order reply comes back as request 220 in success, which
                                    // opens the payment screen.
                                    pre.videoOrder(UserData.getUid(), "18", "" + examType,  ""+shipinId);
                                }

                                @Override
                                public void Dialogcancel() {

                                }
                            });
                }
            });

            //查询用户是否开通视频会员，开通则播放视频
            pre.ynVipUser();
        } else {
            //直接设置播放源
            setPlaySource();
        }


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
        // setMixedContentMode only exists from API 21, so older devices skip it. http images load
        // inside an https page, http scripts and frames don't.
        if (Build.VERSION.SDK_INT >= 21) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }


        LogUtils.e("加载网页：" + h5);
        // The page is loaded whether or not a connection exists; only its visibility depends on
        // connectivity.
        webView.loadUrl(h5);

        // Connectivity is checked once here, so the web view stays hidden if the network comes
        // back later.
        if (LjUtils.isLianWang(this)) {
            webView.setVisibility(View.VISIBLE);
        } else {
            webView.setVisibility(View.GONE);
        }


        loginBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog();
                // Same order request as the overlay dialog, but sent without asking for
                // confirmation.
                pre.videoOrder(UserData.getUid(), "18", "" + examType, "" + shipinId);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        isLock = false;
        // Reapplies the orientation layout, since the device may have rotated while the screen was
        // in the background.
        updatePlayerViewMode();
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
    protected void onPause() {
        super.onPause();
        // Releases any Jzvd players so they don't keep playing behind another screen.
        Jzvd.releaseAllVideos();
    }

    @Override
    public void onBackPressed() {
        // If the Jzvd player handles the back press, the activity stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Log.d("lfj1019", " orientation = " + getResources().getConfiguration().orientation);
        updatePlayerViewMode();
    }

    /**
     * 以地址方式设置播放源；vip 视频播放过半时检查会员状态
     */
    private void setPlaySource() {

        // The url from the bundle is used as the source for both network and local playback, and
        // playback starts automatically once it is set.
        AliyunLocalSource.AliyunLocalSourceBuilder alsb = new AliyunLocalSource.AliyunLocalSourceBuilder();
        alsb.setSource(url);
        mLocalSource = alsb.build();
        video.setLocalSource(mLocalSource);
        video.setAutoPlay(true);

        video.setOnPcmDataListener(new IAliyunVodPlayer.OnPcmDataListener() {
            @Override
            public void onPcmData(byte[] bytes, int i) {
                // The check runs on every PCM callback, but only for "vip" videos and only from
                // half the duration onward; with a duration of 600 it starts at position 300.
                // isLock keeps it to a single status request.
                if (video != null && "vip".equals(type) && video.getCurrentPosition() >= (video.getDuration() / 2)) {
                    if (!isLock) {
                        isLock = true;
                        getUserStatus();

                    }
                }
            }
        });

    }

    public void getUserStatus() {
        // The reply is handled in success under ONE_STATUS, which dismisses the dialog shown here.
        userPre.getUserStatue(ONE_STATUS);
        showDialog();
    }

    /**
     * 检查是否是不设置全屏 flag 的特殊设备
     */
    private boolean isStrangePhone() {
        // DEVICE names are compared case-insensitively. Two entries also require a matching
        // MANUFACTURER, so the same DEVICE name from another maker doesn't match.
        boolean isStrange = Build.DEVICE.equalsIgnoreCase("mx5") ||
                Build.DEVICE.equalsIgnoreCase("Redmi Note2") ||
                Build.DEVICE.equalsIgnoreCase("Z00A_1") ||
                Build.DEVICE.equalsIgnoreCase("hwH60-L02") ||
                Build.DEVICE.equalsIgnoreCase("hermes") ||
                (Build.DEVICE.equalsIgnoreCase("V4") && Build.MANUFACTURER.equalsIgnoreCase("Meitu")) ||
                (Build.DEVICE.equalsIgnoreCase("m1metal") && Build.MANUFACTURER.equalsIgnoreCase("Meizu"));
        VcPlayerLog.e("lfj1115 ", " Build.Device = " + android.os.Build.DEVICE + " , isStrange = " + isStrange);

        return isStrange;
    }

    // 横竖屏切换处理
    private void updatePlayerViewMode() {
        if (video != null) {
            int orientation = getResources().getConfiguration().orientation;
            // In portrait the player is 16:9 of the screen width, for example 1080 * 9 / 16 = 607
            // after the int cast, and the title bar is shown.
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);//取消全屏 flag
                video.setSystemUiVisibility(View.VISIBLE);

                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) video.getLayoutParams();
                layoutParams.height = (int) (UIUtils.width * 9.0f / 16);
                layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
                linear_title.setVisibility(View.VISIBLE);
            } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                //设置全屏 flag
                if (!isStrangePhone()) {
                    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                            WindowManager.LayoutParams.FLAG_FULLSCREEN);

                    //设置系统 ui
                    video.setSystemUiVisibility(
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                }

                linear_title.setVisibility(View.GONE);
                // The existing layout params object is changed in place to fill both directions.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) video.getLayoutParams();
                layoutParams.height = LinearLayout.LayoutParams.MATCH_PARENT;
                layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
            }
        }
    }

    @Override
    protected void onDestroy() {
        if (video != null) {
            // The player is destroyed before super.onDestroy and nulled, so later callbacks that
            // check video do nothing.
            video.onDestroy();
            video = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 先交给播放器处理按键
        if (video != null && !video.onKeyDown(keyCode, event)) {
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        VcPlayerLog.d("lfj1030", "onWindowFocusChanged = " + hasFocus);
        // Each focus change reapplies the layout and fullscreen flags for the current orientation.
        updatePlayerViewMode();
    }

    /**
     * Subscription flags from the 219 reply; "1" counts as subscribed for that subject.
     */
    String isVideoVip2 = "";
    String isVideoVip3 = "";
/**
 * Only 2 and 3 are compared in getVIPAmountSuccess, so any other value never unlocks playback.
 */
int examType;//2科二 3科三
    private static final int PAY_CODE = 11;

    @Override
    public void success(Object obj, int requestCode) {
        super.success(obj, requestCode);
        dismissDialog();
        OrderInfoBean common = null;
        switch (requestCode) {
            case 219://视频会员状态
                getVIPAmountSuccess(obj);
                break;

            case ONE_STATUS:
                AllStatusBean statusBean = (AllStatusBean) obj;
                // A failed status check clears the stored status, so the isVip check below treats
                // the user as non-VIP.
                if (checkStatus(statusBean)) {
                    UserData.saveStatusBean(statusBean.getUserStatus());

                }else {
                    UserData.saveStatusBean(null);
                }
                // Non-VIP users are sent to the charges screen. Because onResume resets isLock,
                // coming back can trigger the check again.
                if (!UserData.isVip()) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("exampType", 4);
                    bundle.putInt("state", 1);
                    gotoActivity(ServiceChargesActivity.class, bundle);

                }
                break;
            case 220://视频会员订单
                common = (OrderInfoBean) obj;
                // On success, the amount and order number are passed to PayActivity, and its
                // result comes back under PAY_CODE.
                if (isStatus200(common)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("amount", common.getData().getAmount() + "");
                    bundle.putString("orderSn", common.getData().getOrderSn());
                    bundle.putString("msg", "视频会员");
                    gotoActivityForResult(PayActivity.class, bundle, PAY_CODE);

                } else {
                    UIUtils.showToastSafe("订单生成失败，请保持网络畅通");
                }
                break;
        }
    }
    private void getVIPAmountSuccess(Object obj) {
        VideoVipBean videoVipBean = (VideoVipBean) obj;
        // A non-200 status, or a flag other than "1" for the current examType, leaves the overlay
        // up and nothing playing. For example, examType 3 with userSubThree "1" hides the overlay
        // and button and starts playback.
        if (200 == videoVipBean.getStatus()) {
            isVideoVip2 = videoVipBean.getData().getUserSubTwo();
            isVideoVip3 = videoVipBean.getData().getUserSubThree();
            if ((examType == 2)&&("1").equals(isVideoVip2)) {
                videoVipView.setVisibility(View.GONE);
                loginBtn.setVisibility(View.GONE);
                setPlaySource();
            }
            if ((examType == 3)&&("1").equals(isVideoVip3)) {
                videoVipView.setVisibility(View.GONE);
                loginBtn.setVisibility(View.GONE);
                setPlaySource();
            }
        }
    }

    @Override
    public void onFaild(int requestCode, boolean isCancell, Throwable ex) {
        super.onFaild(requestCode, isCancell, ex);
        // Only dismisses the progress dialog. isLock stays set after a failed status check, so the
        // check is not retried until onResume.
        dismissDialog();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After a successful payment, announces the membership change, passes RESULT_OK to the
        // caller and closes this screen.
        if (requestCode == PAY_CODE && resultCode == RESULT_OK) {
            ReceiverUtils.vipChanged(this);
            setResult(RESULT_OK);
            finish();
        }
    }
}
