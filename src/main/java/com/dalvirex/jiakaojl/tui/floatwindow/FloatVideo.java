/*
 * A singleton floating overlay window plays the current course video on top of other apps and
 * shows timing updates, a close button and an end-of-video notice. init must run first: it builds
 * the window parameters, inflates the views, starts playback when a play URL exists, registers
 * itself through reflection as the application's background callback, and subscribes to EventBus.
 * createView then attaches the view to the window manager, while show and hide only toggle
 * visibility and resume or pause playback when the app changes between background and foreground.
 * Dragging moves the window; releasing snaps it to the nearer side edge, and its vertical position
 * is kept as a fraction of screen height so checkParams can restore it. destroy releases the
 * video, detaches the window and undoes both registrations.
 */
package com.dalvirex.jiakaojl.tui.floatwindow;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.alibaba.fastjson.JSONObject;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.jiakaojl.JKapp;
import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.bean.IEvent;
import com.dalvirex.jiakaojl.tui.utils.URLUtils;
import com.dalvirex.jiakaojl.utils.JsonUtils;
import com.dalvirex.jiakaojl.utils.LjUtils;
import com.dalvirex.jiakaojl.utils.Logs;
import com.dalvirex.jiakaojl.utils.ParamsUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.lang.reflect.Method;

public class FloatVideo implements IFloatWindowCallback {

    /**
     * Created lazily by getInstance and shared by all callers.
     */
    private static FloatVideo sInstance;
    private WindowManager mWindowManager;
    private WindowManager.LayoutParams mLayoutParams;
    private View mRootView;
    private int mWidth;
    private int mHeight;
    /**
     * Set once a drag passes 5 pixels from the press point; onTouch returns it so a drag is not
     * also treated as a click.
     */
    private boolean mIsMove;
    /**
     * Last raw touch point, used to turn each move event into an incremental offset.
     */
    private float mTouchX;
    private float mTouchY;
    /**
     * Raw point where the press began, measured against the 5-pixel drag threshold.
     */
    private float mStartX;
    private float mStartY;
    /**
     * Static and public, so every user reads one flag; createView and show set it, hide and
     * destroy clear it.
     */
    public static boolean mIsShowing;
    private ImageView mImageClose;
    private Context mContext;
    /**
     * Window position captured on release; both snap animations start from it.
     */
    private float mCurY;
    private float mCurX;
    private OnCloseClickListener mOnCloseListener;

    private FrameLayout layout;
    private View container;
    private JzvdStd video;
    private TextView tv_title;
    private RelativeLayout rl_anchor_leave_view;
    private TextView tv_anchor_leave;
    private ObjectAnimator mAnimatorRecordBall;
    private TextView tv_time;
    private ImageView iv_record_ball;


    /**
     * Synchronized so two threads making the first call still get one instance.
     */
    public static synchronized FloatVideo getInstance() {
        if (sInstance == null) {
            sInstance = new FloatVideo();
        }
        return sInstance;
    }

    //应用切到后台时显示，回到前台时隐藏
    @Override
    public void onAppBackground(boolean isBackground) {
        // Showing while in the background and hiding in the foreground means the overlay appears
        // only outside the app.
        if (isBackground) {
            show();
        } else {
            hide();
        }
    }


    public void setCloseClickListener(OnCloseClickListener listening) {
        mOnCloseListener = listening;
    }

    //获取当前roomid
    public String getRoomId() {

        if (JKapp.getInstance2().course != null) {
            // Concatenation turns the numeric room id into a string; with no course the result is
            // empty.
            return JKapp.getInstance2().course.roomId + "";
        }
        return "";
    }

    //通过反射向Application注册回调
    public void createDemoApplication(Context context, IFloatWindowCallback callback) {
        try {
            // The class name is built from the package name, and any failure here (class or method
            // missing, invocation error) is only printed, leaving no callback registered.
            Class clazz = Class.forName(context.getPackageName() + ".JKapp");
            Method method = clazz.getMethod("setCallback", IFloatWindowCallback.class);
            // The method is invoked on the application context, so it works only when the
            // application object is that class; destroy passes null to clear the callback.
            method.invoke(context.getApplicationContext(), callback);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    public void init(Context context) {
        //初始化窗口大小
        mContext = context;
        // mContext must be set first because initLayoutParams looks up the window service, and
        // initView reads the screen width through the window manager this creates.
        initLayoutParams();
        //创建view
        initView();
        mIsShowing = false;
        //注册成功之后在程序退出的时候请务必清空
        createDemoApplication(context, this);
        // The guard keeps a repeated init from registering twice, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) {//加上判断
            EventBus.getDefault().register(this);
        }
    }

    //show出去
    public void showView(View view) {
        if (mWindowManager != null) {
            // Every added view uses the shared mLayoutParams object, so later updates to it move
            // this window.
            mWindowManager.addView(view, mLayoutParams);
        }
    }

    //显示view
    public void createView() {
        // A null parent means the view is not attached yet, so repeated calls never add it twice.
        if (mRootView != null && mRootView.getParent() == null) {
            showView(mRootView);
            mIsShowing = true;
        }
    }


    //show出去
    public void show() {
        // This only makes an attached view visible; without an earlier createView nothing appears
        // on screen.
        if (!mIsShowing) {
            if (mRootView != null) {
                mRootView.setVisibility(View.VISIBLE);
                mIsShowing = true;
                //开启播放
                onResume();
            }

        }
    }

    //隐藏起来
    public void hide() {
        if (mIsShowing) {
            if (mRootView != null) {
                mRootView.setVisibility(View.GONE);
                mIsShowing = false;
                //暂停播放
                onPause();
            }

        }
    }


    //布局窗口
    private void initLayoutParams() {
        //布局适配
        mWidth = getWidth() * 222 / 375;
        // Sizes follow a 375-wide design at 222 by 125. The window manager is still unset here, so
        // the width comes from UIUtils.width; for 1080 that gives 1080*222/375 = 639 and
        // 1080*125/375 = 360.
        mHeight = getWidth() * 125 / 375;

        //管理器
        mWindowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        mLayoutParams = new WindowManager.LayoutParams();
        // 设置Window Type
        if (Build.VERSION.SDK_INT >= 26) {//8.0新特性
            // API 26 and above need the application overlay type for windows drawn over other
            // apps; older releases use the phone type.
            mLayoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            mLayoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        }
        mLayoutParams.format = PixelFormat.RGBA_8888;
        // 设置Window flag
        mLayoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        mLayoutParams.gravity = Gravity.LEFT | Gravity.TOP;
        mLayoutParams.width = mWidth;
        mLayoutParams.height = mHeight;
        // Starts 20 pixels from the right edge. With a 1080 by 1920 display, y = 1920 - 360 -
        // 1080*135/375 = 1920 - 360 - 388 = 1172.
        mLayoutParams.x = getWidth() - mLayoutParams.width - 20;
        mLayoutParams.y = getHeight() - mHeight - getWidth() * 135 / 375;

        //记录最后在视窗中的位置
        position = mLayoutParams.y / (float) getHeight();
    }


    //初始化窗口
    private void initView() {

        mRootView = LayoutInflater.from(mContext).inflate(R.layout.jk_live_flaotvideo, null);
        //findview

        video = mRootView.findViewById(R.id.video);
        mImageClose = mRootView.findViewById(R.id.iv_close);
        layout = mRootView.findViewById(R.id.layout);
        container = mRootView.findViewById(R.id.container);
        tv_title = mRootView.findViewById(R.id.tv_title);
        rl_anchor_leave_view = mRootView.findViewById(R.id.rl_anchor_leave_view);
        tv_anchor_leave = mRootView.findViewById(R.id.tv_anchor_leave);
        tv_time = mRootView.findViewById(R.id.tv_time);
        iv_record_ball = mRootView.findViewById(R.id.iv_record_ball);
        //布局适配
        ParamsUtils.get().layoutParams(layout, getWidth() * 222 / 375, getWidth() * 125 / 375);


        //处理关闭按钮在视频上的问题
        ((ViewGroup) mRootView).bringChildToFront(video);
        ((ViewGroup) mRootView).bringChildToFront(mImageClose);

        /** 设置触摸事件 */
        container.setOnTouchListener(new FloatingOnTouchListener());
        // Each view gets its own listener instance, but all of them share the outer drag fields.
        rl_anchor_leave_view.setOnTouchListener(new FloatingOnTouchListener());
        mImageClose.setOnTouchListener(new FloatingOnTouchListener());

        container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the video area tears the window down and then returns to the live task
                // when a course exists.
                destroy();
                if (JKapp.getInstance2().course != null) {
                    JKapp.getInstance2().moveTaskToLive();
                }
            }
        });

        //手动关闭
        mImageClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnCloseListener.close();
            }
        });

        rl_anchor_leave_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The anchor-leave text is passed on with a sign-out notice appended, and the
                // listener decides what exiting does.
                mOnCloseListener.exit(tv_anchor_leave.getText().toString() + "，退出直播课需要人脸验证签退");
            }
        });

        setTUIListener();

        //有播放地址时开始播放
        Logs.e("URLUtils.getPlayUrl() = " + URLUtils.getPlayUrl());
        // The title, playback and blinking indicator start only when a play URL is present.
        if (LjUtils.isNotNull(URLUtils.getPlayUrl())) {
            tv_title.setText(URLUtils.getPlayTitle());
            setPlaySource(URLUtils.getPlayUrl());
            //开启动画
            startRecordAnimation();
        }
    }

    //播放视频
    private void setPlaySource(String playUrl) {
        // Playback starts from the position saved in URLUtils, which onProgress keeps updating.
        video.setUp(playUrl, "", "", URLUtils.getCurrentPosition());
        video.startVideo();
    }

    //TUI通知
    private void setTUIListener() {

        video.setInterfaceListener(new Jzvd.OnInterfaceListener() {
            @Override
            public void onProgress(long bufferProgress, long totalProgress) {
                // The second progress argument is saved as the current position, so the next setUp
                // resumes from it.
                URLUtils.setCurrentPosition(totalProgress);
            }

            @Override
            public void onCompletion() {
                setAnchorLeave("视频已结束");
            }

            @Override
            public void onReplayLoad() {
            }

            @Override
            public void onReplaySuccess() {
            }
        });
    }


    //是否离线
    private void setAnchorLeave(String s) {
        // Shows the message as a toast and in the overlay, then pauses the application's timer.
        UIUtils.showToastSafe(s);
        rl_anchor_leave_view.setVisibility(View.VISIBLE);
        tv_anchor_leave.setText(s);
        JKapp.getInstance2().pauseTime();
    }


    //打卡时间
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(IEvent event) {

        // Runs on the main thread through ThreadMode.MAIN, which setText needs; both event types
        // show the updateTime string in the same way.
        if ("event_end_time".equals(event.getType())) {
            JSONObject jsonObject = (JSONObject) event.getObject();
            JsonUtils.getJsonInteger(jsonObject,"subject");
            String updateTime =  JsonUtils.getJsonString(jsonObject,"updateTime");
            tv_time.setText(updateTime);
        } else if ("event_refresh_time".equals(event.getType())) {
            JSONObject jsonObject = (JSONObject) event.getObject();
            JsonUtils.getJsonInteger(jsonObject,"subject");
            String updateTime =  JsonUtils.getJsonString(jsonObject,"updateTime");
            tv_time.setText(updateTime);
        }
    }


    protected void onResume() {
        //继续播放
        if (video != null) {
            // The video null check matters because destroy clears it; the application ticker
            // resumes either way.
            video.resume();
        }
        JKapp.getInstance2().resumeTicker();
    }

    protected void onPause() {
        //暂停播放
        if (video != null) {
            video.pause();
        }
    }

    //关闭窗口
    public void destroy() {
        // The video is released and removed from the root before the window is detached, and the
        // nulled window manager makes getWidth and getHeight fall back to UIUtils.
        if (mWindowManager != null && mRootView != null) {
            Jzvd.releaseAllVideos();
            ((ViewGroup) mRootView).removeView(video);
            video = null;
            mWindowManager.removeView(mRootView);
            mRootView = null;
            mWindowManager = null;
        }
        stopRecordAnimation();
        mIsShowing = false;
        if (mContext != null)
            createDemoApplication(mContext, null);
        // Runs even when the window was already gone, undoing the registration made in init.
        EventBus.getDefault().unregister(this);
    }


    //录音 按钮闪烁
    public  void startRecordAnimation() {
        //创建属性动画对象
        mAnimatorRecordBall = ObjectAnimator.ofFloat(iv_record_ball, "alpha", 1f, 0f, 1f);
        //设置动画时间
        mAnimatorRecordBall.setDuration(1000);
        mAnimatorRecordBall.setRepeatCount(ValueAnimator.INFINITE);
        mAnimatorRecordBall.start();
    }

    public  void stopRecordAnimation() {
        if (mAnimatorRecordBall != null) {
            mAnimatorRecordBall.cancel();
        }
    }

    private class FloatingOnTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View view, MotionEvent event) {
            int action = event.getAction();
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    mIsMove = false;
                    //确定按钮坐标的起点
                    mStartX = (int) event.getRawX();
                    mStartY = (int) event.getRawY();
                    mTouchX = (int) event.getRawX();
                    mTouchY = (int) event.getRawY();

                    break;
                case MotionEvent.ACTION_MOVE:
                    final float x = event.getRawX();
                    final float y = event.getRawY();
                    // Adds only the change since the previous event; raw x going from 100 to 112
                    // moves the window 12 pixels right.
                    mLayoutParams.x += x - mTouchX;
                    mLayoutParams.y += y - mTouchY;
                    position = mLayoutParams.y / (float) getHeight();
                    mWindowManager.updateViewLayout(mRootView, mLayoutParams);
                    mTouchX = x;
                    mTouchY = y;

                    // Once either axis is 5 or more pixels from the press point, the gesture
                    // counts as a drag.
                    if (Math.abs(x - mStartX) >= 5 || Math.abs(y - mStartY) >= 5) {
                        mIsMove = true;
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    float stopX = event.getRawX();
                    float stopY = event.getRawY();
                    mCurX = mLayoutParams.x;
                    mCurY = mLayoutParams.y;
                    //开启动画
                    if (Math.abs(stopX - mStartX) >= 5 || Math.abs(stopY - mStartY) >= 5) {
                        if (mIsMove) {
                            // Compares the window centre with the screen centre: at width 1080,
                            // mWidth 639 and mCurX 150, the centre is 150 + 319 = 469 < 540, so
                            // the window snaps left.
                            if (mCurX + mWidth / 2 < getWidth() / 2) {
                                //靠左吸附
                                startScrollLeft();
                            } else {
                                //靠右吸附
                                startScrollRight();

                            }
                        }
                    }
                    break;
            }
            // True consumes the gesture so no click fires after a drag; a tap returns false and
            // the click listener runs.
            return mIsMove;
        }
    }


    private long duration = 200;
    /**
     * Remembers the last snapped side so checkParams puts the window back there.
     */
    private boolean isRight = true;


    public void startScrollLeft() {
        isRight = false;
        final ValueAnimator valueAnimator = ValueAnimator.ofFloat(mCurX, 0);
        valueAnimator.setDuration(duration);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Moves x from mCurX to 0 by the animated fraction; from 300 at fraction 0.5 it
                // sits at 150.
                mLayoutParams.x = (int) (mCurX * (1 - animation.getAnimatedFraction()));

                calculateHeight();
                mWindowManager.updateViewLayout(mRootView, mLayoutParams);
            }
        });
        valueAnimator.start();
    }


    public void startScrollRight() {
        isRight = true;
        final ValueAnimator valueAnimator = ValueAnimator.ofFloat(mCurX, getWidth() - mWidth);
        valueAnimator.setDuration(duration);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Moves x toward the flush-right position getWidth() - mWidth; with 1080, 639 and
                // mCurX 600 it ends at 441.
                mLayoutParams.x = (int) (mCurX + (getWidth() - mWidth - mCurX) * animation.getAnimatedFraction());
                calculateHeight();
                mWindowManager.updateViewLayout(mRootView, mLayoutParams);
            }
        });
        valueAnimator.start();
    }


    private float position = 0;


    private void calculateHeight() {
        // Keeps y between 0 and the display height minus the view height and the status bar
        // height, then refreshes the stored fraction.
        int height = mRootView.getHeight();
        int heightPad = mWindowManager.getDefaultDisplay().getHeight();
        if (mLayoutParams.y < 0) {
            mLayoutParams.y = 0;
        } else if (mLayoutParams.y > (heightPad - height) - UIUtils.statusHeight) {
            mLayoutParams.y = (heightPad - height) - UIUtils.statusHeight;
        }
        position = mLayoutParams.y / (float) getHeight();
    }


    public void checkParams() {
        // Re-pins x to the remembered side and rebuilds y from the stored fraction, clamping only
        // at the bottom; a fraction of 0.61 on a 1080-high display gives y = 658.
        if (mIsShowing && mRootView != null) {
            int heightPad = mWindowManager.getDefaultDisplay().getHeight();
            if (isRight) {
                mLayoutParams.x = getWidth() - mLayoutParams.width - 20;
            } else {
                mLayoutParams.x = 0;
            }
            //按记录的相对位置恢复纵坐标，并限制在屏幕内
            mLayoutParams.y = (int) (position * getHeight());
            if (mLayoutParams.y > heightPad - mHeight) {
                mLayoutParams.y = heightPad - mHeight;
            }
            mWindowManager.updateViewLayout(mRootView, mLayoutParams);
        }
    }

    //获取屏幕宽度
    private int getWidth() {
        // Before init creates the window manager, and after destroy, the cached UIUtils screen
        // size is used instead.
        if (mWindowManager != null) {
            return mWindowManager.getDefaultDisplay().getWidth();
        } else {
            return UIUtils.width;
        }
    }

    private int getHeight() {
        if (mWindowManager != null) {
            return mWindowManager.getDefaultDisplay().getHeight();
        } else {
            return UIUtils.height;
        }
    }

    /**
     * close handles the close button, and exit receives the notice text from the anchor-leave
     * view.
     */
    public interface OnCloseClickListener {
        public void close();
        public void exit(String str);
    }
}
