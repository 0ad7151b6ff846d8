/*
 * Screen that offers the SVIP service. The ok button opens ServiceChargesActivity for a result,
 * and a RESULT_OK reply leads on to VIPServ3DayActivity. Cancel just closes the screen. The
 * exampType value read from getActivityData() is passed along at both steps, first under
 * "exampType" and then under "sub".
 */
package com.dalvirex.jiakaojl.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.base.JKActivity;

/*
*至尊vip 开通
* */
public class SVIPOpenActivity extends JKActivity {

    @Override
    public int setLayoutId() {
        return R.layout.activity_svipopen;
    }

    @Override
    public View setLayoutView() {
        return null;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public String setTitle() {
        return "至尊VIP服务";
    }

    @OnClick({R.id.svipopen_ok, R.id.svipopen_cancel})
    public void buttonClick(View view) {
        switch (view.getId()) {
            case R.id.svipopen_ok:
                Bundle bundle = new Bundle();
                bundle.putInt("exampType", getActivityData().getInt("exampType"));
                bundle.putInt("state", 2);
                // The request code CHARGE_CODE (12) lets onActivityResult pick out this reply.
                gotoActivityForResult(ServiceChargesActivity.class, bundle, CHARGE_CODE);
                break;
            case R.id.svipopen_cancel:
                finish();
                break;
        }
    }

    private static final int CHARGE_CODE = 12;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case CHARGE_CODE:
                // Any other result code, such as the user backing out of the charge screen, leaves
                // this screen open.
                if (resultCode == Activity.RESULT_OK) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("sub", getActivityData().getInt("exampType"));
                    gotoActivity(VIPServ3DayActivity.class, bundle);
                    // Finishing right after starting the next screen means back navigation skips
                    // this one.
                    finish();
                }

                break;
        }
    }
}
