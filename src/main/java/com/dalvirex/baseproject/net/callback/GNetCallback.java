package com.dalvirex.baseproject.net.callback;

/**
 * What a request reports to whoever sent it: start, the parsed reply or the failure tagged with the
 * request code, and the end.
 */
public interface GNetCallback {
    void success(Object object, int requestCode);

    void success(int requestCode);

    void onFaild(int resultcode, boolean isOnCallback, Throwable ex);

    void onResult(int resultcode, Object... obj);

    void onNetStart();

    void onNetFinish();
}
