/*
 * Stand-in for the umeng analytics SDK (com.umeng.analytics, not served): the app's usage
 * statistics. Nothing is reported anywhere; the calls only keep who is signed in and which screen
 * is in front.
 */
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {

    public enum EScenarioType {
        E_UM_NORMAL
    }

    private static EScenarioType scenarioType;
    private static String profile;
    private static Context resumed;

    public static void setScenarioType(Context context, EScenarioType type) {
        scenarioType = type;
    }

    public static void onProfileSignIn(String id) {
        profile = id;
    }

    public static void onProfileSignOff() {
        profile = null;
    }

    public static void onResume(Context context) {
        resumed = context;
    }

    public static void onPause(Context context) {
        if (resumed == context) {
            resumed = null;
        }
    }

    public static void onKillProcess(Context context) {
        resumed = null;
    }
}
