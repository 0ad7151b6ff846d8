/*
 * Lets the user type a coach's phone number and opens MyCoachActivity in bind mode with it. The
 * search click rejects an empty entry or one that is not exactly 11 characters long, showing a
 * toast for each case; otherwise it passes type "bind" and the phone in a bundle and closes this
 * screen.
 */
package com.dalvirex.jiakaojl.activity.coach;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.base.JKActivity;
import com.dalvirex.jiakaojl.utils.LjUtils;

public class QrCodeActivity extends JKActivity {
    EditText etPhone;
    ImageView captureImgSearch;

    @Override
    public String setTitle() {
        return "我的教练";
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_qr_code;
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

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.capture_img_search:
                String phone = etPhone.getText().toString();
                if(LjUtils.isNull(phone))
                {
                    UIUtils.showToastSafe("请输入教练手机号");
                    return;
                }
                // Only length is checked, so a 10-character entry is rejected while any
                // 11-character text is passed on.
                if(phone.length()!=11)
                {
                    UIUtils.showToastSafe("请输入正确的手机号");
                    return;
                }
                Bundle bundle=new Bundle();
                // Type "bind" is not "show", so MyCoachActivity looks the coach up by this phone.
                bundle.putString("type", "bind");
                bundle.putString("phone", phone);
                gotoActivity(MyCoachActivity.class,bundle);
                // Finishing here means returning from the coach screen skips this input page.
                finish();
                break;
        }
    }
}
