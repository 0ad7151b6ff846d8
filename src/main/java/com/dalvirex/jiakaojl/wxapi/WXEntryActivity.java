/*
 * Receives WeChat's replies to requests sent by WXUtils: a fresh IWXAPI bound to the same app id
 * parses each launching intent and calls back onResp. onResp forwards a successful login code as
 * onLoginWX and a mini-program reply's extMsg as onPayWX through PluginUtils, shows a toast on
 * denial or cancel, then finishes the activity.
 */
package com.dalvirex.jiakaojl.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.jiakaojl.PluginUtils;
import com.dalvirex.jiakaojl.utils.Logs;
import com.dalvirex.jiakaojl.utils.WXUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, WXUtils.WXAPP_ID, false);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest intent when the running activity is
        // reused.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {}

    @Override
    public void onResp(BaseResp baseResp) {
        Logs.e("WXEntry type = " + baseResp.getType() + ", errCode = " + baseResp.errCode);
        // 登录回调
        if (baseResp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
            // 用户同意
            if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
                // The cast holds because the type was checked as COMMAND_SENDAUTH; login error
                // codes other than the three handled ones are ignored.
                SendAuth.Resp newResp = (SendAuth.Resp) baseResp;
                PluginUtils.get().invokeMethod("onLoginWX", newResp.code);
            } else if (baseResp.errCode == BaseResp.ErrCode.ERR_AUTH_DENIED) {  //用户拒绝授权
                UIUtils.showToastSafe("用户拒绝授权");
            } else if (baseResp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) { //用户取消
                UIUtils.showToastSafe("用户取消授权");
            }
        } else if (baseResp.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) { // 支付回调
            // errCode is not checked here, so extMsg is forwarded for every mini-program reply.
            WXLaunchMiniProgram.Resp launchMiniProResp = (WXLaunchMiniProgram.Resp) baseResp;
            String extraData = launchMiniProResp.extMsg;
            Logs.e("WXEntry extraData = " + extraData);
            PluginUtils.get().invokeMethod("onPayWX", extraData);
        }
        // Closes this activity, which never sets a layout, after every response, whether it was
        // handled or not.
        finish();
    }
}
