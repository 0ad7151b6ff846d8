/*
 * Plays a live course stream for the current user. It reads room and anchor details from the
 * launch bundle, sets up the barrage/IM view and the player, then asks MainPre for a pull URL; the
 * reply reaches success, which stores the URL and starts playback. Player failure or stop events,
 * the room-close callback, the back key and the title buttons all lead to the sign-out dialog,
 * which ends in onEndTime and the app-wide study timer held by JKapp. The flags mIsStart,
 * mIsEnterRoom and isShow decide when clicks are accepted, whether onResume restarts play, and
 * whether an event-driven dialog is already open. Minimising finishes the activity and hands a
 * RoomInfo to RoomService's listener.
 */
package com.dalvirex.jiakaojl.activity.live;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;

import android.animation.ObjectAnimator;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.dalvirex.baseproject.utils.StatusBarUtil;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.jiakaojl.JKapp;
import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.UserData;
import com.dalvirex.jiakaojl.base.JKActivity;
import com.dalvirex.jiakaojl.bean.AppUserInfoDTO;
import com.dalvirex.jiakaojl.bean.IEvent;
import com.dalvirex.jiakaojl.bean.LiveOnlineUserBean;
import com.dalvirex.jiakaojl.bean.LivePullUrlBean;
import com.dalvirex.jiakaojl.dialog.DialogEndTime;
import com.dalvirex.jiakaojl.dialog.DialogFloatApply;
import com.dalvirex.jiakaojl.dialog.DialogSingleTips;
import com.dalvirex.jiakaojl.pre.MainPre;
import com.dalvirex.jiakaojl.tui.bean.AudienceInfo;
import com.dalvirex.jiakaojl.tui.bean.RoomInfo;
import com.dalvirex.jiakaojl.tui.floatwindow.FloatActivity;
import com.dalvirex.jiakaojl.tui.floatwindow.FloatWindow;
import com.dalvirex.jiakaojl.tui.floatwindow.PermissionListener;
import com.dalvirex.jiakaojl.tui.room.im.IMRoomManager;
import com.dalvirex.jiakaojl.tui.room.services.RoomService;
import com.dalvirex.jiakaojl.tui.utils.IMUtils;
import com.dalvirex.jiakaojl.tui.utils.ImageLoader;
import com.dalvirex.jiakaojl.tui.utils.URLUtils;
import com.dalvirex.jiakaojl.tui.utils.UserModelManager;
import com.dalvirex.jiakaojl.utils.DialogHelper;
import com.dalvirex.jiakaojl.utils.JsonUtils;
import com.dalvirex.jiakaojl.utils.LjUtils;
import com.dalvirex.jiakaojl.utils.ParamsUtils;
import com.tencent.qcloud.tuikit.tuibarrage.TUIUtils;
import com.tencent.qcloud.tuikit.tuiplayer.PUIUtils;
import com.tencent.qcloud.tuikit.tuiplayer.view.TUIPlayerView;
import com.tencent.qcloud.tuikit.tuiplayer.view.custom.ContainerView;
import com.tencent.qcloud.tuikit.tuiplayer.view.listener.TUIPlayerViewListener;

import de.hdodenhof.circleimageview.CircleImageView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @description : 直播页面
 */
public class JkLiveCourseActivity extends JKActivity {
    //存储当前Activity实例的弱引用，防止内存泄漏
    public static WeakReference<JkLiveCourseActivity> weak;

    /**
     * Returns null when no instance has yet run initView or when the referenced activity has been
     * collected, so callers must check for null.
     */
    public static JkLiveCourseActivity getWeak() {
        return weak != null && weak.get() != null ? weak.get() : null;
    }

    /**
     * Created in initView. Its replies come back through success and onFaild.
     */
    MainPre pre;

    View statusbar;
    LinearLayout ll_theme;


    // 观众-头像列表
    CircleImageView iv_audience;
    CircleImageView iv_audience1;
    CircleImageView iv_audience2;
    TextView tv_number;// 观众-人数
    LinearLayout ll_user;
    CircleImageView iv_avatar;
    TextView tv_name;
    TextView tv_time;
    ImageView iv_record_ball;

    LinearLayout ll_user_l;
    CircleImageView iv_avatar_l;
    TextView tv_name_l;
    TextView tv_time_l;
    ImageView iv_record_ball_l;


    /**
     * stopPlay sets this to null. After that, startPlay and onPause skip the player.
     */
    TUIPlayerView mTUIPlayerView;
    // 当前用户昵称
    private String mSelfNickname = "";
    private String mAnchorId;
    private String mAnchorName;
    private String mAnchorAvatarUrl;
    // 直播间id
    private int mRoomId;
    // 直播间名称
    private String mRoomName;
    // 直播间封面url
    private String mRoomCoverUrl;

    /**
     * Created and started in startRecordAnimation. Cancelled in stopRecordAnimation.
     */
    private ObjectAnimator mAnimatorRecordBall;
    private ObjectAnimator mAnimatorRecordBall_l;

    ContainerView mContainerView;
    ImageView iv_full_screen;

    // 观众-列表数据源
    private List<AudienceInfo> mAudienceList = new ArrayList<>();
    /**
     * Set true only by onPlayStarted and set false by a stop or a room close. onResume restarts
     * playback only while it is true.
     */
    private boolean mIsEnterRoom = false;
    /**
     * Stays false until a playback outcome (started, stopped or failed) arrives. Until then
     * onClick ignores every click.
     */
    private boolean mIsStart = false;
    /**
     * True while a sign-out dialog raised by a player or room event is pending. It keeps repeated
     * events from stacking dialogs, and either dialog button resets it.
     */
    private boolean isShow = false;
    /**
     * Holds the last value passed to setRenderMode, so back() can tell whether the screen is in
     * landscape.
     */
    private int mode;

    RelativeLayout rl_anchor_leave_view;
    TextView tv_anchor_leave;

    //进入类型，为 init 时发送进入直播间消息
    private String type = "";
    //课程id
    private int id;

    /**
     * 初始化视图
     */
    @Override
    public void initView() {
        // The keep-screen-on flag is cleared again in stopPlay.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        StatusBarUtil.StatusBarDarkMode(this);
        ParamsUtils.get().layoutParams(statusbar, MATCH_PARENT, UIUtils.statusHeight);
        setBack(false);
        weak = new WeakReference<>(this);
        pre = new MainPre(this);
        // EventBus throws if the same subscriber registers twice, so registration is checked
        // first. The matching unregister happens in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * 初始化视图中的数据
     */
    @Override
    public void initData() {
        Bundle activityData = getActivityData();
        // Without a bundle, id and mRoomId stay 0, type stays "" and the other strings stay null.
        // A missing "type" key yields null, which "init".equals(type) handles.
        if (activityData != null) {
            type = activityData.getString("type");
            id = activityData.getInt("id", 0);
            mRoomId = activityData.getInt("group_id", 0);
            mRoomName = activityData.getString("room_title");
            mRoomCoverUrl = activityData.getString("cover_pic");
            mAnchorId = activityData.getString("pusher_id");
            mAnchorName = activityData.getString("pusher_name");
            mAnchorAvatarUrl = activityData.getString("pusher_avatar");
        }
        // Used as the prefix of the enter-room and exit-room custom messages.
        mSelfNickname = UserModelManager.getInstance().getUserModel().userName;
        setTitleText(mRoomName);
        tv_time.setText("00:00:00");
        // Places the anchor-leave overlay below a 44dp title bar plus the status bar, so the title
        // buttons stay usable while it shows.
        ParamsUtils.get().layoutParamsR(rl_anchor_leave_view, MATCH_PARENT, MATCH_PARENT, 0, UIUtils.dip2px(44) + UIUtils.statusHeight, 0, 0);

        Glide.with(this).load(mAnchorAvatarUrl).error(R.mipmap.jk_ic_head).into(iv_avatar);
        Glide.with(this).load(mAnchorAvatarUrl).error(R.mipmap.jk_ic_head).into(iv_avatar_l);
        tv_name.setText(getString(R.string.showlive_anchor) + "：" + mAnchorName);
        tv_name_l.setText(getString(R.string.showlive_anchor) + "：" + mAnchorName);
        startRecordAnimation();

        setMemberChangeListener();

        // The player listeners are attached before refresh triggers the first startPlay, so no
        // playback outcome is missed.
        setTUIListener();

        initIMView();

        initTUIPlayer();
        refresh();
    }

    /**
     * Opens the loading dialog. It is dismissed by success, by onFaild, or by a player callback.
     */
    public void refresh() {
        showDialog1();
        pre.getPullUrl("" + id);
    }

    private void setMemberChangeListener() {
        // Both enter and leave refetch the whole online list. The list or info passed in is
        // ignored, and the reply rebuilds mAudienceList in checkSuccess1.
        IMRoomManager.getInstance().setMemberChangeListener(new IMRoomManager.OnMemberChangeListener() {
            @Override
            public void onMemberEnter(String groupId, List<AudienceInfo> list) {
                pre.getOnlineUser(id);
            }

            @Override
            public void onMemberLeave(String groupId, AudienceInfo info) {
                pre.getOnlineUser(id);
            }
        });
    }

    private void setTUIListener() {
        mTUIPlayerView.setTUIPlayerViewListener(new TUIPlayerViewListener() {
            @Override
            public void onPlayStarted(TUIPlayerView view, String playUrl) {
                dismissDialog();
                mIsStart = true;
                mIsEnterRoom = true;
            }

            @Override
            public void onPlayStopped(TUIPlayerView view, String playUrl) {
                // A stop also sets mIsStart, so the title buttons work afterwards. The overlay
                // appears, setAnchorLeave pauses the study timer, and the sign-out dialog opens at
                // most once until it is answered.
                dismissDialog();
                mIsStart = true;
                mIsEnterRoom = false;
                setAnchorLeave(JkLiveCourseActivity.this.getString(R.string.showlive_anchor_exit));
                if (!isShow) {
                    isShow = true;
                    exit(JkLiveCourseActivity.this.getString(R.string.showlive_anchor_exit) + "，请签退。");
                }
            }

            @Override
            public void onPlayEvent(TUIPlayerView view, TUIPlayerViewListener.TUIPlayerEvent event, String message) {
                // Only these three events count as failures; all other events are ignored. The
                // event message becomes the overlay text, and the same message plus the sign-out
                // suffix becomes the dialog title.
                if ((event == TUIPlayerViewListener.TUIPlayerEvent.TUIPLAYER_EVENT_URL_NOTSUPPORT
                        || event == TUIPlayerViewListener.TUIPlayerEvent.TUIPLAYER_EVENT_INVALID_LICENSE)
                        || event == TUIPlayerViewListener.TUIPlayerEvent.TUIPLAYER_EVENT_FAILED) {
                    dismissDialog();
                    mIsStart = true;
                    setAnchorLeave(message);
                    if (!isShow) {
                        isShow = true;
                        exit(message + "，请签退。");
                    }
                }
            }
        });

        TUIUtils.get().setInterfaceListener(new TUIUtils.OnInterfaceListener() {
            @Override
            public void onCloseLive() {
                mIsEnterRoom = false;
                setAnchorLeave(JkLiveCourseActivity.this.getString(R.string.showlive_anchor_exit));
                if (!isShow) {
                    isShow = true;
                    exit(JkLiveCourseActivity.this.getString(R.string.showlive_anchor_exit) + "，请签退。");
                }
            }
        });
    }

    private void initTUIPlayer() {
        // The screen always starts in portrait.
        setRenderMode(0);
    }

    private void initIMView() {
        // The room id, as a string, keys the barrage instance, its display view and the
        // container's group.
        TUIUtils.get().init(this, "" + mRoomId);
        TUIUtils.get().getDisplayView(this, "" + mRoomId).setAnchorID(mAnchorId);
        mContainerView.setGroupId("" + mRoomId);

        PUIUtils.vip = UserData.isVip() ? 1 : 0;
        // Only a launch with type "init" announces the user's entry to the room.
        if ("init".equals(type)) {
            TUIUtils.get().sendCustomMessage(this,
                    "" + mRoomId,
                    1,
                    UserData.isVip() ? 1 : 0,
                    mSelfNickname + getString(R.string.showlive_enter_room));
        }
        pre.getOnlineUser(id);
    }


    /**
     * 开始播放
     */
    private void startPlay() {
        // Nothing plays until a pull URL has been stored, nor once stopPlay has released the
        // player. onResume may call this earlier.
        if (LjUtils.isNull(URLUtils.getPlayUrl()) || mTUIPlayerView == null) {
            return;
        }
        // Audio is paused and then resumed after the start call, so both video and audio end up
        // running.
        mTUIPlayerView.startPlay(URLUtils.getPlayUrl());
        mTUIPlayerView.pauseAudio();
        mTUIPlayerView.resumeVideo();
        mTUIPlayerView.resumeAudio();
    }

    // mode: 0 竖屏，1 横屏全屏
    private void setRenderMode(int mode) {
        this.mode = mode;
        if (mode == 0) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            ll_theme.setBackground(getResources().getDrawable(R.color.jk_status));
            ll_user.setVisibility(View.VISIBLE);
            ll_user_l.setVisibility(View.GONE);
            iv_full_screen.setVisibility(View.VISIBLE);

            // The player is 16:9 at full width, placed below 88dp of bars and the status bar. For
            // example, a width of 1080 gives 1080 * 9 / 16 = 607 px of height.
            ParamsUtils.get().layoutParamsR(mTUIPlayerView, MATCH_PARENT, UIUtils.width * 9 / 16,
                    0, UIUtils.dip2px(88) + UIUtils.statusHeight, 0, 0);
            // The full-screen button sits right-aligned, directly below the player, at 607 +
            // dip2px(88) + statusHeight in the same example.
            ParamsUtils.get().layoutParamsR(iv_full_screen, UIUtils.dip2px(40), UIUtils.dip2px(40),
                    0, UIUtils.width * 9 / 16 + UIUtils.dip2px(88) + UIUtils.statusHeight, 0, 0,
                    new int[]{RelativeLayout.ALIGN_PARENT_RIGHT});
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            ll_theme.setBackground(getResources().getDrawable(R.color.jk_status_trant));
            ll_user.setVisibility(View.GONE);
            ll_user_l.setVisibility(View.VISIBLE);
            iv_full_screen.setVisibility(View.GONE);

            // In landscape the player fills the parent with no top offset, and the full-screen
            // button is hidden; title_back or setRenderMode(0) returns to portrait.
            ParamsUtils.get().layoutParamsR(mTUIPlayerView, MATCH_PARENT, MATCH_PARENT,
                    0, 0, 0, 0);
        }
        mContainerView.setLayoutParams(mode);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(IEvent event) {
        // Both event types do the same thing: copy "updateTime" into the portrait and landscape
        // time labels. The cast assumes the event carries a JSONObject.
        if ("event_end_time".equals(event.getType())) {
            JSONObject object = (JSONObject) event.getObject();
            JsonUtils.getJsonInteger(object, "subject");
            String time = JsonUtils.getJsonString(object, "updateTime");
            tv_time.setText(time);
            tv_time_l.setText(time);
        } else if ("event_refresh_time".equals(event.getType())) {
            JSONObject object = (JSONObject) event.getObject();
            JsonUtils.getJsonInteger(object, "subject");
            String time = JsonUtils.getJsonString(object, "updateTime");
            tv_time.setText(time);
            tv_time_l.setText(time);
        }
    }

    @Override
    public int setLayoutId() {
        return R.layout.jk_activity_live_course;
    }

    @Override
    public View setLayoutView() {
        return null;
    }

    @Override
    public String setTitle() {
        return "";
    }

    public void onClick(View v) {
        // Clicks on the anchor-leave overlay also arrive here, match no case, and do nothing.
        if (!mIsStart) {
            return;
        }
        switch (v.getId()) {
            case R.id.title_back:
                back();
                break;
            case R.id.title_commit:
                exit("退出直播课需要人脸验证签退");
                break;
            case R.id.iv_full_screen:
                setRenderMode(1);
                break;
        }
    }

    private void back() {
        // In landscape, the title back button only returns to portrait; in portrait it opens the
        // sign-out dialog.
        if (mode == 1) {
            setRenderMode(0);
        } else {
            exit("退出直播课需要人脸验证签退");
        }
    }

    /**
     * 显示悬浮窗
     */
    private void showBuoy() {
        if (!isFinishing()) {
            DialogHelper.destroyLive();
            DialogHelper.showDialogSingleTips(this, 0, "提示",
                    "是否最小化直播课？", "取消", "最小化", new DialogSingleTips.OnInterfaceListener() {
                        @Override
                        public void onConfirm() {
                            onShowBuoy();
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
        }
    }

    public void onShowBuoy() {
        // The RoomInfo is built before the permission check so that both the immediate path and
        // the permission callback can use it.
        RoomInfo info = new RoomInfo(id, mRoomId, mRoomName, mRoomCoverUrl, mAnchorId, mAnchorName, mAnchorAvatarUrl, "");
        // API 版本大于等于 23 且没有悬浮窗权限时先申请权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(getContext())) {
            DialogHelper.destroyLive();
            DialogHelper.showDialogFloatApply(this, new DialogFloatApply.OnInterfaceListener() {
                @Override
                public void onConfirm() {
                    // If permission is granted, a second confirmation is shown. If it is refused,
                    // the sign-out dialog appears instead of minimising.
                    FloatActivity.request(getContext(), new PermissionListener() {
                        @Override
                        public void onSuccess() {
                            // 权限申请成功，显示确认对话框
                            toShowBuoy(info);
                        }

                        @Override
                        public void onFail() {
                            exit("悬浮窗权限申请失败，退出直播课需要人脸验证签退");
                        }
                    });
                }

                @Override
                public void onCancel() {
                }
            });
        } else {
            // 关闭页面并通知显示悬浮窗
            finish();
            // The activity finishes before the listener is notified; the overridden finish also
            // runs stopPlay. With no listener set, the screen simply closes.
            if (RoomService.getInstance().listener != null) {
                RoomService.getInstance().listener.onShowBuoy(info);
            }
        }
    }

    private void toShowBuoy(RoomInfo info) {
        if (!isFinishing()) {
            DialogHelper.destroyLive();
            DialogHelper.showDialogSingleTips(this, 0, "提示",
                    "悬浮窗权限申请成功，是否最小化直播课？", "取消", "最小化", new DialogSingleTips.OnInterfaceListener() {
                        @Override
                        public void onConfirm() {
                            // 关闭页面并通知显示悬浮窗
                            finish();
                            if (RoomService.getInstance().listener != null) {
                                RoomService.getInstance().listener.onShowBuoy(info);
                            }
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
        }
    }

    private void exit(String title) {
        // Shows no dialog once the activity is finishing. Both buttons reset isShow, so a later
        // player or room event can raise the dialog again.
        if (!isFinishing()) {
            DialogHelper.destroyLive();
            DialogHelper.showDialogSingleTips(this, 0, "提示",
                    title, "取消", "签退", new DialogSingleTips.OnInterfaceListener() {
                        @Override
                        public void onConfirm() {
                            isShow = false;
                            onEndTime();
                        }

                        @Override
                        public void onCancel() {
                            isShow = false;
                        }
                    });
        }
    }

    public void onEndTime() {
        // The threshold is maxHours * 60 * 1000, and the prompt quotes maxHours as minutes. For
        // example, 45 gives 2,700,000; a currentTime below that asks for confirmation first.
        if (JKapp.getInstance2().currentTime < JKapp.getInstance2().maxHours * 60 * 1000) {
            DialogHelper.destroyLive();
            DialogHelper.showDialogEndTime(this, "提示", "学习不足" + JKapp.getInstance2().maxHours + "分钟，学时无效不做统计，是否确定继续结束学习？", "放弃", "继续", new DialogEndTime.OnInterfaceListener() {
                @Override
                public void onConfirm() {
                    JKapp.getInstance2().onEndTimeing(false);
                }

                @Override
                public void onCancel() {
                }
            });
        } else {
            // Both paths end in onEndTimeing(false); the dialog only adds a confirmation step.
            JKapp.getInstance2().onEndTimeing(false);
        }
    }

    /**
     * Called when the pull URL or a request fails.
     */
    private void exitRoom() {
        // 通知其他用户自己退出直播间的操作状态
        TUIUtils.get().sendCustomMessage(getApplicationContext(), "" + mRoomId, 1, UserData.isVip() ? 1 : 0, mSelfNickname + getString(R.string.showlive_exit_room));
        // 退出直播间，并登出IM
        IMUtils.get().exitRoom(mRoomId, new IMUtils.Callback() {
            @Override
            public void onSuccess() {
                // IM logout runs whether leaving the room succeeds or fails.
                IMUtils.get().logout(null);
            }

            @Override
            public void onFailed(int i, String s) {
                IMUtils.get().logout(null);
            }
        });
        // The timer is ended and the activity finished right away, without waiting for the IM
        // callbacks.
        JKapp.getInstance2().onEndDirectTimeing();
        finish();
    }

    @Override
    public void success(Object obj, int requestCode) {
        super.success(obj, requestCode);
        dismissDialog();
        // Any other request code only closes the loading dialog.
        switch (requestCode) {
            case 812:
                checkSuccess(obj);
                break;
            case 815:
                checkSuccess1(obj);
                break;
        }
    }

    public void checkSuccess(Object obj) {
        LivePullUrlBean bean = (LivePullUrlBean) obj;
        // A zero code stores the title and URL in URLUtils, where startPlay reads them. Any other
        // code shows the server message and leaves the room.
        if (bean.getCode() == 0) {
            URLUtils.setPlayTitle(mRoomName);
            URLUtils.setPlayUrl(bean.getBody());
            startPlay();
        } else {
            setAnchorLeave(bean.getMsg());
            exitRoom();
        }
    }

    public void checkSuccess1(Object obj) {
        LiveOnlineUserBean bean = (LiveOnlineUserBean) obj;
        if (bean.getCode() == 0) {
            // The list is rebuilt on every reply. The anchor's id is skipped, so the count
            // excludes the anchor.
            mAudienceList.clear();
            for (int i = 0; i < bean.getBody().size(); i++) {
                if (!mAudienceList.contains(bean.getBody().get(i))) {
                    if (!mAnchorId.equals(String.valueOf(bean.getBody().get(i).getId()))) {
                        int memeberId = bean.getBody().get(i).getId();
                        String avatar = bean.getBody().get(i).getAppUserInfo();
                        if (LjUtils.isNotNull(avatar)) {
                            // appUserInfo holds a JSON string. A member without one is added with
                            // an empty name and avatar.
                            AppUserInfoDTO appUserInfoDTO = JSON.parseObject(avatar, AppUserInfoDTO.class);
                            AudienceInfo audienceInfo = new AudienceInfo("" + memeberId, appUserInfoDTO.getUserName(), appUserInfoDTO.getHeadImage());
                            mAudienceList.add(audienceInfo);
                        } else {
                            AudienceInfo audienceInfo = new AudienceInfo("" + memeberId, "", "");
                            mAudienceList.add(audienceInfo);
                        }
                    }
                }
            }
            updateAudienceListInfo(mAudienceList);
        }
    }

    private void updateAudienceListInfo(List<AudienceInfo> list) {
        // The count shows the full list size, but only list sizes 1 to 3 fill the avatar slots.
        // Zero, or four or more entries (for example 5), show only the default head in the first
        // slot, while the count still reads 5.
        tv_number.setText(String.valueOf(list.size()));
        if (list.size() == 3) {
            iv_audience.setVisibility(View.VISIBLE);
            iv_audience1.setVisibility(View.VISIBLE);
            iv_audience2.setVisibility(View.VISIBLE);
            ImageLoader.loadImage(this, iv_audience, list.get(0).getAvatar(), R.mipmap.jk_ic_head);
            ImageLoader.loadImage(this, iv_audience1, list.get(1).getAvatar(), R.mipmap.jk_ic_head);
            ImageLoader.loadImage(this, iv_audience2, list.get(2).getAvatar(), R.mipmap.jk_ic_head);
        } else if (list.size() == 2) {
            iv_audience.setVisibility(View.VISIBLE);
            iv_audience1.setVisibility(View.VISIBLE);
            iv_audience2.setVisibility(View.GONE);
            ImageLoader.loadImage(this, iv_audience, list.get(0).getAvatar(), R.mipmap.jk_ic_head);
            ImageLoader.loadImage(this, iv_audience1, list.get(1).getAvatar(), R.mipmap.jk_ic_head);
        } else if (list.size() == 1) {
            iv_audience.setVisibility(View.VISIBLE);
            iv_audience1.setVisibility(View.GONE);
            iv_audience2.setVisibility(View.GONE);
            ImageLoader.loadImage(this, iv_audience, list.get(0).getAvatar(), R.mipmap.jk_ic_head);
        } else {
            iv_audience.setVisibility(View.VISIBLE);
            iv_audience1.setVisibility(View.GONE);
            iv_audience2.setVisibility(View.GONE);
            iv_audience.setImageResource(R.mipmap.jk_ic_head);
        }
    }

    // 通用请求失败
    @Override
    public void onFaild(int requestCode, boolean isOnCallBack, Throwable ex) {
        // Every failed request, whatever its code, shows the failure overlay and leaves the room.
        super.onFaild(requestCode, isOnCallBack, ex);
        dismissDialog();
        setAnchorLeave("获取课程失败");
        exitRoom();
    }

    private void setAnchorLeave(String title) {
        rl_anchor_leave_view.setVisibility(View.VISIBLE);
        tv_anchor_leave.setText(title);
        // The study timer pauses whenever this overlay is shown.
        JKapp.getInstance2().pauseTime();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Playback restarts only while the timer is running and a stream had started. In that case
        // any floating window is destroyed first and onLivePause is cleared; resumeTicker runs in
        // every case.
        if (JKapp.getInstance2().isTimeing && mIsEnterRoom) {
            FloatWindow.getInstance().destroy();
            JKapp.getInstance2().onLivePause = false;
            startPlay();
        }
        JKapp.getInstance2().resumeTicker();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The player is stopped but kept, so onResume can start it again.
        if (mTUIPlayerView != null) {
            mTUIPlayerView.pauseAudio();
            mTUIPlayerView.stopPlay();
        }
    }

    @Override
    public void onBackPressed() {
        // The back key always opens the sign-out dialog, even in landscape, unlike the title back
        // button.
        exit("退出直播课需要人脸验证签退");
    }

    @Override
    protected void onDestroy() {
        stopPlay();
        // The singleton managers' callbacks are cleared so they no longer call into this destroyed
        // activity.
        IMRoomManager.getInstance().setMemberChangeListener(null);
        TUIUtils.get().setInterfaceListener(null);
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void finish() {
        super.finish();
        // Both finish and onDestroy call stopPlay; the second call finds mTUIPlayerView null and
        // skips the player.
        stopPlay();
    }

    public void startRecordAnimation() {
        // Each dot fades from 1 to 0 and back to 1 every 1000 ms, forever. Both the portrait and
        // landscape dots animate, whichever one is visible.
        mAnimatorRecordBall = ObjectAnimator.ofFloat(iv_record_ball, "alpha", 1f, 0f, 1f);
        mAnimatorRecordBall.setDuration(1000);
        mAnimatorRecordBall.setRepeatCount(ObjectAnimator.INFINITE);
        mAnimatorRecordBall.start();

        mAnimatorRecordBall_l = ObjectAnimator.ofFloat(iv_record_ball_l, "alpha", 1f, 0f, 1f);
        mAnimatorRecordBall_l.setDuration(1000);
        mAnimatorRecordBall_l.setRepeatCount(ObjectAnimator.INFINITE);
        mAnimatorRecordBall_l.start();
    }

    public void stopRecordAnimation() {
        if (mAnimatorRecordBall != null) {
            mAnimatorRecordBall.cancel();
        }
        if (mAnimatorRecordBall_l != null) {
            mAnimatorRecordBall_l.cancel();
        }
    }

    public void stopPlay() {
        // Undoes the keep-screen-on flag from initView. onLivePause is set true here and cleared
        // again by onResume when playback restarts.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if (mTUIPlayerView != null) {
            mTUIPlayerView.pauseAudio();
            mTUIPlayerView.stopPlay();
            mTUIPlayerView = null;
        }
        stopRecordAnimation();
        JKapp.getInstance2().onLivePause = true;
    }
}
