package com.dalvirex.baseproject;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.dalvirex.baseproject.utils.LoadingDialog;
import com.dalvirex.jiakaojl.R;

import butterknife.ButterKnife;

/**
 * Base of the screens: sets the content (setLayoutView, else setLayoutId), binds its views with
 * ButterKnife, then runs initView, addListener and initData in that order. Data for the next
 * screen travels as the bundle extra "data".
 */
public abstract class Base2Activity extends AppCompatActivity {
    LoadingDialog dialog;

    /**
     * 设置布局文件ID
     */
    public abstract int setLayoutId();

    /**
     * 设置布局文件 (null: use setLayoutId)
     */
    public View setLayoutView() {
        return null;
    }

    /**
     * 初始化布局
     */
    public abstract void initView();

    /**
     * 初始化数据
     */
    public abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        beforeSetContentView();
        View layoutView = setLayoutView();
        if (layoutView == null) {
            setContentView(setLayoutId());
        } else {
            setContentView(layoutView);
        }
        ButterKnife.bind(this);
        initView();
        addListener();
        initData();
    }

    /**
     * Runs before the content view is set.
     */
    public void beforeSetContentView() {
    }

    protected void addListener() {
    }

    public <T extends android.app.Activity> void gotoActivity(Class<T> clz) {
        startActivity(new Intent(this, clz));
    }

    public <T extends android.app.Activity> void gotoActivity(Class<T> clz, Bundle data) {
        Intent intent = new Intent(this, clz);
        intent.putExtra("data", data);
        startActivity(intent);
    }

    /**
     * As gotoActivity, for screens of any activity type.
     */
    public <T extends android.app.Activity> void gotoActivityT(Class<T> clz) {
        gotoActivity(clz);
    }

    public <T extends android.app.Activity> void gotoActivityT(Class<T> clz, Bundle data) {
        gotoActivity(clz, data);
    }

    public <T extends android.app.Activity> void gotoActivityForResult(Class<T> clz, Bundle data, int requestcode) {
        Intent intent = new Intent(this, clz);
        intent.putExtra("data", data);
        startActivityForResult(intent, requestcode);
    }

    /**
     * The bundle that gotoActivity passed, or null.
     */
    public Bundle getActivityData() {
        Intent intent = getIntent();
        return intent == null ? null : intent.getBundleExtra("data");
    }

    /**
     * 显示进度条
     */
    public void showDialog(DialogInterface.OnDismissListener listener) {
        if (dialog == null) {
            dialog = new LoadingDialog(this, R.style.selectorDialog);
        }
        dialog.showDialog(listener);
    }

    public void showDialog() {
        showDialog(null);
    }

    public void showDialog1() {
        showDialog(null);
    }

    /**
     * The loading dialog with this text under the spinner.
     */
    public void showDialog1(String msg) {
        if (dialog == null) {
            dialog = new LoadingDialog(this, R.style.selectorDialog);
        }
        dialog.setMessage(msg);
        dialog.showDialog(null);
    }

    /**
     * Whether the app's process is the one in front.
     */
    public boolean isAppOnForeground() {
        android.app.ActivityManager am = (android.app.ActivityManager) getSystemService(ACTIVITY_SERVICE);
        java.util.List<android.app.ActivityManager.RunningAppProcessInfo> processes = am == null ? null : am.getRunningAppProcesses();
        if (processes == null) {
            return false;
        }
        for (android.app.ActivityManager.RunningAppProcessInfo process : processes) {
            if (process.processName.equals(getPackageName())
                    && process.importance == android.app.ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
        }
        return false;
    }

    /**
     * 隐藏进度条
     */
    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        dismissDialog();
        ButterKnife.unbind(this);
    }
}
