/*
 * Shows questions in recite mode: a ViewPager holds one page per question, and a sliding-up panel
 * holds a six-column grid of question numbers. initData picks the list source from the activity's
 * bundle. It is either the recite list, loaded through getAllRecite with result code 18 and
 * delivered to onResult, or the error list from UserData. Both paths end in setData, which builds
 * the pager and the grid and restores the saved page. onPageSelected keeps currentpage, the
 * labels, the collect button and the grid highlight in step, and onDestroy saves currentpage for
 * the next visit.
 */
package com.dalvirex.jiakaojl.activity.browse;

import android.os.Bundle;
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
import com.dalvirex.dblib.utils.QuizUtils;
import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.UserData;
import com.dalvirex.jiakaojl.base.JKExerciseActivity;
import com.dalvirex.jiakaojl.view.recycle.SpaceItemDecoration;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import java.util.ArrayList;
import java.util.List;

public class BrowseQueActivity extends JKExerciseActivity implements ViewPager.OnPageChangeListener {
    @Bind(R.id.sliding_layout)
    SlidingUpPanelLayout sliding_layout;

    @Bind(R.id.exercise_pager)
    ViewPager viewPager;

    @Bind(R.id.list)
    RecyclerView gridView;

    @Bind(R.id.exer_wrongnum)
    TextView wrongnum;
    @Bind(R.id.exer_correctnum)
    TextView correctnum;
    @Bind(R.id.exer_progress)
    TextView progressnum;
    @Bind(R.id.exercise_colect)
    LinearLayout exercise_colect;
    @Bind(R.id.bg_timu)
    ImageView bg_timu;

    BrowseQueAdapter queAdapter;

    /**
     * 1 means recite mode: the list comes from the quiz database and the last page is restored.
     * Any other value shows the error list.
     */
    int recite;
    int currentpage = 0;
    BrowseNumAdapter numadapter;

    List<Quiz> quizList = new ArrayList<>();// 数据列表
    boolean exam = false; // 是不是模拟考试界面
    int correct = 0;
    int wrong = 0;

    @OnClick(R.id.bg_timu)
    public void timuClick(View view){
        bg_timu.setVisibility(View.GONE);
        // Storing 100 marks the tip as seen, so chagergeFirst keeps it hidden on later visits; any
        // other stored value shows it.
        SharePreUtils.getUtils().putIntCache("bg_timu",100);
    }

    /**
     * 切换到提示题目操作
     */
    public void chagergeFirst(){
        int inttimu = SharePreUtils.getUtils().getIntCache("bg_timu");
        bg_timu.setVisibility(inttimu == 100?View.GONE:View.VISIBLE);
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
        chagergeFirst();
    }

    @Override
    protected void addListener() {
        super.addListener();
        viewPager.setOnPageChangeListener(this);
    }

    @Override
    public void initData() {
        // The loading dialog is dismissed at the end of setData, which on the recite path runs
        // only once onResult delivers the list.
        showDialog(null);
        Bundle data = getActivityData();
        if (data != null) {
            String title = data.getString("title");
            if (title != null) setTitleText(title);
            recite = data.getInt("recite");

            setRecovery(data.getBoolean("recovery"));
            if (recite == 1) {
                initQuizDB();
                setExamType(data.getInt("examtype"));
                getAllRecite(18);
                return;
            } else {
                exam = data.getBoolean("exam");
            }
        }
        // Reached with no bundle, or when recite is not 1 with exam read from the bundle; without
        // a bundle exam stays false.
        setData(UserData.getErrorlist());
    }

    /**
     * 设置数据
     *
     * @param list
     */
    public void setData(List<Quiz> list) {
        // Items are appended to quizList, and both adapters below take their counts from it when
        // they are created.
        quizList.addAll(list);

        queAdapter = new BrowseQueAdapter(getSupportFragmentManager(), quizList, exam);
        viewPager.setAdapter(queAdapter);

        initSlidingUoPanel();
        // initList must run before setProgressNum, which reads the item count from numadapter.
        initList();
        // 恢复上次保存的位置
        if (recite == 1) {
            // This is the key onDestroy writes, "recite" followed by the recovery flag and the
            // exam type, so each combination keeps its own page.
            currentpage = SharePreUtils.getUtils().getIntCache("recite" + isRecovery() + getExamType());
        }
        viewPager.setCurrentItem(currentpage);
        // setProgressNum sets the count labels to 0, so setCorecctWrong has to follow it for the
        // real counts to show.
        setProgressNum();
        setCollectState(currentpage);
        setCorecctWrong();
        dismissDialog();
    }


    @Override
    public void onResult(int resultCode, Object... obj) {
        super.onResult(resultCode, obj);
        switch (resultCode) {
            case 18:
                setData((List<Quiz>) obj[0]);
                break;
        }
    }

    // 将做错和正确的题目算出来
    private void setCorecctWrong() {
        if (quizList != null) {
            correct = 0;
            wrong = 0;
            for (Quiz quiz : quizList) {
                // Exam state 1 counts as correct and 2 as wrong; other states count toward
                // neither. For example, states 1, 2, 0, 1 give 2 correct and 1 wrong.
                switch (quiz.getExamstate()) {
                    case 1:
                        ++correct;
                        break;
                    case 2:
                        ++wrong;
                        break;
                }
            }
            correctnum.setText(correct + "");
            wrongnum.setText(wrong + "");
        }
    }

    @Override
    public String setTitle() {
        return "背题模式";
    }

    @OnClick({R.id.exercise_colect})
    public void buttonClick(View view) {
        switch (view.getId()) {
            case R.id.exercise_colect:
                // The button's selected state mirrors the current question's collect flag. A
                // selected button means the tap removes the question (collect 0), otherwise it
                // adds it (collect 1); either way QuizUtils saves the change.
                boolean collect = exercise_colect.isSelected();
                if (collect) {
                    quizList.get(currentpage).setCollect(0);
                    UIUtils.showToastSafe("已取消收藏！");
                } else {
                    quizList.get(currentpage).setCollect(1);
                    UIUtils.showToastSafe("收藏成功！");
                }
                exercise_colect.setSelected(!collect);
                QuizUtils.getInstance().saveQuiz(quizList.get(currentpage));
                break;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        currentpage = position;
        setProgressNum();
        setCorecctWrong();
        setCollectState(position);
        // Only the old and new grid cells are rebound.
        numadapter.notifyCurPosition(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * 设置收藏状态
     *
     * @param position
     */
    private void setCollectState(int position) {
        Quiz quiz = quizList.get(position);
        exercise_colect.setSelected(quiz.getCollect() != 0);
    }


    /**
     * 初始化题目列表
     */
    private void initList() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 6);

        numadapter = new BrowseNumAdapter(this, quizList.size(), quizList);
        numadapter.setOnTopicClickListener(new BrowseNumAdapter.OnTopicClickListener() {

            @Override
            public void onClick(BrowseNumAdapter.TopicViewHolder holder, int position) {
                // Jumps without animation; a page change still reaches onPageSelected, which moves
                // the grid highlight.
                viewPager.setCurrentItem(position, false);
                // The panel collapses only from the expanded or anchored state; a collapsed or
                // hidden panel is left as it is.
                if (sliding_layout != null && (sliding_layout.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED || sliding_layout.getPanelState() == SlidingUpPanelLayout.PanelState.ANCHORED)) {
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

    /**
     * 初始化滑动布局
     */
    private void initSlidingUoPanel() {
        sliding_layout.setFadeOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                sliding_layout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
            }
        });
    }

    public void setProgressNum() {
        // Shows a one-based position over the grid's item count, e.g. 5/40 at index 4 of 40. The
        // correct and wrong labels read 0 until setCorecctWrong fills them.
        progressnum.setText((currentpage + 1) + "/" + numadapter.getItemCount());
        wrongnum.setText("0");
        correctnum.setText("0");
    }

    public Quiz getQuiz(int position) {
        Quiz qq = quizList.get(position);
        // In recovery mode a question is flagged for recovery the first time it is fetched here,
        // and nothing here clears the flag.
        if (isRecovery() && !qq.isRecovery()) {
            qq.setRecovery(true);
        }
        return qq;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (quizList != null) {
            quizList.clear();
            quizList = null;
        }
        if (queAdapter != null) {
            queAdapter.clear();
            System.gc();
        }
        // Written on every exit, but only recite mode reads it back in setData.
        SharePreUtils.getUtils().putIntCache("recite" + isRecovery() + getExamType(), currentpage);
    }
}
