/*
 * Shows one question from a chapter exercise and grades the answer on this page. initView fetches
 * the Quiz for its page index from the host activity's chapter fragment and binds the views.
 * initQueInfo derives the answer mode from the question type, fills the picture, text and options,
 * and attaches the click handlers; onResume applies text size and theme and repaints a question
 * that is already answered. Option taps flip marks: single-choice and type 1 questions are graded
 * on the tap, multiple choice only on confirm. Grading marks every option, reveals the analysis,
 * skill and count blocks, sets the Quiz done and reports back through gotoResult. Two buttons play
 * audio through the shared VideoView for isSvip users.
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
import com.dalvirex.jiakaojl.sqlite.bean.Quiz;
import com.dalvirex.jiakaojl.utils.DialogHelper;
import com.dalvirex.jiakaojl.utils.ResUtils;
import com.dalvirex.jiakaojl.utils.ShowImagUtil;
import com.dalvirex.jiakaojl.utils.TextSizeManager;
import com.dalvirex.jiakaojl.utils.ThemeManager;
import com.dalvirex.jiakaojl.view.QueOptionView;

public class DoExerciseFragment1 extends JKExerciseFragment implements View.OnClickListener {
    /**
     * Answer mode, one of ANS_ID_S, ANS_ID_J or ANS_ID_M. setImage overwrites this single-choice
     * default from the question type, and setOptions, onClick, getSelction and initTheme branch on
     * it.
     */
    private int state=10;
    /**
     * Index of this page in the chapter's question list. It is used to fetch the Quiz and to
     * report the result, and it gates skill content for users who are not isSvip from index 10
     * onward.
     */
    private int currentpage=0;
    Quiz quiz;
    LinearLayout  header;
    ImageView exe_image,image_skill;

    QueOptionView checka,checkb,checkc,checkd;
    TextView confirm;
    TextView optiona,optionb,optionc,optiond;
    LinearLayout ll_count,ll_optiona,ll_optionb,ll_optionc,ll_optiond,ll_analysis,ll_skill,ll_comment;
    TextView queinfo,text_analysis,text_skill,text_count_total,text_count_correct,text_count_error,text_count_percent,tv_nandian,tv_duti,tv_duti2,tv_datijiqiao,tv_schooljiexi,tv_cheyouerror,tv_tongji,tv_hasMore;
    VideoView video;
    /**
     * Index 0 to 3 of the last tapped option, or -1 before any tap. While it is -1, setSelected
     * grades nothing.
     */
    private int position=-1;;
    /**
     * Maps an option index to the lowercase letter that is compared with the lowercased answer
     * string.
     */
    private String[] ans = new String[]{"a", "b", "c", "d"};
    /**
     * Grading result: 11 is correct and 12 is wrong. The initial 13 matches neither case in
     * gotoResult, so nothing is reported before grading.
     */
    private int isCorrect=13;
    /**
     * Set when this fragment instance grades an answer. Unlike quiz.isDone(), it does not outlive
     * the instance.
     */
    boolean isDone=false;
    /**
     * Taken from the arguments. When true, showCount reads the recovery counters of the Quiz
     * instead of the normal ones.
     */
    boolean recovery=false;
    TextView school;
    /**
     * Analysis text cached by setInfos. showAnylise reveals the analysis block only when this is
     * non-empty.
     */
    String infos;
    ScrollView scroll;
    int examType;
    ImageView exam_ad;
    /**
     * Loads banner slot 6 into exam_ad, using the selected school's id when there is one and 0
     * otherwise, with the bundled image as the fallback resource.
     */
    public void setExam_ad(){
        if (UserData.isSelectDshool()){
            ResUtils.get().getBannerImg(6,UserData.getSchoolId(),exam_ad,R.mipmap.bg_exam_ad);
        }else {
            ResUtils.get().getBannerImg(6,0,exam_ad,R.mipmap.bg_exam_ad);
        }
    }
    @Override
    public void initView(View view) {
        // The arguments are read without a null check, so the fragment must be created with a
        // bundle holding position, recovery and examType.
        Bundle bundle=getArguments();
        currentpage=bundle.getInt("position");
        recovery=bundle.getBoolean("recovery");
        examType=bundle.getInt("examType");
        // The Quiz comes from the host activity's chapter fragment by page index. If the activity
        // is gone or the Quiz is null, the early return leaves every view field null, which is why
        // other methods check quiz or the views first.
        if (StartExcerZhangJieBeiTiActivity.getWeak()!=null){
            quiz= StartExcerZhangJieBeiTiActivity.getWeak().zhangJieFragment.getQuiz(currentpage);
        }
        if (quiz==null){
            return;
        }
        scroll= (ScrollView) findView(R.id.scroll);
        header= (LinearLayout) findView(R.id.header);
        exam_ad= (ImageView) findView(R.id.exam_ad);
        queinfo= (TextView) findView(R.id.fragment_doexercise_info);
        optiona= (TextView) findView(R.id.optiona);
        optionb= (TextView) findView(R.id.optionb);
        optionc= (TextView) findView(R.id.optionc);
        optiond= (TextView) findView(R.id.optiond);
        checka= (QueOptionView) findView(R.id.checka);
        checkb= (QueOptionView) findView(R.id.checkb);
        checkc= (QueOptionView) findView(R.id.checkc);
        checkd= (QueOptionView) findView(R.id.checkd);
        ll_optiona= (LinearLayout) findView(R.id.ll_optiona);
        ll_optionb= (LinearLayout) findView(R.id.ll_optionb);
        ll_optionc= (LinearLayout) findView(R.id.ll_optionc);
        ll_optiond= (LinearLayout) findView(R.id.ll_optiond);
        tv_nandian= (TextView) findView(R.id.tv_nandian);
        tv_duti= (TextView) findView(R.id.tv_duti);
        tv_duti2= (TextView) findView(R.id.tv_duti2);
        video=(VideoView) findView(R.id.video);
        tv_datijiqiao=(TextView) findView(R.id.tv_datijiqiao);
        text_count_error=(TextView) findView(R.id.text_count_error);
        tv_hasMore= (TextView) findView(R.id.tv_hasMore);
        tv_schooljiexi= (TextView) findView(R.id.tv_schooljiexi);
        ll_analysis = (LinearLayout) findView(R.id.ll_analysis);
        ll_skill= (LinearLayout) findView(R.id.ll_skill);
        ll_count= (LinearLayout) findView(R.id.ll_count);
        ll_comment= (LinearLayout) findView(R.id.ll_comment);
        text_analysis = (TextView) findView(R.id.text_analysis);
        text_skill = (TextView) findView(R.id.text_skill);
        tv_tongji = (TextView) findView(R.id.tv_tongji);
        tv_cheyouerror  = (TextView) findView(R.id.tv_cheyouerror);
        text_count_percent = (TextView) findView(R.id.text_count_percent);
        text_count_total = (TextView) findView(R.id.text_count_total);
        text_count_error = (TextView) findView(R.id.text_count_error);
        text_count_correct = (TextView) findView(R.id.text_count_correct);
        exe_image = (ImageView) findView(R.id.fragment_doexercise_image);
        confirm = (TextView) findView(R.id.fragment_doexercise_confirm);
        image_skill= (ImageView) findView(R.id.image_skill);
        school = (TextView) findView(R.id.shool);
        setExam_ad();
        // Reads the question aloud. After showLogin passes, isSvip users get an mp3 chosen by exam
        // type (1 versus any other) and question id, played through BaseApp's proxy URL in the
        // VideoView; other users get the VIP prompt instead.
        tv_duti.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (showLogin()){
                    if (UserData.isSvip(examType)){
                        String url;
                        if (quiz.getExam_type()==1){
                            url="https://media.example/kemuduti/kemu1/"+quiz.getSub_id()+".mp3";
                        }else {
                            url="https://media.example/kemuduti/kemu4/"+quiz.getSub_id()+".mp3";
                        }
                        String proxyUrl = BaseApp.getProxy(getContext()).getProxyUrl(url);
                        video.setVideoPath(proxyUrl);
                        video.requestFocus();
                        video.start();
                        // Shows this button as playing and resets the other one, because setting a
                        // new path on the shared VideoView replaces whichever track was running.
                        tv_duti.setBackgroundResource(R.mipmap.iv_diti_t);
                        tv_duti2.setBackgroundResource(R.mipmap.icon_speech);
                        // The completion listener is replaced on every play, so when playback ends
                        // only the icon of the track started last is reset.
                        video.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mediaPlayer) {
                                tv_duti.setBackgroundResource(R.mipmap.iv_diti);
                            }
                        });
                    }else {
                        showVip(examType,2,"开通至尊VIP服务之后方能读答题技巧");
                    }
                }
            }
        });
        // Plays the second audio track for the question under the same login and isSvip gate,
        // toggling the two icons the other way round.
        tv_duti2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (showLogin()){
                    if (UserData.isSvip(examType)){
                        String url="https://media.example/jiqiaodati/"+quiz.getSub_id()+".mp3";
                        String proxyUrl = BaseApp.getProxy(getContext()).getProxyUrl(url);
                        video.setVideoPath(proxyUrl);
                        video.requestFocus();
                        video.start();
                        tv_duti2.setBackgroundResource(R.mipmap.icon_speech_t);
                        tv_duti.setBackgroundResource(R.mipmap.iv_diti);
                        video.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mediaPlayer) {
                                tv_duti2.setBackgroundResource(R.mipmap.icon_speech);
                            }
                        });
                    }else {
                        showVip(examType,2,"开通至尊VIP服务之后方能读答题技巧");
                    }
                }
            }
        });
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops audio and restores both idle icons. The null checks cover a page whose Quiz was
        // missing, where initView bound no views.
        if (video!=null) {
            video.stopPlayback();
        }
        if (tv_duti!=null && tv_duti2!=null) {
            tv_duti.setBackgroundResource(R.mipmap.iv_diti);
            tv_duti2.setBackgroundResource(R.mipmap.icon_speech);
        }
    }

    @Override
    public void onPause() {
        // Runs the same cleanup as onDestroyView, so audio does not keep playing while the
        // fragment is paused.
        super.onPause();
        if (video!=null) {
            video.stopPlayback();
        }
        if (tv_duti!=null && tv_duti2!=null) {
            tv_duti.setBackgroundResource(R.mipmap.iv_diti);
            tv_duti2.setBackgroundResource(R.mipmap.icon_speech);
        }
    }

    /**
     * Runs the same stop-and-reset as onPause but can be called without a lifecycle event.
     */
    public void stopSpeak(){
        if (video!=null) {
            video.stopPlayback();
        }
        if (tv_duti!=null && tv_duti2!=null) {
            tv_duti.setBackgroundResource(R.mipmap.iv_diti);
            tv_duti2.setBackgroundResource(R.mipmap.icon_speech);
        }
    }
    @Override
    public void addListener() {
        super.addListener();
    }

    @Override
    public void initData(View view) {
        initQueInfo();
    }
    public void initQueInfo() {
        // setImage must run before setOptions because it sets state, which decides whether confirm
        // is shown. The click listeners are attached only after the content is filled.
        if (quiz==null){
            return;
        }
        setImage();
        setInfos();
        setOptions();
        ll_optiona.setOnClickListener(this);
        ll_optionb.setOnClickListener(this);
        ll_optionc.setOnClickListener(this);
        ll_optiond.setOnClickListener(this);
        exe_image.setOnClickListener(this);
        confirm.setOnClickListener(this);
        dismissDialog();
    }


    @Override
    public void onResume() {
        super.onResume();
        if (quiz==null){
            return;
        }
        initSize();
        initTheme();
    }

    public void initTheme(){
        // Applies theme colors to the page. The option rows alternate backgrounds, with a and c on
        // baise and b and d on backmodel.
        scroll.setBackgroundColor(getContext().getResources().getColor(ThemeManager.getCurrentThemeRes(getContext(),R.color.white)));
        header.setBackgroundColor(getContext().getResources().getColor(ThemeManager.getCurrentThemeRes(getContext(),R.color.backmodel)));
        ll_optiona.setBackgroundColor(getContext().getResources().getColor(ThemeManager.getCurrentThemeRes(getContext(),R.color.baise)));
        ll_optionb.setBackgroundColor(getContext().getResources().getColor(ThemeManager.getCurrentThemeRes(getContext(),R.color.backmodel)));
        ll_optionc.setBackgroundColor(getContext().getResources().getColor(ThemeManager.getCurrentThemeRes(getContext(),R.color.baise)));
        ll_optiond.setBackgroundColor(getContext().getResources().getColor(ThemeManager.getCurrentThemeRes(getContext(),R.color.backmodel)));

        queinfo.setTextColor(getContext().getResources().getColor(ThemeManager.getCurrentThemeRes(getContext(),R.color.judge)));
        optiona.setTextColor(getContext().getResources().getColor(ThemeManager.getCurrentThemeRes(getContext(),R.color.judge)));
        optionb.setTextColor(getContext().getResources().getColor(ThemeManager.getCurrentThemeRes(getContext(),R.color.judge)));
        optionc.setTextColor(getContext().getResources().getColor(ThemeManager.getCurrentThemeRes(getContext(),R.color.judge)));
        optiond.setTextColor(getContext().getResources().getColor(ThemeManager.getCurrentThemeRes(getContext(),R.color.judge)));

        text_analysis.setTextColor(getContext().getResources().getColor(ThemeManager.getCurrentThemeRes(getContext(),R.color.c66)));
        text_skill.setTextColor(getContext().getResources().getColor(ThemeManager.getCurrentThemeRes(getContext(),R.color.c66)));

        text_count_total.setTextColor(getContext().getResources().getColor(ThemeManager.getCurrentThemeRes(getContext(),R.color.c33)));

        tv_cheyouerror.setTextColor(getResources().getColor(ThemeManager.getCurrentThemeRes(getContext(),R.color.c33)));
        tv_schooljiexi.setTextColor(getResources().getColor(ThemeManager.getCurrentThemeRes(getContext(),R.color.c33)));
        tv_datijiqiao.setTextColor(getResources().getColor(ThemeManager.getCurrentThemeRes(getContext(),R.color.c33)));
        tv_tongji.setTextColor(getResources().getColor(ThemeManager.getCurrentThemeRes(getContext(),R.color.c33)));
        tv_nandian.setTextColor(getResources().getColor(ThemeManager.getCurrentThemeRes(getContext(),R.color.c33)));
        // The current choices must be read before setOptions resets every mark. For multiple
        // choice they are the only record of what was picked.
        String selection=getSelction();
        setOptions();
        boolean tag=quiz!=null;
        if (quiz.isDone()&tag){
            // setOptions just reset every option to 11, so an answered question has its marks
            // repainted here from the choices read before the reset.
            if (state==ANS_ID_M){
                repaintMulti(selection);
            }else {
                // Single-choice and type 1 questions are regraded from position with isClick
                // false, which redraws the marks without reporting the answer again.
                setSelected(false);
            }
        }
        checkTextSpan();
    }
    /**
     * Rebuilds multiple-choice marks. Each picked letter is first set back to state 12, then
     * containAnswer turns it into 13 or 14 and marks unpicked answer letters 15. Example:
     * selection "ab" with answer "AC" gives a 13, b 14 and c 15, while d stays at 11.
     */
    private void repaintMulti(String selection){
        QueOptionView[] views={checka,checkb,checkc,checkd};
        String answers=quiz.getAnswer().toLowerCase();
        for (int i=0;i<views.length;i++){
            if (selection.contains(ans[i])){
                views[i].setBac(12,i);
            }
            containAnswer(views[i],answers,ans[i],i);
        }
    }
    public void checkTextSpan(){
        // Runs only once the question is answered. isSvip users get keyword highlights on the
        // title, the skill text and, except for type 1, the options. Other users get the plain
        // title and option text in theme colors.
        if(quiz.isDone()){
            if (UserData.isSvip(examType)){
                ResUtils.get().setTextImageSpan(getContext(),queinfo,"  "+quiz.getSub_titles(), ResUtils.get().getImageId(quiz.getSub_type()), UIUtils.dip2px(55.5f),  UIUtils.dip2px(19f),quiz.getTitle_words(), ResUtils.get().getWordsColor(1),false);
                if (quiz.getSub_type()!=1){
                    ResUtils.get().setTextSpan(optiona,quiz.getOpta(), quiz.getOpta_words(), ResUtils.get().getWordsColor(4),false);
                    ResUtils.get().setTextSpan(optionb,quiz.getOptb(), quiz.getOptb_words(), ResUtils.get().getWordsColor(4),false);
                    ResUtils.get().setTextSpan(optionc,quiz.getOptc(), quiz.getOptc_words(), ResUtils.get().getWordsColor(4),false);
                    ResUtils.get().setTextSpan(optiond,quiz.getOptd(), quiz.getOptd_words(), ResUtils.get().getWordsColor(4),false);
                }
                ResUtils.get().setTextSpan(text_skill,quiz.getDtjq(), quiz.getJq_words(), ResUtils.get().getWordsColor(1),false);
            }else {
                ResUtils.get().setTextImageSpan(getContext(),queinfo,"  "+quiz.getSub_titles(), ResUtils.get().getImageId(quiz.getSub_type()), UIUtils.dip2px(55.5f),  UIUtils.dip2px(19f));
                queinfo.setTextColor(getContext().getResources().getColor(ThemeManager.getCurrentThemeRes(getContext(),R.color.judge)));
                optiona.setTextColor(getContext().getResources().getColor(ThemeManager.getCurrentThemeRes(getContext(),R.color.judge)));
                optionb.setTextColor(getContext().getResources().getColor(ThemeManager.getCurrentThemeRes(getContext(),R.color.judge)));
                optionc.setTextColor(getContext().getResources().getColor(ThemeManager.getCurrentThemeRes(getContext(),R.color.judge)));
                optiond.setTextColor(getContext().getResources().getColor(ThemeManager.getCurrentThemeRes(getContext(),R.color.judge)));

                optiona.setText(quiz.getOpta());
                optionb.setText(quiz.getOptb());
                optionc.setText(quiz.getOptc());
                optiond.setText(quiz.getOptd());

                text_skill.setTextColor(getContext().getResources().getColor(ThemeManager.getCurrentThemeRes(getContext(),R.color.c66)));
                boolean tag=false;
                // The skill text counts as present only when it is non-null and non-empty.
                if (quiz!=null && quiz.getDtjq()!=null && !quiz.getDtjq().equals("")){
                    tag=true;
                }else {
                    tag=false;
                }
                // In this branch the user is not isSvip, so only the page index matters. Pages 0
                // to 9 show the skill text, later pages show the VIP prompt, and a question
                // without skill text hides the view.
                if (!UserData.isSvip(examType) && currentpage>=10){
                    text_skill.setText("开通至尊VIP可查看全部试题答题技巧");
                }else if (tag){
                    text_skill.setText(quiz.getDtjq());
                }else {
                    text_skill.setVisibility(View.GONE);
                }
            }
        }
    }
    public void initSize(){
        // TextSizeManager yields pixel dimensions, so they are applied with COMPLEX_UNIT_PX to
        // keep them from being scaled a second time.
        queinfo.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimensionPixelSize(TextSizeManager.getCurrentSizeRes(getContext(),R.dimen.textsize1)));
        optiona.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimensionPixelSize(TextSizeManager.getCurrentSizeRes(getContext(),R.dimen.textsize1)));
        optionb.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimensionPixelSize(TextSizeManager.getCurrentSizeRes(getContext(),R.dimen.textsize1)));
        optionc.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimensionPixelSize(TextSizeManager.getCurrentSizeRes(getContext(),R.dimen.textsize1)));
        optiond.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimensionPixelSize(TextSizeManager.getCurrentSizeRes(getContext(),R.dimen.textsize1)));

        confirm.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimensionPixelSize(TextSizeManager.getCurrentSizeRes(getContext(),R.dimen.textsize2)));

        text_analysis.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimensionPixelSize(TextSizeManager.getCurrentSizeRes(getContext(),R.dimen.textsize1)));
        text_skill.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimensionPixelSize(TextSizeManager.getCurrentSizeRes(getContext(),R.dimen.textsize1)));
    }

    @Override
    public void onClick(View view) {
        if (view.getId()==R.id.fragment_doexercise_image){
            // The enlarged view opens only when dhlj is null, empty or "1", the values for which
            // showSubPic loads no animation. An image tap never reaches the grading code below.
            if (quiz.getDhlj()==null || quiz.getDhlj().equals("") || quiz.getDhlj().equals("1")){
                DialogHelper.showBigPicture(getActivity(),"",quiz,0);
            }
            return;
        }
        // Once the Quiz is answered, taps on options and on confirm are ignored, so the grade
        // cannot change.
        if (quiz.isDone()){
            return;
        }
        QueOptionView queOptionView = null;
        boolean  flag = false;
        switch (view.getId()){
            case R.id.ll_optiona:
                queOptionView =checka;
                position=0;
                break;
            case R.id.ll_optionb:
                queOptionView=checkb;
                position=1;
                break;
            case R.id.ll_optionc:
                queOptionView =checkc;
                position=2;
                break;
            case R.id.ll_optiond:
                queOptionView =checkd;
                position=3;
                break;
            // Confirm is visible only in multiple-choice mode. It grades once chargeConfirm finds
            // a choice, and flag keeps the toggle code below from running.
            case R.id.fragment_doexercise_confirm:
                if (chargeConfirm()){
                    setMultiSelected();
                }
                flag = true;
                break;
        }
        if (flag) {
            return;
        }
        // option states: 11 not selected, 12 selected
        if (queOptionView.getState()== 11){
            queOptionView.setBac(12,position);
        }else if (queOptionView.getState()==12){
            queOptionView.setBac(11,position);
        }
        // Single-choice and type 1 questions are graded on the first tap, so the toggle to 12 is
        // at once replaced by grading marks. Multiple choice waits for confirm.
        if (state==ANS_ID_S||state==ANS_ID_J){
            setSelected(true);
        }
    }

    /**
     * Builds the chosen letters in a-to-d order. In multiple choice, 13 and 14 are exactly the
     * picked options after grading. In the other modes only 14 counts, because 13 can also mark
     * the unpicked right answer. A correct pick there therefore gives "" and a wrong one gives the
     * wrong letter.
     */
    public String getSelction(){
        StringBuilder selected = new StringBuilder();
        if (state==ANS_ID_M){
            if (checka.getState()==14||checka.getState()==13){
                selected.append("a");
            }
            if (checkb.getState()==14||checkb.getState()==13){
                selected.append("b");
            }
            if (checkc.getState()==14||checkc.getState()==13){
                selected.append("c");
            }
            if (checkd.getState()==14||checkd.getState()==13){
                selected.append("d");
            }
        }else {
            if (checka.getState()==14){
                selected.append("a");
            }
            if (checkb.getState()==14){
                selected.append("b");
            }
            if (checkc.getState()==14){
                selected.append("c");
            }
            if (checkd.getState()==14){
                selected.append("d");
            }
        }
        return selected.toString();
    }

    /**
     * Grades multiple choice: the answer is right only if every option agrees with the answer
     * letters.
     */
    public void setMultiSelected(){
        isDone=true;
        String  answers =quiz.getAnswer().toLowerCase();
        boolean isTrue;
        // The non-short-circuit & makes all four containAnswer calls run, so every option gets its
        // final mark even after a mismatch. Example: with answer "ACD" and a and d picked, a and d
        // become 13, c becomes 15 and returns false, b is left unmarked, and the result is wrong.
        isTrue=containAnswer(checka,answers,"a",0)&containAnswer(checkb,answers,"b",1)&containAnswer(checkc,answers,"c",2)&containAnswer(checkd,answers,"d",3);
        if (!isTrue){
            isCorrect=12;
            doMultiWrong();
        }else {
            isCorrect=11;
            doMultiCorrect();
        }
        // The Quiz is marked done only after doMultiCorrect or doMultiWrong, so their showCount
        // call still sees it as unanswered and adds this attempt to the counts.
        quiz.setDone(true);
        checkTextSpan();
    }
    /**
     * Both outcomes take the same steps. The marks already set by containAnswer and the value of
     * isCorrect carry the difference.
     */
    private void doMultiCorrect(){
        skillCharge();
        showAnylise();
        showCount();
        callBackActivity(true);
    }

    private void doMultiWrong(){
        skillCharge();
        showAnylise();
        showCount();
        callBackActivity(true);
    }

    /**
     * The skill block shows when the Quiz has skill text or a skill image. Users who are not
     * isSvip get only the VIP prompt from page index 10 onward, with the image hidden; everyone
     * else goes through showSkill.
     */
    public void skillCharge(){
        boolean isdtjq=false,isjqtp=false;
        if (quiz!=null && quiz.getDtjq()!=null && !quiz.getDtjq().equals("")){
            isdtjq=true;
        }else {
            isdtjq=false;
        }
        if (quiz!=null && quiz.getJqtp()!=null && !quiz.getJqtp().equals("")){
            isjqtp=true;
        }
        if (isdtjq|isjqtp){
            ll_skill.setVisibility(View.VISIBLE);
            if (!UserData.isSvip(examType) && currentpage>=10){
                image_skill.setVisibility(View.GONE);
                text_skill.setText("开通至尊VIP可查看全部试题答题技巧");
            }else {
                showSkill(isdtjq,isjqtp);
            }
        }else {
            ll_skill.setVisibility(View.GONE);
        }
    }
    /**
     * Shows the text view only if there is text and the image view only if there is an image. The
     * image is decoded through ShowImagUtil first and, if that yields null, loaded by Glide from
     * the server path with a transparent error image.
     */
    private void showSkill(boolean isdtjq,boolean isjqtp){
        if (isdtjq) {
            text_skill.setVisibility(View.VISIBLE);
        }else {
            text_skill.setVisibility(View.GONE);
        }

        if (isjqtp) {
            Bitmap b= ShowImagUtil.showWebImgNoSize(quiz.getJqtp());
            if (b!=null){
                image_skill.setImageBitmap(b);
            }else {
                Glide.with(JKapp.getApplication()).load("https://quiz.example/app/NkSubject/showImgByPath?filePath=static/upload/"+quiz.getJqtp()).error(R.mipmap.ic_trans).into(image_skill);
            }
            image_skill.setVisibility(View.VISIBLE);
        }else {
            image_skill.setVisibility(View.GONE);
        }
    }

    /**
     * Marks one option against the answer string and returns whether it agrees. A selected option
     * (12) becomes 13 if its letter is in the answer and 14 if not. An unselected option becomes
     * 15 if its letter was needed and is otherwise left as is. Only 14 and 15 return false.
     * Callers pass the answer lowercased to match the lowercase letters.
     */
    public boolean containAnswer(QueOptionView queOptionView,String ans1,String ans2,int p){
        if (queOptionView.getState()==12){
            if (!ans1.contains(ans2)){
                queOptionView.setBac(14,p);
                return false;
            }else {
                queOptionView.setBac(13,p);
                return true;
            }
        }else {
            if (ans1.contains(ans2)){
                queOptionView.setBac(15,p);
                return false;
            }else {
                return true;
            }
        }
    }
    /**
     * Grades single-choice and type 1 answers by exact match of the whole lowercased answer with
     * the letter at position. For example, answer "B" with position 1 is correct. With isClick
     * false it grades and marks without reporting to the host.
     */
    public void setSelected(Boolean isClick){
        if (position==-1){
            return;
        }
        isDone=true;
        String  ans =quiz.getAnswer().toLowerCase();
        if (ans.equals(this.ans[position])){
            isCorrect=11;
            doCrrect();
        }else {
            isCorrect=12;
            doWrong(ans);
        }
        // Done is set only after doCrrect or doWrong, so their showCount call still adds this
        // attempt to the stored counts.
        quiz.setDone(true);
        checkTextSpan();
        callBackActivity(isClick);
    }

    /**
     * Marks the picked option 14 and the option equal to the answer 13, then reveals the analysis,
     * skill and count blocks.
     */
    public void doWrong(String ans){
        switch (position){
            case 3:
                checkd.setBac(14,position);
                break;
            case 2:
                checkc.setBac(14,position);
                break;
            case 1:
                checkb.setBac(14,position);
                break;
            case 0:
                checka.setBac(14,position);
                break;
        }
        if (ans.equals("a")) {
            checka.setBac(13,position);
        }
        if (ans.equals("b")) {
            checkb.setBac(13,position);
        }
        if (ans.equals("c")) {
            checkc.setBac(13,position);
        }
        if (ans.equals("d")) {
            checkd.setBac(13,position);
        }
        showAnylise();
        skillCharge();
        showCount();
    }

    /**
     * Marks the picked option 13 and reveals the same blocks as doWrong.
     */
    public void doCrrect(){
        switch (position){
            case 3:
                checkd.setBac(13,position);
                break;
            case 2:
                checkc.setBac(13,position);
                break;
            case 1:
                checkb.setBac(13,position);
                break;
            case 0:
                checka.setBac(13,position);
                break;
        }
        showAnylise();
        skillCharge();
        showCount();
    }

    private void showCount(){
        // The shown counts include this attempt. While the Quiz is not yet done, the stored
        // correct or error count is raised by one for the result. When a done Quiz is repainted,
        // the texts are left unchanged. Example: 7 correct, 3 errors and a wrong answer show 7, 4
        // and a total of 11.
        if (recovery){
            showCountRecovery();
            return;
        }
        if (!quiz.isDone()) {
            int error = quiz.getErrorcount();
            int correnct = quiz.getCorrectcount();
            if (isCorrect == 11) {
                text_count_error.setText(error + "");
                text_count_correct.setText((correnct + 1) + "");
            } else {
                text_count_error.setText((error + 1) + "");
                text_count_correct.setText(correnct + "");
            }
            text_count_total.setText((correnct + error + 1) + "");
        }
        // The count block is revealed whether or not the numbers were just updated.
        ll_count.setVisibility(View.VISIBLE);
    }
    private void showCountRecovery(){
        // Uses the same arithmetic as showCount, applied to the recovery counters.
        if (!quiz.isDone()) {
            int error = quiz.getErrorcountrec();
            int correnct = quiz.getCorrectcountrec();
            if (isCorrect == 11) {
                text_count_error.setText(error + "");
                text_count_correct.setText((correnct + 1) + "");
            } else {
                text_count_error.setText((error + 1) + "");
                text_count_correct.setText(correnct + "");
            }
            text_count_total.setText((correnct + error + 1) + "");
        }
        ll_count.setVisibility(View.VISIBLE);
    }

    private void showAnylise(){
        if (infos!=null && !infos.equals("")){
            ll_analysis.setVisibility(View.VISIBLE);
        }
    }

    private void setOptions(){
        // Resets each shown option to unselected state 11 and fills in its text. Type 1 hides c
        // and d and leaves their marks untouched, and confirm is shown only in multiple-choice
        // mode.
        if (state==ANS_ID_M){
            confirm.setVisibility(View.VISIBLE);
        }else {
            confirm.setVisibility(View.GONE);
        }
        optiona.setText(quiz.getOpta());
        checka.setBac(11,0);
        optionb.setText(quiz.getOptb());
        checkb.setBac(11,1);
        if (quiz.getSub_type()==1){
            ll_optionc.setVisibility(View.GONE);
            ll_optiond.setVisibility(View.GONE);
        }else {
            optionc.setText(quiz.getOptc());
            checkc.setBac(11,2);
            optiond.setText(quiz.getOptd());
            checkd.setBac(11,3);
        }
    }
    private void setInfos(){
        // Caches the analysis text and hides the analysis block when the text is null or empty. A
        // non-empty block stays for showAnylise to reveal after grading.
        infos=quiz.getInfos();
        if (infos!=null && !infos.equals("")){
            text_analysis.setText(infos);
        }else {
            ll_analysis.setVisibility(View.GONE);
        }
    }
    private void setImage(){
        // Maps question type to answer mode: 1 to ANS_ID_J, 3 to multiple choice, and any other
        // value to single choice. The title is then drawn with the image for its type.
        if (quiz.getSub_type()==1){
            state=ANS_ID_J;
        }else if (quiz.getSub_type()==3){
            state=ANS_ID_M;
        }else {
            state=ANS_ID_S;
        }
        showSubPic();
        ResUtils.get().setTextImageSpan(getContext(),queinfo,"  "+quiz.getSub_titles(), ResUtils.get().getImageId(quiz.getSub_type()), UIUtils.dip2px(55.5f),  UIUtils.dip2px(19f));
    }
    public void showSubPic(){
        // Picks one image source in order: the question picture if set, else an animation named by
        // dhlj unless dhlj is empty or "1", else the view is hidden. Each source tries a local
        // copy first, a ShowImagUtil decode or a gif in assets, then falls back to Glide from the
        // server.
        if (quiz==null){
            return;
        }
        if (quiz.getSub_pic()!=null && !quiz.getSub_pic().equals("")){
            Bitmap b=ShowImagUtil.showWebImg(quiz.getSub_pic());
            if (b!=null){
                exe_image.setImageBitmap(b);
            }else {
                Glide.with(JKapp.getApplication()).load("https://quiz.example/app/NkSubject/showImgByPath?filePath=static/upload/"+quiz.getSub_pic()).error(R.mipmap.ic_trans).into(exe_image);
            }
            exe_image.setVisibility(View.VISIBLE);
        }else if (quiz.getDhlj()!=null && !quiz.getDhlj().equals("") && !quiz.getDhlj().equals("1")) {
            if (quiz.getDhlj().endsWith(".gif")) {
                byte[] requestbyte = ShowImagUtil.getGifFromAssetsFile(quiz.getDhlj());
                if (requestbyte!=null){
                    Glide.with(JKapp.getApplication()).asDrawable().load(requestbyte).error(R.mipmap.ic_trans).into(exe_image);
                }else {
                    Glide.with(JKapp.getApplication()).load("https://quiz.example/app/NkSubject/showImgByPath?filePath=static/upload/"+quiz.getDhlj()).error(R.mipmap.ic_trans).into(exe_image);
                }
            }else {
                // A dhlj without the .gif suffix gets it appended for both the asset lookup and
                // the server lookup.
                byte[] requestbyte = ShowImagUtil.getGifFromAssetsFile(quiz.getDhlj()+".gif");
                if (requestbyte!=null){
                    Glide.with(JKapp.getApplication()).asDrawable().load(requestbyte).error(R.mipmap.ic_trans).into(exe_image);
                }else {
                    Glide.with(JKapp.getApplication()).load("https://quiz.example/app/NkSubject/showImgByPath?filePath=static/upload/"+quiz.getDhlj()+".gif").error(R.mipmap.ic_trans).into(exe_image);
                }
            }
            exe_image.setVisibility(View.VISIBLE);
        }else {
            exe_image.setVisibility(View.GONE);
        }

    }

    /**
     * Counts options in selected state 12. Both branches return true, so any choice of one or more
     * passes; with none, a toast is shown and grading is blocked.
     */
    public boolean chargeConfirm(){
        int a =0;
        if (checka.getState()==12){
            a++;
        }
        if (checkb.getState()==12){
            a++;
        }
        if (checkc.getState()==12){
            a++;
        }
        if (checkd.getState()==12){
            a++;
        }
        if (a>=2){
            return true;
        }else if (a>0){
            return true;
        }
        UIUtils.showToastSafe("请至少选择一个答案");
        return false;
    }
    /**
     * Tells whether this instance graded an answer, not whether the Quiz was answered earlier.
     */
    public boolean isDone(){
        return isDone;
    }
    private void callBackActivity(Boolean isClick){
        // Reports only when the host is StartExcerZhangJieBeiTiActivity and the grade came from a
        // tap. Regrading during a repaint passes false.
        if (getActivity() instanceof StartExcerZhangJieBeiTiActivity && isClick){
            gotoResult(null,null);
        }
    }
    public void gotoResult(String schoolname,String per){
        // Fills the school and percent labels first. Then, if still attached, it passes
        // correctness, page index, chosen letters and percent to the chapter fragment. While
        // isCorrect is still 13, nothing is passed.
        setResult(schoolname,per);
        if (getActivity()==null){
            return;
        }

        try {
            if (StartExcerZhangJieBeiTiActivity.getWeak()!=null) {
                switch (isCorrect) {
                    case 12:
                        StartExcerZhangJieBeiTiActivity.getWeak().zhangJieFragment.gotoResult(false, currentpage,getSelction(),per);
                        break;
                    case 11:
                        StartExcerZhangJieBeiTiActivity.getWeak().zhangJieFragment.gotoResult(true, currentpage,getSelction(),per);
                        break;
                }
            }
        }catch (Exception e){}
    }

    @Override
    public void success(Object result, int requestcode) {
        super.success(result, requestcode);

    }

    @Override
    public void onFaild(int requestCode, boolean isOnCallback, Throwable ex) {
        super.onFaild(requestCode, isOnCallback, ex);
    }


    public void setResult(String schoolname,String per){

        // A null or empty school name shows the default label, and a null or empty percent falls
        // back to the Quiz's own value.
        if (schoolname==null||schoolname.equals("")){
            school.setText("驾考精灵");
        }else {
            school.setText(schoolname);
        }
        if (per==null||per.equals("")){
            text_count_percent.setText(quiz.getPer());
        }else {
            text_count_percent.setText(per);
        }
    }


    /**
     * Answer-mode values stored in state. They overlap the option-state and isCorrect codes but
     * are only ever compared with state.
     */
    private final static int ANS_ID_S =10;
    private final static int ANS_ID_J =11;
    private final static int ANS_ID_M =12;

    @Override
    public int setLayoutId() {
        return R.layout.fragment_doexercise1;
    }

}
