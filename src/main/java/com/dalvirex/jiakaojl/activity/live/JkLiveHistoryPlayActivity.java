/*
 * Plays back a recorded live course. initData reads the course and video ids from the launch
 * bundle and caches them. refresh then asks MainPre for the history list and the video URL, and
 * both replies come back through success, sorted by request code. The list reply fills the
 * RecyclerView with entries matching the current id and scrolls to the playing one; the URL reply
 * starts JzvdStd from the position held in URLUtils, which progress callbacks keep updating.
 * Leaving goes through a sign-out dialog that ends with JKapp's onEndTimeing, and stopPlay
 * releases the player, stops the blinking record icon and sets JKapp's onLivePause flag.
 */
package com.dalvirex.jiakaojl.activity.live;

import android.animation.ObjectAnimator;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.alibaba.fastjson.JSONObject;
import com.dalvirex.baseproject.utils.SharePreUtils;
import com.dalvirex.baseproject.utils.StatusBarUtil;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.jiakaojl.JKapp;
import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.adapter.live.JkLiveHistoryPlayAdapter;
import com.dalvirex.jiakaojl.base.JKActivity;
import com.dalvirex.jiakaojl.bean.IEvent;
import com.dalvirex.jiakaojl.bean.LiveCourseBean;
import com.dalvirex.jiakaojl.bean.LiveCourseDTO;
import com.dalvirex.jiakaojl.bean.LiveVideoUrlBean;
import com.dalvirex.jiakaojl.dialog.DialogEndTime;
import com.dalvirex.jiakaojl.dialog.DialogFloatApply;
import com.dalvirex.jiakaojl.dialog.DialogSingleTips;
import com.dalvirex.jiakaojl.dialog.DialogThreeTips;
import com.dalvirex.jiakaojl.pre.MainPre;
import com.dalvirex.jiakaojl.tui.bean.RoomInfo;
import com.dalvirex.jiakaojl.tui.floatwindow.FloatActivity;
import com.dalvirex.jiakaojl.tui.floatwindow.FloatVideo;
import com.dalvirex.jiakaojl.tui.floatwindow.PermissionListener;
import com.dalvirex.jiakaojl.tui.room.services.RoomService;
import com.dalvirex.jiakaojl.tui.utils.URLUtils;
import com.dalvirex.jiakaojl.utils.DialogHelper;
import com.dalvirex.jiakaojl.utils.JsonUtils;
import com.dalvirex.jiakaojl.utils.ParamsUtils;
import com.dalvirex.jiakaojl.view.SmoothLinearLayoutManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class JkLiveHistoryPlayActivity extends JKActivity {
    /**
     * A static handle that lets other classes reach the open screen through getWeak. It is set in
     * initView and held weakly, so it does not keep a finished activity in memory.
     */
    public static WeakReference<JkLiveHistoryPlayActivity> weak;
    JzvdStd video;
    FrameLayout ll_video;
    View statusbar;
    RecyclerView recyclerView;
    View emptyView;
    TextView tv_empty;
    TextView tv_time;
    ImageView iv_record_ball;

    MainPre pre;
    private List<LiveCourseDTO> datas = new ArrayList<>();
    private JkLiveHistoryPlayAdapter adapter;
    /**
     * id selects the course and also filters the history list; videoId picks the recording. When
     * either is 0, onReplayLoad refills it from the cache.
     */
    private int id;
    private int videoId;
    /**
     * When type is "init", initData resets the saved playback position to 0. With any other value,
     * playback resumes from the position URLUtils already holds.
     */
    private String type = "";
    private String title = "";
    private String poster = "";
    private String ownerId = "";
    private String ownerName = "";
    private String ownerAvatar = "";
    private String date = "";
    private ObjectAnimator mAnimatorRecordBall;

    /**
     * Returns null both when no screen has set the reference and when the referenced activity has
     * been collected.
     */
    public static JkLiveHistoryPlayActivity getWeak() {
        if (null != weak && null != weak.get()) {
            return weak.get();
        }
        return null;
    }

    @Override
    public void initView() {
        StatusBarUtil.StatusBarDarkMode(this);
        StatusBarUtil.setStatusBarColor(this, R.color.jk_status);

        // Gives the video container a 16:9 box at full screen width. For example, a width of 1080
        // gives 1080 * 9 / 16 = 607.5, which truncates to a height of 607.
        ParamsUtils.get().layoutParams(ll_video, UIUtils.width, (int) (UIUtils.width * 9f / 16));
        // -1 is MATCH_PARENT. The spacer takes the status bar's height so the content sits below
        // it.
        ParamsUtils.get().layoutParams(statusbar, -1, UIUtils.statusHeight);

        // refresh calls methods on pre, so pre has to exist before any refresh call.
        pre = new MainPre(this);
        weak = new WeakReference<>(this);

        //注册EventBus
        if (!EventBus.getDefault().isRegistered(this)) {
            // The isRegistered guard prevents the error EventBus raises when the same subscriber
            // is registered twice.
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void initData() {
        // With no bundle, the fields keep their defaults: ids of 0 and empty strings. With a
        // bundle that lacks a key, getString yields null for that field and getInt yields 0.
        Bundle bundle = getActivityData();
        if (null != bundle) {
            type = bundle.getString("type");
            id = bundle.getInt("id");
            title = bundle.getString("title");
            videoId = bundle.getInt("videoId");
            poster = bundle.getString("poster");
            ownerId = bundle.getString("ownerId");
            ownerName = bundle.getString("ownerName");
            ownerAvatar = bundle.getString("ownerAvatar");
            date = bundle.getString("date");
        }

        //保存直播id
        SharePreUtils.getUtils().putIntCache("liveId", id);
        // These cached ids let onReplayLoad recover the course if id or videoId later reads as 0.
        SharePreUtils.getUtils().putIntCache("liveVideoId", videoId);

        setTitleText(title);
        tv_empty.setText("暂无观看历史");

        startRecordAnimation();

        initRecyclerView();
        setTitleText(title);

        // The start position must be reset before refresh, because the URL reply leads to
        // setPlaySource, which reads that position.
        if ("init".equals(type)) {
            URLUtils.setCurrentPosition(0);
        }

        // The loading dialog is closed by the first reply to reach success or onFaild.
        showDialog();
        refresh();
    }

    public void initRecyclerView() {
        adapter = new JkLiveHistoryPlayAdapter(this, datas);
        recyclerView.setLayoutManager(new SmoothLinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    public void refresh() {
        // The replies are handled in success: a LiveCourseBean under code 805 and a
        // LiveVideoUrlBean under code 813.
        pre.getLiveHistoryList(date, "1", "999");
        pre.getVideoUrl(id + "", videoId + "");
    }

    public void scrollToPosition(int position) {
        // The scroll runs 500 ms after this call, by which time the adapter already holds the new
        // data.
        recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                recyclerView.smoothScrollToPosition(position);
            }
        }, 500);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final IEvent iEvent) {
        // Both event types are handled alike. The payload is cast to JSONObject, and its
        // updateTime string is shown in tv_time.
        if ("event_end_time".equals(iEvent.getType())) {
            JSONObject obj = (JSONObject) iEvent.getObject();
            JsonUtils.getJsonInteger(obj, "subject");
            String updateTime = JsonUtils.getJsonString(obj, "updateTime");
            tv_time.setText(updateTime);

        } else if ("event_refresh_time".equals(iEvent.getType())) {
            JSONObject obj = (JSONObject) iEvent.getObject();
            JsonUtils.getJsonInteger(obj, "subject");
            String updateTime = JsonUtils.getJsonString(obj, "updateTime");
            tv_time.setText(updateTime);
        }
    }

    @Override
    public View setLayoutView() {
        return null;
    }

    @Override
    public int setLayoutId() {
        return R.layout.jk_activity_live_history_play;
    }

    public void onClick(View v) {
        if (v.getId() == R.id.title_back) {
            exit();
        }
    }

    @Override
    public String setTitle() {
        return "";
    }

    /**
     * Returns the index of the last entry whose id equals the current course id, or -1 if none
     * matches. For example, ids [3, 5, 5] with id 5 give 2.
     */
    public int checkPlaying() {
        int position = -1;
        for (int i = 0; i < datas.size(); i++) {
            if (datas.get(i).getId() == id) {
                position = i;
            }
        }
        return position;
    }

    private void exit() {
        if (isFinishing()) {
            return;
        }

        // destroyLive closes any existing live dialog before the sign-out prompt opens. Only the
        // confirm button, which signs out, does anything.
        DialogHelper.destroyLive();
        DialogHelper.showDialogTips(this, "提示", "直播课视频回放已结束，退出直播课需要人脸验证签退", "取消", "", "签退", new DialogThreeTips.OnInterfaceListener() {
            @Override
            public void onConfirm() {
                //签退
                onEndTime();
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onMiddle() {

            }
        });
    }

    public void onShowBuoy() {
        // Captures the current course fields so the permission callbacks can pass them on after
        // this screen finishes.
        RoomInfo info = new RoomInfo(id, videoId, title, poster, ownerId, ownerName, ownerAvatar, date);
        // The overlay permission is checked only on Android M and later. Below M, or once the
        // permission is already granted, the screen finishes and hands info to the RoomService
        // listener straight away.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(getContext())) {
            DialogHelper.destroyLive();
            DialogHelper.showDialogFloatApply(this, new DialogFloatApply.OnInterfaceListener() {
                @Override
                public void onConfirm() {
                    FloatActivity.request(getContext(), new PermissionListener() {
                        @Override
                        public void onSuccess() {
                            toShowBuoy(info);
                        }

                        @Override
                        public void onFail() {
                            // When the permission is denied, the user gets the sign-out prompt
                            // with a message about the failed request instead of the floating
                            // window.
                            exit("悬浮窗权限申请失败，退出直播课需要人脸验证签退");
                        }
                    });
                }

                @Override
                public void onCancel() {

                }
            });
        } else {
            // finish calls stopPlay, so every Jzvd player is released before the listener's
            // onShowBuoy runs.
            finish();
            // With no listener set, the screen just closes and no floating window appears.
            if (RoomService.getInstance().listener != null) {
                RoomService.getInstance().listener.onShowBuoy(info);
            }
        }
    }

    private void toShowBuoy(final RoomInfo info) {
        // The permission callback can arrive after the screen has begun finishing; in that case no
        // dialog is shown.
        if (isFinishing()) {
            return;
        }
        DialogHelper.destroyLive();
        DialogHelper.showDialogSingleTips(this, 0, "提示", "悬浮窗权限申请成功，是否最小化直播课？", "取消", "最小化", new DialogSingleTips.OnInterfaceListener() {
            @Override
            public void onConfirm() {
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

    /**
     * The same sign-out flow as exit(), but with a message supplied by the caller and a two-button
     * dialog.
     */
    private void exit(String msg) {
        if (isFinishing()) {
            return;
        }

        DialogHelper.destroyLive();
        DialogHelper.showDialogSingleTips(this, 0, "提示", msg, "取消", "签退", new DialogSingleTips.OnInterfaceListener() {
            @Override
            public void onConfirm() {
                //签退
                onEndTime();
            }

            @Override
            public void onCancel() {

            }
        });
    }

    public void onEndTime() {
        //签退
        if (JKapp.getInstance2().currentTime < JKapp.getInstance2().maxHours * 60 * 1000) {
            DialogHelper.destroyLive();
            DialogHelper.showDialogEndTime(JkLiveHistoryPlayActivity.this, "提示", "学习不足" + JKapp.getInstance2().maxHours + "分钟，学时无效不做统计，是否确定继续结束学习？", "放弃", "继续", new DialogEndTime.OnInterfaceListener() {
                @Override
                public void onConfirm() {
                    // false is passed on both paths, so a confirmed short session ends the same
                    // way as a long enough one.
                    JKapp.getInstance2().onEndTimeing(false);
                }

                @Override
                public void onCancel() {

                }
            });
        } else {
            JKapp.getInstance2().onEndTimeing(false);
        }
    }

    @Override
    public void success(Object dto, int RequestCode) {
        // Whichever reply arrives, the loading dialog is dismissed. Request codes other than 805
        // and 813 get no further handling after the base handler.
        super.success(dto, RequestCode);
        dismissDialog();
        switch (RequestCode) {
            case 805:
                checkSuccess(dto);
                break;
            case 813:
                checkSuccess1(dto);
                break;
            default:
                break;
        }
    }

    public void checkSuccess(Object dto) {
        LiveCourseBean bean = (LiveCourseBean) dto;
        if (bean.getCode() == 0) {
            // The list is rebuilt on each reply and keeps only entries with the current course id,
            // so repeated refreshes do not duplicate rows.
            datas.clear();
            for (int i = 0; i < bean.getBody().size(); i++) {
                if (id == bean.getBody().get(i).getId()) {
                    datas.add(bean.getBody().get(i));
                }
            }

            adapter.setData(datas);
            // -1 marks no entry as playing, and the scroll is skipped in that case.
            int position = checkPlaying();
            adapter.setCurrent(position);//修改播放标记
            if (position != -1) {
                scrollToPosition(position);
            }
        } else {
            // On a non-zero code, datas is left as it was, and the empty view below reflects
            // whatever it still holds.
            UIUtils.showToastSafe(bean.getMsg());
        }

        setEmptyView(datas.size() == 0);
    }

    public void checkSuccess1(Object dto) {
        LiveVideoUrlBean bean = (LiveVideoUrlBean) dto;
        if (bean.getCode() == 0) {
            // Title and URL are stored in URLUtils first; setPlaySource then reads the URL back
            // from there.
            URLUtils.setPlayTitle(title);
            URLUtils.setPlayUrl(bean.getBody());
            setPlaySource(URLUtils.getPlayUrl());
        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    @Override
    public void onFaild(int RequestCode, boolean isJsonPx, Throwable ex) {
        super.onFaild(RequestCode, isJsonPx, ex);
        dismissDialog();

        // On failure only the empty view is updated; any rows already shown stay.
        setEmptyView(datas.size() == 0);
    }

    public void setEmptyView(boolean empty) {
        if (empty) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
    }

    private void setPlaySource(String url) {
        // stopPlay sets video to null, so a URL reply that arrives after finish does nothing.
        if (video == null) {
            return;
        }
        // Playback starts from URLUtils' stored position, which onProgress keeps updating, so
        // loading a new URL continues from where playback stopped.
        video.setUp(url, "", "replay", URLUtils.getCurrentPosition());
        video.startVideo();
        // The study timer runs while the video plays and is paused in onCompletion.
        JKapp.getInstance2().resumeTime();

        video.setInterfaceListener(new Jzvd.OnInterfaceListener() {
            @Override
            public void onProgress(long duration, long position) {
                URLUtils.setCurrentPosition(position);
            }

            @Override
            public void onReplaySuccess() {
                JKapp.getInstance2().resumeTime();
            }

            @Override
            public void onReplayLoad() {
                // Ids of 0 are replaced from the cache written in initData before a fresh URL is
                // requested. The reply goes through checkSuccess1 again and restarts playback.
                if (id == 0) {
                    id = SharePreUtils.getUtils().getIntCache("liveId");
                }

                if (videoId == 0) {
                    videoId = SharePreUtils.getUtils().getIntCache("liveVideoId");
                }

                pre.getVideoUrl(id + "", videoId + "");
            }

            @Override
            public void onCompletion() {
                JKapp.getInstance2().pauseTime();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Coming back to this screen closes any floating-window video before this player resumes.
        FloatVideo.getInstance().destroy();

        // onLivePause is cleared here and set again in stopPlay.
        JKapp.getInstance2().onLivePause = false;

        if (video != null) {
            video.resume();
        }

        JKapp.getInstance2().resumeTicker();
    }

    @Override
    public void onPause() {
        super.onPause();

        if (video != null) {
            video.pause();
        }
    }

    @Override
    protected void onDestroy() {
        // Playback is released before super.onDestroy. stopPlay may already have run from finish;
        // its null check then skips the release.
        stopPlay();

        super.onDestroy();
        //反注册EventBus
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void finish() {
        super.finish();

        // super.finish does not destroy the activity at once, so playback stops here immediately
        // instead of waiting for onDestroy.
        stopPlay();
    }

    public void stopPlay() {
        if (null != video) {
            Jzvd.releaseAllVideos();
            video = null;
        }

        stopRecordAnimation();

        JKapp.getInstance2().onLivePause = true;
    }

    @Override
    public void onBackPressed() {
        // Jzvd.backPress returns true when the player used the press itself, such as to leave full
        // screen. Only otherwise is the sign-out prompt shown.
        if (Jzvd.backPress()) {
            return;
        }

        exit();
    }

    public void startRecordAnimation() {
        // Fades the record icon from 1 to 0 and back to 1 in each 1000 ms cycle. A repeat count of
        // -1 is ValueAnimator.INFINITE, so the fade runs until stopRecordAnimation cancels it.
        mAnimatorRecordBall = ObjectAnimator.ofFloat(iv_record_ball, "alpha", 1, 0, 1);
        mAnimatorRecordBall.setDuration(1000);
        mAnimatorRecordBall.setRepeatCount(-1);
        mAnimatorRecordBall.start();
    }

    public void stopRecordAnimation() {
        // The null check covers stopPlay running before startRecordAnimation has created the
        // animator.
        if (mAnimatorRecordBall != null) {
            mAnimatorRecordBall.cancel();
        }
    }
}
