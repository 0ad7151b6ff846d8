/*
 * Confirmation screen shown after sign-up. It displays the sign-up number it was started with,
 * then fetches the sign-up details and fills in the school and coach name, a hint to pay at the
 * school, and the contact button's label. The phone used by that button comes only from the info
 * reply, so until request 83 succeeds, tapping it shows a toast.
 */
package com.dalvirex.jiakaojl.activity.signup;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.base.JKActivity;
import com.dalvirex.jiakaojl.bean.BaoMingInfoBean;
import com.dalvirex.jiakaojl.dialog.DialogTips;
import com.dalvirex.jiakaojl.pre.SignUpPre;
import com.dalvirex.jiakaojl.utils.DialogHelper;
import com.dalvirex.jiakaojl.utils.LjUtils;

/**
 * 报名成功
 */
public class IWantSignInSuccessActivity extends JKActivity {

    @Bind(R.id.tv_signUpSn)
    TextView tvSignUpSn;
    @Bind(R.id.tvBtn_contact_schoolCoach)
    TextView tvBtnContactSchoolCoach;
    @Bind(R.id.tv_schoolCoachName)
    TextView tvSchoolCoachName;
    @Bind(R.id.tv_tishi)
    TextView tv_tishi;
    @Bind(R.id.iv_toppic)
    ImageView iv_toppic;

    /**
     * Stays null if the intent has no baoMingSn extra; initData still shows it and sends it to
     * getBaoMingInfo.
     */
    private String baoMingSn;

    private SignUpPre pre;
    private String coachName;//教练
    private String schoolName;//驾校
    /**
     * Set only from the info reply; onClick reads it to dial.
     */
    private String phone;//电话
    private int type;

    public static void goToActivity(Context context, String baoMingSn, String coachName, String schoolName, String phone, int type) {
        Intent intent = new Intent(context, IWantSignInSuccessActivity.class);
        intent.putExtra("baoMingSn", baoMingSn);
        intent.putExtra("coachName", coachName);
        intent.putExtra("schoolName", schoolName);
        intent.putExtra("phone", phone);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }
    /**
     * Both overloads open this screen with the baoMingSn extra.
     */
    public static void goToActivity(Context context, String baoMingSn) {
        Intent intent = new Intent(context, IWantSignInSuccessActivity.class);
        intent.putExtra("baoMingSn", baoMingSn);
        context.startActivity(intent);
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_iwant_sign_in_success;
    }

    @Override
    public View setLayoutView() {
        return null;
    }

    @Override
    public String setTitle() {
        return "我要报名";
    }

    @Override
    public void initView() {
        pre = new SignUpPre(this);
    }

    @Override
    public void initData() {
        if (getIntent().hasExtra("baoMingSn")) {
            baoMingSn = getIntent().getStringExtra("baoMingSn");
        }
        tvSignUpSn.setText(baoMingSn);
        // The dialog stays up until success or onFaild closes it.
        showDialog();
        pre.getBaoMingInfo(baoMingSn);
    }

    @OnClick({R.id.tvBtn_contact_schoolCoach})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvBtn_contact_schoolCoach:
                // An empty phone, including before the info reply arrives, shows a toast instead
                // of the dial dialog.
                if (TextUtils.isEmpty(phone)) {
                    UIUtils.showToastSafe("暂无提供电话");
                    return;
                }
                DialogHelper.showDialogTips(getContext(), 0, "拨打电话", phone, "取消", "拨打", new DialogTips.OnInterfaceListener() {
                    @Override
                    public void onConfirm() {
                        // The phone is dialled only on confirm; cancel does nothing.
                        LjUtils.callPhone(getContext(), phone);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                break;
        }
    }

    @Override
    public void success(Object o, int req) {
        super.success(o, req);
        dismissDialog();
        // Request 83 is the info request; any other reply only closes the dialog.
        if (req == 83) {
            getBaoMingInfoSuccess(o);
        }
    }

    private void getBaoMingInfoSuccess(Object o) {
        BaoMingInfoBean bean = (BaoMingInfoBean) o;
        // A non-200 status leaves every view unchanged and phone unset.
        if (isStatus200(bean)) {
            BaoMingInfoBean.DataBean data = bean.getData();
            // A null school name or phone becomes "", so the labels and hint never show the text
            // null.
            String schoolN = data.getSchoolName() == null ? "" : data.getSchoolName();
            String phoneNum = data.getPhoneNumber() == null ? "" : data.getPhoneNumber();
            phone = phoneNum;
            // With no coach name the button offers to contact the school and only the school is
            // shown; otherwise the text is school-coach, so school A with coach B shows A-B.
            if (TextUtils.isEmpty(bean.getData().getCoachName())) {
                tvBtnContactSchoolCoach.setText("联系驾校");
                tvSchoolCoachName.setText(schoolN);
            } else {
                tvBtnContactSchoolCoach.setText("联系教练");
                tvSchoolCoachName.setText(schoolN + "-" + bean.getData().getCoachName());
            }
            String str = "您可以到" + schoolN + "报名处交齐学车费用，就可以安排学习啦！";
            tv_tishi.setText(str);
        }
    }

    @Override
    public void onFaild(int req, boolean circleFailed, Throwable e) {
        super.onFaild(req, circleFailed, e);
        // Closes the dialog on failure; phone stays empty, so the contact button keeps showing the
        // toast.
        dismissDialog();
    }
}
