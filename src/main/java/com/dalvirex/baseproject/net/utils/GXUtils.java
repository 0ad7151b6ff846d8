package com.dalvirex.baseproject.net.utils;

import com.dalvirex.baseproject.net.callback.GNetCallback;
import com.dalvirex.baseproject.utils.JSONUtils;
import com.dalvirex.baseproject.utils.LogUtils;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * Requests through xUtils (x.http()).
 */
public class GXUtils {

    /**
     * Posts the params; the reply's JSON is read into clz and handed to the callback's success with
     * the request code (a reply that is not JSON of clz arrives as null). A failed request goes to
     * onFaild with the code. onNetStart comes first and onNetFinish last.
     */
    public static void postX(RequestParams params, final GNetCallback callback, final int requestCode, final Class clz) {
        callback.onNetStart();
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                LogUtils.e("reply " + requestCode + ": " + result);
                Object bean = clz == null || clz == String.class ? result : JSONUtils.readValue(result, clz);
                callback.success(bean, requestCode);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                LogUtils.e("request " + requestCode + " failed: " + ex);
                callback.onFaild(requestCode, isOnCallback, ex);
            }

            @Override
            public void onCancelled(CancelledException cex) {
                callback.onFaild(requestCode, true, cex);
            }

            @Override
            public void onFinished() {
                callback.onNetFinish();
            }
        });
    }

    /**
     * Posts the params (files go multipart); the reply's text goes to the callback.
     */
    public static Callback.Cancelable upload(RequestParams params, Callback.ProgressCallback<String> callBack) {
        return x.http().post(params, callBack);
    }

    /**
     * Fetches the params' URL into its save path; the callback gets the progress and the File.
     */
    public static <T> Callback.Cancelable DownLoadFile(RequestParams params, Callback.ProgressCallback<T> callback) {
        return x.http().get(params, callback);
    }
}
