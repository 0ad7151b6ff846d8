/*
 * Shows a five-second skip countdown that ticks once per second and reports start, end and
 * detachment to an optional listener. Set the listener before startCountDown, because onStart is
 * sent right after the timer starts. Calling startCountDown again cancels the running timer and
 * starts over from five.
 */
package com.dalvirex.jiakaojl.Ad.TT;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.widget.TextView;

/**
 * The splash's own skip button: counts down the seconds and tells its listener when it starts
 * and ends.
 */
public class CountdownView extends TextView {

    private static final int SECONDS = 5;

    private CountdownListener listener;
    private CountDownTimer timer;

    public CountdownView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setText("跳过 " + SECONDS);
    }

    public void setCountdownListener(CountdownListener listener) {
        this.listener = listener;
    }

    public void startCountDown() {
        if (timer != null) {
            timer.cancel();
        }
        timer = new CountDownTimer(SECONDS * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds the remaining time up to whole seconds. For example, 4300 ms left gives
                // (4300 + 999) / 1000 = 5, so the label shows 5 until a full second has gone.
                setText("跳过 " + (millisUntilFinished + 999) / 1000);
            }

            @Override
            public void onFinish() {
                setText("跳过 0");
                if (listener != null) {
                    listener.onEnd();
                }
            }
        };
        timer.start();
        if (listener != null) {
            listener.onStart();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // onPause is sent whenever a timer was ever created, including one that has already
        // finished and sent onEnd.
        if (timer != null) {
            timer.cancel();
            if (listener != null) {
                listener.onPause();
            }
        }
    }

    public interface CountdownListener {
        void onStart();

        void onEnd();

        void onPause();
    }
}
