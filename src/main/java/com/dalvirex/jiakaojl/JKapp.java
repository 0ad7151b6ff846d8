package com.dalvirex.jiakaojl;

import android.content.Context;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;

import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.dalvirex.baseproject.BaseApp;
import com.dalvirex.jiakaojl.hook.HookUtils;
import com.dalvirex.jiakaojl.tui.bean.RoomInfo;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dalvirex.jiakaojl.bean.IEvent;
import com.dalvirex.jiakaojl.bean.LiveBindDTO;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.jiakaojl.tui.floatwindow.FloatVideo;
import com.dalvirex.jiakaojl.tui.floatwindow.FloatWindow;
import com.dalvirex.jiakaojl.tui.floatwindow.IFloatWindowCallback;
import com.dalvirex.jiakaojl.tui.room.services.RoomService;
import com.tencent.qcloud.tuikit.tuibarrage.core.TUIBarrageExtension;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class JKapp extends BaseApp {
    protected static Context mInstance;

    /**
     * Null until onCreate has run; afterwards holds this Application as the process-wide context.
     */
    public static Context app() {
        return mInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
        HookUtils.get().hookStartActivity();
        initLive();
        fontScale = getResources().getConfiguration().fontScale;
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            int started;

            @Override
            public void onActivityStarted(Activity activity) {
                started++;
                isForeground = true;
            }

            @Override
            public void onActivityStopped(Activity activity) {
                started--;
                isForeground = started > 0;
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    /**
     * The system's font scale; screens divide text sizes by it to keep their own sizes.
     */
    public float fontScale = 1f;
    /**
     * Whether one of the app's activities is on screen.
     */
    public boolean isForeground;
    /**
     * The light-simulation page and data last opened in Unity, reopened when the app returns.
     */
    public String unityPage;
    public String unityData;
    public boolean isExamine;
    /**
     * What floats over the screens: "course" for a live course, otherwise a video.
     */
    public String type;
    /**
     * The live course the user is in, or null.
     */
    public RoomInfo course;
    /**
     * The splash ad loaded ahead for the welcome screen, or null when there is none.
     */
    public TTSplashAd ad;

    public static JKapp getInstance() {
        return (JKapp) mInstance;
    }

    public static JKapp getInstance2() {
        return (JKapp) mInstance;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        fontScale = newConfig.fontScale;
    }



    // ---------------- live courses: the study session, timed while the room plays ----------------

    /** Failed sign-outs after the study time ran out. */
    public int count;
    /** The photo of the last face check (its address on the server), and the sign-in photo. */
    public String imageUrl = "";
    public String imagePath = "";
    public String signPath = "";
    /** Logged in to the IM of the live rooms. */
    public boolean isLogined;
    /** The end-of-study sign-out is under way. */
    public boolean isShowEnd;
    /** A study session is under way; onLivePause while its screen is in the background. */
    public boolean isTimeing;
    public boolean onLivePause;
    /** Milliseconds studied in this session. */
    public long currentTime;
    /** Minutes a session must last to count. */
    public int maxHours = 30;
    /** Progress of the bound student's live study (subjects one and four, and in all). */
    public int oneTimePercent;
    public int fourTimePercent;
    public int timePercent;
    public String oneTimeFormatted = "0";
    public String oneTotalFormatted = "0";
    public String fourTimeFormatted = "0";
    public String fourTotalFormatted = "0";
    public String timeFormatted = "0";
    public String totalFormatted = "0";

    private int liveSubject;
    private boolean ticking;
    private IFloatWindowCallback floatCallback;
    private final Handler liveHandler = new Handler(Looper.getMainLooper());
    private final Runnable liveTick = new Runnable() {
        @Override
        public void run() {
            if (ticking) {
                currentTime += 1000;
                EventBus.getDefault().post(new IEvent("event_refresh_time", timeEvent()));
                liveHandler.postDelayed(this, 1000);
            }
        }
    };

    /** The floating window told when the app goes to the background and back. */
    public void setCallback(IFloatWindowCallback callback) {
        floatCallback = callback;
    }

    /** Starts listening for the face checks and the app going to the background. */
    private void initLive() {
        setLiveHours(UserData.getLiveLogin());
        TUIBarrageExtension.register();
        RoomService.getInstance().setInterfaceListener(this::showBuoy);
        EventBus.getDefault().register(this);
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            int started;

            @Override
            public void onActivityStarted(Activity activity) {
                if (started++ == 0 && floatCallback != null) {
                    floatCallback.onAppBackground(false);
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
                if (--started == 0 && floatCallback != null) {
                    floatCallback.onAppBackground(true);
                }
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    /**
     * The room a screen minimised goes on floating over the screens: the live stream, or the
     * recording; closing it ends the study with the sign-out.
     */
    private void showBuoy(RoomInfo info) {
        if ("course".equals(type)) {
            FloatWindow.getInstance().init(this);
            FloatWindow.getInstance().setCloseClickListener(() -> onEndTimeing(false));
            FloatWindow.getInstance().createView();
        } else {
            FloatVideo.getInstance().init(this);
            FloatVideo.getInstance().setCloseClickListener(new FloatVideo.OnCloseClickListener() {
                @Override
                public void close() {
                    onEndTimeing(false);
                }

                @Override
                public void exit(String str) {
                    UIUtils.showToastSafe(str);
                    onEndTimeing(false);
                }
            });
            FloatVideo.getInstance().createView();
        }
    }

    /** The bound student's progress, as the live server counts it. */
    public void setLiveHours(LiveBindDTO bind) {
        oneTimePercent = bind == null ? 0 : (int) bind.getOneTimePercent();
        fourTimePercent = bind == null ? 0 : (int) bind.getFourTimePercent();
        timePercent = bind == null ? 0 : (int) bind.getTotalPercent();
        oneTimeFormatted = bind == null ? "0" : bind.getOneTimeFormatted();
        fourTimeFormatted = bind == null ? "0" : bind.getFourTimeFormatted();
        timeFormatted = bind == null ? "0" : bind.getTotalFormatted();
    }

    /** A face check done: a sign-in starts the session of its course, a sign-out ends it. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(IEvent event) {
        if (!"event_result_camera".equals(event.getType())) {
            return;
        }
        JSONObject result = (JSONObject) event.getObject();
        int status = result.getIntValue("status");
        if (status == 1) {
            type = result.getString("type");
            liveSubject = result.getIntValue("subject");
            course = JSON.parseObject(result.getString("info"), RoomInfo.class);
            currentTime = 0;
            isTimeing = true;
            onLivePause = false;
            resumeTime();
        } else if (status == 2 || status == 4) {
            onEndDirectTimeing();
        }
    }

    private JSONObject timeEvent() {
        long seconds = currentTime / 1000;
        JSONObject time = new JSONObject();
        time.put("subject", liveSubject);
        time.put("updateTime", String.format(Locale.ROOT, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60));
        return time;
    }

    /** Stops the clock (the stream stopped or the recording ended). */
    public void pauseTime() {
        ticking = false;
        liveHandler.removeCallbacks(liveTick);
    }

    /** Runs the clock again, while a session is under way. */
    public void resumeTime() {
        if (isTimeing && !ticking) {
            ticking = true;
            liveHandler.postDelayed(liveTick, 1000);
        }
    }

    /** Runs the clock again unless the room's screen is in the background. */
    public void resumeTicker() {
        if (!onLivePause) {
            resumeTime();
        }
    }

    /**
     * Ends the session with the face sign-out; isTimeout when the study time ran out, which keeps
     * the user on the sign-out.
     */
    public void onEndTimeing(boolean isTimeout) {
        if (course == null) {
            return;
        }
        pauseTime();
        isShowEnd = true;
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putInt("status", 2);
        bundle.putInt("subject", liveSubject);
        bundle.putBoolean("isTimeout", isTimeout);
        bundle.putString("info", JSON.toJSONString(course));
        startLive("com.dalvirex.jiakaojl.activity.live.JkLiveSignFaceActivity", bundle);
    }

    /** Ends the session at once, without a sign-out. */
    public void onEndDirectTimeing() {
        pauseTime();
        isTimeing = false;
        if (course != null) {
            EventBus.getDefault().post(new IEvent("event_end_time", timeEvent()));
        }
        course = null;
        currentTime = 0;
    }

    /** Back to the room of the session: the live course or the recording. */
    public void moveTaskToLive() {
        if (course == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("type", "float");
        bundle.putInt("id", course.id);
        if ("course".equals(type)) {
            bundle.putInt("group_id", course.roomId);
            bundle.putString("room_title", course.roomName);
            bundle.putString("cover_pic", course.coverUrl);
            bundle.putString("pusher_id", course.ownerId);
            bundle.putString("pusher_name", course.ownerName);
            bundle.putString("pusher_avatar", course.ownerAvatar);
            startLive("com.dalvirex.jiakaojl.activity.live.JkLiveCourseActivity", bundle);
        } else {
            bundle.putString("title", course.roomName);
            bundle.putInt("videoId", course.roomId);
            bundle.putString("poster", course.coverUrl);
            bundle.putString("ownerId", course.ownerId);
            bundle.putString("ownerName", course.ownerName);
            bundle.putString("ownerAvatar", course.ownerAvatar);
            bundle.putString("date", course.date);
            startLive("com.dalvirex.jiakaojl.activity.live.JkLiveHistoryPlayActivity", bundle);
        }
    }

    private void startLive(String activity, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClassName(this, activity);
        intent.putExtra("data", bundle);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }
}
