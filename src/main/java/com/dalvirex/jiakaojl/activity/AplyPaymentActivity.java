/*
 * Shows progress toward a payout: three exam slots, counts of qualified and passed users, and an
 * apply button that appears only after three passes. initView creates the presenter, and initData
 * loads payment info for the bundle's exam type. A reply with code 31 updates currentexa and
 * redraws through setExa. A reply with code 32 closes the screen with RESULT_OK. Tapping an exam
 * slot that is not yet passed opens StartExamActivity with request 38, and a RESULT_OK return
 * reloads the info. Each request shows a dialog that success or onFaild dismisses.
 */
package com.dalvirex.jiakaojl.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.dalvirex.baseproject.BaseBean;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.activity.exam.StartExamActivity;
import com.dalvirex.jiakaojl.adapter.AplyPayMentAdapter;
import com.dalvirex.jiakaojl.base.JKActivity;
import com.dalvirex.jiakaojl.bean.PaymenInfoBean;
import com.dalvirex.jiakaojl.pre.AplyPaymentPre;

/**
 * VIP服务
 */
public class AplyPaymentActivity extends JKActivity {

    @Bind(R.id.payment_list)
    ListView listView;
    @Bind(R.id.aply_tv_aply)
    TextView tv_aply;
    @Bind(R.id.aply_ll_tip)
    LinearLayout ll_tip;
    @Bind(R.id.aply_curse1)
    ImageView curse1;
    @Bind(R.id.aply_curse2)
    ImageView curse2;
    @Bind(R.id.aply_curse3)
    ImageView curse3;
    @Bind(R.id.aply_exa1)
    TextView exa1;
    @Bind(R.id.aply_exa2)
    TextView exa2;
    @Bind(R.id.aply_exa3)
    TextView exa3;
    @Bind(R.id.already)
    TextView already;
    @Bind(R.id.pass)
    TextView pass;
    @Bind(R.id.aply_tip1)
    TextView aply_tip1;
    @Bind(R.id.aply_tip2)
    TextView aply_tip2;
    /**
     * Number of exams passed in a row, taken from the server's passCode; setExa treats 3 or more
     * as eligible.
     */
    public int currentexa = 0;
    AplyPaymentPre pre;
    AplyPayMentAdapter adapter;

    @Override
    public int setLayoutId() {
        return R.layout.activity_aply_payment;
    }

    @Override
    public View setLayoutView() {
        return null;
    }

    @Override
    public void initView() {
        // The presenter must exist before initData calls getPaymentInfo.
        pre = new AplyPaymentPre(this);
        regist();
    }

    @Override
    public void initData() {
        adapter = new AplyPayMentAdapter();
        listView.setAdapter(adapter);
        // Draws the state for currentexa 0 before any reply arrives: the first arrow is visible,
        // all three slots read "考试", and the apply view is hidden.
        setExa();
        getPaymentInfo();
    }

    public void getPaymentInfo() {
        // The exam type comes from the launching bundle; Bundle.getInt returns 0 when the key is
        // absent.
        pre.getPaymentInfo(getActivityData().getInt("examtype"));
        showDialog();
    }

    public void getPayment() {
        pre.getPayment(getActivityData().getInt("examtype"));
        showDialog();
    }

    @Override
    public void success(Object obj, int requestCode) {
        super.success(obj, requestCode);
        switch (requestCode) {
            // Code 31 is the payment info reply, and it is applied only when doStatus accepts the
            // bean.
            case 31: {
                PaymenInfoBean baseBean = (PaymenInfoBean) obj;
                if (doStatus(baseBean)) {
                    // For example, passCode 2 marks exa1 and exa2 as selected "通过", shows only
                    // curse3, and keeps the apply view hidden.
                    currentexa = baseBean.getData().getPassCode();
                    setExa();
                    // Prefixing with "" turns the int into text; setText(int) would treat the
                    // number as a resource id.
                    already.setText("" + baseBean.getData().getQualyCount());
                    pass.setText("" + baseBean.getData().getPassCount());
                    adapter.setData(baseBean.getData().getQualyList());
                }

            }
            break;
            // Code 32 is the payout reply; RESULT_OK lets the caller react before this screen
            // finishes.
            case 32: {
                BaseBean bean = (BaseBean) obj;
                if (doStatus(bean)) {
                    setResult(RESULT_OK);
                    UIUtils.showToastSafe("获取赔付成功");
                    finish();
                }

            }
            break;
        }
        // Runs for every request code, including when doStatus rejects the bean.
        dismissDialog();


    }

    @Override
    public void onFaild(int requestCode, boolean isCancell, Throwable ex) {
        super.onFaild(requestCode, isCancell, ex);
        dismissDialog();
    }

    @OnClick({R.id.aply_tv_aply, R.id.aply_exa1, R.id.aply_exa2, R.id.aply_exa3})
    public void buttonClick(View v) {
        switch (v.getId()) {
            case R.id.aply_tv_aply://申请赔付
                getPayment();
                break;
            case R.id.aply_exa1:
                // setExa marks passed slots as selected, so tapping a passed slot starts no exam.
                if (!exa1.isSelected()) {
                    gotoExam();
                }
                break;
            case R.id.aply_exa2:
                if (!exa2.isSelected()) {
                    gotoExam();
                }
                break;
            case R.id.aply_exa3:
                if (!exa3.isSelected()) {
                    gotoExam();
                }
                break;

        }
    }

    private void gotoExam() {
        Bundle bundle = new Bundle();
        bundle.putInt("examtype", getActivityData().getInt("examtype"));
        // Request code 38 is the one onActivityResult matches to trigger a reload.
        gotoActivityForResult(StartExamActivity.class, bundle, 38);
    }

    @Override
    public String setTitle() {
        return "VIP服务";
    }

    public void setExa() {
        // For example, currentexa 3 shows the apply view, hides all three arrows, and selects
        // every slot.
        tv_aply.setVisibility(currentexa < 3 ? View.GONE : View.VISIBLE);
        // Only the arrow at index currentexa is visible, which marks the first slot that is not
        // yet passed.
        curse1.setVisibility(currentexa == 0 ? View.VISIBLE : View.GONE);
        curse2.setVisibility(currentexa == 1 ? View.VISIBLE : View.GONE);
        curse3.setVisibility(currentexa == 2 ? View.VISIBLE : View.GONE);
        exa1.setSelected(currentexa >= 1);
        exa2.setSelected(currentexa >= 2);
        exa3.setSelected(currentexa >= 3);
        exa1.setText(currentexa >= 1 ? "通过" : "考试");
        exa2.setText(currentexa >= 2 ? "通过" : "考试");
        exa3.setText(currentexa >= 3 ? "通过" : "考试");
        aply_tip1.setText(currentexa >= 3 ? "恭喜，您已经连续三次考试成绩93以上" : "点击按钮参加考试，连续三次考试成绩93以上");
        aply_tip2.setText(currentexa >= 3 ? "可获取赔付资格" : "才能获得赔付资格");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 38:
                // A cancelled or failed exam leaves the display as it was.
                if (resultCode == RESULT_OK) {
                    getPaymentInfo();
                }
                break;
        }
    }

    @Override
    public void examChange() {
        super.examChange();
        // Refetches payment info after the base class has handled the exam change.
        getPaymentInfo();
    }
}
