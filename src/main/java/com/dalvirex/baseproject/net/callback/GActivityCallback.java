package com.dalvirex.baseproject.net.callback;

/**
 * The screen side of a presenter: the presenter hands each reply or failure on with its request
 * code.
 */
public interface GActivityCallback {
    void success(Object success, int requestCode);

    void onFaild(int requestCode, boolean isOnCallback, Throwable ex);

    void onResult(int requestCode, Object... obj);

    void onNetStart();

    void onNetFinish();
}
