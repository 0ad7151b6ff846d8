/*
 * Renders one quiz question into a RecyclerView row: the title, up to four option rows, a picture
 * or animation, and the analysis, skill and statistics panels that appear once the question is
 * answered. toValue stores the callback, quiz and access flags, then initQueInfo works out the
 * question kind, loads the picture and replays any saved answer, after which initTheme and
 * initSize apply the current colours and text sizes. Clicks arrive in onClick. Single-choice and
 * true/false questions are graded on the first tap, while multi-choice taps only toggle marks
 * until the confirm button grades them. Grading writes the selection and done flag back into the
 * Quiz, reveals the result panels and, for an answer given live, reports the selection and result
 * code through DoExamCallBack.
 */
package com.dalvirex.jiakaojl.adapter.viewholder;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.jiakaojl.JKapp;
import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.UserData;
import com.dalvirex.jiakaojl.adapter.callback.DoExamCallBack;
import com.dalvirex.jiakaojl.sqlite.bean.Quiz;
import com.dalvirex.jiakaojl.utils.Logs;
import com.dalvirex.jiakaojl.utils.ResUtils;
import com.dalvirex.jiakaojl.utils.ShowImagUtil;
import com.dalvirex.jiakaojl.utils.TextSizeManager;
import com.dalvirex.jiakaojl.utils.ThemeManager;
import com.dalvirex.jiakaojl.view.QueOptionView;

/**
 * The holder is the click listener for its own views, so every tap reaches onClick. The grading
 * fields below describe whichever quiz was last passed to toValue.
 */
public class DoExamHeaderHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    ScrollView scroll;
    TextView queinfo;
    TextView optiona;
    TextView optionb;
    TextView optionc;
    TextView optiond;
    QueOptionView checka;
    QueOptionView checkb;
    QueOptionView checkc;
    QueOptionView checkd;
    ImageView exam_ad;
    LinearLayout ll_optiona;
    LinearLayout ll_optionb;
    LinearLayout ll_optionc;
    LinearLayout ll_optiond;
    LinearLayout ll_comment;


    LinearLayout header;
    //解析
    LinearLayout ll_analysis;
    //技巧
    LinearLayout ll_skill;
    //数据
    LinearLayout ll_count;
    TextView exer_svip_msg;
    TextView tv_error;
    TextView tv_cheyou;
    TextView tv_tongji;
    TextView tv_schooljiexi;
    TextView text_analysis;
    TextView text_skill;
    TextView tv_nandian;
    TextView tv_duti;
    TextView tv_duti2;
    TextView tv_new;
    TextView tv_datijiqiao;
    TextView text_count_percent;
    TextView text_count_total;
    TextView text_count_error;
    TextView text_count_correct;
    TextView text_count_allerror;
    TextView tv_cheyouerror;
    TextView tv_hasMore;

    ImageView exe_image;
    TextView confirm;
    /**
     * Set true just before a live answer is graded and false when a saved answer is replayed. The
     * activity callback fires only while it is true.
     */
    private boolean isFirstSelect = false;

    /**
     * Question kind set by setImage: 11 for sub_type 1, 12 for sub_type 3, and 10 for any other
     * value. The default of 10 applies until the first bind.
     */
    private int state = 10;
    /**
     * Index 0–3 into ans of the tapped or replayed option, or -1 when there is none. getSelction
     * and setSelected read it.
     */
    private int position = -1;
    /**
     * Option letters by index. Stored selections and answers are lowercased before they are
     * compared with these.
     */
    private String[] ans = {"a", "b", "c", "d"};
    /**
     * Result code sent to the callback: 11 for correct, 12 for wrong, and 13 until a question has
     * been graded.
     */
    private int isCorrect = 13;//11表示答对，12表示答错

    boolean isDone = false;
    int examType;
    /**
     * Compared with "1". That value unlocks the highlighted text and the skill content that
     * otherwise need SVIP or VIP for examType.
     */
    private String mianfei;
    /**
     * When "1", showAnylise hides the comment area.
     */
    private String moni;
    private DoExamCallBack doExamCallback;
    private Context context;
    /**
     * The value 23 moves the dhlj animation from showSubPic to showGif() and limits when tapping
     * the picture opens it large.
     */
    int type;
    Quiz quiz;
    ImageView image_skill;
    //是否答对
    Boolean isDui = false;
    TextView shool;//学校名称
    /**
     * Analysis text taken from the quiz in setInfos. showAnylise checks it later to decide whether
     * to reveal the analysis panel.
     */
    String infos;


    /**
     * Second view used for the type 23 animation. It is hidden again, together with exe_image,
     * when the one-shot GIF finishes.
     */
    public ImageView iv_gif;



    /**
     * Looks up each child view once and registers the click listener. The banner request is also
     * made here, so it runs when the holder is created rather than on each bind.
     */
    public DoExamHeaderHolder(@NonNull View itemView) {
        super(itemView);
        //滑动的跟布局
        scroll = itemView.findViewById(R.id.scroll);
        iv_gif = itemView.findViewById(R.id.iv_gif);
        //VIP提示
        exer_svip_msg = itemView.findViewById(R.id.exer_svip_msg);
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

        //头部
        header = itemView.findViewById(R.id.header);
        //解析
        ll_analysis = itemView.findViewById(R.id.ll_analysis);
        //技巧
        ll_skill = itemView.findViewById(R.id.ll_skill);

        //数据
        ll_count = itemView.findViewById(R.id.ll_count);

        tv_error = itemView.findViewById(R.id.tv_error);
        tv_cheyou = itemView.findViewById(R.id.tv_cheyou);
        tv_tongji = itemView.findViewById(R.id.tv_tongji);
        tv_schooljiexi = itemView.findViewById(R.id.tv_schooljiexi);
        text_analysis = itemView.findViewById(R.id.text_analysis);
        text_skill = itemView.findViewById(R.id.text_skill);
        tv_nandian = itemView.findViewById(R.id.tv_nandian);

        tv_duti = itemView.findViewById(R.id.tv_duti);
        tv_duti2 = itemView.findViewById(R.id.tv_duti2);
        tv_new = itemView.findViewById(R.id.tv_new);

        //更多
        tv_hasMore = itemView.findViewById(R.id.tv_hasMore);
        tv_datijiqiao = itemView.findViewById(R.id.tv_datijiqiao);


        text_count_percent = itemView.findViewById(R.id.text_count_percent);
        text_count_total = itemView.findViewById(R.id.text_count_total);
        text_count_error = itemView.findViewById(R.id.text_count_error);
        text_count_correct = itemView.findViewById(R.id.text_count_correct);
        text_count_allerror = itemView.findViewById(R.id.text_count_allerror);
        tv_cheyouerror = itemView.findViewById(R.id.tv_cheyouerror);
        exe_image = itemView.findViewById(R.id.fragment_doexercise_image);
        confirm = itemView.findViewById(R.id.fragment_doexercise_confirm);
        image_skill = itemView.findViewById(R.id.image_skill);
        shool = itemView.findViewById(R.id.shool);

        setExam_ad();
        addListener();
    }


    /**
     * Requests banner slot 6 from ResUtils, keyed by the selected school's id when the user has
     * chosen one and by 0 otherwise, and passes along the bundled ad image resource.
     */
    public void setExam_ad() {
        if (UserData.isSelectDshool()) {
            ResUtils.get().getBannerImg(6, UserData.getSchoolId(), exam_ad, R.mipmap.bg_exam_ad);
        } else {
            ResUtils.get().getBannerImg(6, 0, exam_ad, R.mipmap.bg_exam_ad);
        }

    }

    /**
     * Option rows, the picture, the expand toggle, the confirm button and both tv_duti views all
     * share onClick, which tells them apart by view id.
     */
    public void addListener() {
        ll_optiona.setOnClickListener(this);
        ll_optionb.setOnClickListener(this);
        ll_optionc.setOnClickListener(this);
        ll_optiond.setOnClickListener(this);
        exe_image.setOnClickListener(this);
        tv_hasMore.setOnClickListener(this);
        confirm.setOnClickListener(this);
        tv_duti.setOnClickListener(this);
        tv_duti2.setOnClickListener(this);

    }

    /**
     * Must run on every bind before any click is handled, because onClick and the grading methods
     * read the context, quiz and callback set here. initQueInfo runs first so that state already
     * matches the question kind when initTheme calls checkAnswer again.
     */
    public void toValue(final DoExamCallBack doExamCallBack, Context context, int type, Quiz quiz, int examType, String mianfei, String moni) {
        this.context = context;
        this.doExamCallback = doExamCallBack;
        this.type = type;
        this.quiz = quiz;
        this.examType = examType;
        this.mianfei = mianfei;
        this.moni = moni;
        initQueInfo();

        initTheme();
        initSize();

    }

    //设置字体大小
    public void initSize() {
        // getDimension returns pixels, so each size is applied with COMPLEX_UNIT_PX to avoid
        // scaling it a second time. TextSizeManager maps the base dimen to the user's chosen size:
        // the confirm button uses textsize2 and every other view uses textsize1.
        queinfo.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(TextSizeManager.getCurrentSizeRes(context, R.dimen.textsize1)));
        optiona.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(TextSizeManager.getCurrentSizeRes(context, R.dimen.textsize1)));
        optionb.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(TextSizeManager.getCurrentSizeRes(context, R.dimen.textsize1)));
        optionc.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(TextSizeManager.getCurrentSizeRes(context, R.dimen.textsize1)));
        optiond.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(TextSizeManager.getCurrentSizeRes(context, R.dimen.textsize1)));
        confirm.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(TextSizeManager.getCurrentSizeRes(context, R.dimen.textsize2)));
        tv_nandian.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(TextSizeManager.getCurrentSizeRes(context, R.dimen.textsize1)));
        text_analysis.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(TextSizeManager.getCurrentSizeRes(context, R.dimen.textsize1)));
        tv_datijiqiao.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(TextSizeManager.getCurrentSizeRes(context, R.dimen.textsize1)));
        text_skill.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(TextSizeManager.getCurrentSizeRes(context, R.dimen.textsize1)));
        tv_tongji.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(TextSizeManager.getCurrentSizeRes(context, R.dimen.textsize1)));
        tv_error.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(TextSizeManager.getCurrentSizeRes(context, R.dimen.textsize1)));
        tv_cheyouerror.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(TextSizeManager.getCurrentSizeRes(context, R.dimen.textsize1)));
        tv_cheyou.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(TextSizeManager.getCurrentSizeRes(context, R.dimen.textsize1)));
    }

    public void initTheme() {
        // Colours come from ThemeManager for the current theme. Option rows alternate backgrounds,
        // with A and C on baise and B and D on backmodel.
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
        // Answer marks and highlighted text are applied after the theme colours. checkAnswer
        // resets every option view to code 11 before replaying, so this second pass produces the
        // same marks as the pass in initQueInfo.
        checkAnswer();
        checkTextSpan();
    }


    /**
     * Only acts on answered questions. With mianfei "1" or SVIP for this exam type, the title, the
     * skill text and the options get keyword highlighting from the quiz's word fields; options are
     * skipped for true/false (sub_type 1). Without that access, the plain title, option text and
     * theme colours are restored, and the skill text depends on ordinary VIP.
     */
    public void checkTextSpan() {
        if (quiz.isDone()) {
            if ("1".equals(mianfei) || UserData.isSvip(examType)) {
                ResUtils.get().setTextImageSpan(context, queinfo, "  " + quiz.getSub_titles(), ResUtils.get().getImageId(quiz.getSub_type()), UIUtils.dip2px(55.5f), UIUtils.dip2px(19f), quiz.getTitle_words(), ResUtils.get().getWordsColor(1), false);
                if (quiz.getSub_type() != 1) {
                    ResUtils.get().setTextSpan(optiona, quiz.getOpta(), quiz.getOpta_words(), ResUtils.get().getWordsColor(4), false);
                    ResUtils.get().setTextSpan(optionb, quiz.getOptb(), quiz.getOptb_words(), ResUtils.get().getWordsColor(4), false);
                    ResUtils.get().setTextSpan(optionc, quiz.getOptc(), quiz.getOptc_words(), ResUtils.get().getWordsColor(4), false);
                    ResUtils.get().setTextSpan(optiond, quiz.getOptd(), quiz.getOptd_words(), ResUtils.get().getWordsColor(4), false);
                }
                ResUtils.get().setTextSpan(text_skill, quiz.getDtjq(), quiz.getJq_words(), ResUtils.get().getWordsColor(1), false);
            } else {
                ResUtils.get().setTextImageSpan(context, queinfo, "  " + quiz.getSub_titles(), ResUtils.get().getImageId(quiz.getSub_type()), UIUtils.dip2px(55.5f), UIUtils.dip2px(19f));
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
                boolean isdtjq;
                if (quiz == null || quiz.getDtjq() == null || quiz.getDtjq().equals("")) {
                    isdtjq = false;
                } else {
                    isdtjq = true;
                }
                Logs.e("isdtjq = " + isdtjq);
                // A VIP user with an empty dtjq keeps whatever text_skill already showed. Non-VIP
                // users always get the upgrade prompt here.
                if (UserData.isVip(examType)) {
                    if (isdtjq) {
                        text_skill.setText(quiz.getDtjq());
                    }

                } else {
                    text_skill.setText("开通VIP可查看全部试题答题技巧");
                }
            }
        }
    }


    //设置答案的主要判断方法
    public void checkAnswer() {
        // setOptions runs first so every option view starts at code 11, which clears marks left by
        // a previous quiz on this reused holder.
        setOptions();
        boolean hasQuiz = quiz != null;

        if (quiz.isDone() & hasQuiz) {
            // Replaying a saved answer must not report it again. The multi-choice path calls back
            // only while isFirstSelect is true, so it is cleared first.
            isFirstSelect = false;
            if (state == 12) {
                checkMultiSelected();

            } else {
                checkSelected();
            }
        }

    }

    //初始化题的信息
    public void initQueInfo() {
        // Nothing is drawn without a quiz. setImage comes before checkAnswer because it sets
        // state, which both setOptions and checkAnswer branch on.
        if (quiz == null) {

            return;
        }
        setImage();
        setInfos();

        checkAnswer();
    }


    //解析多选方法
    public void checkMultiSelected() {
        // Rebuilds a saved multi-choice answer by putting each option whose letter appears in the
        // stored selection at code 12, the same code a tap gives. containAnswer can then grade it
        // exactly like a live answer. For example, a stored "AB" is lowercased to "ab" and ticks A
        // and B.
        isDone = true;
        // Both getSelection and getAnswer must be non-null here, since they are lowercased
        // directly.
        String selection = quiz.getSelection().toLowerCase();

        if (selection.contains("a")) {
            checka.setBac(12, 0);
        }
        if (selection.contains("b")) {
            checkb.setBac(12, 1);
        }
        if (selection.contains("c")) {
            checkc.setBac(12, 2);
        }
        if (selection.contains("d")) {
            checkd.setBac(12, 3);
        }
        //解析答案的
        String answer = quiz.getAnswer().toLowerCase();
        //判断对错的
        boolean isDo = false;
        // The non-short-circuit & makes all four containAnswer calls run, so every option is
        // coloured even after the first mismatch. With &&, options after the mismatch would keep
        // their pre-grading codes.
        isDo = containAnswer(checka, answer, "a", 0) & containAnswer(checkb, answer, "b", 1) & containAnswer(checkc, answer, "c", 2) & containAnswer(checkd, answer, "d", 3);
        if (isDo) {
            isCorrect = 11;
            doMultiCorrect();

        } else {
            isCorrect = 12;
            doMultiWrong();
        }

    }


    /**
     * Grades a live multi-choice answer after confirm. getSelction is read only after grading,
     * because grading moves ticked options from 12 to 13 or 14, the codes getSelction collects in
     * multi-choice mode. The callback inside doMultiCorrect or doMultiWrong fires before the
     * selection and done flag are saved on the quiz.
     */
    public void setMultiSelected() {
        isDone = true;
        //解析答案的
        String answer = quiz.getAnswer().toLowerCase();
        //判断对错的
        boolean isDo = false;
        // As in checkMultiSelected, & is used so all four options are marked.
        isDo = containAnswer(checka, answer, "a", 0) & containAnswer(checkb, answer, "b", 1) & containAnswer(checkc, answer, "c", 2) & containAnswer(checkd, answer, "d", 3);

        if (isDo) {
            isCorrect = 11;
            doMultiCorrect();
        } else {
            isCorrect = 12;
            doMultiWrong();
        }
        //保存作答
        quiz.setSelection(getSelction());
        quiz.setDone(true);
        checkTextSpan();

    }

    /**
     * isDui is set before showCount, which uses it to count this answer as correct.
     */
    private void doMultiCorrect() {
        isDui = true;
        skillCharge();

        showAnylise();

        showCount();
        if (isFirstSelect) {
            callBackActivity();
        }
    }

    /**
     * Shows the same panels as doMultiCorrect, but with isDui false so showCount adds this answer
     * to the error count.
     */
    private void doMultiWrong() {
        isDui = false;
        skillCharge();

        showAnylise();

        showCount();

        if (isFirstSelect) {
            callBackActivity();
        }

    }

    /**
     * setResult(null, null) falls back to the default school name and the quiz's own per value.
     * The selection string and result code 11 or 12 are then sent to the callback.
     */
    private void callBackActivity() {
        setResult(null, null);

        doExamCallback.callbackAcitivity(getSelction(), isCorrect);
    }


    //点击获取选项
    public String getSelction() {
        // Multi-choice keeps options at 13 or 14, which are the ticked options after grading. With
        // answer "ac" and ticks on a and b, grading gives a=13, b=14, c=15, so the result is "ab".
        // Single choice keeps only code 14, because after a wrong tap the correct option also sits
        // at 13. With answer "b" and a tap on a, the result is "a".
        StringBuilder stringBuilder = new StringBuilder();
        if (state == 12) {
            if ((checka.getState() == 14) || (checka.getState() == 13)) {
                stringBuilder.append("a");
            }
            if ((checkb.getState() == 14) || (checkb.getState() == 13)) {
                stringBuilder.append("b");
            }
            if ((checkc.getState() == 14) || (checkc.getState() == 13)) {
                stringBuilder.append("c");
            }
            if ((checkd.getState() == 14) || (checkd.getState() == 13)) {
                stringBuilder.append("d");
            }

        } else {
            if ((checka.getState() == 14)) {
                stringBuilder.append("a");
            }
            if ((checkb.getState() == 14)) {
                stringBuilder.append("b");
            }
            if ((checkc.getState() == 14)) {
                stringBuilder.append("c");
            }
            if ((checkd.getState() == 14)) {
                stringBuilder.append("d");
            }
            // After a correct single-choice tap nothing is at 14, so the letter comes from
            // position: answer "c" and a tap on c give "c" from position 2. With position -1 the
            // result is empty.
            if (stringBuilder.length() == 0 && position >= 0) {
                stringBuilder.append(ans[position]);
            }
        }

        return stringBuilder.toString();
    }

    // 技巧收费方法
    public void skillCharge() {
        // The skill panel is hidden only when both the dtjq text and the jqtp image are empty.
        // With free access or VIP, showSkill fills it; otherwise the image is hidden and the text
        // is replaced by the VIP prompt.
        boolean isdtjq;
        if (quiz == null || quiz.getDtjq() == null || quiz.getDtjq().equals("")) {
            isdtjq = false;
        } else {
            isdtjq = true;
        }
        boolean isjqtp;
        if (quiz == null || quiz.getJqtp() == null || quiz.getJqtp().equals("")) {
            isjqtp = false;
        } else {
            isjqtp = true;
        }
        if (!isdtjq && !isjqtp) {
            ll_skill.setVisibility(View.GONE);
        } else {
            ll_skill.setVisibility(View.VISIBLE);
            if ("1".equals(mianfei) || UserData.isVip(examType)) {
                showSkill(isdtjq, isjqtp);
            } else {
                image_skill.setVisibility(View.GONE);
                text_skill.setText("开通VIP可查看全部试题答题技巧");
            }
        }
    }

    private void showSkill(boolean isdtjq, boolean isjqtp) {
        if (isdtjq) {
            text_skill.setVisibility(View.VISIBLE);
        } else {
            text_skill.setVisibility(View.GONE);
        }
        if (isjqtp) {
            // A jqtp that ShowImagUtil resolves is shown directly; it is resolved once to test the
            // result and again to set it. Otherwise Glide loads jqtp from the remote upload path
            // and shows ic_trans if that load fails.
            if (ShowImagUtil.showWebImgNoSize(quiz.getJqtp()) != null) {
                image_skill.setImageBitmap(ShowImagUtil.showWebImgNoSize(quiz.getJqtp()));
            } else {
                Glide.with(JKapp.getApplication()).load("https://img.example/app/NkSubject/showImgByPath?filePath=static/upload/" + quiz.getJqtp())
                        .error(R.mipmap.ic_trans).into(image_skill);
            }

            image_skill.setVisibility(View.VISIBLE);
        } else {
            image_skill.setVisibility(View.GONE);
        }
    }


    /**
     * Grades one option and returns whether it agrees with the key. A ticked option (12) becomes
     * 14 and returns false if its letter is missing from the answer, or becomes 13 if present. An
     * unticked option becomes 15 and returns false if its letter is in the answer; otherwise it
     * keeps its code. The parameter queinfo hides the field of the same name here.
     */
    public boolean containAnswer(QueOptionView queinfo, String answer, String selet, int num) {
        if (queinfo.getState() == 12) {
            if (!answer.contains(selet)) {
                queinfo.setBac(14, num);
                return false;
            } else {
                queinfo.setBac(13, num);
            }
        } else {
            if (answer.contains(selet)) {
                queinfo.setBac(15, num);
                return false;
            }
        }
        return true;

    }

    //设置单选方法
    public void checkSelected() {
        //选择的选项
        String selection = quiz.getSelection().toLowerCase();

        //解析答案的
        String answer = quiz.getAnswer().toLowerCase();


        // Replays a saved single-choice or true/false answer, recomputing position from the stored
        // selection. A selection that is not exactly one of a–d leaves position at -1, so doWrong
        // then marks only the correct option.
        position = -1;
        for (int i = 0; i < ans.length; i++) {
            if (selection.equals(ans[i])) {
                position = i;
            }
        }
        //判断是否答对
        if (!answer.equals(selection)) {
            isCorrect = 12;
            doWrong(answer);
        } else {
            isCorrect = 11;
            doCrrect();
        }
    }


    /**
     * Grades a live single-choice or true/false tap and does nothing while position is -1. It
     * saves ans[position] and the done flag on the quiz, refreshes the highlighted text and
     * reports the result when called from onClick.
     */
    public void setSelected() {
        if (position == -1) {
            return;
        }
        isDone = true;
        //解析答案的
        String answer = quiz.getAnswer().toLowerCase();
        String s = answer;
        if (s.equals(ans[position])) {
            isCorrect = 11;
            doCrrect();
        } else {
            isCorrect = 12;
            doWrong(s);

        }
        //保存作答
        quiz.setSelection(ans[position]);
        quiz.setDone(true);

        checkTextSpan();
        if (isFirstSelect) {
            callBackActivity();
        }
    }


    /**
     * Marks the tapped option with code 14 and the option whose letter equals the whole answer
     * with 13. A key longer than one letter marks no correct option. The analysis, skill and
     * statistics panels are then revealed with isDui false.
     */
    public void doWrong(String answer) {
        isDui = false;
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
     * The tapped option is the correct one, so only it gets code 13 before the panels are shown.
     */
    public void doCrrect() {
        isDui = true;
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
     * A null or empty argument falls back to a fixed default name and to quiz.getPer().
     * callBackActivity always passes nulls, so it always shows these fallbacks.
     */
    public void setResult(String schoolname, String per) {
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

    /**
     * 设置下面的统计信息的
     */
    private void showCount() {
        // The counts shown add the answer just given to the quiz's stored counts. With
        // correctcount 40 and errorcount 10, a wrong answer shows 11 errors, 40 correct and a
        // total of 51; a right answer shows 10, 41 and 51.
        text_count_allerror.setText(quiz.getErrornumber() + "");
        if (isDui) {
            text_count_error.setText(quiz.getErrorcount() + "");
            text_count_correct.setText((quiz.getCorrectcount() + 1) + "");
        } else {
            text_count_error.setText((quiz.getErrorcount() + 1) + "");
            text_count_correct.setText(quiz.getCorrectcount() + "");
        }
        text_count_total.setText((quiz.getCorrectcount() + 1 + quiz.getErrorcount()) + "");
        ll_count.setVisibility(View.VISIBLE);
    }


    /**
     * Depends on infos from setInfos on this bind. This method only ever reveals the analysis
     * panel; setInfos is where an empty analysis hides it.
     */
    private void showAnylise() {
        if (infos != null && !infos.equals("")) {
            ll_analysis.setVisibility(View.VISIBLE);
        }
        if ("1".equals(moni)) {
            ll_comment.setVisibility(View.GONE);
        }
    }


    //显示题目图片
    public void showSubPic() {
        // The picture source is chosen in order: sub_pic, then subPic, then the dhlj animation.
        // For each picture ShowImagUtil is tried first, and Glide loads the remote upload path
        // when it returns null, showing ic_trans on failure.
        if (quiz.getSub_pic() != null && !quiz.getSub_pic().equals("")) {
            Bitmap bitmap = ShowImagUtil.showWebImg(quiz.getSub_pic());
            if (bitmap != null) {
                exe_image.setImageBitmap(bitmap);
            } else {
                Glide.with(JKapp.getApplication()).load("https://img.example/app/NkSubject/showImgByPath?filePath=static/upload/" + quiz.getSub_pic())
                        .error(R.mipmap.ic_trans).into(exe_image);
            }

            exe_image.setVisibility(View.VISIBLE);
        } else if (quiz.getSubPic() != null && !quiz.getSubPic().equals("")) {
            Bitmap bitmap = ShowImagUtil.showWebImg(quiz.getSubPic());
            if (bitmap != null) {
                exe_image.setImageBitmap(bitmap);
            } else {
                Glide.with(JKapp.getApplication()).load("https://img.example/app/NkSubject/showImgByPath?filePath=static/upload/" + quiz.getSubPic())
                        .error(R.mipmap.ic_trans).into(exe_image);
            }
            exe_image.setVisibility(View.VISIBLE);
        } else {
            // For type 23 the dhlj animation is left to showGif(), so exe_image keeps its current
            // visibility here.
            if (type == 23) {

            } else
                // 加载动态的路径
                if (quiz.getDhlj() == null || quiz.getDhlj().equals("") || quiz.getDhlj().equals("1")) {
                    // An empty dhlj, or the value "1", hides the picture.
                    exe_image.setVisibility(View.GONE);
                } else {
                    // A dhlj without the .gif suffix has it appended, so "abc" is looked up as the
                    // asset "abc.gif". The asset bytes are used when found; otherwise the same
                    // name is loaded under the remote upload path.
                    if (quiz.getDhlj().endsWith(".gif")) {
                        byte[] gifbyte = ShowImagUtil.getGifFromAssetsFile(quiz.getDhlj());
                        if (gifbyte != null) {
                            Glide.with(JKapp.getApplication()).asDrawable().load(gifbyte).error(R.mipmap.ic_trans).into(exe_image);
                        } else {
                            Glide.with(JKapp.getApplication()).load("https://img.example/app/NkSubject/showImgByPath?filePath=static/upload/" + quiz.getDhlj()).error(R.mipmap.ic_trans).into(exe_image);
                        }
                    } else {
                        byte[] gifbyte = ShowImagUtil.getGifFromAssetsFile(quiz.getDhlj() + ".gif");
                        if (gifbyte != null) {
                            Glide.with(JKapp.getApplication()).asDrawable().load(gifbyte).error(R.mipmap.ic_trans).into(exe_image);
                        } else {
                            Glide.with(JKapp.getApplication()).load("https://img.example/app/NkSubject/showImgByPath?filePath=static/upload/" + quiz.getDhlj() + ".gif").error(R.mipmap.ic_trans).into(exe_image);
                        }
                    }
                    exe_image.setVisibility(View.VISIBLE);
                }
        }
    }


    //显示gif
    public void showGif() {
        // Used only for type 23, and only when neither sub_pic nor subPic is set, because
        // showSubPic shows those pictures instead. dhlj is resolved the same way as in showSubPic,
        // and both views stay visible until the one-shot animation ends.
        if (type == 23) {// 加载动态的路径
            if (quiz == null) {
                return;
            }
            if (!(quiz.getSub_pic() == null || quiz.getSub_pic().equals(""))) {
                return;
            } else if (!(quiz.getSubPic() == null || quiz.getSubPic().equals(""))) {
                return;
            } else if (quiz.getDhlj() == null || quiz.getDhlj().equals("") || quiz.getDhlj().equals("1")) {
                iv_gif.setVisibility(View.GONE);
                exe_image.setVisibility(View.GONE);
            } else {
                if (quiz.getDhlj().endsWith(".gif")) {
                    byte[] gifbyte = ShowImagUtil.getGifFromAssetsFile(quiz.getDhlj());
                    if (gifbyte != null) {
                        showGif(iv_gif, gifbyte);
                    } else {
                        showGif(iv_gif, "https://img.example/app/NkSubject/showImgByPath?filePath=static/upload/" + quiz.getDhlj());
                    }
                } else {
                    byte[] gifbyte = ShowImagUtil.getGifFromAssetsFile(quiz.getDhlj() + ".gif");
                    if (gifbyte != null) {
                        showGif(iv_gif, gifbyte);
                    } else {
                        showGif(iv_gif, "https://img.example/app/NkSubject/showImgByPath?filePath=static/upload/" + quiz.getDhlj() + ".gif");
                    }
                }
                iv_gif.setVisibility(View.VISIBLE);
                exe_image.setVisibility(View.VISIBLE);
            }
        }


    }

    /**
     * url may be asset bytes or an address string, and Glide's load accepts either. Two requests
     * run. The first goes into exe_image and sets its GIF to play once. The second goes into image
     * as a GifDrawable that also plays once and hides both views when its single run ends.
     */
    public void showGif(ImageView image, Object url) {
        //给题目图片加载动态图，只播放一次
        Glide.with(JKapp.getApplication())
                .asDrawable()
                .load(url).error(R.mipmap.ic_trans)
                .into(new DrawableImageViewTarget(exe_image) {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        super.onResourceReady(resource, transition);
                        // Only an animated result gets a loop count; a still image is shown
                        // unchanged.
                        if (resource instanceof GifDrawable) {
                            ((GifDrawable) resource).setLoopCount(1);
                        }

                    }
                });
        //给传入的图片加载动态图，播放结束后隐藏两张图片
        Glide.with(JKapp.getApplication())
                .asGif()
                .load(url)
                .listener(new RequestListener<GifDrawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                        // Returning false leaves the failure to Glide, which then shows the error
                        // drawable.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {

                        resource.setLoopCount(1);

                        resource.registerAnimationCallback(new Animatable2Compat.AnimationCallback() {
                            @Override
                            public void onAnimationEnd(Drawable drawable) {
                                image.setVisibility(View.GONE);
                                exe_image.setVisibility(View.GONE);
                            }
                        });
                        // Returning false lets Glide still place the GIF into the target after the
                        // callback is registered.
                        return false;
                    }
                }).error(R.mipmap.ic_trans)
                .into(image);
    }


    //检查多选题是否至少选择了一个选项
    public boolean chargeConfirm() {
        // Counts options at the tick code 12. Any count above zero lets grading proceed; with none
        // ticked, the user gets a toast and false is returned.
        int i = 0;
        if (checka.getState() == 12) {
            i++;
        }
        if (checkb.getState() == 12) {
            i++;
        }
        if (checkc.getState() == 12) {
            i++;
        }
        if (checkd.getState() == 12) {
            i++;
        }
        if (i >= 2) {
            //选了至少2个
            return true;
        } else if (i > 0) {
            return true;
        } else {
            UIUtils.showToastSafe("请至少选择一个答案");
            return false;
        }

    }


    //设置选项的方法
    private void setOptions() {
        // Only multi-choice (state 12) needs the confirm button, because the other kinds are
        // graded on the first tap. All four views are reset to code 11, including C and D when a
        // true/false question hides their rows, so no mark from an earlier bind survives.
        if (state == 12) { //是多选的
            confirm.setVisibility(View.VISIBLE);

        } else { //是单选的
            confirm.setVisibility(View.GONE);
        }

        optiona.setText(quiz.getOpta());
        checka.setBac(11, 0);

        optionb.setText(quiz.getOptb());
        checkb.setBac(11, 1);
        if (quiz.getSub_type() == 1) {
            ll_optionc.setVisibility(View.GONE);
            ll_optiond.setVisibility(View.GONE);
            checkc.setBac(11, 2);
            checkd.setBac(11, 3);
        } else {
            ll_optionc.setVisibility(View.VISIBLE);
            ll_optiond.setVisibility(View.VISIBLE);
            optionc.setText(quiz.getOptc());
            checkc.setBac(11, 2);
            optiond.setText(quiz.getOptd());
            checkd.setBac(11, 3);
        }

    }

    //设置解析信息
    private void setInfos() {
        // An empty analysis hides its panel right away, so showAnylise will not reveal it later.
        infos = quiz.getInfos();
        if (infos != null && !infos.equals("")) {
            text_analysis.setText(infos);
        } else {
            ll_analysis.setVisibility(View.GONE);
        }
        if (quiz.isSetquestions()) {
            exer_svip_msg.setText("VIP专享");
        } else {
            exer_svip_msg.setText("至尊VIP专享");
        }

    }

    //设置上面的图片和判断
    private void setImage() {
        //判断类型
        if (quiz.getSub_type() == 1) { //判断题
            // setOptions, checkAnswer, getSelction and onClick all branch on this state, so it has
            // to be set before any of them runs on a new quiz.
            state = 11;
        } else if (quiz.getSub_type() == 3) {//多选题
            state = 12;
        } else {
            state = 10;//单选题
        }
        showSubPic();
        //设置图片
        ResUtils.get().setTextImageSpan(context, queinfo, "  " + quiz.getSub_titles(), ResUtils.get().getImageId(quiz.getSub_type()), UIUtils.dip2px(55.5f), UIUtils.dip2px(19f));
    }

    /**
     * Dispatches by view id. The tv_duti views and the picture are handled whether or not the
     * question is answered. Once the quiz is done, only tv_hasMore still reacts: it toggles its
     * label between 展开 and 收起 and reports the new open state.
     */
    @Override
    public void onClick(View view) {

        if (view.getId() == R.id.tv_duti && doExamCallback != null) {
            Log.e("123123", "读题回调");
            doExamCallback.onDuTiClick(tv_duti, tv_duti2);
        } else if (view.getId() == R.id.tv_duti2 && doExamCallback != null) {
            Log.e("123123", "读题回调");
            doExamCallback.onDuTiClick2(tv_duti, tv_duti2);
        } else if (view.getId() == R.id.fragment_doexercise_image && doExamCallback != null) {
            // For type 23 the picture opens large only when there is no dhlj animation, so tapping
            // an animation does nothing.
            if (type == 23) {
                if (quiz.getDhlj() == null || quiz.getDhlj().equals("") || quiz.getDhlj().equals("1")) {
                    doExamCallback.seeBigPic();
                }
            } else {
                doExamCallback.seeBigPic();
            }

        } else {

            if (quiz.isDone()) { //已经选择过
                if (view.getId() == R.id.tv_hasMore) {
                    boolean isOpen;
                    if (tv_hasMore.getText().toString().equals("展开")) {
                        tv_hasMore.setText("收起");
                        isOpen = true;
                    } else {
                        tv_hasMore.setText("展开");
                        isOpen = false;
                    }
                    //开放给它个回调
                    if (doExamCallback != null) {
                        doExamCallback.isOpenOrClose(isOpen);
                    }
                }
                return;
            }

            // This local holds the tapped option view and hides the TextView field of the same
            // name.
            QueOptionView queinfo = null;

            boolean isarray = false;
            switch (view.getId()) {
                //ABCD
                case R.id.ll_optiona:
                    position = 0;
                    queinfo = checka;
                    break;
                case R.id.ll_optionb:
                    position = 1;
                    queinfo = checkb;
                    break;
                case R.id.ll_optionc:
                    position = 2;
                    queinfo = checkc;
                    break;
                case R.id.ll_optiond:
                    position = 3;
                    queinfo = checkd;
                    break;
                case R.id.fragment_doexercise_confirm:
                    // Confirm grades a multi-choice answer only when at least one option is
                    // ticked. Either way, the isarray flag sends control to the return below
                    // without toggling anything.
                    if (chargeConfirm()) {
                        //设置定死的选项的
                        isFirstSelect = true;
                        setMultiSelected();
                    }
                    isarray = true;
                    break;
            }
            // Taps switch an option between codes 11 and 12; any other code is left as it is.
            if (!isarray && queinfo != null) {
                //切换选项的选中状态
                if (queinfo.getState() == 11) {
                    queinfo.setBac(12, position);
                } else if (queinfo.getState() == 12) {
                    queinfo.setBac(11, position);
                }

            } else {
                // Reached for the confirm button and for ids that are not option rows, such as
                // tv_hasMore before the question is answered.
                return;
            }

            // Single-choice and true/false answers are graded immediately after the tap.
            // Multi-choice stops here and waits for confirm.
            if (state == 10 || state == 11) {
                //此时已经选择答案了
                isFirstSelect = true;
                setSelected();
            }

        }


    }
}
