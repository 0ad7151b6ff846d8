/*
 * Shows one quiz question from the hosting StartExcerActivity, picked by the "position" argument,
 * and lets the user answer it. initView loads the quiz and binds views, and initData builds the
 * question's icon, stem, picture and options. onClick grades single-choice and true/false
 * questions on the first tap, and multiple-choice questions only when confirm is pressed. A wrong
 * answer reveals the analysis, skill tips and answer counts. The result is then uploaded when a
 * network is available, and the reply (request code 56) or the offline path ends in gotoResult,
 * which hands the outcome back to the activity.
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
import com.dalvirex.baseproject.utils.LogUtils;
import com.dalvirex.baseproject.utils.NetUtils;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.dblib.quiz.Quiz;
import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.UserData;
import com.dalvirex.jiakaojl.activity.excercise.StartExcerActivity;
import com.dalvirex.jiakaojl.base.JKExerciseFragment;
import com.dalvirex.jiakaojl.bean.QuizInfoBean;
import com.dalvirex.jiakaojl.pre.UserPre;
import com.dalvirex.jiakaojl.view.QueOptionView;
import com.dalvirex.jiakaojl.view.imageviewex.ImageViewEx;

public class DoExerciseFragment extends JKExerciseFragment implements
        View.OnClickListener {

    TextView queinfo;
    TextView optiona;
    TextView optionb;
    TextView optionc;
    TextView optiond;
    QueOptionView checka;
    QueOptionView checkb;
    QueOptionView checkc;
    QueOptionView checkd;
    LinearLayout ll_optiona;
    LinearLayout ll_optionb;
    LinearLayout ll_optionc;
    LinearLayout ll_optiond;

    LinearLayout ll_analysis;
    LinearLayout ll_skill;
    LinearLayout ll_count;

    TextView text_skill;
    TextView text_count_percent;

    TextView text_count_total;
    TextView text_count_error;
    TextView text_count_correct;
    TextView text_analysis;

    ImageView image_skill;

    ImageViewEx exe_image;
    ImageView exam_ad;
    String infos;

    Quiz quiz;
    /**
     * Question kind, set by setImage from sub_type: 10 single choice, 11 true/false, 12 multiple
     * choice. It stays 10 until initData runs, so setOptions and onClick rely on setImage having
     * run first.
     */
    private int state = 10;
    private int currentpage = 0;
    /**
     * Index 0 to 3 of the option last tapped; used to grade single and true/false answers.
     */
    private int position = -1;
    /**
     * Option letters in display order, matched against the lower-cased answer string.
     */
    private String[] ans = {"a", "b", "c", "d"};
    /**
     * Grading outcome: 13 before any grading, 11 correct, 12 wrong. gotoResult forwards nothing
     * while it is still 13.
     */
    private int isCorrect = 13;
    TextView confirm;
    TextView school;
    UserPre userPre;
    /**
     * Selects the recovery-mode counters in showCount.
     */
    boolean recovery = false;

    /**
     * Loads the banner into exam_ad from the server, passing the user's school id when a driving
     * school is selected and 0 otherwise, with bg_exam_ad as the placeholder.
     */
    public void setExam_ad() {
        if (UserData.isSelectDshool()) {
            ImagLoaderUtils.showImage("http://203.0.113.10:8899/jkjl/api/driverschool/getIndexImage?examType=6&schoolId="
                    + UserData.getLogin().getData().getSchoolId(), exam_ad, R.mipmap.bg_exam_ad);
        } else {
            ImagLoaderUtils.showImage("http://203.0.113.10:8899/jkjl/api/driverschool/getIndexImage?examType=6&schoolId=0",
                    exam_ad, R.mipmap.bg_exam_ad);
        }
    }

    @Override
    public int setLayoutId() {
        return R.layout.fragment_doexercise;
    }

    @Override
    public void initView(View view) {
        // getArguments is read without a null check, so the fragment must be created with a Bundle
        // carrying "position" and "recovery".
        Bundle bundle = getArguments();
        currentpage = bundle.getInt("position");
        recovery = bundle.getBoolean("recovery");
        if (getActivity() instanceof StartExcerActivity) {
            // quiz is only set when the host is StartExcerActivity; under any other host it stays
            // null and the next line dereferences it.
            quiz = ((StartExcerActivity) getActivity()).getQuiz(currentpage);
        }
        // A recovery quiz of exam type 1 checks the membership flag as type 5. Every other quiz
        // uses its own exam type. vip later decides whether skill tips appear.
        if (quiz.getExam_type() == 1 && quiz.isRecovery()) {
            vip = isSvip(5);
        } else {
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
        school = (TextView) findView(R.id.shool);

        setExam_ad();
    }

    @Override
    public void addListener() {
        super.addListener();
        ll_optiona.setOnClickListener(this);
        ll_optionb.setOnClickListener(this);
        ll_optionc.setOnClickListener(this);
        ll_optiond.setOnClickListener(this);
        confirm.setOnClickListener(this);
    }

    @Override
    public void initData(View view) {
        initQueInfo();
    }

    /**
     * quiz null makes question building a no-op. setImage must run before setOptions because it
     * sets state, which decides whether the confirm button shows.
     */
    public void initQueInfo() {

        if (quiz == null) {
            return;
        }
        setImage();
        setInfos();
        setOptions();
    }

    @Override
    public void onClick(View v) {
        // Once the quiz is marked done, all taps are ignored, so an answer cannot be changed after
        // grading.
        if (quiz.isDone()) {
            return;
        }
        boolean shut = false;
        QueOptionView qov = null;
        switch (v.getId()) {
            case R.id.ll_optiona:
                qov = checka;
                position = 0;
                break;
            case R.id.ll_optionb:
                qov = checkb;
                position = 1;
                break;
            case R.id.ll_optionc:
                qov = checkc;
                position = 2;
                break;
            case R.id.ll_optiond:
                qov = checkd;
                position = 3;
                break;
            case R.id.fragment_doexercise_confirm:
                shut = true;
                // chargeConfirm rejects a submission with no option selected; setMultiSelected
                // runs only when at least one is chosen.
                if (chargeConfirm()) {
                    setMultiSelected();
                }
                break;
        }
        // Option taps toggle the view between 11 (unselected) and 12 (selected). Single and
        // true/false questions are graded at once with the tapped position. Multiple choice only
        // toggles and waits for confirm.
        if (!shut) {//单项，多选 和判断
            if (qov.getState() == 11) {
                qov.setBac(12, position);
            } else if (qov.getState() == 12) {
                qov.setBac(11, position);
            }
            switch (state) {
                case 10://singlech
                    setSelected();
                    break;
                case 11://judge
                    setSelected();
                    break;
                case 12://multi Choice
                    break;
            }
        }
    }

    /**
     * Builds the letters reported to the activity. In multiple choice it collects options in state
     * 13 or 14, that is, selected ones after grading. For example, answer "ac" with a and b picked
     * gives a=13 and b=14, so the result is "ab". Otherwise only state 14 counts, so a wrong
     * single pick yields its letter and a correct pick yields "".
     */
    public String getSelction() {
        StringBuilder selection = new StringBuilder();
        if (state == 12) {
            if (checka.getState() == 14 || checka.getState() == 13) {
                selection.append("a");
            }
            if (checkb.getState() == 14 || checkb.getState() == 13) {
                selection.append("b");
            }
            if (checkc.getState() == 14 || checkc.getState() == 13) {
                selection.append("c");
            }
            if (checkd.getState() == 14 || checkd.getState() == 13) {
                selection.append("d");
            }
        } else {
            if (checka.getState() == 14) {
                selection.append("a");
            }
            if (checkb.getState() == 14) {
                selection.append("b");
            }
            if (checkc.getState() == 14) {
                selection.append("c");
            }
            if (checkd.getState() == 14) {
                selection.append("d");
            }
        }
        return selection.toString();
    }

    /**
     * Grades a multiple-choice answer. Each option is marked by containAnswer, and the answer is
     * right only when all four return true. With answer "ac" and a plus b picked: a gives true, b
     * gives false (14), c unpicked gives false (15), d gives true, so it is wrong.
     */
    public void setMultiSelected() {
        isDone = true;
        String answer = quiz.getAnswer().toLowerCase();
        boolean iswrong;
        // non-short-circuit & so every option gets marked
        if (containAnswer(checka, answer, ans[0], 0) & containAnswer(checkb, answer, ans[1], 1)
                & containAnswer(checkc, answer, ans[2], 2) & containAnswer(checkd, answer, ans[3], 3)) {
            iswrong = false;
        } else {
            iswrong = true;
        }
        // A wrong answer shows the analysis and statistics before reporting. A right one reports
        // directly.
        if (iswrong) {
            isCorrect = 12;
            doMultiWrong();
        } else {
            isCorrect = 11;
            doMultiCorrect();
        }
        // Marking the quiz done makes onClick ignore further taps.
        quiz.setDone(true);
    }

    private void doMultiCorrect() {
        callBackActivity();
    }

    private void doMultiWrong() {
        skillCharge();
        showAnylise();
        showCount();
        callBackActivity();
    }

    /**
     * Hides the skill section when the quiz has neither a tip text (dtjq) nor a tip image (jqtp).
     * Otherwise the section is filled only for vip users, showing whichever of the two is present.
     * For non-vip users its visibility is left as the layout had it.
     */
    public void skillCharge() {
        boolean isdtjq = quiz != null && quiz.getDtjq() != null && !quiz.getDtjq().equals("");
        boolean isjqtp = quiz != null && quiz.getJqtp() != null && !quiz.getJqtp().equals("");
        if (!isdtjq && !isjqtp) {
            ll_skill.setVisibility(View.GONE);
        } else {
            if (vip) {
                ll_skill.setVisibility(View.VISIBLE);
                if (isdtjq) {
                    text_skill.setText(quiz.getDtjq());
                    text_skill.setVisibility(View.VISIBLE);
                } else {
                    text_skill.setVisibility(View.GONE);
                }
                if (isjqtp) {
                    image_skill.setImageBitmap(showWebImgNoSize(quiz.getJqtp()));
                    image_skill.setVisibility(View.VISIBLE);
                } else {
                    image_skill.setVisibility(View.GONE);
                }
            }
        }

    }

    /**
     * Colours one option after a multiple-choice submission and says whether it agrees with the
     * answer. Selected and in the answer gives 13, true. Selected but not in the answer gives 14,
     * false. Unselected but in the answer gives 15, false. Unselected and not in the answer stays
     * unchanged, true.
     */
    public boolean containAnswer(QueOptionView queinfo, String answer, String selected, int index) {
        boolean result = true;
        if (queinfo.getState() == 12) {
            if (answer.contains(selected)) {
                queinfo.setBac(13, index);
                result = true;
            } else {
                queinfo.setBac(14, index);
                result = false;
            }
        } else {
            if (answer.contains(selected)) {
                queinfo.setBac(15, index);
                result = false;
            } else {
                result = true;
            }
        }
        return result;
    }

    /**
     * Single and true/false grading. The answer must equal the tapped letter exactly after
     * lower-casing, so "A" matches a tap on option a. The result is reported whether right or
     * wrong.
     */
    public void setSelected() {
        isDone = true;
        String answer = quiz.getAnswer().toLowerCase();
        if (answer.equals(ans[position])) {
            // correct
            isCorrect = 11;
            doCrrect();
        } else {
            // wrong
            isCorrect = 12;
            doWrong(answer);
        }
        quiz.setDone(true);
        callBackActivity();
    }

    /**
     * Marks the tapped option 14 and the option matching the answer 13, then reveals the analysis,
     * skill tips and counts.
     */
    public void doWrong(String answer) {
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
            default:
                break;
        }
        if (answer.equals("a")) {
            checka.setBac(13, position);
        }
        if (answer.equals("b")) {
            checkb.setBac(13, position);
        }
        if (answer.equals("c")) {
            checkc.setBac(13, position);
        }
        if (answer.equals("d")) {
            checkd.setBac(13, position);
        }
        showAnylise();
        skillCharge();
        showCount();
    }

    /**
     * Only the tapped option is coloured as correct. The explanation panels stay hidden.
     */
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
            default:
                break;
        }
    }

    /**
     * Counts are shown including the wrong answer just given, so the stored error count is raised
     * by one. For example, stored 3 errors and 5 correct display as 4 errors, 5 correct and 9 in
     * total. Recovery mode reads the recovery counters instead.
     */
    private void showCount() {
        if (recovery) {
            int errorcount = quiz.getErrorcountrec();
            int correctcount = quiz.getCorrectcountrec();
            text_count_error.setText(errorcount + 1 + "");
            text_count_correct.setText(correctcount + "");
            text_count_total.setText((correctcount + 1 + errorcount) + "");
            ll_count.setVisibility(View.VISIBLE);
        } else {
            int errorcount = quiz.getErrorcount();
            int correctcount = quiz.getCorrectcount();
            text_count_error.setText(errorcount + 1 + "");
            text_count_correct.setText(correctcount + "");
            text_count_total.setText((correctcount + 1 + errorcount) + "");
            ll_count.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The analysis only appears if setInfos found text; setInfos already hid the section when it
     * was empty.
     */
    private void showAnylise() {
        if (infos != null && !infos.equals("")) {
            ll_analysis.setVisibility(View.VISIBLE);
        }
    }

    private void setOptions() {

        if (state == 12) {
            confirm.setVisibility(View.VISIBLE);
        } else {
            confirm.setVisibility(View.GONE);

        }
        optiona.setText(quiz.getOpta());
        checka.setBac(11, 0);
        optionb.setText(quiz.getOptb());
        checkb.setBac(11, 1);
        // True/false questions (sub_type 1) show only the first two options and hide c and d.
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

    /**
     * Caches the analysis text in infos for showAnylise and hides the panel when there is none.
     */
    private void setInfos() {
        infos = quiz.getInfos();
        if (infos != null && !infos.equals("")) {
            text_analysis.setText(infos);
        } else {
            ll_analysis.setVisibility(View.GONE);
        }

    }

    private void setImage() {
        int imageid = R.mipmap.icon_single;
        // sub_type 1 selects the true/false icon and state 11, and 3 selects the multi icon and
        // state 12. Anything else falls back to single choice, state 10.
        if (quiz.getSub_type() == 1) {
            imageid = R.mipmap.icon_judge;
            state = 11;
        } else if (quiz.getSub_type() == 3) {
            imageid = R.mipmap.icon_multi;
            state = 12;
        } else {
            imageid = R.mipmap.icon_single;
            state = 10;
        }
        showSubPic();
        // The stem is rendered as HTML with the type icon inlined before the title, sized by the
        // x111 by x38 dimensions through the image getter.
        queinfo.setText(
                Html.fromHtml(HtmlUtils.descString(imageid, "  " + quiz.getSub_titles()), HtmlUtils.getImageGetterInstance(getContext(), (int) getResources().getDimension(R.dimen.x111), (int) getResources().getDimension(R.dimen.x38)), null)
        );
    }

    public void showSubPic() {
        // A web picture takes priority. Without one, an animation is loaded from assets named
        // after dhlj plus ".gif". With neither, the image view is hidden.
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


    @Override
    public void onStop() {
        super.onStop();
        try {
            // Any exception here, such as one from a null quiz, is swallowed so logging cannot
            // break the lifecycle call.
            LogUtils.e("onStop" + quiz.getSub_id());
        } catch (Exception e) {
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            LogUtils.e("onPause" + quiz.getSub_id());
        } catch (Exception e) {
        }
    }

    /**
     * Counts options in the selected state 12 and returns false with a toast when none are
     * selected.
     */
    public boolean chargeConfirm() {
        boolean result = true;
        int count = 0;
        if (checka.getState() == 12) {
            count++;
        }
        if (checkb.getState() == 12) {
            count++;
        }
        if (checkc.getState() == 12) {
            count++;
        }
        if (checkd.getState() == 12) {
            count++;
        }
        if (count < 2) {
            if (count <= 0) {
                result = false;
                UIUtils.showToastSafe("请至少选择一个答案");
            }
        }
        return result;
    }

    /**
     * The fragment's own done flag, set when grading starts; quiz.isDone is the flag that blocks
     * further taps.
     */
    boolean isDone = false;

    public boolean isDone() {
        return isDone;
    }

    /**
     * Only acts under StartExcerActivity. Online, it uploads the question id with "1" for correct
     * or "2" for wrong, and gotoResult waits for the reply. Offline, it goes straight to
     * gotoResult with no school or ratio data. userPre is created once and reused.
     */
    private void callBackActivity() {
        if (getActivity() instanceof StartExcerActivity) {
            if (NetUtils.isNetworkConnected(getActivity())) {
                if (userPre == null) {
                    userPre = new UserPre(this);
                }
                userPre.uploadQuiz(quiz.getSub_id() + "", isCorrect == 11 ? "1" : "2");
            } else {
                gotoResult(null, null);
            }
        }
    }

    /**
     * Fills the school and percentage labels, then passes correctness, page index, chosen letters
     * and the error ratio to the activity. The cast assumes a StartExcerActivity host, which
     * callBackActivity checks.
     */
    public void gotoResult(String schoolName, String errorRatio) {
        setResult(schoolName, errorRatio);
        switch (isCorrect) {
            case 11:
                ((StartExcerActivity) getActivity()).gotoResult(true, currentpage, getSelction(), errorRatio);
                break;
            case 12:
                ((StartExcerActivity) getActivity()).gotoResult(false, currentpage, getSelction(), errorRatio);
                break;
        }
    }

    boolean vip = false;

    @Override
    public void success(Object obj, int requestCode) {
        super.success(obj, requestCode);
        // Request code 56 carries the upload reply, whose school name and error ratio feed the
        // result view.
        if (requestCode == 56) {
            QuizInfoBean bean = (QuizInfoBean) obj;
            gotoResult(bean.getData().getSchoolName(), bean.getData().getErrorRatio());
        }
    }

    @Override
    public void onFaild(int requestCode, boolean isCancell, Throwable ex) {
        super.onFaild(requestCode, isCancell, ex);
        // A failed request 56 still completes the flow, using local fallbacks.
        if (requestCode == 56) {
            gotoResult(null, null);
        }
    }

    /**
     * Falls back to a fixed default name when no school name is given, and to the quiz's own
     * percentage when no server ratio is given.
     */
    public void setResult(String schoolname, String per) {
        if (schoolname != null && !schoolname.equals("")) {
            school.setText(schoolname);
        } else {
            school.setText("驾考精灵");
        }
        if (per != null && !per.equals("")) {
            text_count_percent.setText(per);
        } else {
            text_count_percent.setText(quiz.getPer());
        }
    }
}
