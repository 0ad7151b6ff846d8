/*
 * Shows one coach's profile in one of two modes chosen by the launch bundle: with type "show" it
 * loads the coach by id and lists bookable training plans, and otherwise it loads the coach by
 * phone number and offers a bind button. Each request goes through MyCoachPre or UserPre, and
 * success routes each reply by request code to its own handler. Binding is a chain: the bind reply
 * saves the coach into the stored login, then the user status is fetched, saved, and the screen
 * closes. Booking a plan marks the chosen plan's state as 1 in the list.
 */
package com.dalvirex.jiakaojl.activity.coach;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.dalvirex.baseproject.BaseBean;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.UserData;
import com.dalvirex.jiakaojl.adapter.MyCoachTrainListAdapter;
import com.dalvirex.jiakaojl.base.JKActivity;
import com.dalvirex.jiakaojl.bean.AllStatusBean;
import com.dalvirex.jiakaojl.bean.CoachInfoBean;
import com.dalvirex.jiakaojl.bean.HttpBean;
import com.dalvirex.jiakaojl.dialog.DialogTips;
import com.dalvirex.jiakaojl.pre.MyCoachPre;
import com.dalvirex.jiakaojl.pre.UserPre;
import com.dalvirex.jiakaojl.utils.DialogHelper;
import com.dalvirex.jiakaojl.utils.LjUtils;
import com.dalvirex.jiakaojl.utils.ReceiverUtils;
import com.dalvirex.jiakaojl.view.CircleImageView;
import com.dalvirex.jiakaojl.view.LXRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class MyCoachActivity extends JKActivity implements MyCoachTrainListAdapter.OnInterfaceListener {

    CircleImageView iv_avatar;
    TextView tv_coach_name;
    ImageView iv_auth_state;
    TextView tv_ping_fen;
    TextView tv_introduce;
    TextView tv_phone;
    TextView tv_teach_experience;
    TextView tv_school_name;
    TextView tv_car_model;
    LinearLayout ll_train_plan;
    LXRecyclerView recyclerView;
    LinearLayout ll_bind;

    /**
     * Stays empty when no bundle arrives, and bundle.getString may set null; every check compares
     * with "show".equals, so null counts as the bind mode.
     */
    private String type = "";
    private String phone = "";
    private String coachName = "";
    private String headImage = "";
    /**
     * In bind mode this is 0 until the coach info reply fills it, so binding relies on that reply
     * having arrived first.
     */
    private int coachId;

    private List<CoachInfoBean.TrainBean> datas = new ArrayList<>();
    private MyCoachTrainListAdapter adapter;
    private MyCoachPre pre;
    private UserPre userPre;
    /**
     * Request code for the user-status call; success and onFaild both branch on it.
     */
    private final int USER_STATUS = 1000;

    @Override
    public String setTitle() {
        return "";
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_my_coach1;
    }

    @Override
    public View setLayoutView() {
        return null;
    }

    @Override
    public void initView() {
        pre = new MyCoachPre(this);
        userPre = new UserPre(this);
    }

    @Override
    public void initData() {
        Bundle bundle = getActivityData();
        if (bundle != null) {
            type = bundle.getString("type");
            // The launch bundle carries either a coach id (show mode) or a phone number (bind
            // mode), never both.
            if (("show").equals(type)) {
                coachId = bundle.getInt("coachId");
            } else {
                phone = bundle.getString("phone");
            }
        }

        // Show mode needs the adapter for the plan list; bind mode leaves adapter null, and the
        // show-mode checks in later methods keep it from being touched.
        if (("show").equals(type)) {
            setTitleText("预约练车");
            ll_train_plan.setVisibility(View.VISIBLE);
            ll_bind.setVisibility(View.GONE);
            adapter = new MyCoachTrainListAdapter(this, datas);
            adapter.setInterfaceListener(this);
            recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            recyclerView.setAdapter(adapter);
            // Disabling nested scrolling lets the list scroll along with the surrounding page.
            recyclerView.setNestedScrollingEnabled(false);
        } else {
            setTitleText("我的教练");
            ll_train_plan.setVisibility(View.GONE);
            ll_bind.setVisibility(View.VISIBLE);
        }
        getMyCoachInfo();
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_call_phone:
                callPhone();
                break;
            case R.id.tv_bind:
                // Binding only goes ahead when showLogin returns true.
                if (showLogin()) {
                    toBindCoach();
                }
                break;
        }
    }

    /**
     * 当前预约的练车计划 id
     */
    private int id;

    @Override
    public void onDetails(CoachInfoBean.TrainBean bean) {
        // Remembered so checkSuccess3 can find which plan the reply is about.
        id = bean.getId();
        bookTrainPlan();
    }

    private void callPhone() {
        // No dialog is shown until coach info has supplied a phone number.
        if(LjUtils.isNull(phone))return;
        DialogHelper.showDialogTips(getContext(),
                0,
                "提示", "确定拨打教练电话吗？", "取消", "确定", new DialogTips.OnInterfaceListener() {
                    @Override
                    public void onConfirm() {
                        LjUtils.callPhone(getContext(),phone);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * 获取教练信息
     */
    private void getMyCoachInfo() {
        showDialog();
        if (("show").equals(type)) {
            // Show mode queries by coach id and leaves the phone blank; bind mode does the
            // reverse.
            pre.getMyCoachInfo("bind", coachId + "", "");
        } else {
            pre.getMyCoachInfo("bind", "", phone);
        }
    }

    /**
     * 绑定用户教练
     */
    private void toBindCoach() {
        showDialog();
        // Uses the coachId filled in from the info reply, not anything typed by the user.
        pre.bindCoach(coachId + "");
    }

    private void getUserStatue() {
        showDialog();
        userPre.getUserStatue(USER_STATUS);
    }

    /**
     * 预约练车
     */
    public void bookTrainPlan() {
        showDialog();
        // Sends the coach id together with the plan id stored by onDetails.
        pre.bookTrainPlan(coachId + "", id);
    }

    @Override
    public void success(Object bean, int requestCode) {
        super.success(bean, requestCode);
        // The progress dialog is dismissed for every reply before routing by code.
        dismissDialog();
        switch (requestCode) {
            case 67://获取教练信息
                checkSuccess(bean);
                break;
            case 68://绑定自己教练
                checkSuccess1(bean);
                break;
            case USER_STATUS://保存用户状态
                checkSuccess2(bean);
                break;
            case 69://预约
                checkSuccess3(bean);
                break;
        }
    }


    private void checkSuccess(Object o) {
        CoachInfoBean bean = (CoachInfoBean) o;
        if (bean.getCode() == 0) {
            // These fields are kept because binding and the phone call use them after this reply.
            coachId = bean.getData().getId();
            phone = bean.getData().getPhone();
            coachName = bean.getData().getName();
            headImage = bean.getData().getHeadImage();
            Glide.with(this)
                    .load(headImage)
                    .error(R.mipmap.icon_header)
                    .into(iv_avatar);
            tv_coach_name.setText(coachName);
            // Only the string "1" shows the verified badge; any other value, including null, hides
            // it.
            if (("1").equals(bean.getData().getAuthState())) {
                iv_auth_state.setVisibility(View.VISIBLE);
            } else {
                iv_auth_state.setVisibility(View.GONE);
            }
            // A score of 4.5 is shown as "4.5分", and a teaching length of 3 as "3年".
            tv_ping_fen.setText(bean.getData().getPingFen() + "分");
            tv_school_name.setText(bean.getData().getSchoolName());
            tv_introduce.setText(bean.getData().getCoachProfile());
            tv_phone.setText(phone);
            tv_teach_experience.setText(bean.getData().getTeachLength() + "年");
            tv_car_model.setText(bean.getData().getCarType());

            if (("show").equals(type)) {
                datas.clear();
                // The plan list is replaced, not appended, so reloading does not duplicate rows.
                datas.addAll(bean.getData().getTrainList());
                // An empty plan list hides the whole plan section instead of showing an empty
                // list.
                if (datas.size() == 0) {
                    ll_train_plan.setVisibility(View.GONE);
                } else {
                    ll_train_plan.setVisibility(View.VISIBLE);
                    adapter.setData(datas);
                }
            }

        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    /**
     * 绑定教练结果
     */
    private void checkSuccess1(Object o) {
        HttpBean bean = (HttpBean) o;
        if (bean.getCode() == 0) {
            // The stored login gets the bound coach's id, phone and name, then is saved before
            // others are notified.
            UserData.getLogin().getData().setCoachId(coachId);
            UserData.getLogin().getData().setCoachPhone(phone);
            UserData.getLogin().getData().setCoachName(coachName);
            UserData.saveLogin();
            ReceiverUtils.bindCoach(this);
            // Fetching status next leads to checkSuccess2, which closes the screen.
            getUserStatue();//获取用户状态
        }
        // The server message is shown whether or not binding worked.
        UIUtils.showToastSafe(bean.getMsg());
    }

    private void checkSuccess2(Object o) {
        AllStatusBean bean = (AllStatusBean) o;
        // Status is only saved, and the screen only closed, when checkStatus accepts the reply.
        if (checkStatus(bean)) {
            UserData.saveStatusBean(bean.getUserStatus());
            UserData.getLogin().getData().setBaoMingSn(bean.getUserStatus().getBaoMingSn());
            UserData.getLogin().getData().setVipYouHuiQuan(bean.getUserStatus().getVipYouHuiQuan());
            UserData.getLogin().getData().setCoachYouHuiQuan(bean.getUserStatus().getCoachYouHuiQuan());
            UserData.saveLogin();
            ReceiverUtils.statusChange(this);

            // Closing here ends the bind flow once the new status is stored and broadcast.
            finish();
        }
    }

    private void checkSuccess3(Object o) {
        BaseBean bean = (BaseBean) o;
        if (isStatus200(bean)) {
            for (int i = 0; i < datas.size(); i++) {
                // Every plan whose id matches the booked one is set to state 1, then the list is
                // handed back to the adapter.
                if (datas.get(i).getId() == id) {
                    datas.get(i).setState(1);
                }

            }
            adapter.setData(datas);
        }
        UIUtils.showToastSafe(bean.getMsg());
    }


    @Override
    public void onFaild(int requestCode, boolean isOnCallback, Throwable ex) {
        super.onFaild(requestCode, isOnCallback, ex);
        dismissDialog();
        // A failed status fetch also closes the screen, since binding has already succeeded by
        // then.
        if (requestCode == USER_STATUS) {
            finish();
        }
    }


}
