/*
 * Shows a coach's details and collects a written comment with three star ratings, then submits
 * them as a coach review. initView creates the SignUpPre presenter. initData reads the coach
 * values from the activity bundle and fills the views. onClick either toggles the anonymous flag
 * or validates and sends the review. The anonymous choice lives only in tv_no_name's tag, as
 * Integer 0 or 1, and both the toggle and the submit read it. Results arrive through success or
 * onFaild, and each closes the progress dialog that addDianPing opens.
 */
package com.dalvirex.jiakaojl.activity.signup;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.dalvirex.baseproject.BaseBean;
import com.dalvirex.baseproject.utils.ImagLoaderUtils;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.base.JKActivity;
import com.dalvirex.jiakaojl.pre.SignUpPre;
import com.dalvirex.jiakaojl.utils.LjUtils;
import com.dalvirex.jiakaojl.view.image.RoundedImageView;

public class CommentCoachActivity extends JKActivity {

    TextView title_comtext;

    RoundedImageView iv_avatar;

    TextView tv_coach_name;
    TextView tv_teach_experience;
    TextView tv_school_name;
    TextView tv_introduce;

    EditText et_content;

    RatingBar rb_attitude;
    RatingBar rb_vice;
    RatingBar rb_skill;
    TextView tv_no_name;

    /**
     * Filled from the bundle, where Bundle.getInt yields 0 if the key is absent.
     */
    private int coachId;
    /**
     * The empty-string defaults are what the views show when no bundle arrives.
     */
    private String coachName = "";
    private String coachAvatar = "";
    private String schoolName = "";
    private String teachExperience = "";
    private String coachProfile = "";

    private SignUpPre pre;

    @Override
    public int setLayoutId() {
        return R.layout.activity_comment_coach;
    }

    @Override
    public String setTitle() {
        return "点评";
    }

    @Override
    public View setLayoutView() {
        return null;
    }

    @Override
    public void initView() {
        // addDianPing calls pre directly, so it must exist before any commit click.
        pre = new SignUpPre(this);
    }

    @Override
    public void initData() {
        Bundle bundle = getActivityData();
        if (bundle != null) {
            coachId = bundle.getInt("coachId");
            coachName = bundle.getString("coachName");
            coachAvatar = bundle.getString("coachAvatar");
            schoolName = bundle.getString("schoolName");
            teachExperience = bundle.getString("teachExperience");
            coachProfile = bundle.getString("coachProfile");
        }

        title_comtext.setText("提交");
        ImagLoaderUtils.showImage(coachAvatar, iv_avatar, R.mipmap.icon_header);
        tv_coach_name.setText(coachName);
        // Example: teachExperience "5" is shown as "5年驾龄".
        tv_teach_experience.setText(teachExperience + "年驾龄");
        tv_school_name.setText(schoolName);
        tv_introduce.setText(coachProfile);
        // Seeds the anonymous flag at 0. The submit path unboxes this tag, so it must hold an
        // Integer before any commit click.
        tv_no_name.setTag(0);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_commit:
                String content = et_content.getText().toString();
                if (LjUtils.isNull(content)) {
                    UIUtils.showToastSafe("请输入点评内容");
                    return;
                }
                // Rating progress values go in attitude, vice, skill order, matching the
                // dempeanor, teachProficiency and teachingMethod parameters of addDianPing.
                addDianPing(rb_attitude.getProgress(), rb_vice.getProgress(), rb_skill.getProgress(), content, (Integer) tv_no_name.getTag());
                break;
            case R.id.tv_no_name:
                // A missing tag or a tag that is not an Integer leaves the toggle unchanged.
                if (tv_no_name.getTag() == null) {
                    return;
                }
                if (!(tv_no_name.getTag() instanceof Integer)) {
                    return;
                }
                int state = (int) tv_no_name.getTag();
                // Flips 0 to 1 and 1 to 0 and swaps the left drawable to match; any other value is
                // ignored.
                switch (state) {
                    case 0:
                        tv_no_name.setTag(1);
                        tv_no_name.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.comment_noname_checked, 0, 0, 0);
                        break;
                    case 1:
                        tv_no_name.setTag(0);
                        tv_no_name.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.comment_noname_uncheck, 0, 0, 0);
                        break;
                }
                break;
        }
    }

    /**
     * 点评教练（点评类型 2；学校为 1）
     *
     * @param evaluationContent 评价内容
     * @param anonymous         是否匿名，0 否，1 是
     */
    private void addDianPing(int dempeanor, int teachProficiency, int teachingMethod, String evaluationContent, int anonymous) {
        showDialog();
        // The dialog stays up until success or onFaild dismisses it.
        pre.addDianPing(coachId, dempeanor, teachProficiency, teachingMethod, evaluationContent, anonymous, 2);
    }

    @Override
    public void success(Object obj, int requestCode) {
        super.success(obj, requestCode);
        dismissDialog();
        // Only request code 75 is handled here; any other code just dismisses the dialog.
        switch (requestCode) {
            case 75:
                checkSuccess(obj);
                break;
        }
    }

    private void checkSuccess(Object obj) {
        BaseBean data = (BaseBean) obj;
        // The screen closes only on a status-200 result, but the returned message is toasted in
        // both cases.
        if (isStatus200(data)) {
            finish();
        }
        UIUtils.showToastSafe(data.getMsg());
    }

    @Override
    public void onFaild(int requestCode, boolean isCancell, Throwable ex) {
        super.onFaild(requestCode, isCancell, ex);
        dismissDialog();
    }
}
