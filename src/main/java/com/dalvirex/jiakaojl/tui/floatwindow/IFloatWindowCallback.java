package com.dalvirex.jiakaojl.tui.floatwindow;

/**
 * What the application tells a floating window: the app went to the background (true) or came
 * back (false).
 */
public interface IFloatWindowCallback {
    void onAppBackground(boolean isBackground);
}
