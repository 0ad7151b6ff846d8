package com.dalvirex.jiakaojl.callback;

import org.xutils.common.Callback;

/**
 * A download's progress callback with every step optional: a screen overrides only the steps it
 * shows (success, error, progress).
 */
public class MyProgressCallBack<ResultType> implements Callback.ProgressCallback<ResultType> {
    @Override
    public void onWaiting() {
    }

    @Override
    public void onStarted() {
    }

    @Override
    public void onLoading(long total, long current, boolean isDownloading) {
    }

    @Override
    public void onSuccess(ResultType result) {
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
    }

    @Override
    public void onCancelled(CancelledException cex) {
    }

    @Override
    public void onFinished() {
    }
}
