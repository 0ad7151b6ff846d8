/*
 * Runs a timed exam screen. initData picks the question source from the launch extras, onResult
 * fills a ViewPager of question pages and a six-column grid of question numbers, and each answer
 * comes back through gotoResult to update the score, the counts and the stored quiz. Two handler
 * loops drive a countdown of totaltime seconds and a half-second auto-advance after a correct
 * answer. Prompts for submitting, failing, timing out and leaving all go through TipsShow, whose
 * tip_state keeps prompts from stacking. doUpload records the exam and uploads it when a user is
 * logged in; doJumpActivity then opens the result screen, but only when needJump is set.
 */
package com.dalvirex.jiakaojl.activity.exam;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.dalvirex.baseproject.BaseBean;
import com.dalvirex.baseproject.utils.LogUtils;
import com.dalvirex.baseproject.utils.SharePreUtils;
import com.dalvirex.dblib.quiz.Examque;
import com.dalvirex.dblib.quiz.Quiz;
import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.UserData;
import com.dalvirex.jiakaojl.activity.SimulationResultActivity;
import com.dalvirex.jiakaojl.base.JKExerciseActivity;
import com.dalvirex.jiakaojl.pre.SubPre;
import com.dalvirex.jiakaojl.utils.AlertDialogUtils;
import com.dalvirex.jiakaojl.utils.UploadExamUtils;
import com.dalvirex.jiakaojl.view.recycle.SpaceItemDecoration;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

/**
 * It passes itself to showDialog in initData, and its onDismiss is what starts the countdown.
 */
public class StartExamActivity extends JKExerciseActivity implements ViewPager.OnPageChangeListener, DialogInterface.OnDismissListener {

    @Bind(R.id.sliding_layout)
    SlidingUpPanelLayout sliding_layout;

    @Bind(R.id.exercise_pager)
    ViewPager viewPager;

    @Bind(R.id.list)
    RecyclerView gridView;

    @Bind(R.id.exer_wrongnum)
    TextView wrongnum;

    @Bind(R.id.exer_correctnum)
    TextView cprrectnum;

    /**
     * Recomputed by setCorecctWrong from every quiz's examstate, so they follow the list instead
     * of being incremented per answer.
     */
    int correct = 0;
    int wrong = 0;
    /**
     * Counts gotoResult calls. Zero lets back navigation close without a prompt, and the question
     * count minus total is recorded as unanswered.
     */
    int total = 0;
    @Bind(R.id.exer_progress)
    TextView progressnum;

    /**
     * Index of the page on screen, kept by onPageSelected; the auto-advance moves one past it.
     */
    int currentpage = 0;
    StartExamQueAdapter queAdapter;

    @Bind(R.id.exercise_colect)
    LinearLayout exercise_colect;
    @Bind(R.id.exercise_submit)
    LinearLayout exercise_submit;

    List<Quiz> quizList;

    StartExamNumAdapter numadapter;
    /**
     * Prompt kinds passed to TipsShow and held in tip_state, where 0 means no prompt is up.
     */
    private static final int OVERSCORE = 12;
    private static final int SUBMIT = 11;
    private static final int TIMEOVER = 13;
    private static final int BACKCLICK = 14;

    /**
     * Start time in epoch milliseconds, stamped in onResult once the questions load and stored
     * with the exam record.
     */
    long exam_time;
    SubPre pre;
    String uid = "jkjl";

    /**
     * Set by the time-out or by either OVERSCORE choice; it stops the fail prompt from returning
     * on later wrong answers.
     */
    boolean isOver = false;

    /**
     * Taken from the isnodo extra: it selects the unanswered-question source and makes doUpload
     * skip recording and uploading.
     */
    boolean isNodoFirst = false;

    /**
     * Sum of single over the correct answers given through gotoResult.
     */
    int score = 0;
    boolean isSetquestions = false;
    /** The kind of exam the upload records: "第一套" to "第六套" for a fixed set, else a mock exam. */
    String recordTitle;

    /**
     * Auto-advance: runnable posts message 0 here, and the pager moves one page on. Removing
     * runnable first drops any duplicate still pending.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            handler.removeCallbacks(runnable);
            viewPager.setCurrentItem(currentpage + 1);
            return false;
        }
    });

    //---时间Begin
    private int current = 0;
    /**
     * Exam length in seconds; at one tick per second, 2700 gives a countdown that starts at 45:00.
     */
    private int totaltime = 2700;

    private boolean isActive = true;//app是否退到后台
    /**
     * Seconds are counted only while true. It is cleared on backgrounding and set again by the
     * continue button of the BACKCLICK dialog, or on return when no back prompt is shown.
     */
    private boolean adding = true;

    /**
     * Countdown loop: each message shows the time and posts timeRunable while current is within
     * totaltime. Once current passes it, no new tick is posted and the time-out prompt shows.
     */
    private Handler timeHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (current <= totaltime) {
                setTitleText("倒计时：" + intToTime(current));
                timeHandler.post(timeRunable);
            } else {
                isOver = true;
                TipsShow(TIMEOVER);
            }
            return false;
        }
    });

    /**
     * Adds a second only while adding is set, then asks for the next message one second later,
     * which closes the loop with timeHandler.
     */
    private Runnable timeRunable = new Runnable() {
        @Override
        public void run() {
            if (adding)
                current++;
            timeHandler.sendEmptyMessageDelayed(0, 1000);
        }
    };
    //---时间End

    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            handler.sendEmptyMessage(0);
        }
    };
    /**
     * Wrong answers in the order given, handed to the result screen through UserData in
     * doJumpActivity.
     */
    List<Quiz> errorList=new ArrayList<>();
    @Bind(R.id.bg_timu)
    ImageView bg_timu;

    /**
     * Hides the tip overlay and caches 100 so that chagergeFirst keeps it hidden on later exams.
     */
    @OnClick(R.id.bg_timu)
    public void timuClick(View view) {
        bg_timu.setVisibility(View.GONE);
        SharePreUtils.getUtils().putIntCache("bg_timu",100);
    }

    /**
     * Shows the overlay unless the cached value is exactly 100; any other value, including one
     * never stored, shows it.
     */
    public void chagergeFirst() {
        int inttimu = SharePreUtils.getUtils().getIntCache("bg_timu");
        if (inttimu == 100) {
            bg_timu.setVisibility(View.GONE);
        } else {
            bg_timu.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_start_excer;
    }

    @Override
    public View setLayoutView() {
        return null;
    }

    @Override
    public void initView() {
        pre = new SubPre(this);
        setBack(false);
        exercise_submit.setVisibility(View.VISIBLE);
        exercise_colect.setVisibility(View.GONE);
        chagergeFirst();
    }

    protected void addListener() {
        super.addListener();
        viewPager.setOnPageChangeListener(this);
    }

    @Override
    public void initData() {
        // Keeps the default "jkjl" id when the login lookup throws.
        try {
            uid = "" + UserData.getLogin().getData().getUid();
        } catch (Exception e) {
        }
        initQuizDB();
        showDialog(this);
        Bundle data = getActivityData();
        isSetquestions = data.getBoolean("Setquestions");
        setExamType(data.getInt("examtype"));//考试类型 1 科目一考试 4 科目四考试
        setRecovery(data.getBoolean("recovery"));//是否是恢复考试
        recordTitle = data.getString("recordTitle");

        // Type 5 is handled as a type 1 exam in recovery mode.
        if (getExamType() == 5) {
            setExamType(1);
            setRecovery(true);
        }
        ArrayList<Integer> integers = data.getIntegerArrayList("quizlist");
        isNodoFirst = data.getBoolean("isnodo");
        // Without an id list the source depends on isnodo; with a list, only those questions are
        // loaded.
        if (integers == null || integers.size() == 0) {
            if (isNodoFirst)
                getSubQuizListNodo(11, null);
            else
                getSubQuizList(11, null);
        } else {
            getFilterQuiz(integers, 19);
        }

    }

    @Override
    public void onResult(int resultCode, Object... obj) {
        super.onResult(resultCode, obj);
        // The first argument carries the loaded questions, and every step below depends on it.
        quizList = (List<Quiz>) obj[0];
        queAdapter = new StartExamQueAdapter(getSupportFragmentManager(), quizList);
        viewPager.setAdapter(queAdapter);
        // initList has to run before setProgressNum and before any page change, because both read
        // the grid adapter.
        initSlidingUoPanel();
        initList();
        setCorecctWrong();
        viewPager.setCurrentItem(currentpage);
        setProgressNum();
        // The record's clock starts here, apart from the countdown, which starts in onDismiss.
        exam_time = System.currentTimeMillis();
        dismissDialog();
    }


    @Override
    public String setTitle() {
        return "倒计时";
    }

    @OnClick({R.id.exercise_submit})
    public void buttonClick(View view) {
        switch (view.getId()) {
            case R.id.exercise_submit:
                TipsShow(SUBMIT);
                break;
        }
    }


    /**
     * Records one answer for the question at position and keeps per only when it is non-null. It
     * updates the score, counts and grid, schedules the auto-advance, saves the quiz and submits
     * once every question is done.
     */
    public void gotoResult(boolean isResult, int position, String answer, String per) {
        Quiz quiz = quizList.get(position);
        if (per != null) {
            quiz.setPer(per);
        }
        if (isResult) {
            // single is not declared here and comes from the base class.
            score+=single;
        }
        quiz.setSelection(answer);
        if(!isResult)
        errorList.add(quiz);
        setResult(quiz, isResult);
        total++;
        numadapter.notifyCurPosition(position);
        // After a correct answer the pager moves on 500 ms later unless this is the last page. A
        // scroll or page change in between cancels the move.
        if (isResult && position != queAdapter.getCount() - 1)
            handler.postDelayed(runnable, 500);
        saveQuiz(quiz);
        setCorecctWrong();

      // Submits and jumps to the result screen once the adapter reports every question done.
      if (queAdapter!=null&&queAdapter.isDone()){
          gotoSubmit();
      }

    }


    //设置答案对错 保存最后结果
    public void setResult(Quiz quiz, boolean isResult) {
        if (isResult) {
            quiz.setCorrectcount(quiz.getCorrectcount() + 1);
        } else {
            quiz.setErrorcount(quiz.getErrorcount() + 1);
        }

        // 1 marks a correct answer and 2 a wrong one; setCorecctWrong counts only these two
        // values.
        quiz.setExamstate(isResult ? 1 : 2);
    }

    private void setCorecctWrong() {
        if (quizList != null) {
            correct = 0;
            wrong = 0;
            for (Quiz quiz : quizList) {
                switch (quiz.getExamstate()) {
                    case 1:
                        correct++;
                        break;
                    case 2:
                        wrong++;
                        break;
                }


            }
            cprrectnum.setText(correct + "");
            wrongnum.setText(wrong + "");
            // Type 1 fails at 11 wrong and type 4 at 6. For example, the sixth wrong answer in a
            // type 4 exam raises the fail prompt, unless isOver is already set.
            if (!isOver && ((wrong >= 11 && getExamType() == 1) || (wrong >= 6 && getExamType() == 4)))
                TipsShow(OVERSCORE);

        }

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Any swipe cancels a pending auto-advance, so the user's own move wins.
        handler.removeCallbacks(runnable);
    }

    @Override
    public void onPageSelected(int position) {
        handler.removeCallbacks(runnable);
        currentpage = position;
        setProgressNum();
        numadapter.notifyCurPosition(position);
    }

    public void setProgressNum() {
        // Shows the one-based page over the grid's item count, for example 3/50 at page index 2.
        progressnum.setText(((currentpage + 1) + "/" + numadapter.getItemCount()));
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void doBack() {
        super.doBack();
        // Leaving with no answers needs no prompt; otherwise BACKCLICK asks whether to give up.
        if (total == 0) {
            finish();
        } else {
            TipsShow(BACKCLICK);
        }
    }

    @Override
    public void onBackPressed() {
        if (total == 0) {
            super.onBackPressed();
        } else {
            TipsShow(BACKCLICK);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the lists and the pager pages, and removes every pending countdown message so
        // no tick runs after destruction.
        if (quizList != null) {
            quizList.clear();
            quizList = null;
        }

        if (errorList!=null){
            errorList.clear();
            errorList=null;
        }
        if (queAdapter != null) {
            queAdapter.clear();
            System.gc();
        }
        if (timeHandler != null)
            timeHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Grid of question numbers, six per row, built over the same quizList as the pager.
     */
    private void initList() {

        //设置RecyclerView管理器
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 6);
        numadapter = new StartExamNumAdapter(this, quizList);
        numadapter.setOnTopicClickListener(new StartExamNumAdapter.OnTopicClickListener() {

            @Override
            public void onClick(StartExamNumAdapter.TopicViewHolder holder, int position) {
                // Jumps without animation and collapses the panel if it is expanded or anchored.
                viewPager.setCurrentItem(position, false);
                if (sliding_layout != null && (sliding_layout.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED
                        || sliding_layout.getPanelState() == SlidingUpPanelLayout.PanelState.ANCHORED)) {
                    sliding_layout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
                }

            }
        });
        gridView.setLayoutManager(gridLayoutManager);
        gridView.setAdapter(numadapter);
        int spacingInPixels = getResources().getDimensionPixelSize(R.dimen.x30);
        SpaceItemDecoration spaceItemDecoration = new SpaceItemDecoration(spacingInPixels);
        gridView.addItemDecoration(spaceItemDecoration);
    }

    private void initSlidingUoPanel() {
        // Tapping the faded area over the pager collapses the panel.
        sliding_layout.setFadeOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sliding_layout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
            }
        });
    }

    public Quiz getQuiz(int pos) {
        Quiz qq = quizList.get(pos);
        if (isRecovery() &&  !qq.isRecovery()) {
            qq.setRecovery(true);
        } else {
            qq.setRecovery(false);
        }
        // Copies the exam's setquestions flag onto the quiz before it is returned.
        if (isSetquestions) {
            qq.setSetquestions(true);
        } else {
            qq.setSetquestions(false);
        }
        return qq;
    }


    /**
     * Starts the countdown: it shows the time at once, counts a second and hands over to
     * timeHandler one second later.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        setTitleText("倒计时：" + intToTime(current));
        current++;
        timeHandler.sendEmptyMessageDelayed(0, 1000);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!isActive) {
            LogUtils.e("app 从后台唤醒，进入前台");
            isActive = true;
            // On return from the background the prompt shows only while time remains; its continue
            // button restarts counting.
            if(current<totaltime)
            TipsShow(BACKCLICK);
            // If the back prompt did not open, for example because a submit, fail or time-out
            // prompt is already up, counting resumes here.
            if (tip_state != BACKCLICK)
                adding = true;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (handler != null)
            handler.removeCallbacks(runnable);
        // When isAppOnForeground reports false, counting pauses and isActive marks the pause for
        // onResume.
        if (!isAppOnForeground()) {
            //app 进入后台
            LogUtils.e("app 进入后台");
            adding = false;
            isActive = false;//记录当前已经进入后台
        }
    }

    /**
     * Turns elapsed seconds into remaining time as mm:ss. For example, temp 100 gives 2600
     * seconds, shown as 43:20. Passing totaltime minus elapsed instead yields the elapsed time.
     */
    public String intToTime(int temp) {
        int totaltime_temp = totaltime - temp;
        SimpleDateFormat format = new SimpleDateFormat("mm:ss");
        // the value is a duration, not a wall-clock time
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        String result = format.format(totaltime_temp * 1000);
        return result;
    }


    /**
     * The prompt currently up, or 0; each dialog callback resets it to 0.
     */
    private int tip_state = 0;

    private void TipsShow(final int i) {
        //已经显示升起不再响应
        boolean isRegister = false;
        // A submit, fail or time-out prompt blocks every new prompt until it is answered.
        switch (tip_state) {
            case SUBMIT:
                isRegister = true;
                break;
            case OVERSCORE:
                isRegister = true;
                break;
            case TIMEOVER:
                isRegister = true;
                break;
        }

        // A back prompt blocks only another back prompt, so a submit, fail or time-out prompt may
        // still open over it.
        if(i==BACKCLICK&&tip_state==BACKCLICK)isRegister=true;

        if (!isRegister) {
            justShow(i);
        }


    }

    private void justShow(final int i) {

        switch (i) {
            case SUBMIT:
                AlertDialogUtils.showDialog(null, "您已回答" + total + "道题（共" + queAdapter.getCount() + "道题），考试得分" + score + "分，确定交卷？",
                        "继续答题", "交卷", this
                        , new AlertDialogUtils.DialogListener() {
                    @Override
                    public void Dialogok() {
                        tip_state = 0;

                    }

                    @Override
                    public void Dialogcancel() {
                        tip_state = 0;
                        doUpload(true);
                    }
                });

                break;
            case OVERSCORE:

                // Either choice sets isOver and records the exam; only the doUpload(true) choice
                // then leaves for the result screen.
                AlertDialogUtils.showDialog(null, "您已回答错了" + wrong + "题，考试得分" + score + ",成绩不合格，是否继续答题？",
                        "继续答题", "交卷", this
                        , new AlertDialogUtils.DialogListener() {
                    @Override
                    public void Dialogok() {
                        tip_state = 0;
                        doUpload(false);
                        isOver = true;
                    }

                    @Override
                    public void Dialogcancel() {
                        tip_state = 0;
                        isOver = true;
                        doUpload(true);
                    }
                });

                break;
            case TIMEOVER:
                // Both choices upload the record, but only one jumps to results. The other keeps
                // the exam open even though the countdown has stopped.
                AlertDialogUtils.showDialog(null, "考试已到时间，考试得分" + score + "分，成绩不合格，是否继续答题？",
                        "继续答题", "交卷", this
                        , new AlertDialogUtils.DialogListener() {
                    @Override
                    public void Dialogok() {
                        tip_state = 0;
                        doUpload(false);
                    }

                    @Override
                    public void Dialogcancel() {
                        tip_state = 0;
                        doUpload(true);
                    }
                });

                break;
            case BACKCLICK:

                // Shows answered over total and the remaining time. One choice resumes counting;
                // the other closes the exam without recording it.
                AlertDialogUtils.showDialog("", "已做题：" + total + "/" + queAdapter.getCount() + "道题 剩余时间：" + intToTime(current), "继续做题", "放弃考试",
                        this, new AlertDialogUtils.DialogListener() {
                    @Override
                    public void Dialogok() {
                        tip_state = 0;
                        adding = true;
                    }

                    @Override
                    public void Dialogcancel() {
                        tip_state = 0;
                        finish();
                    }
                });

                break;
        }
        // Set after the dialog is shown, so the callbacks' reset to 0 comes later, when the user
        // responds.
        tip_state = i;
    }

    public void gotoSubmit() {
        doUpload(true);
    }


    /**
     * needJump decides whether the upload callbacks open the result screen. With isnodo set
     * nothing is recorded, and the jump is tried at once.
     */
    public void doUpload(boolean needJump) {
        this.needJump = needJump;
        if (!isNodoFirst) {
            showDialog();
            doSetExam();


            if (UserData.isLogin()) {//是否已经登录

                org.json.JSONArray exams = UploadExamUtils.getExamJson(getExamque());
                try {
                    // Tags the first record with the type derived from recordTitle. A
                    // JSONException, such as one from an empty array, is swallowed and the upload
                    // still goes ahead.
                    exams.getJSONObject(0).put("recordTypeEnum", UploadExamUtils.getRecordTypeEnum(recordTitle));
                } catch (org.json.JSONException e) {
                }
                // The reply reaches success with action code 26 or onFaild; both dismiss the
                // dialog and call doJumpActivity.
                pre.uploadExam(exams);
            } else {
                doJumpActivity();
                dismissDialog();
            }

        } else {
            doJumpActivity();
            dismissDialog();
        }

    }

    public void doSetExam() {

        if (isRecovery()) {
            // Recovery exams are stored as type 5 whatever the current type. The time argument
            // works out to elapsed time, so current 600 gives 10:00, and unanswered is the
            // question count minus total.
            setExamque(quizList, 5, intToTime(totaltime - current)
                    , exam_time, score, false, uid, wrong + "", correct + ""
                    , (queAdapter.getCount() - total) + "");
        } else {
            setExamque(quizList, getExamType(), intToTime(totaltime - current)
                    , exam_time, score, false, uid, wrong + "", correct + ""
                    , (queAdapter.getCount() - total) + "");
        }


    }


    @Override
    public void success(Object obj, int actionCod) {
        super.success(obj, actionCod);
        switch (actionCod) {
            case 26:
                BaseBean baseBean = (BaseBean) obj;
                // The record is flagged as uploaded and saved only when doStatus accepts the
                // reply; the jump follows either way.
                if (doStatus(baseBean)) {
                    Examque examque = getExamque();
                    examque.setIsupload(true);
                    saveExamObject(examque);
                }
                dismissDialog();

                doJumpActivity();
                break;
        }
    }


    @Override
    public void onFaild(int actionCode, boolean isRefresh, Throwable obj) {
        super.onFaild(actionCode, isRefresh, obj);
        // A failed upload still leaves for the result screen when needJump is set, but the record
        // is not marked uploaded.
        dismissDialog();
        doJumpActivity();
    }

    boolean needJump = false;

    /**
     * Does nothing unless needJump is set. Otherwise it stops the countdown, passes the wrong
     * answers and results on, and finishes with RESULT_OK.
     */
    private void doJumpActivity() {
        if (needJump) {
            timeHandler.removeCallbacks(timeRunable);
            UserData.setErrorlist(errorList);
            Bundle bundle = new Bundle();
            bundle.putString("score", score + "");
            bundle.putBoolean("isnodo", isNodoFirst);
            bundle.putInt("examType", getExamType());
            bundle.putBoolean("recovery",isRecovery());
            // Clamps the remaining time at zero before the conversion. After a time-out, current
            // 2705 gives -5, clamped to 0, so the result shows 45:00 elapsed.
            bundle.putString("time", intToTime(totaltime - current < 0 ? 0 : totaltime - current));
            gotoActivity(SimulationResultActivity.class, bundle);
            setResult(RESULT_OK);
            finish();
        }
    }


}
