/*
 * Event names and a message code shared by the app's screens: MainActivity matches the event
 * strings from EventBus and AidlEventBus, and sends WHAT_ACTION_ONE to its own handler to reopen
 * Unity.
 */
package com.dalvirex.jiakaojl;

public class LxKeys {
    public static final String EVENT_UNITY_STATUS = "event_unity_status";
    public static final String EVENT_UNITY_CLOSE = "event_unity_close";
    public static final String EVENT_UPDATE_VIP = "event_update_vip";
    public static final String EVENT_CLOSE_VIP = "event_close_vip";
    public static final String EVENT_KEEP_SCREEN_ON = "event_keep_screen_on";
    public static final String EVENT_KEEP_SCREEN_OFF = "event_keep_screen_ooff";
    public static final String EVENT_ONE_LOGIN_CLOSE = "event_one_login_close";
    public static final int WHAT_ACTION_ONE = 0x800;
}
