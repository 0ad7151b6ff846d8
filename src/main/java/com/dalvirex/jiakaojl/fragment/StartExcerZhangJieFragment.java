/*
 * Runs one chapter's question practice: a ViewPager of question pages, a sliding panel with a
 * six-column numbered grid, correct, wrong and progress counters, a collect toggle, and a popup
 * for day or night theme and text size. initView prepares the hint overlay and the popup and
 * registers for theme and size changes. initData copies examType, recovery, chapter and type from
 * the activity's weak instance, builds both adapters and requests the questions, which come back
 * through onResult. The activity's currentpage is the shared current index that page changes,
 * clicks and the auto-advance handler all read and write. gotoResult records each answer, and
 * onDestroyView stores the page under a key that checkPagerPosition reads on the next load.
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
import com.dalvirex.jiakaojl.activity.excercise.StartExcerZhangJieBeiTiActivity;
import com.dalvirex.jiakaojl.activity.excercise.StartExerNumAdapter;
import com.dalvirex.jiakaojl.activity.excercise.StartExerQue1Adapter;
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

public class StartExcerZhangJieFragment extends JKExerciseFragment implements ViewPager.OnPageChangeListener, View.OnClickListener, ThemeManager.OnThemeChangeListener, TextSizeManager.OnSizeChangeListener {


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

    private PopupWindow popupWindow;

    private TextView tv_yejian;
    private TextView tv_rijian;
    private TextView tv_moshi;
    private TextView tv_textsize;
    private ImageView iv_rijiancheck;
    private ImageView iv_yejiancheck;

    private RadioButton rb_smalltxt;
    private RadioButton rb_middletxt;
    private RadioButton rb_bigtxt;
    private LinearLayout linear_moshibg;
    private TextView tv_cancle;

    /**
     * correct, wrong and total are recomputed from the whole list by setCorecctWrong rather than
     * updated incrementally.
     */
    int correct = 0;
    int wrong = 0;
    int total = 0;
    int examType;
    int type;
    /**
     * Chooses which set of per-question fields is read and written: the "rec" variants
     * (collectrec, correctcountrec, errorcountrec, iserrorrec) when true, the plain ones
     * otherwise.
     */
    public boolean recovery;

    Long chapter;

    /**
     * Shared by reference with both adapters until onResult swaps in a new list; set to null in
     * onDestroyView, so later callbacks must check for null.
     */
    List<Quiz> quizList = new ArrayList<>();
    /**
     * Each wrong answer appends the quiz, so a question answered wrongly twice appears twice.
     */
    List<Quiz> errorList = new ArrayList<>();

    StartExerQue1Adapter queAdapter;
    StartExerNumAdapter numadapter;

    public boolean isRecovery() {
        return recovery;
    }

    /**
     * Stores 100 under "bg_timu" so chagergeFirst keeps the overlay hidden when the fragment is
     * created again.
     */
    public void timuClick(View view) {
        bg_timu.setVisibility(View.GONE);
        SharePreUtils.getUtils().putIntCache("bg_timu", 100);
    }

    /**
     * Any stored value other than 100 shows the overlay, so it stays visible until it has been
     * tapped once.
     */
    public void chagergeFirst() {
        int bg_timu = SharePreUtils.getUtils().getIntCache("bg_timu");
        this.bg_timu.setVisibility(bg_timu == 100 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void initView(View view) {
        chagergeFirst();
        // The popup must exist before initData runs, because initData looks up the popup's child
        // views and changeTheme colours them.
        popupWindow = PopoupUtils.initPop(getContext(), R.layout.popup_moshi, 0, 0);
        ThemeManager.registerThemeChangeListener(this);
        TextSizeManager.registerThemeChangeListener(this);
    }

    /**
     * Whenever visibility toggles, the pager is moved back to the activity's currentpage, since
     * another screen may have changed that shared index.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (StartExcerZhangJieBeiTiActivity.getWeak() != null) {
            onPagerPosition(StartExcerZhangJieBeiTiActivity.getWeak().currentpage);
        }
    }

    @Override
    public void initData(View view) {
        // If the activity instance is gone, the fields keep their defaults (examType 0, chapter
        // null), and that also selects the defaults in the saved page key.
        if (StartExcerZhangJieBeiTiActivity.getWeak() != null) {
            examType = StartExcerZhangJieBeiTiActivity.getWeak().examType;
            recovery = StartExcerZhangJieBeiTiActivity.getWeak().recovery;
            chapter = StartExcerZhangJieBeiTiActivity.getWeak().chapter;
            type = StartExcerZhangJieBeiTiActivity.getWeak().type;
        }
        setExamType(examType);
        // Request code 14 matches a case in onResult that replaces quizList with the loaded
        // questions.
        getChapterQuiz(14, chapter);
        viewPager.setOnPageChangeListener(this);
        View contentView = popupWindow.getContentView();
        contentView.findViewById(R.id.linear_rijian).setOnClickListener(this);
        contentView.findViewById(R.id.linear_yejian).setOnClickListener(this);
        contentView.findViewById(R.id.rb_smalltxt).setOnClickListener(this);
        contentView.findViewById(R.id.rb_middletxt).setOnClickListener(this);
        contentView.findViewById(R.id.rb_bigtxt).setOnClickListener(this);
        contentView.findViewById(R.id.tv_cancle).setOnClickListener(this);
        contentView.findViewById(R.id.view_outside).setOnClickListener(this);
        iv_yejiancheck = contentView.findViewById(R.id.iv_yejiancheck);
        iv_rijiancheck = contentView.findViewById(R.id.iv_rijiancheck);
        linear_moshibg = contentView.findViewById(R.id.linear_moshibg);
        tv_moshi = contentView.findViewById(R.id.tv_moshi);
        tv_textsize = contentView.findViewById(R.id.tv_textsize);
        tv_yejian = contentView.findViewById(R.id.tv_yejian);
        tv_rijian = contentView.findViewById(R.id.tv_rijian);
        rb_smalltxt = contentView.findViewById(R.id.rb_smalltxt);
        rb_middletxt = contentView.findViewById(R.id.rb_middletxt);
        rb_bigtxt = contentView.findViewById(R.id.rb_bigtxt);
        tv_cancle = contentView.findViewById(R.id.tv_cancle);
        // Runs after the popup views above are found, because it recolours them and updates the
        // size radio buttons.
        changeTheme();
        // Built on the current, possibly empty, list; onResult later pushes the loaded list
        // through setData.
        queAdapter = new StartExerQue1Adapter(getChildFragmentManager(), quizList, isRecovery(), examType);
        viewPager.setAdapter(queAdapter);
        initSlidingUoPanel();
        initNumList();
    }

    /**
     * Restores the saved theme and text size, skipping either one when its stored value is missing
     * or empty. Any theme string other than "day" is treated as night; for example "night" shows
     * the night check mark and sets NIGHT mode.
     */
    public void changeTheme() {
        String theme = SharePreUtils.getUtils().getStringCache("theme");
        String temp = SharePreUtils.getUtils().getStringCache("size");
        if (theme == null) {
            theme = "";
        }
        if (temp == null) {
            temp = "";
        }
        if (!theme.equals("")) {

            iv_rijiancheck.setVisibility(theme.equals("day") ? View.VISIBLE : View.GONE);
            iv_yejiancheck.setVisibility(theme.equals("day") ? View.GONE : View.VISIBLE);
            ThemeManager.setThemeMode(theme.equals("day") ? ThemeManager.ThemeMode.DAY : ThemeManager.ThemeMode.NIGHT);
            initTheme();
        }
        if (!temp.equals("")) {
            setModel(temp);
            changeSize();
        }
    }

    /**
     * Resolves every colour through ThemeManager so the same resource ids give day or night
     * variants. For the size buttons, an unset or "small" size highlights small (c1d) and dims the
     * others (c4e); "middle" or "big" highlights only that button.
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
        rb_smalltxt.setTextColor(getResources().getColor(ThemeManager.getCurrentThemeRes(getContext(), "middle".equals(size) || "big".equals(size) ? R.color.c4e : R.color.c1d)));
        rb_middletxt.setTextColor(getResources().getColor(ThemeManager.getCurrentThemeRes(getContext(), "middle".equals(size) ? R.color.c1d : R.color.c4e)));
        rb_bigtxt.setTextColor(getResources().getColor(ThemeManager.getCurrentThemeRes(getContext(), "big".equals(size) ? R.color.c1d : R.color.c4e)));

        linear_title.setBackgroundColor(getResources().getColor(ThemeManager.getCurrentThemeRes(getContext(), R.color.theme)));
        gridView.setBackgroundColor(getResources().getColor(ThemeManager.getCurrentThemeRes(getContext(), R.color.wihte)));

        // These fields are cleared by the binder's unbind, so a theme callback arriving afterwards
        // must not touch them.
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

    /**
     * The number grid redraws its cells so they pick up the new theme colours.
     */
    @Override
    public void onThemeChanged() {
        initTheme();
        if (numadapter != null) {
            numadapter.notifyDataSetChanged();
        }
    }

    /**
     * Resets all three size buttons to the dim colour, then highlights the chosen one, using fixed
     * colours rather than themed resources.
     */
    public void txtColor(TextView textView) {
        rb_smalltxt.setTextColor(Color.parseColor("#4e4e4e"));
        rb_middletxt.setTextColor(Color.parseColor("#4e4e4e"));
        rb_bigtxt.setTextColor(Color.parseColor("#4e4e4e"));
        textView.setTextColor(Color.parseColor("#1dacf9"));
    }

    /**
     * An unrecognised string changes neither the highlight nor the text size mode.
     */
    public void setModel(String str) {
        if (str.equals("small")) {
            txtColor(rb_smalltxt);
            TextSizeManager.setThemeMode(TextSizeManager.ThemeMode.SMALL);
        } else if (str.equals("middle")) {
            txtColor(rb_middletxt);
            TextSizeManager.setThemeMode(TextSizeManager.ThemeMode.MIDDLE);
        } else if (str.equals("big")) {
            txtColor(rb_bigtxt);
            TextSizeManager.setThemeMode(TextSizeManager.ThemeMode.BIG);
        }
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * A null payload or a detached fragment aborts before anything changes. Code 24 appends to the
     * current list; every other listed code replaces it, and unlisted codes keep the list but
     * still refresh the views.
     */
    @Override
    public void onResult(int resultCode, Object... obj) {
        super.onResult(resultCode, obj);
        if (obj[0] == null) {
            return;
        }
        if (!isAdded() || viewPager == null) {
            return;
        }
        switch (resultCode) {
            case 32:
            case 34:
                quizList = (List<Quiz>) obj[0];
                break;
            case 14:
            case 15:
                quizList = (List<Quiz>) obj[0];

                break;
            case 17:
                quizList = (List<Quiz>) obj[0];
                break;
            case 19:
            case 21:
                quizList = (List<Quiz>) obj[0];
                break;
            case 24:
                if (quizList != null) {
                    quizList.addAll((List<Quiz>) obj[0]);
                }
                break;
        }
        // Only the first ten questions show the skill hint; with 25 questions, indices 0 to 9 are
        // true and 10 to 24 are false.
        int i = 0;
        for (Quiz quiz : quizList) {
            quizList.get(i).setSkillVis(false);
            if (i < 10) {
                quizList.get(i).setSkillVis(true);
            }
            i++;
        }
        if (quizList == null) {
            return;
        }
        // The adapters get the new list first, so the recount and checkPagerPosition then see the
        // loaded questions and the pager has pages to move to.
        ResUtils.get().postRunnable(viewPager, new ResUtils.Callback() {
            @Override
            public void onCallback(Object obj) {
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

    /**
     * Shows the theme and size popup anchored at the bottom of the window that holds rt_exam.
     */
    public void shezhi(View view) {
        if (popupWindow != null) {
            //设置pop的显示位置
            popupWindow.showAtLocation(rt_exam, Gravity.BOTTOM, 0, 0);
        }
    }

    /**
     * Does nothing when the activity is gone or currentpage is outside the list. The button's
     * selected state is taken as the current collect value, so the question's flag is set to its
     * opposite (1 to collect, 0 to cancel). The changed quiz is then saved.
     */
    public void buttonClick(View view) {
        if (StartExcerZhangJieBeiTiActivity.getWeak() == null) {
            return;
        }
        if (quizList == null || quizList.size() <= StartExcerZhangJieBeiTiActivity.getWeak().currentpage) {
            return;
        }
        switch (view.getId()) {
            case R.id.exercise_colect:  //收藏
                if (isRecovery()) {
                    boolean select = exercise_colect.isSelected();
                    if (select) {
                        quizList.get(StartExcerZhangJieBeiTiActivity.getWeak().currentpage).setCollectrec(0);
                        UIUtils.showToastSafe("已取消收藏！");
                    } else {
                        quizList.get(StartExcerZhangJieBeiTiActivity.getWeak().currentpage).setCollectrec(1);
                        UIUtils.showToastSafe("收藏成功！");
                    }
                    exercise_colect.setSelected(!select);
                    saveQuiz(quizList.get(StartExcerZhangJieBeiTiActivity.getWeak().currentpage));
                } else {
                    boolean select = exercise_colect.isSelected();
                    if (select) {
                        quizList.get(StartExcerZhangJieBeiTiActivity.getWeak().currentpage).setCollect(0);
                        UIUtils.showToastSafe("已取消收藏！");
                    } else {
                        quizList.get(StartExcerZhangJieBeiTiActivity.getWeak().currentpage).setCollect(1);
                        UIUtils.showToastSafe("收藏成功！");
                    }
                    exercise_colect.setSelected(!select);
                    saveQuiz(quizList.get(StartExcerZhangJieBeiTiActivity.getWeak().currentpage));
                }
                break;
        }

    }

    /**
     * Records an answer for the question at currentpage: the selected text, the optional per
     * value, and, on a wrong answer, the error flag and an entry in errorList. After the counters
     * and grid cell are refreshed, a correct answer that is not on the last page schedules a move
     * to the next page after 500 ms. With 20 pages, a correct answer on page 19 does not advance.
     */
    public void gotoResult(boolean result, int currentpage,String text,String type) {




        Quiz quiz = quizList.get(currentpage);
        if(type!=null){
            quiz.setPer(type);
        }
        quiz.setSelection(text);
        if (!result) {
            errorList.add(quiz);
            if (isRecovery()) {
                quiz.setIserrorrec(1);
            } else {
                quiz.setIserror(1);
            }
        }
        setResult(quiz, result);

        if (numadapter != null) {
            numadapter.notifyCurPosition(currentpage);
        }
        setCorecctWrong();
        if (queAdapter != null) {
            if (result && currentpage != queAdapter.getCount() - 1) {
                // The runnable sends message 1, which moves to currentpage + 1; a swipe before
                // then cancels it in onPageScrolled.
                handler.postDelayed(runnable, 500);

            }
        }
        saveQuiz(quiz);
    }

    /**
     * Adds exactly one to either the correct or the error count, choosing the "rec" pair in
     * recovery mode.
     */
    public void setResult(Quiz quiz, boolean result) {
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
     * A question counts as correct if its correct count is non-zero, even when it also has errors.
     * It counts as wrong only when it has errors and no correct answer, and unanswered questions
     * count as neither. With counts (1,2), (0,3) and (0,0), correct is 1, wrong is 1 and total is
     * 2.
     */
    private void setCorecctWrong() {
        if (quizList == null) {
            return;
        }
        correct = 0;
        wrong = 0;
        if (isRecovery()) {
            for (Quiz quiz : quizList) {
                if (quiz.getCorrectcountrec() != 0) {
                    correct++;
                } else {
                    if (quiz.getErrorcountrec() != 0) {
                        wrong++;
                    }
                }
            }
            cprrectnum.setText("" + correct);
            wrongnum.setText("" + wrong);
        } else {
            for (Quiz quiz : quizList) {
                if (quiz.getCorrectcount() != 0) {
                    correct++;
                } else {
                    if (quiz.getErrorcount() != 0) {
                        wrong++;
                    }
                }
            }
            cprrectnum.setText("" + correct);
            wrongnum.setText("" + wrong);
        }
        total = correct + wrong;
    }

    /**
     * The first scroll callback seeds both currentFragment and lastFragment, so onPageSelected
     * always has a previous page to stop. Every scroll also cancels any pending auto-advance.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        if (isFirst && queAdapter != null) {

            Log.e("onpagescrolledfirst", "" + isFirst);
            isFirst = false;
            currentFragment = (DoExerciseFragment1) queAdapter.getItem(position);
            lastFragment = (DoExerciseFragment1) queAdapter.getItem(position);
        }
        handler.removeCallbacks(runnable);
    }

    public void toNotic(){
        if(queAdapter!=null){
            queAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Shifts the current page fragment into lastFragment and stops its speech before tracking the
     * new page. The new index is then written to the activity, and the progress, collect state and
     * grid highlight are refreshed.
     */
    @Override
    public void onPageSelected(int l) {
        if (queAdapter != null) {
            if (isFirst) {
                isFirst = false;
                lastFragment = (DoExerciseFragment1) queAdapter.getItem(l);
                currentFragment = (DoExerciseFragment1) queAdapter.getItem(l);
            }
            lastFragment = currentFragment;
            currentFragment = (DoExerciseFragment1) queAdapter.getItem(l);
            lastFragment.stopSpeak();
        }
        if (StartExcerZhangJieBeiTiActivity.getWeak() != null) {
            StartExcerZhangJieBeiTiActivity.getWeak().currentpage = l;
        }
        setProgressNum();
        setCollectState(l);
        if (numadapter != null) {
            numadapter.notifyCurPosition(l);
        }
    }

    /**
     * Mirrors the question's collect flag into the button's selected state, which buttonClick
     * reads back to decide the toggle direction.
     */
    private void setCollectState(int l) {
        Quiz quiz = quizList.get(l);
        if (isRecovery()) {
            exercise_colect.setSelected(quiz.getCollectrec() == 1); //判断是否收藏
        } else {
            exercise_colect.setSelected(quiz.getCollect() == 1);  //判断是否收藏
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Shows the 1-based position over the total, clamped to the total: currentpage 4 of 20 shows
     * "5/20", currentpage 25 of 20 shows "20/20", and an empty grid shows "0/0".
     */
    public void setProgressNum() {
        if (numadapter != null) {
            if (numadapter.getItemCount() == 0) {
                progressnum.setText("0" + "/" + "0");
            } else {
                if (StartExcerZhangJieBeiTiActivity.getWeak() == null) {
                    return;
                }
                if ((StartExcerZhangJieBeiTiActivity.getWeak().currentpage + 1) > numadapter.getItemCount()) {
                    progressnum.setText(numadapter.getItemCount() + "/" + numadapter.getItemCount());
                } else {
                    progressnum.setText((StartExcerZhangJieBeiTiActivity.getWeak().currentpage + 1) + "/" + numadapter.getItemCount());
                }
            }
        }
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_start_excer2;
    }

    /**
     * Removing all handler messages first stops a pending auto-advance from touching views that
     * are gone. The page is then saved by string concatenation: examType 1, type 3 and chapter 5
     * give "1page35", or "1recovery35" in recovery mode. Outside recovery, nothing is saved when
     * examType is 0.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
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
        if (StartExcerZhangJieBeiTiActivity.getWeak() != null) {
            if (isRecovery()) {
                SharePreUtils.getUtils().putIntCache(examType + "recovery" + type + chapter, StartExcerZhangJieBeiTiActivity.getWeak().currentpage);
            } else if (examType != 0){
                SharePreUtils.getUtils().putIntCache(examType + "page" + type + chapter, StartExcerZhangJieBeiTiActivity.getWeak().currentpage);
            }
        }
    }

    /**
     * Tapping a number in the six-column grid jumps the pager to that question through
     * onPagerPosition.
     */
    private void initNumList() {
        GridLayoutManager mgr = new GridLayoutManager(getContext(), 6);
        numadapter = new StartExerNumAdapter(getContext(), quizList, type, isRecovery());
        numadapter.setOnTopicClickListener(new StartExerNumAdapter.OnTopicClickListener() {
            @Override
            public void onPosition(int position) {
                onPagerPosition(position);
            }
        });
        gridView.setLayoutManager(mgr);
        gridView.setAdapter(numadapter);
        int spacing = getResources().getDimensionPixelSize(R.dimen.x30);
        SpaceItemDecoration decoration = new SpaceItemDecoration(spacing);
        gridView.addItemDecoration(decoration);
    }

    /**
     * Reads the page saved by onDestroyView under the same key. It restarts at 0 when examType is
     * 0 or when the saved page was the last question; for example, with 30 questions a saved 29
     * gives 0 and a saved 12 gives 12.
     */
    private void checkPagerPosition() {
        int temp = 0;

        if (isRecovery()) {
            temp = SharePreUtils.getUtils().getIntCache(examType + "recovery" + type + chapter);
        } else {
            temp = SharePreUtils.getUtils().getIntCache(examType + "page" + type + chapter);
        }
        if (StartExcerZhangJieBeiTiActivity.getWeak() != null) {
            if (examType == 0 || temp == quizList.size() - 1) {
                StartExcerZhangJieBeiTiActivity.getWeak().currentpage = 0;
            } else {
                StartExcerZhangJieBeiTiActivity.getWeak().currentpage = temp;
            }
            onPagerPosition(StartExcerZhangJieBeiTiActivity.getWeak().currentpage);
        }
    }

    /**
     * Moves the pager without animation, updates the collect state and collapses the panel if it
     * is open. Any exception from these steps is swallowed, but the progress text is refreshed
     * regardless.
     */
    private void onPagerPosition(int currentpage) {
        try {
            viewPager.setCurrentItem(currentpage, false);
            setCollectState(currentpage);
            if (sliding_layout != null) {
                if (sliding_layout.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED
                        || sliding_layout.getPanelState() == SlidingUpPanelLayout.PanelState.ANCHORED) {
                    sliding_layout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
                }
            }
        } catch (Exception e) {
        }
        setProgressNum();
    }

    private DoExerciseFragment1 currentFragment, lastFragment;
    /**
     * Message 1 advances one page, and message 2 re-applies the current page and dismisses the
     * dialog. Any queued runnable is removed first so a stale auto-advance cannot fire twice.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            handler.removeCallbacks(runnable);
            switch (msg.what) {
                case 1:
                    if (StartExcerZhangJieBeiTiActivity.getWeak() != null) {
                        onPagerPosition(StartExcerZhangJieBeiTiActivity.getWeak().currentpage + 1);
                    }
                    break;
                case 2:
                    if (StartExcerZhangJieBeiTiActivity.getWeak() != null) {
                        onPagerPosition(StartExcerZhangJieBeiTiActivity.getWeak().currentpage);
                    }
                    dismissDialog();
                    break;
            }
            return false;
        }
    });
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            handler.sendEmptyMessage(1);
        }
    };
    /**
     * Stays true until the first scroll or selection callback has seeded currentFragment and
     * lastFragment.
     */
    private boolean isFirst = true;

    /**
     * Tapping the faded area outside the panel collapses the panel.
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
     * Returns null for an index past the end. It also modifies the shared Quiz in place: type 19
     * shows the skill hint on every question, while other types show it only on the first ten. In
     * recovery mode the quiz is marked as recovery, and types 16 and 17 are marked as
     * error-collect.
     */
    public Quiz getQuiz(int position) {
        if (quizList == null || quizList.size() <= position) {
            return null;
        }
        Quiz quiz = quizList.get(position);
        quiz.setSkillVis(false);
        if (type == 19) {
            quiz.setSkillVis(true);
        } else {
            if (position < 10) {
                quiz.setSkillVis(true);
            }
        }
        if (isRecovery() && !quiz.isRecovery()) {
            quiz.setRecovery(true);
        }
        if (type == 16 || type == 17) {
            quiz.setErrorCollect(true);
        }
        return quiz;
    }

    /**
     * Posts a "theme" message to EventBus subscribers instead of recolouring anything directly.
     */
    public void chanTheme() {
        EventBus.getDefault().post(new EvenBusMess("theme"));
    }

    public void changeSize() {
        EventBus.getDefault().post(new EvenBusMess("size"));
    }

    /**
     * Size changes are passed on as a "size" EventBus message so that subscribers can resize their
     * text.
     */
    @Override
    public void onSizeChanged() {
        changeSize();
    }
}
