/*
 * Two-step password reset. The first panel takes a phone number and an SMS code, with a 60-second
 * resend countdown driven by a Handler. next sends the number and code to UserPre, and an accepted
 * reply swaps to the second panel and remembers the number. The second panel checks that the two
 * new passwords match and submits them with that remembered number. Replies are told apart by
 * request code, and onStop and onRestart pause and resume the countdown.
 */
package com.dalvirex.jiakaojl.activity.menu;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.dalvirex.baseproject.BaseBean;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.base.JKActivity;
import com.dalvirex.jiakaojl.pre.UserPre;

public class ReGetPswActivity extends JKActivity {

    @Bind(R.id.newpasw)
    EditText newpasw;
    @Bind(R.id.renewpasw)
    EditText renewpasw;
    @Bind(R.id.phonenum)
    EditText phonenum;
    @Bind(R.id.sms)
    EditText sms;
    @Bind(R.id.sendsms)
    TextView sendsms;

    UserPre pre;
    @Bind(R.id.ll_phonenum)
    LinearLayout llPhonenum;
    @Bind(R.id.ll_psw)
    LinearLayout llPsw;

    /**
     * The phone number captured when step one succeeds. Step two sends this value rather than the
     * field, so later edits to the field have no effect; it stays empty until then.
     */
    String pnum = "";

    @Override
    public int setLayoutId() {
        return R.layout.activity_re_get_psw;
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
        // Starts on the phone panel with the password panel hidden.
        change(R.id.ll_phonenum);
    }


    @OnClick({R.id.submit, R.id.sendsms, R.id.next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.submit:
                doRegetPsw();
                break;
            case R.id.sendsms:
                doSend();
                break;
            case R.id.next:
                doNext();
                break;
        }
    }

    private void doNext() {
        if (TextUtils.isEmpty(phonenum.getText().toString())) {
            UIUtils.showToastSafe("请输入手机号");
        } else if (TextUtils.isEmpty(sms.getText().toString())) {
            UIUtils.showToastSafe("请输入验证码");
        } else {
            showDialog();
            pre.regetPswFirst(phonenum.getText().toString(), sms.getText().toString());
        }
    }

    /**
     * Countdown state: total seconds and seconds elapsed. The label shows total - current.
     */
    private int total = 60;
    private int current = 0;

    public void doSend() {
        if (TextUtils.isEmpty(phonenum.getText().toString())) {
            UIUtils.showToastSafe("请输入手机号");
        } else {
            // Clickability doubles as the countdown-running flag. It is false from here until the
            // handler reaches total, so a tap during the countdown does nothing.
            if (sendsms.isClickable()) {
                sendsms.setClickable(false);
                current = 0;
                sendsms.setText(total + "");
                // The first tick arrives one second later and turns the label from 60 to 59.
                handler.sendEmptyMessageDelayed(0, 1000);
                pre.sendsms(phonenum.getText().toString(), "forget");

            }

        }
    }

    /**
     * Each message advances one second and schedules the runnable, which sends the next message a
     * second later. After 60 ticks current equals 60, so the 61st message, about 61 seconds after
     * the tap, restores the label and makes it clickable again. Calling removeCallbacks before
     * postDelayed keeps only one tick pending.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            if (current < total) {
                current++;
                sendsms.setText((total - current) + "");
                handler.removeCallbacks(runnable);
                handler.postDelayed(runnable, 1000);
            } else {
                handler.removeCallbacks(runnable);
                sendsms.setClickable(true);
                sendsms.setText("获取验证码");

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

    private void doRegetPsw() {
        if (TextUtils.isEmpty(newpasw.getText().toString())) {
            UIUtils.showToastSafe("请输入新密码");
        } else if (TextUtils.isEmpty(renewpasw.getText().toString())) {
            UIUtils.showToastSafe("请输入确认新密码");
        } else if (!newpasw.getText().toString().equals(renewpasw.getText().toString())) {
            UIUtils.showToastSafe("两次输入密码不一致");
        } else {
            showDialog();
            // Uses pnum from step one, not the current phone field.
            pre.regetPswSecond(pnum, newpasw.getText().toString());
        }
    }

    @Override
    public void success(Object obj, int requestCode) {
        super.success(obj, requestCode);
        dismissDialog();
        // A tag 17 reply controls the swap to the password panel, and a tag 18 reply finishes the
        // screen. Status 100 shows the server's message, 200 moves on, and any other status leaves
        // the screen unchanged.
        switch (requestCode) {
            case 17:
                BaseBean baseBean = (BaseBean) obj;
                if (baseBean.getStatus() == 100) {
                    UIUtils.showToastSafe(baseBean.getMsg());
                } else if (baseBean.getStatus() == 200) {
                    change(R.id.ll_psw);
                    // Captured together with the swap, so step two uses the number that was in the
                    // field when this reply arrived.
                    pnum = phonenum.getText().toString();
                }
                break;
            case 18:
                BaseBean baseBean1 = (BaseBean) obj;
                if (baseBean1.getStatus() == 100) {
                    UIUtils.showToastSafe(baseBean1.getMsg());
                } else if (baseBean1.getStatus() == 200) {
                    UIUtils.showToastSafe("密码修改成功！");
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

    public void change(int id) {
        // Exactly one panel is visible for either known id; any other id hides both panels.
        llPhonenum.setVisibility(id == R.id.ll_phonenum ? View.VISIBLE : View.GONE);
        llPsw.setVisibility(id == R.id.ll_psw ? View.VISIBLE : View.GONE);
    }

    @Override
    public String setTitle() {
        return "找回密码";
    }


    @Override
    protected void onStop() {
        // Only the pending runnable is removed, which pauses the countdown; a message already
        // queued still delivers one more tick.
        super.onStop();
        if (handler != null) {
            handler.removeCallbacks(runnable);
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // A countdown that was running when the screen was hidden carries on from where it stopped.
        if (handler != null && !sendsms.isClickable()) {
            // Clearing first means only one chain of ticks runs when a runnable is still pending.
            handler.removeCallbacks(runnable);
            handler.postDelayed(runnable, 1000);
        }
    }
}
