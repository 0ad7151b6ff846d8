/*
 * Collects a person's name, phone, chosen location and detailed address and submits them through
 * AplyPaymentPre, together with the type, school and coach values taken from the Intent. Tapping
 * dingweiText opens SelectAddressActivity, and its result fills the label text and the lat/lon
 * fields. Tapping submit checks the inputs in order and then sends the request. On request code
 * 181, a status-200 reply shows a toast and closes the screen; any other status shows the server
 * message.
 */
package com.dalvirex.jiakaojl.activity.zhizun;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dalvirex.baseproject.BaseBean;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.activity.SelectAddressActivity;
import com.dalvirex.jiakaojl.base.JKActivity;
import com.dalvirex.jiakaojl.pre.AplyPaymentPre;

public class TiJiaoZhaoShengActivity extends JKActivity {

    EditText et_name;
    EditText et_phone;
    EditText et_address;
    TextView tv_content;
    TextView dingweiText;
    AplyPaymentPre pre;

    /**
     * Stays empty until a location is picked, and submit uses this to check that one was chosen;
     * baomingLon is set at the same moment.
     */
    private String baomingLat = "";
    private String baomingLon = "";
    private static final int AddRess_CODE = 12;
    private String type = "";
    private String schoolname = "";
    private String schoolid = "";
    private String coachname = "";
    private String coachid = "";

    @Override
    public int setLayoutId() {
        return R.layout.activity_tijiao_zhaosheng;
    }

    @Override
    public View setLayoutView() {
        return null;
    }

    @Override
    public void initView() {
        pre = new AplyPaymentPre(this);
    }

    @Override
    public void initData() {
        // getStringExtra returns null for a missing extra, so these values replace the "" defaults
        // with null when the caller omits a key.
        type = getIntent().getStringExtra("type");
        schoolname = getIntent().getStringExtra("schoolname");
        schoolid = getIntent().getStringExtra("schoolid");
        coachname = getIntent().getStringExtra("coachname");
        coachid = getIntent().getStringExtra("coachid");
    }

    @Override
    public String setTitle() {
        return "填写信息";
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.dingweiText:
                gotoActivityForResult(SelectAddressActivity.class, null, AddRess_CODE);
                break;
            case R.id.tv_tijiao:
                // Checks run in order: name, phone, location, then address. The first failure
                // shows a toast and returns before any request is sent.
                String name = et_name.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    UIUtils.showToastSafe("请输入人员姓名");
                    return;
                }
                String phone = et_phone.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    UIUtils.showToastSafe("请输入人员手机号");
                    return;
                }

                if (TextUtils.isEmpty(baomingLat)) {
                    UIUtils.showToastSafe("请选择人员位置");
                    return;
                }

                String address = et_address.getText().toString().trim();
                if (TextUtils.isEmpty(address)) {
                    UIUtils.showToastSafe("请输入人员详细住址");
                    return;
                }

                showDialog();
                // The address sent is the location label text joined directly to the typed
                // address, with no separator: label "A" and address "B 5" give "AB 5".
                pre.inputZhaoShengXinXi(name, phone, dingweiText.getText().toString() + address, type, schoolid, schoolname, coachid, coachname, baomingLat, baomingLon);
                break;
        }
    }

    @Override
    public void success(Object obj, int requestCode) {
        super.success(obj, requestCode);
        dismissDialog();
        if (requestCode == 181) {
            BaseBean item = (BaseBean) obj;
            if (isStatus200(item)) {
                UIUtils.showToastSafe("提交成功");
                finish();
            } else {
                UIUtils.showToastSafe(item.getMsg());
            }
        }
    }

    @Override
    public void onFaild(int requestCode, boolean isCancell, Throwable ex) {
        super.onFaild(requestCode, isCancell, ex);
        dismissDialog();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK updates the label and the coordinates; a cancelled pick keeps the
        // previous values.
        if (requestCode == AddRess_CODE && resultCode == RESULT_OK) {
            dingweiText.setText(data.getStringExtra("name"));

            baomingLat = data.getStringExtra("lat");
            baomingLon = data.getStringExtra("lon");
        }
    }
}
