/*
 * Binds one quiz question into a recycler header item and grades the stored answer on screen. The
 * constructor looks up the views, loads the banner and registers click listeners. toValue stores
 * the callback, context, exam type, mode flag and quiz, then fills picture, title, options and
 * explanation, applies theme colours and finally text sizes. Unless the holder is in exam mode
 * with an unanswered question, setQueResult marks the selected options and hands off to single- or
 * multi-choice grading, which then reveals analysis, skill tips and counts. Clicks on tv_duti,
 * tv_duti2, the picture and tv_hasMore are forwarded to the DoExamCallBack.
 */
package com.dalvirex.jiakaojl.adapter.viewholder;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.jiakaojl.JKapp;
import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.UserData;
import com.dalvirex.jiakaojl.adapter.callback.DoExamCallBack;
import com.dalvirex.jiakaojl.sqlite.bean.Quiz;
import com.dalvirex.jiakaojl.utils.ResUtils;
import com.dalvirex.jiakaojl.utils.ShowImagUtil;
import com.dalvirex.jiakaojl.utils.TextSizeManager;
import com.dalvirex.jiakaojl.utils.ThemeManager;
import com.dalvirex.jiakaojl.view.QueOptionView;

public class DoBrowerHeaderHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    /**
     * Index (0 to 3 for a to d) of the last letter found in the selection by setQueResult; stays
     * -1 until one matches, and doCrrect/doWrong mark the option at this index.
     */
    private int position = -1;

    private Context context;

    private DoExamCallBack doExamCallback;

    /**
     * Passed to UserData.isSvip and isVip to decide how much of the title, options and skill text
     * is shown.
     */
    int examType;
    /**
     * Set to true by both grading paths, setSelected and setMultiSelected.
     */
    boolean isDone = false;
    /**
     * When true, setQueResult shows nothing for a quiz that is not yet done.
     */
    boolean isExam = false;

    /**
     * Explanation text cached by setInfos; showAnylise reads it to decide whether to show the
     * analysis block.
     */
    String infos;
    Quiz quiz;
    ScrollView scroll;
    ImageView exam_ad;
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
    LinearLayout ll_comment;
    LinearLayout ll_analysis;
    LinearLayout ll_skill;
    LinearLayout ll_count;
    LinearLayout header;

    TextView tv_schooljiexi;
    TextView text_analysis;
    TextView text_skill;
    TextView tv_datijiqiao;
    TextView tv_nandian;
    TextView tv_error;
    TextView tv_cheyou;
    TextView tv_tongji;
    TextView tv_cheyouerror;

    TextView text_count_percent;
    TextView text_count_total;
    TextView text_count_error;
    TextView text_count_correct;
    TextView text_count_allerror;

    ImageView exe_image;

    TextView confirm;
    TextView tv_hasMore;
    ImageView image_skill;
    TextView shool;
    TextView tv_duti;
    TextView tv_duti2;

    /**
     * Finds every child view once. Both the banner load and the listener registration run here,
     * before toValue, so context and quiz are still null at this point.
     */
    public DoBrowerHeaderHolder(View itemView) {
        super(itemView);

        scroll = itemView.findViewById(R.id.scroll);
        exam_ad = itemView.findViewById(R.id.exam_ad);
        queinfo = itemView.findViewById(R.id.fragment_doexercise_info);
        optiona = itemView.findViewById(R.id.optiona);
        optionb = itemView.findViewById(R.id.optionb);
        optionc = itemView.findViewById(R.id.optionc);
        optiond = itemView.findViewById(R.id.optiond);
        checka = itemView.findViewById(R.id.checka);
        checkb = itemView.findViewById(R.id.checkb);
        checkc = itemView.findViewById(R.id.checkc);
        checkd = itemView.findViewById(R.id.checkd);
        ll_optiona = itemView.findViewById(R.id.ll_optiona);
        ll_optionb = itemView.findViewById(R.id.ll_optionb);
        ll_optionc = itemView.findViewById(R.id.ll_optionc);
        ll_optiond = itemView.findViewById(R.id.ll_optiond);
        ll_comment = itemView.findViewById(R.id.ll_comment);
        ll_analysis = itemView.findViewById(R.id.ll_analysis);
        ll_skill = itemView.findViewById(R.id.ll_skill);
        ll_count = itemView.findViewById(R.id.ll_count);
        header = itemView.findViewById(R.id.header);

        tv_schooljiexi = itemView.findViewById(R.id.tv_schooljiexi);
        text_analysis = itemView.findViewById(R.id.text_analysis);
        text_skill = itemView.findViewById(R.id.text_skill);
        tv_datijiqiao = itemView.findViewById(R.id.tv_datijiqiao);
        tv_nandian = itemView.findViewById(R.id.tv_nandian);
        tv_error = itemView.findViewById(R.id.tv_error);
        tv_cheyou = itemView.findViewById(R.id.tv_cheyou);
        tv_tongji = itemView.findViewById(R.id.tv_tongji);
        tv_cheyouerror =itemView. findViewById(R.id.tv_cheyouerror);

        text_count_percent = itemView.findViewById(R.id.text_count_percent);
        text_count_total = itemView.findViewById(R.id.text_count_total);
        text_count_error = itemView.findViewById(R.id.text_count_error);
        text_count_correct = itemView.findViewById(R.id.text_count_correct);
        text_count_allerror = itemView.findViewById(R.id.text_count_allerror);

        exe_image = itemView.findViewById(R.id.fragment_doexercise_image);

        confirm = itemView.findViewById(R.id.fragment_doexercise_confirm);
        tv_hasMore = itemView.findViewById(R.id.tv_hasMore);
        image_skill = itemView.findViewById(R.id.image_skill);
        shool = itemView.findViewById(R.id.shool);
        tv_duti = itemView.findViewById(R.id.tv_duti);
        tv_duti2 = itemView.findViewById(R.id.tv_duti2);
        setExam_ad();
        addListener();
    }
    /**
     * Both branches request banner slot 6 with the same drawable resource; only the school id
     * differs, the selected school's id or 0.
     */
    public void setExam_ad() {
        if (UserData.isSelectDshool()) {
            ResUtils.get().getBannerImg(6, UserData.getSchoolId(), exam_ad, R.mipmap.bg_exam_ad);
        } else {
            ResUtils.get().getBannerImg(6, 0, exam_ad, R.mipmap.bg_exam_ad);
        }
    }
    /**
     * Only these four views forward clicks; the option rows and the confirm view get no listener
     * here.
     */
    public void addListener(){
        tv_duti.setOnClickListener(this);
        exe_image.setOnClickListener(this);
        tv_duti2.setOnClickListener(this);
        tv_hasMore.setOnClickListener(this);
    }
    /**
     * A null or empty school name falls back to a fixed label. A null or empty per falls back to
     * quiz.getPer(), so toValue must have bound a quiz first.
     */
    public void setResult(String schoolname,String per){
        if(schoolname!=null&&!schoolname.equals("")){
            shool.setText(schoolname);
        }else {
            shool.setText("学车小助手");
        }
        if(per!=null&&!per.equals("")){
            text_count_percent.setText(per);
        }else {
            text_count_percent.setText(quiz.getPer());
        }
    }
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_duti) {
            if(doExamCallback !=null){
                Log.e("123123","读题回调");
                doExamCallback.onDuTiClick(tv_duti,tv_duti2);
            }

        }else if(v.getId()==R.id.tv_duti2){
            if(doExamCallback !=null) {
                Log.e("123123", "读题回调");
                doExamCallback.onDuTiClick2(tv_duti, tv_duti2);
            }
        }else if(v.getId()==R.id.tv_hasMore){
            boolean isHasMore=false;
            // The new state comes from the current label: if it equals the first label, the label
            // switches to the second and true is passed; any other text switches back and passes
            // false.
            if(tv_hasMore.getText().toString().equals("展开")){
                isHasMore=true;
                tv_hasMore.setText("收起");
            }else {
                isHasMore=false;
                tv_hasMore.setText("展开");
            }
            if(doExamCallback!=null){
                doExamCallback.isOpenOrClose(isHasMore);
            }
        }
        // Handled by a separate if rather than the else-if chain; the picture id never matches the
        // ids above, so at most one branch runs.
        if(v.getId()==R.id.fragment_doexercise_image){
            if(doExamCallback!=null){
                doExamCallback.seeBigPic();
            }
        }
    }

    /**
     * getDimension already returns pixels, which is why every size is set with COMPLEX_UNIT_PX.
     * TextSizeManager picks the dimension resource for the current size setting, textsize1 for
     * most views and textsize2 for confirm. Needs the context set by toValue.
     */
    public void initSize() {
        queinfo.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(
                TextSizeManager.getCurrentSizeRes(context, R.dimen.textsize1)));
        optiona.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(
                TextSizeManager.getCurrentSizeRes(context, R.dimen.textsize1)));
        optionb.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(
                TextSizeManager.getCurrentSizeRes(context, R.dimen.textsize1)));
        optionc.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(
                TextSizeManager.getCurrentSizeRes(context, R.dimen.textsize1)));
        optiond.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(
                TextSizeManager.getCurrentSizeRes(context, R.dimen.textsize1)));
        confirm.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(
                TextSizeManager.getCurrentSizeRes(context, R.dimen.textsize2)));
        tv_nandian.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(
                TextSizeManager.getCurrentSizeRes(context, R.dimen.textsize1)));
        text_analysis.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(
                TextSizeManager.getCurrentSizeRes(context, R.dimen.textsize1)));
        tv_datijiqiao.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(
                TextSizeManager.getCurrentSizeRes(context, R.dimen.textsize1)));
        text_skill.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(
                TextSizeManager.getCurrentSizeRes(context, R.dimen.textsize1)));
        tv_tongji.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(
                TextSizeManager.getCurrentSizeRes(context, R.dimen.textsize1)));
        tv_error.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(
                TextSizeManager.getCurrentSizeRes(context, R.dimen.textsize1)));
        tv_cheyouerror.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(
                TextSizeManager.getCurrentSizeRes(context, R.dimen.textsize1)));
        tv_cheyou.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(
                TextSizeManager.getCurrentSizeRes(context, R.dimen.textsize1)));
    }

    /**
     * Colours come from ThemeManager, which maps each base colour resource to the current theme's
     * variant. Option rows alternate: a and c use baise, b and d use backmodel.
     */
    public void initTheme() {
        scroll.setBackgroundColor(context.getResources().getColor(ThemeManager.getCurrentThemeRes(context, R.color.white)));
        header.setBackgroundColor(context.getResources().getColor(ThemeManager.getCurrentThemeRes(context, R.color.backmodel)));
        ll_optiona.setBackgroundColor(context.getResources().getColor(ThemeManager.getCurrentThemeRes(context, R.color.baise)));
        ll_optionb.setBackgroundColor(context.getResources().getColor(ThemeManager.getCurrentThemeRes(context, R.color.backmodel)));
        ll_optionc.setBackgroundColor(context.getResources().getColor(ThemeManager.getCurrentThemeRes(context, R.color.baise)));
        ll_optiond.setBackgroundColor(context.getResources().getColor(ThemeManager.getCurrentThemeRes(context, R.color.backmodel)));
        queinfo.setTextColor(context.getResources().getColor(ThemeManager.getCurrentThemeRes(context, R.color.judge)));
        optiona.setTextColor(context.getResources().getColor(ThemeManager.getCurrentThemeRes(context, R.color.judge)));
        optionb.setTextColor(context.getResources().getColor(ThemeManager.getCurrentThemeRes(context, R.color.judge)));
        optionc.setTextColor(context.getResources().getColor(ThemeManager.getCurrentThemeRes(context, R.color.judge)));
        optiond.setTextColor(context.getResources().getColor(ThemeManager.getCurrentThemeRes(context, R.color.judge)));
        tv_schooljiexi.setTextColor(context.getResources().getColor(ThemeManager.getCurrentThemeRes(context, R.color.c66)));
        tv_nandian.setTextColor(context.getResources().getColor(ThemeManager.getCurrentThemeRes(context, R.color.c33)));
        text_analysis.setTextColor(context.getResources().getColor(ThemeManager.getCurrentThemeRes(context, R.color.c66)));
        tv_datijiqiao.setTextColor(context.getResources().getColor(ThemeManager.getCurrentThemeRes(context, R.color.c33)));
        text_skill.setTextColor(context.getResources().getColor(ThemeManager.getCurrentThemeRes(context, R.color.c66)));
        tv_tongji.setTextColor(context.getResources().getColor(ThemeManager.getCurrentThemeRes(context, R.color.c33)));
        tv_error.setTextColor(context.getResources().getColor(ThemeManager.getCurrentThemeRes(context, R.color.c33)));
        tv_cheyou.setTextColor(context.getResources().getColor(ThemeManager.getCurrentThemeRes(context, R.color.c33)));
        text_count_total.setTextColor(context.getResources().getColor(ThemeManager.getCurrentThemeRes(context, R.color.c33)));
        tv_cheyouerror.setTextColor(context.getResources().getColor(ThemeManager.getCurrentThemeRes(context, R.color.c33)));
        // setOptions resets every option mark to state 11 and rewrites the option text.
        // setQueResult therefore runs again to restore the marks, and checkTextSpan re-applies the
        // title and option spans.
        setOptions();
        if (quiz != null) {
            setQueResult();
        }
        checkTextSpan();
    }

    /**
     * For SVIP users the title, options and skill text get word highlighting from the quiz's
     * *_words fields. Other users get the title image span only, plain option text, and either the
     * skill text (VIP) or a fixed prompt.
     */
    public void checkTextSpan() {
        if (UserData.isSvip(examType)) {
            ResUtils.get().setTextImageSpan(context, queinfo, "  " + quiz.getSub_titles(),
                    ResUtils.get().getImageId(quiz.getSub_type()), UIUtils.dip2px(55.5F), UIUtils.dip2px(19), quiz.getTitle_words(), ResUtils.get().getWordsColor(1), false);
            // Sub type 1 shows only options a and b, and here even those keep the plain text
            // written by setOptions.
            if (quiz.getSub_type() != 1) {
                ResUtils.get().setTextSpan(optiona, quiz.getOpta(), quiz.getOpta_words(), ResUtils.get().getWordsColor(4), false);
                ResUtils.get().setTextSpan(optionb, quiz.getOptb(), quiz.getOptb_words(), ResUtils.get().getWordsColor(4), false);
                ResUtils.get().setTextSpan(optionc, quiz.getOptc(), quiz.getOptc_words(), ResUtils.get().getWordsColor(4), false);
                ResUtils.get().setTextSpan(optiond, quiz.getOptd(), quiz.getOptd_words(), ResUtils.get().getWordsColor(4), false);
            }
            ResUtils.get().setTextSpan(text_skill, quiz.getDtjq(), quiz.getJq_words(), ResUtils.get().getWordsColor(1), false);
        } else {
            ResUtils.get().setTextImageSpan(context, queinfo, "  " + quiz.getSub_titles(),
                    ResUtils.get().getImageId(quiz.getSub_type()), UIUtils.dip2px(55.5F), UIUtils.dip2px(19));
            queinfo.setTextColor(context.getResources().getColor(ThemeManager.getCurrentThemeRes(context, R.color.judge)));
            optiona.setTextColor(context.getResources().getColor(ThemeManager.getCurrentThemeRes(context, R.color.judge)));
            optionb.setTextColor(context.getResources().getColor(ThemeManager.getCurrentThemeRes(context, R.color.judge)));
            optionc.setTextColor(context.getResources().getColor(ThemeManager.getCurrentThemeRes(context, R.color.judge)));
            optiond.setTextColor(context.getResources().getColor(ThemeManager.getCurrentThemeRes(context, R.color.judge)));
            optiona.setText(quiz.getOpta());
            optionb.setText(quiz.getOptb());
            optionc.setText(quiz.getOptc());
            optiond.setText(quiz.getOptd());
            text_skill.setTextColor(context.getResources().getColor(ThemeManager.getCurrentThemeRes(context, R.color.c66)));
            // For a VIP with an empty skill text, text_skill keeps whatever it held before.
            boolean isdtjq = (quiz != null && quiz.getDtjq() != null && !quiz.getDtjq().equals(""));
            if (UserData.isVip(examType)) {
                if (isdtjq) {
                    text_skill.setText(quiz.getDtjq());
                }
            } else {
                text_skill.setText("开通VIP可查看全部试题答题技巧");
            }
        }
    }

    /**
     * Call order matters: initQueInfo needs the quiz, initTheme reruns option setup and grading on
     * top of it, and initSize needs the context stored just above.
     */
    public void toValue(DoExamCallBack callback, Context context, int examType, boolean isExam, Quiz quiz) {
        this.context = context;
        this.doExamCallback = callback;
        this.examType = examType;
        this.isExam = isExam;
        this.quiz = quiz;
        initQueInfo();
        initTheme();
        initSize();
    }

    /**
     * A null quiz stops here, but initTheme, which toValue calls next, still reads quiz through
     * setOptions and checkTextSpan.
     */
    public void initQueInfo() {
        if (quiz == null) {
            return;
        }
        setImage();
        setOptions();
        setInfos();
        setQueResult();
    }

    /**
     * position holds the last selected option. It is marked with state 14 and the correct letter
     * with 13. Example: selection "b", answer "A" gives checkb 14 and checka 13. With position -1,
     * only the correct letter is marked.
     */
    public void doWrong(String answer) {
        //当前错误的选项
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
        //正确的答案
        if (answer.equals("a")) {
            checka.setBac(13, this.position);
        }
        if (answer.equals("b")) {
            checkb.setBac(13, this.position);
        }
        if (answer.equals("c")) {
            checkc.setBac(13, this.position);
        }
        if (answer.equals("d")) {
            checkd.setBac(13, this.position);
        }
        showAnylise();
        skillCharge();
        showCount();
    }

    /**
     * Outside exam mode an answered and an unanswered quiz are both graded here, which is how
     * browsing shows results.
     */
    private void setQueResult() {
        if (isExam && !quiz.isDone()) {
            return;
        }
        String selection = quiz.getSelection();
        // With no stored selection, the correct answer is copied in, so the quiz is then graded as
        // answered correctly.
        if (selection == null || selection.equals("")) {
            selection = quiz.getAnswer();
            quiz.setSelection(quiz.getAnswer());
        }
        // Each character maps to one option and gets state 12, and position ends on the last
        // match. "√" and "×" count as a and b for true/false items. Example: "ac" marks a and c
        // and leaves position at 2.
        int length = selection.length();
        for (int i = 0; i < length; i++) {
            String para = selection.substring(i, i + 1).toLowerCase();
            if (para.equals("a") | para.equals("√")) {
                position = 0;
                checka.setBac(12, 0);

            } else if (para.equals("b") | para.equals("×")) {
                position = 1;
                checkb.setBac(12, 1);
            } else if (para.equals("c")) {
                position = 2;
                checkc.setBac(12, 2);
            } else if (para.equals("d")) {
                position = 3;
                checkd.setBac(12, 3);
            }
        }
        // Sub types 1 and 2 use single-answer grading against position; any other type checks
        // every option with containAnswer.
        if ((quiz.getSub_type() == 1) | (quiz.getSub_type() == 2)) {
            setSelected();
        } else {
            setMultiSelected();
        }
    }

    /**
     * The lowercased answer is compared with the selection as stored. A match goes to doCrrect,
     * anything else to doWrong with the correct letter. The quiz is then flagged done, so a later
     * exam-mode pass is not skipped.
     */
    public void setSelected() {
        isDone = true;
        String correct = quiz.getAnswer().toLowerCase();
        if (correct.equals(quiz.getSelection())) {
            doCrrect();
        } else {
            doWrong(correct);
        }
        quiz.setDone(true);
    }

    /**
     * Example: selection "ac", answer "AB". a was selected and is correct, so it gets 13. b is
     * correct but not selected, so it gets 15. c was selected but is wrong, so it gets 14. d is
     * left unchanged.
     */
    public void setMultiSelected() {
        isDone = true;
        String correct = quiz.getAnswer().toLowerCase();
        containAnswer(checka, correct, "a", 0);
        containAnswer(checkb, correct, "b", 1);
        containAnswer(checkc, correct, "c", 2);
        containAnswer(checkd, correct, "d", 3);
        doMultiWrong();
    }

    /**
     * Same three reveal steps as doCrrect and doWrong, with skillCharge run first.
     */
    private void doMultiWrong() {
        skillCharge();
        showAnylise();
        showCount();
    }

    /**
     * Membership is tested with String.contains on the lowercased answer. Returns false for a
     * selected wrong letter (state 14) or an unselected correct one (state 15), and true
     * otherwise. The parameters queinfo and position shadow the fields of the same name.
     */
    public boolean containAnswer(QueOptionView queinfo, String correct, String answer, int position) {

        if (queinfo.getState() == 12) {
            if (!correct.contains(answer)) {
                queinfo.setBac(14, position);
                return false;
            } else {
                queinfo.setBac(13, position);
            }
        } else {
            if (correct.contains(answer)) {
                queinfo.setBac(15, position);
                return false;
            }
        }
        return true;
    }

    /**
     * The skill block is hidden only when both the skill text and the skill picture are empty.
     * Non-VIP users see a fixed prompt in place of the picture. checkTextSpan then runs again and
     * may overwrite text_skill according to the SVIP/VIP rules.
     */
    public void skillCharge() {
        boolean isdtjq = (quiz != null) && (quiz.getDtjq() != null) && (!quiz.getDtjq().equals(""));
        boolean isjqtp = (quiz != null) && (quiz.getJqtp() != null) && (!quiz.getJqtp().equals(""));
        if (!isdtjq && !isjqtp) {
            ll_skill.setVisibility(View.GONE);
        } else {
            ll_skill.setVisibility(View.VISIBLE);
            if (UserData.isVip(examType)) {
                showSkill(isdtjq, isjqtp);
            } else {
                image_skill.setVisibility(View.GONE);
                text_skill.setText("开通VIP可查看全部试题答题技巧");
            }
        }
        checkTextSpan();
    }

    /**
     * Text and picture visibility follow their own flags independently. The picture is taken from
     * ShowImagUtil when it returns a bitmap; otherwise Glide loads it from the remote upload path,
     * with ic_trans shown on error.
     */
    private void showSkill(boolean isdtjq, boolean isjqtp) {
        if (isdtjq) {
            text_skill.setVisibility(View.VISIBLE);
        } else {
            text_skill.setVisibility(View.GONE);
        }
        if (isjqtp) {
            if (ShowImagUtil.showWebImgNoSize(quiz.getJqtp()) != null) {
                image_skill.setImageBitmap(ShowImagUtil.showWebImgNoSize(quiz.getJqtp()));
            } else {
                Glide.with(JKapp.getApplication()).load("https://img.quizhost.example/jkjl/app/NkSubject/showImgByPath?filePath=static/upload/" + quiz.getJqtp()).error(R.mipmap.ic_trans).into(image_skill);
            }
            image_skill.setVisibility(View.VISIBLE);
        } else {
            image_skill.setVisibility(View.GONE);
        }
    }

    /**
     * Only the option at position is marked with 13. In multi-choice this method is not used;
     * containAnswer marks each option instead.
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
        showAnylise();
        skillCharge();
        showCount();
    }

    /**
     * The total is the sum of the error and correct counts, for example 3 + 7 shows 10.
     * Errornumber is shown separately and is not part of the total.
     */
    private void showCount() {
        int errorcount = quiz.getErrorcount();
        int correctcount = quiz.getCorrectcount();
        text_count_allerror.setText(quiz.getErrornumber() + "");
        text_count_error.setText(errorcount + "");
        text_count_correct.setText(correctcount + "");
        text_count_total.setText(errorcount + correctcount + "");
        ll_count.setVisibility(View.VISIBLE);
    }

    /**
     * Only ever makes the analysis block visible; hiding it for an empty explanation is done
     * earlier by setInfos.
     */
    private void showAnylise() {
        if (infos != null && !infos.equals("")) {
            ll_analysis.setVisibility(View.VISIBLE);
        }
    }

    /**
     * For sub type 1 only options a and b are filled. c and d are set GONE here, and VISIBLE for
     * any other type.
     */
    private void setOptions() {
        // Writes texts a and b and resets their marks to state 11; c and d are filled only when
        // they are visible.
        confirm.setVisibility(View.GONE);
        optiona.setText(quiz.getOpta());
        checka.setBac(11, 0);
        optionb.setText(quiz.getOptb());
        checkb.setBac(11, 1);

        if (quiz.getSub_type() == 1) {
            ll_optionc.setVisibility(View.GONE);
            ll_optiond.setVisibility(View.GONE);
        } else {
            ll_optionc.setVisibility(View.VISIBLE);
            ll_optiond.setVisibility(View.VISIBLE);
            optionc.setText(quiz.getOptc());
            checkc.setBac(11, 2);
            optiond.setText(quiz.getOptd());
            checkd.setBac(11, 3);
        }
    }

    /**
     * Caches the explanation in infos so that showAnylise can test it later, after grading.
     */
    private void setInfos() {
        infos = quiz.getInfos();
        if (infos != null && !infos.equals("")) {
            text_analysis.setText(infos);
        } else {
            ll_analysis.setVisibility(View.GONE);
        }
    }

    /**
     * The title is prefixed with two spaces and drawn with the image for the quiz's sub type at
     * 55.5 by 19 dp.
     */
    private void setImage() {
        showSubPic();
        ResUtils.get().setTextImageSpan(context, queinfo, "  " + quiz.getSub_titles(),
                ResUtils.get().getImageId(quiz.getSub_type()), UIUtils.dip2px(55.5F), UIUtils.dip2px(19));

    }

    /**
     * sub_pic takes priority over dhlj. Each source tries a local bitmap or asset first and falls
     * back to a Glide load from the remote upload path, with ic_trans shown on error.
     */
    public void showSubPic() {
        if (quiz == null) {
            return;
        }
        if (quiz.getSub_pic() != null && !quiz.getSub_pic().equals("")) {
            Bitmap bitmap = ShowImagUtil.showWebImg(quiz.getSub_pic());
            if (bitmap != null) {
                exe_image.setImageBitmap(bitmap);
            } else {
                Glide.with(JKapp.getApplication()).load("https://img.quizhost.example/jkjl/app/NkSubject/showImgByPath?filePath=static/upload/" + quiz.getSub_pic()).error(R.mipmap.ic_trans).into(exe_image);
            }
            exe_image.setVisibility(View.VISIBLE);
        } else {
            // A dhlj of "1" is treated like an empty value and hides the picture.
            if (quiz.getDhlj() == null || quiz.getDhlj().equals("") || quiz.getDhlj().equals("1")) {
                exe_image.setVisibility(View.GONE);
            } else {
                // A name that already ends in ".gif" is used as is; any other name has ".gif"
                // appended, so "turn" looks for "turn.gif" in the assets before trying the remote
                // path.
                if (quiz.getDhlj().endsWith(".gif")) {
                    byte[] g = ShowImagUtil.getGifFromAssetsFile(quiz.getDhlj());
                    if (g != null) {
                        Glide.with(JKapp.getApplication()).asDrawable().load(g).error(R.mipmap.ic_trans).into(exe_image);
                    } else {
                        Glide.with(JKapp.getApplication()).load("https://img.quizhost.example/jkjl/app/NkSubject/showImgByPath?filePath=static/upload/" + quiz.getDhlj()).error(R.mipmap.ic_trans).into(exe_image);
                    }
                } else {
                    byte[] g = ShowImagUtil.getGifFromAssetsFile(quiz.getDhlj() + ".gif");
                    if (g != null) {
                        Glide.with(JKapp.getApplication()).asDrawable().load(g).error(R.mipmap.ic_trans).into(exe_image);
                    } else {
                        Glide.with(JKapp.getApplication()).load("https://img.quizhost.example/jkjl/app/NkSubject/showImgByPath?filePath=static/upload/" + quiz.getDhlj() + ".gif").error(R.mipmap.ic_trans).into(exe_image);
                    }
                }
                exe_image.setVisibility(View.VISIBLE);
            }
        }
    }
}
