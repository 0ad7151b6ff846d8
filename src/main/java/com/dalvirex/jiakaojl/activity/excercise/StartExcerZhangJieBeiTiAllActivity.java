/*
 * Hosts two practice fragments in one container, switched by a two-button radio group, and a
 * bottom popup that switches day/night theme and small/middle/big text size. Choices are stored in
 * the shared-preference cache under "theme" and "size", pushed into ThemeManager and
 * TextSizeManager, and announced through EventBus plus direct toNotic calls on whichever fragments
 * exist. initView publishes the instance through a static weak reference. initData then reads the
 * launch bundle, shows the first tab, inflates the popup and finds its views, and only then calls
 * changeTheme, because every theme and size method writes to those popup views. The back paths
 * post event_check_chapters and onDestroy posts event_update_dbquiz.
 */
package com.dalvirex.jiakaojl.activity.excercise;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.dalvirex.baseproject.utils.PopoupUtils;
import com.dalvirex.baseproject.utils.SharePreUtils;
import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.base.JKActivity;
import com.dalvirex.jiakaojl.bean.IEvent;
import com.dalvirex.jiakaojl.fragment.BeiTi2Fragment;
import com.dalvirex.jiakaojl.fragment.StartExcerZhangJie2Fragment;
import com.dalvirex.jiakaojl.other.EvenBusMess;
import com.dalvirex.jiakaojl.utils.TextSizeManager;
import com.dalvirex.jiakaojl.utils.ThemeManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class StartExcerZhangJieBeiTiAllActivity extends JKActivity implements RadioGroup.OnCheckedChangeListener, View.OnClickListener {
    /**
     * Set in initView and read through getWeak; it is not cleared here, but being weak it stops
     * yielding the activity once that has been garbage-collected.
     */
    public static WeakReference<StartExcerZhangJieBeiTiAllActivity> weak;
    RadioGroup tab_group;
    TextView title_comtext;
    LinearLayout rt_exam;
    public int currentpage = 0;
    private FragmentManager fragmentManager;
    /**
     * Both tab fragments are created lazily by setTabSelection and stay null until their tab is
     * first selected; once added they are only hidden and shown, never removed.
     */
    public StartExcerZhangJie2Fragment zhangJieFragment;
    public BeiTi2Fragment beiTiFragment;
    String title = "";
    public int examType;
    /**
     * chapter and recovery are boxed and stay null when the activity starts without a bundle; with
     * a bundle, missing keys give 0L and false.
     */
    public Long chapter;
    public int type;
    public Boolean recovery;
    /**
     * Replaced by the bundle's "quizlist" entry, which is null when that key is absent, so the
     * initial empty list only survives when there is no bundle.
     */
    ArrayList<Integer> integers = new ArrayList<>();
    private PopupWindow popupWindow;
    private ImageView iv_yejiancheck;
    private ImageView iv_rijiancheck;
    private TextView tv_rijian;
    private TextView tv_yejian;
    private TextView tv_moshi;
    private TextView tv_textsize;
    private LinearLayout linear_moshibg;
    private TextView tv_cancle;
    private RadioButton rb_bigtxt;
    private RadioButton rb_middletxt;
    private RadioButton rb_smalltxt;

    /**
     * Returns the instance registered in initView, or null if none was registered or it has been
     * collected; callers must handle null.
     */
    public static StartExcerZhangJieBeiTiAllActivity getWeak() {
        if (weak != null && weak.get() != null) {
            return weak.get();
        }

        return null;
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_start_excer_zhangjie;
    }

    @Override
    public View setLayoutView() {
        return null;
    }

    @Override
    public String setTitle() {
        return null;
    }

    @Override
    public void initView() {
        setBack(false);
        // Kept as a weak reference so the static field does not hold a finished activity in
        // memory.
        weak = new WeakReference<>(StartExcerZhangJieBeiTiAllActivity.this);
    }

    @Override
    public void initData() {
        Bundle bundle = getActivityData();
        if (bundle != null) {
            title = bundle.getString("title");
            examType = bundle.getInt("examType");
            chapter = bundle.getLong("chapter");
            // Only type has an explicit default (11); a missing int key gives 0 and a missing
            // title gives null, which the check below skips.
            type = bundle.getInt("type", 11);
            integers = bundle.getIntegerArrayList("quizlist");
            recovery = bundle.getBoolean("recovery");
        }
        if (title != null) {
            setTitleText(title);
        }
        title_comtext.setText("设置");
        tab_group.setOnCheckedChangeListener(this);
        fragmentManager = getSupportFragmentManager();
        // Shows tab 0 by a direct call rather than through the radio listener; fragmentManager
        // must already be assigned because setTabSelection begins its transaction on it.
        setTabSelection(0);
        // The popup content is looked up once here; the views found below are used by initTheme,
        // setModel and txtColor, so changeTheme at the end of this method has to stay after these
        // lookups.
        popupWindow = PopoupUtils.initPop(this, R.layout.popup_moshi, 0, 0);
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
        //换肤
        changeTheme();
    }

    /**
     * 设置标签的选择状态
     *
     * @param index
     */
    public void setTabSelection(int index) {
        // 开启一个Fragment事务
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // 先隐藏掉所有的Fragment，以防止有多个Fragment显示在界面上的情况
        hideFragments(transaction);
        // Index 0 selects zhangJieFragment and 1 beiTiFragment. A fragment is added to
        // home_container on first use and only shown afterwards, so each keeps its state while
        // hidden; any other index commits just the hides and leaves the container blank.
        switch (index) {
            case 0:
                if (zhangJieFragment == null) {
                    zhangJieFragment = new StartExcerZhangJie2Fragment();
                    transaction.add(R.id.home_container, zhangJieFragment);
                } else {
                    // 如果Fragment已经创建了，就直接将它显示出来
                    transaction.show(zhangJieFragment);
                }
                break;
            case 1:
                if (beiTiFragment == null) {
                    beiTiFragment = new BeiTi2Fragment();
                    transaction.add(R.id.home_container, beiTiFragment);
                } else {
                    transaction.show(beiTiFragment);
                }
                break;
        }
        // commit() schedules the transaction rather than running it at once, and it throws if
        // called after the activity's state has been saved.
        transaction.commit();
    }

    /**
     * 将所有的Fragment都置为隐藏状态。
     *
     * @param transaction 用于对Fragment执行操作的事务
     */
    private void hideFragments(FragmentTransaction transaction) {
        // A fragment that was never created has not been added yet, so only existing ones are
        // hidden.
        if (zhangJieFragment != null) {
            transaction.hide(zhangJieFragment);
        }
        if (beiTiFragment != null) {
            transaction.hide(beiTiFragment);
        }
    }

    /**
     * Reached through the debouncing listener the view binder puts on title_commit; rt_exam only
     * supplies the window in which the popup appears, anchored at the bottom with no offset.
     */
    public void onClick1(View view) {
        if (view.getId() == R.id.title_commit) {
            if (popupWindow != null) {
                popupWindow.showAtLocation(rt_exam, Gravity.BOTTOM, 0, 0);
            }

        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // rb_left maps to tab 0 and rb_right to tab 1; any other id is ignored.
        switch (checkedId) {
            case R.id.rb_left:
                setTabSelection(0);
                break;
            case R.id.rb_right:
                setTabSelection(1);
                break;
        }
    }

    @Override
    public void doBack() {
        // This exit path and the back key in onKeyDown both post event_check_chapters before
        // finishing.
        super.doBack();
        EventBus.getDefault().post(new IEvent("event_check_chapters", ""));
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returns false for every key and never calls super, so no key gets the superclass's
        // default key handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            EventBus.getDefault().post(new IEvent("event_check_chapters", ""));
            finish();
        }
        return false;
    }

    @Override
    public void onBackPressed() {
        // Only the superclass behaviour runs here; event_check_chapters is posted from onKeyDown
        // and doBack, not from this path.
        super.onBackPressed();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Posted whenever this instance is destroyed, however the destroy was triggered.
        EventBus.getDefault().post(new IEvent("event_update_dbquiz", ""));
    }

    @Override
    public void onClick(View v) {
        // A theme row updates the check icons, sets ThemeManager, saves "theme" and recolours the
        // popup through initTheme, then calls setModel because initTheme has just reset the size
        // buttons' colours. String.valueOf turns a missing size into "null", which setModel
        // ignores. The "theme" broadcast and toNotic calls then let the fragments redraw.
        switch (v.getId()) {
            case R.id.linear_rijian:
                //日间
                iv_rijiancheck.setVisibility(View.VISIBLE);
                iv_yejiancheck.setVisibility(View.GONE);
                ThemeManager.setThemeMode(ThemeManager.ThemeMode.DAY);
                SharePreUtils.getUtils().putStringCache("theme", "day");
                initTheme();
                setModel(String.valueOf(SharePreUtils.getUtils().getStringCache("size")));
                //通知更新主题
                chanTheme();
                if (beiTiFragment != null) {
                    beiTiFragment.toNotic();
                }
                if (zhangJieFragment != null) {
                    zhangJieFragment.toNotic();
                }
                break;
            case R.id.linear_yejian:
                //夜间
                iv_rijiancheck.setVisibility(View.GONE);
                iv_yejiancheck.setVisibility(View.VISIBLE);
                ThemeManager.setThemeMode(ThemeManager.ThemeMode.NIGHT);
                SharePreUtils.getUtils().putStringCache("theme", "night");
                initTheme();
                setModel(String.valueOf(SharePreUtils.getUtils().getStringCache("size")));
                //通知更新主题
                chanTheme();
                if (beiTiFragment != null) {
                    beiTiFragment.toNotic();
                }
                if (zhangJieFragment != null) {
                    zhangJieFragment.toNotic();
                }
                break;
            // Size rows go through updTextColor, which applies, saves and broadcasts the size
            // before the fragments are told to redraw.
            case R.id.rb_bigtxt:
                //大字体
                updTextColor("big");
                if (zhangJieFragment != null) {
                    zhangJieFragment.toNotic();
                }
                if (beiTiFragment != null) {
                    beiTiFragment.toNotic();
                }
                break;
            case R.id.rb_middletxt:
                //中字体
                updTextColor("middle");
                if (zhangJieFragment != null) {
                    zhangJieFragment.toNotic();
                }
                if (beiTiFragment != null) {
                    beiTiFragment.toNotic();
                }
                break;
            case R.id.rb_smalltxt:
                //小字体
                updTextColor("small");
                zhangJieFragment.toNotic();
                if (beiTiFragment != null) {
                    beiTiFragment.toNotic();
                }
                break;
            // Cancel and the outside area both only dismiss the popup; choices already made stay
            // saved.
            case R.id.tv_cancle:
                //取消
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
     * 换肤
     * 通知fragment 更新显示
     */
    public void changeTheme() {
        // Restores saved choices at start-up. A missing value becomes "" and leaves that setting
        // untouched, and any theme other than "day", not only "night", selects night mode. Unlike
        // the popup handlers, this posts only the "size" broadcast and no "theme" one.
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

    /**
     * 换肤
     */
    public void initTheme() {
        // Each colour is resolved through ThemeManager for the current mode, so setThemeMode must
        // run first. It also overwrites the three size buttons with theme colours, removing the
        // highlight txtColor set, which is why callers run setModel afterwards.
        tv_moshi.setTextColor(getResources().getColor(ThemeManager.getCurrentThemeRes(this, R.color.c33)));
        tv_textsize.setTextColor(getResources().getColor(ThemeManager.getCurrentThemeRes(this, R.color.c33)));
        linear_moshibg.setBackgroundColor(getResources().getColor(ThemeManager.getCurrentThemeRes(this, R.color.white)));
        tv_cancle.setBackgroundColor(getResources().getColor(ThemeManager.getCurrentThemeRes(this, R.color.white)));
        tv_cancle.setTextColor(getResources().getColor(ThemeManager.getCurrentThemeRes(this, R.color.c33)));
        tv_yejian.setTextColor(getResources().getColor(ThemeManager.getCurrentThemeRes(this, R.color.c33)));
        tv_rijian.setTextColor(getResources().getColor(ThemeManager.getCurrentThemeRes(this, R.color.c33)));
        rb_smalltxt.setTextColor(getResources().getColor(ThemeManager.getCurrentThemeRes(this, R.color.c1d)));
        rb_middletxt.setTextColor(getResources().getColor(ThemeManager.getCurrentThemeRes(this, R.color.c4e)));
        rb_bigtxt.setTextColor(getResources().getColor(ThemeManager.getCurrentThemeRes(this, R.color.c4e)));
    }

    /**
     * 调整文字大小
     *
     * @param type
     */
    public void updTextColor(String type) {
        // Sets text size rather than colour: applies the mode and highlight, saves the value under
        // "size", then posts the "size" broadcast.
        setModel(type);
        SharePreUtils.getUtils().putStringCache("size", type);
        changeSize();
    }

    /**
     * 设置适配模式
     *
     * @param type
     */
    public void setModel(String type) {
        // Only "small", "middle" and "big" are recognised; any other string, such as "" or "null",
        // changes neither TextSizeManager nor the highlight.
        if (type.equals("small")) {//小
            TextSizeManager.setThemeMode(TextSizeManager.ThemeMode.SMALL);
            txtColor(rb_smalltxt);
        } else if (type.equals("middle")) {//中
            TextSizeManager.setThemeMode(TextSizeManager.ThemeMode.MIDDLE);
            txtColor(rb_middletxt);
        } else if (type.equals("big")) {//大
            TextSizeManager.setThemeMode(TextSizeManager.ThemeMode.BIG);
            txtColor(rb_bigtxt);
        }
    }

    /**
     * 设置文字是否高亮显示
     *
     * @param textView
     */
    public void txtColor(TextView textView) {
        // All three buttons first get the same fixed grey, then the chosen one gets the fixed
        // highlight colour; neither colour follows the current theme.
        rb_smalltxt.setTextColor(Color.parseColor("#4e4e4e"));
        rb_middletxt.setTextColor(Color.parseColor("#4e4e4e"));
        rb_bigtxt.setTextColor(Color.parseColor("#4e4e4e"));
        textView.setTextColor(Color.parseColor("#1dacf9"));
    }

    /**
     * 切换背景主题
     */
    public void chanTheme() {
        // Subscribers receive an EvenBusMess carrying "theme"; changeSize below does the same with
        // "size".
        EventBus.getDefault().post(new EvenBusMess("theme"));
    }

    /**
     * 调整字体
     */
    public void changeSize() {
        EventBus.getDefault().post(new EvenBusMess("size"));
    }

}
