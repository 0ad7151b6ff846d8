/*
 * Shows a pageable run of quizzes with a slide-up number grid, running correct and wrong counts,
 * and a popup for choosing the day or night theme and the text size. initView restores the bg_timu
 * overlay, builds the popup and registers for theme and size changes. initData reads examType and
 * chapter from StartExcerZhangJieBeiTiAllActivity, calls getAll(300), wires the popup controls and
 * creates the pager and grid adapters. Result lists arrive through onResult into setData, which
 * pushes the shared quizList into both adapters and refreshes the page, progress, collection and
 * counts. The activity's currentpage field records which question is shown, and onDestroyView
 * saves it under a key built from the recovery flag, examType and chapter.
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

import com.dalvirex.baseproject.utils.PopoupUtils;
import com.dalvirex.baseproject.utils.SharePreUtils;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.activity.browse.BrowseNumAdapter;
import com.dalvirex.jiakaojl.activity.browse.BrowseQueAdapter2;
import com.dalvirex.jiakaojl.activity.excercise.StartExcerZhangJieBeiTiAllActivity;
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

public class BeiTi2Fragment extends JKExerciseFragment implements ViewPager.OnPageChangeListener, View.OnClickListener, ThemeManager.OnThemeChangeListener, TextSizeManager.OnSizeChangeListener {
    SlidingUpPanelLayout sliding_layout;
    ViewPager viewPager;
    RecyclerView gridView;
    TextView wrongnum, correctnum, progressnum;
    LinearLayout exercise_colect;
    RelativeLayout rt_exam;
    TextView tv_moshi, tv_textsize, tv_yejian, tv_rijian, tv_collect;
    LinearLayout linear_bottom, linear_moshibg, linear_title;
    TextView tv_cancle;
    RadioButton rb_smalltxt, rb_middletxt, rb_bigtxt;
    List<Quiz> quizList = new ArrayList<>();
    ImageView iv_yejiancheck, iv_rijiancheck, bg_timu;
    /**
     * Passed to BrowseQueAdapter2 at construction; nothing in this class assigns it afterwards.
     */
    boolean exam = false;
    PopupWindow popupWindow;
    TextView title_comtext;
    /**
     * Copied from the activity in initData. If the activity is absent it stays null, and it then
     * appears as "null" inside the position key saved in onDestroyView.
     */
    Long chapter;

    int recite = 1;//1开启背题模式 2关闭背题模式

    /**
     * Defaults to 1 and is overwritten by the activity's value in initData when the activity
     * exists. It feeds setExamType, the pager adapter and the saved position key.
     */
    private int examType = 1;

    /* 底部答题卡 */
    BrowseNumAdapter numadapter;

    BrowseQueAdapter2 queAdapter;
    /**
     * Both counters are reset and recounted over the whole list on every setCorecctWrong call.
     */
    int correct = 0, wrong = 0;

    /**
     * Stores 100 under "bg_timu", which is the value chagergeFirst checks, so after one tap the
     * overlay stays hidden on later views too.
     */
    public void timuClick(View v) {
        bg_timu.setVisibility(View.GONE);
        SharePreUtils.getUtils().putIntCache("bg_timu",100);

    }

    /**
     * Any stored value other than 100, including the value returned when nothing was stored, shows
     * the overlay.
     */
    public void chagergeFirst(){
        int result = SharePreUtils.getUtils().getIntCache("bg_timu");
        if (result==100){
            bg_timu.setVisibility(View.GONE);
        }else{
            bg_timu.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Read through isRecovery in getQuiz, where it marks the returned quiz as recovered, and in
     * the position key saved by onDestroyView. Nothing in this class assigns it.
     */
    public boolean recovery; //恢复题目时用到

    public boolean isRecovery() {
        return recovery;
    }


    /**
     * Re-applies the activity's currentpage whenever visibility changes, which also collapses an
     * open number panel through onPagerPosition.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (StartExcerZhangJieBeiTiAllActivity.getWeak() != null) {
            onPagerPosition(StartExcerZhangJieBeiTiAllActivity.getWeak().currentpage);
        }
    }


    /**
     * chagergeFirst needs bg_timu to be bound already. The popup built here must exist before
     * initData calls getContentView on it. The two registrations are undone in onDestroyView.
     */
    @Override
    public void initView(View view) {
        chagergeFirst();

        title_comtext.setText("设置");
        popupWindow = PopoupUtils.initPop(getActivity(), R.layout.popup_moshi, 0, 0);
        ThemeManager.registerThemeChangeListener(this);
        TextSizeManager.registerThemeChangeListener(this);
    }

    /**
     * Re-applies the saved theme and size. A null stored value is treated as empty and its branch
     * is skipped. Any non-empty theme other than "day", such as "night", selects NIGHT. initTheme
     * reads popup views that initData finds, so this call has to come after those lookups.
     */
    public void changeTheme() {
        String theme = SharePreUtils.getUtils().getStringCache("theme");
        String sizestyle = SharePreUtils.getUtils().getStringCache("size");

        theme = theme == null ? "" : theme;
        sizestyle = sizestyle == null ? "" : sizestyle;
        if (!theme.equals("")) {
            iv_rijiancheck.setVisibility(theme.equals("day") ? View.VISIBLE : View.GONE);
            iv_yejiancheck.setVisibility(theme.equals("day") ? View.GONE : View.VISIBLE);
            ThemeManager.setThemeMode(theme.equals("day") ? ThemeManager.ThemeMode.DAY : ThemeManager.ThemeMode.NIGHT);
            initTheme();
        }
        if (!sizestyle.equals("")) {
            /*更换字体*/
            setModel(sizestyle);
            changeSize();
        }
    }


    /**
     * All three buttons are reset to gray before the chosen one is colored. The highlight must
     * come last, because the chosen view is always one of the three.
     */
    public void txtColor(TextView view) {
        rb_smalltxt.setTextColor(Color.parseColor("#4e4e4e"));
        rb_middletxt.setTextColor(Color.parseColor("#4e4e4e"));
        rb_bigtxt.setTextColor(Color.parseColor("#4e4e4e"));
        view.setTextColor(Color.parseColor("#1dacf9"));
    }

    /**
     * A style other than "small", "middle" or "big" changes neither the colors nor the size mode.
     */
    public void setModel(String style) {
        if (style.equals("small")) {
            txtColor(rb_smalltxt);
            TextSizeManager.setThemeMode(TextSizeManager.ThemeMode.SMALL);
        } else if (style.equals("middle")) {
            txtColor(rb_middletxt);
            TextSizeManager.setThemeMode(TextSizeManager.ThemeMode.MIDDLE);
        } else if (style.equals("big")) {
            txtColor(rb_bigtxt);
            TextSizeManager.setThemeMode(TextSizeManager.ThemeMode.BIG);
        }
    }

    /**
     * showAtLocation uses rt_exam only to reach its window; the popup is placed at the bottom of
     * that window.
     */
    public void shezhi(View view) {
        if (popupWindow != null) {
            popupWindow.showAtLocation(rt_exam, Gravity.BOTTOM, 0, 0);
        }
    }

    @Override
    public void initData(View view) {
        if (StartExcerZhangJieBeiTiAllActivity.getWeak() != null) {
            examType = StartExcerZhangJieBeiTiAllActivity.getWeak().examType;
            chapter = StartExcerZhangJieBeiTiAllActivity.getWeak().chapter;
        }
        // setExamType receives the final examType before getAll(300) runs. The 300 passed there is
        // one of the codes that onResult routes into setData.
        setExamType(examType);

        getAll(300);

        viewPager.setOnPageChangeListener(this);

        // The popup's views are looked up here rather than bound, so fields such as iv_rijiancheck
        // and tv_moshi stay null until this block runs.
        View view1 = popupWindow.getContentView();

        view1.findViewById(R.id.linear_rijian).setOnClickListener(this);
        view1.findViewById(R.id.linear_yejian).setOnClickListener(this);

        view1.findViewById(R.id.rb_smalltxt).setOnClickListener(this);
        view1.findViewById(R.id.rb_middletxt).setOnClickListener(this);
        view1.findViewById(R.id.rb_bigtxt).setOnClickListener(this);
        view1.findViewById(R.id.tv_cancle).setOnClickListener(this);

        view1.findViewById(R.id.view_outside).setOnClickListener(this);

        iv_yejiancheck = (ImageView) view1.findViewById(R.id.iv_yejiancheck);
        iv_rijiancheck = (ImageView) view1.findViewById(R.id.iv_rijiancheck);


        linear_moshibg = (LinearLayout) view1.findViewById(R.id.linear_moshibg);
        tv_moshi = (TextView) view1.findViewById(R.id.tv_moshi);
        tv_textsize = (TextView) view1.findViewById(R.id.tv_textsize);
        tv_yejian = (TextView) view1.findViewById(R.id.tv_yejian);
        tv_rijian = (TextView) view1.findViewById(R.id.tv_rijian);

        rb_smalltxt = (RadioButton) view1.findViewById(R.id.rb_smalltxt);
        rb_middletxt = (RadioButton) view1.findViewById(R.id.rb_middletxt);
        rb_bigtxt = (RadioButton) view1.findViewById(R.id.rb_bigtxt);
        tv_cancle = (TextView) view1.findViewById(R.id.tv_cancle);

        changeTheme();
        // The adapter receives quizList while it may still be empty. setData later fills that same
        // list and hands it to the adapter again.
        queAdapter = new BrowseQueAdapter2(this.getChildFragmentManager(), quizList, exam, examType);
        viewPager.setAdapter(queAdapter);
        initSlidingUoPanel();

        initList();
    }

    /**
     * Quizzes are appended rather than replacing the list, so repeated results accumulate. A null
     * or empty argument still re-flags the list and refreshes the views. After onDestroyView has
     * nulled quizList, the method returns immediately.
     */
    public void setData(List<Quiz> quizs) {
        if (quizList == null) {
            return;
        }
        if (null != quizs && quizs.size() > 0) {
            quizList.addAll(quizs);
        }

        // With 25 quizzes, indexes 0 to 9 get skillVis true and 10 to 24 get false. Unlike
        // getQuiz, this loop ignores recite.
        for (int k = 0; k < quizList.size(); k++) {
            quizList.get(k).setSkillVis(false);
            if (k < 10) {
                quizList.get(k).setSkillVis(true);
            }
        }
        // The refresh runs through ResUtils.postRunnable with viewPager. Inside it, the adapters
        // get the list first, so the page jump and setProgressNum both see the new item count.
        ResUtils.get().postRunnable(viewPager, new ResUtils.Callback() {
            @Override
            public void onCallback(Object o) {
                if (queAdapter != null) {
                    queAdapter.setData(quizList);
                }
                if (numadapter != null) {
                    numadapter.setData(quizList);
                }

                if (StartExcerZhangJieBeiTiAllActivity.getWeak() != null) {
                    onPagerPosition(StartExcerZhangJieBeiTiAllActivity.getWeak().currentpage);
                }

                setProgressNum();
                if (StartExcerZhangJieBeiTiAllActivity.getWeak() != null) {
                    setCollectState(StartExcerZhangJieBeiTiAllActivity.getWeak().currentpage);
                }

                setCorecctWrong();
                dismissDialog();
            }
        });
    }


    /**
     * Jumps without a scroll animation. It collapses the number panel when the panel is expanded
     * or anchored, so the chosen question is visible after a grid tap. Any exception raised here
     * is caught and ignored, leaving the pager where it was.
     */
    private void onPagerPosition(int position) {
        try {
            viewPager.setCurrentItem(position, false);
            if (sliding_layout != null) {
                if (sliding_layout.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED || sliding_layout.getPanelState() == SlidingUpPanelLayout.PanelState.ANCHORED) {
                    sliding_layout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
                }
            }
        } catch (Exception e) {

        }
    }


    public void toNotic() {
        if (queAdapter != null) {
            queAdapter.notifyDataSetChanged();
        }
    }


    @Override
    public void onResult(int code, Object... params) {
        super.onResult(code, params);
        // Only these codes are treated as carrying a quiz list in params[0]; every other code goes
        // to the base class alone.
        if ((code == 15) || (code == 19) || (code == 21) || (code == 32) || (code == 34) || (code == 300)) {
            setData((List<Quiz>) params[0]);
        }
    }

    /* 设置正确错误 */
    private void setCorecctWrong() {
        if (quizList == null) {
            return;
        }
        correct = 0;
        wrong = 0;
        for (Quiz quiz : quizList) {
            // Examstate 1 counts as correct and 2 as wrong; any other state counts as neither. For
            // example, states 1, 2, 0, 1 give correct 2 and wrong 1.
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

    /**
     * Toggles the collect flag of the quiz at the activity's currentpage. The current value is
     * taken from exercise_colect's selected state, which setCollectState keeps in step with the
     * quiz on every page change. An index past the end of the list returns without any change, and
     * saveQuiz stores the updated quiz.
     */
    public void buttonClick(View view) {
        switch (view.getId()) {
            case R.id.exercise_colect:
                if (StartExcerZhangJieBeiTiAllActivity.getWeak() != null) {
                    if (quizList == null) {
                        return;
                    }
                    if (quizList.size() <= StartExcerZhangJieBeiTiAllActivity.getWeak().currentpage) {
                        return;
                    }
                    boolean isCollect = exercise_colect.isSelected();

                    if (isCollect) {
                        quizList.get(StartExcerZhangJieBeiTiAllActivity.getWeak().currentpage).setCollect(0);
                        UIUtils.showToastSafe("已取消收藏！");
                    } else {
                        quizList.get(StartExcerZhangJieBeiTiAllActivity.getWeak().currentpage).setCollect(1);
                        UIUtils.showToastSafe("收藏成功！");
                    }
                    exercise_colect.setSelected(!isCollect);
                    saveQuiz(quizList.get(StartExcerZhangJieBeiTiAllActivity.getWeak().currentpage));
                }
                break;
        }
    }


    /**
     * These track the page being left and the page being entered, so that onPageSelected can stop
     * speech on the one being left.
     */
    private DoBrowseFragment2 currentFragment;
    private DoBrowseFragment2 lastFragment;

    /**
     * Whichever of onPageScrolled or onPageSelected runs first uses this flag to seed both
     * fragments with the starting page.
     */
    private boolean isFirst = true;

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        if (isFirst && queAdapter != null) {
            isFirst = !isFirst;
            currentFragment = (DoBrowseFragment2) queAdapter.getItem(position);
            lastFragment = (DoBrowseFragment2) queAdapter.getItem(position);
        }
    }

    /**
     * Moving from page 2 to page 3 makes lastFragment the page-2 fragment and currentFragment the
     * page-3 one, then stops speech on page 2. currentpage is updated before setProgressNum, which
     * reads it.
     */
    @Override
    public void onPageSelected(int position) {
        if (queAdapter != null) {

            if (isFirst) {
                isFirst = !isFirst;
                currentFragment = (DoBrowseFragment2) queAdapter.getItem(position);
                lastFragment = (DoBrowseFragment2) queAdapter.getItem(position);
            }
            if (StartExcerZhangJieBeiTiAllActivity.getWeak() != null) {
                StartExcerZhangJieBeiTiAllActivity.getWeak().currentpage = position;
            }

            lastFragment = currentFragment;
            currentFragment = (DoBrowseFragment2) queAdapter.getItem(position);
            //停止上一页的朗读
            lastFragment.stopSpeak();
        }
        setProgressNum();
        setCollectState(position);
        if (numadapter != null) {
            numadapter.notifyCurPosition(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Sets the selected state that buttonClick later reads as the quiz's current collect flag. An
     * out-of-range position leaves that state unchanged.
     */
    private void setCollectState(int position) {
        if (quizList == null || quizList.size() <= position) {
            return;
        }
        Quiz quiz = quizList.get(position);
        exercise_colect.setSelected(quiz.getCollect() == 1);
    }

    /**
     * The grid has six numbers per row. Tapping a number jumps the pager through onPagerPosition,
     * which also collapses the panel.
     */
    private void initList() {
        /*初始化数字显示的列表*/
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 6);
        numadapter = new BrowseNumAdapter(getContext(), quizList);
        numadapter.setOnTopicClickListener(new BrowseNumAdapter.OnTopicClickListener() {
            @Override
            public void onClick(BrowseNumAdapter.TopicViewHolder topicViewHolder, int position) {
                onPagerPosition(position);
            }
        });
        gridView.setLayoutManager(manager);
        gridView.setAdapter(numadapter);
        int space = getResources().getDimensionPixelSize(R.dimen.x30);
        SpaceItemDecoration decoration1 = new SpaceItemDecoration(space);
        gridView.addItemDecoration(decoration1);
    }


    /**
     * Tapping the faded area behind an open panel collapses it.
     */
    private void initSlidingUoPanel() {
        sliding_layout.setFadeOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sliding_layout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
            }
        });
    }

    /**
     * With 20 items and currentpage 4 it shows "5/20". A currentpage of 25 is clamped and shows
     * "20/20". An empty adapter shows "0/0".
     */
    public void setProgressNum() {
        if (numadapter != null) {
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

    /**
     * Flags the stored quiz in place rather than a copy. Only the first ten quizzes get skillVis,
     * and only while recite is 1. The recovery flag is set when this fragment is in recovery and
     * is never cleared here.
     */
    public Quiz getQuiz(int position) {
        Quiz quiz = quizList.get(position);
        quiz.setSkillVis(false);
        if (position < 10 && recite == 1) {
            quiz.setSkillVis(true);
        }
        if (isRecovery() && !quiz.isRecovery()) {
            quiz.setRecovery(true);
        }
        return quiz;
    }

    /**
     * quizList is cleared and nulled, so later setData or setCorecctWrong calls return early. With
     * recovery false, examType 1 and chapter 3, the key is "recitefalse13".
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (null != quizList) {
            quizList.clear();
            quizList = null;
        }
        if (queAdapter != null) {
            queAdapter.clear();
            System.gc();
        }
        ThemeManager.unregisterThemeChangeListener(this);
        TextSizeManager.unregisterThemeChangeListener(this);
        if (StartExcerZhangJieBeiTiAllActivity.getWeak() != null) {
            SharePreUtils.getUtils().putIntCache("recite" + isRecovery() + examType + chapter,StartExcerZhangJieBeiTiAllActivity.getWeak().currentpage);
        }
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_start_excer2;
    }

    /**
     * Every color is resolved through ThemeManager.getCurrentThemeRes for the current mode. The
     * popup fields used here are not null-checked, so this must run after initData's lookups.
     */
    public void initTheme() {
        tv_moshi.setTextColor(getResources().getColor(ThemeManager.getCurrentThemeRes(getContext(), R.color.c33)));
        tv_textsize.setTextColor(getResources().getColor(ThemeManager.getCurrentThemeRes(getContext(), R.color.c33)));
        linear_moshibg.setBackgroundColor(getResources().getColor(ThemeManager.getCurrentThemeRes(getContext(), R.color.white)));
        tv_cancle.setBackgroundColor(getResources().getColor(ThemeManager.getCurrentThemeRes(getContext(), R.color.white)));
        tv_cancle.setTextColor(getResources().getColor(ThemeManager.getCurrentThemeRes(getContext(), R.color.c33)));
        tv_yejian.setTextColor(getResources().getColor(ThemeManager.getCurrentThemeRes(getContext(), R.color.c33)));
        tv_rijian.setTextColor(getResources().getColor(ThemeManager.getCurrentThemeRes(getContext(), R.color.c33)));
        String size = SharePreUtils.getUtils().getStringCache("size");
        // Small is highlighted unless the size is "middle" or "big", so an unset size highlights
        // small.
        rb_smalltxt.setTextColor(getResources().getColor(ThemeManager.getCurrentThemeRes(getContext(), "middle".equals(size) || "big".equals(size) ? R.color.c4e : R.color.c1d)));
        rb_middletxt.setTextColor(getResources().getColor(ThemeManager.getCurrentThemeRes(getContext(), "middle".equals(size) ? R.color.c1d : R.color.c4e)));
        rb_bigtxt.setTextColor(getResources().getColor(ThemeManager.getCurrentThemeRes(getContext(), "big".equals(size) ? R.color.c1d : R.color.c4e)));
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

    /**
     * Re-colors this fragment's own views and redraws both adapters so their items pick up the new
     * theme.
     */
    @Override
    public void onThemeChanged() {
        initTheme();
        if (numadapter != null) {
            numadapter.notifyDataSetChanged();
        }
        if (queAdapter != null) {
            queAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Posts an EvenBusMess tagged "size" on the default EventBus; chanTheme below does the same
     * with "theme".
     */
    public void changeSize() {
        EventBus.getDefault().post(new EvenBusMess("size"));
    }

    public void chanTheme() {
        EventBus.getDefault().post(new EvenBusMess("theme"));
    }

    /**
     * The theme strings stored here, "day" and "night", are the values changeTheme reads back on
     * the next view. Cancel and the outside area both just dismiss the popup.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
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

    /**
     * The size is applied through setModel first, then stored for changeTheme to read later, then
     * broadcast.
     */
    public void updTextColor(String size) {
        setModel(size);
        SharePreUtils.getUtils().putStringCache("size", size);
        changeSize();
    }


    /**
     * A size change reported by TextSizeManager is passed on as a "size" event.
     */
    @Override
    public void onSizeChanged() {
        changeSize();
    }
}
