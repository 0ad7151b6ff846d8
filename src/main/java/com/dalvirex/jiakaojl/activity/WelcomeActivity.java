/*
 * Shows a splash ad that the application object holds, inside the fl container, and closes itself
 * when the ad is done. onCreate binds fl and calls loadSplashAd. If there is no ad or no usable
 * view, loadSplashAd finishes at once; otherwise it attaches the ad's splash view. The ad listener
 * finishes the activity when the ad is skipped or its countdown ends. The pause and stop flags
 * make the activity finish when it returns to the foreground after being stopped.
 */
package com.dalvirex.jiakaojl.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.dalvirex.jiakaojl.JKapp;
import com.dalvirex.jiakaojl.R;

public class WelcomeActivity extends FragmentActivity {
    /**
     * Container for the splash view; bound in onCreate before loadSplashAd reads it.
     */
    private FrameLayout fl;
    /**
     * Set true in onStop, and in onPause only while isClick is true; onResume finishes the
     * activity once it is true.
     */
    private boolean isOnPause = false;
    private boolean isClick = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        fl = (FrameLayout) findViewById(R.id.fl);
        Log.e("eee", "广告页面");
        loadSplashAd();
    }

    /**
     * Leaving the splash screen just finishes this activity, so whatever lies under it in the back
     * stack shows again.
     */
    private void jump() {
        finish();
    }

    private void loadSplashAd() {
        if (JKapp.getInstance2().ad == null) {
            jump();
            return;
        }
        //获取SplashView
        View view = JKapp.getInstance2().ad.getSplashView();
        if (view != null && fl != null && !this.isFinishing()) {
            //把SplashView 添加到ViewGroup中
            fl.removeAllViews();
            // A view can have only one parent, so any old container is emptied before addView;
            // otherwise addView throws IllegalStateException.
            ViewGroup parent;
            parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeAllViews();
            }
            fl.addView(view);
        } else {
            jump();
        }
        //设置SplashView的交互监听器
        JKapp.getInstance2().ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                Log.e("eee", "onAdClicked 开屏广告点击");
            }

            @Override
            public void onAdShow(View view, int type) {
                Log.e("eee", "onAdShow 开屏广告展示");
            }

            @Override
            public void onAdSkip() {
                Log.e("eee", "onAdSkip 开屏广告跳过");
                jump();
            }

            @Override
            public void onAdTimeOver() {
                Log.e("eee", "onAdTimeOver 开屏广告倒计时结束");
                jump();
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isOnPause) {
            jump();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (isClick) {
            isOnPause = true;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Every stop marks the activity, so the next onResume finishes it instead of showing the
        // splash again.
        isOnPause = true;
    }
}
