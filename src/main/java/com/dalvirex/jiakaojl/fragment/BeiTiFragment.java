/*
 * Shows a chapter's questions in recite mode: a ViewPager of per-question pages, a six-column
 * numbered grid in a sliding-up panel, running correct and wrong counts, a progress label, a
 * collect toggle, and a settings popup for day/night theme and text size. initView builds the
 * popup and registers for theme and size changes. initData then reads examType and chapter from
 * the hosting activity, requests the chapter's questions, wires the popup and creates both
 * adapters. Questions arrive through onResult into setData, which appends them to quizList and
 * refreshes the adapters, counters and current page. The current page index lives on the activity
 * as currentpage; it is read and written here and saved to preferences in onDestroyView.
 */
package com.dalvirex.jiakaojl.fragment;

import android.graphics.Color;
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

import butterknife.Bind;
import butterknife.OnClick;

import com.dalvirex.baseproject.utils.PopoupUtils;
import com.dalvirex.baseproject.utils.SharePreUtils;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.activity.browse.BrowseNumAdapter;
import com.dalvirex.jiakaojl.activity.browse.BrowseQueAdapter1;
import com.dalvirex.jiakaojl.activity.excercise.StartExcerZhangJieBeiTiActivity;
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

public class BeiTiFragment extends JKExerciseFragment implements ViewPager.OnPageChangeListener, View.OnClickListener, ThemeManager.OnThemeChangeListener, TextSizeManager.OnSizeChangeListener {
    @Bind(R.id.sliding_layout)
    SlidingUpPanelLayout sliding_layout;
    @Bind(R.id.exercise_pager)
    ViewPager viewPager;
    @Bind(R.id.list)
    RecyclerView gridView;
    @Bind(R.id.exer_wrongnum)//错
    TextView wrongnum;
    @Bind(R.id.exer_correctnum)//对
    TextView correctnum;
    @Bind(R.id.exer_progress)//进度
    TextView progressnum;
    @Bind(R.id.exercise_colect)//是否收藏
    LinearLayout exercise_colect;
    @Bind(R.id.rt_exam)
    RelativeLayout rt_exam;//模拟考试
    @Bind(R.id.tv_collect)
    TextView tv_collect;
    @Bind(R.id.linear_bottom)
    LinearLayout linear_bottom;//底部背景更改
    @Bind(R.id.linear_title)
    LinearLayout linear_title;//标题背景更改
    @Bind(R.id.bg_timu)
    ImageView bg_timu;
    @Bind(R.id.title_comtext)
    TextView title_comtext;


    /**
     * Backs the numbered grid. It is created in initList and given the same quizList as
     * queAdapter.
     */
    BrowseNumAdapter numadapter;
    BrowseQueAdapter1 queAdapter;
    /**
     * Shared list handed to both adapters. onDestroyView sets it to null, and after that setData,
     * setCorecctWrong and setCollectState return early.
     */
    List<Quiz> quizList = new ArrayList<>();

    /**
     * Passed unchanged to BrowseQueAdapter1; nothing in this class sets it to true.
     */
    boolean exam = false;

    /**
     * Pages on either side of a swipe. onPageSelected moves currentFragment into lastFragment
     * before replacing it, then calls stopSpeak on the page being left.
     */
    private DoBrowseFragment1 currentFragment;
    private DoBrowseFragment1 lastFragment;
    int type;
    /**
     * getQuiz marks the first ten questions with setSkillVis(true) only while this is 1.
     */
    int recite=1;
    /**
     * Default used when the activity reference is null in initData; otherwise it is replaced by
     * the activity's examType.
     */
    private int examType = 1;
    /**
     * Stays null if the activity reference is null in initData. It is then passed as-is to
     * getChapterQuiz and joined into the save key as "null".
     */
    Long chapter;

    @OnClick(R.id.bg_timu)
    public void timuClick(View view) {
        // Hides the overlay and stores 100 under "bg_timu", so chagergeFirst keeps it hidden on
        // later views.
        bg_timu.setVisibility(View.GONE);
        SharePreUtils.getUtils().putIntCache("bg_timu", 100);
    }

    public void chagergeFirst() {
        // Any stored value other than 100, including an unset one, leaves the overlay visible.
        int intCache = SharePreUtils.getUtils().getIntCache("bg_timu");
        bg_timu.setVisibility(intCache == 100 ? View.GONE : View.VISIBLE);
    }

    public boolean isRecovery() {
        return recovery;
    }

    /**
     * When true, getQuiz sets the recovery flag on each quiz it returns, and the value also
     * becomes part of the preference key saved in onDestroyView.
     */
    public boolean recovery;


    @Override
    public void onHiddenChanged(boolean hidden) {
        // Whenever visibility toggles, this re-applies the activity's currentpage, so the pager
        // shows the page the activity records.
        super.onHiddenChanged(hidden);
        if (null != StartExcerZhangJieBeiTiActivity.getWeak()) {
            onPagerPosition(StartExcerZhangJieBeiTiActivity.getWeak().currentpage);
        }
    }

    @Override
    public void initView(View view) {
        chagergeFirst();
        title_comtext.setText("设置");
        // The popup must exist before initData, which reads its content view and looks up the
        // setting controls inside it.
        popupWindow = PopoupUtils.initPop(getActivity(), R.layout.popup_moshi, 0, 0);

        // Registered here and unregistered in onDestroyView. The callbacks are onThemeChanged and
        // onSizeChanged.
        ThemeManager.registerThemeChangeListener(this);
        TextSizeManager.registerThemeChangeListener(this);//字号改变
    }


    //更改了主题

    public void changeTheme() {
        // Restores the saved settings. Null values become empty strings, so a missing setting is
        // skipped.
        String theme = SharePreUtils.getUtils().getStringCache("theme");
        String size = SharePreUtils.getUtils().getStringCache("size");

        theme = theme == null ? "" : theme;
        size = size == null ? "" : size;

        if (!theme.equals("")) {
            // Any non-empty value other than "day" is treated as night. For example, "night" shows
            // the night checkmark and sets NIGHT mode.
            iv_rijiancheck.setVisibility(theme.equals("day") ? View.VISIBLE : View.GONE);
            iv_yejiancheck.setVisibility(theme.equals("day") ? View.GONE : View.VISIBLE);
            ThemeManager.setThemeMode(theme.equals("day") ? ThemeManager.ThemeMode.DAY : ThemeManager.ThemeMode.NIGHT);
            initTheme();
        }

        if (!size.equals("")) {
            // setModel highlights the saved size button and sets the TextSizeManager mode;
            // changeSize then posts a "size" event.
            setModel(size);
            changeSize();
        }
    }

    public void txtColor(TextView tv_txt) {
        // Resets all three size buttons to gray before highlighting the given one, so only that
        // one stands out.
        rb_smalltxt.setTextColor(Color.parseColor("#4e4e4e"));
        rb_middletxt.setTextColor(Color.parseColor("#4e4e4e"));
        rb_bigtxt.setTextColor(Color.parseColor("#4e4e4e"));

        tv_txt.setTextColor(Color.parseColor("#1dacf9"));
    }

    public void setModel(String size) {
        // A string other than small, middle or big changes neither the buttons nor the
        // TextSizeManager mode.
        if (size.equals("small")) {
            txtColor(rb_smalltxt);
            TextSizeManager.setThemeMode(TextSizeManager.ThemeMode.SMALL);
        } else if (size.equals("middle")) {
            txtColor(rb_middletxt);
            TextSizeManager.setThemeMode(TextSizeManager.ThemeMode.MIDDLE);
        } else if (size.equals("big")) {
            txtColor(rb_bigtxt);
            TextSizeManager.setThemeMode(TextSizeManager.ThemeMode.BIG);
        }


    }

    @OnClick(R.id.title_commit)
    public void shezhi(View view) {
        // Shows the popup at the bottom of the window, using rt_exam as the anchor view.
        if (null != popupWindow)
            popupWindow.showAtLocation(rt_exam, Gravity.BOTTOM, 0, 0);
    }


    @Override
    public void initData(View view) {
        // Values come from the hosting activity through its weak reference. When the reference is
        // null, the defaults stay: examType 1 and chapter null.
        if (StartExcerZhangJieBeiTiActivity.getWeak() != null) {
            examType = StartExcerZhangJieBeiTiActivity.getWeak().examType;
            chapter = StartExcerZhangJieBeiTiActivity.getWeak().chapter;
        }
        setExamType(examType);
        if (quizList == null) {
            quizList = new ArrayList<>();
        }
        // 14 is one of the result codes that onResult routes into setData.
        getChapterQuiz(14, chapter);
        // The pager reports page changes to this fragment, which keeps the activity's currentpage,
        // the progress label and the collect state in step.
        viewPager.setOnPageChangeListener(this);//viewPager滑动监听

        // Needs the popupWindow that initView created.
        View inflate = popupWindow.getContentView();
        inflate.findViewById(R.id.linear_rijian).setOnClickListener(this);//日间
        inflate.findViewById(R.id.linear_yejian).setOnClickListener(this);//夜间
        inflate.findViewById(R.id.rb_smalltxt).setOnClickListener(this);//小
        inflate.findViewById(R.id.rb_middletxt).setOnClickListener(this);//中
        inflate.findViewById(R.id.rb_bigtxt).setOnClickListener(this);//大
        inflate.findViewById(R.id.tv_cancle).setOnClickListener(this);//取消
        inflate.findViewById(R.id.view_outside).setOnClickListener(this);

        // These lookups must finish before changeTheme and initTheme run, since both set
        // visibility or colors on these views.
        iv_yejiancheck = (ImageView) inflate.findViewById(R.id.iv_yejiancheck);
        iv_rijiancheck = (ImageView) inflate.findViewById(R.id.iv_rijiancheck);
        linear_moshibg = (LinearLayout) inflate.findViewById(R.id.linear_moshibg);
        tv_moshi = (TextView) inflate.findViewById(R.id.tv_moshi);
        tv_textsize = (TextView) inflate.findViewById(R.id.tv_textsize);
        tv_yejian = (TextView) inflate.findViewById(R.id.tv_yejian);
        tv_rijian = (TextView) inflate.findViewById(R.id.tv_rijian);
        rb_smalltxt = (RadioButton) inflate.findViewById(R.id.rb_smalltxt);
        rb_middletxt = (RadioButton) inflate.findViewById(R.id.rb_middletxt);
        rb_bigtxt = (RadioButton) inflate.findViewById(R.id.rb_bigtxt);
        tv_cancle = (TextView) inflate.findViewById(R.id.tv_cancle);

        changeTheme();

        // The adapter receives the same list object that setData later appends to and passes back
        // through queAdapter.setData.
        queAdapter = new BrowseQueAdapter1(getChildFragmentManager(), quizList, exam, examType);
        viewPager.setAdapter(queAdapter);

        initSlidingUoPanel();
        initList();
    }

    LinearLayout linear_moshibg;
    TextView tv_cancle, tv_moshi, tv_textsize, tv_yejian, tv_rijian;
    RadioButton rb_smalltxt, rb_middletxt, rb_bigtxt;//字号
    ImageView iv_yejiancheck, iv_rijiancheck;

    public void setData(List<Quiz> quiz) {
        // quizList is null only after onDestroyView, so results that arrive later are dropped.
        if (quizList == null)
            return;
        // New questions are appended rather than swapped in. A null or empty batch leaves the list
        // as it is but still triggers the refresh below.
        if (quiz != null && quiz.size() > 0) {
            quizList.addAll(quiz);
        }
        // Re-flags the whole list so that only indices 0 to 9 show the skill hint. With 25
        // questions, items 0–9 get true and items 10–24 get false.
        for (int i = 0; i < quizList.size(); i++) {
            quizList.get(i).setSkillVis(false);
            if (i < 10) {
                quizList.get(i).setSkillVis(true);
            }
        }
        // The refresh runs in a callback handed to ResUtils with viewPager. It pushes the list
        // into both adapters, restores the activity's page, updates progress, collect state and
        // counters, then calls dismissDialog.
        ResUtils.get().postRunnable(viewPager, new ResUtils.Callback() {
            @Override
            public void onCallback(Object o) {
                if (queAdapter != null)
                    queAdapter.setData(quizList);
                if (null != numadapter) {
                    numadapter.setData(quizList);
                }
                if (StartExcerZhangJieBeiTiActivity.getWeak() != null) {
                    onPagerPosition(StartExcerZhangJieBeiTiActivity.getWeak().currentpage);
                }

                setProgressNum();//进度切换
                if (StartExcerZhangJieBeiTiActivity.getWeak() != null) {
                    setCollectState(StartExcerZhangJieBeiTiActivity.getWeak().currentpage);//设置收藏状态
                }
                setCorecctWrong();//设置对错结果
                dismissDialog();
            }
        });
    }

    private void onPagerPosition(int position) {
        try {
            // Jumps to the page without animation. If the panel is expanded or anchored, it is
            // then collapsed. Any exception from these calls is caught and ignored.
            viewPager.setCurrentItem(position, false);
            if (sliding_layout != null && (sliding_layout.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED || sliding_layout.getPanelState() == SlidingUpPanelLayout.PanelState.ANCHORED)) {
                sliding_layout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
            }
        } catch (Exception e) {
        }
    }

    public void toNotic() {
        if (null != queAdapter) {
            queAdapter.notifyDataSetChanged();
        }
    }


    @Override
    public void onResult(int resultCode, Object... obj) {
        // Each listed code carries a List<Quiz> in obj[0]; any other code is handled only by the
        // superclass.
        super.onResult(resultCode, obj);
        switch (resultCode) {
            case 14:
            case 15:
            case 19:
            case 21:
            case 32:
            case 34:
                setData((List<Quiz>) obj[0]);
                break;
        }
    }

    private void setCorecctWrong() {
        if (quizList == null)
            return;
        // Counts are rebuilt from zero on each call. An examstate of 1 counts as correct, 2 counts
        // as wrong, and any other value counts toward neither. For example, states [1, 2, 0, 1]
        // give 2 correct and 1 wrong.
        correct = 0;
        wrong = 0;
        for (Quiz quiz : quizList) {
            //（1:正确，2:错误）
            switch (quiz.getExamstate()) {
                case 1:
                    correct++;
                    break;
                case 2:
                    wrong++;
                    break;
            }
        }
        correctnum.setText(correct + "");
        wrongnum.setText(wrong + "");
    }

    int correct = 0;//正确
    int wrong = 0;//错误


    //点击事件
    @OnClick(R.id.exercise_colect)
    public void buttonClick(View view) {
        switch (view.getId()) {
            case R.id.exercise_colect://是否收藏
                if (null != StartExcerZhangJieBeiTiActivity.getWeak()) {
                    // Ignores the click when the list is gone or currentpage is past its end, for
                    // example currentpage 5 with 5 questions.
                    if (quizList == null || quizList.size() <= StartExcerZhangJieBeiTiActivity.getWeak().currentpage)
                        return;
                    // The selected state mirrors the current question's collect value (1
                    // collected, 0 not), as set by setCollectState. A click flips both values and
                    // then saves the quiz.
                    boolean selected = exercise_colect.isSelected();
                    if (selected) {
                        quizList.get(StartExcerZhangJieBeiTiActivity.getWeak().currentpage).setCollect(0);
                        UIUtils.showToastSafe("已取消收藏！");
                    } else {
                        quizList.get(StartExcerZhangJieBeiTiActivity.getWeak().currentpage).setCollect(1);
                        UIUtils.showToastSafe("收藏成功！");
                    }
                    exercise_colect.setSelected(!selected);
                    //保存收藏状态
                    saveQuiz(quizList.get(StartExcerZhangJieBeiTiActivity.getWeak().currentpage));
                }
                break;
        }
    }

    /**
     * Makes sure both page fragments are assigned on the first scroll or selection event, so
     * lastFragment is non-null when onPageSelected calls stopSpeak.
     */
    private boolean isFirst = true;

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (isFirst && null != queAdapter) {
            isFirst = false;
            currentFragment = (DoBrowseFragment1) queAdapter.getItem(position);
            lastFragment = (DoBrowseFragment1) queAdapter.getItem(position);
        }
    }

    @Override
    public void onPageSelected(int position) {
        // The activity's currentpage is updated here; setProgressNum and the collect button read
        // it.
        if (null != queAdapter) {
            if (isFirst) {
                isFirst = false;
                lastFragment = (DoBrowseFragment1) queAdapter.getItem(position);
                currentFragment = (DoBrowseFragment1) queAdapter.getItem(position);
            }
            if (null != StartExcerZhangJieBeiTiActivity.getWeak()) {
                StartExcerZhangJieBeiTiActivity.getWeak().currentpage = position;
            }
            // Order matters: the old current page becomes lastFragment before currentFragment is
            // replaced, and only then is the old page told to stop speaking.
            lastFragment = currentFragment;
            currentFragment = (DoBrowseFragment1) queAdapter.getItem(position);
            lastFragment.stopSpeak();
        }
        setProgressNum();//进度切换
        setCollectState(position);//设置收藏状态
        if (null != numadapter) {
            // Tells the grid which number to mark as current.
            numadapter.notifyCurPosition(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    //更新收藏状态
    private void setCollectState(int position) {
        // An out-of-range position, such as -1 or one equal to the list size, leaves the collect
        // button unchanged.
        if (quizList == null || position < 0 || position >= quizList.size())
            return;
        //设置显示
        Quiz quiz = quizList.get(position);
        exercise_colect.setSelected(quiz.getCollect() == 1);
    }


    /**
     * 初始化列表
     */
    private void initList() {
        //RecycleView 的 Grid布局
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 6);
        // Shows six numbers per row. Tapping one jumps the pager through onPagerPosition, which
        // also collapses the panel.
        numadapter = new BrowseNumAdapter(getContext(), quizList);
        numadapter.setOnTopicClickListener(new BrowseNumAdapter.OnTopicClickListener() {
            @Override
            public void onClick(BrowseNumAdapter.TopicViewHolder holder, int position) {
                onPagerPosition(position);
            }
        });
        gridView.setLayoutManager(manager);
        gridView.setAdapter(numadapter);
        // The gap between grid cells comes from the x30 dimension resource.
        int space = getResources().getDimensionPixelSize(R.dimen.x30);
        SpaceItemDecoration itemDecoration = new SpaceItemDecoration(space);
        gridView.addItemDecoration(itemDecoration);
    }

    private void initSlidingUoPanel() {
        // Tapping the faded area beside the open panel collapses it.
        sliding_layout.setFadeOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sliding_layout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
            }
        });
    }

    //设置进度
    public void setProgressNum() {
        if (null != numadapter) {
            // With an empty grid, the label reads 0/0.
            if (numadapter.getItemCount() == 0) {
                progressnum.setText("0/0");
                return;
            }
            if (StartExcerZhangJieBeiTiActivity.getWeak() != null) {
                // The shown position is currentpage + 1, capped at the item count. With 30 items,
                // page 4 gives 5/30 and page 35 gives 30/30. No text is set when the activity
                // reference is null.
                if (StartExcerZhangJieBeiTiActivity.getWeak().currentpage + 1 > numadapter.getItemCount()) {
                    progressnum.setText(numadapter.getItemCount() + "/" + numadapter.getItemCount());
                } else {
                    progressnum.setText((StartExcerZhangJieBeiTiActivity.getWeak().currentpage + 1) + "/" + numadapter.getItemCount());
                }
            }
        }
    }

    public Quiz getQuiz(int position) {
        // Re-derives the skill hint on each call: true only for positions 0–9 while recite is 1.
        // This method only ever turns the recovery flag on, never off.
        Quiz quiz = quizList.get(position);
        quiz.setSkillVis(false);
        if (position < 10 && this.recite == 1) {
            quiz.setSkillVis(true);
        }
        if (isRecovery()) {
            if (!quiz.isRecovery())
            quiz.setRecovery(true);
        }

        return quiz;
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_start_excer2;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the list makes any later setData call return early.
        if (null != quizList) {
            quizList.clear();
            quizList = null;
        }

        // queAdapter.clear runs before an explicit System.gc request, which the runtime is free to
        // ignore.
        if (null != queAdapter) {
            queAdapter.clear();
            System.gc();
        }

        // Pairs with the registrations made in initView.
        ThemeManager.unregisterThemeChangeListener(this);
        TextSizeManager.unregisterThemeChangeListener(this);
        if (null != StartExcerZhangJieBeiTiActivity.getWeak()) {
            // Saves the current page under a key built from recovery, examType and chapter. For
            // example, recovery false, examType 1 and chapter 3 give "recitefalse13".
            SharePreUtils.getUtils().putIntCache("recite"+isRecovery()+examType+chapter, StartExcerZhangJieBeiTiActivity.getWeak().currentpage);
        }
    }


    //切换主题(textcolor)
    public void initTheme() {
        // Each color passes through ThemeManager.getCurrentThemeRes before getColor, so these
        // views have to be re-colored on every theme change, as onThemeChanged does. The popup
        // views used here must already have been looked up by initData.
        tv_moshi.setTextColor(getResources().getColor(ThemeManager.getCurrentThemeRes(getContext(), R.color.c33)));//模式
        tv_textsize.setTextColor(getResources().getColor(ThemeManager.getCurrentThemeRes(getContext(), R.color.c33)));//字号

        linear_moshibg.setBackgroundColor(getResources().getColor(ThemeManager.getCurrentThemeRes(getContext(), R.color.white)));//背景色

        tv_cancle.setBackgroundColor(getResources().getColor(ThemeManager.getCurrentThemeRes(getContext(), R.color.white)));//取消按钮
        tv_cancle.setTextColor(getResources().getColor(ThemeManager.getCurrentThemeRes(getContext(), R.color.c33)));

        tv_yejian.setTextColor(getResources().getColor(ThemeManager.getCurrentThemeRes(getContext(), R.color.c33)));
        tv_rijian.setTextColor(getResources().getColor(ThemeManager.getCurrentThemeRes(getContext(), R.color.c33)));
        // The saved size decides which button gets the highlight color c1d. Middle and big
        // highlight their own button; any other value, including none saved, highlights small.
        String savedSize = SharePreUtils.getUtils().getStringCache("size");
        boolean middleSize = "middle".equals(savedSize);
        boolean bigSize = "big".equals(savedSize);
        rb_smalltxt.setTextColor(getResources().getColor(ThemeManager.getCurrentThemeRes(getContext(), (middleSize || bigSize) ? R.color.c4e : R.color.c1d)));
        rb_middletxt.setTextColor(getResources().getColor(ThemeManager.getCurrentThemeRes(getContext(), middleSize ? R.color.c1d : R.color.c4e)));
        rb_bigtxt.setTextColor(getResources().getColor(ThemeManager.getCurrentThemeRes(getContext(), bigSize ? R.color.c1d : R.color.c4e)));

        linear_title.setBackgroundColor(getResources().getColor(ThemeManager.getCurrentThemeRes(getContext(), R.color.theme)));
        gridView.setBackgroundColor(getResources().getColor(ThemeManager.getCurrentThemeRes(getContext(), R.color.wihte)));
        if (progressnum != null) {
            progressnum.setTextColor(getResources().getColor(ThemeManager.getCurrentThemeRes(getContext(), R.color.c33)));
        }
        if (correctnum != null) {
            correctnum.setTextColor(getResources().getColor(ThemeManager.getCurrentThemeRes(getContext(), R.color.c66)));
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
        // Re-colors this fragment and redraws both adapters so the grid cells and question pages
        // are rebuilt after the mode change.
        initTheme();
        if (numadapter != null) {
            numadapter.notifyDataSetChanged();
        }
        if (queAdapter != null) {
            queAdapter.notifyDataSetChanged();
        }
    }


    //更改字号
    public void changeSize() {
        // Other fragments learn of a size change through this EventBus message.
        EventBus.getDefault().post(new EvenBusMess("size"));
    }

    //切换主题用于通知其他fragment
    public void chanTheme() {
        // Posted after a day or night click so that other fragments can re-theme.
        EventBus.getDefault().post(new EvenBusMess("theme"));
    }


    PopupWindow popupWindow;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Day and night each update the checkmarks, set the mode, save "day" or "night" for
            // changeTheme to restore, and post a theme event.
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
            // Size buttons go through updTextColor, which highlights the choice, saves it and
            // broadcasts it.
            case R.id.rb_bigtxt:
                updTextColor("big");
                break;
            case R.id.rb_middletxt:
                updTextColor("middle");
                break;
            case R.id.rb_smalltxt:
                updTextColor("small");
                break;
            // The cancel button and the outside area both close the popup.
            case R.id.tv_cancle:
                if (null != popupWindow)
                    popupWindow.dismiss();
                break;
            case R.id.view_outside:
                if (null != popupWindow)
                    popupWindow.dismiss();
                break;
        }
    }


    public void updTextColor(String textSize) {
        // Saving under "size" lets changeTheme and initTheme restore the choice later.
        setModel(textSize);
        SharePreUtils.getUtils().putStringCache("size", textSize);
        changeSize();
    }


    /**
     * TextSizeManager的监听
     */
    @Override
    public void onSizeChanged() {
        // Relays a TextSizeManager change to other fragments as a "size" event.
        changeSize();
    }
}
