/*
 * Base activity that gives screens a title bar, server-status checks, login and VIP gating
 * dialogs, and hooks for app-wide events. Response beans are judged by status code. A
 * logged-elsewhere status logs the user out through UserData and ReceiverUtils, then routes to the
 * login or home screen. Subclasses override the empty hooks and call regist() to receive
 * broadcasts, which are dispatched by their integer "data" extra; onDestroy unregisters the
 * receiver. Screens are opened by class name through gotoScreen, with an optional bundle.
 */
package com.dalvirex.jiakaojl.base;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dalvirex.baseproject.BaseActivity;
import com.dalvirex.baseproject.BaseBean;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.UserData;
import com.dalvirex.jiakaojl.utils.AlertDialogUtils;
import com.dalvirex.jiakaojl.utils.ReceiverUtils;

/**
 * 基类Activity
 */
public abstract class JKActivity extends BaseActivity {
    /**
     * Filled by the generated binder and left null when the layout has no title_tv, which is why
     * setTitleText checks it.
     */
    TextView title_tv;

    public void setTitleText(String string) {
        if (title_tv != null) {
            title_tv.setText(string);
        }
    }

    /**
     * Wired to R.id.title_back (finishes, or after setBack(false) calls doBack()) and
     * R.id.title_commit (doCommit()); any other id does nothing.
     */
    public void titleClick(View view){
        switch (view.getId()) {
            case R.id.title_back:
                if (isbackVis) finish();
                else doBack();
                break;
            case R.id.title_commit:
                doCommit();
                break;
        }
    }

    public Activity getContext() {
        return this;
    }

    /*
     * The reply-status, login and VIP checks and the app-wide events, as JK2Activity has them. The
     * login, home and payment screens are opened by name.
     */
    private static final String LOGIN = "com.dalvirex.jiakaojl.activity.LoginActivity";
    private static final String HOME = "com.dalvirex.jiakaojl.activity.HomeActivity";
    private static final String SERVICE_CHARGES = "com.dalvirex.jiakaojl.activity.ServiceChargesActivity";

    /**
     * The bundle travels nested as a single Bundle extra named "data", not as separate extras. A
     * null bundle adds no extra.
     */
    private void gotoScreen(String className, Bundle data) {
        Intent intent = new Intent().setClassName(this, className);
        if (data != null) {
            intent.putExtra("data", data);
        }
        startActivity(intent);
    }

    public void gotoLogin() {
        gotoScreen(LOGIN, null);
    }

    /**
     * Both buttons of the logged-elsewhere dialog log out and tell the app; then login or home.
     */
    private void showLoggedElsewhere() {
        // Both buttons log out first, so the user ends up logged out whichever choice is made;
        // only the next screen differs.
        AlertDialogUtils.showLogchange("登录异常", "您的账号已在其他设备登录，请确认后登录。", "登录", "去首页", this, new AlertDialogUtils.DialogListener() {
            @Override
            public void Dialogok() {
                UserData.logout();
                ReceiverUtils.logoutChanged(JKActivity.this);
                gotoLogin();
            }

            @Override
            public void Dialogcancel() {
                UserData.logout();
                ReceiverUtils.logoutChanged(JKActivity.this);
                gotoScreen(HOME, null);
            }
        });
    }

    /**
     * True only for status 200; 401 shows the logged-elsewhere dialog.
     */
    public <T extends BaseBean> boolean checkStatus(T t) {
        // A null bean gives false with no dialog. Here 401 is the logged-elsewhere code, while
        // isStatus200 and doStatus use 300, so a 300 passed here returns false silently.
        if (t != null && t.getStatus() == 200) {
            return true;
        } else if (t != null && t.getStatus() == 401) {
            showLoggedElsewhere();
        }
        return false;
    }

    /**
     * True only for status 200; 300 shows the logged-elsewhere dialog.
     */
    public <T extends BaseBean> boolean isStatus200(T t) {
        // Example: status 401 returns false here without any dialog.
        if (t != null && t.getStatus() == 200) {
            return true;
        } else if (t != null && t.getStatus() == 300) {
            showLoggedElsewhere();
        }
        return false;
    }

    public <T extends BaseBean> boolean doStatus(T t) {
        return doStatus(t, true, true);
    }

    public <T extends BaseBean> boolean doStatus(T t, boolean needlogout) {
        return doStatus(t, true, needlogout);
    }

    /**
     * True only for status 200; 100 toasts the server's message, 300 shows the logged-elsewhere
     * dialog.
     */
    public <T extends BaseBean> boolean doStatus(T t, boolean needloadtext, boolean needlogout) {
        // Example: status 100 with needloadtext true toasts getMsg() and returns false. Any code
        // other than 100, 200 or 300 returns false with no feedback.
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
                    showLoggedElsewhere();
                }
                break;
        }
        return false;
    }

    /**
     * @return 是否在登陆状态 (if not, offers the login)
     */
    public boolean showLogin() {
        // Returns at once and does not wait for the dialog. The caller gets false and should stop
        // its action; the dialog's login button starts the login screen separately.
        if (UserData.isLogin()) return true;
        AlertDialogUtils.showLogchange("请登录", "您需要登录才能继续操作", "登录", "取消", this, new AlertDialogUtils.DialogListener() {
            @Override
            public void Dialogok() {
                gotoLogin();
            }

            @Override
            public void Dialogcancel() {
            }
        });
        return false;
    }

    /**
     * @return 是否符合vip等级 (if not, offers the VIP for that subject)
     */
    public boolean showVip(final int type, final int needVip, String message) {
        // Example: getVipState(4) is 1 and needVip is 2, so 1 < 2 and the dialog shows. Its
        // confirm button opens the payment screen with exampType 4 and state 2.
        if (UserData.getVipState(type) >= needVip) return true;
        AlertDialogUtils.showDialog("", message, "立即开通", "取消", this, new AlertDialogUtils.DialogListener() {
            @Override
            public void Dialogok() {
                Bundle bundle = new Bundle();
                bundle.putInt("exampType", type);
                bundle.putInt("state", needVip);
                gotoScreen(SERVICE_CHARGES, bundle);
            }

            @Override
            public void Dialogcancel() {
            }
        });
        return false;
    }

    /**
     * VIP level 1 of the subject (1, 4 or 5).
     */
    public boolean isVip(int examType) {
        return UserData.getVipState(examType) == 1;
    }

    /**
     * VIP level 2 of the subject (1, 4 or 5).
     */
    public boolean isSvip(int examType) {
        return UserData.getVipState(examType) == 2;
    }

    /**
     * Whether the subject's pay card (exam-failure compensation) has been granted.
     */
    public boolean isGetPay(int examType) {
        // A logged-out user returns false before getLogin() is read. Any examType other than 1, 4
        // or 5 also returns false, and 5 reads getGetPayCardReset.
        if (!UserData.isLogin()) return false;
        BaseBean.UserStatusBean status = UserData.getLogin().getUserStatus();
        switch (examType) {
            case 1:
                return status.getGetPayCardOne() == 1;
            case 4:
                return status.getGetPayCardFour() == 1;
            case 5:
                return status.getGetPayCardReset() == 1;
        }
        return false;
    }

    /**
     * Created only by regist(). It stays null if regist() is never called, and onDestroy checks
     * for that before unregistering.
     */
    BroadcastReceiver receiver;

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

    /**
     * Hands the app-wide events (ReceiverUtils, "data" extra) to the hooks above until the screen
     * closes.
     */
    public void regist() {
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // A missing "data" extra gives -1 and matches no case. Values without a case, such
                // as 3 or 4, are ignored as well. For 5, a missing "sub" defaults to 1.
                switch (intent.getIntExtra("data", -1)) {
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
                        break;
                }
            }
        };
        IntentFilter filter = new IntentFilter(ReceiverUtils.flag);
        // The flags overload exists from API 33. RECEIVER_NOT_EXPORTED limits delivery to
        // broadcasts sent from inside this app.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, filter);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (receiver != null)
            unregisterReceiver(receiver);
    }
}
