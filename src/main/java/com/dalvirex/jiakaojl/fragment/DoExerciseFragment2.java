/*
 * Shows one quiz question in a pager page, lets the user answer it, grades the answer, then
 * reveals the analysis, the tip, the answer counts and the result. The question comes from the
 * host activity's pager by page index; setImage picks the question kind, setOptions draws the
 * options, and onClick drives grading through setSelected for single-choice and true/false
 * questions or setMultiSelected for multiple-choice ones. Grading sets fields that showCount,
 * getSelction and gotoResult read afterwards, and the first grading of a question reports the
 * outcome back to the pager. onResume redraws theme and text size and repaints an answered
 * question's marks.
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
import com.dalvirex.jiakaojl.sqlite.bean.Quiz;
import com.dalvirex.jiakaojl.utils.DialogHelper;
import com.dalvirex.jiakaojl.utils.ResUtils;
import com.dalvirex.jiakaojl.utils.ShowImagUtil;
import com.dalvirex.jiakaojl.utils.TextSizeManager;
import com.dalvirex.jiakaojl.utils.ThemeManager;
import com.dalvirex.jiakaojl.view.QueOptionView;

/**
 * Implements the click listener itself, so the four option rows, the question picture and the
 * confirm button all share one onClick.
 */
public class DoExerciseFragment2 extends JKExerciseFragment implements View.OnClickListener {

    /*题目难点解析*/
    LinearLayout ll_analysis;
    TextView text_analysis;
    /*题目技巧*/
    LinearLayout ll_skill;
    TextView text_skill;
    ImageView image_skill;
    /*答题统计*/
    LinearLayout ll_count;
    TextView text_count_correct;
    TextView text_count_error;
    TextView text_count_total;
    TextView text_count_percent;
    /*车友测评*/
    LinearLayout ll_comment;
    /*选项a*/
    QueOptionView checka;
    TextView optiona;
    LinearLayout ll_optiona;
    /*选项b*/
    QueOptionView checkb;
    TextView optionb;
    LinearLayout ll_optionb;
    /*选项c*/
    QueOptionView checkc;
    TextView optionc;
    LinearLayout ll_optionc;
    /*选项d*/
    QueOptionView checkd;
    TextView optiond;
    LinearLayout ll_optiond;
    /*标题图片*/
    ImageView exe_image;
    TextView queinfo;
    TextView confirm;
    /*题型: 10 单选, 11 判断, 12 多选*/
    private int state = 10;
    /**
     * Index of this page in the host pager, from the "position" argument; also the threshold that
     * hides tips from non-SVIP users on pages 10 and later.
     */
    private int currentpage = 0;
    /**
     * Index 0 to 3 of the last option tapped, or -1 before any tap; setSelected does nothing while
     * it is -1.
     */
    private int position = -1;
    /**
     * Maps an option index to its answer letter, so index 2 compares against "c".
     */
    private String[] ans = new String[]{"a", "b", "c", "d"};
    /*11 答对, 12 答错, 13 未作答*/
    private int isCorrect = 13;
    /**
     * Set to true by any grading; separate from quiz.isDone(), which is the flag the grading
     * methods check to tell a first grading from a repaint.
     */
    boolean isDone = false;
    /*多选已选的选项字母*/
    String multiChosen = "";
    TextView tv_duti;
    TextView tv_duti2;
    TextView tv_nandian;
    TextView tv_tongji;
    TextView tv_cheyouerror;
    TextView tv_datijiqiao;
    TextView tv_schooljiexi;
    TextView tv_hasMore;

    /**
     * Used only to play audio: both read-aloud buttons load a proxied URL into this one view, so
     * starting one clip replaces the other.
     */
    VideoView video;
    ImageView exam_ad;//广告图

    LinearLayout header;//背景头布局
    ScrollView scroll;
    TextView school;
    int examType;//考试类型

    @Override
    public int setLayoutId() {
        return R.layout.fragment_doexercise1;
    }
    /**
     * When true, showCount reads the quiz's "rec" counters instead of the normal counters.
     */
    boolean recovery = false;
    /**
     * Stays null when the host activity is gone or has no question for this page; every later
     * method that guards on it then returns without touching the views.
     */
    Quiz quiz;
    /**
     * Loads the banner of type 6 into exam_ad, passing the chosen school's id when one is selected
     * and 0 otherwise, with a bundled image as the fallback.
     */
    public void setExam_ad() {
        if (UserData.isSelectDshool()) {
            ResUtils.get().getBannerImg(6, UserData.getSchoolId(), exam_ad, R.mipmap.bg_exam_ad);
        } else {
            ResUtils.get().getBannerImg(6, 0, exam_ad, R.mipmap.bg_exam_ad);
        }
    }
    @Override
    public void initView(final View view) {
        // All three arguments are read before the null check, so currentpage and examType hold
        // valid values even when no quiz is found.
        Bundle bundle = getArguments();
        currentpage = bundle.getInt("position");
        recovery = bundle.getBoolean("recovery");
        examType = bundle.getInt("examType");
        // The host activity is reached through a static getter that can return null, for example
        // after the activity is gone; quiz then stays null.
        if(StartExcerZhangJieBeiTiAllActivity.getWeak()!=null){
            this.quiz = StartExcerZhangJieBeiTiAllActivity.getWeak().zhangJieFragment.getQuiz(currentpage);
        }

        // Returning here leaves every view field null, which is why onResume, initQueInfo and the
        // stop methods check quiz or the views before using them.
        if(quiz==null){
            return;
        }

        scroll = (ScrollView) findView(R.id.scroll);
        header = (LinearLayout) findView(R.id.header);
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

        tv_nandian = (TextView) findView(R.id.tv_nandian);
        tv_duti = (TextView) findView(R.id.tv_duti);
        tv_duti2 = (TextView) findView(R.id.tv_duti2);
        video = (VideoView) findView(R.id.video);

        tv_datijiqiao = (TextView) findView(R.id.tv_datijiqiao);
        text_count_error = (TextView) findView(R.id.text_count_error);
        tv_hasMore = (TextView) findView(R.id.tv_hasMore);
        tv_schooljiexi = (TextView) findView(R.id.tv_schooljiexi);

        ll_analysis = (LinearLayout) findView(R.id.ll_analysis);
        ll_skill = (LinearLayout) findView(R.id.ll_skill);
        ll_count = (LinearLayout) findView(R.id.ll_count);
        ll_comment = (LinearLayout) findView(R.id.ll_comment);

        /*难点解析*/
        text_analysis = (TextView) findView(R.id.text_analysis);
        text_skill = (TextView) findView(R.id.text_skill);

        tv_tongji = (TextView) findView(R.id.tv_tongji);
        tv_cheyouerror = (TextView) findView(R.id.tv_cheyouerror);
        text_count_percent = (TextView) findView(R.id.text_count_percent);
        text_count_total = (TextView) findView(R.id.text_count_total);
        text_count_error = (TextView) findView(R.id.text_count_error);
        text_count_correct = (TextView) findView(R.id.text_count_correct);

        exe_image = (ImageView) findView(R.id.fragment_doexercise_image);
        confirm = (TextView) findView(R.id.fragment_doexercise_confirm);

        image_skill = (ImageView) findView(R.id.image_skill);

        school = (TextView) findView(R.id.shool);

        setExam_ad();
        // Reads the question aloud; it needs a logged-in user and SVIP for this exam type, and
        // otherwise opens the VIP prompt instead.
        tv_duti.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // showLogin() is only treated as a gate here: nothing plays unless it returns
                // true.
                if (showLogin()) {
                    if (UserData.isSvip(examType)) {
                        String proxyUrl;
                        // Exam type 1 takes its audio from one folder and every other type from a
                        // second, with the file named by the question's sub id.
                        if(quiz.getExam_type()==1){
                            proxyUrl = BaseApp.getProxy(getContext()).getProxyUrl("https://audio.example/kemuduti/kemu1/" + quiz.getSub_id() + ".mp3");
                        }else{
                            proxyUrl = BaseApp.getProxy(getContext()).getProxyUrl("https://audio.example/kemuduti/kemu4/" + quiz.getSub_id() + ".mp3");
                        }
                        // The remote file is played through the app's caching proxy URL rather
                        // than loaded directly.
                        video.setVideoPath(proxyUrl);
                        video.requestFocus();
                        video.start();
                        // Marks this button as playing and resets the other button's icon, since
                        // the shared VideoView has stopped any clip the other one started.
                        tv_duti.setBackgroundResource(R.mipmap.iv_diti_t);
                        tv_duti2.setBackgroundResource(R.mipmap.icon_speech);
                        // Only this button's icon is reset when playback ends; the listener is
                        // replaced each time either button starts a clip.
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
        // Reads the answer tip aloud under the same login and SVIP gate; its audio does not depend
        // on the exam type.
        tv_duti2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (showLogin()) {
                    if (UserData.isSvip(examType)) {
                        String proxyUrl = BaseApp.getProxy(getContext()).getProxyUrl("https://audio.example/jiqiaodati/" + quiz.getSub_id() + ".mp3");
                        video.setVideoPath(proxyUrl);
                        video.requestFocus();
                        video.start();
                        tv_duti2.setBackgroundResource(R.mipmap.icon_speech_t);
                        // Resets the question button's icon because the tip clip has just replaced
                        // any question clip on the shared VideoView.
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
     * Runs the same stop-and-reset steps as stopSpeak, so audio never keeps playing on a page that
     * is no longer in the foreground.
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
     * Public hook that stops any clip and restores both idle icons, the same steps the pause and
     * destroy callbacks run.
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
     * Builds the question display once the views exist; any answered state is repainted later by
     * onResume through initTheme.
     */
    @Override
    public void initData(View view) {
        initQueInfo();
    }

    /**
     * setImage must run before setOptions, because it sets state and setOptions reads state to
     * decide whether the confirm button is shown.
     */
    public void initQueInfo() {
        if (quiz == null) {
            return;
        }

        /*set options*/
        setImage();
        // Caches infos here, which showAnylise reads after grading to decide whether the analysis
        // block may appear.
        setInfos();
        setOptions();

        ll_optiona.setOnClickListener(this);
        ll_optionb.setOnClickListener(this);
        ll_optionc.setOnClickListener(this);
        ll_optiond.setOnClickListener(this);
        exe_image.setOnClickListener(this);
        confirm.setOnClickListener(this);
        // Closes whatever dialog the base class showed while the page loaded.
        dismissDialog();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skipped when initView returned early, since the views it would touch were never looked
        // up.
        if (quiz == null) {
            return;
        }
        initSize();
        initTheme();
    }

    /**
     * Every color is resolved through ThemeManager, so a theme switch is picked up the next time
     * the page resumes; the option rows alternate between two background colors.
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
        tv_schooljiexi.setTextColor(getResources().getColor(ThemeManager.getCurrentThemeRes(getContext(), R.color.c33)));
        tv_datijiqiao.setTextColor(getResources().getColor(ThemeManager.getCurrentThemeRes(getContext(), R.color.c33)));
        tv_tongji.setTextColor(getResources().getColor(ThemeManager.getCurrentThemeRes(getContext(), R.color.c33)));
        tv_nandian.setTextColor(getResources().getColor(ThemeManager.getCurrentThemeRes(getContext(), R.color.c33)));
        // setOptions resets every option to unselected (11). An answered question therefore has
        // its marking redone below: multi-choice restores its chosen options and regrades through
        // setMultiSelected, others through setSelected(false). Neither reports to the pager again.
        setOptions();

        boolean hasQuiz  = quiz!=null;
        // Repainting runs only for a question already answered; for a fresh one the plain options
        // from setOptions are left as they are.
        if (quiz.isDone() & hasQuiz) {
            if (state == 12) {
                if (multiChosen.contains("a")) checka.setBac(12, 0);
                if (multiChosen.contains("b")) checkb.setBac(12, 1);
                if (multiChosen.contains("c")) checkc.setBac(12, 2);
                if (multiChosen.contains("d")) checkd.setBac(12, 3);
                // Re-grades the restored selection; since quiz.isDone() is already true, the
                // counts are not rewritten and nothing is reported to the pager again.
                setMultiSelected();
            } else {
                // Re-grades the remembered position; passing false keeps callBackActivity from
                // reporting a second time.
                setSelected(false);
            }
        }
        // Reapplies keyword highlighting or the plain text after the options were rewritten by
        // setOptions.
        checkTextSpan();
    }

    /**
     * Only changes anything once the question is answered; SVIP users get keyword highlighting,
     * and others get plain text plus the page-gated tip.
     */
    public void checkTextSpan() {
        if(quiz.isDone()){
            // The SVIP branch highlights keywords in the title, the options and the tip, each
            // through ResUtils with its own word list and color.
            if (UserData.isSvip(examType)) {
                ResUtils.get().setTextImageSpan(getContext(),queinfo,"  "+quiz.getSub_titles(), ResUtils.get().getImageId(quiz.getSub_type()), UIUtils.dip2px(55.5F), UIUtils.dip2px(19), quiz.getTitle_words(), ResUtils.get().getWordsColor(1), false);//title
                // Type 1 questions hide options c and d, so only the other kinds get option
                // highlighting.
                if (quiz.getSub_type() != 1) {
                    ResUtils.get().setTextSpan(optiona, quiz.getOpta(), quiz.getOpta_words(), ResUtils.get().getWordsColor(4), false); //opta
                    ResUtils.get().setTextSpan(optionb, quiz.getOptb(), quiz.getOptb_words(), ResUtils.get().getWordsColor(4), false);//optb
                    ResUtils.get().setTextSpan(optionc, quiz.getOptc(), quiz.getOptc_words(), ResUtils.get().getWordsColor(4), false);//optc
                    ResUtils.get().setTextSpan(optiond, quiz.getOptd(), quiz.getOptd_words(), ResUtils.get().getWordsColor(4), false);//optd
                }
                ResUtils.get().setTextSpan(text_skill, quiz.getDtjq(), quiz.getJq_words(), ResUtils.get().getWordsColor(1), false);//skill
            } else {
                // Clears any highlighting by rebuilding the title and options as plain text in the
                // theme color, in case the user's SVIP status changed.
                ResUtils.get().setTextImageSpan(getContext(), queinfo, "  " + quiz.getSub_titles(), ResUtils.get().getImageId(quiz.getSub_type()), UIUtils.dip2px(55.5F), UIUtils.dip2px(19));
                queinfo.setTextColor(getContext().getResources().getColor(ThemeManager.getCurrentThemeRes(getContext(), R.color.judge)));
                optiona.setTextColor(getContext().getResources().getColor(ThemeManager.getCurrentThemeRes(getContext(), R.color.judge)));
                optionb.setTextColor(getContext().getResources().getColor(ThemeManager.getCurrentThemeRes(getContext(), R.color.judge)));
                optionc.setTextColor(getContext().getResources().getColor(ThemeManager.getCurrentThemeRes(getContext(), R.color.judge)));
                optiond.setTextColor(getContext().getResources().getColor(ThemeManager.getCurrentThemeRes(getContext(), R.color.judge)));
                optiona.setText(quiz.getOpta()); //opta
                optionb.setText(quiz.getOptb());//optb
                optionc.setText(quiz.getOptc());//optc
                optiond.setText(quiz.getOptd());//optd
                text_skill.setTextColor(getContext().getResources().getColor(ThemeManager.getCurrentThemeRes(getContext(), R.color.c66)));
                boolean hasJiqiao = false;
                if (quiz != null && quiz.getDtjq() != null && !quiz.getDtjq().equals("")) {
                    hasJiqiao = true;
                }

                // Pages 0 to 9 show the tip to everyone; from page 10 a non-SVIP user sees the VIP
                // prompt instead. For example page 9 shows the tip and page 10 shows the prompt.
                if (UserData.isSvip(examType) == false && currentpage >= 10) {
                    text_skill.setText("开通至尊VIP可查看全部试题答题技巧");
                } else {
                    if (hasJiqiao) {
                        text_skill.setText(quiz.getDtjq());
                    }
                }
            }
        }
    }

    /**
     * Applies the user's chosen text size to the question, the options, the confirm button, the
     * analysis and the tip; the confirm button uses its own size resource.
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
     * The picture opens a large view at any time; option and confirm taps are ignored once the
     * question has been graded.
     */
    @Override
    public void onClick(View v) {
        boolean isClor = false;
        // Handled before the done check, so the picture can still be enlarged after answering.
        if (v.getId() == R.id.fragment_doexercise_image) {
            if (quiz.getDhlj() != null && !quiz.getDhlj().equals("") && !quiz.getDhlj().equals("1")) {//动图不显示大图
                return;
            }
            // Shows the static question picture in the large-picture dialog, starting at index 0.
            DialogHelper.showBigPicture(getActivity(), "", quiz, 0);
            return;
        }
        // Once graded, option taps no longer change anything, and a page that is answered cannot
        // be re-answered.
        if (quiz.isDone()) {
            return;
        }
        QueOptionView view = null;
        switch (v.getId()) {
            case R.id.ll_optiona:
                view = checka;
                position = 0;
                break;
            case R.id.ll_optionb:
                view = checkb;
                position = 1;
                break;
            case R.id.ll_optionc:
                view = checkc;
                position = 2;
                break;
            case R.id.ll_optiond:
                view = checkd;
                position = 3;
                break;
            // For a multiple-choice question, the confirm tap is the only thing that grades it;
            // option taps only toggle a selection.
            case R.id.fragment_doexercise_confirm:
                boolean confirm = chargeConfirm();
                if (confirm) {
                    setMultiSelected();
                }
                // Ends the handler here, because view is still null on the confirm path and the
                // toggle below would fail.
                isClor = true;
                break;
        }
        if (isClor) {
            return;
        }
        /*切换选中状态: 11 未选, 12 已选*/
        if (view.getState() == 11) {
            // The index passed along lets the option view draw the mark for that letter.
            view.setBac(12, position);
        } else if (view.getState() == 12) {
            view.setBac(11, position);
        }
        // Single-choice and true/false questions are graded on the first tap, with true so the
        // result is reported to the pager.
        if (state == 10 || state == 11) {
            setSelected(true);
        }
    }

    /**
     * Builds the letters reported to the pager from the option marks that grading left behind. For
     * multiple choice, marks 13 and 14 both mean chosen: with answer "ab" and a and c chosen, a is
     * 13, b is 15 and c is 14, so the result is "ac".
     */
    public String getSelction() {
        StringBuilder builder = new StringBuilder();
        if (state == 12) {
            // The check for options c and d also runs for true/false questions, whose hidden c and
            // d keep their last mark.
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
            // In single-choice grading only the wrong pick gets mark 14, so this returns the wrong
            // letter, for example "c" when the answer is "b", and an empty string for a correct
            // pick.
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
     * Grades a multiple-choice selection and marks each option. The order matters: the helpers run
     * while quiz.isDone() is still false, so showCount and callBackActivity know this is the first
     * grading, and only then is the quiz marked done.
     */
    public void setMultiSelected() {
        isDone = true;
        boolean allCorrect = true;
        String s = quiz.getAnswer().toLowerCase();
        // The non-short-circuit & makes all four calls run even after a miss, so every option gets
        // a mark. With answer "ac" and a and b chosen: a is 13 (true), b is 14 (false), c is 15
        // (false), d is true, so the total is false.
        allCorrect = containAnswer(checka, s, "a", 0) & allCorrect;
        allCorrect = containAnswer(checkb, s, "b", 1) & allCorrect;
        allCorrect = containAnswer(checkc, s, "c", 2) & allCorrect;
        allCorrect = containAnswer(checkd, s, "d", 3) & allCorrect;
        // A miss on any one option makes the whole answer wrong, and isCorrect then drives which
        // direction gotoResult reports.
        if (!allCorrect) {
            isCorrect = 12;
            doMultiWrong();
        } else {
            isCorrect = 11;
            doMultiCorrect();
        }
        // Saved only on the first grading; a repaint keeps the original letters.
        if (!quiz.isDone()) {
            multiChosen = getSelction();
        }
        // Must come after doMulti* so that the first grading is reported and counted exactly once.
        quiz.setDone(true);
        checkTextSpan();
    }

    /**
     * The correct and wrong paths run the same steps. Both report to the pager on first grading.
     */
    private void doMultiCorrect() {
        skillCharge();
        showAnylise();
        showCount();
        callBackActivity(!quiz.isDone());
    }

    private void doMultiWrong() {
        skillCharge();
        showAnylise();
        showCount();
        callBackActivity(!quiz.isDone());
    }

    /**
     * Shows the tip block when the question has tip text, a tip image or both, and hides it when
     * it has neither.
     */
    public void skillCharge() {
        boolean hasJiqiao = false;
        if (quiz != null && quiz.getDtjq() != null && !quiz.getDtjq().equals("")) {
            hasJiqiao = true;
        }
        boolean hasJiqiaoTp = false;
        if (quiz != null && quiz.getJqtp() != null && !quiz.getJqtp().equals("")) {
            hasJiqiaoTp = true;
        }
        // Both checks treat null and the empty string alike as "no tip".
        if (!hasJiqiao && !hasJiqiaoTp) {
            ll_skill.setVisibility(View.GONE);
        } else {
            ll_skill.setVisibility(View.VISIBLE);
            // The same page-10 gate as checkTextSpan: a non-SVIP user past page 9 gets the prompt
            // text and no image.
            if(UserData.isSvip(examType)==false&&currentpage>=10){
                image_skill.setVisibility(View.GONE);
                text_skill.setText("开通至尊VIP可查看全部试题答题技巧");
            }else{
                showSkill(hasJiqiao, hasJiqiaoTp);
            }
        }
    }

    /**
     * Shows the tip text and tip image independently, each according to whether it exists.
     */
    private void showSkill(boolean isdtjq, boolean isjqtp) {
        if (isdtjq) {
            text_skill.setVisibility(View.VISIBLE);
        } else {
            text_skill.setVisibility(View.GONE);
        }
        if (isjqtp) {
            // A bitmap from ShowImagUtil is used first; only when it yields nothing is the image
            // fetched from the server.
            if (ShowImagUtil.showWebImgNoSize(quiz.getJqtp()) != null) {
                image_skill.setImageBitmap(ShowImagUtil.showWebImgNoSize(quiz.getJqtp()));
            }else {
                // Glide loads through the application context, so the request is not tied to this
                // fragment; on failure it shows a bundled image.
                Glide.with(JKapp.getApplication()).load("https://images.example/app/NkSubject/showImgByPath?filePath=static/upload/" + quiz.getJqtp()).error(R.mipmap.ic_trans).into(image_skill);
            }
            image_skill.setVisibility(View.VISIBLE);
        } else {
            image_skill.setVisibility(View.GONE);
        }
    }

    /*多选判分: 选中且正确 13, 选中但错误 14, 漏选 15*/
    public boolean containAnswer(QueOptionView option, String s, String contain, int pos) {
        // Only options the user selected (mark 12) can be right or wrong picks; the answer is
        // checked with contains, so its letters can be in any order, and a letter in the answer
        // that was not selected counts as a miss.
        if (option.getState() == 12) {
            if (!s.contains(contain)) {
                option.setBac(14, pos);
                return false;
            } else {
                option.setBac(13, pos);
            }
        } else {
            // An unselected option outside the answer keeps its current mark and does not fail the
            // grading.
            if (s.contains(contain)) {
                option.setBac(15, pos);
                return false;
            }
        }
        return true;
    }

    /**
     * Grades a single-choice or true/false answer by comparing the lowercased answer with the
     * letter at position, then marks it done, refreshes the text spans and, when isClick is true,
     * reports to the pager.
     */
    public void setSelected(Boolean isClick) {
        // A repaint before any tap has no position to grade, so it leaves the page unchanged.
        if (position == -1) {
            return;
        }
        isDone = true;
        String s = quiz.getAnswer().toLowerCase();
        // An exact string match is used, so an answer stored as "B" still matches position 1
        // through toLowerCase.
        if (s.equals(ans[position])) {
            isCorrect = 11;
            doCrrect();
        } else {
            isCorrect = 12;
            doWrong(s);
        }
        // Set after doCrrect/doWrong so showCount inside them still sees a first grading and adds
        // this answer to the counts.
        quiz.setDone(true);
        checkTextSpan();
        callBackActivity(isClick);
    }

    /**
     * Marks the tapped option wrong (14) and the answer letter right (13), then reveals the
     * analysis, the tip and the counts.
     */
    public void doWrong(String s) {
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
        // Each letter is compared on its own; an answer of more than one letter marks nothing as
        // right here.
        if (s.equals("a")) {
            checka.setBac(13, position);
        }
        if (s.equals("b")) {
            checkb.setBac(13, position);
        }
        if (s.equals("c")) {
            checkc.setBac(13, position);
        }
        if (s.equals("d")) {
            checkd.setBac(13, position);
        }
        showAnylise();
        skillCharge();
        showCount();
    }

    /**
     * Marks only the tapped option right, then reveals the same three blocks as doWrong.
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
     * Shows the stored counts with this answer added, only on the first grading; later calls just
     * keep the block visible. For example with errors 3 and corrects 7, a right answer shows 3, 8
     * and total 11, and a wrong one shows 4, 7 and total 11.
     */
    private void showCount() {
        // recovery selects the "rec" pair of counters; both branches otherwise apply the same
        // arithmetic.
        if (recovery) {
            if (!quiz.isDone()) {
                int eC = quiz.getErrorcountrec();
                int cC = quiz.getCorrectcountrec();
                if (isCorrect == 11) {
                    text_count_error.setText("" + eC);
                    text_count_correct.setText("" + (cC + 1));
                } else {
                    text_count_error.setText("" + (eC + 1));
                    text_count_correct.setText("" + cC);
                }
                // The total is the stored sum plus one whichever way the answer went.
                text_count_total.setText("" + (eC + (cC + 1)));
            }
            ll_count.setVisibility(View.VISIBLE);
        } else {
            if (!quiz.isDone()) {
                int eC = quiz.getErrorcount();
                int cC = quiz.getCorrectcount();
                if (isCorrect == 11) {
                    text_count_error.setText("" + eC);
                    text_count_correct.setText("" + (cC + 1));
                } else {
                    text_count_error.setText("" + (eC + 1));
                    text_count_correct.setText("" + cC);
                }
                text_count_total.setText("" + (eC + (cC + 1)));
            }
            ll_count.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Relies on setInfos having cached infos; when there is no analysis, setInfos has already
     * hidden the block and this leaves it hidden.
     */
    private void showAnylise() {
        if (infos != null && !infos.equals("")) {
            ll_analysis.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Resets the option text and clears every visible option back to mark 11, so it also erases
     * grading marks, which is why initTheme repaints them afterwards.
     */
    private void setOptions() {
        // Only multiple-choice questions (state 12) need the confirm button, because the others
        // grade on the first tap.
        if (state == 12) {
            confirm.setVisibility(View.VISIBLE);
        } else {
            confirm.setVisibility(View.GONE);

        }
        optiona.setText(quiz.getOpta());
        checka.setBac(11, 0);
        optionb.setText(quiz.getOptb());
        checkb.setBac(11, 1);
        // Type 1 questions use only options a and b; c and d are hidden and their marks are not
        // reset.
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
     * Analysis text of the current quiz, cached for showAnylise; null or empty means there is
     * none.
     */
    String infos;

    /**
     * Hides the analysis block when there is nothing to show, and otherwise fills it in but leaves
     * it hidden or shown as the layout set it until grading.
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
     * Maps the quiz's sub type to state: 1 becomes 11, 3 becomes 12, and any other value becomes
     * single choice 10. It then draws the picture and the title.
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
        // The two leading spaces come before the title, and a 55.5 by 19 dp image chosen by the
        // sub type is drawn into the title span.
        ResUtils.get().setTextImageSpan(getContext(),queinfo,"  "+quiz.getSub_titles(), ResUtils.get().getImageId(quiz.getSub_type()), UIUtils.dip2px(55.5F), UIUtils.dip2px(19));
    }

    /**
     * Shows either the static picture or the animation. A non-empty sub_pic wins; otherwise dhlj
     * is used unless it is empty or "1", which are treated as no animation.
     */
    public void showSubPic() {
        if(quiz==null){
            return;
        }

        // Tries a bitmap from ShowImagUtil first and falls back to a Glide load from the server by
        // the same path.
        if (quiz.getSub_pic() != null && !quiz.getSub_pic().equals("")) {
            Bitmap bitmap = ShowImagUtil.showWebImg(quiz.getSub_pic());
            if (bitmap != null) {
                exe_image.setImageBitmap(bitmap);
            } else {
                Glide.with(JKapp.getApplication()).load("https://images.example/app/NkSubject/showImgByPath?filePath=static/upload/" + quiz.getSub_pic()).error(R.mipmap.ic_trans).into(exe_image);
            }
            exe_image.setVisibility(View.VISIBLE);
        } else if (quiz.getDhlj() != null && !quiz.getDhlj().equals("") && !quiz.getDhlj().equals("1")) {
            // A name already ending in ".gif" is used as is; any other name gets ".gif" appended,
            // so "x" loads "x.gif". Assets are tried before the server.
            if (quiz.getDhlj().endsWith(".gif")) {
                byte[] gifFromAssetsFile = ShowImagUtil.getGifFromAssetsFile(quiz.getDhlj());
                if (gifFromAssetsFile != null) {
                    Glide.with(JKapp.getApplication()).asDrawable().load(gifFromAssetsFile).error(R.mipmap.ic_trans).into(exe_image);
                } else {
                    Glide.with(JKapp.getApplication()).load("https://images.example/app/NkSubject/showImgByPath?filePath=static/upload/" + quiz.getDhlj()).error(R.mipmap.ic_trans).into(exe_image);
                }
            } else {
                // The asset bytes are handed to Glide as a drawable so the animation plays.
                byte[] gifFromAssetsFile = ShowImagUtil.getGifFromAssetsFile(quiz.getDhlj() + ".gif");
                if (gifFromAssetsFile != null) {
                    Glide.with(JKapp.getApplication()).asDrawable().load(gifFromAssetsFile).error(R.mipmap.ic_trans).into(exe_image);
                } else {
                    Glide.with(JKapp.getApplication()).load("https://images.example/app/NkSubject/showImgByPath?filePath=static/upload/" + quiz.getDhlj() + ".gif").error(R.mipmap.ic_trans).into(exe_image);
                }
            }

            exe_image.setVisibility(View.VISIBLE);
        } else {
            // With neither a picture nor an animation, the image view is removed from the layout.
            exe_image.setVisibility(View.GONE);
        }
    }


    /**
     * Counts the options currently selected (mark 12). One or more lets the grading go ahead; zero
     * shows a toast and blocks it.
     */
    public boolean chargeConfirm() {
        int sele = 0;
        if (checka.getState() == 12) {
            sele++;
        }
        if (checkb.getState() == 12) {
            sele++;
        }
        if (checkc.getState() == 12) {
            sele++;
        }
        if (checkd.getState() == 12) {
            sele++;
        }

        // The result is the same for one or for several selected options.
        if (sele >= 2) {
            return true;
        } else if (sele > 0) {
            return true;
        } else {
            UIUtils.showToastSafe("请至少选择一个答案");
            return false;

        }
    }


    /**
     * Reports whether this fragment has graded an answer in its lifetime.
     */
    public boolean isDone() {
        return isDone;
    }


    /**
     * Reports only when the host is the pager activity and the grading came from a user action, so
     * repaints never report twice.
     */
    private void callBackActivity(Boolean isClick) {
        if (getActivity() instanceof StartExcerZhangJieBeiTiAllActivity) {
            if (isClick) {
                gotoResult(null, null);
            }
        }
    }

    /**
     * Fills the school name and percentage first, then, if the fragment is still attached, passes
     * the outcome, the page index, the chosen letters and the percentage to the pager.
     */
    public void gotoResult(String schoolName, String per) {
        // Runs before the attachment check, so the labels are set even when there is no activity
        // to report to.
        setResult(schoolName, per);
        if (getActivity() == null) {
            return;
        }
        // Any exception thrown while reporting is caught and ignored, so grading still completes
        // on this page.
        try{
            if (StartExcerZhangJieBeiTiAllActivity.getWeak() != null) {
                // An unanswered question (isCorrect 13) reports nothing.
                if (isCorrect == 11) {
                    StartExcerZhangJieBeiTiAllActivity.getWeak().zhangJieFragment.gotoResult(true, currentpage, getSelction(), per);
                } else if (isCorrect == 12) {
                    StartExcerZhangJieBeiTiAllActivity.getWeak().zhangJieFragment.gotoResult(false, currentpage, getSelction(), per);
                }
            }
        }catch (Exception e){

        }

    }
    /**
     * Passes network results straight to the base class; this page adds no handling of its own.
     */
    @Override
    public void success(Object data, int tag) {
        super.success(data, tag);
    }
    @Override
    public void onFaild(int tag, boolean isNetError, Throwable ex) {
        super.onFaild(tag, isNetError, ex);
    }
    /**
     * An empty or null school name falls back to a fixed default label.
     */
    public void setResult(String schoolname, String per) {
        if (schoolname != null && !schoolname.equals("")) {
            school.setText(schoolname);
        } else {
            school.setText("学车助手");
        }
        // A missing percentage falls back to the percentage stored on the quiz.
        if (per != null && !per.equals("")) {
            text_count_percent.setText(per);
        } else {
            text_count_percent.setText(quiz.getPer());
        }
    }
}
