/*
 * Collects one subject's exam details from five text fields and posts them, together with the
 * subject, car type and business type taken from the fragment arguments, as request 901. initView
 * binds the fields and builds the request helper, and initData copies the arguments. submit checks
 * the required fields first, and the reply comes back to success or onFaild through the helper.
 */
package com.dalvirex.jiakaojl.fragment.results;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dalvirex.baseproject.BaseBean;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.jiakaojl.JKGlobalParams;
import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.base.JKBasePre;
import com.dalvirex.jiakaojl.base.JKFragment;
import com.dalvirex.jiakaojl.bean.IEvent;

import org.greenrobot.eventbus.EventBus;
import org.xutils.http.RequestParams;

/**
 * Score entry of one subject (the "key" argument, 1 to 4) for the car type and business type
 * picked on the transcript: the exam day, its start and end time, the time used and the score.
 * A stored score posts "event_refresh_qr_score", which refreshes the transcript and closes the
 * entry screen.
 */
public class JkFragmentInput extends JKFragment {

    /**
     * Bound in initView; until then et_date is null, which isInputNull checks.
     */
    EditText et_date;
    EditText et_start_time;
    EditText et_end_time;
    EditText et_time;
    EditText et_score;
    TextView tv_submit;

    /**
     * Copied from the arguments in initData; getKey reads the arguments first and falls back to
     * this field.
     */
    private int key;
    private String carType;
    private String businessType;
    private JKBasePre pre;

    public static JkFragmentInput newInstance(int key, String carType, String businessType) {
        JkFragmentInput fragment = new JkFragmentInput();
        Bundle bundle = new Bundle();
        bundle.putInt("key", key);
        bundle.putString("carType", carType);
        bundle.putString("businessType", businessType);
        fragment.setArguments(bundle);
        return fragment;
    }

    /** The subject of this tab, read from the arguments, which the pager may rewrite. */
    public int getKey() {
        // Falls back to the stored key only when the fragment has no arguments.
        return getArguments() != null ? getArguments().getInt("key") : key;
    }

    @Override
    public int setLayoutId() {
        return R.layout.jk_fragment_input;
    }

    @Override
    public void initView(View mRoot) {
        et_date = mRoot.findViewById(R.id.et_date);
        et_start_time = mRoot.findViewById(R.id.et_start_time);
        et_end_time = mRoot.findViewById(R.id.et_end_time);
        et_time = mRoot.findViewById(R.id.et_time);
        et_score = mRoot.findViewById(R.id.et_score);
        tv_submit = mRoot.findViewById(R.id.tv_submit);
        tv_submit.setOnClickListener(v -> submit());
        // Built with this fragment as its callback; it forwards both outcomes unchanged to
        // callback.
        pre = new JKBasePre(this) {
            @Override
            public void success(Object object, int requestCode) {
                callback.success(object, requestCode);
            }

            @Override
            public void onFaild(int requestCode, boolean isOnCallback, Throwable ex) {
                callback.onFaild(requestCode, isOnCallback, ex);
            }
        };
    }

    @Override
    public void initData(View mRoot) {
        // These three values are read here and go into every save request this fragment sends.
        key = getArguments().getInt("key");
        carType = getArguments().getString("carType");
        businessType = getArguments().getString("businessType");
    }

    /** True while nothing has been typed in this tab (or its views are gone). */
    public boolean isInputNull() {
        // Before initView has bound the views there is nothing typed, so the tab counts as empty.
        if (et_date == null) {
            return true;
        }
        // True only when all five fields are empty after trimming, so a field holding only spaces
        // still counts as empty.
        return text(et_date).isEmpty() && text(et_start_time).isEmpty() && text(et_end_time).isEmpty()
                && text(et_time).isEmpty() && text(et_score).isEmpty();
    }

    private void submit() {
        // Only the date and the score are required; the start time, end time and time used may be
        // sent as empty strings.
        if (text(et_date).isEmpty()) {
            UIUtils.showToastSafe("请填写考试日期");
            return;
        }
        if (text(et_score).isEmpty()) {
            UIUtils.showToastSafe("请填写考试成绩");
            return;
        }
        RequestParams params = pre.getParamas(JKGlobalParams.BASE_URL + "trainScore/saveScore");
        // Takes the subject from getKey so that a rewritten argument wins over the stored key; for
        // example, key 3 is sent as "3".
        params.addBodyParameter("subject", "" + getKey());
        params.addBodyParameter("carType", carType);
        params.addBodyParameter("businessType", businessType);
        params.addBodyParameter("examDate", text(et_date));
        params.addBodyParameter("startTime", text(et_start_time));
        params.addBodyParameter("endTime", text(et_end_time));
        params.addBodyParameter("time", text(et_time));
        params.addBodyParameter("score", text(et_score));
        // The reply is parsed as a BaseBean and comes back to success under code 901.
        pre.post(params, 901, BaseBean.class);
    }

    @Override
    public void success(Object message, int REQUEST_CODE) {
        if (REQUEST_CODE == 901) {
            BaseBean bean = (BaseBean) message;
            // Status 200 means the score was stored; any other status shows the server's own
            // message.
            if (bean.getStatus() == 200) {
                UIUtils.showToastSafe("成绩已保存");
                EventBus.getDefault().post(new IEvent("event_refresh_qr_score", ""));
            } else {
                UIUtils.showToastSafe(bean.getMsg());
            }
        }
    }

    @Override
    public void onFaild(int REQUEST_CODE, boolean isOnCallback, Throwable ex) {
        // Shows the same toast for any failure, whatever the request code.
        UIUtils.showToastSafe("保存失败，请稍后重试");
    }

    private static String text(TextView view) {
        // Trims the text, so surrounding spaces are never sent and whitespace-only input counts as
        // empty.
        return view.getText().toString().trim();
    }
}
