/*
 * Binds one driving-test Quiz into the header of a question page: a title with a type badge, a
 * still picture or an animation, up to four answer options, and, once answered, the analysis,
 * skill tip and answer statistics. The host calls toValue on every bind; it stores the context,
 * callback and paging values, derives the question mode from the sub-type, resets the options and
 * applies theme and text size, regrading any answer already stored on the quiz. Taps arrive in
 * onClick: single and judgement questions grade on the first option tap, while multi-choice
 * toggles picks until confirm grades them. Grading paints each QueOptionView with a state code,
 * marks the quiz done, opens skill and analysis by membership tier, and reports letters and result
 * through DoExamCallBack only for a live tap.
 */
package com.dalvirex.jiakaojl.adapter.viewholder;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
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
 * Option views use state codes: 11 unpicked, 12 picked, 13 shown correct, 14 shown wrong, 15 a
 * correct option left unpicked in multi-choice. The holder's own state field uses a different
 * scheme: 10 single choice, 11 judgement, 12 multi-choice.
 */
public class DoExerciseHeaderHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    /**
     * Set true just before grading that comes from a tap, so callBackActivity reports the answer;
     * initTheme clears it, so regrading a stored answer on rebind does not report it a second
     * time.
     */
    private boolean isFirstSelect = false;

    /**
     * Assigned in toValue, not the constructor; initTheme, initSize, checkTextSpan and setImage
     * all read it, so they may only run after toValue.
     */
    private Context context;
    //答题回调
    private DoExamCallBack doExamCallback;

    /**
     * Question-set mode from the host: 22 moves animations from showSubPic to showGif and limits
     * enlarging, 13 limits VIP skill tips to pages below 10.
     */
    private int type;
    /**
     * Entry source from the host; 27 limits non-SVIP users to skill tips on pages below 10.
     */
    private int from;
    /**
     * Passed to UserData.isSvip and isVip to find the membership tier for this exam.
     */
    private int examType;
    //判断是否是单选题还是多选题
    private int state                = 10;

    /**
     * Index 0–3 of the option last tapped, -1 until one is; setSelected compares ans[position]
     * with the answer, so it must return early at -1.
     */
    private int position = -1;
    /**
     * Maps an option index to the lower-case letter that is compared with the quiz answer and
     * appended by getSelction.
     */
    private String ans[] = {"a", "b", "c", "d"};

    //题目
    public Quiz    quiz;
    //题目选项分析
    public LinearLayout ll_optiona, ll_optionb, ll_optionc, ll_optiond, ll_analysis, ll_skill;
    public LinearLayout ll_count, ll_comment, header;

    public TextView tv_schooljiexi, tv_nandian, text_analysis, tv_datijiqiao, tv_error, tv_cheyou,
            text_skill, school;
    public TextView text_count_percent, text_count_total, text_count_error, text_count_correct, text_count_allerror,
            tv_tongji, tv_cheyouerror;
    public TextView tv_hasMore;
    /**
     * Clicks on either view are forwarded to the callback together with both views.
     */
    TextView tv_duti,tv_duti2;
    public ImageView image_skill;
    ScrollView scroll;
    public ImageView exe_image;

    //判题选项和分析信息
    public TextView queinfo, optiona, optionb, optionc, optiond, confirm;
    public ImageView exam_ad;
    //答案的选择按钮
    public QueOptionView checka, checkb, checkc, checkd;
    /**
     * Analysis text cached by setInfos; showAnylise reveals the analysis section only when this is
     * non-empty.
     */
    String infos;
    public ImageView iv_gif;

    /**
     * Page index from the host, compared with 10 to decide whether a non-SVIP user may see the
     * skill tip.
     */
    int currentpage;

    /**
     * Only looks up views, loads the banner and wires listeners; no quiz or context exists yet, so
     * nothing here may read them.
     */
    public DoExerciseHeaderHolder(View itemView) {
        super(itemView);
        scroll = (ScrollView) itemView.findViewById(R.id.scroll);
        this.iv_gif = (ImageView) itemView.findViewById(R.id.iv_gif);
        this.exam_ad = (ImageView) itemView.findViewById(R.id.exam_ad);
        this.queinfo = (TextView) itemView.findViewById(R.id.fragment_doexercise_info);
        this.optiona = (TextView) itemView.findViewById(R.id.optiona);
        this.optionb = (TextView) itemView.findViewById(R.id.optionb);
        this.optionc = (TextView) itemView.findViewById(R.id.optionc);
        this.optiond = (TextView) itemView.findViewById(R.id.optiond);

        checka = (QueOptionView) itemView.findViewById(R.id.checka);
        checkb = (QueOptionView) itemView.findViewById(R.id.checkb);
        checkc = (QueOptionView) itemView.findViewById(R.id.checkc);
        checkd = (QueOptionView) itemView.findViewById(R.id.checkd);


        ll_optiona = (LinearLayout) itemView.findViewById(R.id.ll_optiona);
        ll_optionb = (LinearLayout) itemView.findViewById(R.id.ll_optionb);
        ll_optionc = (LinearLayout) itemView.findViewById(R.id.ll_optionc);
        ll_optiond = (LinearLayout) itemView.findViewById(R.id.ll_optiond);

        ll_analysis = (LinearLayout) itemView.findViewById(R.id.ll_analysis);
        ll_skill = (LinearLayout) itemView.findViewById(R.id.ll_skill);
        ll_count = (LinearLayout) itemView.findViewById(R.id.ll_count);
        ll_comment = (LinearLayout) itemView.findViewById(R.id.ll_comment);
        header = (LinearLayout) itemView.findViewById(R.id.header);
        this.text_analysis = (TextView) itemView.findViewById(R.id.text_analysis);
        this.tv_datijiqiao = (TextView) itemView.findViewById(R.id.tv_datijiqiao);
        this.tv_error = (TextView) itemView.findViewById(R.id.tv_error);
        this.tv_cheyou = (TextView) itemView.findViewById(R.id.tv_cheyou);
        this.tv_nandian = (TextView) itemView.findViewById(R.id.tv_nandian);
        this.text_skill = (TextView) itemView.findViewById(R.id.text_skill);
        this.tv_schooljiexi = (TextView) itemView.findViewById(R.id.tv_schooljiexi);
        this.text_count_percent = (TextView) itemView.findViewById(R.id.text_count_percent);
        this.text_count_total = (TextView) itemView.findViewById(R.id.text_count_total);
        this.text_count_error = (TextView) itemView.findViewById(R.id.text_count_error);
        this.text_count_correct = (TextView) itemView.findViewById(R.id.text_count_correct);
        this.text_count_allerror = (TextView) itemView.findViewById(R.id.text_count_allerror);
        this.tv_tongji = (TextView) itemView.findViewById(R.id.tv_tongji);
        this.tv_cheyouerror = (TextView) itemView.findViewById(R.id.tv_cheyouerror);
        this.tv_hasMore = (TextView) itemView.findViewById(R.id.tv_hasMore);
        //题目图片
        this.exe_image = (ImageView) itemView.findViewById(R.id.fragment_doexercise_image);
        //确认按钮
        this.confirm = (TextView) itemView.findViewById(R.id.fragment_doexercise_confirm);
        //技巧的图片
        this.image_skill = (ImageView) itemView.findViewById(R.id.image_skill);

        this.school = (TextView) itemView.findViewById(R.id.shool);
        tv_duti = (TextView) itemView.findViewById(R.id.tv_duti);
        tv_duti2 = (TextView) itemView.findViewById(R.id.tv_duti2);
        // Runs once per holder at construction, so the banner follows the school choice of that
        // moment unless setExam_ad is called again.
        setExam_ad();
        addListener();
    }


    /**
     * Recolors every view from the current theme, then calls setOptions, which resets each visible
     * option to 11; for a quiz already done the stored answer is reapplied and regraded with
     * isFirstSelect false, so no callback fires.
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
        setOptions();
        boolean ishave = quiz != null ? true : false;
        if (quiz.isDone() & ishave) {
            isFirstSelect = false;
            // Multi-choice answers are restored letter by letter from the quiz; single and
            // judgement answers are regraded from the holder's position field.
            if (state == 12) {
                // The reset above cleared the picks. They are put back from the letters the host
                // stored for this quiz (getSelction's output, for example "abd") before regrading.
                String selection = quiz.getSelection();
                if (selection.contains("a")) checka.setBac(12, 0);
                if (selection.contains("b")) checkb.setBac(12, 1);
                if (selection.contains("c")) checkc.setBac(12, 2);
                if (selection.contains("d")) checkd.setBac(12, 3);
                setMultiSelected();
            } else {
                // Uses position as it stands in the holder; when no option has been tapped (-1)
                // setSelected returns and nothing is repainted.
                setSelected();
            }
        }
        // Runs in every case, but checkTextSpan does nothing unless the quiz is done.
        checkTextSpan();
    }

    /**
     * After grading, SVIP users get keyword spans on the title, options and skill text; everyone
     * else gets plain text in theme colors, with the skill tip gated by the same tier rules as
     * skillCharge.
     */
    public void checkTextSpan() {
        if (quiz.isDone()) {
            if (UserData.isSvip(examType)) {
                ResUtils.get().setTextImageSpan(context, queinfo, "  " + quiz.getSub_titles(), ResUtils.get().getImageId(quiz.getSub_type()), UIUtils.dip2px(55.5f), UIUtils.dip2px(19), quiz.getTitle_words(), ResUtils.get().getWordsColor(1), false);
                // Judgement questions (sub-type 1) get no keyword spans on their options.
                if (quiz.getSub_type() != 1) {
                    ResUtils.get().setTextSpan(optiona, quiz.getOpta(), quiz.getOpta_words(), ResUtils.get().getWordsColor(4), false);
                    ResUtils.get().setTextSpan(optionb, quiz.getOptb(), quiz.getOptb_words(), ResUtils.get().getWordsColor(4), false);
                    ResUtils.get().setTextSpan(optionc, quiz.getOptc(), quiz.getOptc_words(), ResUtils.get().getWordsColor(4), false);
                    ResUtils.get().setTextSpan(optiond, quiz.getOptd(), quiz.getOptd_words(), ResUtils.get().getWordsColor(4), false);
                }
                ResUtils.get().setTextSpan(text_skill, quiz.getDtjq(), quiz.getJq_words(), ResUtils.get().getWordsColor(1), false);
            } else {
                ResUtils.get().setTextImageSpan(context, queinfo, "  " + quiz.getSub_titles(), ResUtils.get().getImageId(quiz.getSub_type()), UIUtils.dip2px(55.5f), UIUtils.dip2px(19));
                // Restores theme colors and plain option text so the non-SVIP view carries no
                // keyword highlighting.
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
                // True only for a non-null, non-empty tip; when false, text_skill keeps whatever
                // text it already had.
                boolean ishave = false;
                if (quiz != null)
                    if (quiz.getDtjq() != null && !quiz.getDtjq().equals(""))//题目技巧
                        ishave = true;
                if (UserData.isSvip(examType)) {
                    if (ishave)
                        text_skill.setText(quiz.getDtjq());
                } else if (from == 27) {
                    // From source 27 the tip shows while currentpage is below 10; from 10 on, the
                    // SVIP prompt replaces it.
                    if (currentpage < 10) {
                        if (ishave)
                            text_skill.setText(quiz.getDtjq());
                    } else {
                        text_skill.setText("开通至尊VIP可查看全部试题答题技巧");
                    }
                } else if (UserData.isVip(examType)) {
                    // VIP users in mode 13 get the same first-pages limit; in other modes VIP
                    // users see every tip.
                    if (type == 13) {
                        if (currentpage < 10) {
                            if (ishave)
                                text_skill.setText(quiz.getDtjq());
                        } else {
                            text_skill.setText("开通VIP可查看全部试题答题技巧");
                        }
                    } else {
                        if (ishave)
                            text_skill.setText(quiz.getDtjq());
                    }
                } else {
                    text_skill.setText("开通VIP可查看全部试题答题技巧");
                }
            }
        }
    }

    /**
     * getDimensionPixelSize returns pixels, so sizes are set with COMPLEX_UNIT_PX to avoid scaling
     * them twice; body and option text use textsize1, the confirm button textsize2.
     */
    public void initSize() {
        queinfo.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(TextSizeManager.getCurrentSizeRes(context, R.dimen.textsize1)));
        optiona.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(TextSizeManager.getCurrentSizeRes(context, R.dimen.textsize1)));
        optionb.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(TextSizeManager.getCurrentSizeRes(context, R.dimen.textsize1)));
        optionc.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(TextSizeManager.getCurrentSizeRes(context, R.dimen.textsize1)));
        optiond.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(TextSizeManager.getCurrentSizeRes(context, R.dimen.textsize1)));
        confirm.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(TextSizeManager.getCurrentSizeRes(context, R.dimen.textsize2)));
        tv_nandian.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(TextSizeManager.getCurrentSizeRes(context, R.dimen.textsize1)));
        text_analysis.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(TextSizeManager.getCurrentSizeRes(context, R.dimen.textsize1)));
        tv_datijiqiao.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(TextSizeManager.getCurrentSizeRes(context, R.dimen.textsize1)));
        text_skill.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(TextSizeManager.getCurrentSizeRes(context, R.dimen.textsize1)));
        tv_tongji.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(TextSizeManager.getCurrentSizeRes(context, R.dimen.textsize1)));
        tv_error.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(TextSizeManager.getCurrentSizeRes(context, R.dimen.textsize1)));
        tv_cheyouerror.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(TextSizeManager.getCurrentSizeRes(context, R.dimen.textsize1)));
        tv_cheyou.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(TextSizeManager.getCurrentSizeRes(context, R.dimen.textsize1)));
    }

    /**
     * The holder handles every click itself; onClick tells the views apart by id.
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
     * Passes the chosen school's id when a driving school is selected, otherwise 0; bg_exam_ad is
     * the fallback image handed to the loader.
     */
    public void setExam_ad() {
        if (UserData.isSelectDshool()) {
            ResUtils.get().getBannerImg(6, UserData.getSchoolId(), exam_ad, R.mipmap.bg_exam_ad);
        } else {
            ResUtils.get().getBannerImg(6, 0, exam_ad, R.mipmap.bg_exam_ad);
        }
    }

    /**
     * Order matters: context is stored first because setImage uses it, and setImage must run
     * before setOptions and initTheme because it sets state from the sub-type, which both read.
     */
    public void toValue(DoExamCallBack back, Context context, int type, int from, int examType, Quiz quiz, int currentpage) {
        this.context = context;
        this.doExamCallback = back;
        this.type = type;
        this.from = from;
        this.examType = examType;
        this.quiz = quiz;
        this.currentpage = currentpage;
        setImage();
        setInfos();
        setOptions();
        initTheme();
        initSize();
    }

    /**
     * Null or empty arguments fall back to a placeholder school name and the quiz's own
     * percentage; callBackActivity always passes nulls, so it always gets the fallbacks.
     */
    public void setResult(String schoolName, String per) {
        if (schoolName != null && !schoolName.equals(""))
            school.setText(schoolName);
        else
            school.setText("示例学车");
        if (per != null && !per.equals(""))
            text_count_percent.setText(per);
        else
            text_count_percent.setText(quiz.getPer());
    }

    /**
     * Builds the answer letters from the painted option states after grading. Multi-choice counts
     * picks marked correct (13) or wrong (14) but not missed ones (15): answer "abd" with picks a
     * and c gives "ac". Other modes count only state 14, so picking b when the answer is c gives
     * "b", and a correct pick gives "".
     */
    public String getSelction() {
        StringBuilder builder = new StringBuilder();
        if (state == 12) {//多选题
            if (checka.getState() == 14 || checka.getState() == 13) {
                builder.append("a");
            }
            if (checkb.getState() == 14 || checkb.getState() == 13) {
                builder.append("b");
            }
            if (checkc.getState() == 14 || checkc.getState() == 13) {
                builder.append("c");
            }
            if (checkd.getState() == 14 || checkd.getState() == 13) {
                builder.append("d");
            }
        } else {
            if (checka.getState() == 14) {
                builder.append("a");
            }
            if (checkb.getState() == 14) {
                builder.append("b");
            }
            if (checkc.getState() == 14) {
                builder.append("c");
            }
            if (checkd.getState() == 14) {
                builder.append("d");
            }
        }
        return builder.toString();
    }

    /**
     * Reading and picture taps are handled first and return only when a callback is set; without
     * one they fall through to the done check and option logic below.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_duti) {
            if (doExamCallback != null) {
                Log.e("123123", "读题回调");
                doExamCallback.onDuTiClick(tv_duti,tv_duti2);
                return;
            }
        } else if (view.getId() == R.id.tv_duti2) {
            if (doExamCallback != null) {
                Log.e("123123", "答题技巧读题回调");
                doExamCallback.onDuTiClick2(tv_duti,tv_duti2);
                return;
            }
        } else if (view.getId() == R.id.fragment_doexercise_image) {
            if (doExamCallback != null) {//放大图片
                // In mode 22 enlarging is offered only when the quiz has no animation (dhlj null,
                // empty or "1").
                if (type == 22) {
                    if (quiz.getDhlj() == null || quiz.getDhlj().equals("") || quiz.getDhlj().equals("1")) {
                        doExamCallback.seeBigPic();
                    }
                } else {
                    doExamCallback.seeBigPic();
                }
                return;
            }
        }
        // Once the quiz is done only the expand toggle responds; option and confirm taps are
        // ignored, so a given answer cannot be changed.
        if (quiz.isDone()) //已经做完了
        {
            if (view.getId() == R.id.tv_hasMore) {
                boolean isOpen = false;
                // The label text is the toggle state: "展开" means collapsed, so this tap opens the
                // section, switches the label and reports true.
                if (tv_hasMore.getText().toString().equals("展开")) {
                    isOpen = true;
                    tv_hasMore.setText("收起");
                } else {
                    tv_hasMore.setText("展开");
                }
                if (doExamCallback != null)
                    doExamCallback.isOpenOrClose(isOpen);
            }
            return;
        }
        QueOptionView checkedOption = null;
        //确定的功能
        boolean isConfom = false;
        switch (view.getId())
        {
            case R.id.fragment_doexercise_confirm:
                // chargeConfirm is true when at least one option is picked; grading then runs with
                // isFirstSelect set, so the result is reported.
                if (chargeConfirm()) {
                    isFirstSelect = true;
                    setMultiSelected();
                    return;
                }
                // With no pick chargeConfirm has already shown a toast, and the check below
                // returns without further work.
                isConfom = true;
                break;
            case R.id.ll_optiona:
                position = 0;
                checkedOption = checka;
                break;
            case R.id.ll_optionb:
                position = 1;
                checkedOption = checkb;
                break;
            case R.id.ll_optionc:
                position = 2;
                checkedOption = checkc;
                break;
            case R.id.ll_optiond:
                position = 3;
                checkedOption = checkd;
                break;
        }
        if (isConfom || checkedOption == null) return;
        // A tap toggles an option between unpicked 11 and picked 12; options already painted 13–15
        // are left unchanged.
        if (checkedOption.getState() == 11) {
            checkedOption.setBac(12, position);
        } else if (checkedOption.getState() == 12) {
            checkedOption.setBac(11, position);
        }
        // Single and judgement questions grade on the first tap; multi-choice waits for the
        // confirm button.
        if (state == 10 || state == 11)//单选题或判断题
        {
            isFirstSelect = true;
            setSelected();
        }

    }


    //选择
    public void setSelected() {
        if (position == -1)//未选
            return;
        // The holder flag is set before grading; quiz.setDone below is what later routes taps into
        // the done branch of onClick.
        this.isDone = true;
        String answer = quiz.getAnswer().toLowerCase();
        // The answer is lower-cased before comparing: answer "C" with a tap on index 2 ("c") is
        // correct, a tap on index 0 is wrong.
        if (answer.equals(ans[position])) {
            isCorrect = 11;
            doCrrect();
        } else {
            isCorrect = 12;
            doWrong(answer);
        }
        quiz.setDone(true);
        checkTextSpan();
        // Only a live tap reports; a regrade from initTheme leaves isFirstSelect false.
        if (isFirstSelect) {
            callBackActivity();
        }

    }

    //正确的回调
    public void doCrrect() {
        // isDui feeds showCount, which adds this answer to the displayed correct count.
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
        // After the option is painted, the analysis, skill tip and statistics are revealed in that
        // order.
        showAnylise();
        skillCharge();
        showCount();
    }


    /**
     * Counts options in the picked state 12; one or more picks returns true, zero shows a toast
     * and returns false.
     */
    public boolean chargeConfirm() {
        int count = 0;
        if (checka.getState() == 12) count++;
        if (checkb.getState() == 12) count++;
        if (checkc.getState() == 12) count++;
        if (checkd.getState() == 12) count++;
        if (count >= 2)
            return true;
        else if (count > 0)
            return true;
        UIUtils.showToastSafe("请至少选择一个答案");
        return false;
    }

    /**
     * Fills the school name and percentage with their fallbacks first, then reports the letters
     * from getSelction with the 11/12 result; doExamCallback is dereferenced directly, so this
     * expects the callback from toValue.
     */
    private void callBackActivity() {
        setResult(null, null);
        doExamCallback.callbackAcitivity(getSelction(), isCorrect);
    }

    //错误的回调
    public void doWrong(String answer) {
        // Paints the tapped option wrong (14), then paints the option whose letter equals the
        // answer correct (13); the second step matches only a one-letter answer.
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
        if (answer.equals("a"))
            checka.setBac(13, position);
        if (answer.equals("b"))
            checkb.setBac(13, position);
        if (answer.equals("c"))
            checkc.setBac(13, position);
        if (answer.equals("d"))
            checkd.setBac(13, position);
        showAnylise();
        skillCharge();
        showCount();
    }


    //多选择
    public void setMultiSelected() {
        // Each option is checked against the answer letters: answer "abd" with picks a and c gives
        // a 13, b 15, c 14, d 15, so the result is wrong.
        this.isDone = true;
        String answer = quiz.getAnswer().toLowerCase();
        boolean isCorrect = true;
        // &= is used instead of && so all four options are evaluated and repainted even after the
        // first mismatch.
        isCorrect &= containAnswer(checka, answer, "a", 0);
        isCorrect &= containAnswer(checkb, answer, "b", 1);
        isCorrect &= containAnswer(checkc, answer, "c", 2);
        isCorrect &= containAnswer(checkd, answer, "d", 3);
        if (!isCorrect) {
            this.isCorrect = 12;
            doMultiWrong();
        } else {
            this.isCorrect = 11;
            doMultiCorrect();
        }
        // Unlike setSelected, the report happens inside doMultiWrong or doMultiCorrect, before the
        // quiz is marked done here.
        quiz.setDone(true);
        checkTextSpan();
    }

    //多选题错误的回调
    private void doMultiWrong() {
        skillCharge();
        showAnylise();
        showCount();
        isDui = false;
        // Reports only when grading came from the confirm tap, not from a regrade in initTheme.
        if (isFirstSelect)
            callBackActivity();
    }

    //多选题正确的回调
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
     * Shows the stored counters with this answer added: stored correct 7 and error 3 with a wrong
     * answer display error 4, correct 7 and total 11.
     */
    private void showCount() {
        text_count_allerror.setText(quiz.getErrornumber() + "");
        // When recovery is set the ...rec counters on the quiz are used instead of the plain ones.
        if (recovery) {
            int errorCount = quiz.getErrorcountrec();
            int correctCount = quiz.getCorrectcountrec();
            if (isDui) {
                text_count_error.setText(errorCount + "");
                text_count_correct.setText((correctCount + 1) + "");
            } else {
                text_count_error.setText((errorCount + 1) + "");
                text_count_correct.setText(correctCount + "");
            }
            text_count_total.setText((correctCount + 1 + errorCount) + "");
            ll_count.setVisibility(View.VISIBLE);
        } else {
            int errorCount = quiz.getErrorcount();
            int correctCount = quiz.getCorrectcount();
            if (isDui) {
                text_count_error.setText(errorCount + "");
                text_count_correct.setText((correctCount + 1) + "");
            } else {
                text_count_error.setText((errorCount + 1) + "");
                text_count_correct.setText(correctCount + "");
            }
            text_count_total.setText((correctCount + 1 + errorCount) + "");
            ll_count.setVisibility(View.VISIBLE);
        }

        // Statistics and comments are hidden when the quiz's error number is zero or less,
        // overriding the VISIBLE set above.
        if (TextUtils.isEmpty(quiz.getErrornumber() + "") | quiz.getErrornumber() <= 0) {
            ll_count.setVisibility(View.GONE);
            ll_comment.setVisibility(View.GONE);
        }
    }

    //技巧收费
    public void skillCharge() {
        boolean isDTJQ = (quiz != null && quiz.getDtjq() != null && !quiz.getDtjq().equals(""));//题目技巧
        boolean isSaid = (quiz != null && quiz.getJqtp() != null && !quiz.getJqtp().equals(""));//技巧图片
        // With neither tip text nor tip image the whole skill section is hidden and no tier check
        // runs.
        if (!isDTJQ && !isSaid) {
            ll_skill.setVisibility(View.GONE);
            return;
        } else {
            ll_skill.setVisibility(View.VISIBLE);
        }
        // Tier gating: SVIP sees every tip; source 27 and VIP in mode 13 see tips only below page
        // 10; other VIP modes see all; everyone else gets the VIP prompt with the tip image
        // hidden.
        if (UserData.isSvip(examType)) {
            showSkill(isDTJQ, isSaid);
        } else if (from == 27) {
            if (currentpage < 10) {
                showSkill(isDTJQ, isSaid);
            } else {
                image_skill.setVisibility(View.GONE);
                text_skill.setText("开通至尊VIP可查看全部试题答题技巧");
            }
        } else if (UserData.isVip(examType)) {
            if (type == 13) {
                if (currentpage < 10) {
                    showSkill(isDTJQ, isSaid);
                } else {
                    image_skill.setVisibility(View.GONE);
                    text_skill.setText("开通VIP可查看全部试题答题技巧");
                }
            } else {
                showSkill(isDTJQ, isSaid);
            }
        } else {
            image_skill.setVisibility(View.GONE);
            text_skill.setText("开通VIP可查看全部试题答题技巧");
        }
    }

    /**
     * Shows the text and the image independently, each only when its flag is true.
     */
    private void showSkill(boolean isdtjq, boolean isjqtp) {
        if (isdtjq) {
            text_skill.setVisibility(View.VISIBLE);
        } else {
            text_skill.setVisibility(View.GONE);
        }
        if (isjqtp) {
            // A bitmap from ShowImagUtil is tried first; only a null result falls back to a Glide
            // network load, which shows ic_trans on failure.
            Bitmap bitmap = ShowImagUtil.showWebImgNoSize(quiz.getJqtp());
            if (bitmap != null) {
                image_skill.setImageBitmap(bitmap);
            } else {
                Glide.with(JKapp.getApplication())
                        .load("https://images.example/app/NkSubject/showImgByPath?filePath=static/upload/" + quiz.getJqtp())
                        .error(R.mipmap.ic_trans)
                        .into(image_skill);
            }
            image_skill.setVisibility(View.VISIBLE);
        } else {
            image_skill.setVisibility(View.GONE);
        }
    }

    //判断该选项的选择是否与答案一致
    public boolean containAnswer(QueOptionView check, String answer, String select, int position) {
        // Picked and in the answer becomes 13 and passes; picked but not in the answer becomes 14
        // and fails; unpicked but in the answer becomes 15 and fails; unpicked and not in the
        // answer is left alone and passes. contains makes the answer's letter order irrelevant.
        if (check.getState() == 12)//已选
        {
            if (!answer.contains(select)) {
                check.setBac(14, position);
                return false;
            }
            check.setBac(13, position);
        } else//未选
        {
            if (answer.contains(select)) {
                check.setBac(15, position);
                return false;
            }
        }
        return true;
    }

    /**
     * Only ever reveals the section; setInfos hides it at bind time, so it stays hidden until
     * grading reaches here.
     */
    private void showAnylise() {
        //显示解析
        if (infos != null && !infos.equals("")) {
            ll_analysis.setVisibility(View.VISIBLE);
        }
    }

    boolean isDone   = false;//是否已经做题
    /**
     * When true, showCount reads the ...rec counters on the quiz.
     */
    boolean recovery = false;
    /**
     * Stays 13 until the first grade sets it.
     */
    private int isCorrect = 13;//当前的选择对错，11正确，12错误
    Boolean     isDui = false;//对错

    //设置选项
    private void setOptions() {
        // The confirm button is shown only for multi-choice, the one mode that grades on confirm.
        if (state == 12)//多选
        {
            confirm.setVisibility(View.VISIBLE);
        } else
            confirm.setVisibility(View.GONE);
        // Each shown option is reset to state 11, clearing any grade left from an earlier bind of
        // this recycled holder.
        optiona.setText(quiz.getOpta());
        checka.setBac(11, 0);
        optionb.setText(quiz.getOptb());
        checkb.setBac(11, 1);
        // For judgement questions options C and D are hidden without being reset, so their text
        // and state are left from any earlier bind.
        if (quiz.getSub_type() == 1)//判断题
        {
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

    //设置解析等的信息
    private void setInfos() {
        // The analysis text is filled in, but the section stays hidden either way until
        // showAnylise runs after grading.
        infos = quiz.getInfos();
        if (infos != null && !infos.equals("")) {//有解析
            text_analysis.setText(infos);
            ll_analysis.setVisibility(View.GONE);
        } else//无
        {
            ll_analysis.setVisibility(View.GONE);
        }
    }

    //设置图片
    private void setImage() {
        //判题
        if (quiz.getSub_type() == 1) {
            // Sub-type 1 gives 11 (judgement), 3 gives 12 (multi-choice), anything else gives 10
            // (single); this mode drives setOptions, onClick and getSelction.
            state = 11;
        } else if (quiz.getSub_type() == 3) {
            state = 12;
        } else {//单选
            state = 10;
        }
        showSubPic();
        // The title gets a leading badge image chosen by sub-type, sized 55.5 × 19 dp.
        ResUtils.get().setTextImageSpan(context, queinfo, "  " + quiz.getSub_titles(), ResUtils.get().getImageId(quiz.getSub_type()), UIUtils.dip2px(55.5f), UIUtils.dip2px(19));
    }

    public void showSubPic() {
        // Picks the first present source: sub_pic, then subPic, then the dhlj animation; each
        // still picture tries ShowImagUtil's bitmap before a Glide network load.
        if (quiz == null) return;
        if (quiz.getSub_pic() != null && !quiz.getSub_pic().equals("")) {
            Bitmap bitmap = ShowImagUtil.showWebImg(quiz.getSub_pic());
            if (bitmap != null) {
                exe_image.setImageBitmap(bitmap);
            } else {
                Glide.with(JKapp.getApplication())
                        .load("https://images.example/app/NkSubject/showImgByPath?filePath=static/upload/" + quiz.getSub_pic())
                        .error(R.mipmap.ic_trans)
                        .into(exe_image);
            }
            exe_image.setVisibility(View.VISIBLE);
        } else if (quiz.getSubPic() != null && !quiz.getSubPic().equals("")) {
            Bitmap bitmap = ShowImagUtil.showWebImg(quiz.getSubPic());
            if (bitmap != null) {
                exe_image.setImageBitmap(bitmap);
            } else {
                Glide.with(JKapp.getApplication())
                        .load("https://images.example/app/NkSubject/showImgByPath?filePath=static/upload/" + quiz.getSubPic())
                        .error(R.mipmap.ic_trans)
                        .into(exe_image);
            }
            exe_image.setVisibility(View.VISIBLE);
        } else if (type != 22) {
            // dhlj null, empty or "1" counts as no animation, and the picture view is hidden.
            if (quiz.getDhlj() == null || quiz.getDhlj().equals("") || quiz.getDhlj().equals("1")) {
                exe_image.setVisibility(View.GONE);
            } else {
                // A name without ".gif" gets it appended, so "x" is looked up as "x.gif"; asset
                // bytes are tried first, and only a null result falls back to the network path.
                if (quiz.getDhlj().endsWith(".gif")) {
                    byte[] bytes = ShowImagUtil.getGifFromAssetsFile(quiz.getDhlj());
                    if (bytes != null) {
                        Glide.with(JKapp.getApplication())
                                .asDrawable()
                                .load(bytes)
                                .error(R.mipmap.ic_trans)
                                .into(exe_image);
                    } else {
                        Glide.with(JKapp.getApplication())
                                .load("https://images.example/app/NkSubject/showImgByPath?filePath=static/upload/" + quiz.getDhlj())
                                .error(R.mipmap.ic_trans)
                                .into(exe_image);
                    }
                } else {
                    byte[] bytes = ShowImagUtil.getGifFromAssetsFile(quiz.getDhlj() + ".gif");
                    if (bytes != null) {
                        Glide.with(JKapp.getApplication())
                                .asDrawable()
                                .load(bytes)
                                .error(R.mipmap.ic_trans)
                                .into(exe_image);
                    } else {
                        Glide.with(JKapp.getApplication())
                                .load("https://images.example/app/NkSubject/showImgByPath?filePath=static/upload/" + quiz.getDhlj() + ".gif")
                                .error(R.mipmap.ic_trans)
                                .into(exe_image);
                    }
                }
                exe_image.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Runs only in mode 22 and only when there is no still picture; the animation is loaded and
     * both views are made visible, then showGif(ImageView, Object) hides them after one play.
     */
    public void showGif() {
        Logs.e("type = " + type + ", quiz.getSub_pic() = " + quiz.getSub_pic()
                + ", quiz.getSubPic() = " + quiz.getSubPic() + ", quiz.getDhlj() = " + quiz.getDhlj());
        if (type == 22) {
            if (quiz == null) return;
            if (quiz.getSub_pic() != null && !quiz.getSub_pic().equals("")) {
                return;
            } else if (quiz.getSubPic() != null && !quiz.getSubPic().equals("")) {
                return;
            } else {
                // The same null, empty or "1" rule as showSubPic means no animation, so both views
                // are hidden.
                if (quiz.getDhlj() == null || quiz.getDhlj().equals("") || quiz.getDhlj().equals("1")) {
                    iv_gif.setVisibility(View.GONE);
                    exe_image.setVisibility(View.GONE);
                } else {
                    if (quiz.getDhlj().endsWith(".gif")) {
                        byte[] bytes = ShowImagUtil.getGifFromAssetsFile(quiz.getDhlj());
                        if (bytes != null) {
                            showGif(iv_gif, bytes);
                        } else {
                            showGif(iv_gif, "https://images.example/app/NkSubject/showImgByPath?filePath=static/upload/" + quiz.getDhlj());
                        }
                    } else {
                        byte[] bytes = ShowImagUtil.getGifFromAssetsFile(quiz.getDhlj() + ".gif");
                        if (bytes != null) {
                            showGif(iv_gif, bytes);
                        } else {
                            showGif(iv_gif, "https://images.example/app/NkSubject/showImgByPath?filePath=static/upload/" + quiz.getDhlj() + ".gif");
                        }
                    }
                    iv_gif.setVisibility(View.VISIBLE);
                    exe_image.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Issues two loads of the same source: the first into exe_image with the GIF limited to one
     * loop, the second as a GIF into image, whose end callback hides both views.
     */
    public void showGif(final ImageView image, Object object) {
        Glide.with(JKapp.getApplication())
                .asDrawable()
                .load(object)
                .error(R.mipmap.ic_trans)
                .into(new DrawableImageViewTarget(exe_image) {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        super.onResourceReady(resource, transition);
                        if (resource instanceof GifDrawable) {
                            GifDrawable gifDrawable = (GifDrawable) resource;
                            gifDrawable.setLoopCount(1);
                        }
                    }
                });

        // 播放一次后隐藏动图
        Glide.with(JKapp.getApplication())
                .asGif()
                .load(object)
                .listener(new RequestListener<GifDrawable>() {
                    // Returning false lets Glide go on to show the ic_trans error drawable.
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                        // One loop only, so the end callback fires after a single play; returning
                        // false lets Glide still set the drawable on the target.
                        resource.setLoopCount(1);
                        resource.registerAnimationCallback(new Animatable2Compat.AnimationCallback() {
                            @Override
                            public void onAnimationEnd(Drawable drawable) {
                                image.setVisibility(View.GONE);
                                exe_image.setVisibility(View.GONE);
                            }
                        });
                        return false;
                    }
                })
                .error(R.mipmap.ic_trans)
                .into(image);
    }
}
