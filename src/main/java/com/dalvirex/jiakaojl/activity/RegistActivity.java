/*
 * Registration screen: it collects a phone number, an SMS code and a password typed twice, then
 * asks UserPre to send the code or to register. On success it hands the phone and password back to
 * the caller as the activity result. Tapping the sms view starts a 60-step countdown, driven by
 * handler and runnable, that keeps the view non-clickable until it ends. The fields current and
 * total are shared by doSend, the handler and the lifecycle hooks, and onStop and onRestart pause
 * and resume the tick chain.
 */
package com.dalvirex.jiakaojl.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.dalvirex.baseproject.BaseBean;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.base.JKActivity;
import com.dalvirex.jiakaojl.pre.UserPre;

public class RegistActivity extends JKActivity {

    @Bind(R.id.phonenum)
    EditText phonenum;
    @Bind(R.id.code)
    EditText code;
    @Bind(R.id.sms)
    TextView sms;
    @Bind(R.id.psw)
    EditText psw;
    @Bind(R.id.repsw)
    EditText repsw;
    /**
     * Created in initView. doSend and doSubmmit both send their requests through it, and its
     * replies come back through success or onFaild.
     */
    UserPre pre;

    @Override
    public int setLayoutId() {
        return R.layout.activity_rgist;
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

    @OnClick({R.id.submit, R.id.sms})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.submit:
                doSubmmit();
                break;
            case R.id.sms:
                doSend();
                break;
        }
    }

    /**
     * Requests the SMS code and starts the countdown. It does nothing when the phone field is
     * empty or when a countdown is already running, because the sms view stays non-clickable until
     * the handler restores it.
     */
    public void doSend() {
        if (TextUtils.isEmpty(phonenum.getText().toString())) {
            UIUtils.showToastSafe("请输入手机号");
            return;
        }
        if (!sms.isClickable()) {
            return;
        }
        // current is reset so that a second countdown starts again from 60. The first tick arrives
        // one second later as message 0.
        current = 0;
        sms.setText("60");
        sms.setClickable(false);
        handler.sendEmptyMessageDelayed(0, 1000);
        pre.sendsms(phonenum.getText().toString(), "register");
    }

    /**
     * 提交注册
     */
    public void doSubmmit() {
        // The fields are checked in order and the method stops at the first failure with a toast,
        // so only one message shows. Empty values are rejected before the two passwords are
        // compared.
        if (TextUtils.isEmpty(phonenum.getText().toString())) {
            UIUtils.showToastSafe("请输入手机号！");
            return;
        }
        if (TextUtils.isEmpty(code.getText().toString())) {
            UIUtils.showToastSafe("请输入验证码！");
            return;
        }
        if (TextUtils.isEmpty(psw.getText().toString())) {
            UIUtils.showToastSafe("请输入密码！");
            return;
        }
        if (TextUtils.isEmpty(repsw.getText().toString())) {
            UIUtils.showToastSafe("请输入确认密码！");
            return;
        }
        if (!psw.getText().toString().equals(repsw.getText().toString())) {
            UIUtils.showToastSafe("两次输入的密码不同！");
            return;
        }
        // The dialog opened here is closed by success or onFaild when the request ends.
        showDialog();
        pre.regist(phonenum.getText().toString(), code.getText().toString(), psw.getText().toString());

    }

    @Override
    public void success(Object obj, int requestCode) {
        super.success(obj, requestCode);
        dismissDialog();
        switch (requestCode) {
            case 14:
                // Status 100 shows the server's message and keeps the screen. Status 200 returns
                // an intent with the extras "phone" and "psw" under RESULT_OK and finishes. Any
                // other status only closes the dialog.
                BaseBean baseBean = (BaseBean) obj;
                if (baseBean.getStatus() == 100) {
                    UIUtils.showToastSafe(baseBean.getMsg());
                } else if (baseBean.getStatus() == 200) {
                    UIUtils.showToastSafe("注册成功！");
                    Intent intent = new Intent();
                    intent.putExtra("phone", phonenum.getText().toString());
                    intent.putExtra("psw", psw.getText().toString());
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
                break;
        }
    }

    @Override
    public void onFaild(int requestCode, boolean isCancell, Throwable ex) {
        super.onFaild(requestCode, isCancell, ex);
        dismissDialog();
    }

    private int total = 60;
    private int current = 0;
    /**
     * Each message raises current by one and shows total - current, so the label runs 59, 58 ...
     * 0, and runnable sends message 0 again a second later. Once current has reached 60, the next
     * message ends the chain, makes sms clickable and restores its label, so a full cycle lasts
     * about 61 seconds. The handler uses the looper of the thread that builds the activity.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (current < total) {
                current++;
                sms.setText((total - current) + "");
                // Removing before posting keeps at most one pending runnable, so ticks never
                // double up.
                handler.removeCallbacks(runnable);
                handler.postDelayed(runnable, 1000);
            } else {
                handler.removeCallbacks(runnable);
                sms.setClickable(true);
                sms.setText("获取验证码");
            }
            return false;
        }
    });
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            handler.sendEmptyMessage(0);
        }
    };

    @Override
    public String setTitle() {
        return "注册";
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Only the runnable is removed here. A first message 0 still queued from doSend is left in
        // place, and onRestart removes it.
        if (handler != null) handler.removeCallbacks(runnable);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Resume a countdown that onStop interrupted.
        if (handler != null && sms != null && !sms.isClickable()) {
            // Both a pending message 0 and the runnable are dropped before one new runnable is
            // posted, so exactly one tick chain resumes from where current stopped.
            handler.removeMessages(0);
            handler.removeCallbacks(runnable);
            handler.postDelayed(runnable, 1000);
        }
    }
}
