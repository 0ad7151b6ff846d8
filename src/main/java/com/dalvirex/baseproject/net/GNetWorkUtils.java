/*
 * Wraps GXUtils calls for posting, uploading and downloading. For posts it passes itself to
 * GXUtils.postX as the GNetCallback. Every callback method here is empty, so any handling of
 * results or failures has to come from a subclass override.
 */
package com.dalvirex.baseproject.net;

import com.dalvirex.baseproject.net.callback.GNetCallback;
import com.dalvirex.baseproject.net.utils.GXUtils;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public class GNetWorkUtils implements GNetCallback {


    /**
     * post请求
     * @param params
     * @param requestCode
     * @param clz
     */
    public void post(RequestParams params , int requestCode , Class clz){
        GXUtils.postX(params,this,requestCode,clz);
    }

    /**
     * 上传文件
     * @param params
     * @param callBack
     */
    public void upload(RequestParams params , Callback.ProgressCallback<String> callBack){
        GXUtils.upload(params,callBack);
    }

    /**
     * post请求
     * @param params
     * @param requestCode
     * @param clz
     */
    public void upload(RequestParams params , int requestCode , Class clz){
        // Makes the same call as post: the params go to GXUtils.postX with this instance as
        // callback, not to GXUtils.upload.
        GXUtils.postX(params,this,requestCode,clz);
    }



    /**
     * 下载文件
     */
    public <T> Callback.Cancelable download(String filePath, RequestParams params, Callback.ProgressCallback<T> callback) {
        // Changes the caller's params object: auto resume is switched on and the save path is set
        // before GXUtils.DownLoadFile receives it.
        params.setAutoResume(true);
        params.setSaveFilePath(filePath);
        return GXUtils.DownLoadFile(params,callback);
    }



    @Override
    public void success(Object object, int requestCode) {

    }

    @Override
    public void success(int requestCode) {

    }

    @Override
    public void onFaild(int resultcode, boolean isOnCallback, Throwable ex) {

    }

    @Override
    public void onResult(int resultcode, Object... obj) {

    }

    @Override
    public void onNetStart() {

    }

    @Override
    public void onNetFinish() {

    }
}
