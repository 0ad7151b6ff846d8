/*
 * Feedback screen: the user types an opinion plus a second free-text field, and the title-bar
 * commit action sends both through UserPre. A progress dialog covers the request. An accepted
 * reply closes the screen, while a rejection or a failure only dismisses the dialog so the user
 * can retry. initData must run before doCommit, because it creates the presenter that doCommit
 * uses.
 */
package com.dalvirex.jiakaojl.activity.menu;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;

import com.dalvirex.baseproject.BaseBean;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.base.JKActivity;
import com.dalvirex.jiakaojl.pre.UserPre;

public class CommentActivity extends JKActivity {

    UserPre pre;

    @Bind(R.id.comment_content)
    EditText commentContent;
    @Bind(R.id.comment_info)
    EditText commentInfo;

    @Bind(R.id.title_comtext)
    TextView title_comtext;

    @Override
    public int setLayoutId() {
        return R.layout.activity_comment;
    }

    @Override
    public View setLayoutView() {
        return null;
    }

    @Override
    public void initView() {
        title_comtext.setText("提交");
    }

    @Override
    public void initData() {
        pre = new UserPre(this);
    }

    @Override
    public void doCommit() {
        super.doCommit();
        // Only the main text is required; the second field is sent even when it is empty.
        if (TextUtils.isEmpty(commentContent.getText().toString())) {
            UIUtils.showToastSafe("请输入您的意见");
            return;
        }
        pre.feedback(commentContent.getText().toString(), commentInfo.getText().toString());
        showDialog();
    }

    @Override
    public void success(Object obj, int requestCode) {
        super.success(obj, requestCode);
        // Only replies tagged 57 are handled here. On an accepted status the activity finishes
        // with the dialog still up; otherwise the dialog is dismissed and the input stays for
        // another try.
        if (requestCode == 57) {
            BaseBean baseBean = (BaseBean) obj;
            if (doStatus(baseBean)) {
                UIUtils.showToastSafe("提交成功！");
                finish();
            } else {
                dismissDialog();
            }
        }
    }

    @Override
    public void onFaild(int requestCode, boolean isCancell, Throwable ex) {
        super.onFaild(requestCode, isCancell, ex);
        // Without this the dialog would stay on screen after a network error or a cancel.
        dismissDialog();
    }

    @Override
    public String setTitle() {
        return "意见反馈";
    }
}
