/*
 * Stand-in for the Aliyun player view's screen mode (not served).
 */
package com.aliyun.vodplayerview.widget;

public enum AliyunScreenMode {
    Small, Full
}
