/*
 * Decides whether storage, camera or location features may run, and reports the outcome through
 * Callback.onAccept or onRefuse. Each check* method first asks checkPermission(Context, String[])
 * whether every needed permission is already held. If not, it either refuses at once with a toast,
 * or hands the permissions and an explanation text to DialogHelper.showDialogPermission. The
 * refuse-at-once path is taken only when disposable is true and a marker for that permission
 * exists in SharePreUtils. Those markers are written by checkPermission(Activity, String[],
 * Callback) when a request result arrives. getApplyKey and getApplyValue supply the toast and
 * dialog texts for the keys camera, storage and position.
 */
package com.dalvirex.jiakaojl.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.dalvirex.baseproject.utils.SharePreUtils;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.jiakaojl.R;
import com.tbruyelle.rxpermissions.RxPermissions;

/**
 * -- 权限相关
 */
public class PermissionUtils {

    /**
     * Single shared instance, created on the first get() call; the class keeps no other state.
     */
    private static PermissionUtils instance;

    private PermissionUtils() {
    }

    public static PermissionUtils get() {
        if (instance == null) {
            // The lock is taken only while instance is still null, and the second null test inside
            // it keeps two racing threads from each creating an instance.
            synchronized (PermissionUtils.class) {
                if (instance == null) {
                    instance = new PermissionUtils();
                }
            }
        }
        return instance;
    }

    public boolean checkPermission(Context context, String[] permission) {
        // Below API 23 permissions are granted at install time, so there is nothing to ask for at
        // runtime.
        if (Build.VERSION.SDK_INT < 23) {
            return true;
        }
        for (int i = 0; i < permission.length; i++) {
            // Any result other than 0 (PackageManager.PERMISSION_GRANTED) fails the whole set at
            // the first missing entry; an empty array returns true.
            if (ContextCompat.checkSelfPermission(context, permission[i]) != 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * 存储权限
     */
    public void checkStorage(Activity context, boolean disposable, Callback callback) {
        String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

        if (checkPermission(context, permissions)) {
            if (callback != null)
                callback.onAccept();

        } else {
            // The READ_EXTERNAL_STORAGE marker is written once any request including that
            // permission has returned a result, granted or not, so with disposable true a later
            // attempt only shows a toast and refuses instead of showing the explanation dialog
            // again.
            if (disposable && !LjUtils.isNull(SharePreUtils.getUtils().getStringCache(Manifest.permission.READ_EXTERNAL_STORAGE))) {
                UIUtils.showToast("“" + context.getResources().getString(R.string.app_name) + "”需要获取" + getApplyKey("storage"));
                if (callback != null)
                    callback.onRefuse();
            } else
                DialogHelper.showDialogPermission(context, "读写存储权限说明", PermissionUtils.get().getApplyValue("storage"), permissions, callback);
        }
    }

    /**
     * Same flow as the overload above, but the dialog shows the caller's value text in place of
     * getApplyValue("storage").
     */
    public void checkStorage(Activity context, String value, boolean disposable, Callback callback) {
        String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

        if (checkPermission(context, permissions)) {
            if (callback != null)
                callback.onAccept();

        } else {
            if (disposable && !LjUtils.isNull(SharePreUtils.getUtils().getStringCache(Manifest.permission.READ_EXTERNAL_STORAGE))) {
                UIUtils.showToast("“" + context.getResources().getString(R.string.app_name) + "”需要获取" + getApplyKey("storage"));
                if (callback != null)
                    callback.onRefuse();
            } else
                DialogHelper.showDialogPermission(context, "读写存储权限说明", value, permissions, callback);
        }
    }

    /**
     * 摄像机权限，通过后继续检查存储权限
     */
    public void checkCamera(Activity context, boolean disposable, Callback callback) {
        String[] permissions = new String[]{Manifest.permission.CAMERA};

        // onAccept reaches the caller only through checkStorage, so a camera feature is accepted
        // only once storage is held as well.
        if (checkPermission(context, permissions)) {
            get().checkStorage(context, disposable, callback);
        } else {
            // Tests the CAMERA marker here; the storage step of the chain still applies its own
            // READ_EXTERNAL_STORAGE marker test.
            if (disposable && !LjUtils.isNull(SharePreUtils.getUtils().getStringCache(Manifest.permission.CAMERA))) {
                UIUtils.showToast("“" + context.getResources().getString(R.string.app_name) + "”需要获取" + getApplyKey("camera"));
                if (callback != null)
                    callback.onRefuse();
            } else
                DialogHelper.showDialogPermission(context, "摄像头权限说明", PermissionUtils.get().getApplyValue("camera"), permissions, new PermissionUtils.Callback() {
                    @Override
                    public void onAccept() {
                        // After the camera dialog reports acceptance, storage is checked with the
                        // same disposable flag and the caller's original callback.
                        PermissionUtils.get().checkStorage(context, disposable, callback);
                    }

                    @Override
                    public void onRefuse() {
                        if (callback != null)
                            callback.onRefuse();
                    }
                });
        }
    }

    /**
     * 定位权限
     */
    public void checkPosition(Activity context, boolean disposable, Callback callback) {
        String[] permissions = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};

        if (checkPermission(context, permissions)) {
            if (callback != null)
                callback.onAccept();

        } else {
            // Only the ACCESS_FINE_LOCATION marker is tested, which is the one the request handler
            // writes for the location pair.
            if (disposable && !LjUtils.isNull(SharePreUtils.getUtils().getStringCache(Manifest.permission.ACCESS_FINE_LOCATION))) {
                UIUtils.showToast("“" + context.getResources().getString(R.string.app_name) + "”需要获取" + getApplyKey("position"));
                if (callback != null)
                    callback.onRefuse();

            } else
                DialogHelper.showDialogPermission(context, "定位手机权限说明", PermissionUtils.get().getApplyValue("position"), permissions, callback);
        }
    }

    /**
     * Same as the checkPosition above, with the dialog text supplied by value.
     */
    public void checkPosition(Activity context, String value, boolean disposable, Callback callback) {
        String[] permissions = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};

        if (checkPermission(context, permissions)) {
            if (callback != null)
                callback.onAccept();

        } else {
            if (disposable && !LjUtils.isNull(SharePreUtils.getUtils().getStringCache(Manifest.permission.ACCESS_FINE_LOCATION))) {
                UIUtils.showToast("“" + context.getResources().getString(R.string.app_name) + "”需要获取" + getApplyKey("position"));
                if (callback != null)
                    callback.onRefuse();

            } else
                DialogHelper.showDialogPermission(context, "定位手机权限说明", value, permissions, callback);
        }
    }

    /**
     * 检测多个权限
     */
    public void checkPermission(Activity context, String[] permissionStr, Callback callback) {

        // Per-permission state indexed like permissionStr: 0 means no result yet, 1 denied, 2
        // granted.
        final int[] granted = new int[permissionStr.length];
        for (int i = 0; i < granted.length; i++) {
            granted[i] = 0;
        }

        // requestEach emits one result per permission, so the subscriber runs several times and a
        // callback fires only on the emission that completes the set.
        new RxPermissions(context)
                .requestEach(permissionStr)
                .subscribe(permission -> {
                    for (int i = 0; i < permissionStr.length; i++) {
                        if (permission.name.equals(permissionStr[i])) {
                            // Example with {CAMERA, READ_EXTERNAL_STORAGE}: a granted CAMERA
                            // result gives [2,0], checkGranted returns 0 and nothing is called; a
                            // denied storage result then gives [2,1], which returns 1 and calls
                            // onRefuse.
                            granted[i] = permission.granted ? 2 : 1;
                        }
                    }

                    // Records that the user has already been asked, whatever the answer; the
                    // check* methods read these markers when disposable is set. Only these four
                    // permissions get a marker.
                    if (permission.name.equals(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                        SharePreUtils.getUtils().putStringCache(Manifest.permission.READ_EXTERNAL_STORAGE, "1");
                    } else if (permission.name.equals(Manifest.permission.CALL_PHONE)) {
                        SharePreUtils.getUtils().putStringCache(Manifest.permission.CALL_PHONE, "1");
                    } else if (permission.name.equals(Manifest.permission.CAMERA)) {
                        SharePreUtils.getUtils().putStringCache(Manifest.permission.CAMERA, "1");
                    } else if (permission.name.equals(Manifest.permission.ACCESS_FINE_LOCATION)) {
                        SharePreUtils.getUtils().putStringCache(Manifest.permission.ACCESS_FINE_LOCATION, "1");
                    }

                    // Neither branch runs while any result is still missing.
                    if (checkGranted(granted) == 1) {
                        if (callback != null)
                            callback.onRefuse();
                        return;
                    } else if (checkGranted(granted) == 2) {
                        if (callback != null)
                            callback.onAccept();
                        return;
                    }
                });
    }

    /**
     * Folds the states into one value: 0 as soon as any entry is unanswered, otherwise 1 if at
     * least one was denied, otherwise 2; [2,1] gives 1, [2,2] gives 2, and an empty array gives 2.
     */
    private int checkGranted(int[] granted) {
        int i = 0;
        for (int index = 0; index < granted.length; index++) {
            if (granted[index] == 0) {
                return 0;
            } else if (granted[index] == 1) {
                i = 1;
            }
        }
        if (i == 1) {
            return 1;
        } else {
            return 2;
        }
    }

    /**
     * Receives the outcome of the check* methods: onAccept when the needed permissions are held,
     * onRefuse when one is refused.
     */
    public interface Callback {

        void onAccept();

        void onRefuse();
    }

    /**
     * Short permission name used in the refusal toast; an unknown key returns an empty string.
     */
    public String getApplyKey(String key) {
        if ("camera".equals(key))
            return "访问摄像头权限";
        else if ("storage".equals(key))
            return "访问读写存储权限";
        else if ("position".equals(key))
            return "访问定位手机权限";
        else
            return "";
    }

    /**
     * Longer explanation passed to the permission dialog for the same keys; an unknown key returns
     * an empty string.
     */
    public String getApplyValue(String key) {
        if ("camera".equals(key))
            return "用于拍摄照片、视频录制、扫描二维码、人脸识别等摄像头功能。";
        else if ("storage".equals(key))
            return "用于上传、发布、分享、下载、保存图片/视频/文件，读取手机储存空间内数据及写入外部储存，在本地记录崩溃日志，统计分析服务等功能。";
        else if ("position".equals(key))
            return "用于位置定位、匹配所在城市/驾校等功能。";
        else
            return "";
    }
}
