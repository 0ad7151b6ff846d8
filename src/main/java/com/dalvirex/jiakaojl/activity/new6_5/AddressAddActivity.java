/*
 * A form that adds a new address or edits an existing one, then submits it through New6_5Pre.
 * initData reads an optional serialized AddressListBean.DataBean under "bean". When it is present,
 * its uid becomes addressid and its fields fill the form; when it is absent, addressid stays
 * empty. onClick checks the three text fields, maps the checkbox to "1" or "", and calls
 * addAddress. The reply arrives in success with type 137, which closes the screen on a 200 status
 * and otherwise shows the server's message.
 */
package com.dalvirex.jiakaojl.activity.new6_5;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.dalvirex.baseproject.BaseBean;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.base.JKActivity;
import com.dalvirex.jiakaojl.bean.AddressListBean;
import com.dalvirex.jiakaojl.pre.New6_5Pre;

public class AddressAddActivity extends JKActivity {

    TextView title_comtext;
    EditText address_add_name;
    EditText address_add_phone;
    EditText address_add_address;
    CheckBox address_add_default;

    New6_5Pre pre;
    private AddressListBean.DataBean bean;
    /**
     * Empty for a new address. When editing, it holds the passed bean's uid, and it is sent
     * unchanged with every save.
     */
    private String addressid = "";
    private String defaults = "";

    @Override
    public void initView() {
        pre = new New6_5Pre(this);
    }

    @Override
    public void initData() {
        Bundle bundle = getActivityData();
        if (bundle != null) {
            bean = (AddressListBean.DataBean) bundle.getSerializable("bean");

        }

        title_comtext.setText("保存");


        if (bean != null) {
            addressid = "" + bean.getUid();
            address_add_name.setText(bean.getName());
            address_add_phone.setText(bean.getPhone());
            address_add_address.setText(bean.getContent());
            // Only the exact string "1" checks the box. A null state or any other value leaves it
            // unchecked.
            if ("1".equals(bean.getState())) {
                address_add_default.setChecked(true);
            } else {
                address_add_default.setChecked(false);
            }
        }

    }

    @Override
    public String setTitle() {
        return "添加地址";
    }

    @Override
    public View setLayoutView() {
        return null;
    }

    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.title_commit || id == R.id.tv_save) {
            // Each field is trimmed before the check, so input made only of spaces counts as
            // empty. The checks run name, then phone, then address, and stop with a toast at the
            // first empty one.
            String name = address_add_name.getText().toString().trim();
            if ("".equals(name)) {
                UIUtils.showToastSafe("请输入姓名");
                return;
            }

            String phone = address_add_phone.getText().toString().trim();
            if ("".equals(phone)) {
                UIUtils.showToastSafe("请输入联系电话");
                return;
            }
            String address = address_add_address.getText().toString().trim();
            if ("".equals(address)) {
                UIUtils.showToastSafe("请输入详细地址");
                return;
            }


            // defaults is rewritten on every submit, so an unchecked box always sends "" even if
            // an earlier attempt sent "1".
            if (address_add_default.isChecked()) {
                defaults = "1";
            } else {
                defaults = "";
            }
            // The result is not handled here; it comes back through success or onFaild.
            pre.addAddress(name, phone, address, defaults, addressid);
        }
    }

    @Override
    public void success(Object object, int type) {
        super.success(object, type);
        dismissDialog();
        // Type 137 is the reply to addAddress. Other types reach only the base class handling
        // above.
        if (type == 137) {

            BaseBean base = (BaseBean) object;
            if (isStatus200(base)) {
                UIUtils.showToastSafe("保存成功");
                finish();
            }else{
                UIUtils.showToastSafe(base.getMsg());
            }
        }
    }

    @Override
    public void onFaild(int type, boolean isCancle, Throwable error) {
        // On failure the dialog is dismissed and the form keeps its input, so the user can press
        // save again.
        super.onFaild(type, isCancle, error);
        dismissDialog();
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_add_address;
    }
}
