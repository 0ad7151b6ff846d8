/*
 * Runs a paged quiz session. It reads the launch extras to choose where the questions come from,
 * fills quizList from either a network response (success) or a local lookup (onResult), and hands
 * the list to both the page adapter and the numbered grid in the sliding panel. Page fragments
 * report answers through gotoResult, which updates the quiz's counters, recounts right and wrong
 * from each quiz's exam state, and after a correct answer moves to the next page half a second
 * later through handler and runnable. A settings popup switches between day and night mode and
 * text size, stores the choice in shared preferences and broadcasts it on the event bus.
 */
package com.dalvirex.jiakaojl.activity.congyekaoshi;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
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

import com.dalvirex.baseproject.utils.PopoupUtils;
import com.dalvirex.baseproject.utils.SharePreUtils;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.activity.excercise.StartExerNumAdapter;
import com.dalvirex.jiakaojl.base.JKExercise2Activity;
import com.dalvirex.jiakaojl.bean.CyksShunxuBean;
import com.dalvirex.jiakaojl.bean.IEvent;
import com.dalvirex.jiakaojl.fragment.DoCongYeKaoShiFragment;
import com.dalvirex.jiakaojl.other.EvenBusMess;
import com.dalvirex.jiakaojl.pre.SubPre;
import com.dalvirex.jiakaojl.sqlite.bean.Quiz;
import com.dalvirex.jiakaojl.utils.AlertDialogUtils;
import com.dalvirex.jiakaojl.utils.ResUtils;
import com.dalvirex.jiakaojl.utils.TextSizeManager;
import com.dalvirex.jiakaojl.utils.ThemeManager;
import com.dalvirex.jiakaojl.view.recycle.SpaceItemDecoration;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class StartCongYeKaoShiActivity
        extends JKExercise2Activity
        implements ViewPager.OnPageChangeListener, View.OnClickListener,
        ThemeManager.OnThemeChangeListener, TextSizeManager.OnSizeChangeListener {

    SlidingUpPanelLayout sliding_layout;
    ViewPager viewPager;
    RecyclerView gridView;
    LinearLayout linear_bottom;
    TextView wrongnum;
    TextView tv_collect;
    TextView cprrectnum;
    TextView progressnum;
    LinearLayout exercise_colect;
    RelativeLayout rt_exam;
    LinearLayout linear_title ;
    ImageView bg_timu ;

    /**
     * A static weak reference lets other classes reach the live activity through getWeak without
     * keeping it in memory after it is destroyed.
     */
    public static WeakReference<StartCongYeKaoShiActivity> weak;

    TextView title_comtext;
    /**
     * 正确
     */
    int correct = 0;
    /**
     * 错误
     */
    int wrong = 0;
    /**
     * 总共做过的数目
     */
    int total = 0;
    /**
     * 试题类型
     */
    int examType;
    /**
     * 车型
     */
    String carType;
    /**
     * 章节
     */
    public String chapter;
    /**
     * Index of the page the pager shows. The auto-advance, the collect button and the progress
     * text all read it, and onPageSelected keeps it up to date.
     */
    int currentpage = 0;

    StartCongYeKaoShiAdapter queAdapter;
    /**
     * 顶部数字列表适配器
     */
    StartExerNumAdapter numadapter;

    /**
     * 所有题目的列表
     */
    List<Quiz> quizList = new ArrayList<>();


    /**
     * 错误列表
     */
    List<Quiz> errorList = new ArrayList<>();

    /**
     * Source selector from the extras, 11 when the key is missing. initData uses 22 and 26 to pick
     * a loader, type 26 also triggers saveQuiz, and getQuiz marks quizzes for 24 to 26.
     */
    int type;
    private String title = "";
    /**
     * 设置弹框
     */
    private PopupWindow popupWindow;

    private LinearLayout linear_moshibg;
    private ImageView iv_yejiancheck;
    private ImageView iv_rijiancheck;
    private TextView tv_cancle;
    private RadioButton rb_smalltxt;
    private RadioButton rb_middletxt;
    private RadioButton rb_bigtxt;
    private TextView tv_moshi, tv_textsize, tv_rijian, tv_yejian;

    /**
     * Every message first cancels a pending runnable, so a queued auto-advance never fires on top
     * of another jump. What 1 moves one page forward and what 2 shows the current page again and
     * closes the dialog. Returning false lets the Handler run its own handleMessage too, which
     * does nothing for a plain Handler.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            handler.removeCallbacks(runnable);
            switch (msg.what) {
                case 1:
                    onPagerPosition(currentpage + 1);
                    break;
                case 2:
                    onPagerPosition(currentpage);
                    dismissDialog();
                    break;
                default:
                    break;
            }
            return false;
        }
    });
    /**
     * Posted 500 ms after a correct answer. Because it sends message 1 instead of turning the page
     * itself, the turn goes through the same cancel-then-jump path in the handler.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            handler.sendEmptyMessage(1);

        }
    };

    @Override
    public void initView() {
        // Must be set before getWeak can return this activity.
        weak = new WeakReference<>(this);
        setBack(false);
        title_comtext.setText("设置");
        exercise_colect.setVisibility(View.INVISIBLE);

        chagergeFirst();
        // The popup built here is read by addListener and shezhi, so it has to exist before either
        // of them runs.
        popupWindow = PopoupUtils.initPop(this, R.layout.popup_moshi, 0, 0);
        // Both registrations are undone in onDestroy.
        ThemeManager.registerThemeChangeListener(this);
        TextSizeManager.registerThemeChangeListener(this);

    }

    public void timuClick(View view) {
        bg_timu.setVisibility(View.GONE);
        // Storing 100 makes chagergeFirst hide the image on later launches as well.
        SharePreUtils.getUtils().putIntCache("bg_timu", 100);
    }

    /**
     *  判断 背景图 隐藏情况
     */
    public void chagergeFirst(){
        int bg_timubg = SharePreUtils.getUtils().getIntCache("bg_timu");

        // Only the exact stored value 100 hides the image; any other value shows it.
        bg_timu.setVisibility(bg_timubg==100?View.GONE:View.VISIBLE);
    }


    /**
     *  切换主题
     */
    public void changeTheme (){
        String theme = SharePreUtils.getUtils().getStringCache("theme");
        String size = SharePreUtils.getUtils().getStringCache("size");

        if (theme == null)theme= "";
        if (size == null)size= "";


        if (!theme.equals("")){
            iv_rijiancheck.setVisibility(theme.equals("day")?View.VISIBLE:View.GONE);
            iv_yejiancheck.setVisibility(theme.equals("day")?View.GONE:View.VISIBLE);
            ThemeManager.setThemeMode(theme.equals("day")? ThemeManager.ThemeMode.DAY: ThemeManager.ThemeMode.NIGHT);

            initTheme();
        }
        if (!size.equals("")){
            setModel(size);

            changeSize();
        }

    }

    /**
     * Returns null both before initView has set the reference and after the activity has been
     * garbage-collected.
     */
    public static StartCongYeKaoShiActivity getWeak() {
        if (null != weak && weak.get() != null) {
            return weak.get();
        } else return null;
    }






    @Override
    protected void addListener() {
        super.addListener();
        viewPager.setOnPageChangeListener(this);
        View view = popupWindow.getContentView();
        view.findViewById(R.id.linear_rijian).setOnClickListener(this);
        view.findViewById(R.id.linear_yejian).setOnClickListener(this);
        view.findViewById(R.id.rb_smalltxt).setOnClickListener(this);
        view.findViewById(R.id.rb_middletxt).setOnClickListener(this);
        view.findViewById(R.id.rb_bigtxt).setOnClickListener(this);
        view.findViewById(R.id.tv_cancle).setOnClickListener(this);
        view.findViewById(R.id.view_outside).setOnClickListener(this);

        iv_yejiancheck = (ImageView)view. findViewById(R.id.iv_yejiancheck);
        iv_rijiancheck = (ImageView)view. findViewById(R.id.iv_rijiancheck);
        linear_moshibg = (LinearLayout)view. findViewById(R.id.linear_moshibg);
        tv_moshi = (TextView)view. findViewById(R.id.tv_moshi);
        tv_textsize = (TextView)view. findViewById(R.id.tv_textsize);
        tv_yejian = (TextView)view. findViewById(R.id.tv_yejian);
        tv_rijian = (TextView)view. findViewById(R.id.tv_rijian);
        rb_smalltxt = (RadioButton)view. findViewById(R.id.rb_smalltxt);
        rb_middletxt= (RadioButton)view. findViewById(R.id.rb_middletxt);
        rb_bigtxt = (RadioButton)view. findViewById(R.id.rb_bigtxt);
        tv_cancle = (TextView)view. findViewById(R.id.tv_cancle);


        changeTheme();
    }

    @Override
    public void initData() {
        Bundle data = getActivityData();
        if (data != null) {
            title = data.getString("title");
            examType = data.getInt("examType");
            carType = data.getString("carType");
            chapter = data.getString("chapter");
            type = data.getInt("type", 11);
        }

        setExamType(1);
        if (title != null) {
            setTitleText(title);
        }
        // Type 22 and the chapter/sequence branches use SubPre requests, whose replies reach
        // success by tag. Type 26 filters the ids in the "quizlist" extra, and the result comes
        // back through onResult with flag 26.
        if (type == 22) {
            new SubPre(this).getsanliSunXuLianXi();
        } else if (type == 26) {
            ArrayList<Integer> quizlist = data.getIntegerArrayList("quizlist");
            getFilterQuiz(quizlist, 26, false);
        } else {
            if (TextUtils.isEmpty(chapter)) {
                new SubPre(this).getPracticeSequence(examType + "", carType);
            } else {
                new SubPre(this).getCongYeKaoShiGetChapterInfo(examType + "", carType, chapter);
            }
        }
        // The adapters are built on quizList as it is at this point; quizzes that arrive later
        // reach them through setData_v.
        queAdapter = new StartCongYeKaoShiAdapter(getSupportFragmentManager(), quizList, isRecovery(), type, examType);
        viewPager.setAdapter(queAdapter);

        initSlidingUoPanel();
        initNumList();
    }

    @Override
    public void onResult(int flag, Object... args) {
        super.onResult(flag, args);
        if (flag == 26) {
            quizList = (List<Quiz>) args[0];
        }
        setData_v();
    }


    @Override
    public void success(Object data, int tag) {
        super.success(data, tag);
        dismissDialog();
        if (tag == 225 || tag == 227 || tag == 232) {
            CyksShunxuBean cyksShunxuBean = (CyksShunxuBean) data;
            if (isStatus200(cyksShunxuBean)) {
                quizList.clear();
                quizList.addAll(cyksShunxuBean.getData());
                setData_v();
            } else {
                UIUtils.showToastSafe(cyksShunxuBean.getMsg());
            }
        }
    }



    @Override
    public void onFaild(int tag, boolean serror, Throwable ex) {
        super.onFaild(tag, serror, ex);
        dismissDialog();

    }

    /**
     * Only the first ten quizzes get skillVis set to true. With 15 quizzes, indices 0 to 9 are
     * true and 10 to 14 are false. The adapter updates, the recount, the jump back to currentpage
     * and the dialog dismissal all run in the callback that ResUtils posts for viewPager.
     */
    public void setData_v() {

        for (int i = 0; i < quizList.size(); i++) {
            quizList.get(i).setSkillVis(false);
            if (i < 10) {
                quizList.get(i).setSkillVis(true);
            }
        }
        if (quizList == null) return;
        ResUtils.get().postRunnable(viewPager, new ResUtils.Callback() {
            @Override
            public void onCallback(Object data) {
                if (queAdapter != null) {
                    queAdapter.setData(quizList);
                }
                if (numadapter != null) {
                    numadapter.setData(quizList);
                }
                setCorecctWrong();
                onPagerPosition(currentpage);
                dismissDialog();
            }
        });
    }

    /**
     *  点击设置 弹出popwindow
     * @param view
     */
    public void shezhi(View view) {
        // The popup opens at the bottom, anchored to rt_exam. Nothing happens if initView has not
        // created it yet.
        if (popupWindow != null) {
            popupWindow.showAtLocation(rt_exam, Gravity.BOTTOM, 0, 0);
        }
    }


    public void buttonClick(View view) {
        // Returns when the current page has no quiz, for example with an empty list and
        // currentpage 0. The new flag comes from the button's selected state, not from the quiz.
        // Recovery mode writes collectrec, the normal mode writes collect, and type 26 saves the
        // quiz right away.
        if (quizList == null || quizList.size() <= currentpage) return;
        switch (view.getId()) {
            case R.id.exercise_colect:
                if (isRecovery()) {
                    boolean isCollect = exercise_colect.isSelected();
                    if (isCollect) {
                        quizList.get(currentpage).setCollectrec(0);
                        UIUtils.showToastSafe("已取消收藏！");
                    } else {
                        quizList.get(currentpage).setCollectrec(1);
                        UIUtils.showToastSafe("收藏成功！");
                    }
                    exercise_colect.setSelected(!isCollect);
                    if (type == 26) {
                        saveQuiz(quizList.get(currentpage));
                    }

                } else {
                    boolean isCollect = exercise_colect.isSelected();
                    if (isCollect) {
                        quizList.get(currentpage).setCollect(0);
                        UIUtils.showToastSafe("已取消收藏！");
                    } else {
                        quizList.get(currentpage).setCollect(1);
                        UIUtils.showToastSafe("收藏成功！");
                    }
                    exercise_colect.setSelected(!isCollect);
                    if (type == 26) {
                        saveQuiz(quizList.get(currentpage));
                    }

                }

                break;
            default:
                break;
        }
    }

    /**
     * 记录答题结果，统计对错
     *
     * @param isRight    是否回答正确
     * @param position   题目位置
     * @param selectAnwer 选择的答案
     */
    public void gotoResult(boolean isRight, int position, String selectAnwer, String errorRatio) {
        // position indexes quizList directly, so it must be a valid page. A wrong answer is added
        // to errorList on each call, which feeds the counts in the exit dialog.
        Quiz quiz = quizList.get(position);
        if (errorRatio != null) {
            quiz.setPer(errorRatio);
        }
        quiz.setSelection(selectAnwer);

        if (!isRight) {
            errorList.add(quiz);
            if (isRecovery()) {
                quiz.setIserrorrec(1);
            } else {
                quiz.setIserror(1);
            }
        }
        // setResult must run before setCorecctWrong, because the recount reads the exam state that
        // setResult writes.
        setResult(quiz, isRight);
        if (numadapter != null) {
            numadapter.notifyCurPosition(position);
        }
        setCorecctWrong();
        if (queAdapter != null) {
            if (isRight) {
                // Only a correct answer before the last page triggers the auto-advance. For
                // example, a correct answer on page index 3 of 10 moves to index 4 after 500 ms,
                // while a correct answer on index 9 stays put.
                if (position != queAdapter.getCount() - 1)
                    handler.postDelayed(runnable, 500);
            }
        }
        if (type == 26) {
            saveQuiz(quiz);
        }
    }

    /**
     * Exam state 1 means right and 2 means wrong, and setCorecctWrong counts these values.
     * Recovery mode has its own pair of counters, so the two modes never mix their tallies.
     */
    public void setResult(Quiz quiz, boolean result) {
        quiz.setExamstate(result ? 1 : 2);
        if (isRecovery()) {
            if (result) {
                quiz.setCorrectcountrec(quiz.getCorrectcountrec() + 1);
            } else {
                quiz.setErrorcountrec(quiz.getErrorcountrec() + 1);
            }
        } else {
            if (result) {
                quiz.setCorrectcount(quiz.getCorrectcount() + 1);
            } else {
                quiz.setErrorcount(quiz.getErrorcount() + 1);
            }
        }
    }

    /**
     * Recounts from scratch on each call instead of adding to the old totals, and any state other
     * than 1 or 2 is skipped. For example, states 1, 2, 0, 1 give correct 2, wrong 1 and total 3.
     * total decides whether leaving shows the summary dialog.
     */
    private void setCorecctWrong() {
        if (quizList == null) return;
        correct = 0;
        wrong = 0;
        if (isRecovery()) {
            for (Quiz quiz : quizList) {
                switch (quiz.getExamstate()) {
                    case 1:
                        correct += 1;
                        break;
                    case 2:
                        wrong += 1;
                        break;
                    default:
                        break;
                }
            }
            cprrectnum.setText(correct + "");
            wrongnum.setText(wrong + "");
        } else {
            for (Quiz quiz : quizList) {
                switch (quiz.getExamstate()) {
                    case 1:
                        correct += 1;
                        break;
                    case 2:
                        wrong += 1;
                        break;
                    default:
                        break;
                }
            }
            cprrectnum.setText(correct + "");
            wrongnum.setText(wrong + "");
        }
        total = correct + wrong;
    }

    @Override
    public void onPageSelected(int position) {
        if (queAdapter != null) {
            if (isFirst) {
                isFirst = false;
                lastFragment = (DoCongYeKaoShiFragment) queAdapter.getItem(position);
                currentFragment = (DoCongYeKaoShiFragment) queAdapter.getItem(position);
            }
            lastFragment = currentFragment;
            currentFragment = (DoCongYeKaoShiFragment) queAdapter.getItem(position);
            lastFragment.stopSpeak();
            currentFragment.showGif();
        }
        currentpage = position;
        setProgressNum();

        if (numadapter != null) {
            numadapter.notifyCurPosition(position);
        }

    }

    /**
     * 设置收藏状态
     *
     * @param position
     */
    private void setCollectState(int position) {
        // Copies the quiz's collect flag onto the button; in recovery mode the flag comes from
        // collectrec instead.
        Quiz quiz = quizList.get(position);
        if (isRecovery()) {
            exercise_colect.setSelected(quiz.getCollectrec() == 1 ? true : false);
        } else {
            exercise_colect.setSelected(quiz.getCollect() == 1 ? true : false);
        }
    }


    @Override
    public void onPageScrolled(int position, float positionOffset,
                               int positionOffsetPixels) {
        if (isFirst && queAdapter != null) {
            isFirst = false;
            currentFragment = (DoCongYeKaoShiFragment) queAdapter.getItem(position);
            lastFragment = (DoCongYeKaoShiFragment) queAdapter.getItem(position);
            currentFragment.showGif();
        }
        handler.removeCallbacks(runnable);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * 设置当前进度
     */
    public void setProgressNum() {
        if (numadapter != null) {
            if (numadapter.getItemCount() == 0) {
                progressnum.setText("0/0");
                return;
            }

            if ((currentpage + 1) > numadapter.getItemCount()) {
                progressnum.setText(numadapter.getItemCount() + "/" + numadapter.getItemCount());
            } else {
                progressnum.setText((currentpage + 1) + "/" + numadapter.getItemCount());
            }
        }
    }

    @Override
    public void doBack() {
        super.doBack();
        if (total == 0) {
            finish();
        } else {
            showbackAlert();
        }
    }

    @Override
    public void onBackPressed() {
        if (total == 0) {
            super.onBackPressed();
        } else {
            showbackAlert();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().post(new IEvent("event_update_dbquiz", ""));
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
        TextSizeManager.unregisterThemeChangeListener(this);
        ThemeManager.unregisterThemeChangeListener(this);
    }

    /**
     * 退出时提醒
     */
    private void showbackAlert() {
        // The right count is total minus the size of errorList. For example, total 12 with 3
        // entries in errorList reads 12 done, 9 right and 3 wrong. Confirming finishes the
        // activity, and cancelling keeps the session open.
        AlertDialogUtils.showDialog("", "您本次做了" + total + "道题，做对" + (total - errorList.size()) + "道题，做错" + errorList.size() + "道题", "返回首页", "继续做题", this, new AlertDialogUtils.DialogListener() {
            @Override
            public void Dialogok() {
                finish();
            }

            @Override
            public void Dialogcancel() {

            }
        });
    }

    /**
     * 顶部头部 数字列表
     */
    private void initNumList() {


        // The numbered grid has six columns. Tapping a number jumps through onPagerPosition, which
        // also collapses the panel.
        GridLayoutManager manager = new GridLayoutManager(this, 6);
        numadapter = new StartExerNumAdapter(this, quizList, type, isRecovery());
        numadapter.setOnTopicClickListener(new StartExerNumAdapter.OnTopicClickListener() {
            @Override
            public void onPosition(int p) {
                onPagerPosition(p);
            }
        });

        gridView.setLayoutManager(manager);
        gridView.setAdapter(numadapter);
        int space = getResources().getDimensionPixelSize(R.dimen.x30);
        SpaceItemDecoration itemDecoration = new SpaceItemDecoration(space);
        gridView.addItemDecoration(itemDecoration);

    }

    /**
     * Jumps without a smooth scroll and collapses the panel when it is expanded or anchored.
     * Exceptions are caught and ignored, and the progress text is updated either way.
     */
    private void onPagerPosition(int position) {
        try {
            viewPager.setCurrentItem(position, false);
            if (sliding_layout != null
                    && (sliding_layout.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED
                    || sliding_layout.getPanelState() == SlidingUpPanelLayout.PanelState.ANCHORED)) {
                sliding_layout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
            }
        } catch (Exception e) {

        }
        setProgressNum();
    }

    private void initSlidingUoPanel() {
        sliding_layout.addPanelSlideListener(new SlidingUpPanelLayout.PanelSlideListener() {

            @Override
            public void onPanelSlide(View panel, float slideOffset) {
            }

            @Override
            public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {

            }
        });
        // Tapping the faded area collapses the panel.
        sliding_layout.setFadeOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sliding_layout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
            }
        });


    }

    /**
     * Marks any quiz that is asked for as skill-visible, whichever index it has, which overrides
     * the first-ten rule from setData_v. Types 24, 25 and 26 also set IsCongye to 1. Returns null
     * when the list is null or position is past its end.
     */
    public Quiz getQuiz(int position) {
        if (quizList != null && quizList.size() > position) {
            Quiz quiz = quizList.get(position);
            quiz.setSkillVis(true);
            switch (type) {
                case 24:
                case 25:
                case 26:
                    quiz.setIsCongye(1);
                    break;
            }
            return quiz;
        }
        return null;

    }

    /**
     * Subscribers to the event bus react to the "theme" message; the size message below works the
     * same way.
     */
    public void chanTheme() {
        EventBus.getDefault().post(new EvenBusMess("theme"));
    }

    public void changeSize() {
        EventBus.getDefault().post(new EvenBusMess("size"));
    }

    @Override
    public void onClick(View v) {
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
        }
    }

    //更新字体大小的颜色
    public void updTextColor(String type) {
        SharePreUtils.getUtils().putStringCache("size", type);
        setModel(type);
        changeSize();
    }

    //单选[字体大小]按钮的显示颜色
    public void txtColor(TextView view) {
        // Resets all three buttons to one color, then gives the passed button the other color, so
        // exactly one button stands out.
        rb_smalltxt.setTextColor(Color.parseColor("#4e4e4e"));
        rb_middletxt.setTextColor(Color.parseColor("#4e4e4e"));
        rb_bigtxt.setTextColor(Color.parseColor("#4e4e4e"));
        view.setTextColor(Color.parseColor("#1dacf9"));
    }

    //设置字体主题-大中小
    public void setModel(String type) {
        // Any string other than small, middle or big changes neither the colors nor the manager's
        // mode.
        if (type.equals("small")) {
            txtColor(rb_smalltxt);
            TextSizeManager.setThemeMode(TextSizeManager.ThemeMode.SMALL);
        } else if (type.equals("middle")) {
            txtColor(rb_middletxt);
            TextSizeManager.setThemeMode(TextSizeManager.ThemeMode.MIDDLE);
        } else if (type.equals("big")) {
            txtColor(rb_bigtxt);
            TextSizeManager.setThemeMode(TextSizeManager.ThemeMode.BIG);
        }
    }



    /**
     * Each color is resolved through ThemeManager for the current mode. The highlighted size is
     * taken from the stored preference, and small is the fallback when nothing else matches. For
     * example, "big" gives small c4e, middle c4e and big c1d, while an empty value highlights
     * small.
     */
    public void initTheme() {

        tv_moshi.setTextColor(getResources().getColor(com.dalvirex.jiakaojl.utils.ThemeManager.getCurrentThemeRes(this, R.color.c33)));

        tv_textsize.setTextColor(getResources().getColor(com.dalvirex.jiakaojl.utils.ThemeManager.getCurrentThemeRes(this, R.color.c33)));

        linear_moshibg.setBackgroundColor(getResources().getColor(com.dalvirex.jiakaojl.utils.ThemeManager.getCurrentThemeRes(this, R.color.white)));

        tv_cancle.setBackgroundColor(getResources().getColor(com.dalvirex.jiakaojl.utils.ThemeManager.getCurrentThemeRes(this, R.color.white)));

        tv_cancle.setTextColor(getResources().getColor(com.dalvirex.jiakaojl.utils.ThemeManager.getCurrentThemeRes(this, R.color.c33)));

        tv_yejian.setTextColor(getResources().getColor(com.dalvirex.jiakaojl.utils.ThemeManager.getCurrentThemeRes(this, R.color.c33)));

        tv_rijian.setTextColor(getResources().getColor(com.dalvirex.jiakaojl.utils.ThemeManager.getCurrentThemeRes(this, R.color.c33)));

        String savedSize = SharePreUtils.getUtils().getStringCache("size");
        boolean isMiddle = "middle".equals(savedSize);
        boolean isBig = "big".equals(savedSize);

        rb_smalltxt.setTextColor(getResources().getColor(com.dalvirex.jiakaojl.utils.ThemeManager.getCurrentThemeRes(this, (isMiddle || isBig) ? R.color.c4e : R.color.c1d)));

        rb_middletxt.setTextColor(getResources().getColor(com.dalvirex.jiakaojl.utils.ThemeManager.getCurrentThemeRes(this, isMiddle ? R.color.c1d : R.color.c4e)));

        rb_bigtxt.setTextColor(getResources().getColor(com.dalvirex.jiakaojl.utils.ThemeManager.getCurrentThemeRes(this, isBig ? R.color.c1d : R.color.c4e)));

        linear_title.setBackgroundColor(getResources().getColor(com.dalvirex.jiakaojl.utils.ThemeManager.getCurrentThemeRes(this,R.color.theme)));
        gridView.setBackgroundColor(getResources().getColor(com.dalvirex.jiakaojl.utils.ThemeManager.getCurrentThemeRes(this,R.color.wihte)));

        // These views belong to the bound layout; the null checks let the method run even when one
        // of them is not bound.
        if (progressnum!=null)progressnum.setTextColor(getResources().getColor(ThemeManager.getCurrentThemeRes(this, R.color.c33)));
        if (cprrectnum!=null)cprrectnum.setTextColor(getResources().getColor(ThemeManager.getCurrentThemeRes(this, R.color.c66)));
        if (wrongnum!=null)wrongnum.setTextColor(getResources().getColor(ThemeManager.getCurrentThemeRes(this, R.color.c66)));
        if (tv_collect!=null)tv_collect.setTextColor(getResources().getColor(ThemeManager.getCurrentThemeRes(this, R.color.c66)));
        if (linear_bottom!=null)linear_bottom.setBackgroundColor(getResources().getColor(ThemeManager.getCurrentThemeRes(this, R.color.wihte)));

    }



    // ViewPager滑动监听
    private boolean isFirst = true;
    /**
     * These references are only used by the page listeners; onPageSelected moves the current one
     * into last before it reads the new page.
     */
    private DoCongYeKaoShiFragment currentFragment;
    private DoCongYeKaoShiFragment lastFragment;


    @Override
    public void onThemeChanged() {
        // Recolors the activity's own views and redraws the grid so the numbers pick up the new
        // theme colors.
        initTheme();
        if (numadapter != null) {
            numadapter.notifyDataSetChanged();
        }


    }

    @Override
    public void onSizeChanged() {
        // Passes the size change on to the event bus so the fragments can restyle.
        changeSize();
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
    public String setTitle() {
        return "倒计时";
    }

}
