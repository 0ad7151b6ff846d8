/*
 * Runs a paged, timed quiz session: each quiz is a page in the ViewPager, and a six-column
 * numbered grid in the sliding panel lets the user jump between them. Answers arrive through
 * gotoResult. It updates the quiz's counters and exam state, saves the quiz, recounts correct,
 * wrong, total and score, and after a correct answer schedules a move to the next page. A 100 ms
 * timeHandler loop adds to the elapsed time in current and shows the time left out of 2700000 ms;
 * it stops adding while the app is in the background, and running out leads into doSetExam.
 * Leaving with answers either saves progress through preNew when isZhiZunJ is set, or records the
 * result through doSetExam. A settings popup switches theme and text size, stores the choice and
 * posts it on EventBus.
 */
package com.dalvirex.jiakaojl.activity.new6_5;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dalvirex.baseproject.BaseBean;
import com.dalvirex.baseproject.utils.LogUtils;
import com.dalvirex.baseproject.utils.PopoupUtils;
import com.dalvirex.baseproject.utils.SharePreUtils;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.jiakaojl.JKapp;
import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.UserData;
import com.dalvirex.jiakaojl.activity.exam.StartExamNumAdapter;
import com.dalvirex.jiakaojl.activity.exam.StartVipExamQueAdapter;
import com.dalvirex.jiakaojl.base.JKExercise2Activity;
import com.dalvirex.jiakaojl.bean.IEvent;
import com.dalvirex.jiakaojl.fragment.DoVipExamFragment;
import com.dalvirex.jiakaojl.other.EvenBusMess;
import com.dalvirex.jiakaojl.pre.New6_5Pre;
import com.dalvirex.jiakaojl.pre.SubPre;
import com.dalvirex.jiakaojl.sqlite.bean.Examque;
import com.dalvirex.jiakaojl.sqlite.bean.Quiz;
import com.dalvirex.jiakaojl.utils.DateUtils;
import com.dalvirex.jiakaojl.utils.ResUtils;
import com.dalvirex.jiakaojl.utils.SharePreferenceListUtils;
import com.dalvirex.jiakaojl.utils.TextSizeManager;
import com.dalvirex.jiakaojl.utils.ThemeManager;
import com.dalvirex.jiakaojl.view.recycle.SpaceItemDecoration;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import java.io.IOException;
import java.io.StreamCorruptedException;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import org.greenrobot.eventbus.EventBus;

/**
 * The activity registers itself as each of these listeners: page changes in addListener, theme and
 * size changes in initView, and popup item clicks in addListener.
 */
public class StartVipExamActivity extends JKExercise2Activity implements ViewPager.OnPageChangeListener, DialogInterface.OnDismissListener, View.OnClickListener, ThemeManager.OnThemeChangeListener, TextSizeManager.OnSizeChangeListener {
    SlidingUpPanelLayout sliding_layout;
    ViewPager viewPager;
    RecyclerView gridView;
    TextView wrongnum;
    TextView cprrectnum;
    TextView progressnum;
    LinearLayout exercise_colect;
    LinearLayout exercise_submit;
    RelativeLayout rt_exam;
    TextView tv_collect;
    LinearLayout linear_bottom;
    LinearLayout linear_title;
    ImageView bg_timu;
    TextView title_comtext;

    /**
     * Stores 100 under "bg_timu" so that chagergeFirst keeps the overlay hidden on later visits.
     */
    public void timuClick(View view) {
        bg_timu.setVisibility(View.GONE);
        SharePreUtils.getUtils().putIntCache("bg_timu", 100);
    }

    public void chagergeFirst() {
        // Any cached value other than 100, including an absent one, leaves the overlay visible.
        int number = SharePreUtils.getUtils().getIntCache("bg_timu");
        if (number == 100) {
            bg_timu.setVisibility(View.GONE);
        } else {
            bg_timu.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Set in initView. Other code can reach the running activity through it without keeping the
     * activity alive; getWeak returns null before initView has run or after the activity has been
     * collected.
     */
    public static WeakReference<StartVipExamActivity> weak;

    public static StartVipExamActivity getWeak() {
        if (weak == null || weak.get() == null) {
            return null;
        }
        return weak.get();
    }

    /**
     * setCorecctWrong recomputes correct, wrong, total and score from quizList. checkTotal can
     * later raise total above correct + wrong.
     */
    int correct = 0;
    int wrong = 0;
    int total = 0;
    long exam_time;
    StartExamNumAdapter numadapter;
    /**
     * Index of the page last selected in the ViewPager. Collecting, the automatic move to the next
     * page, and the progress text all read it.
     */
    int currentpage = 0;
    StartVipExamQueAdapter queAdapter;
    String uid = "jkjl";

    boolean isOver = false;
    boolean isNodoFirst = false;
    int score = 0;
    boolean isSetquestions = false;
    private Boolean isZhiZunJ = false;
    private String mainId;
    private String childId;
    private String listName;
    private int examType;
    private int from;

    /**
     * Handles the message that runnable sends by advancing one page. Removing pending callbacks
     * first drops any other scheduled advance, so one correct answer moves at most one page.
     */
    Handler handler = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(Message arg0) {
            handler.removeCallbacks(runnable);
            viewPager.setCurrentItem(currentpage + 1);
            return false;
        }
    });
    Runnable runnable = new Runnable() {

        @Override
        public void run() {
            handler.sendEmptyMessage(0);
        }
    };
    /**
     * Replaced in onResult by the loaded list and set to null in onDestroy, which is why several
     * readers check it for null.
     */
    List<Quiz> quizList = new ArrayList<>();
    List<Quiz> errorList = new ArrayList<>();
    private String title = "";
    /**
     * Quiz ids taken from the bundle and passed to getFilterQuiz.
     */
    ArrayList<Integer> integers = new ArrayList<>();
    /**
     * Entries read back by getLiShi, each of the form "subId" or "subId,selection".
     */
    List<String> list_lishi = new ArrayList<>();

    New6_5Pre preNew;
    SubPre pre;
    /**
     * True until the first page callback. That callback sets lastFragment and currentFragment to
     * the same page, so stopSpeak always has a fragment to act on.
     */
    private boolean isFirst = true;
    /**
     * Elapsed time in milliseconds, raised in steps of 100.
     */
    private int current = 0;
    private DoVipExamFragment currentFragment;
    private DoVipExamFragment lastFragment;
    /**
     * Time limit in milliseconds: 2700000 ms is 45 minutes, so the countdown starts at "45:00".
     */
    private long totaltime = 2700000L;
    private boolean isActive = true;

    @Override
    public int setLayoutId() {
        return R.layout.activity_start_excer;
    }

    /**
     * While false, timeRunable keeps its 100 ms loop running but stops adding to current, which
     * freezes the countdown.
     */
    private boolean adding = true;

    @Override
    public View setLayoutView() {

        return null;
    }

    @Override

    public void doBack() {
        super.doBack();

        // With nothing answered the screen just closes. Otherwise the user's answers are either
        // saved as progress or handed to the upload path first.
        if (total == 0) {
            finish();
        } else {
            if (isZhiZunJ) {
                showDialog();
                checkTotal();
                // total is sent as a string after checkTotal has raised it to the count of done
                // quizzes.
                preNew.saveVIPJINDU(examType + "", mainId, childId, total + "");

            } else {
                TipsShow(14);
            }
        }

    }


    @Override
    public void onBackPressed() {
        // Same decision as doBack, so the system back key and the base class back action behave
        // alike.
        if (total == 0) {
            super.onBackPressed();
        } else {

            if (isZhiZunJ) {
                showDialog();
                checkTotal();
                preNew.saveVIPJINDU(examType + "", mainId, childId, total + "");

            } else {
                TipsShow(14);
            }
        }
    }

    /**
     * Counts quizzes marked done, which includes those restored from history in onResult, and only
     * ever raises total. For example, total 3 with 5 done quizzes becomes 5, while total 7 with 5
     * done stays 7.
     */
    public void checkTotal() {
        int count = 0;
        for (int i = 0; i < quizList.size(); i++) {
            if (quizList.get(i).isDone()) {
                count++;
            }
        }
        if (count > total)
            total = count;

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown loop so that no further messages reach the activity after it is
        // destroyed.
        timeHandler.removeCallbacksAndMessages(null);
        EventBus.getDefault().post(new IEvent("event_update_dbquiz", ""));

        if (quizList != null) {
            // Lists are cleared and set to null; setCorecctWrong and buttonClick11 check for null
            // or size before using quizList.
            quizList.clear();
            quizList = null;
        }
        if (errorList != null) {
            errorList.clear();
            errorList = null;
        }
        if (queAdapter != null) {
            queAdapter.clear();
            System.gc();
        }
        ThemeManager.unregisterThemeChangeListener(this);
        TextSizeManager.unregisterThemeChangeListener(this);
    }


    private void initList() {
        // Six numbered cells per row; tapping a cell jumps straight to that page without
        // animation.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 6);
        numadapter = new StartExamNumAdapter(this, quizList);
        numadapter.setOnTopicClickListener(new StartExamNumAdapter.OnTopicClickListener() {
            @Override
            public void onClick(StartExamNumAdapter.TopicViewHolder holder, int position) {
                if (viewPager != null) {
                    viewPager.setCurrentItem(position, false);
                }
                if (sliding_layout != null && sliding_layout != null) {
                    // After a jump, an expanded or anchored panel is collapsed so that the chosen
                    // page is visible.
                    if (sliding_layout.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED || sliding_layout.getPanelState() == SlidingUpPanelLayout.PanelState.ANCHORED) {
                        sliding_layout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
                    }
                }
            }
        });
        if (gridView != null) {
            gridView.setLayoutManager(layoutManager);
            gridView.setAdapter(numadapter);
            int space = getResources().getDimensionPixelSize(R.dimen.x30);
            SpaceItemDecoration spaceItemDecoration = new SpaceItemDecoration(space);
            gridView.addItemDecoration(spaceItemDecoration);
        }
    }

    /**
     * 设置 滑动面板
     */
    private void initSlidingUoPanel() {
        // Tapping the faded area over the content collapses the panel.
        if (sliding_layout != null) {
            sliding_layout.setFadeOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sliding_layout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
                }
            });
        }
    }


    public Quiz getQuiz(int position) {
        // Before the quiz is handed out, its recovery flag is set only when the activity is in
        // recovery mode and the quiz is not already flagged; in every other case it is cleared.
        // The set-questions flag always mirrors isSetquestions.
        Quiz quiz = quizList.get(position);
        //从恢复进来的
        if (isRecovery() && !quiz.isRecovery()) {
            quiz.setRecovery(true);
        } else {
            quiz.setRecovery(false);
        }
        if (isSetquestions) {
            quiz.setSetquestions(true);
        } else {
            quiz.setSetquestions(false);
        }
        return quiz;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Adds 100 ms for the dismissed dialog and, unless in set-questions mode, refreshes the
        // title and sends the message that starts or continues the timeHandler loop.
        current += 100;
        if (!isSetquestions) {
            setTitleText("倒计时：" + intToTime(current));
            timeHandler.sendEmptyMessageDelayed(0, 100);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Coming back from the background re-enables adding, so the countdown resumes where it
        // paused.
        if (isActive == false) {
            LogUtils.e("app 从后台唤醒，进入前台");
            isActive = true;
            this.adding = true;
        }

    }

    @Override
    protected void onStop() {
        super.onStop();
        // Only a move to the background pauses the countdown; switching to another screen of the
        // same app leaves adding true.
        if (!JKapp.getInstance2().isForeground) {
            LogUtils.e("app 进入后台");
            this.adding = false;
            isActive = false;
            LogUtils.e("app 进入后台" + this.isActive);
        }

        // Drops a pending move to the next page so that it cannot fire while the screen is
        // stopped.
        if (handler != null) {
            handler.removeCallbacks(runnable);
        }
    }

    private void TipsShow(int flag) {
        // Every flag value leads to the same upload path.
        uploadExamText();
    }

    public void doSetExam() {
        // The progress dialog is shown even when isMiJuan is true and nothing else happens.
        // Otherwise the quiz list, type 5, elapsed time as mm:ss:SS, start time, score, uid, and
        // the wrong, correct and unanswered counts go to setExamque. For example, 100 pages with
        // total 40 sends "60" as unanswered.
        showDialog();
        if (!isMiJuan) {
            preNew.saveTi(examType + "", mainId, childId, total + "");
            if (queAdapter != null) {
                setExamque(quizList, 5, intToTimeSS(current), exam_time, score, false, uid, wrong + "", correct + "", (queAdapter.getCount() - total) + "", 2, "");
            }
        }
    }

    private static final int SUBMIT = 11;
    private static final int OVERSCORE = 12;
    private static final int TIMEOVER = 13;
    private static final int BACKCLICK = 14;
    private int tip_state = 0;

    public void uploadExamText() {
        uploadstate = SUBMIT;
        doSetExam();
    }

    private static final int UPLOADED = 11;

    @Override
    public void success(Object result, int tag) {
        super.success(result, tag);

        // For tag 110, a status-200 reply marks the stored exam record as uploaded, saves it and
        // closes the screen. For tag 143, a status-200 reply only closes it. The dialog is
        // dismissed either way, so a non-200 reply leaves the user on the screen.
        if (tag == 110) {
            if (isStatus200((BaseBean) result)) {
                Examque examque = getExamque();
                examque.setIsupload(true);
                saveExamObject(examque);
                finish();
            }
            dismissDialog();
        } else if (tag == 143) {
            if (isStatus200((BaseBean) result)) {
                finish();
            }
            dismissDialog();
        }

    }

    @Override
    public void onFaild(int tag, boolean IsOnCancelled, Throwable ex) {
        super.onFaild(tag, IsOnCancelled, ex);
        dismissDialog();
        if (tag == 143) {
            finish();
        }
    }

    private int isJiXu = 0;

    private int uploadstate = 0;

    public void buttonClick(View view) {
        // With isMiJuan set, finish is called and the switch still runs. For exercise_submit this
        // stores score under "savename" before finishing again.
        if (isMiJuan) {
            finish();
        }
        switch (view.getId()) {
            case R.id.title_back:
                if (isZhiZunJ) {
                    showDialog();
                    checkTotal();
                    preNew.saveVIPJINDU(examType + "", mainId, childId, total + "");

                } else {
                    TipsShow(14);
                }
                break;
            case R.id.exercise_submit:
                if (isMiJuan) {
                    SharePreUtils.getUtils().putIntCache("savename", score);
                    finish();
                } else {
                    // Submitting outside isMiJuan mode takes the same upload path as leaving.
                    TipsShow(11);
                }
                break;
        }
    }

    /**
     * Back key-up is consumed here and always returns true, so the system never handles the
     * release itself.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                return isCosumenBackKey();
        }
        return false;
    }

    //是否结束自定义返回键
    private boolean isCosumenBackKey() {
        // Unlike doBack, this path does not check total == 0, so back with nothing answered still
        // saves progress or uploads.
        if (isMiJuan) {
            finish();
        }
        if (isZhiZunJ) {
            showDialog();
            checkTotal();
            preNew.saveVIPJINDU(examType + "", mainId, childId, total + "");
        } else {
            TipsShow(14);
        }
        return true;
    }

    public void gotoResult(boolean flag, int position, String selection, String per) {
        // flag is true for a correct answer. per is stored only when it is not null, but selection
        // is always overwritten.
        Quiz quiz = quizList.get(position);
        if (per != null) {
            quiz.setPer(per);
        }
        quiz.setSelection(selection);
        // A wrong answer is added to errorList and flagged in the error field that matches the
        // current mode (the rec variant in recovery).
        if (!flag) {
            errorList.add(quiz);
            if (isRecovery()) {
                quiz.setIserrorrec(1);
            } else {
                quiz.setIserror(1);
            }
        }

        setResult(quiz, flag);
        if (numadapter != null) {
            numadapter.notifyCurPosition(position);
        }
        if (queAdapter != null) {
            // Only a correct answer on a page other than the last schedules the move to the next
            // page, 500 ms later. Scrolling or selecting a page in that window cancels it.
            if (flag) {
                if (position != queAdapter.getCount() - 1) {
                    handler.postDelayed(runnable, 500);
                }
            }
        }
        saveQuiz(quiz);
        setCorecctWrong();
        if (numadapter != null) {
            // Compares the page being viewed, not the answered position, against the last grid
            // index; with 100 cells the toast shows while currentpage is 99.
            if (currentpage >= numadapter.getItemCount() - 1) {
                UIUtils.showToastSafe("当前已是最后一题！");
            }
        }
    }


    public void setResult(Quiz quiz, boolean flag) {
        // Recovery mode and normal mode keep separate correct and error counters. examstate 1
        // means correct and 2 means wrong, which is what setCorecctWrong counts.
        if (isRecovery()) {
            if (flag) {
                quiz.setCorrectcountrec(quiz.getCorrectcountrec() + 1);
            } else {
                quiz.setErrorcountrec(quiz.getErrorcountrec() + 1);
            }
        } else {
            if (flag) {
                quiz.setCorrectcount(quiz.getCorrectcount() + 1);
            } else {
                quiz.setErrorcount(quiz.getErrorcount() + 1);
            }
        }
        quiz.setExamstate(flag ? 1 : 2);
    }

    private void setCollectState(int position) {
        // Recovery mode reads collectrec; normal mode reads collect. A value of 1 shows the
        // collect button as selected.
        Quiz quiz = quizList.get(position);
        if (isRecovery()) {
            exercise_colect.setSelected(quiz.getCollectrec() == 1);
        } else {
            exercise_colect.setSelected(quiz.getCollect() == 1);
        }
    }


    private void setCorecctWrong() {
        if (quizList == null) {
            return;
        }
        // Counts start from zero on every call, so the result depends only on each quiz's current
        // examstate; 0 is unanswered. For example, 30 correct and 5 wrong with single 1 gives
        // total 35 and score 30.
        correct = 0;
        wrong = 0;
        for (Quiz quiz : quizList) {
            switch (quiz.getExamstate()) {
                case 0:
                    break;
                case 1:
                    correct++;
                    break;
                case 2:
                    wrong++;
                    break;
            }
        }
        if (cprrectnum != null) {
            cprrectnum.setText("" + correct);
        }
        if (wrongnum != null) {
            wrongnum.setText("" + wrong);
        }
        total = correct + wrong;
        score = correct * single;
    }

    @Override
    public void onPageScrolled(int i, float v, int i2) {
        // The first scroll callback can come before any page is selected, so it sets both fragment
        // references here as well.
        if (isFirst && queAdapter != null) {
            Log.e("onpagescrolledfirst", "" + isFirst);
            isFirst = false;
            lastFragment = (DoVipExamFragment) queAdapter.getItem(i);
            currentFragment = (DoVipExamFragment) queAdapter.getItem(i);
        }
        handler.removeCallbacks(runnable);
    }

    @Override
    public void onPageSelected(final int i) {
        Log.e("onpageSelected", "------------" + i);
        if (queAdapter != null) {
            if (isFirst) {
                isFirst = false;
                lastFragment = (DoVipExamFragment) queAdapter.getItem(i);
                currentFragment = (DoVipExamFragment) queAdapter.getItem(i);
            }
            // The fragment being left stops speaking before currentFragment moves to the new page.
            lastFragment = currentFragment;
            currentFragment = (DoVipExamFragment) queAdapter.getItem(i);
            lastFragment.stopSpeak();
        }

        handler.removeCallbacks(runnable);
        currentpage = i;
        setProgressNum();
        setCollectState(i);
        if (gridView != null && numadapter != null) {
            // The grid highlight is posted so that it runs after the current layout pass.
            gridView.post(new Runnable() {
                @Override
                public void run() {
                    numadapter.notifyCurPosition(i);
                }
            });
        }
    }

    public void setProgressNum() {
        // Shows a one-based position, so currentpage 4 of 100 cells reads "5/100".
        if (progressnum != null && numadapter != null) {
            try {
                progressnum.setText((currentpage + 1) + "/" + numadapter.getItemCount());
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {
        Log.e("onpageScrollstatechange", "---------" + i);
    }

    @Override
    public String setTitle() {
        return "";
    }

    @Override
    public void onResult(int flag, Object... objects) {
        super.onResult(flag, objects);
        // The loaded list arrives as objects[0]. Nothing changes if it is null or the screen is
        // already closing.
        if (objects[0] != null) {
            if (isFinishing() || viewPager == null) {
                return;
            }
            quizList = (List<Quiz>) objects[0];
            list_lishi = getLiShi();
            for (int i = 0; i < list_lishi.size(); i++) {
                for (int j = 0; j < quizList.size(); j++) {
                    // An entry matches a quiz when the text before the first comma equals its
                    // sub_id. The quiz is marked done, and any text after the comma becomes its
                    // selection. For example, "1203,ab" against answer "AB" sets examstate 1
                    // because the selection is upper-cased before the compare.
                    if (list_lishi.get(i).split(",")[0].equals(quizList.get(j).getSub_id() + "")) {
                        quizList.get(j).setDone(true);
                        if (list_lishi.get(i).split(",").length > 1) {
                            quizList.get(j).setSelection(list_lishi.get(i).split(",")[1]);
                        }
                        if (quizList.get(j).getSelection() != null && !quizList.get(j).getSelection().equals("")) {
                            quizList.get(j).setExamstate(quizList.get(j).getSelection().toUpperCase().equals(quizList.get(j).getAnswer()) ? 1 : 2);
                        }

                    }
                }
            }
            if (quizList != null && quizList.size() != 0) {
                // Adapter updates, the recount, restoring the page and stamping exam_time run
                // through the viewPager callback, after the history has been merged.
                ResUtils.get().postRunnable(viewPager, new ResUtils.Callback() {
                    @Override
                    public void onCallback(Object object) {
                        if (queAdapter != null) {
                            queAdapter.setData(quizList);
                        }
                        if (numadapter != null) {
                            numadapter.setData(quizList);
                        }
                        setCorecctWrong();
                        if (viewPager != null) {
                            viewPager.setCurrentItem(currentpage);
                        }
                        setProgressNum();
                        exam_time = DateUtils.getCurrTime();
                        dismissDialog();
                        if (quizList.size() > 0) {
                            setCollectState(0);
                        }
                    }
                });
            }
        }
    }

    public List getLiShi() {
        // The history lives in the SharedPreferences file named by listName under the key
        // "select". If decoding fails, the previous list_lishi is returned, which starts out
        // empty.
        SharedPreferences sp = getSharedPreferences(listName, MODE_PRIVATE);
        String select = sp.getString("select", "");
        try {
            list_lishi = SharePreferenceListUtils.String2SceneList(select);
        } catch (StreamCorruptedException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        return list_lishi;
    }

    //收藏
    public void buttonClick11(View v) {
        // Does nothing when the current page has no quiz. Otherwise it flips the collect flag that
        // matches the mode, updates the button and saves the quiz at once.
        if (quizList != null && quizList.size() > currentpage) {
            switch (v.getId()) {
                case R.id.exercise_colect:
                    if (isRecovery()) {
                        boolean isCollections = exercise_colect.isSelected();
                        if (isCollections) {
                            quizList.get(currentpage).setCollectrec(0);
                            UIUtils.showToastSafe("已取消收藏！");
                        } else {
                            quizList.get(currentpage).setCollectrec(1);
                            UIUtils.showToastSafe("收藏成功！");
                        }
                        exercise_colect.setSelected(!isCollections);
                        saveQuiz(quizList.get(currentpage));
                    } else {
                        boolean isCollections = exercise_colect.isSelected();
                        if (isCollections) {
                            quizList.get(currentpage).setCollect(0);
                            UIUtils.showToastSafe("已取消收藏！");
                        } else {
                            quizList.get(currentpage).setCollect(1);
                            UIUtils.showToastSafe("收藏成功！");
                        }
                        exercise_colect.setSelected(!isCollections);
                        saveQuiz(quizList.get(currentpage));
                    }
                    break;

            }
        }
    }

    private Boolean isMiJuan;
    /**
     * Each message either refreshes the countdown and queues timeRunable, or, once current passes
     * totaltime, sets isOver and takes the upload path. That ends the loop because no further
     * message is sent.
     */
    private Handler timeHandler = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(Message arg0) {
            if (current <= totaltime) {
                if (!isSetquestions)
                    setTitleText("倒计时：" + intToTime(current));
                timeHandler.post(timeRunable);
            } else {
                isOver = true;
                TipsShow(13);
            }
            return false;
        }
    });

    private Runnable timeRunable = new Runnable() {
        @Override
        public void run() {
            // Together with the 100 ms delay below, current grows by about 100 each cycle while
            // adding is true.
            if (adding) {
                current += 100;
            }
            timeHandler.sendEmptyMessageDelayed(0, 100);
        }
    };


    public String intToTime(long n1) {
        // Formats the time left as a UTC date so that no time-zone offset shifts the minutes. For
        // example, current 60000 leaves 2640000 ms, shown as "44:00".
        long n = totaltime - n1;
        SimpleDateFormat dataFormat = new SimpleDateFormat("mm:ss");
        dataFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        return dataFormat.format(n);
    }

    public String intToTimeSS(long n) {
        // Formats an elapsed time the same way with a millisecond field; 125340 ms gives
        // "02:05:340".
        SimpleDateFormat dataFormat = new SimpleDateFormat("mm:ss:SS");
        dataFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        return dataFormat.format(n);
    }


    @Override
    public void initView() {
        // Builds the popup and the presenters. addListener reads the content view of this popup,
        // so initView must run before it.
        weak = new WeakReference<>(this);
        pre = new SubPre(this);

        preNew = new New6_5Pre(this);
        setBack(false);
        title_comtext.setText("设置");

        chagergeFirst();

        // Listeners registered here are removed in onDestroy.
        popupWindow = PopoupUtils.initPop(this, R.layout.popup_moshi, 0, 0);

        ThemeManager.registerThemeChangeListener(this);
        TextSizeManager.registerThemeChangeListener(this);

    }

    private PopupWindow popupWindow;
    public void shezhi(View view){
        if (popupWindow != null){
            popupWindow.showAtLocation(rt_exam, Gravity.BOTTOM, 0, 0);
        }
    }


    @Override
    protected void addListener() {
        super.addListener();
        // Looks up the popup's views once and keeps them in fields. changeTheme and initTheme use
        // them, so they can only run after this point.
        viewPager.setOnPageChangeListener(this);

        View view = popupWindow.getContentView();
        view.findViewById(R.id.linear_rijian).setOnClickListener(this);
        view.findViewById(R.id.linear_yejian).setOnClickListener(this);
        view.findViewById(R.id.rb_smalltxt).setOnClickListener(this);
        view.findViewById(R.id.rb_middletxt).setOnClickListener(this);
        view.findViewById(R.id.rb_bigtxt).setOnClickListener(this);
        view.findViewById(R.id.tv_cancle).setOnClickListener(this);
        view.findViewById(R.id.view_outside).setOnClickListener(this);

        iv_yejiancheck = view.findViewById(R.id.iv_yejiancheck);
        iv_rijiancheck = view.findViewById(R.id.iv_rijiancheck);
        linear_moshibg = view.findViewById(R.id.linear_moshibg);

        tv_moshi = view.findViewById(R.id.tv_moshi);
        tv_textsize = view.findViewById(R.id.tv_textsize);
        tv_yejian = view.findViewById(R.id.tv_yejian);
        tv_rijian = view.findViewById(R.id.tv_rijian);

        rb_smalltxt = view.findViewById(R.id.rb_smalltxt);
        rb_middletxt = view.findViewById(R.id.rb_middletxt);
        rb_bigtxt = view.findViewById(R.id.rb_bigtxt);
        tv_cancle = view.findViewById(R.id.tv_cancle);

        //初始化主题
        changeTheme();
    }

    private LinearLayout linear_moshibg;
    private TextView tv_moshi, tv_textsize, tv_yejian, tv_rijian, tv_cancle;
    private ImageView iv_yejiancheck, iv_rijiancheck;
    private RadioButton rb_smalltxt, rb_middletxt, rb_bigtxt;

    @Override
    public void onClick(View v) {
        // Theme choices update the check marks, set ThemeManager, store "day" or "night" and post
        // a "theme" event. The size buttons go through updTextColor. Cancel and the outside area
        // both dismiss the popup.
        switch (v.getId()) {
            case R.id.linear_rijian:
                iv_rijiancheck.setVisibility(View.VISIBLE);
                iv_yejiancheck.setVisibility(View.GONE);
                ThemeManager.setThemeMode(ThemeManager.ThemeMode.DAY);
                SharePreUtils.getUtils().putStringCache("theme", "day");
                chanTheme();

                break;

            case R.id.linear_yejian:
                iv_rijiancheck.setVisibility(View.GONE);
                iv_yejiancheck.setVisibility(View.VISIBLE);
                ThemeManager.setThemeMode(ThemeManager.ThemeMode.NIGHT);
                SharePreUtils.getUtils().putStringCache("theme", "night");
                chanTheme();

                break;
            case R.id.rb_smalltxt:
                updTextColor("small");

                break;
            case R.id.rb_middletxt:
                updTextColor("middle");
                break;
            case R.id.rb_bigtxt:
                updTextColor("big");
                break;
            case R.id.tv_cancle:
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                break;
            case R.id.view_outside:
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                break;
            default:
                break;
        }
    }

    public void updTextColor(String size) {
        // Applies the size, stores it under "size" for changeTheme and initTheme to read later,
        // and posts a "size" event.
        setModel(size);
        SharePreUtils.getUtils().putStringCache("size", size);
        changeSize();

    }

    public void setModel(String size) {
        // Accepts only "small", "middle" and "big"; any other value changes nothing.
        if (size.equals("small")) {
            TextSizeManager.setThemeMode(TextSizeManager.ThemeMode.SMALL);
            txtColor(rb_smalltxt);
        } else if (size.equals("middle")) {
            TextSizeManager.setThemeMode(TextSizeManager.ThemeMode.MIDDLE);
            txtColor(rb_middletxt);
        } else if (size.equals("big")) {
            TextSizeManager.setThemeMode(TextSizeManager.ThemeMode.BIG);
            txtColor(rb_bigtxt);
        }
    }

    public void txtColor(TextView tv) {
        // All three size buttons are reset to the same color first, so only the chosen one ends up
        // highlighted.
        rb_smalltxt.setTextColor(Color.parseColor("#4e4e4e"));
        rb_middletxt.setTextColor(Color.parseColor("#4e4e4e"));
        rb_bigtxt.setTextColor(Color.parseColor("#4e4e4e"));
        tv.setTextColor(Color.parseColor("#1dacf9"));
    }

    public void changeTheme() {
        // A missing or empty stored value leaves the current theme or size as it is. Any non-empty
        // theme other than "day" is applied as night.
        String theme = SharePreUtils.getUtils().getStringCache("theme");
        String size = SharePreUtils.getUtils().getStringCache("size");
        if (theme == null) {
            theme = "";
        }
        if (size == null) {
            size = "";
        }
        if (!theme.equals("")) {
            iv_rijiancheck.setVisibility(theme.equals("day") ? View.VISIBLE : View.GONE);
            iv_yejiancheck.setVisibility(theme.equals("day") ? View.GONE : View.VISIBLE);
            ThemeManager.setThemeMode(theme.equals("day") ? ThemeManager.ThemeMode.DAY : ThemeManager.ThemeMode.NIGHT);
            initTheme();
        }
        if (!size.equals("")) {
            setModel(size);
            changeSize();
        }
    }

    public void chanTheme() {
        // Listeners on EventBus receive only the string "theme"; the new mode is read from
        // ThemeManager.
        EventBus.getDefault().post(new EvenBusMess("theme"));
    }

    public void changeSize() {
        EventBus.getDefault().post(new EvenBusMess("size"));
    }


    @Override
    public void initData(){
        try {
            // If UserData.getUid throws, uid keeps its default value.
            uid = UserData.getUid();
        }catch (Exception e){

        }
        Bundle bundle = getActivityData();
        if (bundle != null) {
            isSetquestions = bundle.getBoolean("Setquestions");
            isZhiZunJ = bundle.getBoolean("isZhiZunJ");
            mainId = bundle.getString("mainId");
            listName = bundle.getString("listName");
            childId = bundle.getString("childId");
            setExamType(bundle.getInt("examType"));
            // The examType field keeps the bundle value even when the check below changes the base
            // exam type. That bundle value is what the adapter, saveTi and saveVIPJINDU receive.
            examType = bundle.getInt("examType");
            from = bundle.getInt("from");
            setRecovery(bundle.getBoolean("recovery"));
            integers = bundle.getIntegerArrayList("quizlist");
            isNodoFirst=bundle.getBoolean("isnodo");
            isMiJuan = bundle.getBoolean("isMiJuan");
            title = bundle.getString("title");
        }

        // Type 5 is turned into type 1 with recovery mode switched on, which sends getQuiz,
        // gotoResult, setResult and collecting to the rec fields.
        if (getExamType() == 5) {
            setExamType(1);
            setRecovery(true);
        }

        // In set-questions mode each correct answer scores 1, and the countdown title is not
        // shown.
        if (isSetquestions) {
            single = 1;
        }

        if (title != null) {
            setTitleText(title);
        }

        getFilterQuiz(integers, 19, false);
        // isMiJuan is a Boolean that stays null without a bundle, so it is checked for null before
        // unboxing. Only one of submit and collect is visible at a time.
        if (isMiJuan != null && isMiJuan) {
            exercise_submit.setVisibility(View.VISIBLE);
            exercise_colect.setVisibility(View.GONE);
        } else {
            exercise_submit.setVisibility(View.GONE);
            exercise_colect.setVisibility(View.VISIBLE);
        }
        // The pager and grid adapters are built over the current quizList; onResult later pushes
        // the loaded list into both through setData.
        queAdapter = new StartVipExamQueAdapter(getSupportFragmentManager(), quizList, from, listName, examType);
        if (queAdapter == null) {
            UIUtils.showToastSafe("题目加载失败，请重新进入");
            return;
        }

        if (viewPager != null)
            viewPager.setAdapter(queAdapter);
        initSlidingUoPanel();
        initList();
    }

    @Override
    public void onThemeChanged() {
        initTheme();
        if (numadapter != null) {
            numadapter.notifyDataSetChanged();
        }
    }

    public void initTheme() {
        // Every color goes through ThemeManager.getCurrentThemeRes, so calling this again after a
        // theme change recolors the popup, title bar, grid and bottom bar.
        tv_moshi.setTextColor(getResources().getColor(ThemeManager.getCurrentThemeRes(this, R.color.c33)));
        tv_textsize.setTextColor(getResources().getColor(ThemeManager.getCurrentThemeRes(this, R.color.c33)));
        linear_moshibg.setBackgroundColor(getResources().getColor(ThemeManager.getCurrentThemeRes(this, R.color.white)));
        tv_cancle.setBackgroundColor(getResources().getColor(ThemeManager.getCurrentThemeRes(this, R.color.white)));
        tv_cancle.setTextColor(getResources().getColor(ThemeManager.getCurrentThemeRes(this, R.color.c33)));
        tv_yejian.setTextColor(getResources().getColor(ThemeManager.getCurrentThemeRes(this, R.color.c33)));
        tv_rijian.setTextColor(getResources().getColor(ThemeManager.getCurrentThemeRes(this, R.color.c33)));
        String size = SharePreUtils.getUtils().getStringCache("size");
        // The small-size button is highlighted unless the stored size is "middle" or "big", so a
        // missing size highlights small.
        rb_smalltxt.setTextColor(getResources().getColor(ThemeManager.getCurrentThemeRes(this, "middle".equals(size) || "big".equals(size) ? R.color.c4e : R.color.c1d)));
        rb_middletxt.setTextColor(getResources().getColor(ThemeManager.getCurrentThemeRes(this, "middle".equals(size) ? R.color.c1d : R.color.c4e)));
        rb_bigtxt.setTextColor(getResources().getColor(ThemeManager.getCurrentThemeRes(this, "big".equals(size) ? R.color.c1d : R.color.c4e)));
        linear_title.setBackgroundColor(getResources().getColor(ThemeManager.getCurrentThemeRes(this, R.color.theme)));
        gridView.setBackgroundColor(getResources().getColor(ThemeManager.getCurrentThemeRes(this, R.color.wihte)));
        if (progressnum != null) {
            progressnum.setTextColor(getResources().getColor(ThemeManager.getCurrentThemeRes(this, R.color.c33)));
        }
        if (cprrectnum != null) {
            cprrectnum.setTextColor(getResources().getColor(ThemeManager.getCurrentThemeRes(this, R.color.c66)));
        }
        if (wrongnum != null) {
            wrongnum.setTextColor(getResources().getColor(ThemeManager.getCurrentThemeRes(this, R.color.c66)));
        }
        if (tv_collect != null) {
            tv_collect.setTextColor(getResources().getColor(ThemeManager.getCurrentThemeRes(this, R.color.c66)));
        }

        if (linear_bottom != null) {
            linear_bottom.setBackgroundColor(getResources().getColor(ThemeManager.getCurrentThemeRes(this, R.color.wihte)));
        }

    }

    @Override
    public void onSizeChanged() {
        changeSize();
    }
}
