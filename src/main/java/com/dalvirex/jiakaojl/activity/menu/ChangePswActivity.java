/*
 * Screen for changing the password. onClick checks the three boxes and sends the change, with the
 * logged-in phone number, through UserPre. When request 55 comes back with a status that doStatus
 * accepts, success shows a confirmation and closes the screen.
 */
package com.dalvirex.jiakaojl.activity.menu;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import com.dalvirex.baseproject.BaseBean;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.UserData;
import com.dalvirex.jiakaojl.base.JKActivity;
import com.dalvirex.jiakaojl.pre.UserPre;

public class ChangePswActivity extends JKActivity {
    @Bind(R.id.chapsw_new)
    EditText chapswNew;
    @Bind(R.id.chapsw_olde)
    EditText chapswOlde;
    @Bind(R.id.chapsw_renew)
    EditText chapswRenew;
    UserPre pre;

    @Override
    public int setLayoutId() {
        return R.layout.activity_change_psw;
    }

    @Override
    public View setLayoutView() {
        return null;
    }

    @Override
    public void initView() {
        pre = new UserPre(this);
    }

    @Override
    public void initData() {
    }

    @OnClick(R.id.submit)
    public void onClick(View v) {
        // Checks run in order and stop at the first failure: old empty, new empty, confirmation
        // empty, then new and confirmation unequal, e.g. "abc123" against "abc124".
        if (TextUtils.isEmpty(chapswOlde.getText().toString())) {
            UIUtils.showToastSafe("请输入原密码");
        } else if (TextUtils.isEmpty(chapswNew.getText().toString())) {
            UIUtils.showToastSafe("请输入新密码");
        } else if (TextUtils.isEmpty(chapswRenew.getText().toString())) {
            UIUtils.showToastSafe("请输入确认新密码");

        } else if (!chapswNew.getText().toString().equals(chapswRenew.getText().toString())) {
            UIUtils.showToastSafe("确认密码与新密码不一致");
        } else {
            // Argument order is phone, then new password, then old password.
            pre.changepsw(UserData.getLogin().getData().getPhone(), chapswNew.getText().toString(), chapswOlde.getText().toString());
            showDialog();
        }

    }

    @Override
    public void success(Object obj, int requestCode) {
        super.success(obj, requestCode);
        switch (requestCode) {
            // Only request code 55 is handled; any other reply just closes the dialog below.
            case 55:
                BaseBean baseBean = (BaseBean) obj;
                if (doStatus(baseBean)) {
                    UIUtils.showToastSafe("密码修改成功");
                    finish();
                }
                break;
        }
        // Runs for every reply, whether or not the change succeeded.
        dismissDialog();
    }

    @Override
    public void onFaild(int requestCode, boolean isCancell, Throwable ex) {
        super.onFaild(requestCode, isCancell, ex);
        dismissDialog();
    }

    @Override
    public String setTitle() {
        return "修改密码";
    }
}
