/*
 * Base activity for the app's screens, built on the generated binder that fills its title views
 * and routes title clicks here. It turns server status codes on response beans into a true/false
 * result, toasts or a login-conflict dialog, and it gates actions behind login and VIP-level
 * dialogs. Integer codes from an in-app broadcast and runtime-permission results are turned into
 * calls on empty hooks that subclasses override. Broadcast hooks fire only after a subclass calls
 * regist, and onDestroy releases the receiver only if regist has run.
 */
package com.dalvirex.jiakaojl.base;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvirex.baseproject.Base2Activity;
import com.dalvirex.baseproject.BaseBean;
import com.dalvirex.baseproject.net.callback.GActivityCallback;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.jiakaojl.JKapp;
import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.UserData;
import com.dalvirex.jiakaojl.activity.HomeActivity;
import com.dalvirex.jiakaojl.activity.ServiceChargesActivity;
import com.dalvirex.jiakaojl.tui.floatwindow.FloatVideo;
import com.dalvirex.jiakaojl.tui.floatwindow.FloatWindow;
import com.dalvirex.jiakaojl.utils.AlertDialogUtils;
import com.dalvirex.jiakaojl.utils.AnyliseUtils;
import com.dalvirex.jiakaojl.utils.OneLoginHelper;
import com.dalvirex.jiakaojl.utils.ReceiverUtils;

public abstract class JK2Activity extends Base2Activity implements GActivityCallback{
    TextView title_tv;
    RelativeLayout reloading;//重新加载的view
    /**
     * When true a back click finishes the activity; when false it calls doBack instead. It starts
     * as true.
     */
    boolean isbackVis = true;

    /**
     * Passing true shows the reload view and false hides it; nothing happens when the layout has
     * no reload view.
     */
    public void reloadChange(boolean net) {
        if (null != reloading) {
            reloading.setVisibility(net ? View.VISIBLE : View.GONE);
        }
    }


    /**
     * The title comes from the subclass's setTitle after the parent's setup; a layout without a
     * title view skips it.
     */
    @Override
    protected void addListener() {
        super.addListener();
        if (null != title_tv) {
            title_tv.setText(setTitle());
        }
    }

    /**
     * Subclasses supply the text that addListener puts in the title bar.
     */
    public abstract String setTitle();

    public void setTitleText(String s) {
        if (null != title_tv) {
            title_tv.setText(s);
        }
    }

    /**
     * Only stores the flag; it takes effect on the next back click.
     */
    public void setBack(boolean is) {
        this.isbackVis = is;
    }

    /**
     * Clicks from ids other than these three are ignored.
     */
    public void titleClick(View v) {
        switch (v.getId()) {
            case R.id.title_commit:
                doCommit();
                break;
            case R.id.title_back:
                if (isbackVis)
                    finish();
                else doBack();
                break;
            case R.id.loading_reloading:
                reload();
                break;
        }
    }

    /**
     * Empty hooks for subclasses: doBack runs when back is disabled, doCommit on the commit
     * button, reload on the reload view.
     */
    public void doBack() {

    }

    public void doCommit() {

    }

    public void reload() {

    }
    /**
     * Default network callbacks do nothing, so subclasses override only the ones they need.
     */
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
    public void onFaild(int requestCode, boolean isonCancel, Throwable ex) {
    }
    @Override
    public void onNetFinish() {

    }

    /**
     * The activity itself is passed as the context for the login flow.
     */
    public void gotoLogin() {//统一登录
        OneLoginHelper.get().start(getContext());
    }

    /**
     * Returns true only for a non-null bean with status 200. Status 401 opens the login-conflict
     * dialog; both buttons log the user out and broadcast the change, then OK opens login and
     * cancel goes to HomeActivity. Any other status or a null bean returns false with no message.
     * Example: a status of 401 shows the dialog and returns false at once, before the user
     * answers.
     */
    public <T extends BaseBean> boolean checkStatus(T t) {
        if (t!=null&&t.getStatus()==200) {
            return true;
        }
        else if(t!=null&&t.getStatus() == 401){
            AlertDialogUtils.showLogchange("登录异常","您的账号已在其他设备登录，请确认后登录。","登录", "去首页", this, new  AlertDialogUtils.DialogListener() {
                @Override
                public void Dialogok() {
                    UserData.logout();
                    ReceiverUtils.logoutChanged(JK2Activity.this);
                    gotoLogin();
                }
                @Override
                public void Dialogcancel() {
                    UserData.logout();
                    ReceiverUtils.logoutChanged(JK2Activity.this);
                    gotoActivity(HomeActivity.class);
                }
            });
        }
        return false;
    }

    /**
     * Same flow as checkStatus, except that the dialog status is 300 rather than 401.
     */
    public <T extends BaseBean> boolean isStatus200(T t) {
        if (t!=null&&t.getStatus()==200) {
            return true;
        }
        else if(t!=null&&t.getStatus() == 300){
            AlertDialogUtils.showLogchange("登录异常","您的账号已在其他设备登录，请确认后登录。","登录", "去首页", this, new  AlertDialogUtils.DialogListener() {
                @Override
                public void Dialogok() {
                    UserData.logout();
                    ReceiverUtils.logoutChanged(JK2Activity.this);
                    gotoLogin();

                }
                @Override
                public void Dialogcancel() {
                    UserData.logout();
                    ReceiverUtils.logoutChanged(JK2Activity.this);
                    gotoActivity(HomeActivity.class);
                }
            });
        }
        return false;
    }




    /**
     * Both flags default to true: a status of 100 shows its message and 300 shows the logout
     * dialog.
     */
    public <T extends BaseBean> boolean doStatus(T t) {
        return doStatus(t, true, true);
    }

    /**
     * The single flag sets only needlogout; needloadtext stays true.
     */
    public <T extends BaseBean> boolean doStatus(T t, boolean needlogout) {
        return doStatus(t, true, needlogout);
    }

    /**
     * A null bean returns false. Status 100 toasts the bean's message when needloadtext is set,
     * 200 returns true, and 300 opens the logout dialog when needlogout is set. Any other status
     * returns false silently. Example: doStatus(t, false) with status 300 returns false without a
     * dialog.
     */
    public <T extends BaseBean> boolean doStatus(T t, boolean needloadtext, boolean needlogout) {
        if (null == t) return false;
        switch (t.getStatus()) {
            case 100:
                if (needloadtext)
                    UIUtils.showToastSafe(t.getMsg());
                break;
            case 200:
                return true;
            case 300:
                if (needlogout) {
                    AlertDialogUtils.showLogchange("登录异常","您的账号已在其他设备登录，请确认后登录。","登录", "去首页", this, new  AlertDialogUtils.DialogListener() {
                        @Override
                        public void Dialogok() {
                            UserData.logout();
                            ReceiverUtils.logoutChanged(JK2Activity.this);
                            gotoLogin();

                        }
                        @Override
                        public void Dialogcancel() {
                            UserData.logout();
                            ReceiverUtils.logoutChanged(JK2Activity.this);
                            gotoActivity(HomeActivity.class);
                        }
                    });
                }
                break;
        }
        return false;
    }

    /**
     * @return 是否在登陆状态
     */
    public boolean showLogin() {//是否登陆 没登录就去
        // When logged out, the dialog is shown and false is returned at once; OK starts the login
        // flow and cancel does nothing.
        if (UserData.isLogin()) return true;
        else {
            AlertDialogUtils.showLogchange("请登录", "您需要登录才能继续操作", "登录", "取消", this, new AlertDialogUtils.DialogListener() {
                @Override
                public void Dialogok() {
                   gotoLogin();
                }
                @Override
                public void Dialogcancel() {

                }
            });
        }
        return false;
    }

    /**
     * @param type
     * @param needVip
     * @param message
     * @return 是否符合vip等级
     */
    public boolean showVip(final  int type, final  int needVip, String message) {
        // The user passes when their VIP state for this exam type is at least needVip. Example:
        // state 1 with needVip 2 shows the dialog, and OK opens ServiceChargesActivity with
        // examType and state set to 2.
        if (UserData.getVipState(type) >= needVip) return true;
        else {
            AlertDialogUtils.showDialog("", message, "立即开通", "取消",
                    this, new AlertDialogUtils.DialogListener() {
                        @Override
                        public void Dialogok() {
                            Bundle bundle = new Bundle();
                            bundle.putInt("examType", type);
                            bundle.putInt("state", needVip);
                            gotoActivity(ServiceChargesActivity.class, bundle);

                        }


                        @Override
                        public void Dialogcancel() {
                        }
                    });
        }
        return false;
    }

    public Activity getContext() {
        return this;
    }

    /**
     * Stays null until regist runs; onDestroy checks for null before unregistering.
     */
    BroadcastReceiver receiver;

    /**
     * Empty hooks that regist's receiver calls for the matching broadcast codes.
     */
    public void login() {

    }

    public void logout() {

    }

    public void vipChange() {

    }

    public void examChange() {

    }

    public void gotoAplyHapWar(int examType) {

    }

    public void bindCoach() {
    }

    public void couponChange() {

    }

    public void statusChange() {

    }

    public void cityChange() {

    }

    public void regist() {
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // A missing "data" extra gives -1, which matches no case and is ignored, as are
                // codes 3 and 4.
                int data = intent.getIntExtra("data", -1);
                switch (data) {
                    case 0:
                        logout();
                        break;
                    case 1:
                        login();
                        break;
                    case 2:
                        vipChange();
                        break;
                    case 5:
                        // The "sub" extra defaults to 1 when absent.
                        gotoAplyHapWar(intent.getIntExtra("sub", 1));
                        break;
                    case 6:
                        examChange();
                        break;
                    case 7:
                        bindCoach();
                        break;
                    case 8:
                        statusChange();
                        break;
                    case 9:
                        couponChange();
                        break;
                    case 10:
                        cityChange();
                    default:
                        break;
                }
            }
        };
        IntentFilter filter = new IntentFilter("com.app.jkjl");
        // From API 33 the not-exported flag limits delivery to broadcasts sent from inside this
        // app.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, filter);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != receiver)
            unregisterReceiver(receiver);
    }


    /**
     * Below API 23 permissions are granted at install, so it returns true. From 23 on it always
     * sends a request and returns false, and the answer arrives later through
     * onRequestPermissionsResult.
     */
    public boolean requestPermit(int requestCode, String... permission) {
        if (Build.VERSION.SDK_INT >= 23) {
            requestPermissions(permission, requestCode);
            return false;
        } else return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Granted only when every requested permission is. An empty result, such as a cancelled
        // request, calls neither hook.
        if (grantResults.length > 0) {
            boolean granted = true;
            for (int result : grantResults) {
                // Example: results [GRANTED, DENIED] leave granted false, so permissionDenied is
                // called.
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            if (granted) {
                permissionGranted(requestCode);
            } else {
                permissionDenied(requestCode);
            }
        }
    }

    /**
     * @param requestCode 请求码
     */
    public void permissionGranted(int requestCode) {

    }

    /**
     * @param requestCode 请求码
     */
    public void permissionDenied(int requestCode) {


    }

    @Override
    protected void onResume() {
        super.onResume();
        // The app-wide type picks which floating-window singleton re-checks its parameters: the
        // window for "course", the video player otherwise.
        if("course".equals(JKapp.getInstance2().type)){
            FloatWindow.getInstance().checkParams();
        }else{
            FloatVideo.getInstance().checkParams();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Reports the pause to the analytics helper on every screen built on this class.
        AnyliseUtils.onAnylisePause(this);
    }
}
