/*
 * Drives a countdown on a TextView, typically a resend-code button. Each tick shows the remaining
 * whole seconds and disables clicks. On finish it shows a resend label, restores the color and
 * enables clicks again. Each update is handed to ResUtils.postRunnable with the TextView rather
 * than being applied directly.
 */
package com.dalvirex.jiakaojl.utils;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.dalvirex.jiakaojl.R;

public class TimeCount extends CountDownTimer {

    private TextView tv_time;
    private Context context;
    /**
     * 1 selects the "get code" wording set; any other value selects the "retry" set.
     */
    private int type = 0;

    public TimeCount(Context context, long millisInFuture, long countDownInterval, TextView tv_time, int type) {
        super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
        this.tv_time = tv_time;
        this.context = context;
        this.type = type;
    }

    @Override
    public void onFinish() {// 计时完毕时触发
        // The final text depends on type, while the color and clickable state are the same for
        // both.
        ResUtils.get().postRunnable(tv_time, new ResUtils.Callback() {
            @Override
            public void onCallback(Object object) {
                if (type == 1) {
                    tv_time.setText("获取验证码");

                } else {
                    tv_time.setText("重新发送");
                }
                tv_time.setTextColor(context.getResources().getColor(R.color.blue10));
                tv_time.setClickable(true);
            }
        });
    }

    @Override
    public void onTick(final long millisUntilFinished) {// 计时过程显示
        ResUtils.get().postRunnable(tv_time, new ResUtils.Callback() {
            @Override
            public void onCallback(Object object) {
                Logs.e("onTick = " + millisUntilFinished / 1000);

                if (type == 1) {
                    // Integer division drops the fraction, so 59999 ms left shows 59.
                    tv_time.setText(millisUntilFinished / 1000 + "秒后重新获取");
                } else {
                    tv_time.setText("重试(" + millisUntilFinished / 1000 + ")" + "s");
                }
                tv_time.setTextColor(context.getResources().getColor(R.color.text1));
                // Keeps the view from being clicked again until onFinish re-enables it.
                tv_time.setClickable(false);
            }
        });
    }


}
