/*
 * Runs a practice session over a list of Quiz objects. initData reads intent extras to choose a
 * loading mode, stored in type, and asks the base class to load quizzes. onResult receives the
 * list and builds two things from it: a ViewPager of question pages and a 6-column number grid
 * inside a slide-up panel. Each answer arrives through gotoResult, which records it in the Quiz
 * field that matches the mode, refreshes the counters and saves the quiz; a correct answer
 * advances the pager after 500 ms. The shared currentpage index is restored from SharePreUtils in
 * onResult and written back in onDestroy. Leaving after answering anything shows a summary that
 * can open the wrong answers for review.
 */
package com.dalvirex.jiakaojl.activity.excercise;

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

import com.dalvirex.baseproject.utils.SharePreUtils;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.dblib.quiz.Quiz;
import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.UserData;
import com.dalvirex.jiakaojl.activity.browse.BrowseQueActivity;
import com.dalvirex.jiakaojl.base.JKExerciseActivity;
import com.dalvirex.jiakaojl.utils.AlertDialogUtils;
import com.dalvirex.jiakaojl.view.recycle.SpaceItemDecoration;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import java.util.ArrayList;
import java.util.List;

public class StartExcerActivity extends JKExerciseActivity implements ViewPager.OnPageChangeListener {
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
    @Bind(R.id.exer_progress)
    TextView progressnum;
    @Bind(R.id.exercise_colect)
    LinearLayout exercise_colect;
    @Bind(R.id.bg_timu)
    ImageView bg_timu;

    /**
     * correct and wrong are recounted from quizList on every refresh, so they include answers from
     * earlier sessions. total only counts answers given since this screen opened, and a nonzero
     * total makes leaving go through the summary dialog.
     */
    int correct = 0;
    int wrong = 0;
    int total = 0;

    List<Quiz> quizList;
    StartExerQueAdapter queAdapter;
    StartExerNumAdapter numadapter;

    /**
     * Index into quizList of the page being shown. The pager, the collect button, the progress
     * label and the saved resume position all depend on it.
     */
    int currentpage = 0;
    /**
     * Loading mode. It also decides which state field of Quiz is read and written, and it forms
     * part of the SharePreUtils keys for the resume position.
     */
    int type;
    /**
     * Quizzes answered wrongly in this session, in answer order. gotoResult adds without checking,
     * so a quiz answered wrongly twice appears twice.
     */
    List<Quiz> errorList = new ArrayList<>();

    /**
     * 新手指导
     */
    @OnClick(R.id.bg_timu)
    public void timuClick(View v) {
        bg_timu.setVisibility(View.GONE);
        // The value 100 is the marker chagergeFirst checks for. After one tap the guide stays
        // hidden on later visits.
        SharePreUtils.getUtils().putIntCache("bg_timu",100);
    }
    /**
     * Shows the guide overlay unless exactly 100 is cached under "bg_timu". Any other cached value
     * keeps it visible.
     */
    public void chagergeFirst(){
        int s = SharePreUtils.getUtils().getIntCache("bg_timu");
        bg_timu.setVisibility((s==100)?View.GONE:View.VISIBLE);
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
        setBack(false);
        chagergeFirst();
    }

    @Override
    protected void addListener() {
        super.addListener();
        // Without this registration onPageSelected never runs, and currentpage would stay at its
        // restored value while the user swipes.
        viewPager.setOnPageChangeListener(this);
    }

    @Override
    public void initData() {
        // The loading dialog stays up until onResult gets a non-null list and dismisses it.
        initQuizDB();
        showDialog(null);
        Bundle bundle = getActivityData();
        String title = bundle.getString("title");
        if (title != null)
            setTitleText(title);
        ArrayList<Integer> intlist = bundle.getIntegerArrayList("quizlist");
        // An explicit "quizlist" of ids forces mode 19, and the examtype and recovery extras are
        // then not read. Otherwise the mode comes from "type" and defaults to 11. For example,
        // extras with type 14 and chapter 5 lead to getChapterQuiz(14, 5).
        if (intlist == null || intlist.size() == 0) {
            setExamType(bundle.getInt("examtype"));
            setRecovery(bundle.getBoolean("recovery"));
            type = bundle.getInt("type", 11);
        } else {
            type = 19;
        }
        // Each loader gets the mode number, and the same numbers are the resultCode values
        // onResult accepts. A type outside these cases, such as 12, starts no load.
        switch (type) {
            case 11:
                getAllQuiz(11);
                break;
            case 14:
                getChapterQuiz(14, bundle.getLong("chapter"));
                break;
            case 16:
                getCollectQuiz(16);
                break;
            case 17:
                getErrorQuiz(17);
                break;
            case 13:
                getAllNoDone(13);
                break;
            case 19:
                getFilterQuiz(intlist, 19);
                break;
            case 32:
            case 34:
                getSortQuiz(type, bundle.getInt("sort_id"));
                break;
        }
    }

    @Override
    public void onResult(int resultCode, Object... obj) {
        super.onResult(resultCode, obj);
        // Resume keys are built from the mode. In recovery mode with type 11 the key is
        // "recovery11". With exam type 1 and type 14 it is "1page14". Exam type 0 always starts at
        // page 0. onDestroy writes to the same keys.
        if (isRecovery()) {
            currentpage = SharePreUtils.getUtils().getIntCache("recovery" + type);
        } else {
            if (getExamType() == 0) {
                currentpage = 0;
            } else {
                currentpage = SharePreUtils.getUtils().getIntCache(getExamType() + "page" + type);
            }
        }
        // Only these codes replace quizList. With any other code the previous list remains, and on
        // a first load that list is null, so nothing is built.
        switch (resultCode) {
            case 11:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 19:
            case 32:
            case 34:
                quizList = (List<Quiz>) obj[0];
                break;
        }

        // The order matters. The adapter must be set before setCurrentItem. initList creates
        // numadapter, which setProgressNum and later page changes read.
        if (quizList != null) {
            queAdapter = new StartExerQueAdapter(getSupportFragmentManager(), quizList, isRecovery());
            viewPager.setAdapter(queAdapter);
            initSlidingUoPanel();
            initList();
            setCorecctWrong();
            // If setCollectState throws, for example because a saved index is past the end of a
            // shorter list, the exception is ignored. The progress label and dialog dismissal
            // below still run.
            try {
                viewPager.setCurrentItem(currentpage);
                setCollectState(currentpage);
            } catch (Exception e) {

            }
            setProgressNum();
            dismissDialog();
        }
    }

    @Override
    public String setTitle() {
        return "倒计时";
    }

    @OnClick({R.id.exercise_colect})
    public void buttonClick(View view) {
        // Flips the collect flag of the current quiz between 1 and 0 and saves it at once.
        // Recovery mode uses the collectrec field; otherwise it uses collect. The button's
        // selected state flips to match.
        switch (view.getId()) {
            case R.id.exercise_colect:
                if (isRecovery()) {
                    boolean isSelce = exercise_colect.isSelected();
                    if (isSelce) {
                        quizList.get(currentpage).setCollectrec(0);
                        UIUtils.showToastSafe("已取消收藏！");
                    } else {
                        quizList.get(currentpage).setCollectrec(1);
                        UIUtils.showToastSafe("收藏成功！");
                    }
                    exercise_colect.setSelected(!isSelce);
                    saveQuiz(quizList.get(currentpage));
                } else {
                    boolean isSelce = exercise_colect.isSelected();
                    if (isSelce) {
                        quizList.get(currentpage).setCollect(0);
                        UIUtils.showToastSafe("已取消收藏！");
                    } else {
                        quizList.get(currentpage).setCollect(1);
                        UIUtils.showToastSafe("收藏成功！");
                    }
                    exercise_colect.setSelected(!isSelce);
                    saveQuiz(quizList.get(currentpage));
                }
                break;
        }
    }

    /**
     * Records one answer for the quiz at position. isselect true counts as correct. periv is
     * applied only when non-null, and seletion is always stored. Auto-advance happens only after a
     * correct answer that is not on the last page. It moves to currentpage + 1, not position + 1.
     */
    public void gotoResult(boolean isselect, int position, String seletion,
                           String periv) {
        Quiz quiz = quizList.get(position);
        if (periv != null)
            quiz.setPer(periv);
        quiz.setSelection(seletion);
        if (!isselect) {
            errorList.add(quiz);
        }
        setResult(quiz, isselect);
        total++;
        numadapter.notifyCurPosition(position);
        setCorecctWrong();
        if (isselect) {
            if (position != queAdapter.getCount() - 1) {
                handler.postDelayed(runnable, 500);
            }
        }
        saveQuiz(quiz);
    }

    // state values: 1 = answered correctly, 2 = answered wrongly
    public void setResult(Quiz quiz, boolean isselect) {
        if (isRecovery()) {
            if (isselect) {
                quiz.setCorrectcountrec(quiz.getCorrectcountrec() + 1);
            } else {
                quiz.setErrorcountrec(quiz.getErrorcountrec() + 1);
            }
            switch (type) {
                case 11:
                    quiz.setRanstaterec(isselect ? 1 : 2);
                    break;
                case 16:
                    quiz.setCollectstaterec(isselect ? 1 : 2);
                    break;
                case 17:
                    quiz.setErrorstaterec(isselect ? 1 : 2);
                    break;
                case 13:
                    quiz.setNodostaterec(isselect ? 1 : 2);
                    break;
                case 14:
                    quiz.setChapterstaterec(isselect ? 1 : 2);
                    break;
                default:
                    quiz.setAboutstate(isselect ? 1 : 2);
                    break;
            }
        } else {
            if (isselect) {
                quiz.setCorrectcount(quiz.getCorrectcount() + 1);
            } else {
                quiz.setErrorcount(quiz.getErrorcount() + 1);
            }
            switch (type) {
                case 11:
                    quiz.setRanstate(isselect ? 1 : 2);
                    break;
                case 16:
                    quiz.setCollectstate(isselect ? 1 : 2);
                    break;
                case 13:
                    quiz.setNodostate(isselect ? 1 : 2);
                    break;
                case 14:
                    quiz.setChapterstate(isselect ? 1 : 2);
                    break;
                case 17:
                    quiz.setErrorstate(isselect ? 1 : 2);
                    break;
                default:
                    quiz.setAboutstate(isselect ? 1 : 2);
                    break;
            }
        }
    }

    /**
     * Recounts from zero over the whole list, reading the same state field setResult writes for
     * this mode. Values other than 1 and 2 are not counted. For example, three quizzes with states
     * 1, 2 and 0 show 1 correct and 1 wrong.
     */
    private void setCorecctWrong() {
        if (quizList != null) {
            correct = 0;
            wrong = 0;
            if (isRecovery()) {
                switch (type) {
                    case 11:
                        for (Quiz quiz : quizList) {
                            switch (quiz.getRanstaterec()) {
                                case 1:
                                    correct++;
                                    break;
                                case 2:
                                    wrong++;
                                    break;
                            }
                        }
                        break;
                    case 14:
                        for (Quiz quiz : quizList) {
                            switch (quiz.getChapterstaterec()) {
                                case 1:
                                    correct++;
                                    break;
                                case 2:
                                    wrong++;
                                    break;
                            }
                        }
                        break;
                    case 16:
                        for (Quiz quiz : quizList) {
                            switch (quiz.getCollectstaterec()) {
                                case 1:
                                    correct++;
                                    break;
                                case 2:
                                    wrong++;
                                    break;
                            }
                        }
                        break;
                    case 17:
                        for (Quiz quiz : quizList) {
                            switch (quiz.getErrorstaterec()) {
                                case 1:
                                    correct++;
                                    break;
                                case 2:
                                    wrong++;
                                    break;
                            }
                        }
                        break;
                    case 13:
                        for (Quiz quiz : quizList) {
                            switch (quiz.getNodostaterec()) {
                                case 1:
                                    correct++;
                                    break;
                                case 2:
                                    wrong++;
                                    break;
                            }
                        }
                        break;
                    default:
                        for (Quiz quiz : quizList) {
                            switch (quiz.getAboutstate()) {
                                case 1:
                                    correct++;
                                    break;
                                case 2:
                                    wrong++;
                                    break;
                            }
                        }
                        break;
                }
                cprrectnum.setText(correct + "");
                wrongnum.setText(wrong + "");
            } else {
                switch (type) {
                    case 11:
                        for (Quiz quiz : quizList) {
                            switch (quiz.getRanstate()) {
                                case 1:
                                    correct++;
                                    break;
                                case 2:
                                    wrong++;
                                    break;
                            }
                        }
                        break;
                    case 14:
                        for (Quiz quiz : quizList) {
                            switch (quiz.getChapterstate()) {
                                case 1:
                                    correct++;
                                    break;
                                case 2:
                                    wrong++;
                                    break;
                            }
                        }
                        break;
                    case 16:
                        for (Quiz quiz : quizList) {
                            switch (quiz.getCollectstate()) {
                                case 1:
                                    correct++;
                                    break;
                                case 2:
                                    wrong++;
                                    break;
                            }
                        }
                        break;
                    case 17:
                        for (Quiz quiz : quizList) {
                            switch (quiz.getErrorstate()) {
                                case 1:
                                    correct++;
                                    break;
                                case 2:
                                    wrong++;
                                    break;
                            }
                        }
                        break;
                    case 13:
                        for (Quiz quiz : quizList) {
                            switch (quiz.getNodostate()) {
                                case 1:
                                    correct++;
                                    break;
                                case 2:
                                    wrong++;
                                    break;
                            }
                        }
                        break;
                    default:
                        for (Quiz quiz : quizList) {
                            switch (quiz.getAboutstate()) {
                                case 1:
                                    correct++;
                                    break;
                                case 2:
                                    wrong++;
                                    break;
                            }
                        }
                        break;
                }
                cprrectnum.setText(correct + "");
                wrongnum.setText(wrong + "");
            }
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Any scroll, including a manual swipe, cancels a pending auto-advance. This keeps a swipe
        // made during the 500 ms wait from being followed by a second jump.
        handler.removeCallbacks(runnable);
    }

    @Override
    public void onPageSelected(int position) {
        // Keeps currentpage, the progress label, the collect button and the highlighted number in
        // the grid in step with the visible page.
        currentpage = position;
        setProgressNum();
        setCollectState(position);
        numadapter.notifyCurPosition(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /**
     * The button is selected when the quiz's collect field is nonzero. Recovery mode reads
     * collectrec instead.
     */
    private void setCollectState(int position) {
        Quiz quiz = quizList.get(position);
        if (isRecovery()) {
            exercise_colect
                    .setSelected(quiz.getCollectrec() == 0 ? false : true);
        } else {
            exercise_colect
                    .setSelected(quiz.getCollect() == 0 ? false : true);
        }
    }

    public void setProgressNum() {
        // Shows a 1-based position, capped at the item count. currentpage 4 with 10 items shows
        // "5/10", and currentpage 10 with 10 items also shows "10/10".
        if (currentpage + 1 > numadapter.getItemCount()) {
            progressnum.setText(numadapter.getItemCount() + "/"
                    + numadapter.getItemCount());
        } else {
            progressnum.setText(currentpage + 1 + "/" + numadapter.getItemCount());
        }
    }

    @Override
    public void doBack() {
        super.doBack();
        // The superclass back handling runs first. After that the screen closes directly only if
        // nothing was answered.
        if (total == 0) {
            finish();
        } else {
            showbackAlert();
        }
    }

    @Override
    public void onBackPressed() {
        if (total == 0)
            super.onBackPressed();
        else
            showbackAlert();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (quizList != null) {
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
        if (isRecovery()) {
            SharePreUtils.getUtils().putIntCache("recovery" + type, currentpage);
        } else {
            if (getExamType() != 0)
                SharePreUtils.getUtils().putIntCache(getExamType() + "page" + type, currentpage);
        }
    }

    private void showbackAlert() {
        // The correct count is total minus errorList.size(). For example, 10 answers with 3 in
        // errorList reads as 7 right and 3 wrong. The first button closes the screen.
        AlertDialogUtils.showDialog(
                "",
                "您本次做了" + total + "道题，做对" + (total - errorList.size())
                        + "道题，做错" + errorList.size() + "道题",
                "返回首页", "查看错题", this, new AlertDialogUtils.DialogListener() {

                    @Override
                    public void Dialogok() {
                        finish();
                    }

                    @Override
                    public void Dialogcancel() {
                        // When there are wrong answers, they are handed to UserData,
                        // BrowseQueActivity opens with the title "错题", and this screen closes.
                        // With none, a toast appears and the screen stays open.
                        if (errorList != null && errorList.size() > 0) {
                            UserData.setErrorlist(errorList);
                            Bundle bundle = new Bundle();
                            bundle.putString("title", "错题");
                            gotoActivity(BrowseQueActivity.class, bundle);

                            finish();
                        } else {
                            UIUtils.showToastSafe("您本次练习错题数为0");
                        }
                    }
                });
    }

    /**
     * The Handler is created without a Looper argument, so it uses the looper of the thread that
     * builds the activity. Each message moves the pager one page past currentpage.
     */
    Handler handler = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {
            handler.removeCallbacks(runnable);
            viewPager.setCurrentItem(currentpage + 1);
            return false;
        }
    });
    /**
     * Posted with a delay by gotoResult. It only sends a message, so the page change runs in the
     * callback above. Both that callback and onPageScrolled remove it to cancel a pending advance.
     */
    Runnable runnable = new Runnable() {

        @Override
        public void run() {
            handler.sendEmptyMessage(0);
        }
    };

    private void initList() {
        // Six question numbers per row. Tapping a number jumps to that page without animation and
        // collapses the panel if it is expanded or anchored.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 6);
        numadapter = new StartExerNumAdapter(this, quizList, type, isRecovery());
        numadapter.setOnTopicClickListener(new StartExerNumAdapter.OnTopicClickListener() {
            @Override
            public void onClick(StartExerNumAdapter.TopicViewHolder viewHolder, int pos) {
                viewPager.setCurrentItem(pos, false);
                if (sliding_layout != null && (sliding_layout.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED
                        || sliding_layout.getPanelState() == SlidingUpPanelLayout.PanelState.ANCHORED)) {
                    sliding_layout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
                }
            }
        });
        gridView.setLayoutManager(gridLayoutManager);
        gridView.setAdapter(numadapter);
        // Spacing between grid cells comes from the x30 dimension resource, in pixels.
        int space = getResources().getDimensionPixelSize(R.dimen.x30);
        SpaceItemDecoration decoration = new SpaceItemDecoration(space);
        gridView.addItemDecoration(decoration);
    }

    private void initSlidingUoPanel() {
        // Tapping the faded area outside the open panel collapses it.
        sliding_layout.setFadeOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sliding_layout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
            }
        });
    }

    /**
     * In recovery mode, marks the returned quiz as a recovery quiz before handing it out. The flag
     * is only set to true here and is never cleared.
     */
    public Quiz getQuiz(int position) {
        Quiz qq = quizList.get(position);
        if (isRecovery() && !qq.isRecovery())
            qq.setRecovery(true);
        return qq;
    }

}
