package com.dalvirex.baseproject;

import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import com.dalvirex.baseproject.net.callback.GActivityCallback;

/**
 * Base of the screens with a title bar: the title comes from setTitle() once the views are bound;
 * the presenter callbacks do nothing until a screen overrides them. The title bar and the reload
 * view themselves belong to the subclass (setTitleText, reloadChange).
 */
public abstract class BaseActivity extends Base2Activity implements GActivityCallback {
    /**
     * False makes the back button call doBack() instead of finishing.
     */
    protected boolean isbackVis = true;

    /**
     * 返回标题文字 (null: the screen sets its title itself)
     */
    public String setTitle() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDefaut();
    }

    @Override
    protected void addListener() {
        super.addListener();
        String title = setTitle();
        if (title != null) {
            setTitleText(title);
        }
    }

    /**
     * Shows the text in the title bar, where there is one.
     */
    public void setTitleText(String title) {
    }

    /**
     * 设置默认参数
     */
    protected void setDefaut() {
    }

    public void setBack(boolean is) {
        this.isbackVis = is;
    }

    public void doBack() {
    }

    public void doCommit() {
    }

    /**
     * Shows (true) or hides the reload view, where there is one.
     */
    public void reloadChange(boolean net) {
    }

    public void reload() {
    }

    public void loginfoChange() {
    }

    @Override
    public void onNetStart() {
    }

    @Override
    public void onResult(int requestCode, Object... obj) {
    }

    @Override
    public void success(Object success, int requestCode) {
    }

    @Override
    public void onFaild(int requestCode, boolean isOnCallback, Throwable ex) {
    }

    @Override
    public void onNetFinish() {
    }

    /**
     * True below API 23; otherwise asks and the answer comes to permissionGranted or
     * permissionDenied.
     */
    public boolean requestPermit(int requestCode, String... permission) {
        if (Build.VERSION.SDK_INT >= 23) {
            requestPermissions(permission, requestCode);
            return false;
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults.length > 0) {
            boolean granted = true;
            for (int result : grantResults) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            if (granted) {
                permissionGranted(requestCode);
            } else {
                permissionDenied(requestCode);
            }
        }
    }

    public void permissionGranted(int requestCode) {
    }

    public void permissionDenied(int requestCode) {
    }
}
