/*
 * Shows the live stream of the current course in a floating overlay, through one shared instance.
 * init must run first: it builds the layout parameters, inflates the view and starts playback, but
 * does not show the view. createView adds the view to the WindowManager, checkParams places it
 * again, and onAppBackground hides it in the foreground. destroy stops playback and removes the
 * view. The static mIsShowing tracks whether the view is attached.
 */
package com.dalvirex.jiakaojl.tui.floatwindow;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.jiakaojl.JKapp;
import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.tui.utils.URLUtils;
import com.tencent.qcloud.tuikit.tuiplayer.view.TUIPlayerView;

/**
 * The floating window of a minimised live course: the stream plays in a small window over the
 * screens (222 by 125 of a 375-wide design, at the right edge); tapping it goes back to the room,
 * its close button asks the listener to end. It shows while the app is in the background.
 */
public class FloatWindow implements IFloatWindowCallback {

    private static FloatWindow sInstance;
    /**
     * Public and static, so other code can read whether the overlay is attached. init and destroy
     * reset it to false.
     */
    public static boolean mIsShowing;

    private Context mContext;
    private WindowManager mWindowManager;
    private WindowManager.LayoutParams mLayoutParams;
    private View mRootView;
    private TUIPlayerView mPlayerView;
    private OnCloseClickListener mOnCloseListener;

    public static synchronized FloatWindow getInstance() {
        if (sInstance == null) {
            sInstance = new FloatWindow();
        }
        return sInstance;
    }

    public void setCloseClickListener(OnCloseClickListener listener) {
        mOnCloseListener = listener;
    }

    public void init(Context context) {
        mContext = context;
        mWindowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        mLayoutParams = new WindowManager.LayoutParams();
        // From API 26, app overlays need TYPE_APPLICATION_OVERLAY; older versions use TYPE_PHONE.
        mLayoutParams.type = Build.VERSION.SDK_INT >= 26
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE;
        mLayoutParams.format = PixelFormat.RGBA_8888;
        // The window never takes focus, and touches outside it pass to the windows below.
        mLayoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        // With LEFT|TOP gravity, x and y are offsets from the top-left corner, which checkParams
        // sets.
        mLayoutParams.gravity = Gravity.LEFT | Gravity.TOP;
        // The size scales with the screen width. On a 1080-wide screen the window is 1080*222/375
        // = 639 by 1080*125/375 = 360 pixels.
        mLayoutParams.width = UIUtils.width * 222 / 375;
        mLayoutParams.height = UIUtils.width * 125 / 375;
        checkParams();

        mRootView = LayoutInflater.from(context).inflate(R.layout.jk_live_floatwindow, null);
        mPlayerView = mRootView.findViewById(R.id.tui_player_view);
        ((TextView) mRootView.findViewById(R.id.tv_title)).setText(URLUtils.getPlayTitle());
        mRootView.findViewById(R.id.container).setOnClickListener(v -> {
            // Playback stops and the view is removed before moving to the live task. The move
            // happens only while the app still has a course.
            destroy();
            if (JKapp.getInstance2().course != null) {
                JKapp.getInstance2().moveTaskToLive();
            }
        });
        mRootView.findViewById(R.id.iv_close).setOnClickListener(v -> {
            if (mOnCloseListener != null) {
                mOnCloseListener.close();
            }
        });
        // Playback starts as soon as init runs, before createView puts the view on screen.
        mPlayerView.startPlay(URLUtils.getPlayUrl());
        mIsShowing = false;
    }

    /** Puts the window on the screen. */
    public void createView() {
        // The guard makes a second call, or a call before init or after destroy, add nothing.
        if (!mIsShowing && mWindowManager != null && mRootView != null) {
            mWindowManager.addView(mRootView, mLayoutParams);
            mIsShowing = true;
        }
    }

    @Override
    public void onAppBackground(boolean isBackground) {
        if (mRootView != null) {
            // GONE hides the window in the foreground without removing it, so it stays attached
            // and mIsShowing stays true.
            mRootView.setVisibility(isBackground ? View.VISIBLE : View.GONE);
        }
    }

    /** Back at the right edge, above the bottom, after the screen turned. */
    public void checkParams() {
        if (mLayoutParams == null) {
            return;
        }
        // The window sits 20 pixels from the right edge, with a gap of 135/375 of the width above
        // the bottom. On 1080 by 1920: x = 1080 - 639 - 20 = 421 and y = 1920 - 360 - 388 = 1172.
        mLayoutParams.x = UIUtils.width - mLayoutParams.width - 20;
        mLayoutParams.y = UIUtils.height - mLayoutParams.height - UIUtils.width * 135 / 375;
        // Only an attached view is laid out again. Otherwise the new x and y take effect at the
        // next createView.
        if (mIsShowing && mRootView != null) {
            mWindowManager.updateViewLayout(mRootView, mLayoutParams);
        }
    }

    public void destroy() {
        if (mPlayerView != null) {
            mPlayerView.stopPlay();
            // Nulled so a second destroy does not stop playback again.
            mPlayerView = null;
        }
        if (mIsShowing && mWindowManager != null && mRootView != null) {
            mWindowManager.removeView(mRootView);
        }
        // With no root view, createView does nothing until init builds a new one.
        mRootView = null;
        mIsShowing = false;
    }

    public interface OnCloseClickListener {
        void close();
    }
}
