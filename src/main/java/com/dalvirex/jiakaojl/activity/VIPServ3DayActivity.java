/*
 * Shows the VIP service screen for one subject, which it reads from the "sub" extra. initData
 * picks the tip text for that subject and calls getData. getData uses the inherited VIP, SVIP and
 * payment checks to choose between the open panel and the report panel, and to set the button and
 * text labels. Clicks are dispatched by view id, and the open button's current label decides
 * whether it starts a purchase or a payment claim. getData runs again after vipChange and after
 * either child screen returns RESULT_OK, so the screen follows the changed status.
 */
package com.dalvirex.jiakaojl.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.UserData;
import com.dalvirex.jiakaojl.base.JKActivity;
import com.dalvirex.jiakaojl.bean.LoginBean;
import com.dalvirex.jiakaojl.utils.ReceiverUtils;

public class VIPServ3DayActivity extends JKActivity {

    @Override
    public int setLayoutId() {
        return R.layout.activity_vipserv3_day;
    }

    @Override
    public View setLayoutView() {
        return null;
    }

    @Override
    public void initView() {
        regist();
    }

    @Bind(R.id.vipserv3day_report)
    LinearLayout report;
    @Bind(R.id.vipserv3day_open)
    LinearLayout open;
    @Bind(R.id.vipserv3day_tv_open)
    TextView tv_open;
    @Bind(R.id.text1)
    TextView text1;
    @Bind(R.id.text2)
    TextView text2;
    @Bind(R.id.image_vip_tips)
    ImageView image_vip_tips;
    @Bind(R.id.image_novip_tips)
    ImageView image_novip_tips;

    /**
     * These label strings matter beyond display, because buttonClick compares tv_open's text with
     * str_btn_nomal to decide which screen to open.
     */
    String str_btn_nomal = "立即开通";
    String str_btn_vip = "我已掌握三天特训，去获取赔付资格";
    String str_tv_nomal1 = "一个账号只能在一个设备上使用否则将取消特权资格";
    String str_tv_nomal2 = "开通VIP特权后可以联系我们客服QQ免费获取电脑版全真模拟考试系统，电脑版考试界面跟正式考试界面完全一样。试题难点分析专享答题技巧。";
    String str_tv_vip1 = "模拟考试连续3次考试成绩93分以上即可获得赔付资格";
    String str_tv_vip2 = "若科目一考试未通过，可\"申请赔付\"";

    /**
     * This default tip stays in place for any subject other than 1, 4 or 5, since setOpen_tips has
     * no default branch.
     */
    String open_tips = "开通VIP服务之后才能做相关试题";
    /**
     * These request codes let onActivityResult tell a returning purchase screen apart from a
     * returning payment-claim screen.
     */
    private final static int CHARGE_CODE  = 11;
    private final static int PAYMENT_CODE = 12;


    /**
     * The field holds -1 until initData overwrites it with the "sub" extra.
     */
    private int currentSub = -1;

    LoginBean loginBean;

    @Override
    public void initData() {
        currentSub = getActivityData().getInt("sub");
        loginBean = UserData.getLogin();
        setOpen_tips();
        getData();
    }

    public void setOpen_tips() {
        switch (currentSub) {
            case 1:
                open_tips = "开通科目一VIP服务之后才能做相关试题";
                break;
            case 4:
                open_tips = "开通科目四VIP服务之后才能做相关试题";
                break;
            case 5:
                open_tips = "开通恢复VIP服务之后才能做相关试题";
                break;
        }
    }

    private boolean isVip = false;
    private boolean isGet = false;

    private void getData() {
        // Worked cases: VIP with the payment already obtained shows only the report panel and
        // leaves the labels untouched; VIP without it shows the open panel with the claim texts; a
        // non-VIP user sees the open panel with the purchase texts.
        isVip = isVip(currentSub) || isSvip(currentSub);
        isGet = isGetPay(currentSub);
        if (isVip) {
            if (isGet) {
                openOrReport(R.id.vipserv3day_report);
            } else {
                tv_open.setText(str_btn_vip);
                text1.setText(str_tv_vip1);
                text2.setText(str_tv_vip2);
                openOrReport(R.id.vipserv3day_open);
            }
        } else {
            tv_open.setText(str_btn_nomal);
            text1.setText(str_tv_nomal1);
            text2.setText(str_tv_nomal2);
            openOrReport(R.id.vipserv3day_open);
        }
        // The tip image depends only on the SVIP check, so a plain VIP user and a non-VIP user
        // both get bg_viptip.
        if (isSvip(currentSub)) {
            image_vip_tips.setImageResource(R.mipmap.bg_sviptip);
            image_novip_tips.setImageResource(R.mipmap.bg_sviptip);
        } else {
            image_vip_tips.setImageResource(R.mipmap.bg_viptip);
            image_novip_tips.setImageResource(R.mipmap.bg_viptip);
        }

    }

    @Override
    public String setTitle() {
        return "VIP服务";
    }


    public void openOrReport(int id) {
        // When id is one of the two panel ids, exactly one panel is shown; any other id hides
        // both.
        open.setVisibility(id == R.id.vipserv3day_open ? View.VISIBLE : View.GONE);
        report.setVisibility(id == R.id.vipserv3day_report ? View.VISIBLE : View.GONE);
    }

    @OnClick({R.id.vipserv3day_tv_report,R.id.vipserv3day_point, R.id.vipserv3day_5que, R.id.vipserv3day_promote, R.id.vipserv3day_tv_open})
    public void buttonClick(View view) {
        switch (view.getId()) {
            case R.id.vipserv3day_point:
                // Each study entry opens only when showVip returns true, and otherwise nothing is
                // launched from here.
                if (showVip(currentSub, 1, open_tips)) {// vip
                    Bundle bpoint = new Bundle();
                    bpoint.putInt("examType", currentSub);
                    bpoint.putInt("knowledgeType", 1);
                    bpoint.putBoolean("needcount", true);
                    // The point and promote entries open the same activity, and only knowledgeType
                    // differs between them: 1 here and 2 below.
                    gotoActivity(KnowPointActivity.class, bpoint);
                }

                break;
            case R.id.vipserv3day_5que:
                if (showVip(currentSub, 1, open_tips)) {
                    Bundle bsetque = new Bundle();
                    bsetque.putInt("examType", currentSub);
                    gotoActivity(SetOfQueActivity.class, bsetque);
                }
                break;
            case R.id.vipserv3day_promote:
                if (showVip(currentSub, 1, open_tips)) {
                    Bundle bpromote = new Bundle();
                    bpromote.putInt("examType", currentSub);
                    bpromote.putInt("knowledgeType", 2);
                    bpromote.putBoolean("needcount", true);
                    gotoActivity(KnowPointActivity.class, bpromote);
                }
                break;
            case R.id.vipserv3day_tv_open:
                // Because getData sets this label, it works as the state flag: the purchase text
                // leads to ServiceChargesActivity, and any other text leads to
                // AplyPaymentActivity.
                if (tv_open.getText().equals(str_btn_nomal)) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("exampType", currentSub);
                    bundle.putInt("state", 1);
                    gotoActivityForResult(ServiceChargesActivity.class, bundle, CHARGE_CODE);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putInt("examtype", currentSub);
                    gotoActivityForResult(AplyPaymentActivity.class, bundle, PAYMENT_CODE);
                }
                break;
            case R.id.vipserv3day_tv_report:
                // finish() follows the launch, so this screen is removed from the back stack.
                ReceiverUtils.gotoAplyHapWar(VIPServ3DayActivity.this, currentSub);
                finish();
                break;
        }
    }

    @Override
    public void vipChange() {
        // Re-running getData after the base handling updates the panels and labels to the new VIP
        // status.
        super.vipChange();
        getData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Only RESULT_OK triggers a refresh; a cancelled purchase or claim leaves the screen
            // as it was.
            case CHARGE_CODE://开通服务后需要重新刷新界面
                if (resultCode == RESULT_OK) {//购买
                    // 重新刷新界面
                    getData();
                }
                break;
            case PAYMENT_CODE://申请赔付成功需要重新刷新界面
                if (resultCode == RESULT_OK) {//申请赔付成功
                    getData();
                }
                break;

        }
    }
}
