/*
 * Takes a face photo through the camera base class, shows it, and sends it to MainPre.faceVerify
 * together with ids read from the launch bundle. The verification result comes back through
 * success, where a request code picks the handler. The handlers update shared JKapp state, leave
 * or enter IM rooms, open the course or history-play screen, and post EventBus events for other
 * screens. A capture failure, an onFinish message and every success callback end by finishing the
 * screen, and finish then decides whether to reset JKapp.isShowEnd.
 */
package com.dalvirex.jiakaojl.activity.live;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.dalvirex.baseproject.utils.SharePreUtils;
import com.dalvirex.baseproject.utils.StatusBarUtil;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.jiakaojl.JKapp;
import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.UserData;
import com.dalvirex.jiakaojl.activity.live.camera.CameraActivity;
import com.dalvirex.jiakaojl.bean.IEvent;
import com.dalvirex.jiakaojl.bean.LiveFaceVerifyBean;
import com.dalvirex.jiakaojl.dialog.DialogHintTips;
import com.dalvirex.jiakaojl.pre.MainPre;
import com.dalvirex.jiakaojl.tui.bean.RoomInfo;
import com.dalvirex.jiakaojl.tui.bean.UserModel;
import com.dalvirex.jiakaojl.tui.floatwindow.FloatVideo;
import com.dalvirex.jiakaojl.tui.floatwindow.FloatWindow;
import com.dalvirex.jiakaojl.tui.utils.IMUtils;
import com.dalvirex.jiakaojl.tui.utils.UserModelManager;
import com.dalvirex.jiakaojl.utils.DateUtils;
import com.dalvirex.jiakaojl.utils.DialogHelper;
import com.dalvirex.jiakaojl.utils.LjUtils;
import com.dalvirex.jiakaojl.utils.Logs;
import com.dalvirex.jiakaojl.utils.ParamsUtils;
import com.dalvirex.jiakaojl.view.camera.AutoFitTextureView;
import com.dalvirex.jiakaojl.view.camera.FrameLayoutWithHole;
import com.tencent.qcloud.tuikit.tuibarrage.TUIUtils;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;

public class JkLiveSignFaceActivity extends CameraActivity {
    /**
     * Static weak handle to the most recent instance, set in initView, so other screens can reach
     * and finish it without keeping it alive.
     */
    public static WeakReference<JkLiveSignFaceActivity> weak;

    /**
     * Returns null when weak was never set or its referent has been collected.
     */
    public static JkLiveSignFaceActivity getWeak() {
        if (weak != null && weak.get() != null) {
            return weak.get();
        } else {
            return null;
        }
    }

    /**
     * Filled by the generated view binder from the layout and cleared again by its unbind.
     */
    View statusbar;
    ImageView iv_back;
    FrameLayout scene;
    FrameLayout frame;
    AutoFitTextureView previewView;
    FrameLayoutWithHole bgFrame;
    ImageView resultView;

    MainPre pre;

    /**
     * Design sizes that initView scales to the screen as UIUtils.width * value / 375, using
     * integer division.
     */
    private int margin = 20;
    private int width = 300;
    private int p_width = 250;
    private int padding = 25;

    /**
     * Launch values read in initData; when type is "course" the live-room path is used, and any
     * other value uses history playback.
     */
    private String type = "";
    /**
     * When status is 5, initData takes id, videoId and currentTime straight from the bundle;
     * otherwise it takes them from the info JSON. status is also sent to faceVerify and in posted
     * events.
     */
    private int status;
    private int id;
    private int videoId;
    private int subject = 1;
    private String info = "";
    public String path = "";
    public RoomInfo course = null;
    private long currentTime;
    /**
     * When true, the back action only shows a dialog, and failed checks with request code 809
     * advance the shared retry counter.
     */
    private boolean isTimeout = false;
    /**
     * Set only after a successful 809 check; finish reads it.
     */
    private boolean isEnding = false;
    public String imageUrl = "";

    @Override
    public int setLayoutId() {
        return R.layout.jk_activity_live_sign_face;
    }

    @Override
    public String setTitle() {
        return "";
    }

    @Override
    public View setLayoutView() {
        return null;
    }

    @Override
    public void initView() {
        // Student name, current time and school name are handed to the camera base before
        // super.initView() runs; the inherited photoSize is read only after that call.
        text = new String[]{UserData.getLiveLogin().getStudentName(), DateUtils.
                getDate("yyyy年MM月dd日HH时mm分ss秒"), UserData.getLiveLogin().getSchoolName()};
        setAutoFitTextureView(previewView);
        super.initView();
        StatusBarUtil.StatusBarDarkMode(this);
        StatusBarUtil.setStatusBarColor(this, R.color.black);
        ParamsUtils.get().layoutParams(statusbar, ViewGroup.LayoutParams.MATCH_PARENT, UIUtils.statusHeight);
        pre = new MainPre(this);
        weak = new WeakReference<>(this);

        // With UIUtils.width 750, the scene is 750 * 340 / 375 = 680 px square.
        ParamsUtils.get().layoutParams(scene, UIUtils.width * (width + margin * 2) / 375, UIUtils.width * (width + margin * 2) / 375);
        // The longer side of photoSize always becomes the preview height. For a 1920x1080 photo
        // and UIUtils.width 750, the preview is 500 wide and 500 * 1920 / 1080 = 888 tall.
        if (photoSize.getWidth() > photoSize.getHeight()) {
            // The frame is at least as tall as it is wide: max(600, 888) = 888 in the example,
            // with a 40 px left and top margin.
            ParamsUtils.get().layoutParams(frame, UIUtils.width * width / 375, Math.max(UIUtils.width * width / 375, (UIUtils.width * p_width / 375) * photoSize.getWidth() / photoSize.getHeight()), UIUtils.width * margin / 375, UIUtils.width * margin / 375, 0, 0);
            ParamsUtils.get().layoutParams(previewView, UIUtils.width * p_width / 375, (UIUtils.width * p_width / 375) * photoSize.getWidth() / photoSize.getHeight());
            ParamsUtils.get().layoutParams(resultView, UIUtils.width * p_width / 375, (UIUtils.width * p_width / 375) * photoSize.getWidth() / photoSize.getHeight());
        } else {
            ParamsUtils.get().layoutParams(frame, UIUtils.width * width / 375, Math.max(UIUtils.width * width / 375, (UIUtils.width * p_width / 375) * photoSize.getHeight() / photoSize.getWidth()), UIUtils.width * margin / 375, UIUtils.width * margin / 375, 0, 0);
            ParamsUtils.get().layoutParams(previewView, UIUtils.width * p_width / 375, (UIUtils.width * p_width / 375) * photoSize.getHeight() / photoSize.getWidth());
            ParamsUtils.get().layoutParams(resultView, UIUtils.width * p_width / 375, (UIUtils.width * p_width / 375) * photoSize.getHeight() / photoSize.getWidth());
        }

        // With UIUtils.width 750 the arguments are 300 - 50 = 250, 300 and 300.
        bgFrame.setRadiusXY(UIUtils.width * width / 375 / 2 - UIUtils.width * padding / 375, UIUtils.width * width / 375 / 2, UIUtils.width * width / 375 / 2);
    }

    @Override
    public void initData() {
        // With no bundle every launch value keeps its default: type "", status 0, subject 1, and
        // id and videoId 0.
        Bundle bundle = getActivityData();
        if (bundle != null) {
            type = bundle.getString("type");
            isTimeout = bundle.getBoolean("isTimeout");
            subject = bundle.getInt("subject");
            status = bundle.getInt("status");
            if (status == 5) {
                id = bundle.getInt("id");
                videoId = bundle.getInt("videoId");
                currentTime = bundle.getLong("currentTime");
            } else {
                info = bundle.getString("info");
                // course stays null when info is empty, so id and videoId stay 0 and the
                // course-based methods below cannot be used.
                if (LjUtils.isNotNull(info)) {
                    course = JSON.parseObject(info, RoomInfo.class);
                }
                if (course != null) {
                    id = course.id;
                    // A course sign sends videoId 0; history playback sends the room id.
                    if ("course".equals(type)) {
                        videoId = 0;
                    } else {
                        videoId = course.roomId;
                    }
                }
            }
        }
        isEnding = false;
        iv_back.setImageResource(R.mipmap.jk_ic_close_gray);
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_back:
                exit();
                break;
            case R.id.iv_take_photos:
                // The progress dialog is dismissed in onResult or onFaild.
                showDialogTrans("拍摄中...");
                Logs.e("拍摄中...");
                takePhoto();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        exit();
    }

    /**
     * While isTimeout is set, back and the close button only show a notice and the screen stays
     * open.
     */
    private void exit() {
        if (isTimeout) {
            DialogHelper.showDialogHint(this, "提示", "您的学习时间已达到上限，请签退并结束学习。", "知道了", new DialogHintTips.OnInterfaceListener() {
                @Override
                public void onConfirm() {
                }
            });
        } else {
            backup();
            finish();
        }
    }

    /**
     * Posts the cache-hours check only for status 5; for other statuses it does nothing.
     */
    public void backup() {
        if (status == 5) {
            EventBus.getDefault().post(new IEvent("event_check_cache_hours", ""));
        }
    }

    /**
     * A non-empty path shows the photo and starts verification, and the screen then waits for
     * success. An empty path leaves right away.
     */
    @Override
    public void onResult(String path) {
        dismissDialog();
        if (LjUtils.isNotNull(path)) {
            this.path = path;
            resultView.setVisibility(View.VISIBLE);
            Glide.with(JKapp.getApplication()).load(path).into(resultView);

            showDialog1("正在验签");
            Logs.e("正在验签");
            pre.faceVerify(id, videoId, status, path);
        } else {
            backup();
            finish();
        }
    }

    /**
     * The base class handles the failure first; the preview is then cleared and the screen is
     * closed.
     */
    @Override
    public void onFaild(int requestCode, boolean isOnCallback, Throwable ex) {
        super.onFaild(requestCode, isOnCallback, ex);
        UIUtils.showToastSafe("人脸识别失败", 1);
        resultView.setVisibility(View.GONE);
        resultView.setImageBitmap(null);
        dismissDialog();
        backup();
        finish();
    }

    @Override
    public void onFinish(String msg) {
        dismissDialog();
        UIUtils.showToastSafe(msg, 1);
        backup();
        finish();
    }

    /**
     * finish runs after the handler for every request code, including codes that have no handler.
     */
    @Override
    public void success(Object object, int REQUEST_CODE) {
        super.success(object, REQUEST_CODE);
        Logs.e("验签结束");
        dismissDialog();
        // 808: sign-in check, 809: sign-out check, 814: time record check
        if (REQUEST_CODE == 808) {
            checkSuccess(object);
        } else if (REQUEST_CODE == 809) {
            checkSuccess1(object);
        } else if (REQUEST_CODE == 810) {
            checkSuccess2(object);
        } else if (REQUEST_CODE == 814) {
            checkSuccess3(object);
        }
        finish();
    }

    /**
     * On code 0 the photo URL and local path are stored in JKapp, and the path is also cached in
     * preferences for later sign-out retries. The retry counter is reset, and the previous room is
     * left while the IM login is kept. The flow then continues to the course room or to history
     * playback. Any other code shows the server message and hides the preview.
     */
    public void checkSuccess(Object object) {
        LiveFaceVerifyBean load = (LiveFaceVerifyBean) object;
        if (load.getCode() == 0) {
            JKapp.getInstance2().imageUrl = load.getBody();
            JKapp.getInstance2().imagePath = path;
            JKapp.getInstance2().signPath = path;
            JKapp.getInstance2().count = 0;
            SharePreUtils.getUtils().putStringCache("signPath", path);
            // Uses the course held in JKapp, not this screen's course, so the room being left is
            // the one stored there.
            onExitRoom(JKapp.getInstance2().course,false);
            if ("course".equals(type)) {
                onEnterRoom();
            } else {
                onHistoryPlay();
                onSignDate();
            }
        } else {
            UIUtils.showToastSafe(load.getMsg(), 1);
            resultView.setVisibility(View.GONE);
            resultView.setImageBitmap(null);
        }
    }

    /**
     * On code 0 the sign-out is complete: a course leaves its room and logs out of IM, while
     * history playback closes the float video and the player screen; both then post the sign
     * event.
     */
    public void checkSuccess1(Object object) {
        LiveFaceVerifyBean load = (LiveFaceVerifyBean) object;
        if (load.getCode() == 0) {
            JKapp.getInstance2().imageUrl = load.getBody();
            isEnding = true;
            if ("course".equals(type)) {
                onExitRoom(course,true);
            } else {
                FloatVideo.getInstance().destroy();
                if (JkLiveHistoryPlayActivity.getWeak() != null) {
                    JkLiveHistoryPlayActivity.getWeak().finish();
                }
            }
            onSignDate();
        } else {
            UIUtils.showToastSafe(load.getMsg(), 1);
            resultView.setVisibility(View.GONE);
            resultView.setImageBitmap(null);
            // With count starting at 0 after a sign-in, the 2nd failure opens the sign-in screen
            // with type "tips". The 3rd and 4th failures add nothing. From the 5th on,
            // verification is sent again with status 4 and the cached sign-in photo.
            if (isTimeout) {
                JKapp.getInstance2().count++;
                if (JKapp.getInstance2().count == 2) {
                    Bundle bundle = new Bundle();
                    bundle.putString("type", "tips");
                    gotoActivity(JkLiveSignInActivity.class, bundle);
                } else if (JKapp.getInstance2().count >= 5) {
                    pre.faceVerify(id, videoId, 4, getSignPath());
                }
            }
        }
    }

    /**
     * Reads the path stored by checkSuccess, so it still works after this screen has been
     * recreated.
     */
    private String getSignPath() {
        return SharePreUtils.getUtils().getStringCache("signPath");
    }

    /**
     * On success only the shared photo URL is updated; nothing is posted.
     */
    public void checkSuccess2(Object object) {
        LiveFaceVerifyBean load = (LiveFaceVerifyBean) object;
        if (load.getCode() == 0) {
            JKapp.getInstance2().imageUrl = load.getBody();
        } else {
            UIUtils.showToastSafe(load.getMsg(), 1);
            resultView.setVisibility(View.GONE);
            resultView.setImageBitmap(null);
        }
    }

    /**
     * On success the returned URL is kept on this instance rather than in JKapp, and a time record
     * built from the launch ids and currentTime is posted.
     */
    public void checkSuccess3(Object object) {
        LiveFaceVerifyBean load = (LiveFaceVerifyBean) object;
        if (load.getCode() == 0) {
            imageUrl = load.getBody();
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("id", id);
            jsonObject.put("videoId", videoId);
            jsonObject.put("subject", subject);
            jsonObject.put("photoUrl", imageUrl);
            jsonObject.put("currentTime", currentTime);
            EventBus.getDefault().post(new IEvent("event_upload_time_record", jsonObject));
        } else {
            UIUtils.showToastSafe(load.getMsg(), 1);
            resultView.setVisibility(View.GONE);
            resultView.setImageBitmap(null);
            //结束学习
            backup();
        }
    }

    /**
     * Chain: IM login, then enter the room, then open the course screen and post the sign event.
     * course must be non-null because it is dereferenced inside the callbacks.
     */
    public void onEnterRoom() {
        loginLive(new Callback() {
            @Override
            public void onCallback(Object url) {
                IMUtils.get().enterRoom(course.roomId, new IMUtils.Callback() {
                    @Override
                    public void onSuccess() {
                        Bundle bundle = new Bundle();
                        bundle.putString("type", "init");
                        bundle.putInt("id", course.id);
                        bundle.putInt("group_id", course.roomId);
                        bundle.putString("room_title", course.roomName);
                        bundle.putString("cover_pic", course.coverUrl);
                        bundle.putString("pusher_id", course.ownerId);
                        bundle.putString("pusher_name", course.ownerName);
                        bundle.putString("pusher_avatar", course.ownerAvatar);
                        gotoActivity(JkLiveCourseActivity.class, bundle);
                        onSignDate();
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        // A failed room entry posts the launch data so a listener can react; no
                        // screen is opened.
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("type", type);
                        jsonObject.put("status", status);
                        jsonObject.put("subject", subject);
                        jsonObject.put("info", info);
                        EventBus.getDefault().post(new IEvent("event_live_im_failed", jsonObject));
                    }
                });
            }
        });
    }

    /**
     * isLogined is set only on success. A failure with code 0 still continues; any other code
     * stops without calling the callback.
     */
    public void loginLive(Callback callback) {
        IMUtils.get().login(getContext(), new IMUtils.Callback() {
            @Override
            public void onSuccess() {
                JKapp.getInstance2().isLogined = true;
                Logs.e("home login onSuccess");
                if (callback != null) {
                    callback.onCallback("");
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                Logs.e("home login code = " + code + ", msg = " + msg);
                if (code == 0) {
                    if (callback != null) {
                        callback.onCallback("");
                    }
                }
            }
        });
    }

    /**
     * A null course skips the IM steps, but the float window is still destroyed and any open
     * course screen is finished.
     */
    public void onExitRoom(RoomInfo course,final boolean logout) {
        if (course != null) {
            UserModel userModel = UserModelManager.getInstance().getUserModel();
            TUIUtils.get().sendCustomMessage(getApplicationContext(), "" + course.roomId, 1, UserData.isVip() ? 1 : 0, userModel.userName + getString(R.string.showlive_exit_room));

            IMUtils.get().exitRoom(course.roomId, new IMUtils.Callback() {
                @Override
                public void onSuccess() {
                    // After a successful exit, the IM logout happens only when asked; a failed
                    // exit always logs out.
                    if(logout) {
                        IMUtils.get().logout(null);
                    }
                }

                @Override
                public void onFailed(int code, String msg) {
                    IMUtils.get().logout(null);
                }
            });
        }

        FloatWindow.getInstance().destroy();
        if (JkLiveCourseActivity.getWeak() != null) {
            JkLiveCourseActivity.getWeak().finish();
        }
    }

    /**
     * Needs a non-null course; the room id is passed as videoId.
     */
    public void onHistoryPlay() {
        Bundle bundle = new Bundle();
        bundle.putString("type", "init");
        bundle.putInt("id", course.id);
        bundle.putString("title", course.roomName);
        bundle.putInt("videoId", course.roomId);
        bundle.putString("poster", course.coverUrl);
        bundle.putString("ownerId", course.ownerId);
        bundle.putString("ownerName", course.ownerName);
        bundle.putString("ownerAvatar", course.ownerAvatar);
        bundle.putString("date", course.date);
        gotoActivity(JkLiveHistoryPlayActivity.class, bundle);
    }

    /**
     * Posts the launch values as the camera result for other screens.
     */
    public void onSignDate() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("type", type);
        jsonObject.put("status", status);
        jsonObject.put("subject", subject);
        jsonObject.put("info", info);
        EventBus.getDefault().post(new IEvent("event_result_camera", jsonObject));
    }

    @Override
    public void finish() {
        super.finish();
        // isShowEnd is kept after a successful sign-out, or while count is exactly 2, when the
        // sign-in tips screen was just opened; otherwise it is reset to false.
        if (!isEnding && JKapp.getInstance2().count != 2) {
            JKapp.getInstance2().isShowEnd = false;
        }
    }

}
