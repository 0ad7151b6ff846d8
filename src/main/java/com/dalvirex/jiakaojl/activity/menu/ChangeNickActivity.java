/*
 * Screen for changing the user's nickname. OnClick checks the entered name and sends it through
 * UserPre, and success finishes the flow when the server reply passes doStatus. On success the
 * cached login is updated and saved, the new name goes back to the caller as the "nick" extra, and
 * a login-changed broadcast is sent.
 */
package com.dalvirex.jiakaojl.activity.menu;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.dalvirex.baseproject.BaseBean;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.UserData;
import com.dalvirex.jiakaojl.base.JKActivity;
import com.dalvirex.jiakaojl.pre.UserPre;
import com.dalvirex.jiakaojl.utils.ReceiverUtils;

public class ChangeNickActivity extends JKActivity {
    @Bind(R.id.title_comtext)
    TextView title_comtext;
    @Bind(R.id.edit)
    EditText editText;
    UserPre pre;

    @Override
    public int setLayoutId() {
        return R.layout.activity_change_nick;
    }

    @Override
    public View setLayoutView() {
        return null;
    }

    @Override
    public void initView() {
        // Created here because OnClick uses it to send the request.
        pre = new UserPre(this);
    }

    @Override
    public void initData() {
        title_comtext.setText("保存");
    }

    @OnClick(R.id.title_commit)
    public void OnClick(View view) {
        if (editText.getText().toString().equals("")) {
            UIUtils.showToastSafe("请输入昵称");
        } else if (editText.getText().toString().length() > 10) {
            UIUtils.showToastSafe("昵称最多10个字");
        } else {
            pre.updateNick(editText.getText().toString());
            // The dialog stays open until success or onFaild closes it.
            showDialog();
        }
    }

    @Override
    public void success(Object obj, int requestCode) {
        super.success(obj, requestCode);
        // Treats every response for this screen as a BaseBean.
        BaseBean baseBean = (BaseBean) obj;
        if (doStatus(baseBean)) {
            dismissDialog();
            Intent intent = new Intent();
            // The name is read from the edit box again, so the saved value is whatever the box
            // holds when the reply arrives.
            intent.putExtra("nick", editText.getText().toString());
            UserData.getLogin().getData().setUserName(editText.getText().toString());
            UserData.saveLogin();
            setResult(RESULT_OK, intent);
            ReceiverUtils.loginChanged(this);
            finish();
        }
        dismissDialog();
    }

    @Override
    public void onFaild(int requestCode, boolean isCancell, Throwable ex) {
        super.onFaild(requestCode, isCancell, ex);
        dismissDialog();
    }

    @Override
    public String setTitle() {
        return "修改昵称";
    }
}
