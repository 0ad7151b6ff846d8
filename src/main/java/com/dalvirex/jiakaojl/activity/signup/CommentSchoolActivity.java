/*
 * Shows a school's name, ranking and logo, and lets the user submit a written comment with three
 * ratings and an optional anonymous flag. Callers start it through goToActivity, which packs the
 * four school values as Intent extras; initData reads them back and shows them. onClick either
 * toggles the anonymous flag or hands off to aboutConfirm. The flag is kept as an Integer 0 or 1
 * in the tag of commentSchoolTxtNoName. aboutConfirm validates the text and sends the review
 * through the SignUpPre presenter with a progress dialog open. success and onFaild close that
 * dialog, and a status-200 result closes the screen.
 */
package com.dalvirex.jiakaojl.activity.signup;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvirex.baseproject.BaseBean;
import com.dalvirex.baseproject.utils.ImagLoaderUtils;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.base.JKActivity;
import com.dalvirex.jiakaojl.pre.SignUpPre;

public class CommentSchoolActivity extends JKActivity {

    RelativeLayout titleBack;
    TextView titleComtext;
    ImageView titleComimage;
    RelativeLayout titleCommit;
    ImageView commentSchoolImgSchoolImg;
    TextView commentSchoolTxtSchoolName;
    TextView commentSchoolTxtRanking;
    EditText commentSchoolEditCommentContent;
    RatingBar commentSchoolRatingBarLCSJ;
    RatingBar commentSchoolRatingBarLCCD;
    RatingBar commentSchoolRatingBarTGL;
    TextView commentSchoolTxtNoName;
    private String schoolName;
    private String ranking;
    private String schoolLogo;
    private int schoolId;

    private SignUpPre pre;

    @Override
    public int setLayoutId() {
        return R.layout.activity_comment_school;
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
        pre = new SignUpPre(this);
    }

    @Override
    public void initData() {
        titleComtext.setText("提交");
        // Extras are read only when all four keys are present; otherwise schoolId and the strings
        // keep their field defaults.
        if (getIntent().hasExtra("schoolId") && getIntent().hasExtra("schoolName")
                && getIntent().hasExtra("schoolLogo")
                && getIntent().hasExtra("ranking")) {
            schoolId = getIntent().getIntExtra("schoolId", 0);
            schoolName = getIntent().getStringExtra("schoolName");
            ranking = getIntent().getStringExtra("ranking");
            schoolLogo = getIntent().getStringExtra("schoolLogo");
        }
        commentSchoolTxtSchoolName.setText(schoolName);
        // Example: ranking "3" is shown as "3名".
        commentSchoolTxtRanking.setText(ranking + "名");
        ImagLoaderUtils.showImage(schoolLogo, commentSchoolImgSchoolImg, 0);
        // Seeds the anonymous flag at 0. aboutConfirm casts this tag to int, so it must hold an
        // Integer before any commit click.
        commentSchoolTxtNoName.setTag(0);
    }

    /**
     * Puts all four keys that initData checks, so an intent built here always passes its hasExtra
     * test.
     */
    public static void goToActivity(Context context, int schoolId, String schoolName, String ranking, String schoolLogo) {
        Intent intent = new Intent(context, CommentSchoolActivity.class);
        intent.putExtra("schoolId", schoolId);
        intent.putExtra("schoolName", schoolName);
        intent.putExtra("ranking", ranking);
        intent.putExtra("schoolLogo", schoolLogo);
        context.startActivity(intent);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.commentSchool_txt_noName:
                // A null tag or a tag that is not an Integer is ignored. Otherwise 0 and 1 flip,
                // and the left drawable is swapped to match.
                if (commentSchoolTxtNoName.getTag() != null && commentSchoolTxtNoName.getTag() instanceof Integer) {
                    int state = (int) commentSchoolTxtNoName.getTag();
                    switch (state) {
                        case 0:
                            commentSchoolTxtNoName.setTag(1);
                            commentSchoolTxtNoName.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.comment_noname_checked, 0, 0, 0);
                            break;
                        case 1:
                            commentSchoolTxtNoName.setTag(0);
                            commentSchoolTxtNoName.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.comment_noname_uncheck, 0, 0, 0);
                            break;
                    }
                }
                break;
            case R.id.title_commit:
                aboutConfirm();
                break;
        }
    }

    private void aboutConfirm() {
        String content = commentSchoolEditCommentContent.getText().toString();
        // TextUtils.isEmpty rejects only null or zero-length text, so content made only of spaces
        // passes this check.
        if (TextUtils.isEmpty(content)) {
            UIUtils.showToastSafe("请输入点评内容");
            return;
        }
        int progressLCSJ = commentSchoolRatingBarLCSJ.getProgress();
        int progressLCCD = commentSchoolRatingBarLCCD.getProgress();
        int progressTGL = commentSchoolRatingBarTGL.getProgress();
        // Unboxes the Integer tag that initData seeds and onClick toggles, giving 0 or 1.
        int noName = (int) commentSchoolTxtNoName.getTag();
        showDialog();
        // The final 1 marks a school review in the same presenter call that the coach screen makes
        // with 2.
        pre.addDianPing(schoolId, progressLCSJ, progressLCCD, progressTGL, content, noName, 1);
    }

    @Override
    public void success(Object obj, int requestCode) {
        super.success(obj, requestCode);
        dismissDialog();
        // Only request code 75 is handled; any other code just dismisses the dialog.
        switch (requestCode) {
            case 75:
                addDianPingSuccess(obj);
                break;
        }
    }

    private void addDianPingSuccess(Object obj) {
        BaseBean baseBean = (BaseBean) obj;
        // Both branches toast the returned message, and only a status-200 result also finishes the
        // activity.
        if (isStatus200(baseBean)) {
            UIUtils.showToastSafe(baseBean.getMsg());
            finish();
        } else {
            UIUtils.showToastSafe(baseBean.getMsg());
        }
    }

    @Override
    public void onFaild(int requestCode, boolean isCancell, Throwable ex) {
        super.onFaild(requestCode, isCancell, ex);
        dismissDialog();
    }
}
