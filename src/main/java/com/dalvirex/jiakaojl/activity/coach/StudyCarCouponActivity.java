/*
 * Shows a coach's coupon offer and lets the user claim it. Coach details arrive in the launch
 * bundle and are shown by initData, which then asks MyCoachPre for the coupon's claim list.
 * Results come back through success or onFaild with a request code: success routes 80 to the list
 * loader and 79 to the claim result. A claimed coupon number is saved in UserData, so the next
 * visit starts with the claimed panel instead of the name and phone form. Each request shows the
 * loading dialog and each callback dismisses it.
 */
package com.dalvirex.jiakaojl.activity.coach;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.UserData;
import com.dalvirex.jiakaojl.adapter.coach.CouponReceiveListAdapter;
import com.dalvirex.jiakaojl.base.JKActivity;
import com.dalvirex.jiakaojl.bean.CouponBean;
import com.dalvirex.jiakaojl.bean.StringBean;
import com.dalvirex.jiakaojl.dialog.DialogTips;
import com.dalvirex.jiakaojl.pre.MyCoachPre;
import com.dalvirex.jiakaojl.utils.DialogHelper;
import com.dalvirex.jiakaojl.utils.LjUtils;
import com.dalvirex.jiakaojl.utils.ReceiverUtils;
import com.dalvirex.jiakaojl.view.CircleImageView;
import com.dalvirex.jiakaojl.view.LXRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class StudyCarCouponActivity extends JKActivity {

    CircleImageView iv_avatar;
    TextView tv_coach_name;
    TextView tv_school_name;
    TextView tv_coupon_money;
    LinearLayout ll_coupon;
    TextView tv_couponNo;
    LinearLayout ll_coupon_edit;
    EditText et_name;
    EditText et_phone;
    TextView tv_coach_phone;
    TextView tv_pnum;
    LXRecyclerView recyclerView;

    private CouponReceiveListAdapter adapter;
    /**
     * The adapter receives this same list instance, so appending here and then calling
     * notifyDataSetChanged is how new rows reach the screen.
     */
    private List<CouponBean.ListBean> datas = new ArrayList<>();
    private MyCoachPre pre;

    private String coachName = "";
    private String headImage = "";
    private String schoolName = "";
    private String phone = "";
    private String couponAmount = "";

    /**
     * couponId comes from the bundle and is 0 when the key is absent; pnum is the claim count
     * shown in tv_pnum.
     */
    private int couponId;
    private int pnum;

    @Override
    public int setLayoutId() {
        return R.layout.activity_study_car_coupon;
    }

    @Override
    public View setLayoutView() {
        return null;
    }

    @Override
    public String setTitle() {
        return "学车优惠券";
    }

    @Override
    public void initView() {
        // getCouponInfo in initData calls through pre, so initView has to run before initData.
        pre = new MyCoachPre(this);
    }

    @Override
    public void initData() {
        Bundle bundle = getActivityData();
        if (bundle != null) {
            // Bundle.getString returns null for an absent key, which replaces the empty-string
            // defaults above.
            coachName = bundle.getString("coachName");
            headImage = bundle.getString("headImage");
            schoolName = bundle.getString("schoolName");
            phone = bundle.getString("phone");
            couponAmount = bundle.getString("couponAmount");
            couponId = bundle.getInt("couponId");
        }

        tv_coach_name.setText(coachName);
        Glide.with(this).load(headImage).error(R.mipmap.icon_header).into(iv_avatar);
        tv_school_name.setText(schoolName);
        tv_coach_phone.setText(phone);
        tv_coupon_money.setText(couponAmount);

        adapter = new CouponReceiveListAdapter(this, datas);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        recyclerView.setNestedScrollingEnabled(false);

        // A non-empty saved coupon number means this user already claimed one, so the claimed
        // panel is shown and the form hidden; tv_couponNo is set in either case.
        if (LjUtils.isNotNull(UserData.getCoachYouHuiQuan())) {
            ll_coupon_edit.setVisibility(View.GONE);
            ll_coupon.setVisibility(View.VISIBLE);
        } else {
            ll_coupon_edit.setVisibility(View.VISIBLE);
            ll_coupon.setVisibility(View.GONE);
        }
        tv_couponNo.setText(UserData.getCoachYouHuiQuan());

        getCouponInfo();
    }

    public void onClick(View v) {
        switch (v.getId()) {
            // Tapping the number and tapping the contact button both lead to the same confirmation
            // dialog.
            case R.id.tv_coach_phone:
            case R.id.tv_contact_coach:
                callPhone();
                break;
            case R.id.tv_receive:
                receiveCoupon();
                break;
        }
    }

    private void callPhone() {
        // The number is read from the displayed text and captured as final, so confirming dials
        // what was shown when the dialog opened.
        final String ph = tv_coach_phone.getText().toString();
        DialogHelper.showDialogTips(getContext(), 0,
                "提示", "确定拨打教练电话吗？", "取消", "确定",
                new DialogTips.OnInterfaceListener() {
                    @Override
                    public void onConfirm() {
                        LjUtils.callPhone(getContext(), ph);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * Only emptiness is checked, so a name of a single space passes and the phone format is not
     * validated here; the name is checked first, so when both are empty only the name toast
     * appears.
     */
    private void receiveCoupon() {
        String name = et_name.getText().toString();
        if (TextUtils.isEmpty(name)) {
            UIUtils.showToastSafe("请输入您的姓名");
            return;
        }

        if (TextUtils.isEmpty(et_phone.getText().toString())) {
            UIUtils.showToastSafe("请输入您的手机号");
            return;
        }
        takeCoupon(name);
    }

    private void getCouponInfo() {
        showDialog();
        // couponId + "" sends the id as a decimal string, for example "0" when the bundle lacked
        // the key.
        pre.getCouponInfo(couponId + "", 1);
    }

    private void takeCoupon(String username) {
        showDialog();
        pre.takeCoupon(couponId + "", username, et_phone.getText().toString());
    }

    @Override
    public void success(Object o, int requestCode) {
        super.success(o, requestCode);
        // The dialog is dismissed before dispatching, so it closes even for request codes this
        // switch does not handle.
        dismissDialog();
        // 79: coupon taken, 80: coupon info loaded
        switch (requestCode) {
            case 79:
                checkSuccess1(o);
                break;
            case 80:
                checkSuccess(o);
                break;
        }
    }

    private void checkSuccess(Object o) {
        CouponBean e = (CouponBean) o;
        if (isStatus200(e)) {
            // The count comes from the list length, for example 3 entries show "3"; the entries
            // are appended to datas without clearing it, so each load adds to the existing rows.
            pnum = e.getData().getList().size();
            tv_pnum.setText(pnum + "");

            tv_coupon_money.setText(e.getData().getYouHuiQuanAmount() + "");

            datas.addAll(e.getData().getList());
            adapter.notifyDataSetChanged();
        }
    }

    private void checkSuccess1(Object o) {
        StringBean e = (StringBean) o;
        if (e.getStatus() == 200) {
            ll_coupon.setVisibility(View.VISIBLE);
            ll_coupon_edit.setVisibility(View.GONE);
            tv_couponNo.setText(e.getData());
            // The count is bumped locally, for example from 3 to 4, without reloading the list, so
            // the new claim does not appear as a row until the list is loaded again.
            pnum++;
            tv_pnum.setText(pnum + "");

            // Persisting the coupon number makes initData pick the claimed panel next time;
            // ReceiverUtils.couponChange then notifies the rest of the app.
            UserData.getLogin().getData().setCoachYouHuiQuan(e.getData());
            UserData.saveLogin();
            ReceiverUtils.couponChange(this);
        } else {
            // On any status other than 200 the server message is shown and the form stays visible
            // so the user can retry.
            UIUtils.showToastSafe(e.getMsg());
        }
    }

    @Override
    public void onFaild(int requestCode, boolean isOnCacle, Throwable ex) {
        super.onFaild(requestCode, isOnCacle, ex);
        // Dismissing here keeps the loading dialog from staying up after a failed request.
        dismissDialog();
    }
}
