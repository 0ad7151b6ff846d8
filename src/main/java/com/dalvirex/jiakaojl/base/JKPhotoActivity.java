/*
 * Abstract base for photo-taking screens that locks the screen to portrait, installs content from
 * either a subclass View or a layout id, binds the title views and then runs the subclass hooks in
 * a fixed order. It also handles the title bar's back and commit clicks, starts other screens with
 * a Bundle stored under the "data" key, and keeps one lazily created loading dialog. The doStatus
 * methods read server status codes from BaseBean replies, including the forced-logout dialog for
 * status 300. The network callback methods are empty defaults for subclasses to override.
 */
package com.dalvirex.jiakaojl.base;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalvirex.baseproject.BaseBean;
import com.dalvirex.baseproject.net.callback.GActivityCallback;
import com.dalvirex.baseproject.utils.LoadingDialog;
import com.dalvirex.baseproject.utils.NetUtils;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.UserData;
import com.dalvirex.jiakaojl.activity.HomeActivity;
import com.dalvirex.jiakaojl.activity.LoginActivity;
import com.dalvirex.jiakaojl.utils.AlertDialogUtils;
import com.dalvirex.jiakaojl.utils.ReceiverUtils;
import com.jph.takephoto.app.TakePhotoActivity;

/**
 * 基类Activity
 */
public abstract class JKPhotoActivity extends TakePhotoActivity implements GActivityCallback {
    /**
     * Filled by ButterKnife.bind in onCreate and null when the layout has no title_tv, so every
     * use checks for null first.
     */
    @Nullable
    @Bind(R.id.title_tv)
    TextView title_tv;
    /**
     * Runs after initView in onCreate, so the title comes from the subclass's setTitle() once the
     * views are bound.
     */
    protected void addListener() {
        if (title_tv != null) {
            title_tv.setText(setTitle());
        }
    }
    public void setTitleText(String titleText){
        if (title_tv != null) {
            title_tv.setText(titleText);
        }
    }

    /**
     * 返回标题文字
     */
    public abstract String setTitle();
    /**
     * 设置布局文件ID
     */
    public abstract int setLayoutId();
    /**
     * 设置布局文件
     */
    public abstract View setLayoutView();
    /**
     * 初始化布局
     */
    public abstract void initView();
    /**
     * 初始化数据
     */
    public abstract void initData();
    @Override
    public void success(Object obj, int requestCode) {

    }

    @Override
    public void onFaild(int requestCode, boolean isCancell, Throwable ex) {
    }

    @Override
    public void onResult(int resultCode, Object... obj) {

    }

    @Override
    public void onNetStart() {

    }

    @Override
    public void onNetFinish() {
    }

    /**
     * With the default true, the back button finishes the activity; after setBack(false) it calls
     * doBack instead.
     */
    boolean isbackVis=true;
    public void setBack(boolean isTrue){
        this.isbackVis=isTrue;
    }
    /**
     * Called by the generated binder for both title ids; any other id does nothing.
     */
    @Nullable @OnClick({R.id.title_back,R.id.title_commit})
    public void titleClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                if (isbackVis){
                    finish();
                }else{
                    doBack();
                }
                break;
            case R.id.title_commit:
                doCommit();
                break;
        }

    }
    public void doBack(){

    }
    public void doCommit(){

    }

    /**
     * Created on the first showDialog call and reused after that, so each activity has at most one
     * loading dialog.
     */
    LoadingDialog dialog;// 设置默认进度条

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // beforeSetContentView runs before any layout is installed. When setLayoutView returns a
        // View it is called twice, once for the null test and once for setContentView.
        beforeSetContentView();
        if (setLayoutView()==null) {
            setContentView(setLayoutId());
        }else{
            setContentView(setLayoutView());
        }
        // A missing connection only triggers the netWorkError hook; setup goes on either way.
        boolean connected = NetUtils.isNetworkConnected(this);
        if (!connected) {
            netWorkError();
        }
        // Binding has to come after setContentView because the views are looked up in the
        // installed content. The hooks then run in order: initView, addListener, setDefaut,
        // initData.
        ButterKnife.bind(this);// 注册view事件
        initView();
        addListener();
        setDefaut();
        initData();
    }

    /**
     * 无网络时的操作
     */
    public void netWorkError() {

    }
    /**
     * 设置默认参数
     */
    protected void setDefaut() {

    }

    public void beforeSetContentView() {

    }
    /**
     * 跳转Activity
     */
    public <T extends FragmentActivity> void gotoActivity(Class<T> clz) {
        Intent intent = new Intent(this, clz);
        startActivity(intent);
    }

    /**
     * The bundle goes under "data", the same key getActivityData reads back.
     */
    public <T extends FragmentActivity> void gotoActivity(Class<T> clz, Bundle data) {
        Intent intent = new Intent(this, clz);
        intent.putExtra("data", data);
        startActivity(intent);
    }

    public <T extends FragmentActivity> void gotoActivityForResult(Class<T> clz, Bundle data, int requestcode) {
        Intent intent = new Intent(this, clz);
        intent.putExtra("data", data);
        startActivityForResult(intent, requestcode);
    }

    /**
     * Returns null when there is no intent or it carries no "data" bundle.
     */
    public Bundle getActivityData() {
        Intent intent = getIntent();
        if (intent == null) {
            return null;
        } else {
            return intent.getBundleExtra("data");
        }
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

    /**
     * 隐藏进度条
     */
    public void dismissDialog() {
        // The guard skips a dialog that was never created or is already hidden.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes any loading dialog still showing as the activity is destroyed, before the views
        // are unbound.
        dismissDialog();
        ButterKnife.unbind(this);
    }
    /**
     * 网络返回值状态处理(其状态表示需要登录)
     */
    public <T extends BaseBean> boolean doStatus(T baseBean) {
        // Shorthand that turns on both the toast and the logout handling.
        return doStatus(baseBean, true, true);
    }
    /**
     * 网络返回值状态处理
     *
     * @param needlogout 是否处理账号在其他设备登录
     */
    public <T extends BaseBean> boolean doStatus(T baseBean, boolean needlogout) {
        return doStatus(baseBean, true, needlogout);
    }

    /**
     * 网络返回值状态处理
     *
     * @param showToast 是否显示toast
     */
    public <T extends BaseBean> boolean doStatus(T baseBean, boolean showToast, boolean needlogout) {
        // Maps the status to a result. 200 returns true, 100 shows the message, and 300 shows the
        // logout dialog. Null input and any other status return false. For example, status 100
        // with showToast false returns false and shows nothing.
        boolean result = false;
        if (baseBean == null) {
            return result;
        }
        int status = baseBean.getStatus();
        switch (status) {
            case 200:
                result = true;
                //判断用户的状态是否更改
                if (UserData.isLogin()){
                    //保存状态值
                    boolean ischange = UserData.saveUserStatus(baseBean.getUserStatus());
                    // saveUserStatus reports whether the stored status changed, and only then is
                    // the loginfoChange hook called.
                    if (ischange){
                        loginfoChange();
                    }
                }
                break;
            case 100:
                if (showToast) {
                    UIUtils.showToastSafe(baseBean.getMsg());
                }
                break;
             case 300:
                if (needlogout) {
                    // Both buttons log out, broadcast the change and close this screen; they
                    // differ only in going to the login screen or the home screen.
                    AlertDialogUtils.showDialog("登录异常", "您的账号已在其他设备登录，请确认后登录。", "登录", "去首页", this, new AlertDialogUtils.DialogListener() {
                        @Override
                        public void Dialogok() {
                            UserData.logout();
                            ReceiverUtils.logoutChanged(JKPhotoActivity.this);
                            gotoActivity(LoginActivity.class);
                            finish();
                        }

                        @Override
                        public void Dialogcancel() {
                            UserData.logout();
                            ReceiverUtils.logoutChanged(JKPhotoActivity.this);
                            gotoActivity(HomeActivity.class);
                            finish();
                        }
                    });

                }
                break;

        }
        return result;
    }
    public void loginfoChange(){

    }


    /**
     * 是否有用户登录
     */
    public boolean showLogin(){
        // Returns false at once while the dialog is still open, so the caller should stop its
        // action. Choosing OK opens the login screen.
        if (!UserData.isLogin()){
            AlertDialogUtils.showLogchange("请登录","您需要登录才能继续操作","登录","取消",this,new AlertDialogUtils.DialogListener(){
                @Override
                public void Dialogok() {
                    gotoActivity(LoginActivity.class);
                }

                @Override
                public void Dialogcancel() {

                }
            });
            return false;
        }
        return true;
    }

    public Bitmap showImg(String imagePath){
        BitmapFactory.Options option = new BitmapFactory.Options();
        // A sample size of 2 halves the width and height, so about a quarter of the pixels are
        // decoded.
        option.inSampleSize=2;
        return BitmapFactory.decodeFile(imagePath, option);
    }

}
