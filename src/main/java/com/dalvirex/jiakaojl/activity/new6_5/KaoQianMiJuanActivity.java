/*
 * Lists papers for the user's type code from UserData and the exam type in a horizontal list, and
 * starts one as an exam when several conditions hold. The user must pass showVip, have a cached
 * mock score above 92, and not have finished that paper before. initData reads examType, builds
 * the adapter, and sends two requests: user status (ONE_STATUS) and the paper list (203). Both
 * replies arrive in success. The list reply refills list and notifies the adapter. The status
 * reply saves the status and shows tv_jiesuo unless UserData.isVip() is true.
 */
package com.dalvirex.jiakaojl.activity.new6_5;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvirex.baseproject.utils.SharePreUtils;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.UserData;
import com.dalvirex.jiakaojl.activity.SimulationTestActivity;
import com.dalvirex.jiakaojl.activity.exam.StartExamActivity;
import com.dalvirex.jiakaojl.adapter.MiJuanAdapter;
import com.dalvirex.jiakaojl.base.JKActivity;
import com.dalvirex.jiakaojl.base.JKExerciseActivity;
import com.dalvirex.jiakaojl.bean.AllStatusBean;
import com.dalvirex.jiakaojl.bean.MiJuanBean;
import com.dalvirex.jiakaojl.pre.HomePre;
import com.dalvirex.jiakaojl.pre.UserPre;
import com.dalvirex.jiakaojl.utils.LjUtils;
import com.dalvirex.jiakaojl.utils.OnCommonDiaClick;
import com.dalvirex.jiakaojl.utils.ParamsUtils;
import com.dalvirex.jiakaojl.utils.WinDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class KaoQianMiJuanActivity extends JKActivity implements MiJuanAdapter.MyOnClickListener {

    /**
     * Request code for the user status reply. It is passed to getUserStatue and matched again in
     * success.
     */
    private static final int ONE_STATUS = 1007;
    /**
     * success refills this list in place and then notifies the adapter built over it. Clicks read
     * items from here by adapter position.
     */
    private List<MiJuanBean.DataBean> list = new ArrayList<>();
    private MiJuanAdapter adapter;

    @Override
    public void initView() {
        // -1 is the value of LayoutParams.MATCH_PARENT, so the spacer spans the width and is as
        // tall as UIUtils.statusHeight.
        ParamsUtils.get().layoutParams(statusbar, -1, UIUtils.statusHeight);
        pre = new HomePre(this);
    }
    /**
     * Stays 1 when there is no bundle. A bundle without "examType" gives 0, because Bundle.getInt
     * defaults to 0.
     */
    int examType = 1;

    View statusbar;
    RecyclerView recycleView1;

    @Override
    public void initData() {
        Bundle bundle = getActivityData();
        if (bundle != null) {
            examType = bundle.getInt("examType");
        }

        // about must run before the requests below, because success uses the adapter it creates.
        about();
        getUserStatus();
        String carType = getCarType();
        pre.kaoQianMiJuan("" + carType);
    }

    /**
     * Maps the type code and examType to a request value and sets the tv_type label. For example,
     * "A1" with examType 1 gives "21", but with examType 2 it keeps "4". "D" gives "23" or "24",
     * "M1" to "M3" ignore examType, and an unknown code gives "". The type must not be null,
     * because a switch on a null String throws.
     */
    private String getCarType() {
        String type = UserData.getType();
        String carType = "4";
        switch (type) {
            case "A1":
                //客车
                tv_type.setText("客车");
                if (examType==1){
                    carType = "21";
                }
                break;
            case "B2":
                //货车
                tv_type.setText("货车");
                if (examType==1){
                    carType = "22";
                }
                break;
            case "D":
                //摩托
                tv_type.setText("摩托");
                if (examType==1){
                    carType = "23";
                } else {
                    carType = "24";
                }
                break;
            case "M1":
                carType = "25";
                tv_type.setText("满分学习");
                break;
            case "M2":
                carType = "26";
                tv_type.setText("满分学习货车");
                break;
            case "M3":
                carType = "27";
                tv_type.setText("满分学习客车");
                break;
            case "C1":
            case "C6":
                //小车
                tv_type.setText("小车");
                if (examType==1){
                    carType = "1";
                }
                break;
            default:
                carType = "";
                break;
        }
        return carType;
    }

    private void about() {
        recycleView1.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        adapter = new MiJuanAdapter(this, list, this);
        recycleView1.setAdapter(adapter);
    }

    @Override
    public void onKaoChangItemClick(View view, int position) {
        // The rest runs only when showVip returns true.
        if (showVip(examType, 1, "开通VIP服务之后才能做相关试题")) {
            // Per-user mock score key. For example, examType 1 and type "C1" give "moni1C1".
            String moniKey = "moni" + (examType)+UserData.getType();
            int intCache = SharePreUtils.getUtils().getIntCache(moniKey);
            // Above 92 means 93 or more, which matches the threshold in the hint text below.
            if (intCache>92){
                // A positive cached value under "mijuan" plus the paper id marks the paper as
                // done. The same string is passed to the exam as "savename".
                String mijuankey = "mijuan" + list.get(position).getMijuanid();
                int intCache1 = SharePreUtils.getUtils().getIntCache(mijuankey);
                if (intCache1>0){
                    UIUtils.showToast("该套试卷已完成");
                }else {
                    // subIds is comma-separated. For example, "12, 7" splits into "12" and " 7",
                    // and each part is trimmed before being passed to LjUtils.getInteger with 0 as
                    // its second argument.
                    List<String> asList = Arrays.asList(list.get(position).getSubIds().split(","));
                    ArrayList<Integer> quizIds = new ArrayList<>();
                    for (int i = 0; i < asList.size(); i++) {
                        quizIds.add(LjUtils.getInteger(asList.get(i).trim(),0));
                    }
                    Log.e("123123开始",""+examType);
                    Bundle bt1 = new Bundle();
                    bt1.putIntegerArrayList("quizlist", quizIds);
                    bt1.putBoolean("Setquestions", true);
                    bt1.putString("title", "考前密卷");
                    bt1.putInt("examtype", examType);
                    bt1.putBoolean("isMiJuan",true);
                    bt1.putString("savename","mijuan"+list.get(position).getMijuanid());
                    bt1.putString("recordTitle", "模拟考试");
                    gotoActivity(StartExamActivity.class, bt1);
                }
            }else {
                // Below the threshold, a dialog offers the mock test instead. Its right button
                // opens SimulationTestActivity only if showLogin returns true.
                WinDialog.showHintDialog(this, "模拟考试成绩93分以上才能开启密卷是否马上去做模拟考试", "", new OnCommonDiaClick() {
                    @Override
                    public void onRightClick() {
                        if (showLogin()) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("examtype",examType);
                            bundle.putString("recordTitle", "模拟考试");
                            gotoActivity(SimulationTestActivity.class, bundle);
                        }
                    }

                    @Override
                    public void onleftClick() {

                    }
                });
            }
        }

    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_jiesuo:
                // The return value is ignored here. showVip is called only for its own effect.
                showVip(examType, 1, "开通VIP服务之后才能做相关试题");//开通vip
                break;
        }
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_kaoqian_mijuan;
    }

    @Override
    public View setLayoutView() {
        return null;
    }

    @Override
    public String setTitle() {
        return null;
    }


    HomePre pre;

    @Override
    public void success(Object obj, int requestCode) {
        super.success(obj, requestCode);
        dismissDialog();
        switch (requestCode) {
            // The list is only replaced when the reply has status 200. Otherwise the papers shown
            // before stay in place.
            case 203:
                MiJuanBean bean = (MiJuanBean) obj;
                if (isStatus200(bean)) {
                    list.clear();
                    list.addAll(bean.getData());
                    adapter.notifyDataSetChanged();
                }
                break;
            case ONE_STATUS:
                AllStatusBean bean7 = (AllStatusBean) obj;
                if (checkStatus(bean7)) {
                    UserData.saveStatusBean(bean7.getUserStatus());
                    if (UserData.isVip()) {//已经开通vip
                        tv_jiesuo.setVisibility(View.GONE);
                    } else {
                        tv_jiesuo.setVisibility(View.VISIBLE);
                    }
                } else {
                    UserData.saveStatusBean(null);//退出登陆
                    tv_jiesuo.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    TextView tv_jiesuo;
    TextView tv_type;

    @Override
    public void onFaild(int requestCode, boolean isCancell, Throwable ex) {
        super.onFaild(requestCode, isCancell, ex);
        dismissDialog();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Redraws every item each time the screen resumes, so item state is refreshed on return
        // from an exam.
        adapter.notifyDataSetChanged();
    }


    public void getUserStatus() {
        new UserPre(this).getUserStatue(ONE_STATUS);
        // showDialog is called after the request is sent. success or onFaild dismisses it when the
        // reply comes back.
        showDialog();
    }
}
