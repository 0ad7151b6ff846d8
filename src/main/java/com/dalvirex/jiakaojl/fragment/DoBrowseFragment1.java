/*
 * Shows one driving-test question in browse mode, with the result already drawn, for the page
 * index passed in the arguments. initView reads the arguments, takes the Quiz for that page from
 * the chapter activity's beiTiFragment, binds views and wires the picture and two audio buttons.
 * initData then fills picture, title, options and analysis and marks the result, which in turn
 * shows the skill, analysis and count panels. onResume applies the current text size and theme,
 * and both paths end in checkTextSpan, which redraws title, options and skill text with or without
 * SVIP keyword highlighting. Audio plays through the VideoView, and onPause, onDestroyView and
 * stopSpeak stop it and reset both speaker icons.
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
import com.dalvirex.jiakaojl.activity.excercise.StartExcerZhangJieBeiTiActivity;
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
 * Listens for theme and text-size changes: a theme change restyles this page in place, while a
 * size change is forwarded as an EventBus message.
 */
public class DoBrowseFragment1 extends JKExerciseFragment implements ThemeManager.OnThemeChangeListener, TextSizeManager.OnSizeChangeListener {
    /**
     * Page index of this question, from the "position" argument. It also sets the free limit for
     * skill content: non-SVIP users see it only while this is below 10.
     */
    private int currentpage = 0;
    TextView queinfo;
    TextView optiona;
    TextView optionb;
    TextView optionc;
    TextView optiond;
    /**
     * Option markers whose state codes drive their look: 11 after setOptions, 12 for a letter in
     * the selection, 13 for the correct letter, 14 for a selected wrong one and, in multi-answer
     * questions, 15 for a correct letter that wasn't selected.
     */
    QueOptionView checka;
    QueOptionView checkb;
    QueOptionView checkc;
    QueOptionView checkd;

    TextView confirm;
    TextView text_analysis;
    TextView text_skill;

    TextView text_count_total;
    TextView text_count_error;
    TextView text_count_correct;
    TextView text_count_percent;

    /**
     * Analysis text cached by setInfos; showAnylise reads it to decide whether the analysis panel
     * appears.
     */
    String infos;
    /**
     * Null when the chapter activity isn't available; initQueInfo and checkTextSpan then return
     * early.
     */
    Quiz quiz;
    TextView shool;
    VideoView video;
    TextView tv_duti;
    TextView tv_duti2;

    ImageView exe_image;
    ImageView image_skill;
    ImageView exam_ad;
    /**
     * Index 0 to 3 of the last selected letter found by setQueResult, and -1 before that. doCrrect
     * and doWrong mark the option at this index.
     */
    private int position = -1;
    LinearLayout ll_analysis;
    LinearLayout ll_skill;
    LinearLayout ll_count;
    LinearLayout ll_optiona;
    LinearLayout ll_optionb;
    LinearLayout ll_optionc;
    LinearLayout ll_optiond;
    LinearLayout header;
    ScrollView scroll;
    /**
     * Set true once a result has been drawn; nothing in this class reads it.
     */
    boolean isDone = false;

    /**
     * From the "exam" argument; in exam mode a question not yet done shows no result.
     */
    boolean isExam = false;

    TextView tv_cheyouerror;
    TextView tv_hasMore;
    TextView tv_schooljiexi;
    TextView tv_datijiqiao;
    TextView tv_nandian;

    /**
     * Exam type passed to every SVIP check and to showVip.
     */
    int examType;


    /**
     * Loads banner type 6 into exam_ad, using the selected school's id when one is chosen and id 0
     * otherwise, with bg_exam_ad as the fallback image.
     */
    public void setExam_ad() {
        if (UserData.isSelectDshool()){
            ResUtils.get().getBannerImg(6, UserData.getSchoolId(), exam_ad, R.mipmap.bg_exam_ad);
        } else{
            ResUtils.get().getBannerImg(6, 0, exam_ad, R.mipmap.bg_exam_ad);
        }
    }

    @Override
    public int setLayoutId() {
        return R.layout.fragment_doexercise2;
    }

    @Override
    public void initView(View view) {
        // getArguments must be non-null here; keys that are missing read as 0 or false.
        Bundle arguments = getArguments();
        currentpage = arguments.getInt("position");
        isExam = arguments.getBoolean("exam");
        examType = arguments.getInt("examType");

        // The question comes from the chapter activity's list by page index, so this page shows
        // whatever object that list holds for the page, including any selection already stored on
        // it.
        if (StartExcerZhangJieBeiTiActivity.getWeak() != null) {
            quiz= StartExcerZhangJieBeiTiActivity.getWeak().beiTiFragment.getQuiz(currentpage);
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

        // The banner depends only on the school choice, so it is set once when the views are
        // bound.
        setExam_ad();

        // The handler reads quiz at tap time, after initData has run. The full-size dialog
        // receives the whole Quiz and starts at index 0.
        exe_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // questions with an animation don't open the big picture
                if (quiz.getDhlj()==null||quiz.getDhlj().equals("")||quiz.getDhlj().equals("1")){
                    DialogHelper.showBigPicture(getActivity(), "", quiz, 0);
                }
            }
        });


        // Reads the question aloud for logged-in SVIP users; everyone else gets the VIP prompt
        // from showVip. The mp3 path is keyed by sub id and uses the kemu1 folder when exam_type
        // is 1 and the kemu4 folder for any other value.
        tv_duti.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (showLogin()) {
                    if (UserData.isSvip(examType)){
                        int subType = quiz.getExam_type();
                        String url = "";
                        if (subType==1){
                             url = "https://media.example/kemuduti/kemu1/"+quiz.getSub_id()+".mp3";
                        }else {
                             url = "https://media.example/kemuduti/kemu4/"+quiz.getSub_id()+".mp3";
                        }


                        // Playback goes through the URL returned by BaseApp.getProxy rather than
                        // the direct path.
                        String proxyUrl = BaseApp.getProxy(getContext()).getProxyUrl(url);

                        video.setVideoPath(proxyUrl);
                        video.requestFocus();
                        video.start();
                        // The pressed button gets its active icon and the other button is reset,
                        // because both share one player and starting one replaces the other's
                        // audio.
                        tv_duti.setBackgroundResource(R.mipmap.iv_diti_t);
                        tv_duti2.setBackgroundResource(R.mipmap.icon_speech);
                        // setOnCompletionListener replaces any listener the other button set
                        // earlier, so only this button's icon is reset when playback ends.
                        video.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                tv_duti.setBackgroundResource(R.mipmap.iv_diti);

                            }
                        });
                    } else{
                        showVip(examType,2,"开通至尊VIP服务之后方能读答题技巧");
                    }
                }
            }
        });




        // Plays the spoken answer-skill audio for the sub id from a single folder for every exam
        // type, with the same login, SVIP and proxy steps as tv_duti.
        tv_duti2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (showLogin()) {
                    if (UserData.isSvip(examType)){
                        String url ="https://media.example/jiqiaodati/"+quiz.getSub_id()+".mp3";
                        String proxyUrl = BaseApp.getProxy(getContext()).getProxyUrl(url);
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
                    }else{
                        showVip(examType,2,"开通至尊VIP服务之后方能读答题技巧");
                    }
                }

            }
        });
    }


    /**
     * Playback is stopped when the view goes, so audio doesn't outlive the page. The null checks
     * cover a call made before initView bound the views.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (video!=null){
            video.stopPlayback();
        }
        if (tv_duti!=null&&tv_duti2!=null){
            tv_duti.setBackgroundResource(R.mipmap.iv_diti);
            tv_duti2.setBackgroundResource(R.mipmap.icon_speech);
        }
    }

    /**
     * Leaving the page stops audio and resets both icons, so a resumed page starts silent.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (video!=null){
            video.stopPlayback();
        }
        if (tv_duti!=null&&tv_duti2!=null){
            tv_duti.setBackgroundResource(R.mipmap.iv_diti);
            tv_duti2.setBackgroundResource(R.mipmap.icon_speech);
        }
    }

    /**
     * Same stop-and-reset steps as onPause, for callers outside the lifecycle.
     */
    public void stopSpeak(){
        if (video!=null){
            video.stopPlayback();
        }

        if (tv_duti!=null&&tv_duti2!=null){
            tv_duti.setBackgroundResource(R.mipmap.iv_diti);
            tv_duti2.setBackgroundResource(R.mipmap.icon_speech);
        }
    }


    @Override
    public void addListener() {
        super.addListener();
    }

    /**
     * Fills the question first, then sets the school name and error ratio. getquizInfo passes no
     * values, so the default name and the stored ratio are shown.
     */
    @Override
    public void initData(View view) {
        initQueInfo();
        getquizInfo();
    }

    /**
     * Order matters: setOptions resets every marker to state 11 before setQueResult marks the
     * chosen ones 12, and containAnswer later reads those 12s.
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
     * 初始化做题结果
     */
    private void setQueResult() {
        // Outside exam mode a result is always drawn; in exam mode it is drawn only once the quiz
        // is done.
        if (isExam) {
            if (!quiz.isDone()) {
                return;
            }
        }
        String selection = quiz.getSelection();
        // With nothing chosen, the answer is used as the selection and written back to the quiz,
        // so the question is drawn as if the answer had been picked and later draws see the same
        // value.
        if (selection == null || selection.equals("")) {
            selection = quiz.getAnswer();
            quiz.setSelection(quiz.getAnswer());
        }
        // Each letter sets its option to state 12 and moves position. With selection "ab", checka
        // and checkb become 12 and position ends at 1. Characters other than lower-case a to d are
        // skipped.
        for (int i = 0; i < selection.length(); i++) {
            int j = i + 1;
            String sub = selection.substring(i, j);
            if (sub.equals("a")) {
                checka.setBac(12, 0);
                position = 0;
            } else if (sub.equals("b")) {
                checkb.setBac(12, 1);
                position = 1;
            } else if (sub.equals("c")) {
                checkc.setBac(12, 2);
                position = 2;
            } else if (sub.equals("d")) {
                position = 3;
                checkd.setBac(12, 3);
            }
        }
        // Sub types 1 and 2 take the single-answer path, which compares the whole selection. Any
        // other type checks each option separately with containAnswer.
        boolean isChoice = (quiz.getSub_type() == 1) | (quiz.getSub_type() == 2);
        if (isChoice) {
            setSelected();
        } else {
            setMultiSelected();
        }
    }

    /**
     * Compares the lower-cased answer with the selection as whole strings. If they are equal, the
     * picked option is drawn as correct; otherwise doWrong marks the pick wrong and the answer's
     * option correct. Both paths mark the quiz done.
     */
    public void setSelected() {//设置选中的正确错误图片
        isDone = true;
        String a = quiz.getAnswer().toLowerCase();
        if (a.equals(quiz.getSelection())) {
            doCrrect();
        } else {
            doWrong(a);
        }
        quiz.setDone(true);
    }


    /**
     * Marks every option against the lower-cased answer, then always shows skill, analysis and
     * counts through doMultiWrong, whatever the outcome. With answer "ac" and selection "ab", A
     * becomes 13, B 14, C 15 and D stays 11.
     */
    public void setMultiSelected() {
        isDone = true;
        String answer = quiz.getAnswer().toLowerCase();
        containAnswer(checka, answer, "a", 0);
        containAnswer(checkb, answer, "b", 1);
        containAnswer(checkc, answer, "c", 2);
        containAnswer(checkd, answer, "d", 3);
        doMultiWrong();

    }

    /**
     * Shows the same panels as doCrrect and doWrong, with skill first.
     */
    private void doMultiWrong() {
        skillCharge();
        showAnylise();
        showCount();
    }

    /**
     * 多选题选项判断
     */
    public boolean containAnswer(QueOptionView qov, String answer, String ans, int position) {
        // Returns false when the option is a wrong pick (14) or a missed correct letter (15), and
        // true otherwise; the callers in this class ignore the result.
        boolean noanswer = true;
        if (qov.getState() == 12) {
            if (!answer.contains(ans)) {
                qov.setBac(14, position);
                noanswer = false;
            } else {
                qov.setBac(13, position);
            }
        } else {
            if (answer.contains(ans)) {
                qov.setBac(15, position);
                noanswer = false;
            }
        }
        return noanswer;
    }

    /**
     * Draws the picked option as wrong (14), then draws whichever option equals the whole answer
     * string as correct (13), so an answer of more than one letter matches none. position is
     * passed to setBac unchanged for every option.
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
     * Shows the skill panel when there is skill text or a skill image. Non-SVIP users get the
     * content only on pages 0 to 9; from page 10 on, the image is hidden and an upgrade prompt
     * replaces the text. checkTextSpan runs last so the skill text is styled like the rest of the
     * page.
     */
    public void skillCharge() {
        boolean hasDTJQ = false;
        boolean hasJQTP = false;
        if (quiz != null && quiz.getDtjq() != null && !quiz.getDtjq().equals(""))
            hasDTJQ = true;
        if (quiz != null && quiz.getJqtp() != null && !quiz.getJqtp().equals(""))
            hasJQTP = true;
        if (!(hasDTJQ || hasJQTP)) {//没有图片或文字
            ll_skill.setVisibility(View.GONE);
        } else {
            ll_skill.setVisibility(View.VISIBLE);
            if (!UserData.isSvip(examType)&&currentpage>=10){
                image_skill.setVisibility(View.GONE);
                text_skill.setText("开通至尊VIP可查看全部试题答题技巧");
            }else{
                showSkill(hasDTJQ, hasJQTP);
            }
        }
        checkTextSpan();
    }

    /**
     * Skill text and skill image are each shown only when present. The image comes from
     * ShowImagUtil.showWebImgNoSize when that returns a bitmap; otherwise Glide loads it by file
     * path from the remote image service, with ic_trans on error.
     */
    private void showSkill(boolean isdtjq, boolean isjqtp) {
        if (isdtjq) {
            text_skill.setText(quiz.getDtjq());
            text_skill.setVisibility(View.VISIBLE);
        } else {
            text_skill.setVisibility(View.GONE);
        }
        if (isjqtp) {//有图片
            if (ShowImagUtil.showWebImgNoSize(quiz.getJqtp()) != null) {
                image_skill.setImageBitmap(ShowImagUtil.showWebImgNoSize(quiz.getJqtp()));
            } else {
                Glide.with(JKapp.getApplication()).load("https://img.example/app/NkSubject/showImgByPath?filePath=static/upload/" + quiz.getJqtp())
                        .error(R.mipmap.ic_trans)
                        .into(image_skill);
            }

            image_skill.setVisibility(View.VISIBLE);
        } else {
            image_skill.setVisibility(View.GONE);
        }

    }

    /**
     * Draws only the option at position as correct; while position is still -1, no option changes.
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
     * Counts come from the quiz and the total is their sum, so 3 errors and 7 correct show 3, 7
     * and 10. The percentage is set separately by gotoResult.
     */
    private void showCount() {
        int ec = quiz.getErrorcount();
        int cc = quiz.getCorrectcount();
        text_count_error.setText("" + ec);
        text_count_correct.setText("" + cc);
        text_count_total.setText("" + (ec + cc));
        ll_count.setVisibility(View.VISIBLE);
    }

    /**
     * Only ever shows the panel; setInfos is what hides it when there is no analysis.
     */
    private void showAnylise() {
        if (infos != null && !infos.equals(""))
            ll_analysis.setVisibility(View.VISIBLE);
    }


    /**
     * Sub type 1 has only options A and B, so rows C and D are hidden and their markers are not
     * reset.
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
     * Caches the analysis for showAnylise and hides the panel at once when there is none.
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
     * The title is drawn with a two-space prefix and a sub-type image span sized 55.5 by 19 dp,
     * matching the title that checkTextSpan draws.
     */
    private void setImage() {
        showSubPic();
        ResUtils.get().setTextImageSpan(getContext(),queinfo,"  "+quiz.getSub_titles(),ResUtils.get().getImageId(quiz.getSub_type()),UIUtils.dip2px(55.5F),UIUtils.dip2px(19));
    }


    /**
     * 展示题干图片
     */
    public void showSubPic() {
        if (quiz == null) {
            return;
        }
        // A question picture takes precedence over an animation. A local bitmap from
        // ShowImagUtil.showWebImg is used first; otherwise Glide loads the file path from the
        // remote image service.
        if (quiz.getSub_pic()!=null&&!quiz.getSub_pic().equals("")){
            Bitmap bitmap = ShowImagUtil.showWebImg(quiz.getSub_pic());
            if (bitmap != null) {
                exe_image.setImageBitmap(bitmap);
            } else {
                Glide.with(JKapp.getApplication()).load("https://img.example/app/NkSubject/showImgByPath?filePath=static/upload/" + quiz.getSub_pic())
                        .error(R.mipmap.ic_trans)
                        .into(exe_image);
            }
            exe_image.setVisibility(View.VISIBLE);
        }else{
            // With no picture, an animation value that is null, empty or "1" means there is
            // nothing to show, so the image view is hidden.
            if (quiz.getDhlj()==null||quiz.getDhlj().equals("")||quiz.getDhlj().equals("1")){
                exe_image.setVisibility(View.GONE);
            }else {
                // A name ending in .gif is used as is; any other name gets .gif appended. Asset
                // bytes are tried first and the remote path second, so "x" is looked up as "x.gif"
                // in both places.
                if (quiz.getDhlj().endsWith(".gif")) {
                    byte[] bytes = ShowImagUtil.getGifFromAssetsFile(quiz.getDhlj());
                    if (bytes != null) {
                        Glide.with(JKapp.getApplication()).asDrawable().load(bytes)
                                .error(R.mipmap.ic_trans)
                                .into(exe_image);
                    } else {
                        Glide.with(JKapp.getApplication()).load("https://img.example/app/NkSubject/showImgByPath?filePath=static/upload/" + quiz.getDhlj())
                                .error(R.mipmap.ic_trans)
                                .into(exe_image);
                    }
                } else {
                    byte[] bytes = ShowImagUtil.getGifFromAssetsFile(quiz.getDhlj() + ".gif");
                    if (bytes != null) {
                        Glide.with(JKapp.getApplication()).asDrawable().load(bytes)
                                .error(R.mipmap.ic_trans)
                                .into(exe_image);
                    } else {
                        Glide.with(JKapp.getApplication()).load("https://img.example/app/NkSubject/showImgByPath?filePath=static/upload/" + quiz.getDhlj()+".gif")
                                .error(R.mipmap.ic_trans)
                                .into(exe_image);
                    }
                }
                exe_image.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Passes no school name or ratio, so gotoResult shows the default name and the quiz's stored
     * ratio.
     */
    private void getquizInfo() {
        gotoResult(null, null);
    }


    /**
     * Network callbacks are left entirely to the base class.
     */
    @Override
    public void success(Object jsonInfo, int method) {
        super.success(jsonInfo, method);

    }


    @Override
    public void onFaild(int errorcode, boolean clickRefresh, Throwable ex) {
        super.onFaild(errorcode, clickRefresh, ex);
    }


    /**
     * Size and theme are reapplied on every resume, so settings changed on other screens take
     * effect when the page returns.
     */
    @Override
    public void onResume() {
        super.onResume();
        initSize();
        initTheme();
    }

    /**
     * Option rows alternate two background colors: A and C use one, B and D the other.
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
        // Runs last so the highlighting, or for non-SVIP users the theme text colors, is applied
        // over the colors set above.
        checkTextSpan();
    }


    /**
     * With a null quiz this does nothing. SVIP users get keyword highlighting on the title, the skill
     * text and, unless sub type 1, the options. Other users get the plain text in theme colors.
     */
    public void checkTextSpan() {
        if (quiz == null) {
            return;
        }
        // SVIP users get title, options and skill text with their keyword lists highlighted.
        // Option highlighting is skipped for sub type 1, whose options keep the plain text from
        // setOptions.
        if (UserData.isSvip(examType)) {
            int resId = ResUtils.get().getImageId(quiz.getSub_type());
            int wordsColor = ResUtils.get().getWordsColor(1);
            ResUtils.get().setTextImageSpan(getContext(), queinfo, "  " + quiz.getSub_titles(),resId, UIUtils.dip2px(55.5F), UIUtils.dip2px(19), quiz.getTitle_words(), wordsColor,false);
            if (quiz.getSub_type() != 1) {
                ResUtils.get().setTextSpan(optiona,quiz.getOpta(),quiz.getOpta_words(),ResUtils.get().getWordsColor(4),false);
                ResUtils.get().setTextSpan(optionb,quiz.getOptb(),quiz.getOptb_words(),ResUtils.get().getWordsColor(4),false);
                ResUtils.get().setTextSpan(optionc,quiz.getOptc(),quiz.getOptc_words(),ResUtils.get().getWordsColor(4),false);
                ResUtils.get().setTextSpan(optiond,quiz.getOptd(),quiz.getOptd_words(),ResUtils.get().getWordsColor(4),false);
            }
            ResUtils.get().setTextSpan(text_skill,quiz.getDtjq(),quiz.getJq_words(),ResUtils.get().getWordsColor(1),false);
        } else {
            ResUtils.get().setTextImageSpan(getContext(), queinfo, "  " + quiz.getSub_titles(), ResUtils.get().getImageId(quiz.getSub_type()), UIUtils.dip2px(55.5F), UIUtils.dip2px(19));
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


            boolean hasDTJQ = false;
            if (quiz != null && quiz.getDtjq() != null && !quiz.getDtjq().equals("")) {
                hasDTJQ = true;
            }
            // Inside this branch the SVIP check is already false, so only currentpage decides:
            // from page 10 on the upgrade prompt shows, and below that the skill text shows when
            // present.
            if (!UserData.isSvip(examType)&&currentpage>=10){
                text_skill.setText("开通至尊VIP可查看全部试题答题技巧");
            }else {
                if (hasDTJQ) {
                    text_skill.setText(quiz.getDtjq());
                }
            }

        }

    }


    /**
     * Each size comes from TextSizeManager's choice for the base dimension and is set in pixels,
     * because getDimensionPixelSize already returns pixels. The confirm button uses textsize2 and
     * the other views use textsize1.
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
     * A null or empty school name shows the fixed default name. A non-empty ratio is shown, stored
     * on the quiz and saved through QuizUtils; otherwise the stored ratio is shown when there is a
     * quiz.
     */
    public void gotoResult(String schoolName, String errorRatio) {
        if (schoolName == null || schoolName.equals(""))
            shool.setText("驾考精灵");
        else {
            shool.setText(schoolName);
        }

        if (errorRatio != null && !errorRatio.equals("")) {
            text_count_percent.setText(errorRatio);
            quiz.setPer(errorRatio);
            QuizUtils.get().saveQuiz(JKapp.getApplication(), quiz);
        } else if (quiz != null) {
            text_count_percent.setText(quiz.getPer());
        }

    }


    /**
     * Theme changes restyle this page directly through initTheme.
     */
    @Override
    public void onThemeChanged() {
        initTheme();
    }

    @Override
    public void onSizeChanged() {
        changeSize();
    }

    /**
     * Size changes aren't applied here; a "size" message is posted on the default EventBus for its
     * subscribers.
     */
    public void changeSize() {
        EventBus.getDefault().post(new EvenBusMess("size"));
    }


}
