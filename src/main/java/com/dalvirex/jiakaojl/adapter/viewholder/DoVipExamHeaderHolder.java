/*
 * Binds one quiz question into a RecyclerView header item: the title with a type icon, up to four
 * options, a picture or animation, the analysis, answer tips and answer counts. toValue must run
 * on every bind before anything else, because it sets the context, quiz, callback and history key
 * that the other methods read. Sub type 1 shows two options and sub type 3 needs a confirm tap;
 * every other type is scored on the first tap. Scoring marks each option's QueOptionView, reveals
 * the result sections, sets the quiz done and appends to a history list kept in SharedPreferences.
 * A scoring run started by the user also reports the selection and result through DoExamCallBack;
 * an already answered quiz is replayed without that report.
 */
package com.dalvirex.jiakaojl.adapter.viewholder;

import android.content.Context;
import android.content.SharedPreferences;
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
import com.dalvirex.jiakaojl.utils.SharePreferenceListUtils;
import com.dalvirex.jiakaojl.utils.ShowImagUtil;
import com.dalvirex.jiakaojl.utils.TextSizeManager;
import com.dalvirex.jiakaojl.utils.ThemeManager;
import com.dalvirex.jiakaojl.view.QueOptionView;

import java.io.IOException;
import java.io.StreamCorruptedException;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own click listener for the option rows, the confirm button, the read-aloud buttons,
 * the picture and the expand toggle, and tells them apart by view id.
 */
public class DoVipExamHeaderHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public Quiz quiz;
    int examType;
    /**
     * Set only by toValue, so any method that reads resources or preferences fails with a null
     * context if it runs before the first bind.
     */
    private Context context;
    /**
     * Compared with 28 in checkTextSpan and skillCharge: for 28 the tips need UserData.isSvip, for
     * any other value UserData.isVip.
     */
    private int from;

    /**
     * Looks up every child view once per holder. addListener must come after the lookups, because
     * it registers on the fields assigned here. The field initializers declared below (state 10,
     * position -1, isCorrect 13) run after super() and before these lines.
     */
    public DoVipExamHeaderHolder(View itemView) {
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

        ll_analysis = itemView.findViewById(R.id.ll_analysis);
        ll_skill = itemView.findViewById(R.id.ll_skill);
        ll_count = itemView.findViewById(R.id.ll_count);
        ll_comment = itemView.findViewById(R.id.ll_comment);
        header = itemView.findViewById(R.id.header);


        text_analysis = itemView.findViewById(R.id.text_analysis);
        tv_datijiqiao = itemView.findViewById(R.id.tv_datijiqiao);
        tv_error = itemView.findViewById(R.id.tv_error);
        tv_cheyou = itemView.findViewById(R.id.tv_cheyou);
        tv_nandian = itemView.findViewById(R.id.tv_nandian);
        text_skill = itemView.findViewById(R.id.text_skill);
        tv_schooljiexi = itemView.findViewById(R.id.tv_schooljiexi);

        text_count_percent = itemView.findViewById(R.id.text_count_percent);
        text_count_total = itemView.findViewById(R.id.text_count_total);
        text_count_error = itemView.findViewById(R.id.text_count_error);
        text_count_correct = itemView.findViewById(R.id.text_count_correct);
        text_count_allerror = itemView.findViewById(R.id.text_count_allerror);
        tv_tongji = itemView.findViewById(R.id.tv_tongji);
        tv_cheyouerror = itemView.findViewById(R.id.tv_cheyouerror);
        tv_hasMore = itemView.findViewById(R.id.tv_hasMore);


        exe_image = itemView.findViewById(R.id.fragment_doexercise_image);
        confirm = itemView.findViewById(R.id.fragment_doexercise_confirm);
        image_skill = itemView.findViewById(R.id.image_skill);
        school = itemView.findViewById(R.id.shool);
        tv_duti = itemView.findViewById(R.id.tv_duti);
        tv_duti2 = itemView.findViewById(R.id.tv_duti2);

        // Runs before any bind and reads no context or quiz, so it is the only setup that can
        // happen here.
        setExam_ad();
        addListener();
    }

    /**
     * True only when scoring comes from a tap (an option or confirm), so callBackActivity fires;
     * replays from setQueResult leave it false.
     */
    private boolean isFirstSelect = false;
    /**
     * Answer mode taken from the sub type in setImage: 11 for type 1, 12 for type 3, 10 otherwise.
     * setOptions shows confirm only in mode 12, and onClick scores at once only in modes 10 and
     * 11.
     */
    private int state = 10;
    /**
     * Index of the option last tapped or replayed, 0 to 3, or -1 when none. setSelected returns
     * early on -1 and indexes ans with it.
     */
    private int position = -1;
    /**
     * Turns an option index into the lowercase letter compared with the answer and written to
     * history, e.g. 2 becomes "c".
     */
    private String[] ans = new String[]{"a", "b", "c", "d"};
    /**
     * Result code passed to the callback: 11 after a correct answer, 12 after a wrong one, and 13
     * after toValue resets it.
     */
    private int isCorrect = 13;
    boolean isDone = false;
    /**
     * When true, showCount reads the quiz's rec counters instead of the plain ones.
     */
    boolean recovery = false;
    /**
     * Whether the last scoring was correct; showCount uses it to decide which counter gets the
     * extra 1.
     */
    Boolean isDui = false;
    ScrollView scroll;
    public ImageView exam_ad;
    //问题
    public TextView queinfo;
    //选择题选项
    public TextView optiona;
    public TextView optionb;
    public TextView optionc;
    public TextView optiond;

    //选择题选中状态
    public QueOptionView checka;
    public QueOptionView checkb;
    public QueOptionView checkc;
    public QueOptionView checkd;

    public LinearLayout ll_optiona;
    public LinearLayout ll_optionb;
    public LinearLayout ll_optionc;
    public LinearLayout ll_optiond;
    public LinearLayout ll_analysis;
    public LinearLayout ll_skill;
    public LinearLayout ll_count;
    public LinearLayout ll_comment;
    public LinearLayout header;
    public TextView text_analysis;
    public TextView tv_datijiqiao;
    public TextView tv_error;
    public TextView tv_cheyou;
    public TextView tv_nandian;
    public TextView text_skill;
    public TextView tv_schooljiexi;

    public TextView text_count_percent;
    public TextView text_count_total;
    public TextView text_count_error;
    public TextView text_count_correct;
    public TextView text_count_allerror;
    public TextView tv_tongji;
    public TextView tv_cheyouerror;
    public TextView tv_hasMore;


    public ImageView exe_image;
    public TextView confirm;
    public ImageView image_skill;
    public TextView school;

    /**
     * Analysis text cached by setInfos; showAnylise reveals the analysis block only when it is
     * non-empty.
     */
    String infos;

    /**
     * Resolves each color through ThemeManager so the current theme's variant is used, then
     * restores the option text and title spans.
     */
    public void initTheme() {
        scroll.setBackgroundColor(context.getResources().getColor(ThemeManager.getCurrentThemeRes(context, R.color.white)));
        header.setBackgroundColor(context.getResources().getColor(ThemeManager.getCurrentThemeRes(context, R.color.backmodel)));
        //选项背景
        ll_optiona.setBackgroundColor(context.getResources().getColor(ThemeManager.getCurrentThemeRes(context, R.color.baise)));
        // Option rows alternate backgrounds, a and c on baise and b and d on backmodel.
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
        //选项文字
        if (!quiz.isDone()) {
            // Kept out of answered quizzes, because setOptions resets every option to state 11 and
            // would erase the marks setQueResult has just drawn.
            setOptions();
        }
        //设置文字上的图片
        checkTextSpan();

    }

    TextView tv_duti, tv_duti2;

    /**
     * Does nothing until the quiz is done. After answering, SVIP users get the title, the options
     * and the tip text with key words highlighted. Everyone else gets plain text in theme colors,
     * and the tip text is either the real tip or an upgrade prompt.
     */
    public void checkTextSpan() {
        if (quiz.isDone()) {
            //VIP
            if (UserData.isSvip(examType)) {
                // Title text gets the sub-type icon at 55.5 x 19 dp, and the title key words are
                // colored with color index 1.
                ResUtils.get().setTextImageSpan(context, queinfo, "  " + quiz.getSub_titles(), ResUtils.get().getImageId(quiz.getSub_type()), UIUtils.dip2px(55.5f), UIUtils.dip2px(19), quiz.getTitle_words(), ResUtils.get().getWordsColor(1), false);
                // Sub type 1 has no c or d option, so the option highlighting runs only for the
                // other types.
                if (quiz.getSub_type() != 1) {
                    ResUtils.get().setTextSpan(optiona, quiz.getOpta(), quiz.getOpta_words(), ResUtils.get().getWordsColor(4), false);
                    ResUtils.get().setTextSpan(optionb, quiz.getOptb(), quiz.getOptb_words(), ResUtils.get().getWordsColor(4), false);
                    ResUtils.get().setTextSpan(optionc, quiz.getOptc(), quiz.getOptc_words(), ResUtils.get().getWordsColor(4), false);
                    ResUtils.get().setTextSpan(optiond, quiz.getOptd(), quiz.getOptd_words(), ResUtils.get().getWordsColor(4), false);
                }
                ResUtils.get().setTextSpan(text_skill, quiz.getDtjq(), quiz.getJq_words(), ResUtils.get().getWordsColor(1), false);

            } else {
                // Same icon span as in setImage but without word highlighting, then the option
                // text is reset to plain strings.
                ResUtils.get().setTextImageSpan(context, queinfo, "  " + quiz.getSub_titles(), ResUtils.get().getImageId(quiz.getSub_type()), UIUtils.dip2px(55.5f), UIUtils.dip2px(19));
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
                // A null or empty tip leaves text_skill as it was for entitled users; non-entitled
                // users get the upgrade prompt either way.
                boolean dtjq = true;
                if (quiz == null || quiz.getDtjq() == null || quiz.getDtjq().equals("")) {
                    dtjq = false;
                }
                // Same entitlement rule as skillCharge: from 28 needs SVIP, every other source
                // needs VIP.
                if (from == 28) {
                    if (UserData.isSvip(examType)) {
                        if (dtjq) {
                            text_skill.setText(quiz.getDtjq());
                        }
                    } else {
                        text_skill.setText("开通VIP可查看全部试题答题技巧");
                    }
                } else {
                    if (UserData.isVip(examType)) {
                        if (dtjq) {
                            text_skill.setText(quiz.getDtjq());
                        }
                    } else {
                        text_skill.setText("开通VIP可查看全部试题答题技巧");
                    }
                }
            }
        }
    }

    /**
     * getDimensionPixelSize returns pixels, so the size is applied with COMPLEX_UNIT_PX to avoid
     * scaling it again; confirm uses textsize2 and every other view textsize1.
     */
    public void initSize() {
        queinfo.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                context.getResources().getDimensionPixelSize(TextSizeManager.getCurrentSizeRes(context, R.dimen.textsize1)));
        optiona.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                context.getResources().getDimensionPixelSize(TextSizeManager.getCurrentSizeRes(context, R.dimen.textsize1)));
        optionb.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                context.getResources().getDimensionPixelSize(TextSizeManager.getCurrentSizeRes(context, R.dimen.textsize1)));
        optionc.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                context.getResources().getDimensionPixelSize(TextSizeManager.getCurrentSizeRes(context, R.dimen.textsize1)));
        optiond.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                context.getResources().getDimensionPixelSize(TextSizeManager.getCurrentSizeRes(context, R.dimen.textsize1)));
        confirm.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                context.getResources().getDimensionPixelSize(TextSizeManager.getCurrentSizeRes(context, R.dimen.textsize2)));
        tv_nandian.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                context.getResources().getDimensionPixelSize(TextSizeManager.getCurrentSizeRes(context, R.dimen.textsize1)));
        text_analysis.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                context.getResources().getDimensionPixelSize(TextSizeManager.getCurrentSizeRes(context, R.dimen.textsize1)));
        tv_datijiqiao.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                context.getResources().getDimensionPixelSize(TextSizeManager.getCurrentSizeRes(context, R.dimen.textsize1)));
        text_skill.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                context.getResources().getDimensionPixelSize(TextSizeManager.getCurrentSizeRes(context, R.dimen.textsize1)));
        tv_tongji.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                context.getResources().getDimensionPixelSize(TextSizeManager.getCurrentSizeRes(context, R.dimen.textsize1)));
        tv_error.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                context.getResources().getDimensionPixelSize(TextSizeManager.getCurrentSizeRes(context, R.dimen.textsize1)));
        tv_cheyouerror.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                context.getResources().getDimensionPixelSize(TextSizeManager.getCurrentSizeRes(context, R.dimen.textsize1)));
        tv_cheyou.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                context.getResources().getDimensionPixelSize(TextSizeManager.getCurrentSizeRes(context, R.dimen.textsize1)));

    }

    /**
     * Every click goes to onClick; the option rows are registered, not the QueOptionView markers
     * inside them.
     */
    public void addListener() {
        tv_duti.setOnClickListener(this);
        tv_duti2.setOnClickListener(this);
        ll_optiona.setOnClickListener(this);
        ll_optionb.setOnClickListener(this);
        ll_optionc.setOnClickListener(this);
        ll_optiond.setOnClickListener(this);
        exe_image.setOnClickListener(this);
        confirm.setOnClickListener(this);
        tv_hasMore.setOnClickListener(this);
    }

    /**
     * Loads banner type 6 into exam_ad; if a school is selected its id is passed, otherwise 0.
     * bg_exam_ad is the fallback image.
     */
    public void setExam_ad() {
        if (UserData.isSelectDshool()) {
            // 设置页顶部广告(学校)
            ResUtils.get().getBannerImg(6, UserData.getSchoolId(), exam_ad, R.mipmap.bg_exam_ad);
        } else {
            // 设置页顶部广告
            ResUtils.get().getBannerImg(6, 0, exam_ad, R.mipmap.bg_exam_ad);
        }
    }

    private DoExamCallBack doExamCallback;

    /**
     * Entry point for each bind. A recycled holder keeps its old fields, so the per-answer state
     * is reset before anything is drawn.
     */
    public void toValue(DoExamCallBack callback, Context context, int examType, int from, Quiz quiz, String listName) {
        this.context = context;
        this.doExamCallback = callback;
        this.examType = examType;
        this.from = from;
        this.quiz = quiz;
        this.listName = listName;
        // isDone and recovery are not reset here; they keep whatever value the holder already had.
        isFirstSelect = false;
        position = -1;
        isCorrect = 13;
        isDui = false;
        // Order matters: setImage sets state before setOptions reads it, setInfos fills infos
        // before scoring may call showAnylise, and setQueResult runs after setOptions so its marks
        // replace the reset.
        setImage();
        setInfos();
        setOptions();
        setQueResult();
        //设置主题颜色
        initTheme();
        initSize();
    }

    /**
     * A null or empty school name shows the default school label; a null or empty per falls back
     * to the quiz's own percentage. callBackActivity always passes nulls, so both defaults are
     * used.
     */
    public void setResult(String schoolname, String per) {
        if (schoolname == null || schoolname.equals("")) {
            school.setText("驾考精灵");
        } else {
            school.setText(schoolname);
        }
        if (per == null || per.equals("")) {
            text_count_percent.setText(quiz.getPer());
        } else {
            text_count_percent.setText(per);
        }
    }

    String listName;

    /**
     * Builds the letters to report from the options' marker states after scoring, in a-to-d order.
     */
    public String getSelction() {
        StringBuilder sb = new StringBuilder();
        // In multi mode both marks for a chosen option count: 14 (chosen, not in the answer) and
        // 13 (chosen, in the answer). With answer "ab" and a chosen pick of a and c, the result is
        // "ac".
        if (state == 12) {
            if (checka.getState() == 14) {
                sb.append("a");
            } else if (checka.getState() == 13) {
                sb.append("a");
            }
            if (checkb.getState() == 14) {
                sb.append("b");
            } else if (checkb.getState() == 13) {
                sb.append("b");
            }
            if (checkc.getState() == 14) {
                sb.append("c");
            } else if (checkc.getState() == 13) {
                sb.append("c");
            }
            if (checkd.getState() == 14) {
                sb.append("d");
            } else if (checkd.getState() == 13) {
                sb.append("d");
            }
            return sb.toString();
        } else {
            // Outside multi mode only state 14 counts. A wrong pick of b yields "b", while a
            // correct pick is marked 13 and yields an empty string.
            if (checka.getState() == 14) {
                sb.append("a");
            }
            if (checkb.getState() == 14) {
                sb.append("b");
            }
            if (checkc.getState() == 14) {
                sb.append("c");
            }
            if (checkd.getState() == 14) {
                sb.append("d");
            }
            return sb.toString();
        }

    }

    /**
     * Replays a stored answer when the quiz is already done. It marks each stored letter as chosen
     * (state 12) and then runs the normal scoring, so the marks and sections look as they did
     * after the first answer.
     */
    private void setQueResult() {
        if (!quiz.isDone()) {
            return;
        }
        String result = quiz.getSelection();
        // With no stored selection the correct answer is used as the pick, and it is written back
        // to the quiz so later reads see a selection.
        if (result == null || result.equals("")) {
            result = quiz.getAnswer().toLowerCase();
            quiz.setSelection(quiz.getAnswer());
        }
        // Reads one character at a time, so "acd" marks a, c and d, and position ends at 3, the
        // last letter; letters other than a to d are ignored.
        int l = result.length();
        for (int i = 0; i < l; i += 1) {
            String aa = result.substring(i, i + 1);
            if (aa.equals("a")) {
                checka.setBac(12, 0);
                position = 0;
            } else if (aa.equals("b")) {
                checkb.setBac(12, 1);
                position = 1;
            } else if (aa.equals("c")) {
                checkc.setBac(12, 2);
                position = 2;
            } else if (aa.equals("d")) {
                position = 3;
                checkd.setBac(12, 3);
            }

        }
        // Types 1 and 2 are scored by setSelected, which uses position alone; every other type is
        // scored per option by setMultiSelected.
        if (quiz.getSub_type() == 1 || quiz.getSub_type() == 2) {
            setSelected();
        } else {
            setMultiSelected();
        }

    }

    /**
     * Read-aloud and picture taps are handled first and work even on an answered quiz, but only
     * when a callback is set. After that, an answered quiz reacts only to the expand toggle, and
     * an open quiz handles option taps and confirm.
     */
    @Override
    public void onClick(View view) {
        //读题目回调
        if (view.getId() == R.id.tv_duti && doExamCallback != null) {
            Log.e("123123", "读题回调");
            doExamCallback.onDuTiClick(tv_duti, tv_duti2);
            return;
        }
        //读题目回调
        if (view.getId() == R.id.tv_duti2 && doExamCallback != null) {
            Log.e("123123", "读题回调");
            doExamCallback.onDuTiClick2(tv_duti, tv_duti2);
            return;
        }

        if (view.getId() == R.id.fragment_doexercise_image && doExamCallback != null) {
            doExamCallback.seeBigPic();
            return;
        }

        // An answered quiz ignores option and confirm taps, so a question is scored at most once
        // per bind.
        if (quiz.isDone()) {
            if (view.getId() == R.id.tv_hasMore) {
                boolean isopen = false;
                // The label switches between 展开 and 收起, and isopen is true when it was 展开, i.e.
                // when the user is expanding.
                if (tv_hasMore.getText().toString().equals("展开")) {
                    isopen = true;
                    tv_hasMore.setText("收起");
                } else {
                    tv_hasMore.setText("展开");
                }
                if (doExamCallback != null) {
                    doExamCallback.isOpenOrClose(isopen);
                }
            }
            return;
        }
        // queOptionView stays null for views with no case below, which ends the method with no
        // change.
        QueOptionView queOptionView = null;
        boolean mulOk = false;
        switch (view.getId()) {
            case R.id.ll_optiona:
                queOptionView = checka;
                position = 0;
                break;
            case R.id.ll_optionb:
                queOptionView = checkb;
                position = 1;
                break;
            case R.id.ll_optionc:
                queOptionView = checkc;
                position = 2;
                break;
            case R.id.ll_optiond:
                queOptionView = checkd;
                position = 3;
                break;
            // Confirm scores only when chargeConfirm finds at least one chosen option; otherwise
            // it only shows a toast.
            case R.id.fragment_doexercise_confirm:
                mulOk = true;
                if (chargeConfirm()) {
                    isFirstSelect = true;
                    setMultiSelected();
                }
                break;
        }
        // Confirm has already done its work, and non-option views have nothing to toggle.
        if (mulOk || queOptionView == null) {
            return;
        }
        // Toggles the tapped option between unchosen (11) and chosen (12); markers already in a
        // result state are left unchanged.
        if (queOptionView.getState() == 11) {
            queOptionView.setBac(12, position);
        } else if (queOptionView.getState() == 12) {
            queOptionView.setBac(11, position);
        }
        // In single modes the first tap scores at once. In multi mode (12) taps only toggle until
        // confirm is pressed.
        if (state == 10 || state == 11) {
            isFirstSelect = true;
            setSelected();
        }

    }

    /**
     * Scores a single-answer question by comparing the lowercased answer with the letter at
     * position, e.g. answer "B" and position 1 gives "b" == "b", which is correct.
     */
    public void setSelected() {
        if (position == -1) {
            return;
        }
        isDone = true;
        // Lowercased so that an uppercase stored answer still matches the lowercase letters in
        // ans.
        String answer = quiz.getAnswer().toLowerCase();
        if (answer.equals(ans[position])) {
            isCorrect = 11;
            doCrrect();
        } else {
            isCorrect = 12;
            doWrong(answer);
        }

        // Marking the quiz done here is what makes later taps fall into the answered branch of
        // onClick.
        quiz.setDone(true);
        checkTextSpan();
        // The callback fires only for user taps, so replays from setQueResult do not report the
        // answer again.
        if (isFirstSelect) {
            callBackActivity();
        }

        //做题历史存储
        list_lishi = getLiShi();
        // Every scoring run appends an entry of the form "subId,letter", including replays started
        // by toValue.
        list_lishi.add(quiz.getSub_id() + "," + ans[position]);
        setLiShi();

    }

    /**
     * In-memory copy of the history; getLiShi replaces it with the stored list whenever reading
     * succeeds.
     */
    List<String> list_lishi = new ArrayList<>();

    /**
     * Serializes the whole list under the key "select" in the preferences file named by listName;
     * commit writes synchronously. A serialization IOException is only printed and nothing is
     * stored.
     */
    public void setLiShi() {
        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences sp = context.getSharedPreferences(listName, 0);
        SharedPreferences.Editor editor = sp.edit();
        try {
            editor.putString("select", SharePreferenceListUtils.SceneList2String(list_lishi));
            editor.commit();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads back the list stored under "select"; on any deserialization failure the exception is
     * printed and the in-memory list is returned unchanged.
     */
    public List getLiShi() {
        SharedPreferences sp = context.getSharedPreferences(listName, 0);
        String s = sp.getString("select", "");
        try {
            // A missing key gives an empty string, and that string is passed to the deserializer
            // as is.
            list_lishi = SharePreferenceListUtils.String2SceneList(s);
        } catch (StreamCorruptedException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        return list_lishi;
    }


    /**
     * Marks the chosen option as correct (13) and reveals the analysis, tips and counts; an index
     * outside 0 to 3 marks nothing.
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
     * Counts options in the chosen state 12. Any count from 1 to 4 allows scoring, and 0 shows a
     * toast and blocks it.
     */
    public boolean chargeConfirm() {
        int selectCount = 0;
        if (checka.getState() == 12)
            selectCount++;
        if (checkb.getState() == 12)
            selectCount++;
        if (checkc.getState() == 12)
            selectCount++;
        if (checkd.getState() == 12)
            selectCount++;

        if (selectCount >= 2) {
            return true;
        } else if (selectCount > 0) {
            return true;
        } else {
            UIUtils.showToastSafe("请至少选择一个答案");
            return false;
        }
    }

    /**
     * 通知活动
     */
    private void callBackActivity() {
        // Refreshes the school and percentage labels with their defaults before reporting the
        // picked letters and the 11/12 result.
        setResult(null, null);
        doExamCallback.callbackAcitivity(getSelction(), isCorrect);
    }

    /**
     * Marks the picked option as wrong (14) and then the option matching the answer as correct
     * (13). Only single-letter answers match one of the four checks.
     */
    public void doWrong(String answers) {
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
        // position, not the answer's own index, is what is passed here as the index argument of
        // setBac.
        if (answers.equals("a"))
            checka.setBac(13, position);
        if (answers.equals("b"))
            checkb.setBac(13, position);
        if (answers.equals("c"))
            checkc.setBac(13, position);
        if (answers.equals("d"))
            checkd.setBac(13, position);
        showAnylise();
        skillCharge();
        showCount();

    }

    /**
     * Scores every option against the answer. The correct branch is taken only when all four
     * containAnswer checks pass, that is, when the chosen set equals the answer's letters.
     */
    public void setMultiSelected() {
        isDone = true;
        String answer = quiz.getAnswer().toLowerCase();
        // The non-short-circuit & makes every containAnswer call run, so each option gets its
        // result mark even after an earlier check has failed.
        boolean wrong = containAnswer(checka, answer, "a", 0) & containAnswer(checkb, answer, "b", 1)
                & containAnswer(checkc, answer, "c", 2) & containAnswer(checkd, answer, "d", 3);
        if (!wrong) {
            isCorrect = 12;
            doMultiWrong();
        } else {
            isCorrect = 11;
            doMultiCorrect();
        }
        // Same sequence as setSelected: mark done, refresh the text spans, then append to history.
        quiz.setDone(true);
        checkTextSpan();
        //缓存存储
        list_lishi = getLiShi();
        // The entry uses the quiz's stored selection, not the options marked on screen.
        list_lishi.add(quiz.getSub_id() + "," + quiz.getSelection());
        setLiShi();
    }

    /**
     * isDui is set only after showCount has already run, so the counts use the value it had
     * before.
     */
    private void doMultiWrong() {
        skillCharge();
        showAnylise();
        showCount();
        isDui = false;
        if (isFirstSelect) {
            callBackActivity();
        }
    }

    /**
     * isDui is set before showCount here, so the extra 1 is added to the correct count.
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
     * Shows the totals with the current answer included: one counter gets an extra 1 depending on
     * isDui. Example: errorcount 3, correctcount 7 and a correct answer show 3 wrong, 8 right and
     * 11 in total.
     */
    private void showCount() {
        text_count_allerror.setText(quiz.getErrornumber() + "");
        // The rec counters and the plain counters go through the same arithmetic; only the source
        // differs.
        if (recovery) {
            int eSize = quiz.getErrorcountrec();
            int rSize = quiz.getCorrectcountrec();
            if (isDui) {
                text_count_error.setText(eSize + "");
                text_count_correct.setText(rSize + 1 + "");
            } else {
                text_count_error.setText(eSize + 1 + "");
                text_count_correct.setText(rSize + "");
            }
            // The total always adds 1 for the current answer, whichever counter received it.
            text_count_total.setText(eSize + rSize + 1 + "");
            ll_count.setVisibility(View.VISIBLE);
        } else {
            int eSize = quiz.getErrorcount();
            int rSize = quiz.getCorrectcount();
            if (isDui) {
                text_count_error.setText(eSize + "");
                text_count_correct.setText(rSize + 1 + "");
            } else {
                text_count_error.setText(eSize + 1 + "");
                text_count_correct.setText(rSize + "");
            }
            text_count_total.setText(eSize + rSize + 1 + "");
            ll_count.setVisibility(View.VISIBLE);
        }

    }

    /**
     * 答题技巧区域显示控制
     */
    public void skillCharge() {
        // The tip section needs either tip text (dtjq) or a tip picture (jqtp); with neither it is
        // hidden.
        boolean dtjq = true, jqtp = true;
        if (quiz == null || quiz.getDtjq() == null || quiz.getDtjq().equals("")) {
            dtjq = false;
        }
        if (quiz == null || quiz.getJqtp() == null || quiz.getJqtp().equals("")) {
            jqtp = false;
        }

        // With neither tip present the section is hidden before any entitlement check, so no
        // upgrade prompt is shown.
        if (!dtjq && !jqtp) {
            ll_skill.setVisibility(View.GONE);
            return;
        }
        ll_skill.setVisibility(View.VISIBLE);

        // Users without the entitlement see the upgrade prompt, and the tip picture is hidden.
        if (from == 28) {
            if (UserData.isSvip(examType)) {
                showSkill(dtjq, jqtp);
            } else {
                image_skill.setVisibility(View.GONE);
                text_skill.setText("开通VIP可查看全部试题答题技巧");
            }
        } else {
            if (UserData.isVip(examType)) {
                showSkill(dtjq, jqtp);
            } else {
                image_skill.setVisibility(View.GONE);
                text_skill.setText("开通VIP可查看全部试题答题技巧");
            }
        }

    }


    /**
     * 技巧标签
     */
    private void showSkill(boolean isdtjq, boolean isjqtp) {
        // Shows the tip text when there is some, and the tip picture either from ShowImagUtil or,
        // if that returns null, loaded remotely by Glide.
        if (isdtjq) {
            text_skill.setVisibility(View.VISIBLE);
        } else {
            text_skill.setVisibility(View.GONE);
        }
        if (isjqtp) {
            // The lookup is made twice: once to test for null and again to get the bitmap that is
            // shown.
            if (ShowImagUtil.showWebImgNoSize(quiz.getJqtp()) != null) {
                Bitmap bitmap = ShowImagUtil.showWebImgNoSize(quiz.getJqtp());
                image_skill.setImageBitmap(bitmap);
            } else {
                Glide.with(JKapp.getApplication())
                        .load("https://app-server.example/jkjl/app/NkSubject/showImgByPath?filePath=static/upload/" + quiz.getJqtp())
                        .error(R.mipmap.ic_trans)
                        .into(image_skill);
            }
            image_skill.setVisibility(View.VISIBLE);
        } else {
            image_skill.setVisibility(View.GONE);
        }
    }

    /**
     * Marks one option after multi-answer scoring and returns false when it breaks the match.
     * Chosen and in the answer gives 13 (true); chosen but not in it gives 14; in it but not
     * chosen gives 15; neither gives true with no mark. With answer "ab", a chosen is 13, b not
     * chosen is 15, and the whole is wrong.
     */
    public boolean containAnswer(QueOptionView qoview, String answer, String opchar, int position) {
        if (qoview.getState() == 12) {
            if (!answer.contains(opchar)) {
                qoview.setBac(14, position);
                return false;
            } else {
                qoview.setBac(13, position);
            }
        } else {
            if (answer.contains(opchar)) {
                qoview.setBac(15, position);
                return false;
            }
        }
        return true;
    }

    /**
     * Only reveals the block; setInfos has already hidden it when infos is empty.
     */
    private void showAnylise() {
        if (infos == null || infos.equals("")) {
            return;
        } else {
            ll_analysis.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Resets the option text and markers to unchosen (11) and shows confirm only in multi mode
     * (12).
     */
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

        // Type 1 hides rows c and d and returns, so their text and markers are not reset for it.
        if (quiz.getSub_type() == 1) {
            ll_optionc.setVisibility(View.GONE);
            ll_optiond.setVisibility(View.GONE);
            return;
        }

        optionc.setText(quiz.getOptc());
        checkc.setBac(11, 2);

        optiond.setText(quiz.getOptd());
        checkd.setBac(11, 3);

    }

    /**
     * Caches the analysis for showAnylise and hides the block when it is empty; non-empty text is
     * set but stays hidden until scoring reveals it.
     */
    private void setInfos() {
        infos = quiz.getInfos();
        if (infos == null || infos.equals("")) {
            ll_analysis.setVisibility(View.GONE);
        } else {
            text_analysis.setText(infos);
        }
    }

    /**
     * Picks the answer mode from the sub type before anything else reads state, then draws the
     * picture and the titled question.
     */
    private void setImage() {
        if (quiz.getSub_type() == 1) {
            state = 11;
        } else if (quiz.getSub_type() == 3) {
            state = 12;
        } else {
            state = 10;
        }
        showSubPic();
        // The title is prefixed with two spaces so the sub-type icon span has room before the
        // text.
        ResUtils.get().setTextImageSpan(context, queinfo, "  " + quiz.getSub_titles(), ResUtils.get().getImageId(quiz.getSub_type()), UIUtils.dip2px(55.5f), UIUtils.dip2px(19));
    }

    /**
     * Picks a picture source in order: sub_pic, else the dhlj animation, else nothing.
     */
    public void showSubPic() {
        if (quiz == null) {
            return;
        }
        // sub_pic uses the bitmap from ShowImagUtil when there is one and otherwise loads the file
        // remotely by its name.
        if (quiz.getSub_pic() != null && !quiz.getSub_pic().equals("")) {
            Bitmap bitmap = ShowImagUtil.showWebImg(quiz.getSub_pic());
            if (bitmap != null) {
                exe_image.setImageBitmap(bitmap);
            } else {
                Glide.with(JKapp.getApplication())
                        .load("https://app-server.example/jkjl/app/NkSubject/showImgByPath?filePath=static/upload/" + quiz.getSub_pic())
                        .error(R.mipmap.ic_trans)
                        .into(exe_image);
            }
            exe_image.setVisibility(View.VISIBLE);
        } else if (quiz.getDhlj() == null || quiz.getDhlj().equals("") || quiz.getDhlj().equals("1")) {
            // An empty dhlj, or the value "1", means no picture.
            exe_image.setVisibility(View.GONE);
        } else {
            // A name already ending in ".gif" is used as is; otherwise ".gif" is appended. Either
            // way the assets copy is tried first and the remote file is the fallback.
            if (quiz.getDhlj().endsWith(".gif")) {
                byte[] gif = ShowImagUtil.getGifFromAssetsFile(quiz.getDhlj());
                if (gif != null) {
                    Glide.with(JKapp.getApplication())
                            .asDrawable()
                            .load(gif)
                            .error(R.mipmap.ic_trans)
                            .into(exe_image);
                } else {
                    Glide.with(JKapp.getApplication())
                            .load("https://app-server.example/jkjl/app/NkSubject/showImgByPath?filePath=static/upload/" + quiz.getDhlj())
                            .error(R.mipmap.ic_trans)
                            .into(exe_image);
                }
            } else {
                // e.g. dhlj "turn" looks for "turn.gif" in assets before the remote path.
                byte[] gif = ShowImagUtil.getGifFromAssetsFile(quiz.getDhlj() + ".gif");
                if (gif != null) {
                    Glide.with(JKapp.getApplication())
                            .asDrawable()
                            .load(gif)
                            .error(R.mipmap.ic_trans)
                            .into(exe_image);
                } else {
                    Glide.with(JKapp.getApplication())
                            .load("https://app-server.example/jkjl/app/NkSubject/showImgByPath?filePath=static/upload/" + quiz.getDhlj() + ".gif")
                            .error(R.mipmap.ic_trans)
                            .into(exe_image);
                }
            }
            exe_image.setVisibility(View.VISIBLE);
        }

    }


}
