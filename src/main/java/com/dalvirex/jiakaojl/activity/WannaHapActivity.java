/*
 * Lets a user report a passed exam and the score band they got. initView takes the examType launch
 * extra (1, 4 or 5) and picks the subject label, the warning tip and the success and failure
 * messages. The tip also depends on the user's status for that subject. The user picks one of two
 * score options and confirms the tip in a dialog, and the choice is sent through SubmitHapBadPre.
 * The reply for request code 36 is shown in a dialog whose confirm button closes the screen.
 */
package com.dalvirex.jiakaojl.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.dalvirex.baseproject.BaseBean;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.UserData;
import com.dalvirex.jiakaojl.base.JKActivity;
import com.dalvirex.jiakaojl.pre.SubmitHapBadPre;
import com.dalvirex.jiakaojl.utils.AlertDialogUtils;

public class WannaHapActivity extends JKActivity {

    @Bind(R.id.hap_score90)
    LinearLayout score90;
    @Bind(R.id.hap_score100)
    LinearLayout score100;
    @Bind(R.id.hap_subname)
    TextView hap_subname;
    @Bind(R.id.hap_tip)
    TextView hap_tip;
    SubmitHapBadPre pre;

    /**
     * Only 1, 4 and 5 set the texts below; other values leave them unset.
     */
    int examType;
    String subname;
    String tip;
    String suctip;
    String failtip;
    @Override
    public int setLayoutId() {
        return R.layout.activity_wanna_hap;
    }

    @Override
    public View setLayoutView() {
        return null;
    }

    @Override
    public void initView() {
        pre = new SubmitHapBadPre(this);
        examType = getActivityData().getInt("examType");
        if (examType == 1) {
            subname = "科目一";
            // The tip depends on the logged-in user's subject-one status: 0 gives the short
            // warning, and any other value gives the longer one that mentions VIP.
            if (UserData.getLogin().getUserStatus().getUserSubOne() == 0) {
                tip = "未参加科目一考试的请不要提交";
            } else {
                tip = "一旦提交科目一的VIP资格取消 未参加科目一正式考试的请不要提交" +
                        "报喜成功即可获得科目四的VIP资格";
            }
            suctip = "恭喜您，报喜成功";
            failtip = "抱歉，报喜失败";
        } else if (examType == 4) {
            subname = "科目四";
            if (UserData.getLogin().getUserStatus().getUserSubFour() == 0) {
                tip = "未参加科目四考试的请不要提交";
            } else {
                tip = "一旦提交科目四的VIP资格取消 未参加科目四正式考试的请不要提交";
            }
            suctip = "恭喜您可以领取驾驶证了。驾考精灵友情提示：开车上路一定减速慢行。注意安全。";
            failtip = "抱歉，报喜失败";
        } else if (examType == 5) {
            subname = "恢  复";
            if (UserData.getLogin().getUserStatus().getUserSubReset() == 0) {
                tip = "未参加恢复考试的请不要提交";
            } else {
                tip = "未参加恢复考试的请不要提交";
            }
            suctip = "恭喜您可以领取驾驶证了。驾考精灵友情提示：开车上路一定减速慢行。注意安全。";
            failtip = "抱歉，报喜失败";
        }
        hap_subname.setText(subname);
        hap_tip.setText(tip);
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.hap_commint, R.id.hap_score90, R.id.hap_score100})
    public void OnButtonClick(View view) {
        switch (view.getId()) {
            case R.id.hap_score90:
            case R.id.hap_score100:
                changeSelect(view.getId());
                break;
            case R.id.hap_commint:
                // Submitting needs one option selected; changeSelect keeps at most one selected at
                // a time.
                if (!score90.isSelected() && !score100.isSelected()) {
                    UIUtils.showToastSafe("请选择考试成绩");
                } else {
                    // The chosen subject's tip is repeated in the confirm dialog, and only its
                    // confirm button submits.
                    AlertDialogUtils.showDialog("", "注意：" + tip, "继续提交", "取消", this, new AlertDialogUtils.DialogListener() {
                        @Override
                        public void Dialogok() {
                            submitGood();
                        }

                        @Override
                        public void Dialogcancel() {

                        }
                    });
                }
                break;

        }
    }

    private void submitGood() {
        dismissDialog();
        // Score code 1 is sent when the 90 option is selected and 2 otherwise, which here means
        // the 100 option, since one option must be selected to reach this.
        pre.submitGood(examType, score90.isSelected() ? 1 : 2);
    }

    @Override
    public void success(Object obj, int requestCode) {
        super.success(obj, requestCode);
        switch (requestCode) {
            case 36:
                BaseBean bean = (BaseBean) obj;
                String  str;
                // doStatus chooses between the success and failure text; either way, confirming
                // the result dialog closes the screen.
                if (doStatus(bean)) {
                    str = suctip;
                }else{
                    str = failtip;
                }
                AlertDialogUtils.showDialog("", str, "确定", this, new AlertDialogUtils.DialogListener() {
                    @Override
                    public void Dialogok() {
                       finish();
                    }

                    @Override
                    public void Dialogcancel() {

                    }
                });
                break;
        }
        dismissDialog();
    }

    @Override
    public void onFaild(int requestCode, boolean isCancell, Throwable ex) {
        super.onFaild(requestCode, isCancell, ex);
        dismissDialog();
    }

    public void changeSelect(int id) {
        // Sets selection from the tapped id so the two options act as a radio pair: tapping 90
        // selects it and clears 100, and the reverse for 100.
        score90.setSelected(id == R.id.hap_score90);
        score100.setSelected(id == R.id.hap_score100);
    }

    @Override
    public String setTitle() {
        return "我要报喜";
    }
}
