/*
 * Wraps the Umeng analytics agent so screens call one helper for each event. It covers the
 * scenario type at start-up, profile sign-in and sign-out, per-page resume and pause timing, and a
 * final flush when the process is killed.
 */
package com.dalvirex.jiakaojl.utils;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

/**
 * @ Description 统计分析工具类
 */
public class AnyliseUtils {

    /**
     * 初始化友盟定义场景
     */
    public static void initAnylise(Context cont) {
        MobclickAgent.setScenarioType(cont, MobclickAgent.EScenarioType.E_UM_NORMAL);
    }

    /**
     * 用户成功登陆之后
     *
     * @param userId 用户账号
     */
    public static void anyliseLogin(String userId) {
        MobclickAgent.onProfileSignIn(userId);
    }

    /**
     * 游客登录
     */
    public static void anyliseLogin() {
        // Every guest session signs in under the same fixed id "guest", so guests are not told
        // apart from each other.
        MobclickAgent.onProfileSignIn("guest");
    }

    /**
     * 注销
     */
    public static void anyliseLogout() {
        MobclickAgent.onProfileSignOff();
    }

    /**
     * 页面统计：恢复时调用
     */
    public static void onAnyliseResume(Context cont) {
        // Pair each call with onAnylisePause for the same page, because the agent times pages
        // between the two calls.
        MobclickAgent.onResume(cont);
    }

    /**
     * 页面统计：暂停时调用
     */
    public static void onAnylisePause(Context cont) {
        MobclickAgent.onPause(cont);
    }

    /**
     * 退出进程
     */
    public static void exit(Context cont) {
        MobclickAgent.onKillProcess(cont);
    }
}
