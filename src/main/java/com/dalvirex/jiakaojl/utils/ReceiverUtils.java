/*
 * Sends app-wide broadcasts that all share one action string and differ only in the int extra
 * "data", which receivers read to tell the events apart. The codes run from 0 for logout and 1 for
 * login up to 10 for the city change. Only gotoAplyHapWar adds a second extra, "sub". Each call
 * builds a new Intent and sends it through the given Activity.
 */
package com.dalvirex.jiakaojl.utils;

import android.app.Activity;
import android.content.Intent;

/**这里定义了一系列的事件发生动作，发出这些动作，会在接受广播的地方收到
 *事件广播信息，然后执行相关动作！
 */
public class ReceiverUtils {
    /**
     * Action used by every broadcast here; a receiver must register a filter for this exact string
     * to get any of these events.
     */
    public static final String flag = "com.app.jkjl";
    public static void loginChanged(Activity activity) {
        Intent intent = new Intent();
        // Code 1, against 0 in logoutChanged, so a receiver can tell login from logout by this one
        // value.
        intent.putExtra("data", 1);
        intent.setAction(flag);
        activity.sendBroadcast(intent);
    }

    public static void logoutChanged(Activity activty) {
        Intent intent = new Intent();
        intent.putExtra("data", 0);
        intent.setAction(flag);
        activty.sendBroadcast(intent);
    }

    public static void vipChanged(Activity activty) {
        Intent intent = new Intent();
        intent.putExtra("data", 2);
        intent.setAction(flag);
        activty.sendBroadcast(intent);
    }

    /**
     * 通知支付成功
     */
    public static void paysuc(Activity activty) {
        Intent intent = new Intent();
        intent.putExtra("data", 3);
        intent.setAction(flag);
        activty.sendBroadcast(intent);
    }

    public static void payfaile(Activity activty) {
        Intent intent = new Intent();
        intent.putExtra("data", 4);
        intent.setAction(flag);
        activty.sendBroadcast(intent);
    }

    public static void gotoAplyHapWar(Activity activity, int sub) {
        Intent intent = new Intent();
        // Code 5 is the only event with a second extra, so a receiver handling 5 must also read
        // "sub".
        intent.putExtra("data", 5);
        intent.putExtra("sub", sub);
        intent.setAction(flag);
        activity.sendBroadcast(intent);
    }

    public static void examChange(Activity activity) {
        Intent intent = new Intent();
        intent.putExtra("data", 6);
        intent.setAction(flag);
        activity.sendBroadcast(intent);
    }

    public static void bindCoach(Activity activity) {
        Intent intent = new Intent();
        intent.putExtra("data", 7);
        intent.setAction(flag);
        activity.sendBroadcast(intent);
    }

    public static void statusChange(Activity activity) {
        Intent intent = new Intent();
        intent.putExtra("data", 8);
        intent.setAction(flag);
        activity.sendBroadcast(intent);
    }

    public static void couponChange(Activity activity) {
        Intent intent = new Intent();
        intent.putExtra("data", 9);
        intent.setAction(flag);
        activity.sendBroadcast(intent);
    }

    public static void cityChange(Activity activity) {
        Intent intent = new Intent();
        intent.putExtra("data", 10);
        intent.setAction(flag);
        activity.sendBroadcast(intent);
    }

}
