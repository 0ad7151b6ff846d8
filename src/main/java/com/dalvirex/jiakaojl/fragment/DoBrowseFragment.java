/*
 * Shows one quiz question read-only inside a paging browse screen. initView reads the page index
 * from the arguments, takes the Quiz for that page from the host BrowseQueActivity, decides the
 * vip flag, binds the views and loads the banner image. initData then fills the question text,
 * picture, options and analysis, and marks the answer state on the option views. It also asks
 * UserPre for the school name and error ratio; success and onFaild both end in gotoResult, which
 * shows them and stores a fresh ratio back into the quiz.
 */
package com.dalvirex.jiakaojl.fragment;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvirex.baseproject.utils.HtmlUtils;
import com.dalvirex.baseproject.utils.ImagLoaderUtils;
import com.dalvirex.baseproject.utils.NetUtils;
import com.dalvirex.dblib.quiz.Quiz;
import com.dalvirex.dblib.utils.QuizUtils;
import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.UserData;
import com.dalvirex.jiakaojl.activity.browse.BrowseQueActivity;
import com.dalvirex.jiakaojl.base.JKExerciseFragment;
import com.dalvirex.jiakaojl.bean.QuizInfoBean;
import com.dalvirex.jiakaojl.pre.UserPre;
import com.dalvirex.jiakaojl.view.QueOptionView;
import com.dalvirex.jiakaojl.view.imageviewex.ImageViewEx;

public class DoBrowseFragment extends JKExerciseFragment {

    TextView optiona;
    TextView optionb;
    TextView optionc;
    TextView optiond;
    QueOptionView checka;
    QueOptionView checkb;
    QueOptionView checkc;
    QueOptionView checkd;
    ImageViewEx exe_image;
    TextView queinfo;
    Quiz quiz;
    TextView confirm;
    LinearLayout ll_optiona;
    LinearLayout ll_optionb;
    LinearLayout ll_optionc;
    LinearLayout ll_optiond;
    LinearLayout ll_analysis;
    LinearLayout ll_skill;
    LinearLayout ll_count;
    TextView text_count_total;
    TextView text_count_percent;
    TextView text_count_correct;
    TextView text_count_error;
    TextView text_analysis;
    TextView text_skill;
    ImageView image_skill;
    TextView shool;

    ImageView exam_ad;

    /**
     * Loads the banner with exam type 6 and the logged-in user's school id when a school is
     * selected, or school id 0 otherwise; bg_exam_ad is passed as the fallback image.
     */
    public void setExam_ad() {
        if(UserData.isSelectDshool()){
            ImagLoaderUtils.showImage("http://203.0.113.10:8899/jkjl/api/driverschool/getIndexImage" + "?examType=" + 6 + "&schoolId=" + UserData.getLogin().getData().getSchoolId(), exam_ad, R.mipmap.bg_exam_ad);
        }else {
            ImagLoaderUtils.showImage("http://203.0.113.10:8899/jkjl/api/driverschool/getIndexImage" + "?examType=" + 6 + "&schoolId=" + 0, exam_ad, R.mipmap.bg_exam_ad);
        }
    }

    UserPre userPre;
    /**
     * 翻页／题目 编号
     */
    private int currentpage = 0;

    /**
     * Index 0 to 3 of the last option letter marked in setQueResult; stays -1 when no letter
     * matched, and then the switches in doCrrect and doWrong match no case.
     */
    private int position = -1;

    boolean isDone = false;
    boolean isExam = false;
    /**
     * Computed once in initView; it decides whether skillCharge may show the tips block.
     */
    boolean vip = false;

    @Override
    public int setLayoutId() {
        return R.layout.fragment_doexercise;
    }

    @Override
    public void initView(View view) {
        Bundle bundle = getArguments();
        currentpage = bundle.getInt("position");
        isExam = bundle.getBoolean("exam");
        if (getActivity() instanceof BrowseQueActivity){
            // quiz stays null when the host is not a BrowseQueActivity, and initQueInfo then skips
            // all rendering.
            quiz = ((BrowseQueActivity) getActivity()).getQuiz(currentpage);
        }

        // Exam type 1 questions flagged as recovery are checked against level 5 instead of their
        // own exam type.
        if(quiz.getExam_type() == 1 && quiz.isRecovery()){
            vip = isSvip(5);
        }else {
            vip = isSvip(quiz.getExam_type());
        }
        exam_ad = (ImageView) findView(R.id.exam_ad);
        queinfo = (TextView) findView(R.id.fragment_doexercise_info);
        optiona = (TextView) findView(R.id.optiona);
        optionb = (TextView) findView(R.id.optionb);
        optionc = (TextView) findView(R.id.optionc);
        optiond = (TextView) findView(R.id.optiond);
        checka = (QueOptionView) findView(R.id.checka);
        checkb = (QueOptionView) findView(R.id.checkb);
        checkc = (QueOptionView) findView(R.id.checkc);
        checkd = (QueOptionView) findView(R.id.checkd);

        ll_optiona = (LinearLayout) findView(R.id.ll_optiona);
        ll_optionb = (LinearLayout) findView(R.id.ll_optionb);
        ll_optionc = (LinearLayout) findView(R.id.ll_optionc);
        ll_optiond = (LinearLayout) findView(R.id.ll_optiond);
        ll_analysis = (LinearLayout) findView(R.id.ll_analysis);
        ll_skill = (LinearLayout) findView(R.id.ll_skill);
        ll_count = (LinearLayout) findView(R.id.ll_count);

        text_analysis = (TextView) findView(R.id.text_analysis);
        text_skill = (TextView) findView(R.id.text_skill);
        text_count_percent = (TextView) findView(R.id.text_count_percent);
        text_count_total = (TextView) findView(R.id.text_count_total);
        text_count_error = (TextView) findView(R.id.text_count_error);
        text_count_correct = (TextView) findView(R.id.text_count_correct);

        exe_image = (ImageViewEx) findView(R.id.fragment_doexercise_image);
        confirm = (TextView) findView(R.id.fragment_doexercise_confirm);
        image_skill = (ImageView) findView(R.id.image_skill);
        shool = (TextView) findView(R.id.shool);

        setExam_ad();
    }

    @Override
    public void addListener() {
        super.addListener();
    }

    @Override
    public void initData(View view) {
        initQueInfo();
        getquizInfo();
    }

    /**
     * 初始化问题信息
     */
    public void initQueInfo() {
        // Order matters: setInfos must run before setQueResult, because showAnylise reads the
        // infos field that setInfos fills.
        if (quiz != null) {
            setImage();
            setOptions();
            setInfos();
            setQueResult();
        }
    }

    private void setQueResult() {
        // Outside exam mode every question is shown resolved; in exam mode only questions already
        // answered are.
        if (!isExam || quiz.isDone()) {
            String answers = quiz.getSelection();
            // With no stored selection, the correct answer is used as the selection, so an
            // unanswered question shows its right answer as if it were picked.
            if (answers == null || answers.equals("")) {
                answers = quiz.getAnswer();
                quiz.setSelection(quiz.getAnswer());
            }
            // Each of the letters a to d gets state 12; for "ab", checka and checkb are marked and
            // position ends at 1. Any other character is skipped.
            for (int i = 0; i < answers.length(); i++) {
                String as = answers.substring(i, i + 1);
                if (as.equals("a")) {
                    checka.setBac(12, 0);
                    position = 0;
                } else if (as.equals("b")) {
                    checkb.setBac(12, 1);
                    position = 1;
                } else if (as.equals("c")) {
                    checkc.setBac(12, 2);
                    position = 2;
                } else if (as.equals("d")) {
                    position = 3;
                    checkd.setBac(12, 3);
                }
            }
            // Sub type 1 goes through the single-answer check; every other sub type goes through
            // the per-option check.
            if (quiz.getSub_type() == 1) {
                setSelected();
            } else {
                setMultiSelected();
            }
        }
    }

    /**
     * 正确答案单&判断
     */
    public void setSelected() {
        isDone = true;
        // Only the answer is lowercased before the comparison; the selection is compared exactly
        // as stored.
        String Answers = quiz.getAnswer().toLowerCase();
        if (Answers.equals(quiz.getSelection())) {
            doCrrect();
        } else {
            doWrong(Answers);
        }
        quiz.setDone(true);
    }

    /**
     * Each option is re-marked from its state 12 flag and whether its letter appears in the
     * lowercased answer; the tips, analysis and counts are then always shown.
     */
    public void setMultiSelected() {
        isDone = true;
        String as = quiz.getAnswer().toLowerCase();
        containAnswer(checka, as, "a", 0);
        containAnswer(checkb, as, "b", 1);
        containAnswer(checkc, as, "c", 2);
        containAnswer(checkd, as, "d", 3);

        doMultiWrong();

    }

    //多选题答案错误 仍然显示对的答案
    private void doMultiWrong() {
        skillCharge();
        showAnylise();
        showCount();
    }

    /**
     * Four outcomes: picked and correct gives 13 and true, picked and wrong gives 14 and false,
     * not picked but correct gives 15 and false, and neither leaves the view unchanged and returns
     * true.
     */
    public boolean containAnswer(QueOptionView queinfo, String answer, String selected, int i) {
        if (queinfo.getState() == 12) {
            if (answer.contains(selected)) {
                queinfo.setBac(13, i);
                return true;
            } else {
                queinfo.setBac(14, i);
                return false;
            }
        } else {
            if (answer.contains(selected)) {
                queinfo.setBac(15, i);
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * 回答错误
     */
    public void doWrong(String Answers) {
        // The picked option, found through position, gets 14 first; the correct option then gets
        // 13 below, so it wins if both are the same view.
        switch (position) {
            case 0:
                checka.setBac(14, position);
                break;
            case 1:
                checkb.setBac(14, position);
                break;
            case 2:
                checkc.setBac(14, position);
                break;
            case 3:
                checkd.setBac(14, position);
                break;
        }
        // Matches only a single-letter answer, so a multi-letter answer leaves no option marked
        // with 13 here.
        if (Answers.equals("a")) {
            checka.setBac(13, position);
        }
        if (Answers.equals("b")) {
            checkb.setBac(13, position);
        }
        if (Answers.equals("c")) {
            checkc.setBac(13, position);
        }
        if (Answers.equals("d")) {
            checkd.setBac(13, position);
        }
        showAnylise();
        skillCharge();
        showCount();
    }

    /**
     * 答题  技巧
     */
    public void skillCharge() {
        // Each tip counts as present only when it is non-null and non-empty.
        boolean hasdtjq = false, hasjqtp = false;
        if (quiz != null) {
            if (quiz.getDtjq() != null && !quiz.getDtjq().equals("")) {
                hasdtjq = true;
            }
            if (quiz.getJqtp() != null && !quiz.getJqtp().equals("")) {
                hasjqtp = true;
            }
        }

        if (hasdtjq || hasjqtp) {
            // With tips present but vip false, ll_skill keeps whatever visibility it already had.
            if (vip) {
                ll_skill.setVisibility(View.VISIBLE);
                if (hasdtjq) {
                    text_skill.setText(quiz.getDtjq());
                    text_skill.setVisibility(View.VISIBLE);
                } else {
                    text_skill.setVisibility(View.GONE);
                }
                if (hasjqtp) {
                    image_skill.setImageBitmap(showWebImgNoSize(quiz.getJqtp()));
                    image_skill.setVisibility(View.VISIBLE);
                } else {
                    image_skill.setVisibility(View.GONE);
                }
            }
        } else {
            ll_skill.setVisibility(View.GONE);
        }
    }

    public void doCrrect() {
        switch (position) {
            case 0:
                checka.setBac(13, position);
                break;
            case 1:
                checkb.setBac(13, position);
                break;
            case 2:
                checkc.setBac(13, position);
                break;
            case 3:
                checkd.setBac(13, position);
                break;
        }
        showAnylise();
        skillCharge();
        showCount();
    }

    /**
     * The total is the sum of the two stored counts, for example 3 correct and 2 wrong show 5; the
     * percentage is filled in later by gotoResult.
     */
    private void showCount() {
        int errorcount = quiz.getErrorcount();
        int correctcount = quiz.getCorrectcount();
        text_count_error.setText(errorcount + "");
        text_count_correct.setText(correctcount + "");
        text_count_total.setText((correctcount + errorcount) + "");
        ll_count.setVisibility(View.VISIBLE);
    }

    //显示解析
    private void showAnylise() {
        // Only ever shows the block; setInfos has already hidden it when there is no text.
        if (infos != null && !infos.equals("")) {
            ll_analysis.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置选项
     */
    private void setOptions() {
        // Each option view is reset to state 11 before setQueResult marks it; sub type 1 shows
        // only options a and b.
        confirm.setVisibility(View.GONE);
        optiona.setText(quiz.getOpta());
        checka.setBac(11, 0);
        optionb.setText(quiz.getOptb());
        checkb.setBac(11, 1);
        if (quiz.getSub_type() == 1) {
            ll_optionc.setVisibility(View.GONE);
            ll_optiond.setVisibility(View.GONE);
        } else {
            optionc.setText(quiz.getOptc());
            checkc.setBac(11, 2);
            optiond.setText(quiz.getOptd());
            checkd.setBac(11, 3);
        }
    }

    String infos;

    private void setInfos() {
        infos = quiz.getInfos();
        if (infos != null && !infos.equals("")) {
            text_analysis.setText(infos);
        } else {
            ll_analysis.setVisibility(View.GONE);
        }
    }

    /**
     * 设置问题和图片
     */
    private void setImage() {
        int imageid;

        // Sub type 1 uses the judge icon, 3 the multi icon, and any other value the single icon.
        if (quiz.getSub_type() == 1) {
            imageid = R.mipmap.icon_judge;
        } else if (quiz.getSub_type() == 3) {
            imageid = R.mipmap.icon_multi;
        } else {
            imageid = R.mipmap.icon_single;
        }
        showSubPic();
        // The icon is set in front of the title as HTML and drawn through an image getter sized by
        // the x111 and x38 dimensions.
        queinfo.setText(Html.fromHtml(HtmlUtils.descString(imageid, "  " + quiz.getSub_titles()),
                HtmlUtils.getImageGetterInstance(getContext(), (int) (getResources().getDimension(R.dimen.x111)), (int) (getResources().getDimension(R.dimen.x38))), null));
    }

    public void showSubPic() {
        // A web picture takes priority; otherwise a GIF from assets named after dhlj plus ".gif"
        // is shown, and with neither the image view is hidden.
        if (quiz.getSub_pic() != null && !quiz.getSub_pic().equals("")) {
            exe_image.setImageBitmap(showWebImg(quiz.getSub_pic()));
            exe_image.setVisibility(View.VISIBLE);
        } else if (quiz.getDhlj() != null && !quiz.getDhlj().equals("")) {
            exe_image.setSource(getGifFromAssetsFile(quiz.getDhlj() + ".gif"));
            exe_image.setVisibility(View.VISIBLE);
        } else {
            exe_image.setVisibility(View.GONE);
        }
    }

    /*
    获取驾校名称和错误率
    */
    private void getquizInfo() {
        // Offline, the request is skipped and gotoResult shows the default name and the cached
        // ratio straight away.
        if (NetUtils.isNetworkConnected(getActivity())) {
            if (userPre == null) {
                userPre = new UserPre(this);
            }
            // UserPre is created on first use with this fragment as its callback, so the reply
            // comes back through success or onFaild.
            userPre.uploadQuiz(quiz.getSub_id() + "", "3");
        } else {
            gotoResult(null, null);
        }
    }

    @Override
    public void success(Object result, int id) {
        super.success(result, id);
        // Only request id 56 is handled here; its result is cast to QuizInfoBean.
        if (id == 56) {
            QuizInfoBean quizInfoBean = (QuizInfoBean) result;
            gotoResult(quizInfoBean.getData().getSchoolName(), quizInfoBean.getData().getErrorRatio());
        }
    }

    @Override
    public void onFaild(int id, boolean netErr, Throwable ex) {
        super.onFaild(id, netErr, ex);
        // A failed id 56 request falls back the same way as having no network.
        if (id == 56) {
            gotoResult(null, null);
        }
    }

    public void gotoResult(String schoolName, String errorRatio) {
        // A null or empty school name is replaced by a fixed default name.
        if (schoolName != null && !schoolName.equals("")) {
            shool.setText(schoolName);
        } else {
            shool.setText("驾考精灵");
        }

        // A fresh ratio is shown, copied into the quiz and saved through QuizUtils, so a later
        // offline view can show it through getPer.
        if (errorRatio != null && !errorRatio.equals("")) {
            text_count_percent.setText(errorRatio);
            quiz.setPer(errorRatio);
            QuizUtils.getInstance().saveQuiz(quiz);
        } else {
            text_count_percent.setText(quiz.getPer());
        }

    }

}
