/*
 * Runs a chapter practice session: a ViewPager shows one question per page, and a six-column grid
 * of question numbers sits in a sliding-up panel. initData copies the session settings from the
 * activity's weak reference and requests data. onResult stores the returned list, pushes it to
 * both adapters, recounts right and wrong answers and restores the saved page. gotoResult records
 * each answer and advances after a correct one. The current page lives in the activity's
 * currentpage field, which several methods read and write. onDestroyView saves that page under a
 * key built from examType, type and chapter. The recovery flag decides whether the ...rec fields
 * or the plain fields of Quiz are read and updated.
 */
package com.dalvirex.jiakaojl.fragment;

import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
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
import com.dalvirex.jiakaojl.activity.excercise.StartExcerZhangJieBeiTiAllActivity;
import com.dalvirex.jiakaojl.activity.excercise.StartExerNumAdapter;
import com.dalvirex.jiakaojl.activity.excercise.StartExerQue2Adapter;
import com.dalvirex.jiakaojl.base.JKExerciseFragment;
import com.dalvirex.jiakaojl.other.EvenBusMess;
import com.dalvirex.jiakaojl.sqlite.bean.Quiz;
import com.dalvirex.jiakaojl.utils.ResUtils;
import com.dalvirex.jiakaojl.utils.TextSizeManager;
import com.dalvirex.jiakaojl.utils.ThemeManager;
import com.dalvirex.jiakaojl.view.recycle.SpaceItemDecoration;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class StartExcerZhangJie2Fragment extends JKExerciseFragment implements ViewPager.OnPageChangeListener, View.OnClickListener, ThemeManager.OnThemeChangeListener, TextSizeManager.OnSizeChangeListener {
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
    LinearLayout linear_title;
    ImageView bg_timu;
    TextView title_comtext;

    /**
     * Every count, collect and error update in this class branches on this flag.
     */
    public boolean isRecovery() {
        return recovery;
    }

    StartExerNumAdapter numadapter;
    StartExerQue2Adapter queAdapter;
    /**
     * Copied from the activity in initData. If the activity is gone it stays false.
     */
    public boolean recovery;
    /**
     * chapter, type and examType together form the preference key for the saved page. A null
     * chapter becomes the text null inside that key.
     */
    Long chapter;
    int type;
    /**
     * Recomputed from scratch by setCorecctWrong; none of these is updated incrementally.
     */
    int correct = 0;
    int wrong = 0;
    int total = 0;
    int examType;

    /**
     * Replaced, not mutated, by most onResult types, so the adapters receive the new list through
     * setData.
     */
    List<Quiz> quizList = new ArrayList<>();
    /**
     * A quiz is added each time it is answered wrong, so the same quiz can appear more than once.
     */
    List<Quiz> errorList = new ArrayList<>();
    private PopupWindow popupWindow;

    /**
     * Stores 100, the one value chagergeFirst treats as "already dismissed", so the overlay stays
     * hidden in later views.
     */
    public void timuClick(View v) {
        bg_timu.setVisibility(View.GONE);
        SharePreUtils.getUtils().putIntCache("bg_timu", 100);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (StartExcerZhangJieBeiTiAllActivity.getWeak() != null) {
            onPagerPosition(StartExcerZhangJieBeiTiAllActivity.getWeak().currentpage);
        }
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_start_excer2;
    }

    @Override
    public void initView(View v) {
        chagergeFirst();
        // initData reads this popup's content view, so initView has to run before initData.
        popupWindow = PopoupUtils.initPop(getContext(), R.layout.popup_moshi, 0, 0);
        // Both registrations are undone in onDestroyView.
        ThemeManager.registerThemeChangeListener(this);
        TextSizeManager.registerThemeChangeListener(this);
    }

    public void chagergeFirst() {
        int red = SharePreUtils.getUtils().getIntCache("bg_timu");
        // Any other stored value, including whatever getIntCache returns when nothing was saved,
        // shows the overlay.
        if (red == 100) {
            bg_timu.setVisibility(View.GONE);
        } else {
            bg_timu.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initData(View v) {
        // Without the activity, the fields keep their defaults: examType 0, recovery false,
        // chapter null, type 0.
        if (StartExcerZhangJieBeiTiAllActivity.getWeak() != null) {
            examType = StartExcerZhangJieBeiTiAllActivity.getWeak().examType;
            recovery = StartExcerZhangJieBeiTiAllActivity.getWeak().recovery;
            chapter = StartExcerZhangJieBeiTiAllActivity.getWeak().chapter;
            type = StartExcerZhangJieBeiTiAllActivity.getWeak().type;
        }
        setExamType(examType);
        // Results for request 300 take onResult's branch that replaces the list.
        getAll(300);
        viewPager.setOnPageChangeListener(this);
        View container = popupWindow.getContentView();
        container.findViewById(R.id.linear_rijian).setOnClickListener(this);
        container.findViewById(R.id.linear_yejian).setOnClickListener(this);
        container.findViewById(R.id.rb_smalltxt).setOnClickListener(this);
        container.findViewById(R.id.rb_middletxt).setOnClickListener(this);
        container.findViewById(R.id.rb_bigtxt).setOnClickListener(this);
        container.findViewById(R.id.tv_cancle).setOnClickListener(this);
        container.findViewById(R.id.view_outside).setOnClickListener(this);

        // These popup views must be assigned before changeTheme and initTheme use them, which
        // happens a few lines below.
        iv_yejiancheck = container.findViewById(R.id.iv_yejiancheck);
        iv_rijiancheck = container.findViewById(R.id.iv_rijiancheck);

        linear_moshibg = container.findViewById(R.id.linear_moshibg);
        tv_moshi = container.findViewById(R.id.tv_moshi);
        tv_textsize = container.findViewById(R.id.tv_textsize);
        tv_yejian = container.findViewById(R.id.tv_yejian);
        tv_rijian = container.findViewById(R.id.tv_rijian);
        rb_smalltxt = container.findViewById(R.id.rb_smalltxt);
        rb_middletxt = container.findViewById(R.id.rb_middletxt);
        rb_bigtxt = container.findViewById(R.id.rb_bigtxt);
        tv_cancle = container.findViewById(R.id.tv_cancle);
        changeTheme();

        // The adapter may receive data before or after this point, which is why onResult's
        // callback checks queAdapter and numadapter for null.
        queAdapter = new StartExerQue2Adapter(getChildFragmentManager(), quizList, isRecovery(), examType);
        viewPager.setAdapter(queAdapter);
        viewPager.setOnPageChangeListener(this);
        initSlidingUoPanel();
        // numadapter is created here; until then setProgressNum does nothing.
        initNumList();
    }

    private ImageView iv_yejiancheck, iv_rijiancheck;

    private LinearLayout linear_moshibg;
    private TextView tv_moshi, tv_textsize, tv_yejian, tv_rijian, tv_cancle;
    private RadioButton rb_smalltxt, rb_middletxt, rb_bigtxt;

    public void changeTheme() {
        // A null setting is treated as empty, and empty means "leave as is". Any non-empty theme
        // other than "day" selects NIGHT; "night", for example, shows the night check mark.
        String themeMode = SharePreUtils.getUtils().getStringCache("theme");
        String size = SharePreUtils.getUtils().getStringCache("size");
        if (themeMode == null) {
            themeMode = "";
        }
        if (size == null) {
            size = "";
        }
        if (!themeMode.equals("")) {
            iv_rijiancheck.setVisibility(themeMode.equals("day") ? View.VISIBLE : View.GONE);
            iv_yejiancheck.setVisibility(themeMode.equals("day") ? View.GONE : View.VISIBLE);
            ThemeManager.setThemeMode(themeMode.equals("day") ? ThemeManager.ThemeMode.DAY : ThemeManager.ThemeMode.NIGHT);
            initTheme();
        }
        // For an unknown non-empty size, setModel changes nothing, but the size event is still
        // posted.
        if (!size.equals("")) {
            setModel(size);
            changeSize();
        }

    }


    public void initTheme() {
        // Each colour is resolved through ThemeManager for the current mode, so this must run
        // after setThemeMode.
        tv_moshi.setTextColor(getResources().getColor(ThemeManager.getCurrentThemeRes(getContext(), R.color.c33)));
        tv_textsize.setTextColor(getResources().getColor(ThemeManager.getCurrentThemeRes(getContext(), R.color.c33)));
        linear_moshibg.setBackgroundColor(getResources().getColor(ThemeManager.getCurrentThemeRes(getContext(), R.color.white)));
        tv_cancle.setBackgroundColor(getResources().getColor(ThemeManager.getCurrentThemeRes(getContext(), R.color.white)));
        tv_cancle.setTextColor(getResources().getColor(ThemeManager.getCurrentThemeRes(getContext(), R.color.c33)));
        tv_yejian.setTextColor(getResources().getColor(ThemeManager.getCurrentThemeRes(getContext(), R.color.c33)));
        tv_rijian.setTextColor(getResources().getColor(ThemeManager.getCurrentThemeRes(getContext(), R.color.c33)));
        String size = SharePreUtils.getUtils().getStringCache("size");
        // Small is highlighted unless the size is middle or big, including when no size is stored.
        // For size "middle": small gets c4e, middle gets c1d, big gets c4e.
        rb_smalltxt.setTextColor(getResources().getColor(ThemeManager.getCurrentThemeRes(getContext(), "middle".equals(size) || "big".equals(size) ? R.color.c4e : R.color.c1d)));
        rb_middletxt.setTextColor(getResources().getColor(ThemeManager.getCurrentThemeRes(getContext(), "middle".equals(size) ? R.color.c1d : R.color.c4e)));
        rb_bigtxt.setTextColor(getResources().getColor(ThemeManager.getCurrentThemeRes(getContext(), "big".equals(size) ? R.color.c1d : R.color.c4e)));
        linear_title.setBackgroundColor(getResources().getColor(ThemeManager.getCurrentThemeRes(getContext(), R.color.theme)));
        gridView.setBackgroundColor(getResources().getColor(ThemeManager.getCurrentThemeRes(getContext(), R.color.wihte)));
        // These null checks keep the method usable when the bound views are not present.
        if (progressnum != null) {
            progressnum.setTextColor(getResources().getColor(ThemeManager.getCurrentThemeRes(getContext(), R.color.c33)));
        }
        if (wrongnum != null) {
            wrongnum.setTextColor(getResources().getColor(ThemeManager.getCurrentThemeRes(getContext(), R.color.c66)));
        }
        if (tv_collect != null) {
            tv_collect.setTextColor(getResources().getColor(ThemeManager.getCurrentThemeRes(getContext(), R.color.c66)));
        }
        if (linear_bottom != null) {
            linear_bottom.setBackgroundColor(getResources().getColor(ThemeManager.getCurrentThemeRes(getContext(), R.color.wihte)));
        }
    }

    @Override
    public void onThemeChanged() {
        // Re-colours this fragment, then rebinds every grid item so the number cells pick up the
        // new theme as well.
        initTheme();
        if (null != numadapter) {
            numadapter.notifyDataSetChanged();
        }
    }

    public void txtColor(TextView tv) {
        // Uses fixed colour strings rather than theme resources: all three buttons are reset to
        // one colour, then the chosen one gets another.
        rb_smalltxt.setTextColor(Color.parseColor("#4e4e4e"));
        rb_middletxt.setTextColor(Color.parseColor("#4e4e4e"));
        rb_bigtxt.setTextColor(Color.parseColor("#4e4e4e"));
        tv.setTextColor(Color.parseColor("#1dacf9"));
    }

    public void setModel(String model) {
        // Any value other than small, middle or big leaves both the button colours and the text
        // size unchanged.
        if (model.equals("small")) {
            txtColor(rb_smalltxt);
            TextSizeManager.setThemeMode(TextSizeManager.ThemeMode.SMALL);
        } else if (model.equals("middle")) {
            txtColor(rb_middletxt);
            TextSizeManager.setThemeMode(TextSizeManager.ThemeMode.MIDDLE);
        } else if (model.equals("big")) {
            txtColor(rb_bigtxt);
            TextSizeManager.setThemeMode(TextSizeManager.ThemeMode.BIG);
        }

    }

    @Override
    public void onResult(int type, Object... objs) {
        super.onResult(type, objs);
        // Stops when the payload is null, the fragment is detached or the pager is gone, so no
        // late result touches a dead view.
        if (objs[0] == null) {
            return;
        }
        if (!isAdded()) {
            return;
        }
        if (viewPager == null) {
            return;
        }
        switch (type) {

            // Type 24 appends to the current list; the listed types below replace it. Any other
            // type keeps the list as it is, but the list is still refreshed.
            case 24:
                if (quizList != null) {
                    quizList.addAll((List<Quiz>) objs[0]);
                }
                break;
            case 15:
            case 17:
            case 19:
            case 21:
            case 32:
            case 34:
            case 300:
                quizList = (List<Quiz>) objs[0];
                break;

        }
        if (quizList == null) {
            return;
        }

        // Only indices 0 to 9 show the skill section; a 25-question list gets 10 visible.
        for (int i = 0; i < quizList.size(); i++) {
            quizList.get(i).setSkillVis(false);
            if (i < 10)
                quizList.get(i).setSkillVis(true);
        }

        // The adapters get the data first, then the counts are recomputed. checkPagerPosition
        // comes after that because it moves the pager within the new data, and the dialog closes
        // last.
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
                checkPagerPosition();
                dismissDialog();
            }
        });
    }

    public void shezhi(View v) {
        if (popupWindow != null) {
            // Shows the settings popup at the bottom of the window that holds rt_exam.
            popupWindow.showAtLocation(rt_exam, Gravity.BOTTOM, 0, 0);
        }
    }

    public void buttonClick(View v) {
        if (StartExcerZhangJieBeiTiAllActivity.getWeak() == null) {
            return;
        }

        // The current page must index into quizList, or nothing is changed.
        if (quizList == null || quizList.size() <= StartExcerZhangJieBeiTiAllActivity.getWeak().currentpage) {
            return;
        }

        switch (v.getId()) {


            case R.id.exercise_colect:
                // The selected state of the button decides the direction. If it is selected, the
                // flag is set to 0 and the button is deselected; otherwise the flag is set to 1.
                // Either way the quiz is then saved.
                if (isRecovery()) {
                    boolean isSelect = exercise_colect.isSelected();
                    if (isSelect) {
                        // 取消收藏
                        quizList.get(StartExcerZhangJieBeiTiAllActivity.getWeak().currentpage).setCollectrec(0);
                        UIUtils.showToastSafe("已取消收藏！");
                    } else {
                        quizList.get(StartExcerZhangJieBeiTiAllActivity.getWeak().currentpage).setCollectrec(1);
                        UIUtils.showToastSafe("收藏成功！");
                    }
                    exercise_colect.setSelected(!isSelect);
                    saveQuiz(quizList.get(StartExcerZhangJieBeiTiAllActivity.getWeak().currentpage));
                } else {
                    boolean isSelect = exercise_colect.isSelected();
                    if (isSelect) {
                        // 取消收藏
                        quizList.get(StartExcerZhangJieBeiTiAllActivity.getWeak().currentpage).setCollect(0);
                        UIUtils.showToastSafe("已取消收藏！");
                    } else {
                        quizList.get(StartExcerZhangJieBeiTiAllActivity.getWeak().currentpage).setCollect(1);
                        UIUtils.showToastSafe("收藏成功！");
                    }
                    exercise_colect.setSelected(!isSelect);
                    saveQuiz(quizList.get(StartExcerZhangJieBeiTiAllActivity.getWeak().currentpage));
                }
                break;
        }
    }

    /**
     * Stays true until the first page event, which sets up lastFragment and currentFragment.
     */
    private boolean isFirst = true;

    public void gotoResult(boolean right, int postion, String selection, String countPercentage) {
        // postion must be a valid index into a non-null quizList.
        Quiz quiz = quizList.get(postion);
        // The percentage is kept only when one is given, while the selection is always
        // overwritten.
        if (countPercentage != null) {
            quiz.setPer(countPercentage);
        }
        quiz.setSelection(selection);

        if (!right) {
            // 记录错误
            errorList.add(quiz);

            if (isRecovery()) {
                quiz.setIserrorrec(1);
            } else {
                quiz.setIserror(1);
            }
        }

        //记录做题次数
        setResult(quiz, right);
        // Redraws the number cell for this question so it reflects the new answer.
        if (numadapter != null) {
            numadapter.notifyCurPosition(postion);
        }

        //刷新做对/做错数目
        setCorecctWrong();
        // 跳转到下一页
        if (queAdapter != null && right && (postion != queAdapter.getCount() - 1)) {
            handler.postDelayed(runnable, 500);
        }

        // 保存结果
        saveQuiz(quiz);
    }

    /**
     * 累加试题做对/做错次数
     *
     * @param quiz
     * @param right
     */
    public void setResult(Quiz quiz, boolean right) {
        // The recovery and normal counters are kept apart, and each answer adds exactly 1 to one
        // of them.
        if (isRecovery()) {
            if (right) {
                quiz.setCorrectcountrec(quiz.getCorrectcountrec() + 1);
            } else {
                quiz.setErrorcountrec(quiz.getErrorcountrec() + 1);
            }
        } else {
            if (right) {
                quiz.setCorrectcount(quiz.getCorrectcount() + 1);
            } else {
                quiz.setErrorcount(quiz.getErrorcount() + 1);
            }
        }
    }

    /**
     * 刷新做对/做错数量
     */
    private void setCorecctWrong() {
        if (quizList == null) {
            return;
        }
        correct = 0;
        wrong = 0;
        // A quiz with any correct answer counts as correct even if it also has errors; errors
        // count only when it was never correct. Correct 1 and error 3 counts as correct, and
        // unanswered quizzes count as neither.
        if (isRecovery()) {
            for (Quiz quiz : quizList) {
                if (quiz.getCorrectcountrec() != 0) {
                    correct += 1;
                } else if (quiz.getErrorcountrec() != 0) {
                    wrong += 1;
                }
            }
            cprrectnum.setText(correct + "");
            wrongnum.setText(wrong + "");
        } else {
            for (Quiz quiz : quizList) {
                if (quiz.getCorrectcount() != 0) {
                    correct += 1;
                } else if (quiz.getErrorcount() != 0) {
                    wrong += 1;
                }
            }
            cprrectnum.setText(correct + "");
            wrongnum.setText(wrong + "");
        }
        total = correct + wrong;
    }

    /**
     * Tracks the page being left so its speech can be stopped when the page changes.
     */
    private DoExerciseFragment2 lastFragment, currentFragment;

    @Override
    public void onPageSelected(int position) {
        if (queAdapter != null) {
            // On the first event both references point to the selected page.
            if (isFirst) {
                isFirst = false;
                lastFragment = ((DoExerciseFragment2) queAdapter.getItem(position));
                currentFragment = ((DoExerciseFragment2) queAdapter.getItem(position));
            }
            lastFragment = currentFragment;
            currentFragment = ((DoExerciseFragment2) queAdapter.getItem(position));
            lastFragment.stopSpeak();
        }
        // currentpage must be updated before setProgressNum, which reads it.
        if (StartExcerZhangJieBeiTiAllActivity.getWeak() != null) {
            StartExcerZhangJieBeiTiAllActivity.getWeak().currentpage = position;
        }
        setProgressNum();

        setCollectState(position);

        if (numadapter != null) {
            numadapter.notifyCurPosition(position);
        }

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (isFirst && queAdapter != null) {
            Log.e("onpagescrolledfirst", isFirst + "");
            isFirst = false;
            currentFragment = (DoExerciseFragment2) queAdapter.getItem(position);
            lastFragment = (DoExerciseFragment2) queAdapter.getItem(position);
        }
        handler.removeCallbacks(runnable);
    }

    public void toNotic() {
        if (queAdapter != null) {
            queAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    private void setCollectState(int position) {
        // Throws for a position outside the list; onPagerPosition catches that.
        Quiz quiz = quizList.get(position);
        if (isRecovery()) {
            exercise_colect.setSelected(quiz.getCollectrec() == 1);
        } else {
            exercise_colect.setSelected(quiz.getCollect() == 1);
        }
    }

    public void setProgressNum() {
        if (numadapter != null) {
            // Shows the 1-based page over the total, capped at the total. currentpage 4 of 50
            // gives "5/50", currentpage 55 gives "50/50", and an empty grid gives "0/0".
            if (numadapter.getItemCount() == 0) {
                progressnum.setText("0/0");
                return;
            }
            if (StartExcerZhangJieBeiTiAllActivity.getWeak() != null) {

                if (StartExcerZhangJieBeiTiAllActivity.getWeak().currentpage + 1 > numadapter.getItemCount()) {
                    progressnum.setText(numadapter.getItemCount() + "/" + numadapter.getItemCount());
                } else {
                    progressnum.setText((StartExcerZhangJieBeiTiAllActivity.getWeak().currentpage + 1) + "/" + numadapter.getItemCount());
                }

            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops every pending advance and message, so none of them runs against the released
        // views.
        handler.removeCallbacksAndMessages(null);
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

        // In recovery mode the page is always saved; otherwise only when examType is not 0. For
        // examType 1, type 15 and chapter 7 the key is "1page157".
        if (StartExcerZhangJieBeiTiAllActivity.getWeak() != null) {
            if (isRecovery()) {
                SharePreUtils.getUtils().putIntCache(examType + "recovery" + type + chapter, StartExcerZhangJieBeiTiAllActivity.getWeak().currentpage);
            } else {
                if (examType != 0)
                    SharePreUtils.getUtils().putIntCache(examType + "page" + type + chapter, StartExcerZhangJieBeiTiAllActivity.getWeak().currentpage);
            }
        }
    }

    /**
     * <p>方法描述：初始化题号数字列表</p>
     */
    private void initNumList() {
        // Lays out the numbers six per row. Tapping one goes through onPagerPosition, which also
        // collapses the panel.
        GridLayoutManager manager = new GridLayoutManager(getContext(), 6);
        numadapter = new StartExerNumAdapter(getContext(), quizList, type, isRecovery());
        numadapter.setOnTopicClickListener(new StartExerNumAdapter.OnTopicClickListener() {
            @Override
            public void onPosition(int position) {
                onPagerPosition(position);
            }
        });
        gridView.setLayoutManager(manager);
        gridView.setAdapter(numadapter);
        int space = getResources().getDimensionPixelSize(R.dimen.x30);
        SpaceItemDecoration decorationEdu = new SpaceItemDecoration(space);
        gridView.addItemDecoration(decorationEdu);
    }

    private void checkPagerPosition() {
        // The saved page is read with the same key that onDestroyView writes.
        int p = 0;
        if (isRecovery()) {
            p = SharePreUtils.getUtils().getIntCache(examType + "recovery" + type + chapter);
        } else {
            p = SharePreUtils.getUtils().getIntCache(examType + "page" + type + chapter);
        }
        if (StartExcerZhangJieBeiTiAllActivity.getWeak() != null) {
            // The saved page is restored unless examType is 0 or it points at the last question,
            // in which case the session restarts at 0. With 20 quizzes, a saved 19 gives 0 and a
            // saved 5 gives 5.
            if (examType != 0 && p != quizList.size() - 1) {
                StartExcerZhangJieBeiTiAllActivity.getWeak().currentpage = p;
            } else {
                StartExcerZhangJieBeiTiAllActivity.getWeak().currentpage = 0;
            }
            onPagerPosition(StartExcerZhangJieBeiTiAllActivity.getWeak().currentpage);
        }
    }

    /**
     * Posted 500 ms after a correct answer; it sends message 1, which moves to the next page.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            handler.sendEmptyMessage(1);
        }
    };

    /**
     * 页面跳转
     *
     * @param postion
     */
    private void onPagerPosition(int postion) {
        // Exceptions are swallowed here, for example from an out-of-range position in
        // setCollectState, and the progress text is updated anyway.
        try {
            // The jump is made without animation. When the page really changes, ViewPager calls
            // onPageSelected, which stores the new currentpage.
            viewPager.setCurrentItem(postion, false);
            setCollectState(postion);
            if (sliding_layout != null) {
                if (sliding_layout.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED || sliding_layout.getPanelState() == SlidingUpPanelLayout.PanelState.ANCHORED) {
                    sliding_layout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
                }
            }
        } catch (Exception e) {

        }
        setProgressNum();
    }

    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Removes any still-queued runnable, so a message and the runnable cannot both advance
            // the page.
            handler.removeCallbacks(runnable);

            switch (msg.what) {
                case 1:
                    if (StartExcerZhangJieBeiTiAllActivity.getWeak() != null) {
                        // Message 1 moves one page past the activity's current page; message 2
                        // reloads the current page and closes the dialog.
                        onPagerPosition(StartExcerZhangJieBeiTiAllActivity.getWeak().currentpage + 1);
                    }
                    break;
                case 2:
                    if (StartExcerZhangJieBeiTiAllActivity.getWeak() != null) {
                        onPagerPosition(StartExcerZhangJieBeiTiAllActivity.getWeak().currentpage);
                    }
                    dismissDialog();
                    break;
            }

            return false;
        }
    });

    private void initSlidingUoPanel() {
        // Tapping the faded area outside the panel collapses it.
        sliding_layout.setFadeOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sliding_layout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
            }
        });
    }

    @Override
    public void onClick(View view) {

    }

    public Quiz getQuiz(int position) {
        // Returns null for a position past the end, and also once onDestroyView has cleared the
        // list.
        if (quizList != null && quizList.size() > position) {
            Quiz quiz = quizList.get(position);
            quiz.setSkillVis(false);
            // Type 19 shows the skill section on every question; other types show it only on the
            // first 10.
            if (type == 19) {
                quiz.setSkillVis(true);
            } else if (position < 10) {
                quiz.setSkillVis(true);
            }

            if (isRecovery()) {
                if (!quiz.isRecovery()) {
                    quiz.setRecovery(true);
                }
            }

            // Types 16 and 17 mark the quiz for error collection.
            if (type == 16 || type == 17) {
                quiz.setErrorCollect(true);
            }

            return quiz;
        }
        return null;
    }


    public void chanTheme() {
        // Both this method and changeSize only post a message; the actual updates happen in
        // whatever handles these EventBus posts.
        EventBus.getDefault().post(new EvenBusMess("theme"));
    }

    public void changeSize() {
        EventBus.getDefault().post(new EvenBusMess("size"));
    }

    @Override
    public void onSizeChanged() {
        changeSize();
    }
}
