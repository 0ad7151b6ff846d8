/*
 * Shows one question in study mode as a pager page, with the answer already revealed. The page
 * index comes from the arguments, and the Quiz is fetched from the host activity's beiTiFragment.
 * initView binds the views and the two audio buttons. initData then fills the page in order:
 * setImage, setOptions, setInfos and setQueResult, which goes on to setSelected or
 * setMultiSelected and from there to showAnylise, skillCharge and showCount. After that,
 * getquizInfo fills the footer. onResume reapplies text size and theme, and
 * UserData.isSvip(examType) decides whether keywords are highlighted, audio plays and skills show
 * past the tenth page.
 */
package com.dalvirex.jiakaojl.fragment;

import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.VideoView;

import com.bumptech.glide.Glide;
import com.dalvirex.baseproject.BaseApp;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.jiakaojl.JKapp;
import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.UserData;
import com.dalvirex.jiakaojl.activity.excercise.StartExcerZhangJieBeiTiAllActivity;
import com.dalvirex.jiakaojl.base.JKExerciseFragment;
import com.dalvirex.jiakaojl.other.EvenBusMess;
import com.dalvirex.jiakaojl.sqlite.QuizUtils;
import com.dalvirex.jiakaojl.sqlite.bean.Quiz;
import com.dalvirex.jiakaojl.utils.DialogHelper;
import com.dalvirex.jiakaojl.utils.ResUtils;
import com.dalvirex.jiakaojl.utils.ShowImagUtil;
import com.dalvirex.jiakaojl.utils.TextSizeManager;
import com.dalvirex.jiakaojl.utils.ThemeManager;
import com.dalvirex.jiakaojl.view.QueOptionView;

import org.greenrobot.eventbus.EventBus;

/**
 * 背题
 */

public class DoBrowseFragment2 extends JKExerciseFragment implements ThemeManager.OnThemeChangeListener, TextSizeManager.OnSizeChangeListener {

    TextView queinfo;

    /**
     * Zero-based page index from the "position" argument; it picks the quiz and drives the non-VIP
     * cutoff at index 10 and above.
     */
    private int currentpage = 0;

    TextView optiona;

    TextView optionb;

    TextView optionc;

    TextView optiond;
    TextView confirm;

    QueOptionView checka;
    QueOptionView checkb;
    QueOptionView checkc;
    QueOptionView checkd;
    /**
     * Index 0–3 of the last selected letter found by setQueResult, or -1 before it runs; doWrong
     * and doCrrect use it to pick the option to mark.
     */
    private int position = -1;

    ImageView exe_image;

    ImageView image_skill;

    /**
     * Set true by setSelected and setMultiSelected once the result marks are drawn.
     */
    boolean isDone = false;
    /**
     * Null when the host activity was gone at initView; initQueInfo, checkTextSpan, showSubPic and
     * getquizInfo then return early.
     */
    Quiz quiz;

    LinearLayout ll_count;

    LinearLayout ll_analysis;
    LinearLayout ll_skill;

    TextView text_analysis;
    TextView text_skill;
    LinearLayout ll_optiona;
    LinearLayout ll_optionb;
    LinearLayout ll_optionc;
    LinearLayout ll_optiond;

    TextView text_count_total;

    TextView text_count_percent;


    TextView text_count_error;

    TextView text_count_correct;


    ImageView exam_ad;

    TextView shool;
    LinearLayout header;
    ScrollView scroll;
    VideoView video;
    TextView tv_nandian;
    TextView tv_hasMore;
    TextView tv_cheyouerror;
    TextView tv_datijiqiao;
    TextView tv_schooljiexi;
    TextView tv_duti;
    TextView tv_duti2;

    /**
     * Loads banner type 6 into exam_ad for the chosen school, or with id 0 when none is selected,
     * using bg_exam_ad as the fallback image.
     */
    public void setExam_ad() {

        if (UserData.isSelectDshool()) {
            ResUtils.get().getBannerImg(6, UserData.getSchoolId(), exam_ad, R.mipmap.bg_exam_ad);
        } else {
            ResUtils.get().getBannerImg(6, 0, exam_ad, R.mipmap.bg_exam_ad);
        }
    }

    /**
     * When true, a question whose quiz.isDone() is false shows no result marks at all.
     */
    boolean isExam = false;
    /**
     * Passed to UserData.isSvip and showVip, so VIP checks are made per exam type.
     */
    int examType;

    /**
     * Reads the arguments, fetches the quiz, binds every view and wires the image and audio click
     * listeners; views must be bound here before onResume touches them.
     */
    @Override
    public void initView(View view) {
        Bundle arguments = getArguments();
        currentpage = arguments.getInt("position");
        isExam = arguments.getBoolean("exam");

        examType = arguments.getInt("examType");
        // getWeak() is checked first because the host activity may no longer exist; in that case
        // quiz stays null.
        if (StartExcerZhangJieBeiTiAllActivity.getWeak() != null) {
            quiz = StartExcerZhangJieBeiTiAllActivity.getWeak().beiTiFragment.getQuiz(currentpage);
        }
        scroll = (ScrollView) findView(R.id.scroll);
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
        tv_datijiqiao = (TextView) findView(R.id.tv_datijiqiao);
        text_count_error = (TextView) findView(R.id.text_count_error);
        tv_hasMore = (TextView) findView(R.id.tv_hasMore);
        tv_schooljiexi = (TextView) findView(R.id.tv_schooljiexi);
        tv_nandian = (TextView) findView(R.id.tv_nandian);
        tv_duti = (TextView) findView(R.id.tv_duti);
        tv_duti2 = (TextView) findView(R.id.tv_duti2);
        video = (VideoView) findView(R.id.video);


        ll_analysis = (LinearLayout) findView(R.id.ll_analysis);
        ll_skill = (LinearLayout) findView(R.id.ll_skill);
        ll_count = (LinearLayout) findView(R.id.ll_count);
        header = (LinearLayout) findView(R.id.header);

        tv_cheyouerror = (TextView) findView(R.id.tv_cheyouerror);

        text_analysis = (TextView) findView(R.id.text_analysis);
        text_skill = (TextView) findView(R.id.text_skill);
        text_count_percent = (TextView) findView(R.id.text_count_percent);
        text_count_total = (TextView) findView(R.id.text_count_total);
        text_count_error = (TextView) findView(R.id.text_count_error);
        text_count_correct = (TextView) findView(R.id.text_count_correct);
        exe_image = (ImageView) findView(R.id.fragment_doexercise_image);
        confirm = (TextView) findView(R.id.fragment_doexercise_confirm);
        image_skill = (ImageView) findView(R.id.image_skill);

        shool = (TextView) findView(R.id.shool);
        // Needs exam_ad bound first, so it runs after the lookups above.
        setExam_ad();
        exe_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // animated pictures are not opened in the big picture dialog
                if (quiz.getDhlj() != null && !quiz.getDhlj().equals("") && !quiz.getDhlj().equals("1")) {
                    return;
                }
                // Only still pictures reach this dialog, which receives the quiz itself and index
                // 0.
                DialogHelper.showBigPicture(getActivity(), "", quiz, 0);
            }
        });

        // Plays the question audio through the shared VideoView after the login and VIP checks.
        tv_duti.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (showLogin()) {
                    if (UserData.isSvip(examType)) {
                        // The path uses the kemu1 folder when getExam_type() is 1 and kemu4
                        // otherwise, then the sub_id; for example sub_id 123 of type 1 gives
                        // .../kemu1/123.mp3.
                        String mp3 = quiz.getExam_type() == 1 ? "https://media.example/kemuduti/kemu1/" + quiz.getSub_id() + ".mp3" : "https://media.example/kemuduti/kemu4/" + quiz.getSub_id() + ".mp3";
                        // The URL goes through the app's proxy so the VideoView is handed the
                        // proxied address.
                        String proxyUrl = BaseApp.getProxy(getContext()).getProxyUrl(mp3);
                        video.setVideoPath(proxyUrl);
                        video.requestFocus();
                        video.start();
                        // Both buttons share one VideoView, so starting this one also resets the
                        // other button's icon.
                        tv_duti.setBackgroundResource(R.mipmap.iv_diti_t);
                        tv_duti2.setBackgroundResource(R.mipmap.icon_speech);
                        // Replacing the listener on every start means only the button that started
                        // the current clip gets reset when it ends.
                        video.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                tv_duti.setBackgroundResource(R.mipmap.iv_diti);
                            }
                        });
                    } else {
                        showVip(examType, 2, "开通至尊VIP服务之后方能读答题技巧");
                    }
                }
            }
        });
        // Same flow as the first button, but it plays the answering-skill audio from the
        // jiqiaodati path.
        tv_duti2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (showLogin()) {
                    if (UserData.isSvip(examType)) {
                        String mp3 = "https://media.example/jiqiaodati/" + quiz.getSub_id() + ".mp3";
                        String proxyUrl = BaseApp.getProxy(getContext()).getProxyUrl(mp3);
                        video.setVideoPath(proxyUrl);
                        video.requestFocus();
                        video.start();
                        tv_duti2.setBackgroundResource(R.mipmap.icon_speech_t);
                        tv_duti.setBackgroundResource(R.mipmap.iv_diti);
                        video.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                tv_duti2.setBackgroundResource(R.mipmap.icon_speech);
                            }
                        });
                    } else {
                        showVip(examType, 2, "开通至尊VIP服务之后方能读答题技巧");

                    }
                }
            }
        });
    }

    /**
     * Stops playback and resets both icons by hand; stopPlayback does not call the completion
     * listeners that would normally do this.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (video != null) {
            video.stopPlayback();
        }
        if (tv_duti != null && tv_duti2 != null) {
            tv_duti.setBackgroundResource(R.mipmap.iv_diti);
            tv_duti2.setBackgroundResource(R.mipmap.icon_speech);
        }
    }

    /**
     * Same reset as onDestroyView, so audio never keeps playing after the page leaves the
     * foreground.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (video != null) {
            video.stopPlayback();
        }
        if (tv_duti != null && tv_duti2 != null) {
            tv_duti.setBackgroundResource(R.mipmap.iv_diti);
            tv_duti2.setBackgroundResource(R.mipmap.icon_speech);
        }
    }

    /**
     * Public form of the same stop-and-reset, for callers outside the lifecycle such as a pager
     * switching pages.
     */
    public void stopSpeak() {
        if (video != null) {
            video.stopPlayback();
        }
        if (tv_duti != null && tv_duti2 != null) {
            tv_duti.setBackgroundResource(R.mipmap.iv_diti);
            tv_duti2.setBackgroundResource(R.mipmap.icon_speech);
        }
    }

    @Override
    public void addListener() {
        super.addListener();
    }

    /**
     * Fills the page and then the footer; both steps do nothing when quiz is null.
     */
    @Override
    public void initData(View v) {
        initQueInfo();
        getquizInfo();
    }


    /**
     * Order matters: setInfos must store infos before setQueResult reaches showAnylise, which
     * reads that field to decide whether the analysis shows.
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
     * Reapplies size and theme each time the page resumes, so changes made on other screens take
     * effect.
     */
    @Override
    public void onResume() {
        super.onResume();
        initSize();
        initTheme();
    }

    /**
     * ThemeManager resolves each base color to the current theme's variant. Option rows alternate
     * between baise and backmodel backgrounds, so a and c match and b and d match.
     */
    public void initTheme() {
        scroll.setBackgroundColor(getContext().getResources().getColor(ThemeManager.getCurrentThemeRes(getContext(), R.color.white)));
        header.setBackgroundColor(getContext().getResources().getColor(ThemeManager.getCurrentThemeRes(getContext(), R.color.backmodel)));
        ll_optiona.setBackgroundColor(getContext().getResources().getColor(ThemeManager.getCurrentThemeRes(getContext(), R.color.baise)));
        ll_optionb.setBackgroundColor(getContext().getResources().getColor(ThemeManager.getCurrentThemeRes(getContext(), R.color.backmodel)));
        ll_optionc.setBackgroundColor(getContext().getResources().getColor(ThemeManager.getCurrentThemeRes(getContext(), R.color.baise)));
        ll_optiond.setBackgroundColor(getContext().getResources().getColor(ThemeManager.getCurrentThemeRes(getContext(), R.color.backmodel)));
        queinfo.setTextColor(getContext().getResources().getColor(ThemeManager.getCurrentThemeRes(getContext(), R.color.judge)));
        optiona.setTextColor(getContext().getResources().getColor(ThemeManager.getCurrentThemeRes(getContext(), R.color.judge)));
        optionb.setTextColor(getContext().getResources().getColor(ThemeManager.getCurrentThemeRes(getContext(), R.color.judge)));
        optionc.setTextColor(getContext().getResources().getColor(ThemeManager.getCurrentThemeRes(getContext(), R.color.judge)));
        optiond.setTextColor(getContext().getResources().getColor(ThemeManager.getCurrentThemeRes(getContext(), R.color.judge)));

        text_analysis.setTextColor(getContext().getResources().getColor(ThemeManager.getCurrentThemeRes(getContext(), R.color.c66)));
        text_skill.setTextColor(getContext().getResources().getColor(ThemeManager.getCurrentThemeRes(getContext(), R.color.c66)));
        text_count_total.setTextColor(getContext().getResources().getColor(ThemeManager.getCurrentThemeRes(getContext(), R.color.c33)));

        tv_cheyouerror.setTextColor(getResources().getColor(ThemeManager.getCurrentThemeRes(getContext(), R.color.c33)));
        tv_hasMore.setTextColor(getResources().getColor(ThemeManager.getCurrentThemeRes(getContext(), R.color.c33)));
        tv_schooljiexi.setTextColor(getResources().getColor(ThemeManager.getCurrentThemeRes(getContext(), R.color.c33)));
        tv_datijiqiao.setTextColor(getResources().getColor(ThemeManager.getCurrentThemeRes(getContext(), R.color.c33)));
        tv_nandian.setTextColor(getResources().getColor(ThemeManager.getCurrentThemeRes(getContext(), R.color.c33)));
        // Run last because the non-VIP branch of checkTextSpan sets colors and text again after
        // the plain theme colors above.
        checkTextSpan();
    }

    /**
     * Redraws the title, options and skill text. VIP users get keyword spans in the getWordsColor
     * colors; everyone else gets plain text with the theme colors restored.
     */
    public void checkTextSpan() {
        if (quiz == null) {
            return;
        }
        if (UserData.isSvip(examType)) {
            int color;
            color = ResUtils.get().getWordsColor(1);
            // The leading two spaces leave room for the type badge image, getImageId(sub_type),
            // drawn at 55.5 by 19 dp in front of the title; title_words are highlighted.
            ResUtils.get().setTextImageSpan(getContext(), queinfo, "  " + quiz.getSub_titles(), ResUtils.get().getImageId(quiz.getSub_type()), UIUtils.dip2px(55.5f), UIUtils.dip2px(19f), quiz.getTitle_words(), color, false);
            // Sub type 1 shows only options a and b, so the four option spans are skipped for it.
            if (quiz.getSub_type() != 1) {
                ResUtils.get().setTextSpan(optiona, quiz.getOpta(), quiz.getOpta_words(), ResUtils.get().getWordsColor(4), false);
                ResUtils.get().setTextSpan(optionb, quiz.getOptb(), quiz.getOptb_words(), ResUtils.get().getWordsColor(4), false);
                ResUtils.get().setTextSpan(optionc, quiz.getOptc(), quiz.getOptc_words(), ResUtils.get().getWordsColor(4), false);
                ResUtils.get().setTextSpan(optiond, quiz.getOptd(), quiz.getOptd_words(), ResUtils.get().getWordsColor(4), false);
            }

            ResUtils.get().setTextSpan(text_skill, quiz.getDtjq(), quiz.getJq_words(), ResUtils.get().getWordsColor(1), false);
        } else {
            // Overload without keywords, so an earlier highlighted title is replaced by plain
            // text.
            ResUtils.get().setTextImageSpan(getContext(), queinfo, "  " + quiz.getSub_titles(), ResUtils.get().getImageId(quiz.getSub_type()), UIUtils.dip2px(55.5f), UIUtils.dip2px(19f));
            queinfo.setTextColor(getContext().getResources().getColor(ThemeManager.getCurrentThemeRes(getContext(), R.color.judge)));
            optiona.setTextColor(getContext().getResources().getColor(ThemeManager.getCurrentThemeRes(getContext(), R.color.judge)));
            optionb.setTextColor(getContext().getResources().getColor(ThemeManager.getCurrentThemeRes(getContext(), R.color.judge)));
            optionc.setTextColor(getContext().getResources().getColor(ThemeManager.getCurrentThemeRes(getContext(), R.color.judge)));
            optiond.setTextColor(getContext().getResources().getColor(ThemeManager.getCurrentThemeRes(getContext(), R.color.judge)));
            optiona.setText(quiz.getOpta());
            optionb.setText(quiz.getOptb());
            optionc.setText(quiz.getOptc());
            optiond.setText(quiz.getOptd());
            text_skill.setTextColor(getContext().getResources().getColor(ThemeManager.getCurrentThemeRes(getContext(), R.color.c66)));
            boolean ishasviewskill = quiz != null && quiz.getDtjq() != null && !quiz.getDtjq().equals("");

            // Inside this branch isSvip is already false, so the test reduces to the page index.
            // Index 9 (the tenth question) still shows the skill; index 10 shows the VIP prompt.
            if (!UserData.isSvip(examType) && currentpage >= 10) {
                text_skill.setText("开通至尊VIP可查看全部试题答题技巧");
            } else {
                if (ishasviewskill) {
                    text_skill.setText(quiz.getDtjq());

                }
            }
        }
    }

    /**
     * getDimensionPixelSize already returns pixels, so COMPLEX_UNIT_PX keeps the size from being
     * scaled a second time. TextSizeManager picks the dimen for the current size setting.
     */
    public void initSize() {
        queinfo.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimensionPixelSize(TextSizeManager.getCurrentSizeRes(getContext(), R.dimen.textsize1)));
        optiona.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimensionPixelSize(TextSizeManager.getCurrentSizeRes(getContext(), R.dimen.textsize1)));
        optionb.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimensionPixelSize(TextSizeManager.getCurrentSizeRes(getContext(), R.dimen.textsize1)));
        optionc.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimensionPixelSize(TextSizeManager.getCurrentSizeRes(getContext(), R.dimen.textsize1)));
        optiond.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimensionPixelSize(TextSizeManager.getCurrentSizeRes(getContext(), R.dimen.textsize1)));
        confirm.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimensionPixelSize(TextSizeManager.getCurrentSizeRes(getContext(), R.dimen.textsize2)));

        text_analysis.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimensionPixelSize(TextSizeManager.getCurrentSizeRes(getContext(), R.dimen.textsize1)));
        text_skill.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimensionPixelSize(TextSizeManager.getCurrentSizeRes(getContext(), R.dimen.textsize1)));

    }

    /**
     * Marks each selected option with state 12 and then hands off by sub type: 1 and 2 go to the
     * single-answer path, anything else to the multi-answer path.
     */
    private void setQueResult() {
        if (isExam && !quiz.isDone()) {
            return;
        }
        String selection = quiz.getSelection();

        // with no selection, the correct answer is shown as selected
        if (selection == null || selection.equals("")) {
            selection = quiz.getAnswer();
            quiz.setSelection(quiz.getAnswer());
        }

        // Only lowercase a–d are matched and other characters are skipped. For "ac", a and then c
        // are marked, leaving position at 2.
        for (int i = 0; i < selection.length(); i++) {
            String str = selection.substring(i, i + 1);
            if (str.equals("a")) {
                checka.setBac(12, 0);
                position = 0;
            } else if (str.equals("b")) {
                checkb.setBac(12, 1);
                position = 1;
            } else if (str.equals("c")) {
                checkc.setBac(12, 2);
                position = 2;
            } else if (str.equals("d")) {
                checkd.setBac(12, 3);
                position = 3;
            }
        }
        // Sub types 1 and 2 are judged by comparing the whole answer string; every other type is
        // scored letter by letter.
        boolean isJudgeOrSelect = false;
        isJudgeOrSelect |= quiz.getSub_type() == 1;
        isJudgeOrSelect |= quiz.getSub_type() == 2;
        if (isJudgeOrSelect) {
            setSelected();
        } else {
            setMultiSelected();
        }

    }

    /**
     * Compares the lowercased answer with the stored selection as a whole string, so "b" against
     * "b" takes doCrrect. The done flag is set on the in-memory quiz only; nothing is saved here.
     */
    public void setSelected() {
        isDone = true;
        String rightanswer = quiz.getAnswer();
        rightanswer = rightanswer.toLowerCase();
        if (rightanswer.equals(quiz.getSelection())) {
            doCrrect();
        } else {
            doWrong(rightanswer);
        }
        quiz.setDone(true);

    }


    /**
     * Recolors every option from its current state against the answer, then shows the skill,
     * analysis and counts whatever the outcome.
     */
    public void setMultiSelected() {
        isDone = true;
        String rightanswer = quiz.getAnswer();
        rightanswer = rightanswer.toLowerCase();
        containAnswer(checka, rightanswer, "a", 0);
        containAnswer(checkb, rightanswer, "b", 1);
        containAnswer(checkc, rightanswer, "c", 2);
        containAnswer(checkd, rightanswer, "d", 3);
        doMultiWrong();
    }

    private void doMultiWrong() {
        skillCharge();
        showAnylise();
        showCount();
    }

    /**
     * Works on the state left by setQueResult. A selected letter (state 12) becomes 13 when it is
     * in the answer and 14 when it is not; an unselected letter in the answer becomes 15. Example:
     * answer "abd" with selection "ab" gives a 13, b 13, c unchanged and d 15.
     */
    public boolean containAnswer(QueOptionView queinfo, String rightAnswer, String answer, int position) {
        int status = queinfo.getState();
        if (status == 12) {
            if (!rightAnswer.contains(answer)) {
                queinfo.setBac(14, position);
                return false;
            }
            queinfo.setBac(13, position);
        } else {
            if (rightAnswer.contains(answer)) {
                queinfo.setBac(15, position);
                return false;
            }
        }
        return true;
    }

    /**
     * Sets state 14 on the option at position, then state 13 on the option equal to the whole
     * answer; this only matches single-letter answers.
     */
    public void doWrong(String rightAnswer) {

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

        if (rightAnswer.equals("a")) {
            checka.setBac(13, position);
        }
        if (rightAnswer.equals("b")) {
            checkb.setBac(13, position);
        }
        if (rightAnswer.equals("c")) {
            checkc.setBac(13, position);
        }
        if (rightAnswer.equals("d")) {
            checkd.setBac(13, position);
        }
        showAnylise();
        skillCharge();
        showCount();
    }

    /**
     * Shows the skill block when there is either skill text (dtjq) or a skill image (jqtp), and
     * hides it when both are empty.
     */
    public void skillCharge() {
        boolean ishasdtjq = quiz != null && quiz.getDtjq() != null && !quiz.getDtjq().equals("");

        boolean ishasjqtp = quiz != null && quiz.getJqtp() != null && !quiz.getJqtp().equals("");

        if (!ishasdtjq && !ishasjqtp) {
            ll_skill.setVisibility(View.GONE);
        } else {
            ll_skill.setVisibility(View.VISIBLE);
            // For non-VIP pages at index 10 or above, the image is hidden and the text replaced
            // with the VIP prompt.
            if (!UserData.isSvip(examType) && currentpage >= 10) {
                image_skill.setVisibility(View.GONE);
                text_skill.setText("开通至尊VIP可查看全部试题答题技巧");

            } else {
                showSkill(ishasdtjq, ishasjqtp);
            }
        }
        // checkTextSpan applies the same index test, so calling it here keeps the prompt rather
        // than overwriting it with the skill text.
        checkTextSpan();
    }

    /**
     * Text and image visibility are set separately, so either can appear alone.
     */
    private void showSkill(boolean ishasdtjq, boolean ishasjqtp) {
        if (ishasdtjq) {
            text_skill.setVisibility(View.VISIBLE);
        } else {
            text_skill.setVisibility(View.GONE);
        }
        if (ishasjqtp) {
            // Uses a locally resolved bitmap when one exists; otherwise Glide loads the server
            // path and shows ic_trans if that fails.
            if (ShowImagUtil.showWebImgNoSize(quiz.getJqtp()) != null) {
                Bitmap bitmap = ShowImagUtil.showWebImgNoSize(quiz.getJqtp());
                image_skill.setImageBitmap(bitmap);
            } else {
                // Glide is given the application context, so the load follows the app's lifecycle
                // rather than this fragment's.
                String proxyUrl = "https://img.example/app/NkSubject/showImgByPath?filePath=static/upload/" + quiz.getJqtp();

                Glide.with(JKapp.getApplication()).load(proxyUrl).error(R.mipmap.ic_trans).into(image_skill);

            }
            image_skill.setVisibility(View.VISIBLE);

        } else {
            image_skill.setVisibility(View.GONE);
        }
    }

    /**
     * Sets state 13 on the selected option, then shows the same analysis, skill and count sections
     * as the wrong-answer path.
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
     * The total is the sum of the stored counters; for example, 3 errors and 7 correct show a
     * total of 10.
     */
    private void showCount() {
        int errorcount = quiz.getErrorcount();
        int correctcount = quiz.getCorrectcount();
        text_count_error.setText("" + errorcount);
        text_count_correct.setText("" + correctcount);
        text_count_total.setText("" + (errorcount + correctcount));
        ll_count.setVisibility(View.VISIBLE);

    }

    /**
     * Only shows the section; setInfos has already hidden it when infos is empty.
     */
    private void showAnylise() {
        if (infos != null && !infos.equals("")) {
            ll_analysis.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hides the confirm button and puts options a and b back to state 11. Sub type 1 hides rows c
     * and d, and their check views are not reset.
     */
    private void setOptions() {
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

    /**
     * Analysis text that setInfos stores and showAnylise checks later.
     */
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
     * The picture or animation comes first, then the title with its type badge and no keyword
     * highlighting.
     */
    private void setImage() {
        showSubPic();
        ResUtils.get().setTextImageSpan(getContext(), queinfo, "  " + quiz.getSub_titles(), ResUtils.get().getImageId(quiz.getSub_type()), UIUtils.dip2px(55.5f), UIUtils.dip2px(19f));

    }

    /**
     * Picks what exe_image shows. sub_pic wins; otherwise dhlj names an animation, and null, "" or
     * "1" means there is none.
     */
    public void showSubPic() {
        if (quiz == null) {
            return;
        }
        if (quiz.getSub_pic() != null && !quiz.getSub_pic().equals("")) {
            // A bitmap resolved locally is used directly; if none is found, the same name is
            // fetched from the server path.
            Bitmap bitmap = ShowImagUtil.showWebImg(quiz.getSub_pic());
            if (bitmap != null) {
                exe_image.setImageBitmap(bitmap);
            } else {
                String proxyUrl = "https://img.example/app/NkSubject/showImgByPath?filePath=static/upload/" + quiz.getSub_pic();

                Glide.with(JKapp.getApplication()).load(proxyUrl).error(R.mipmap.ic_trans).into(exe_image);
            }
            exe_image.setVisibility(View.VISIBLE);
        } else {
            if (quiz.getDhlj() == null || quiz.getDhlj().equals("") || quiz.getDhlj().equals("1")) {

                exe_image.setVisibility(View.GONE);

            } else {

                // animation: bundled gif first, then the remote one
                if (quiz.getDhlj().endsWith(".gif")) {
                    // Names ending in .gif are looked up in assets as they are. asDrawable lets
                    // the gif bytes animate, and the remote path is used only when the asset is
                    // missing.
                    byte[] gifData = ShowImagUtil.getGifFromAssetsFile(quiz.getDhlj());
                    if (gifData != null) {
                        Glide.with(JKapp.getApplication()).asDrawable().load(gifData).error(R.mipmap.ic_trans).into(exe_image);
                    } else {
                        String proxyUrl = "https://img.example/app/NkSubject/showImgByPath?filePath=static/upload/" + quiz.getDhlj();

                        Glide.with(JKapp.getApplication()).load(proxyUrl).error(R.mipmap.ic_trans).into(exe_image);
                    }
                } else {
                    // Names without the extension get ".gif" appended for both the asset and the
                    // remote path; for example, "x12" becomes "x12.gif".
                    byte[] gifData = ShowImagUtil.getGifFromAssetsFile(quiz.getDhlj() + ".gif");
                    if (gifData != null) {
                        Glide.with(JKapp.getApplication()).asDrawable().load(gifData).error(R.mipmap.ic_trans).into(exe_image);
                    } else {
                        String proxyUrl = "https://img.example/app/NkSubject/showImgByPath?filePath=static/upload/" + quiz.getDhlj() + ".gif";

                        Glide.with(JKapp.getApplication()).load(proxyUrl).error(R.mipmap.ic_trans).into(exe_image);
                    }
                }
                exe_image.setVisibility(View.VISIBLE);

            }

        }

    }

    private void getquizInfo() {
        if (quiz == null) {
            return;
        }
        // Called with nulls, so the footer shows the default school label and the percentage
        // already stored on the quiz.
        gotoResult(null, null);
    }

    @Override
    public void success(Object data, int requestCode) {
        super.success(data, requestCode);
    }

    @Override
    public void onFaild(int requestCode, boolean isNetWorkError, Throwable throwable) {
        super.onFaild(requestCode, isNetWorkError, throwable);
    }

    /**
     * A non-empty correctPer is shown, stored on the quiz and saved through QuizUtils. An empty or
     * null value shows the stored getPer() and saves nothing.
     */
    public void gotoResult(String jiaokao, String correctPer) {
        if (jiaokao != null && !jiaokao.equals("")) {
            shool.setText(jiaokao);
        } else {
            shool.setText("驾考精灵");
        }
        if (correctPer != null && !correctPer.equals("")) {
            text_count_percent.setText(correctPer);
            quiz.setPer(correctPer);
            QuizUtils.get().saveQuiz(JKapp.getApplication(), quiz);
        } else {
            text_count_percent.setText(quiz.getPer());
        }
    }

    @Override
    public void onThemeChanged() {
        initTheme();
    }

    /**
     * Does not resize in place; it posts an EvenBusMess "size" on the default EventBus and leaves
     * the work to any subscriber of that message.
     */
    @Override
    public void onSizeChanged() {
        changeSize();
    }

    public void changeSize() {
        EventBus.getDefault().post(new EvenBusMess("size"));
    }

    /**
     * Layout inflated by the base fragment, which provides the view ids looked up in initView.
     */
    @Override
    public int setLayoutId() {
        return R.layout.fragment_doexercise2;
    }
}
