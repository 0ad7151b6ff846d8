/*
 * Base fragment for screens that talk to the server. It implements GActivityCallback with empty
 * hooks for subclasses to override and turns server status codes into toasts, a re-login dialog or
 * a saved user status in doStatus. It also reads the logged-in user's membership level and
 * pay-card flags per exam type and shows login or purchase dialogs. A granted permission is
 * forwarded to permissionGranted. A reload panel can be toggled once findReloading has located it.
 */
package com.dalvirex.jiakaojl.base;

import android.content.pm.PackageManager;
import android.os.Bundle;
import androidx.annotation.NonNull;
import android.view.View;
import android.widget.RelativeLayout;

import com.dalvirex.baseproject.BaseBean;
import com.dalvirex.baseproject.BaseFragment;
import com.dalvirex.baseproject.net.callback.GActivityCallback;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.UserData;
import com.dalvirex.jiakaojl.activity.HomeActivity;
import com.dalvirex.jiakaojl.activity.LoginActivity;
import com.dalvirex.jiakaojl.activity.ServiceChargesActivity;
import com.dalvirex.jiakaojl.utils.AlertDialogUtils;
import com.dalvirex.jiakaojl.utils.ReceiverUtils;

public abstract class JKFragment extends BaseFragment
        implements GActivityCallback
        {

    @Override
    public void addListener() {
        super.addListener();
    }

    /**
     * Empty network and result callbacks; subclasses override the ones they need.
     */
    @Override
    public void success(Object message, int REQUEST_CODE) {

    }

    @Override
    public void onFaild(int REQUEST_CODE, boolean isOnCallback, Throwable ex) {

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
     * Shows status-100 messages and offers re-login on status 300.
     */
    public <T extends BaseBean> boolean doStatus(T base) {
        return doStatus(base,true,true);
    }
    /**
     * Passing false for needlogout suppresses the status-300 dialog.
     */
    public <T extends BaseBean> boolean doStatus(T base,boolean needlogout) {
        return doStatus(base,true,needlogout);
    }
    // 100：提示信息，200：成功，300：账号在其他设备登录
    public <T extends BaseBean> boolean doStatus(T base,boolean needshow,boolean needlogout) {
        // Stays false for a null base and for every status other than 200.
        boolean flag = false;
        if (base != null)
        switch (base.getStatus()){
            case 100:
                if (needshow)
                UIUtils.showToastSafe(base.getMsg());
                break;
            case 300:
                if (needlogout){
                    // Both buttons log out and broadcast the logout; they differ only in the next
                    // screen, login or home.
                    AlertDialogUtils.showDialog("登录异常", "您的账号已在其他设备登录，请确认后登录。", "登录", "去首页", getActivity(), new AlertDialogUtils.DialogListener() {
                        @Override
                        public void Dialogok() {
                            UserData.logout();
                            ReceiverUtils.logoutChanged(getActivity());
                            gotoActivity(LoginActivity.class);
                        }

                        @Override
                        public void Dialogcancel() {
                            UserData.logout();
                            ReceiverUtils.logoutChanged(getActivity());
                            gotoActivity(HomeActivity.class);
                        }
                    });
                }
                break;
            case 200:
                // The result is true even if saving the user status throws, because the exception
                // is caught and ignored.
                flag = true;
                try {

                    // loginfoChange runs only when the user is logged in and saveUserStatus
                    // returns true.
                    if (UserData.isLogin() && UserData.saveUserStatus(base.getUserStatus())){
                        loginfoChange();
                    }
                }catch (Exception e){

                }
                break;
            default:

        }
        return flag;
    }

    /**
     * Hook, empty here, that doStatus calls after a changed user status is saved.
     */
    public void loginfoChange(){

    }

    /**
     * True only for status 200; a 300 (logged in elsewhere) offers the login, as doStatus does.
     */
    public <T extends BaseBean> boolean isStatus200(T base) {
        // needshow is false, so a status-100 message is not toasted.
        return doStatus(base, false, true);
    }

    public void gotoLogin() {
        gotoActivity(LoginActivity.class);
    }
    /**
     * Returns true when logged in. Otherwise it shows the login prompt and returns false at once,
     * without waiting for the user's choice.
     */
    public boolean showLogin(){
        boolean flag = true;
        if (!UserData.isLogin()) {
            AlertDialogUtils.showLogchange("请登录", "您需要登录才能继续操作", "登录", "取消", getActivity(), new AlertDialogUtils.DialogListener() {
                @Override
                public void Dialogok() {
                    gotoActivity(LoginActivity.class);
                }

                @Override
                public void Dialogcancel() {

                }
            });
            flag = false;
        }
        return flag;
    }
    /**
     * The level is read per exam type: 1 uses userSubOne, 4 uses userSubFour, 5 uses userSubReset,
     * and any other type counts as 0. A level below needstate opens the purchase dialog and
     * returns false; for example, level 1 with needstate 2 prompts. Confirming passes examtype and
     * needstate to ServiceChargesActivity.
     */
    public boolean showVip(final int examtype,final int needstate,String message){
        int vipstate = 0;
        switch (examtype){
            case 1:
               vipstate = UserData.getLogin().getUserStatus().getUserSubOne();
                break;
            case 4:
                vipstate = UserData.getLogin().getUserStatus().getUserSubFour();
                break;
            case 5:
                vipstate = UserData.getLogin().getUserStatus().getUserSubReset();
                break;
        }
        boolean flag = true;
        if (vipstate < needstate) {

            AlertDialogUtils.showDialog("", message, "立即开通", "取消", getContext(), new AlertDialogUtils.DialogListener() {

                @Override
                public void Dialogok() {

                    Bundle bundle = new Bundle();
                    bundle.putInt("exampType",examtype);
                    bundle.putInt("state",needstate);
                    gotoActivity(ServiceChargesActivity.class, bundle);
                }

                @Override
                public void Dialogcancel() {

                }
            });
            flag = false;
        }
        return flag;
    }
    /**
     * True only when the level is exactly 1; a level of 2 gives false here.
     */
    public boolean isVip(final int examtype){
        int vipstate = 0;
        switch (examtype){
            case 1:
              vipstate = UserData.getLogin().getUserStatus().getUserSubOne();
                break;
            case 4:
                vipstate = UserData.getLogin().getUserStatus().getUserSubFour();
                break;
            case 5:
                vipstate = UserData.getLogin().getUserStatus().getUserSubReset();
                break;
        }
        boolean flag = true;
        if (vipstate != 1) {

            return false;
        }
        return flag;
    }
    /**
     * True only for level 2. A status read that throws leaves the level at 0, which gives false.
     */
    public boolean isSvip(final int examtype){
        int vipstate = 0;
        switch (examtype){
            case 1:
                try {
                    vipstate = UserData.getLogin().getUserStatus().getUserSubOne();
                }catch (Exception e){

                }
                break;
            case 4:
                try {
                vipstate = UserData.getLogin().getUserStatus().getUserSubFour();
                }catch (Exception e){

                }
                break;
            case 5:
                try {
                    vipstate = UserData.getLogin().getUserStatus().getUserSubReset();
                }catch (Exception e){

                }
                break;
        }
        boolean flag = true;
        if (vipstate != 2) {

            return false;
        }
        return flag;
    }
    /**
     * True only when the pay-card flag for type 1, 4 or 5 equals 1; any other type gives false.
     */
    public boolean isGetPay(int examType){
        boolean isget = false;

        switch (examType){
            case 1:
                if (UserData.getLogin().getUserStatus().getGetPayCardOne() == 1){
                    isget = true;
                }else {
                    isget = false;
                }
                break;

            case 4:
                if (UserData.getLogin().getUserStatus().getGetPayCardFour() == 1){
                    isget = true;
                }else {
                    isget = false;
                }
                break;

            case 5:
                if (UserData.getLogin().getUserStatus().getGetPayCardReset() == 1){
                    isget = true;
                }else {
                    isget = false;
                }
                break;

        }
       return isget;
    }
    public void requestPermit(int REQUEST_CODE,String permit){
        // Requests one permission at a time, which is why onRequestPermissionsResult checks only
        // the first result.
        requestPermissions(new String[]{permit},REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result array, as on a cancelled request, or a denial calls nothing.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
           permissionGranted(requestCode);
        }
    }

    public void permissionGranted(int requestCode){

    }

    public void changeAD() {

    }

    /**
     * Null until findReloading runs.
     */
    RelativeLayout reloading;
    public void findReloading(View.OnClickListener onClickListener){

        reloading = (RelativeLayout) findView(R.id.loading_reloading);
        reloading.setOnClickListener(onClickListener);
    }
    public void reloadChange(boolean show){
        // Does nothing until findReloading has set the view. true shows the panel; false uses
        // GONE, so the panel takes no layout space.
        if (reloading != null)
        reloading.setVisibility(show?View.VISIBLE :View.GONE);

    }
    /**
     * Forwards to reload, which is empty here for subclasses to fill.
     */
    public void reloading(View v){

        reload();
    }
    public void reload(){

    }
}
