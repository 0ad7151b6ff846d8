/*
 * Runs a quiz over a list of `Light` items, one per `ViewPager` page, with a sliding grid of
 * question numbers for jumping between pages. `onResult` replaces or extends the list, pushes it
 * into both adapters and restores a saved page. `onDestroy` writes the page back under the same
 * cache keys. `gotoResult` records each answer, updates the correct/wrong counters and, on a
 * correct answer, queues an auto-advance 500 ms later through the shared handler; any page scroll
 * cancels it. A popup reached through `shezhi` switches the day/night theme and text size, stores
 * the choice and broadcasts it over EventBus.
 */
package com.dalvirex.jiakaojl.activity.excercise;

import android.graphics.Color;
import android.os.Bundle;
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
import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.base.JKExerciseActivity;
import com.dalvirex.jiakaojl.fragment.DoDengGuangFragment;
import com.dalvirex.jiakaojl.other.EvenBusMess;
import com.dalvirex.jiakaojl.sqlite.bean.Light;
import com.dalvirex.jiakaojl.utils.ResUtils;
import com.dalvirex.jiakaojl.utils.TextSizeManager;
import com.dalvirex.jiakaojl.utils.ThemeManager;
import com.dalvirex.jiakaojl.view.recycle.SpaceItemDecoration;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class StartThreeDengGuangActivity extends JKExerciseActivity implements ViewPager.OnPageChangeListener, View.OnClickListener , ThemeManager.OnThemeChangeListener, TextSizeManager.OnSizeChangeListener {

    /**
     * Set in `initView` so other code can reach the live instance through `getWeak` without
     * keeping it from being collected.
     */
    public static WeakReference<StartThreeDengGuangActivity> weak;
    SlidingUpPanelLayout sliding_layout;
    ViewPager viewPager;

    RecyclerView gridView;

    /**
     * Index read from the launching bundle and passed to `getYuYinList`.
     */
    int position;
    /**
     * Fixed at 20 in `initData`; it is part of the page-cache keys and selects the special cases
     * in `getQuizYuYin`.
     */
    int type;
    LinearLayout linear_bottom;
    TextView wrongnum;
    TextView tv_collect;
    TextView cprrectnum;
    TextView progressnum;
    RelativeLayout rt_exam;
    LinearLayout linear_title;
    ImageView bg_timu;
    LinearLayout exercise_colect;
    private ImageView iv_yejiancheck;
    private ImageView iv_rijiancheck;

    private PopupWindow popupWindow;

    private TextView tv_moshi, tv_textsize, tv_yejian, tv_rijian, tv_cancle;
    private LinearLayout linear_moshibg;
    private RadioButton rb_smalltxt, rb_middletxt, rb_bigtxt;

    /**
     * Stores 100 under "bg_timu" so that `chagergeFirst` keeps the overlay hidden on later
     * launches.
     */
    public void timuClick(View view) {
        bg_timu.setVisibility(View.GONE);
        SharePreUtils.getUtils().putIntCache("bg_timu", 100);
    }

    /**
     * Only the exact value 100 hides the overlay; any other cached value shows it.
     */
    public void chagergeFirst() {
        int num = SharePreUtils.getUtils().getIntCache("bg_timu");
        if (num == 100) {
            bg_timu.setVisibility(View.GONE);
        } else {
            bg_timu.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns null both when `weak` was never set and when its referent has been collected.
     */
    public static StartThreeDengGuangActivity getWeak() {
        if (null != weak && null != weak.get()) {
            return weak.get();
        }
        return null;
    }

    TextView title_comtext;


    @Override
    public void initView() {
        weak = new WeakReference<>(this);
        setBack(false);
        chagergeFirst();
        // The popup must exist before `addListener` runs, because that method reads its content
        // view to wire the popup's controls.
        popupWindow = PopoupUtils.initPop(this, R.layout.popup_moshi, 0, 0);
    }

    @Override
    protected void addListener() {
        super.addListener();
        viewPager.setOnPageChangeListener(this);
        // Every popup control routes to this activity's `onClick`; the references cached below are
        // reused by `onClick`, `setModel` and `initTheme`.
        View pop = popupWindow.getContentView();
        pop.findViewById(R.id.linear_rijian).setOnClickListener(this);
        pop.findViewById(R.id.linear_yejian).setOnClickListener(this);
        pop.findViewById(R.id.rb_smalltxt).setOnClickListener(this);
        pop.findViewById(R.id.rb_middletxt).setOnClickListener(this);
        pop.findViewById(R.id.rb_bigtxt).setOnClickListener(this);
        pop.findViewById(R.id.tv_cancle).setOnClickListener(this);
        pop.findViewById(R.id.view_outside).setOnClickListener(this);
        iv_yejiancheck = pop.findViewById(R.id.iv_yejiancheck);
        iv_rijiancheck = pop.findViewById(R.id.iv_rijiancheck);
        linear_moshibg = pop.findViewById(R.id.linear_moshibg);
        tv_moshi = pop.findViewById(R.id.tv_moshi);
        tv_textsize = pop.findViewById(R.id.tv_textsize);
        tv_yejian = pop.findViewById(R.id.tv_yejian);
        tv_rijian = pop.findViewById(R.id.tv_rijian);
        rb_smalltxt = pop.findViewById(R.id.rb_smalltxt);
        rb_middletxt = pop.findViewById(R.id.rb_middletxt);
        rb_bigtxt = pop.findViewById(R.id.rb_bigtxt);
        tv_cancle = pop.findViewById(R.id.tv_cancle);

    }

    @Override
    public void initData() {
        // If there is no bundle, `title` keeps its "" default and is still passed to
        // `setTitleText`; a bundle without a "title" key yields null, and the title is then left
        // alone.
        exercise_colect.setVisibility(View.GONE);
        Bundle bundle = this.getActivityData();
        if (null != bundle) {
            title = bundle.getString("title");
            position = bundle.getInt("position");
        }
        type = 20;
        if (null != title) {
            setTitleText(title);
        }
        getYuYinList(position);
        // Both adapters are built on the list as it stands now; `onResult` later hands them the
        // loaded list through `setData`, because the list reference may be replaced.
        queAdapter = new StartDengGuangQueAdapter(getSupportFragmentManager(), QuizYuYinList, isRecovery());
        viewPager.setAdapter(queAdapter);
        initSlidingUoPanel();
        initNumList();
    }


    @Override
    public String setTitle() {
        return "倒计时";
    }

    StartDengGuangQueAdapter queAdapter;
    /**
     * `correct` and `wrong` change only in `gotoResult`; `total` is recomputed from them in
     * `setCorecctWrong`.
     */
    StartExerYuYinAdapter numadapter;
    int correct = 0;
    int wrong = 0;
    int total = 0;
    int currentpage = 0;
    List<Light> QuizYuYinList = new ArrayList<>();
    List<Light> errorList = new ArrayList<>();
    // 1: move to the next page, 2: restore the current page
    Handler handler = new Handler(new Handler.Callback() {
        // Posting either message first clears any queued auto-advance, so one jump cannot be
        // followed by a stale second one.
        @Override
        public boolean handleMessage(Message msg) {
            handler.removeCallbacks(runnable);
            switch (msg.what) {
                case 1:
                    try {
                        // Advances relative to `currentpage`, which `onPageSelected` keeps in step
                        // with the pager.
                        viewPager.setCurrentItem(currentpage + 1);
                    } catch (Exception e) {
                    }
                    break;
                case 2:
                    try {
                        viewPager.setCurrentItem(currentpage);
                        setProgressNum();
                    } catch (Exception e) {
                    }
                    dismissDialog();
                    break;
            }
            return false;
        }
    });
    /**
     * Queued by `gotoResult` with a 500 ms delay; it only posts message 1, so the page change
     * happens in the handler.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            handler.sendEmptyMessage(1);
        }
    };
    String title = "";

    /**
     * Ignores results when the first value is null, the activity is finishing or the pager is
     * unbound. The start page is read from the keys that `onDestroy` writes: with type 20,
     * recovery mode reads "recovery20" and exam type 2 reads "2page20"; exam type 0 always starts
     * at page 0.
     */
    @Override
    public void onResult(int resulttype, Object... values) {
        super.onResult(resulttype, values);
        if (null == values[0] || isFinishing() || viewPager == null) return;
        if (isRecovery()) {
            currentpage = SharePreUtils.getUtils().getIntCache("recovery" + type);
        } else {
            if (getExamType() == 0) {
                currentpage = 0;
            } else {
                currentpage = SharePreUtils.getUtils().getIntCache(getExamType() + "page" + type);
            }
        }
        // Types 11, 13, 16 and 17 replace the list, while 20, 22, 23 and 24 append to it; any
        // other type leaves the list as is but still refreshes the views below.
        switch (resulttype) {
            case 11:
                QuizYuYinList = (List<Light>) values[0];
                break;
            case 17:
                QuizYuYinList = (List<Light>) values[0];
                break;
            case 13:
                QuizYuYinList = (List<Light>) values[0];
                break;
            case 16:
                QuizYuYinList = (List<Light>) values[0];
                break;
            case 20:
                if (null != QuizYuYinList) {
                    QuizYuYinList.addAll((List<Light>) values[0]);
                }
                break;
            case 22:
                if (null != QuizYuYinList) {
                    QuizYuYinList.addAll((List<Light>) values[0]);
                }
                break;
            case 23:
                if (null != QuizYuYinList) {
                    QuizYuYinList.addAll((List<Light>) values[0]);
                }
                break;
            case 24:
                if (null != QuizYuYinList) {
                    QuizYuYinList.addAll((List<Light>) values[0]);
                }
                break;
        }
        if (null == QuizYuYinList) return;
        // The callback pushes the current list into both adapters, refreshes the counters, moves
        // to the restored page, updates the progress label and dismisses the dialog.
        ResUtils.get().postRunnable(viewPager, new ResUtils.Callback() {
            @Override
            public void onCallback(Object object) {
                if (null != queAdapter) {
                    queAdapter.setData(QuizYuYinList);
                }
                if (null != numadapter) {
                    numadapter.setData(QuizYuYinList);
                }
                setCorecctWrong();
                try {
                    viewPager.setCurrentItem(currentpage);
                } catch (Exception e) {
                }
                setProgressNum();
                dismissDialog();
            }
        });
    }

    /**
     * Bound to `title_commit` by the view binder; the popup is shown at the bottom edge, anchored
     * to `rt_exam`.
     */
    public void shezhi(View view) {
        if (popupWindow != null) {
            popupWindow.showAtLocation(rt_exam, Gravity.BOTTOM, 0, 0);
        }
    }

    private void initNumList() {
        // A six-column grid of question numbers; tapping one jumps to that page without animation
        // and collapses the panel if it is expanded or anchored.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 6);
        numadapter = new StartExerYuYinAdapter(this, QuizYuYinList, type, isRecovery());
        numadapter.setOnTopicClickListener(new StartExerYuYinAdapter.OnTopicClickListener() {
            @Override
            public void onClick(StartExerYuYinAdapter.TopicViewHolder holder, int position) {
                viewPager.setCurrentItem(position, false);
                if (sliding_layout != null && (sliding_layout.getPanelState() == PanelState.EXPANDED || sliding_layout.getPanelState() == PanelState.ANCHORED)) {
                    sliding_layout.setPanelState(PanelState.COLLAPSED);
                }
            }
        });
        gridView.setLayoutManager(gridLayoutManager);
        gridView.setAdapter(numadapter);
        int dividerHeight = getResources().getDimensionPixelSize(R.dimen.x30);
        SpaceItemDecoration divider = new SpaceItemDecoration(dividerHeight);
        gridView.addItemDecoration(divider);
    }

    private void initSlidingUoPanel() {
        // Tapping the faded area behind the open panel collapses it.
        sliding_layout.setFadeOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sliding_layout.setPanelState(PanelState.COLLAPSED);
            }
        });
    }

    /**
     * Returns null when the index is not below the list size. The returned item is the stored
     * object itself and is changed in place: `skillVis` is reset to false, then set true only for
     * the first ten positions when `type` is 11, 13 or 14. With type 20 it therefore stays false.
     */
    public Light getQuizYuYin(int possition) {
        if (null != QuizYuYinList && QuizYuYinList.size() > possition) {
            Light Light = QuizYuYinList.get(possition);
            Light.setSkillVis(false);
            if (possition < 10) {
                switch (type) {
                    case 11:
                        Light.setSkillVis(true);
                        break;
                    case 13:
                        Light.setSkillVis(true);
                        break;
                    case 14:
                        Light.setSkillVis(true);
                        break;
                }
            }
            // In recovery mode each served item is flagged once; the error-collect flag is set
            // only for types 16 and 17.
            if (isRecovery() && !Light.isRecovery()) {
                Light.setRecovery(true);
            }
            if (type == 16 || type == 17) {
                Light.setErrorCollect(true);
            }
            return Light;
        }
        return null;
    }


    /**
     * Saves the answer on the item (and `per` when non-null), bumps one counter, highlights the
     * number in the grid and refreshes the labels.
     */
    public void gotoResult(boolean isGood, int possition, String answer, String per) {
        Light Light = QuizYuYinList.get(possition);
        if (per != null) {
            Light.setPer(per);
        }
        Light.setSelection(answer);
        if (!isGood) {
            wrong++;
        } else {
            correct++;
        }
        if (null != numadapter) {
            numadapter.notifyCurPosition(possition);

        }
        setCorecctWrong();
        // Only a correct answer auto-advances, and never from the last page; for example, with 10
        // pages a correct answer on index 9 stays put.
        if (null != queAdapter && isGood) {
            if (possition != queAdapter.getCount() - 1) {
                handler.postDelayed(runnable, 500);
            }
        }
    }

    /**
     * `total` is updated only here, as the sum of the two counters.
     */
    private void setCorecctWrong() {
        if (null == QuizYuYinList) return;
        cprrectnum.setText(correct + "");
        wrongnum.setText(wrong + "");
        total = correct + wrong;
    }

    /**
     * Tracked so that leaving a page can stop speech in the fragment that was showing.
     */
    private DoDengGuangFragment currentFragment;
    private DoDengGuangFragment lastFragment;
    private boolean isFirst = true;

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
        // The first scroll callback seeds both fragment references with the visible page, so
        // `onPageSelected` always has a `lastFragment` to stop.
        if (isFirst && queAdapter != null) {
            Log.e("onpagescrolledfirst", isFirst + "");
            isFirst = false;
            currentFragment = (DoDengGuangFragment) queAdapter.getItem(arg0);
            lastFragment = (DoDengGuangFragment) queAdapter.getItem(arg0);
        }
        // Any scroll, including a manual swipe within the 500 ms window, cancels a pending
        // auto-advance.
        handler.removeCallbacks(runnable);
    }

    @Override
    public void onPageSelected(int arg0) {
        if (null != queAdapter) {
            // Seeds both references here as well in case a selection arrives before any scroll
            // callback.
            if (isFirst) {
                isFirst = false;
                lastFragment = (DoDengGuangFragment) queAdapter.getItem(arg0);
                currentFragment = (DoDengGuangFragment) queAdapter.getItem(arg0);
            }
            lastFragment = currentFragment;
            currentFragment = (DoDengGuangFragment) queAdapter.getItem(arg0);
            lastFragment.stopSpeak();
        }
        // `currentpage` follows the pager; both the handler and `onDestroy` depend on it.
        currentpage = arg0;
        setProgressNum();
        if (null != numadapter) {
            numadapter.notifyCurPosition(arg0);
        }
    }

    /**
     * Shows a one-based position over the grid's item count: page index 4 of 20 gives "5/20", an
     * index past the end is clamped to "20/20", an empty grid shows "0/0", and nothing changes
     * while `numadapter` is null.
     */
    public void setProgressNum() {
        if (null != numadapter) {
            if (numadapter.getItemCount() == 0) {
                progressnum.setText("0" + "/" + "0");
            } else {
                if ((currentpage + 1) > numadapter.getItemCount()) {
                    progressnum.setText(numadapter.getItemCount() + "" + "/" + numadapter.getItemCount());
                } else {
                    progressnum.setText((currentpage + 1) + "" + "/" + numadapter.getItemCount());
                }
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {
    }

    @Override
    public void doBack() {
        super.doBack();
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * The lists are cleared and nulled; the null checks in `onResult`, `getQuizYuYin` and
     * `setCorecctWrong` stop later calls from using them.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (QuizYuYinList != null) {
            QuizYuYinList.clear();
            QuizYuYinList = null;
        }
        if (null != errorList) {
            errorList.clear();
            errorList = null;
        }
        if (queAdapter != null) {
            queAdapter.clear();
            System.gc();
        }
        TextSizeManager.unregisterThemeChangeListener(this);
        ThemeManager.unregisterThemeChangeListener(this);
        // Saves the page under the same keys `onResult` reads; exam type 0 is not saved because it
        // always restarts at page 0.
        if (isRecovery()) {
            SharePreUtils.getUtils().putIntCache("recovery" + type, currentpage);
        } else {
            if (getExamType() != 0) {
                SharePreUtils.getUtils().putIntCache(getExamType() + "page" + type, currentpage);
            }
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

    /**
     * Other listeners receive the change as an EventBus message tagged "theme"; `changeSize` does
     * the same with "size".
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
            // The night and day rows swap the check marks, set the theme mode, store "night" or
            // "day" under "theme" and broadcast the change.
            case R.id.linear_yejian:
                iv_rijiancheck.setVisibility(View.GONE);
                iv_yejiancheck.setVisibility(View.VISIBLE);
                ThemeManager.setThemeMode(ThemeManager.ThemeMode.NIGHT);
                SharePreUtils.getUtils().putStringCache("theme", "night");
                chanTheme();
                break;
            case R.id.linear_rijian:
                iv_rijiancheck.setVisibility(View.VISIBLE);
                iv_yejiancheck.setVisibility(View.GONE);
                ThemeManager.setThemeMode(ThemeManager.ThemeMode.DAY);
                SharePreUtils.getUtils().putStringCache("theme", "day");
                chanTheme();
                break;
            // Cancel and the outside area both just dismiss the popup.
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
            case R.id.rb_smalltxt:
                updTextColor("small");
                break;
            case R.id.rb_middletxt:
                updTextColor("middle");
                break;
            case R.id.rb_bigtxt:
                updTextColor("big");
                break;
        }
    }

    /**
     * Despite its name this changes text size: it stores the choice under "size", highlights the
     * chosen button, sets the size mode and broadcasts it.
     */
    public void updTextColor(String string) {
        SharePreUtils.getUtils().putStringCache("size", string);
        setModel(string);
        changeSize();
    }

    /**
     * Resets all three size buttons to the same colour, then gives the chosen one the highlight
     * colour.
     */
    public void txtColor(TextView textView) {
        rb_smalltxt.setTextColor(Color.parseColor("#4e4e4e"));
        rb_middletxt.setTextColor(Color.parseColor("#4e4e4e"));
        rb_bigtxt.setTextColor(Color.parseColor("#4e4e4e"));
        textView.setTextColor(Color.parseColor("#1dacf9"));
    }

    /**
     * Any string other than "small", "middle" or "big" leaves both the highlight and the size mode
     * unchanged.
     */
    public void setModel(String text) {
        if (text.equals("small")) {
            txtColor(rb_smalltxt);
            TextSizeManager.setThemeMode(TextSizeManager.ThemeMode.SMALL);
        } else if (text.equals("middle")) {
            txtColor(rb_middletxt);
            TextSizeManager.setThemeMode(TextSizeManager.ThemeMode.MIDDLE);
        } else if (text.equals("big")) {
            txtColor(rb_bigtxt);
            TextSizeManager.setThemeMode(TextSizeManager.ThemeMode.BIG);
        }
    }

    /**
     * Each colour resource is resolved through `ThemeManager` for the current mode; only the last
     * five views are null-checked before use.
     */
    public void initTheme() {
        tv_moshi.setTextColor(getResources().getColor(ThemeManager.getCurrentThemeRes(this, R.color.c33)));
        tv_textsize.setTextColor(getResources().getColor(ThemeManager.getCurrentThemeRes(this, R.color.c33)));
        linear_moshibg.setBackgroundColor(getResources().getColor(ThemeManager.getCurrentThemeRes(this, R.color.white)));
        tv_cancle.setBackgroundColor(getResources().getColor(ThemeManager.getCurrentThemeRes(this, R.color.white)));
        tv_cancle.setTextColor(getResources().getColor(ThemeManager.getCurrentThemeRes(this, R.color.c33)));
        tv_yejian.setTextColor(getResources().getColor(ThemeManager.getCurrentThemeRes(this, R.color.c33)));
        tv_rijian.setTextColor(getResources().getColor(ThemeManager.getCurrentThemeRes(this, R.color.c33)));
        // The size buttons get fixed colours here regardless of the saved size, so callers must
        // reapply the highlight afterwards.
        rb_smalltxt.setTextColor(getResources().getColor(ThemeManager.getCurrentThemeRes(this, R.color.c1d)));
        rb_middletxt.setTextColor(getResources().getColor(ThemeManager.getCurrentThemeRes(this, R.color.c4e)));
        rb_bigtxt.setTextColor(getResources().getColor(ThemeManager.getCurrentThemeRes(this, R.color.c4e)));
        linear_title.setBackgroundColor(getResources().getColor(ThemeManager.getCurrentThemeRes(this, R.color.theme)));
        gridView.setBackgroundColor(getResources().getColor(ThemeManager.getCurrentThemeRes(this, R.color.wihte)));
        if (progressnum != null)
            progressnum.setTextColor(getResources().getColor(ThemeManager.getCurrentThemeRes(this, R.color.c33)));
        if (cprrectnum != null)
            cprrectnum.setTextColor(getResources().getColor(ThemeManager.getCurrentThemeRes(this, R.color.c66)));
        if (wrongnum != null)
            wrongnum.setTextColor(getResources().getColor(ThemeManager.getCurrentThemeRes(this, R.color.c66)));
        if (tv_collect != null)
            tv_collect.setTextColor(getResources().getColor(ThemeManager.getCurrentThemeRes(this, R.color.c66)));
        if (linear_bottom != null)
            linear_bottom.setBackgroundColor(getResources().getColor(ThemeManager.getCurrentThemeRes(this, R.color.wihte)));
    }


    @Override
    public void onThemeChanged() {
        initTheme();
        // Runs after `initTheme` so the saved size's highlight replaces the fixed button colours;
        // the grid is then redrawn so its cells pick up the theme.
        setModel(String.valueOf(SharePreUtils.getUtils().getStringCache("size")));
        if (numadapter != null) {
            numadapter.notifyDataSetChanged();
        }
    }


    @Override
    public void onSizeChanged() {
        changeSize();
    }

}
