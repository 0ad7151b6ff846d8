/*
 * Builds the user's personal tab: avatar, name and membership badges, study-hours progress, a
 * clock text, an optional banner, a row of entries that open other screens, and direct share
 * buttons. Views come from MyFragment$$ViewBinder. Bound view taps arrive in onClickView, and taps
 * on the questionnaire popup's buttons arrive in onClick. A login-dependent refresh runs in
 * initData, onResume and on the login event. Presenter responses arrive in success keyed by
 * request code. They store imgPath, url, bg and payTime, which later clicks read. EventBus
 * registration happens in initView and unregistration in onDestroy, and onEvent updates the screen
 * from broadcast events in between.
 */
package com.dalvirex.jiakaojl.fragment;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.dalvirex.baseproject.utils.ImagLoaderUtils;
import com.dalvirex.baseproject.utils.PopoupUtils;
import com.dalvirex.baseproject.utils.StatusBarUtil;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.jiakaojl.JKapp;
import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.UserData;
import com.dalvirex.jiakaojl.activity.DSchoolActivity;
import com.dalvirex.jiakaojl.activity.SelectDSchActivity;
import com.dalvirex.jiakaojl.activity.coach.MyCoachActivity;
import com.dalvirex.jiakaojl.activity.coach.QrCodeActivity;
import com.dalvirex.jiakaojl.activity.live.JkLiveBindSchoolActivity;
import com.dalvirex.jiakaojl.activity.live.JkLiveHomeActivity;
import com.dalvirex.jiakaojl.activity.menu.ChangePswActivity;
import com.dalvirex.jiakaojl.activity.menu.ChoiceQueBankActivity;
import com.dalvirex.jiakaojl.activity.menu.CommentActivity;
import com.dalvirex.jiakaojl.activity.menu.HelpFeedbackActivity;
import com.dalvirex.jiakaojl.activity.menu.MyDataActivity;
import com.dalvirex.jiakaojl.activity.menu.PaulXieyiActivity;
import com.dalvirex.jiakaojl.activity.menu.SanLiCeShiActivity;
import com.dalvirex.jiakaojl.activity.menu.SettingActivity;
import com.dalvirex.jiakaojl.activity.menu.WebActivity;
import com.dalvirex.jiakaojl.activity.menu.ZhuanyiZhuanActivity;
import com.dalvirex.jiakaojl.activity.new6_5.OrderListActivity;
import com.dalvirex.jiakaojl.activity.new6_5.OrderQueryActivity;
import com.dalvirex.jiakaojl.activity.qianbao.MyQianBaoActivity;
import com.dalvirex.jiakaojl.activity.zhizun.ZhaoShengActivity;
import com.dalvirex.jiakaojl.base.JKFragment;
import com.dalvirex.jiakaojl.bean.CoachCheckBean;
import com.dalvirex.jiakaojl.bean.DSchoolBean;
import com.dalvirex.jiakaojl.bean.ErWeiMaBean;
import com.dalvirex.jiakaojl.bean.IEvent;
import com.dalvirex.jiakaojl.bean.OrderListBean;
import com.dalvirex.jiakaojl.bean.ZyzGgBean;
import com.dalvirex.jiakaojl.dialog.DialogTips;
import com.dalvirex.jiakaojl.pre.MyCoachPre;
import com.dalvirex.jiakaojl.pre.New6_5Pre;
import com.dalvirex.jiakaojl.pre.SelectDschoolPre;
import com.dalvirex.jiakaojl.utils.AlertDialogUtils;
import com.dalvirex.jiakaojl.utils.DateUtils;
import com.dalvirex.jiakaojl.utils.DialogHelper;
import com.dalvirex.jiakaojl.utils.JsonUtils;
import com.dalvirex.jiakaojl.utils.LjUtils;
import com.dalvirex.jiakaojl.utils.ParamsUtils;
import com.dalvirex.jiakaojl.utils.ResUtils;
import com.dalvirex.jiakaojl.utils.WinDialog;
import com.dalvirex.jiakaojl.view.CircleImageView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The View.OnClickListener implementation is used only for the popup's buttons, wired in
 * addListener. Bound views go through onClickView instead.
 */
public class MyFragment extends JKFragment implements View.OnClickListener {

    /**
     * layout is the root view. The questionnaire popup is shown at its bottom edge, and initView
     * posts the status-bar change on it.
     */
    RelativeLayout layout;

    /**
     * These are filled by updUserData and reset by the logout event to the default header image, a
     * login label and hidden badges.
     */
    CircleImageView header_img;
    ImageView vip2;
    ImageView svip2;
    TextView tv_name;
    TextView tv_validity;

    LinearLayout ll_banner;
    ImageView zyzBanner;

    /**
     * ll_hours, ll_bind and ll_time are the containers sized from UIUtils.width in initView.
     * ll_hours and ll_time are resized again when the font scale changes.
     */
    LinearLayout ll_hours;
    LinearLayout ll_bind;
    TextView tv_hours;
    TextView tv_speed;
    ProgressBar progressBar;

    LinearLayout ll_time;
    TextView tv_time;
    TextView tv_start;

    TextView tv_hours1;
    TextView tv_hours2;
    TextView tv_live_tips;

    TextView tv_myschool;
    TextView tv_mycoach;
    TextView tv_mytiku;
    TextView tv_zhaosheng;
    TextView tv_qianbao;
    TextView tv_zszhuanqian;
    TextView tv_erweimaer;
    TextView tv_sanli;


    TextView tv_help_feedback;
    TextView tv_kefu;
    TextView tv_myxieyi;
    TextView tv_myfeedback;
    TextView tv_xiugai_mima;
    TextView tv_wenjuan_diaocha2;
    TextView tv_mysetup;


    /**
     * popupWindow is built from the pop_diaocha layout in initView. Every use checks it for null
     * first.
     */
    PopupWindow popupWindow;
    /**
     * The presenters are created with this fragment. success and onFaild below handle their
     * responses by request code.
     */
    SelectDschoolPre pre;
    MyCoachPre coachPre;
    New6_5Pre newPre;


    /**
     * exType holds the exam type chosen in the questionnaire popup: 2, 3 or 4. It is set before
     * the school-state request and read when that response builds the questionnaire URL; tapping
     * pop_ke3 gives examType=3.
     */
    private int exType = 0;

    /**
     * imgPath holds the QR image path from the 190 response. It stays empty until that response
     * succeeds, and the QR dialog receives whatever value it has at the time of the tap.
     */
    private String imgPath = "";
    /**
     * url and bg are copied from the banner item that was last shown, and passed to the banner's
     * target page.
     */
    private String url="";
    private String bg = "";
    /**
     * payTime is chosen by checkSuccess from the order list. Whether it is null by LjUtils.isNull
     * decides which order screen ll_zhaosheng opens.
     */
    private String payTime = "";

    @Override
    public void initView(View contentView) {
        // View.post defers the dark status-bar call to a later pass of the main thread's queue,
        // after this method has returned.
        layout.post(new Runnable() {
            @Override
            public void run() {
                StatusBarUtil.StatusBarDarkMode(getActivity());
            }
        });
        pre = new SelectDschoolPre(this);
        coachPre = new MyCoachPre(this);
        newPre = new New6_5Pre(this);
        // Sizes scale with the screen width against a 375-wide design. With UIUtils.width 1080 the
        // width is 1080*234/375 = 673.92, truncated to 673. With fontScale 2 the height is
        // 1080*106*2/375 = 610.56, so 610.
        ParamsUtils.get().layoutParams(ll_hours, (int) (UIUtils.width * 234.0f / 375.0f), (int) (UIUtils.width * 106.0f *  JKapp.getInstance2().fontScale /375.0f));
        ParamsUtils.get().layoutParams(ll_bind, (int) (UIUtils.width * 196.0f / 375.0f), ViewGroup.LayoutParams.WRAP_CONTENT);
        ParamsUtils.get().layoutParams(ll_time, ViewGroup.LayoutParams.MATCH_PARENT, (int) (UIUtils.width * 106.0f * JKapp.getInstance2().fontScale / 375.0f));
        // Both offsets are 0; the popup's position is chosen later by showAtLocation.
        popupWindow = PopoupUtils.initPop(getContext(), R.layout.pop_diaocha, 0, 0);
        // EventBus throws if the same subscriber registers twice, so the isRegistered check keeps
        // a repeated initView harmless.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void addListener() {
        super.addListener();
        // The popup's four buttons all route to onClick. If popupWindow was not built, nothing is
        // wired.
        if (popupWindow != null) {
            popupWindow.getContentView().findViewById(R.id.pop_cancle).setOnClickListener(this);
            popupWindow.getContentView().findViewById(R.id.pop_ke2).setOnClickListener(this);
            popupWindow.getContentView().findViewById(R.id.pop_ke3).setOnClickListener(this);
            popupWindow.getContentView().findViewById(R.id.pop_ke4).setOnClickListener(this);
        }
    }

    @Override
    public void initData(View contentView) {
        // Font sizes are applied before any text is set. The banner request goes out whether or
        // not the user is logged in, while the study-hours, user, QR and order requests need a
        // login.
        setFontScale();
        tv_time.setText("00:00:00");
        pre.getZyzGg();
        if (UserData.isLogin()) {
            checkLiveHours();
            updUserData();
            pre.toErWeiMa();
            newPre.getOrderList();
        } else {
            tv_live_tips.setVisibility(View.VISIBLE);
            setProgress(0);
        }
    }

    /**
     * 设置进度条
     */
    private void checkLiveHours() {
        // Only a user bound to a live school sees real progress, taken from JKapp's timePercent.
        // Everyone else gets the tip text and 0%.
        if (UserData.isLiveSchool()) {
            tv_live_tips.setVisibility(View.GONE);
            setProgress(JKapp.getInstance2().timePercent);
        } else {
            tv_live_tips.setVisibility(View.VISIBLE);
            setProgress(0);
        }
    }

    private void setProgress(int timePercent) {
        // The hours text always uses JKapp's formatted time and total, even when timePercent is 0.
        // Only the percentage text and the bar change with the argument, so setProgress(0) still
        // shows the stored hours.
        tv_hours.setText(JKapp.getInstance2().timeFormatted + "/" + JKapp.getInstance2().totalFormatted +"学时");
        tv_speed.setText("已完成" + timePercent + "%");
        progressBar.setProgress(timePercent);
    }

    /**
     * Events are delivered on the main thread, so views can be touched directly. The branch is
     * chosen by type string, and unmatched types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(IEvent iEvent) {
        if ("event_change_login".equals(iEvent.getType())) {
            if (UserData.isLogin()) {
                checkLiveHours();
                updUserData();
                pre.toErWeiMa();
                newPre.getOrderList();
            } else {
                tv_live_tips.setVisibility(View.VISIBLE);
                setProgress(0);
            }
        } else if ("event_change_logout".equals(iEvent.getType())) {
            // Logout resets the header to its logged-out look and zeroes the progress. The badges
            // follow the same INVISIBLE/GONE split as updUserData's logged-out branch.
            header_img.setImageResource(R.mipmap.icon_menuheader);
            tv_name.setText("登录");
            vip2.setVisibility(View.INVISIBLE);
            svip2.setVisibility(View.GONE);
            tv_live_tips.setVisibility(View.VISIBLE);
            setProgress(0);
        } else if ("event_live_login".equals(iEvent.getType()) || "event_live_active".equals(iEvent.getType())
                || "event_unbind_school".equals(iEvent.getType())) {
            checkLiveHours();
        } else if ("event_end_time".equals(iEvent.getType())) {
            // The payload is cast to a fastjson JSONObject. Only its updateTime string reaches the
            // screen, and the subject value read just before it is not kept.
            JSONObject object = (JSONObject) iEvent.getObject();
            JsonUtils.getJsonInteger(object, "subject");
            String text = JsonUtils.getJsonString(object, "updateTime");
            tv_time.setText(text);
        } else if ("event_refresh_time".equals(iEvent.getType())) {
            JSONObject object = (JSONObject) iEvent.getObject();
            JsonUtils.getJsonInteger(object, "subject");
            String text = JsonUtils.getJsonString(object, "updateTime");
            tv_time.setText(text);
        } else if ("event_change_font_scale".equals(iEvent.getType())) {
            // Only the sizes that depend on fontScale are redone: all the text sizes plus the
            // ll_hours and ll_time heights. The ll_bind width uses only the screen width.
            setFontScale();
            ParamsUtils.get().layoutParams(ll_hours, (int) (UIUtils.width * 234.0f / 375.0f), (int) (UIUtils.width * 106.0f *  JKapp.getInstance2().fontScale /375.0f));
            ParamsUtils.get().layoutParams(ll_time, ViewGroup.LayoutParams.MATCH_PARENT, (int) (UIUtils.width * 106.0f * JKapp.getInstance2().fontScale / 375.0f));
        }
    }

    private void setFontScale() {
        // Each size is its design value divided by fontScale. With fontScale 2 the name drops from
        // 18 to 9 sp and the row labels from 12 to 6 sp; with 1 they stay unchanged.
        tv_name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18 / JKapp.getInstance2().fontScale);
        tv_validity.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14 / JKapp.getInstance2().fontScale);
        tv_hours1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18 / JKapp.getInstance2().fontScale);
        tv_hours2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12 / JKapp.getInstance2().fontScale);
        tv_hours.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14 / JKapp.getInstance2().fontScale);
        tv_speed.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14 / JKapp.getInstance2().fontScale);
        tv_time.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20 / JKapp.getInstance2().fontScale);
        tv_start.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14 / JKapp.getInstance2().fontScale);

        tv_myschool.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12 / JKapp.getInstance2().fontScale);
        tv_mycoach.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12 / JKapp.getInstance2().fontScale);
        tv_mytiku.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12 / JKapp.getInstance2().fontScale);
        tv_zhaosheng.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12 / JKapp.getInstance2().fontScale);
        tv_qianbao.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12 / JKapp.getInstance2().fontScale);
        tv_zszhuanqian.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12 / JKapp.getInstance2().fontScale);
        tv_erweimaer.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12 / JKapp.getInstance2().fontScale);
        tv_sanli.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12 / JKapp.getInstance2().fontScale);

        tv_help_feedback.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14 / JKapp.getInstance2().fontScale);
        tv_kefu.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12 / JKapp.getInstance2().fontScale);
        tv_myxieyi.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14 / JKapp.getInstance2().fontScale);
        tv_myfeedback.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14 / JKapp.getInstance2().fontScale);
        tv_xiugai_mima.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14 / JKapp.getInstance2().fontScale);
        tv_wenjuan_diaocha2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14 / JKapp.getInstance2().fontScale);
        tv_mysetup.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14 / JKapp.getInstance2().fontScale);
    }

    @Override
    public void onClick(View v) {
        // Only the popup's cancel button works without a login. The three exam-type buttons each
        // go through showLogin first.
        switch (v.getId()) {
            case R.id.pop_cancle:
                if (popupWindow != null) popupWindow.dismiss();
                break;
            case R.id.pop_ke2:
                // The popup is dismissed and exType set before the request, so the response
                // handled under request code 53 builds the questionnaire URL with this type.
                if (showLogin()) {
                    if (popupWindow != null) popupWindow.dismiss();
                    exType = 2;
                    getSchoolState();
                }
                break;
            case R.id.pop_ke3:
                if (showLogin()) {
                    if (popupWindow != null) popupWindow.dismiss();
                    exType = 3;
                    getSchoolState();
                }
                break;
            case R.id.pop_ke4:
                if (showLogin()) {
                    if (popupWindow != null) popupWindow.dismiss();
                    exType = 4;
                    getSchoolState();
                }
                break;
        }
    }

    public void onClickView(View view) {
        switch (view.getId()) {
            // The bound views route here by id. Most entries go through showLogin and do nothing
            // further when it returns false.
            case R.id.zyzBanner: //专业注广告
                Bundle b1 = new Bundle();
                b1.putString("url",url);
                b1.putString("bg",bg);
                gotoActivity(ZhuanyiZhuanActivity.class,b1);
                break;
            case R.id.tv_start://开始学习
                if (showLogin()) {
                    // A bound live school opens the live home directly. Otherwise a confirm
                    // dialog's confirm button opens the bind screen with type "my", and cancel
                    // does nothing.
                    if (UserData.isLiveSchool()) {
                        gotoActivity(JkLiveHomeActivity.class);
                    } else {
                        DialogHelper.showDialogTips(getContext(), 0, "提示", "您还未绑定驾校，是否去绑定？", "放弃", "去绑定", new DialogTips.OnInterfaceListener() {
                            @Override
                            public void onConfirm() {
                                Bundle bundle = new Bundle();
                                bundle.putString("type", "my");
                                gotoActivity(JkLiveBindSchoolActivity.class, bundle);
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                    }
                }
                break;
            case R.id.header_img:
                if (showLogin()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("title", "账号与安全");
                    gotoActivityT(MyDataActivity.class, bundle);
                }
                break;
            case R.id.ll_name_info:
                if (showLogin()) {
                    Bundle bundle39 = new Bundle();
                    bundle39.putString("title", "账号与安全");
                    gotoActivityT(MyDataActivity.class, bundle39);
                }
                break;
            case R.id.ll_myschool://我的驾校
                if (showLogin()) {
                    // A school id other than 0 means a school is set and its page opens; 0 opens
                    // school selection.
                    if (UserData.getSchoolId() != 0) {
                        gotoActivity(DSchoolActivity.class);
                    } else {
                        gotoActivity(SelectDSchActivity.class);
                    }
                }
                break;
            case R.id.ll_mycoach://我的教练
                if (showLogin()) {
                    // No screen opens here. The result arrives in success under 670 and
                    // aboutMyCoach decides what to show.
                    coachPre.checkBindCoach();
                }
                break;
            case R.id.ll_mytiku://我的题库
                if (showLogin()) {
                    gotoActivity(ChoiceQueBankActivity.class);
                }
                break;
            case R.id.ll_zhaosheng://招生资格
                if (showLogin()) {
                   // payTime comes from the latest order-list response. If none has arrived yet,
                   // it still holds its initial empty string.
                   if (LjUtils.isNull(payTime)) gotoActivity(OrderQueryActivity.class);
                   else gotoActivity(OrderListActivity.class);
                }
                break;
            case R.id.ll_qianbao://我的钱包
                if (showLogin()) {
                    gotoActivity(MyQianBaoActivity.class);
                }
                break;
            case R.id.ll_zszhuanqian://招生赚钱
                if (showLogin()) {
                  gotoActivity(ZhaoShengActivity.class);
                }
                break;
            case R.id.ll_erweimaer://专业注二维码
                if (showLogin()) {
                    // The dialog gets the current imgPath. Its share button opens a share board
                    // limited to QQ, WeChat and WeChat Moments with the invitation link.
                    UMWeb web = getUMWeb();
                    WinDialog.showErWeiMaDialog(getActivity(), imgPath, new WinDialog.OnErWeiMaDiaClick() {
                        @Override
                        public void onFenXiangClick() {
                            new ShareAction(getActivity()).setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(web)
                                    .withText("驾考精灵")
                                    .withSubject("驾考精灵三天包过不过补偿！")
                                    .setCallback(umShareListener).open();
                        }
                    });
                }
                break;
            case R.id.ll_sanli://三力测试
                if (showLogin()) {
                    gotoActivity(SanLiCeShiActivity.class);
                }
                break;
            case R.id.ll_help_feedback://帮助反馈
                // The help, agreement, feedback and change-password entries open without the
                // showLogin check.
                gotoActivity(HelpFeedbackActivity.class);
                break;
            case R.id.ll_myxieyi://专属服务协议
                gotoActivity(PaulXieyiActivity.class);
                break;
            case R.id.ll_myfeedback:
                gotoActivity(CommentActivity.class);
                break;
            case R.id.ll_xiugai_mima://修改密码
                gotoActivity(ChangePswActivity.class);
                break;
            case R.id.ll_wenjuan_diaocha2://问卷调查
                if (showLogin()) {
                    // The questionnaire popup opens at the bottom edge of the root layout. Its
                    // buttons then lead to onClick.
                    if (popupWindow != null)
                        popupWindow.showAtLocation(layout, Gravity.BOTTOM, 0, 0);
                }
                break;
            case R.id.ll_mysetup://设置
                if (showLogin()) {
                    gotoActivity(SettingActivity.class);
                }
                break;
            case R.id.my_weixin_linear://微信
                if (showLogin()) {
                    UMWeb web7 = getUMWeb();
                    // Unlike the QR dialog, each of the four share rows shares straight to one
                    // platform with share(), without a board. Results go to umShareListener.
                    new ShareAction(getActivity()).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(web7)
                            .withText("驾考精灵")
                            .withSubject("驾考精灵三天包过不过补偿！")
                            .setCallback(umShareListener).share();
                }
                break;
            case R.id.my_qq_linear://qq
                if (showLogin()) {
                    UMWeb web8 = getUMWeb();
                    new ShareAction(getActivity()).setPlatform(SHARE_MEDIA.QQ).withMedia(web8)
                            .withText("驾考精灵")
                            .withSubject("驾考精灵三天包过不过补偿！")
                            .setCallback(umShareListener).share();
                }
                break;
            case R.id.my_pyq_linear://朋友圈
                if (showLogin()) {
                    UMWeb web9 = getUMWeb();
                    new ShareAction(getActivity()).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(web9)
                            .withText("驾考精灵")
                            .withSubject("驾考精灵三天包过不过补偿！")
                            .setCallback(umShareListener).share();
                }
                break;
            case R.id.my_kongjian_linear://空间
                if (showLogin()) {
                    UMWeb web2 = getUMWeb();
                    new ShareAction(getActivity()).setPlatform(SHARE_MEDIA.QZONE).withMedia(web2)
                            .withText("驾考精灵")
                            .withSubject("驾考精灵三天包过不过补偿！")
                            .setCallback(umShareListener).share();
                }
                break;
        }
    }

    private UMWeb getUMWeb() {
        // The invitation link ends with the current user id as its userid query value, so each
        // user shares a link tied to their own id.
        UMWeb web2 = new UMWeb("https://app.drivetest.example/jkjl/api/nkNewSubVipFix/yaoqing?userid=" + UserData.getUserId());
        web2.setTitle("驾考精灵三天保过不过补偿！");
        web2.setDescription("驾考精灵");
        return web2;
    }

    @Override
    public void onResume() {
        // The same login-dependent refresh also runs in initData and on the login event, so when
        // the fragment first appears it may run more than once. A change to one copy usually
        // belongs in the others too.
        super.onResume();
        if (UserData.isLogin()) {
            checkLiveHours();
            updUserData();
            pre.toErWeiMa();
            newPre.getOrderList();
        } else {
            tv_live_tips.setVisibility(View.VISIBLE);
            setProgress(0);
        }
    }

    public void updUserData() {
        // The header image falls back to the icon_menuheader drawable. The name is set before the
        // login check, so it is also updated when logged out.
        ImagLoaderUtils.showImage(UserData.getHeadImage(), header_img, R.mipmap.icon_menuheader);
        tv_name.setText(UserData.getUserName());
        if (UserData.isLogin()) {
            // Each badge picks a combined, single or no image from levels 1 and 4. A user with
            // isNvip(1) true and isNvip(4) false gets vip1; with both true, vip14.
            if (UserData.isNvip(1) && UserData.isNvip(4)) {
                vip2.setVisibility(View.VISIBLE);
                vip2.setImageResource(R.mipmap.vip14);
            } else if (UserData.isNvip(1)) {
                vip2.setVisibility(View.VISIBLE);
                vip2.setImageResource(R.mipmap.vip1);
            } else if (UserData.isNvip(4)) {
                vip2.setVisibility(View.VISIBLE);
                vip2.setImageResource(R.mipmap.vip4);
            } else {
                vip2.setVisibility(View.INVISIBLE);
            }
            if (UserData.isSvip(1) && UserData.isSvip(4)) {
                svip2.setVisibility(View.VISIBLE);
                svip2.setImageResource(R.mipmap.huangguan14);
            } else if (UserData.isSvip(1)) {
                svip2.setVisibility(View.VISIBLE);
                svip2.setImageResource(R.mipmap.huangguan1);
            } else if (UserData.isSvip(4)) {
                svip2.setVisibility(View.VISIBLE);
                svip2.setImageResource(R.mipmap.huangguan4);
            } else {
                svip2.setVisibility(View.GONE);
            }
        } else {
            // vip2 uses INVISIBLE and keeps its space in the layout, while svip2 uses GONE and
            // frees it.
            vip2.setVisibility(View.INVISIBLE);
            svip2.setVisibility(View.GONE);
        }
    }

    /**
     * 问卷调查
     */
    private void getSchoolState() {
        // showDialog is paired with the dismissDialog calls in success and onFaild, so the loading
        // dialog closes whichever way the request ends.
        showDialog();
        pre.getSchoolState();
    }

    @Override
    public void success(Object object, int requestCode) {
        // dismissDialog runs for every request code, including responses that did not open a
        // dialog.
        super.success(object, requestCode);
        dismissDialog();
        switch (requestCode) {
            // A positive coach id from the check opens that coach's page; anything else leads to
            // the bind prompt in aboutMyCoach.
            case 670:
                aboutMyCoach(((CoachCheckBean)object).getData());
                break;
            case 140:
                checkSuccess(object);
                break;
            case 53:
                DSchoolBean bean = (DSchoolBean) object;
                // The questionnaire opens only on a status-200 school-state response. Its URL
                // carries the user id and the exType stored before the request.
                if (isStatus200(bean)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("title", "问卷调查");
                    bundle.putString("url", "https://app.drivetest.example/jkjl//web/test/goTest?access_id=" + UserData.getUserId() + "&examType=" + exType);
                    gotoActivity(WebActivity.class, bundle);
                }
                break;
            case 223:
                ZyzGgBean bean22 = (ZyzGgBean) object;
                // Only items with uid "1" are considered. An item shows the banner when ynOpen is
                // "1" and LjUtils.getVerCode returns at most its num: 30 ≤ 32 shows it, 30 with
                // num 29 hides it. A shown item also loads its image without the memory cache,
                // falling back to zyz_my_banner, and stores url and bg. If several items match,
                // the last one decides visibility, and hidden items leave url and bg as they were.
                if (bean22 != null && bean22.getStatus() == 200) {
                    for (int i = 0; i < bean22.getData().size(); i++) {
                        if ("1".equals(bean22.getData().get(i).getUid())) {
                            if (bean22.getData().get(i) == null) bean22.getData().get(i).setNum(0);
                            if (("1".equals(bean22.getData().get(i).getYnOpen()))&(LjUtils.getVerCode(getContext())<= bean22.getData().get(i).getNum())) {
                                ll_banner.setVisibility(View.VISIBLE);
                                Glide.with(getContext()).load(bean22.getData().get(i).getImageUrl()).skipMemoryCache(true).error(R.mipmap.zyz_my_banner).into(zyzBanner);
                                url = bean22.getData().get(i).getHrefUrl();
                                bg = bean22.getData().get(i).getXiazaiNeirongUrl();
                                continue;
                            } else {
                                ll_banner.setVisibility(View.GONE);
                                continue;
                            }
                        }
                    }
                }
                break;
            case 190:
                ErWeiMaBean bean2 = (ErWeiMaBean) object;
                // Only a status-200 response replaces imgPath; otherwise the previous path stays.
                if (isStatus200(bean2)) {
                    imgPath = bean2.getData().getErweima();
                }
                break;
        }
    }

    private void checkSuccess(Object object) {
        OrderListBean bean = (OrderListBean) object;
        // payTime is reset first so a response that is not 200 leaves no value from an earlier
        // load.
        payTime = "";
        if (isStatus200(bean)) {
            for (int i = 0; i <bean.getData().size() ; i++) {
                // The first item whose payTime is null by LjUtils.isNull is overwritten by the
                // current item's time. After that, a later non-null time replaces payTime only
                // when DateUtils.judgeTime2Time, comparing both in yyyy-MM-dd HH:mm:ss form,
                // returns true. With times t1 then t2: payTime becomes t1, then t2 if
                // judgeTime2Time(format, t1, t2) is true.
                if (LjUtils.isNull(payTime)) payTime = bean.getData().get(i).getPayTime();
                else {
                    if ( (LjUtils.isNotNull(bean.getData().get(i).getPayTime())) && (DateUtils.judgeTime2Time("yyyy-MM-dd HH:mm:ss", payTime, bean.getData().get(i).getPayTime()))) {
                        payTime = bean.getData().get(i).getPayTime();
                    }
                }
            }
        }
        checkValidity();
    }

    public void checkValidity() {

    }

    @Override
    public void onFaild(int requestCode, boolean isOnCallback, Throwable ex) {
        // On failure only the loading dialog is closed. No field is changed, so earlier values
        // such as imgPath and payTime stay as they were.
        super.onFaild(requestCode, isOnCallback, ex);
        dismissDialog();
    }

    //我的教练
    private void aboutMyCoach(int getData) {
        // A positive id opens MyCoachActivity in "show" mode with that coachId. Otherwise the
        // prompt appears, and only its Dialogcancel callback navigates, to QrCodeActivity.
        if (getData > 0) {
            Bundle bundle = new Bundle();
            bundle.putString("type", "show");
            bundle.putInt("coachId", getData);
            gotoActivity(MyCoachActivity.class, bundle);
        } else {
            AlertDialogUtils.showDialog("", "您还没有绑定教练，现在去绑定？", "再等等", "马上去", this.getActivity(), new AlertDialogUtils.DialogListener() {

                @Override
                public void Dialogcancel() {
                    gotoActivityT(QrCodeActivity.class);
                }

                @Override
                public void Dialogok() {
                }

            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This pairs with the guarded registration in initView. After it, onEvent no longer
        // receives events for this fragment.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int setLayoutId() {
        return R.layout.fragment_my_new;
    }

    /**
     * All share paths use this listener. Result, error and cancel each show a toast naming the
     * platform from ResUtils, and onStart does nothing.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(getContext(), ResUtils.get().getShareTitle(platform) + " 分享成功啦", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(getContext(), ResUtils.get().getShareTitle(platform) + " 分享失败啦", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(getContext(), ResUtils.get().getShareTitle(platform) + " 分享取消了", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onStart(SHARE_MEDIA platform) {

        }
    };

}
