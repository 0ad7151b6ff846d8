/*
 * Renders one exam question, taken from the host StartExamActivity at the page index passed in the
 * arguments. It lets the user pick options, grades the picks against the quiz answer and hands the
 * outcome back to the activity. initData runs setImage, setInfos and setOptions in that order,
 * because setImage fixes the question mode in state, and setOptions and onClick both read it. As
 * this class uses them, option view states are 11 unpicked, 12 picked, 13 shown correct, 14 shown
 * wrong, and 15 a correct option left unpicked. Single-choice and true/false questions are graded
 * on the first tap, while multi-choice waits for the confirm button, and callBackActivity then
 * uploads the result when online and leads on to the result view.
 */
package com.dalvirex.jiakaojl.fragment;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvirex.baseproject.utils.HtmlUtils;
import com.dalvirex.baseproject.utils.ImagLoaderUtils;
import com.dalvirex.baseproject.utils.NetUtils;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.dblib.quiz.Quiz;
import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.UserData;
import com.dalvirex.jiakaojl.activity.exam.StartExamActivity;
import com.dalvirex.jiakaojl.base.JKExerciseFragment;
import com.dalvirex.jiakaojl.bean.QuizInfoBean;
import com.dalvirex.jiakaojl.pre.UserPre;
import com.dalvirex.jiakaojl.view.QueOptionView;
import com.dalvirex.jiakaojl.view.imageviewex.ImageViewEx;

public class DoExamFragment extends JKExerciseFragment implements View.OnClickListener {
    TextView queinfo, optiona, optionb, optionc, optiond, confirm;
    LinearLayout ll_optiona, ll_optionb, ll_optionc, ll_optiond, ll_analysis, ll_skill, ll_count;
    TextView text_analysis, text_skill, text_count_total, text_count_error,
            text_count_percent, text_count_correct, shool;
    QueOptionView checka, checkb, checkc, checkd;
    ImageViewEx exe_image;
    ImageView image_skill;
    String infos;
    TextView exer_svip_msg;
    ImageView exam_ad;
    UserPre userPre;

    /**
     * Loads the ad image into exam_ad with bg_exam_ad as the placeholder. It passes the logged-in
     * user's school id when a school is selected, and 0 otherwise.
     */
    public void setExam_ad() {
        if (UserData.isSelectDshool()) {
            ImagLoaderUtils.showImage("http://203.0.113.1:8899/jkjl/api/driverschool/getIndexImage?examType=6&schoolId=" + UserData.getLogin().getData().getSchoolId(), exam_ad, R.mipmap.bg_exam_ad);
        } else {
            ImagLoaderUtils.showImage("http://203.0.113.1:8899/jkjl/api/driverschool/getIndexImage?examType=6&schoolId=0", exam_ad, R.mipmap.bg_exam_ad);
        }
    }

    /**
     * 获取vip权限，问题不是题库中都是vip问题，所以有以下判断
     *
     * @return 是否有查看权限
     */
    public boolean getVip() {
        // When the exam type is 1 and the quiz is marked recovery, rights are checked against type
        // 5 instead of the quiz's own type. Both the super-VIP and the VIP checks follow this
        // rule.
        if (quiz.getExam_type() == 1 && quiz.isRecovery()) {
            vip = this.isSvip(5);
        } else {
            vip = this.isSvip(quiz.getExam_type());
        }
        // 如果为vip无需执行下面的内容
        if (!vip) {
            // Without super VIP, plain VIP grants access only to questions where isSetquestions is
            // true. Example: a VIP user without super VIP gets false on a question whose
            // isSetquestions is false.
            if (quiz.isSetquestions()) {
                if (quiz.getExam_type() == 1 && quiz.isRecovery()) {
                    vip = this.isVip(5);
                } else {
                    vip = this.isVip(quiz.getExam_type());
                }
            } else {
                vip = false;
            }
        }
        return vip;
    }

    private int state = 10;//10:单选 11:判断 12:多选
    private int currentpage = 0;
    /**
     * Index 0 to 3 of the option last tapped, matching ans. It is -1 until a tap, and setSelected
     * indexes ans with it.
     */
    private int position = -1;
    private String[] ans = {"a", "b", "c", "d"};
    /**
     * Grading outcome: 13 before grading, 11 after a correct answer and 12 after a wrong one.
     * gotoResult navigates nowhere while it is still 13.
     */
    private int isCorrect = 13;
    Quiz quiz;
    /**
     * Set by both grading paths and exposed through isDone(). onClick itself checks quiz.isDone()
     * instead.
     */
    boolean isDone = false;
    boolean vip = false;

    @Override
    public int setLayoutId() {
        return R.layout.fragment_doexercise;
    }

    @Override
    public void initView(View view) {
        // Reads the page index, then asks StartExamActivity for the matching quiz. Under any other
        // host, quiz stays null and initQueInfo draws nothing.
        currentpage = getArguments().getInt("position");
        if (getActivity() instanceof StartExamActivity) {
            quiz = ((StartExamActivity) getActivity()).getQuiz(currentpage);
        }
        exer_svip_msg = findView(R.id.exer_svip_msg);
        exam_ad = findView(R.id.exam_ad);
        queinfo = findView(R.id.fragment_doexercise_info);
        optiona = findView(R.id.optiona);
        optionb = findView(R.id.optionb);
        optionc = findView(R.id.optionc);
        optiond = findView(R.id.optiond);

        checka = findView(R.id.checka);
        checkb = findView(R.id.checkb);
        checkc = findView(R.id.checkc);
        checkd = findView(R.id.checkd);

        ll_optiona = findView(R.id.ll_optiona);
        ll_optionb = findView(R.id.ll_optionb);
        ll_optionc = findView(R.id.ll_optionc);
        ll_optiond = findView(R.id.ll_optiond);

        ll_analysis = findView(R.id.ll_analysis);
        ll_skill = findView(R.id.ll_skill);
        ll_count = findView(R.id.ll_count);
        text_analysis = findView(R.id.text_analysis);
        text_skill = findView(R.id.text_skill);
        text_count_percent = findView(R.id.text_count_percent);
        text_count_total = findView(R.id.text_count_total);
        text_count_error = findView(R.id.text_count_error);
        text_count_correct = findView(R.id.text_count_correct);

        exe_image = findView(R.id.fragment_doexercise_image);
        confirm = findView(R.id.fragment_doexercise_confirm);
        image_skill = findView(R.id.image_skill);
        shool = findView(R.id.shool);

        // Runs after the view lookups, because the image loader needs exam_ad bound.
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

    public void initQueInfo() {
        // Order matters here: setImage sets state, which setOptions reads to show or hide the
        // confirm button.
        if (quiz != null) {
            setImage();
            setInfos();
            setOptions();
        }
    }

    @Override
    public void onClick(View v) {
        // Once the quiz is marked done, taps are ignored, so an answer is graded at most once.
        if (!quiz.isDone()) {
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
                // Confirm is only visible in multi-choice mode. Grading runs only if chargeConfirm
                // finds at least one pick.
                case R.id.fragment_doexercise_confirm:
                    shut = true;
                    if (chargeConfirm()) {
                        setMultiSelected();
                    }
                    break;
            }
            // Tapping an option toggles its view between 11 and 12. Views already in a graded
            // state (13, 14, 15) are left as they are.
            if (!shut) {
                if (qov.getState() == 11) {
                    qov.setBac(12, position);
                } else if (qov.getState() == 12) {
                    qov.setBac(11, position);
                }
                // In single-choice and true/false modes the tap grades at once. In multi-choice
                // mode (12), picks accumulate until confirm is pressed.
                switch (state) {
                    case 10:
                    case 11:
                        setSelected();
                        break;
                    default:
                }

            }
        }

    }

    /**
     * 获取当前题目被选中的答案
     *
     * @return 选中的选项字母
     */
    public String getSelction() {
        StringBuilder selection = new StringBuilder();
        // After multi-choice grading, 13 and 14 mark exactly the options the user picked, since a
        // missed correct option gets 15. In the other modes the picked option is reported, which
        // is 13 after a correct answer and 14 after a wrong one.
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
            if (checka.getState() == (isCorrect == 11 ? 13 : 14)) {
                selection.append("a");
            }
            if (checkb.getState() == (isCorrect == 11 ? 13 : 14)) {
                selection.append("b");
            }
            if (checkc.getState() == (isCorrect == 11 ? 13 : 14)) {
                selection.append("c");
            }
            if (checkd.getState() == (isCorrect == 11 ? 13 : 14)) {
                selection.append("d");
            }
        }
        return selection.toString();
    }

    public void setMultiSelected() {
        isDone = true;
        // Lower-cased so that a stored answer such as "AB" matches the lower-case letters passed
        // to containAnswer.
        String answer = quiz.getAnswer().toLowerCase();
        boolean iswrong;
        // 非短路与：每个选项都要更新显示状态
        if (containAnswer(checka, answer, "a", 0) & containAnswer(checkb, answer, "b", 1)
                & containAnswer(checkc, answer, "c", 2) & containAnswer(checkd, answer, "d", 3)) {
            iswrong = false;
        } else {
            iswrong = true;
        }
        // Example: with answer "ab" and a and c picked, a becomes 13, b 15, c 14 and d is
        // untouched. Two checks fail, so the answer counts as wrong.
        if (iswrong) {
            isCorrect = 12;
            doMultiWrong();
        } else {
            isCorrect = 11;
            doMultiCorrect();
        }
        // callBackActivity has already run inside doMultiCorrect or doMultiWrong before the quiz
        // is marked done here.
        quiz.setDone(true);
    }

    private void doMultiCorrect() {
        callBackActivity();
    }

    private void doMultiWrong() {
        // A wrong multi-choice answer reveals the skill tips, the analysis and the attempt counts
        // before reporting.
        skillCharge();
        showAnylise();
        showCount();
        callBackActivity();
    }

    /**
     * 显示答题技巧
     */
    public void skillCharge() {
        // The skill panel is hidden when both the tip text and the tip image are empty. It is
        // shown only when getVip passes; otherwise ll_skill keeps whatever visibility it had.
        boolean isdtjq = false;
        boolean isjqtp = false;
        if (quiz != null && quiz.getDtjq() != null && !quiz.getDtjq().equals("")) {
            isdtjq = true;
        }
        if (quiz != null && quiz.getJqtp() != null && !quiz.getJqtp().equals("")) {
            isjqtp = true;
        }
        if (!isdtjq && !isjqtp) {
            ll_skill.setVisibility(View.GONE);
        } else {
            if (getVip()) {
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
     * Marks one option after a multi-choice submit and returns whether the option agrees with the
     * answer. Picked and in the answer gives 13 and true; picked but not in it gives 14 and false;
     * unpicked but in it gives 15 and false; unpicked and not in it stays unchanged and returns
     * true. Membership is a String.contains test on the letter.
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

    public void setSelected() {
        isDone = true;
        String answer = quiz.getAnswer().toLowerCase();
        // Single-choice and true/false answers are compared as a whole string with the tapped
        // letter, so the stored answer must be exactly that one letter to count as correct.
        if (answer.equals(ans[position])) {
            isCorrect = 11;
            doCrrect();
        } else {
            isCorrect = 12;
            doWrong(answer);
        }
        quiz.setDone(true);
        // Both outcomes report to the activity only after the quiz is marked done.
        callBackActivity();
    }

    /**
     * 答题错误处理
     *
     * @param answer 正确答案
     */
    public void doWrong(String answer) {
        // Marks the tapped option wrong first, then marks the option named by the answer correct.
        // getSelction later reads these 13/14 states.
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
     * A correct single answer only marks the tapped option; no analysis, tips or counts are shown.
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
        }

    }

    /**
     * 显示错误次数
     */
    private void showCount() {
        // Only wrong-answer paths call this, so the current attempt is added as one more error.
        // Example: 2 stored errors and 3 correct show 3 errors, 3 correct and 6 in total.
        int errorcount = quiz.getErrorcount();
        int correctcount = quiz.getCorrectcount();
        text_count_error.setText(errorcount + 1 + "");
        text_count_correct.setText(correctcount + "");
        text_count_total.setText(correctcount + 1 + errorcount + "");
        ll_count.setVisibility(View.VISIBLE);
    }

    /**
     * 显示解析
     */
    private void showAnylise() {
        // The analysis panel appears only if setInfos found text; otherwise it stays GONE as
        // setInfos left it.
        if (infos != null && !infos.equals("")) {
            ll_analysis.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置题目的选项
     */
    private void setOptions() {
        // Only multi-choice questions need an explicit submit button.
        if (state == 12) {
            confirm.setVisibility(View.VISIBLE);
        } else {
            confirm.setVisibility(View.GONE);
        }
        optiona.setText(quiz.getOpta());
        checka.setBac(11, 0);
        optionb.setText(quiz.getOptb());
        checkb.setBac(11, 1);
        // Sub type 1 (true/false) has two options, so views c and d are hidden and are never reset
        // to 11.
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
     * 设置解析
     */
    private void setInfos() {
        infos = quiz.getInfos();
        if (infos != null && !infos.equals("")) {
            text_analysis.setText(infos);
        } else {
            ll_analysis.setVisibility(View.GONE);
        }
        // The label follows the same split as getVip: plain VIP suffices only when isSetquestions
        // is true.
        if (quiz.isSetquestions()) {
            exer_svip_msg.setText("VIP专享");
        } else {
            exer_svip_msg.setText("至尊VIP专享");
        }
    }

    /**
     * 设置问题情况
     */
    private void setImage() {
        int imageid = 0;
        // Sub type 1 maps to true/false, 3 to multi-choice and anything else to single-choice. The
        // matching icon is prefixed to the title through HtmlUtils.descString, and the image
        // getter is sized from dimens x111 and x38.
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
        queinfo.setText(Html.fromHtml(HtmlUtils.descString(imageid, "  " + quiz.getSub_titles()),
                HtmlUtils.getImageGetterInstance(getContext(), (int) getResources().getDimension(R.dimen.x111),
                        (int) getResources().getDimension(R.dimen.x38)), null));
    }

    public void showSubPic() {
        // A static picture takes precedence over an animation. The animation is read from an
        // assets file named by dhlj plus ".gif".
        if (quiz.getSub_pic() != null && !quiz.getSub_pic().equals("")) {
            exe_image.setImageBitmap(showWebImg(quiz.getSub_pic()));
            exe_image.setVisibility(View.VISIBLE);
        } else {
            if (quiz.getDhlj() != null && !quiz.getDhlj().equals("")) {
                exe_image.setSource(getGifFromAssetsFile(quiz.getDhlj() + ".gif"));
                exe_image.setVisibility(View.VISIBLE);
            } else {
                exe_image.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 检查多选题是否至少选择了一个答案
     *
     * @return 是否可以提交
     */
    public boolean chargeConfirm() {
        boolean isdo = true;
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
        // This condition holds only when count is 0, so a single pick is enough to submit.
        if (count < 2 && !(count > 0)) {
            UIUtils.showToastSafe("请至少选择一个答案");
            isdo = false;
        }
        return isdo;
    }


    public boolean isDone() {
        return isDone;
    }


    /**
     * 回调给Activity
     */
    private void callBackActivity() {
        // Runs only under StartExamActivity. Online, it uploads the sub id with "1" for correct or
        // "2" for wrong; a correct answer moves on at once, while a wrong one waits for success or
        // onFaild with request code 56. Offline, it moves on at once with no school name or error
        // ratio.
        if (getActivity() instanceof StartExamActivity) {
            if (NetUtils.isNetworkConnected(getActivity())) {
                if (userPre == null) {
                    userPre = new UserPre(this);
                }
                userPre.uploadQuiz(quiz.getSub_id() + "", isCorrect == 11 ? "1" : "2");
                if (isCorrect == 11) {
                    gotoResult(null, null);
                }
            } else {
                gotoResult(null, null);
            }
        }
    }

    public void gotoResult(String schoolName, String errorRatio) {
        // Fills the school and percent labels before the activity is told the outcome, together
        // with the picked letters from getSelction.
        setResult(schoolName, errorRatio);
        switch (isCorrect) {
            case 11:
                ((StartExamActivity) getActivity()).gotoResult(true, currentpage, getSelction(), errorRatio);
                break;
            case 12:
                ((StartExamActivity) getActivity()).gotoResult(false, currentpage, getSelction(), errorRatio);
                break;
        }
    }

    @Override
    public void success(Object obj, int requestCode) {
        super.success(obj, requestCode);
        // The code-56 response carries the school name and error ratio. Only wrong answers use it,
        // since correct ones already called gotoResult from callBackActivity.
        if (requestCode == 56) {
            QuizInfoBean bean = (QuizInfoBean) obj;
            if (isCorrect != 11) {
                gotoResult(bean.getData().getSchoolName(), bean.getData().getErrorRatio());
            }
        }
    }

    @Override
    public void onFaild(int requestCode, boolean isCancell, Throwable ex) {
        super.onFaild(requestCode, isCancell, ex);
        // On failure, a wrong answer still proceeds, and setResult falls back to its defaults.
        if (requestCode == 56 && isCorrect != 11) {
            gotoResult(null, null);
        }
    }

    public void setResult(String schoolname, String per) {
        // A null or empty school name falls back to a fixed default text. A null or empty ratio
        // falls back to quiz.getPer().
        if (schoolname != null && !schoolname.equals("")) {
            shool.setText(schoolname);
        } else {
            shool.setText("驾考精灵");
        }
        if (per != null && !per.equals("")) {
            text_count_percent.setText(per);
        } else {
            text_count_percent.setText(quiz.getPer());
        }
    }
}
