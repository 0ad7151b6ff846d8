package com.dalvirex.jiakaojl.tui.floatwindow;

/**
 * The answer to asking for the overlay (floating window) permission.
 */
public interface PermissionListener {
    void onSuccess();

    void onFail();
}
