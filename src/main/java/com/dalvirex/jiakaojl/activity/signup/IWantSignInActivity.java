/*
 * Sign-up form screen. The caller passes a target id, a type and optional extras; the user enters
 * a name, a phone and an optional inviter phone, chooses whether to apply a stored coupon, and
 * submits. initView creates the SignUpPre, initData reads the extras, sets the coupon toggle tags
 * and asks for sign-up info, and onClick routes taps. aboutSignUp validates the form and sends the
 * sign-up request. Replies come back through success or onFaild, which close the progress dialog;
 * a good reply to request 73 saves the returned sign-up number and opens the success screen.
 */
package com.dalvirex.jiakaojl.activity.signup;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.UserData;
import com.dalvirex.jiakaojl.base.JKActivity;
import com.dalvirex.jiakaojl.bean.SignUpBean;
import com.dalvirex.jiakaojl.pre.SignUpPre;
import com.dalvirex.jiakaojl.utils.ParamsUtils;

/**
 * 我要报名
 */
public class IWantSignInActivity extends JKActivity {
    @Bind(R.id.statusbar)
    View statusbar;
    @Bind(R.id.title_back)
    RelativeLayout titleBack;
    @Bind(R.id.title_comtext)
    TextView titleComtext;
    @Bind(R.id.title_comimage)
    ImageView titleComimage;
    @Bind(R.id.title_commit)
    RelativeLayout titleCommit;
    @Bind(R.id.iWantSignIn_edit_name)
    EditText iWantSignInEditName;
    @Bind(R.id.iWantSignIn_edit_phoneNumber)
    EditText iWantSignInEditPhoneNumber;
    @Bind(R.id.iWantSignIn_edit_invitePhone)
    EditText iWantSignInEditInvitePhone;
    @Bind(R.id.iWantSignIn_txt_use)
    TextView iWantSignInTxtUse;
    @Bind(R.id.iWantSignIn_txt_unUse)
    TextView iWantSignInTxtUnUse;
    @Bind(R.id.iWantSignIn_linear_coupon)
    LinearLayout iWantSignInLinearCoupon;
    @Bind(R.id.iWantSignIn_txt_money)
    TextView iWantSignInTxtMoney;
    @Bind(R.id.iWantSignIn_txtBtn_signIn)
    TextView iWantSignInTxtBtnSignIn;
    @Bind(R.id.iv_toppic)
    ImageView iv_toppic;

    /**
     * Request code checked in onActivityResult; an OK result with this code opens the success
     * screen and closes this one.
     */
    private final static int PAY_CODE = 0x7a;

    /**
     * otherId and type come from the extras and go straight into signUp; type also decides whether
     * the picture and coupon row are shown.
     */
    private int otherId;
    private String coachName;//教练
    private String schoolName;//驾校
    private String phone;//电话
    private int type;
    /**
     * Stays an empty string unless the intent carries a peiLianId extra.
     */
    private String peiLianId = "";

    /**
     * Created in initView and used by initData and aboutSignUp, so initView must run before either
     * of them.
     */
    private SignUpPre pre;

    /**
     * Each argument is stored as an extra under its own name, and initData reads them back with
     * the same keys, so the keys must match on both sides.
     */
    public static void goToActivity(Context context, int otherId, String coachName, String schoolName, String phone, int type, String peiLianId) {
        Intent intent = new Intent(context, IWantSignInActivity.class);
        intent.putExtra("otherId", otherId);
        intent.putExtra("coachName", coachName);
        intent.putExtra("schoolName", schoolName);
        intent.putExtra("phone", phone);
        intent.putExtra("type", type);
        intent.putExtra("peiLianId", peiLianId);
        context.startActivity(intent);
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_iwant_sign_in;
    }

    @Override
    public View setLayoutView() {
        return null;
    }

    @Override
    public String setTitle() {
        return "";
    }

    @Override
    public void initView() {
        ParamsUtils.get().layoutParams(statusbar, -1, UIUtils.statusHeight);
        pre = new SignUpPre(this);
    }

    @Override
    public void initData() {
        // Both extras must be present; if either is missing, otherId and type stay 0 and the
        // picture and coupon row keep their layout visibility.
        if (getIntent().hasExtra("otherId") && getIntent().hasExtra("type")) {
            otherId = getIntent().getIntExtra("otherId", 0);
            type = getIntent().getIntExtra("type", 0);
            // Type 3 hides the picture and the coupon row, and any other type shows both, though
            // the switch below can hide the coupon row again.
            if (type == 3) {
                iv_toppic.setVisibility(View.GONE);
                iWantSignInLinearCoupon.setVisibility(View.GONE);
            } else {
                iv_toppic.setVisibility(View.VISIBLE);
                iWantSignInLinearCoupon.setVisibility(View.VISIBLE);
            }
        }
        if (getIntent().hasExtra("peiLianId")) {
            peiLianId = getIntent().getStringExtra("peiLianId");
        }
        coachName = getIntent().getStringExtra("coachName");
        schoolName = getIntent().getStringExtra("schoolName");
        phone = getIntent().getStringExtra("phone");

        // For types 1 and 2 the coupon row depends only on whether a stored coupon exists, which
        // overrides the setting above. For example, type 1 with an empty coupon first gets
        // VISIBLE, then ends GONE; other types keep the earlier setting.
        switch (type) {
            case 1:
                if (TextUtils.isEmpty(UserData.getVipYouHuiQuan())) {
                    iWantSignInLinearCoupon.setVisibility(View.GONE);
                } else {
                    iWantSignInLinearCoupon.setVisibility(View.VISIBLE);
                }
                break;
            case 2:
                if (TextUtils.isEmpty(UserData.getVipYouHuiQuan())) {
                    iWantSignInLinearCoupon.setVisibility(View.GONE);
                } else {
                    iWantSignInLinearCoupon.setVisibility(View.VISIBLE);
                }
                break;
        }
        // Tags record the coupon choice, 1 for selected and 0 for not, so the form starts with
        // 'don't use' selected. onClick and aboutSignUp cast these tags to int, so they must be
        // set before any tap.
        iWantSignInTxtUse.setTag(0);
        iWantSignInTxtUnUse.setTag(1);

        pre.getBaoMingInfo(UserData.getBaoMingSn());

    }

    @OnClick({R.id.iWantSignIn_txtBtn_signIn, R.id.iWantSignIn_txt_use, R.id.iWantSignIn_txt_unUse, R.id.title_back})
    public void onClick(View v) {
        // All four clickable views share this handler, so any new clickable view needs its id
        // added to the annotation and a case here.
        switch (v.getId()) {
            case R.id.iWantSignIn_txtBtn_signIn:
                aboutSignUp();
                break;
            case R.id.iWantSignIn_txt_use:
                // Acts only while 'use' is unselected (tag 0): it becomes selected with the used
                // icon and 'don't use' is cleared. Tapping the choice that is already selected
                // does nothing, so exactly one of the two stays selected.
                if (iWantSignInTxtUse.getTag() != null && iWantSignInTxtUse.getTag() instanceof Integer && ((int) iWantSignInTxtUse.getTag()) == 0) {
                    iWantSignInTxtUse.setTag(1);
                    iWantSignInTxtUse.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_coupon_used, 0, 0, 0);

                    iWantSignInTxtUnUse.setTag(0);
                    iWantSignInTxtUnUse.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_coupon_unused, 0, 0, 0);
                }
                break;
            case R.id.iWantSignIn_txt_unUse:
                // Mirrors the case above; choosing 'don't use' clears the 'use' tag, and that tag
                // is what aboutSignUp checks.
                if (iWantSignInTxtUnUse.getTag() != null && iWantSignInTxtUnUse.getTag() instanceof Integer && ((int) iWantSignInTxtUnUse.getTag()) == 0) {
                    iWantSignInTxtUnUse.setTag(1);
                    iWantSignInTxtUnUse.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_coupon_used, 0, 0, 0);

                    iWantSignInTxtUse.setTag(0);
                    iWantSignInTxtUse.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_coupon_unused, 0, 0, 0);
                }

                break;
            case R.id.title_back:
                finish();
                break;
        }
    }

    private void aboutSignUp() {
        // Stops with a toast at the first empty required field, name first and then phone; the
        // invite phone is optional and may be sent empty.
        String name = iWantSignInEditName.getText().toString();
        if (TextUtils.isEmpty(name)) {
            UIUtils.showToastSafe("请输入您的姓名");
            return;
        }
        String phoneNumber = iWantSignInEditPhoneNumber.getText().toString();
        if (TextUtils.isEmpty(phoneNumber)) {
            UIUtils.showToastSafe("请输入您的手机号");
            return;
        }
        String invitePhone = iWantSignInEditInvitePhone.getText().toString();

        // The coupon is sent only for types 1 and 2 when 'use' is selected (tag 1); otherwise
        // couponSn stays "". For example, type 2 with 'use' tapped sends the stored coupon, while
        // type 3 always sends "".
        String couponSn = "";
        switch (type) {
            case 1:
                if (((int) iWantSignInTxtUse.getTag()) == 1) {
                    couponSn = UserData.getVipYouHuiQuan();
                }
                break;
            case 2:
                if (((int) iWantSignInTxtUse.getTag()) == 1) {
                    couponSn = UserData.getVipYouHuiQuan();
                }
                break;
        }

        // The dialog shown here is closed in success or onFaild, whichever reply arrives.
        showDialog();
        pre.signUp(otherId, phoneNumber, name, type, couponSn + "", invitePhone, peiLianId);
    }

    @Override
    public void success(Object o, int req) {
        super.success(o, req);
        dismissDialog();
        // Only request 73, the sign-up, is acted on, and its result is cast to SignUpBean, so the
        // presenter must deliver that type for this code.
        if (req == 73) {
            SignUpBean bean = (SignUpBean) o;
            if (isStatus200(bean)) {
                // The returned number is saved on the logged-in user's data and then read back
                // through UserData; if it is empty, the screen stays open with no message.
                UserData.getLogin().getData().setBaoMingSn(bean.getData().getBaoMingSn());
                if (!TextUtils.isEmpty(UserData.getBaoMingSn())) {
                    IWantSignInSuccessActivity.goToActivity(this, UserData.getBaoMingSn());
                }
            } else {
                // A non-200 status shows the message the server sent.
                UIUtils.showToastSafe(bean.getMsg());
            }
        }
    }

    @Override
    public void onFaild(int req, boolean circleFailed, Throwable e) {
        super.onFaild(req, circleFailed, e);
        // Closes the dialog on any failure so it is not left on screen.
        dismissDialog();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Leaves only on an OK result for PAY_CODE: the success screen opens if a sign-up number
        // is stored, and this screen finishes either way.
        if (requestCode == PAY_CODE) {
            if (resultCode == RESULT_OK) {
                if (!TextUtils.isEmpty(UserData.getBaoMingSn())) {
                    IWantSignInSuccessActivity.goToActivity(this, UserData.getBaoMingSn());
                }
                finish();
            }
        }

    }
}
