/*
 * Drives the live theory-course home screen. It shows either a bound layout with the student's
 * profile and per-subject study progress or an unbound prompt, plus one day's course list and
 * history list. initView sizes views and creates the MainPre presenter. initData then sets today's
 * date, the calendar fragment, both adapters and pull-to-refresh before checkSchool picks the
 * layout and sends the requests. The field date is shared state: the arrow buttons, the calendar's
 * onDate and refresh all read or change it. Presenter responses arrive through success or onFaild
 * keyed by request code, and EventBus events rerun checkSchool.
 */
package com.dalvirex.jiakaojl.activity.live;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.dalvirex.baseproject.LiveBean;
import com.dalvirex.baseproject.utils.StatusBarUtil;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.jiakaojl.JKapp;
import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.UserData;
import com.dalvirex.jiakaojl.adapter.live.JkLiveCourseVideoAdapter;
import com.dalvirex.jiakaojl.adapter.live.JkLiveHistoryVideoAdapter;
import com.dalvirex.jiakaojl.base.JKActivity;
import com.dalvirex.jiakaojl.bean.IEvent;
import com.dalvirex.jiakaojl.bean.LiveBindBean;
import com.dalvirex.jiakaojl.bean.LiveBindDTO;
import com.dalvirex.jiakaojl.bean.LiveCourseBean;
import com.dalvirex.jiakaojl.bean.LiveCourseDTO;
import com.dalvirex.jiakaojl.bean.LiveSettingBean;
import com.dalvirex.jiakaojl.bean.LiveSettingDTO;
import com.dalvirex.jiakaojl.dialog.DialogEndTime;
import com.dalvirex.jiakaojl.dialog.DialogTips;
import com.dalvirex.jiakaojl.pre.MainPre;
import com.dalvirex.jiakaojl.tui.bean.RoomInfo;
import com.dalvirex.jiakaojl.utils.DateUtils;
import com.dalvirex.jiakaojl.utils.DialogHelper;
import com.dalvirex.jiakaojl.utils.Logs;
import com.dalvirex.jiakaojl.utils.ParamsUtils;
import com.dalvirex.jiakaojl.view.CircleImageView;
import com.talrovel.librarycalendar.data.Solar;
import com.talrovel.librarycalendar.fragment.FragmentCalendarPager;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The activity is itself the listener for the calendar pager and for both adapters, so day picks
 * arrive in onDate and row taps in onToCourse and onToHistory.
 */
public class JkLiveHomeActivity extends JKActivity implements FragmentCalendarPager.OnInterfaceListener, JkLiveCourseVideoAdapter.OnInterfaceListener, JkLiveHistoryVideoAdapter.OnInterfaceListener {
    @Bind(R.id.statusbar)
    View statusbar;
    @Bind(R.id.title_comtext)
    TextView title_comtext;
    @Bind(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @Bind(R.id.ll_unbind)
    LinearLayout ll_unbind;
    @Bind(R.id.ll_bind)
    LinearLayout ll_bind;
    @Bind(R.id.ll_subject)
    LinearLayout ll_subject;
    @Bind(R.id.ll_user)
    LinearLayout ll_user;
    @Bind(R.id.tv_speed1)
    TextView tv_speed1;
    @Bind(R.id.tv_hours1)
    TextView tv_hours1;
    @Bind(R.id.ll_progress)
    LinearLayout ll_progress;
    @Bind(R.id.progressBar1)
    ProgressBar progressBar1;
    @Bind(R.id.progress1)
    View progress1;
    @Bind(R.id.tv_speed4)
    TextView tv_speed4;
    @Bind(R.id.tv_hours4)
    TextView tv_hours4;
    @Bind(R.id.progressBar4)
    ProgressBar progressBar4;
    @Bind(R.id.progress4)
    View progress4;
    @Bind(R.id.ll_label)
    FrameLayout ll_label;
    @Bind(R.id.tv_nickName)
    TextView tv_nickName;
    @Bind(R.id.iv_avatar)
    CircleImageView iv_avatar;
    @Bind(R.id.tv_school)
    TextView tv_school;
    @Bind(R.id.tv_course)
    TextView tv_course;
    @Bind(R.id.tv_today_course)
    TextView tv_today_course;
    @Bind(R.id.iv_prev_day)
    ImageView iv_prev_day;
    @Bind(R.id.iv_next_day)
    ImageView iv_next_day;
    @Bind(R.id.tv_date)
    TextView tv_date;
    @Bind(R.id.tv_no_course)
    TextView tv_no_course;
    @Bind(R.id.rv_course)
    RecyclerView rv_course;
    @Bind(R.id.tv_history)
    TextView tv_history;
    @Bind(R.id.ll_history_more)
    LinearLayout ll_history_more;
    @Bind(R.id.ll_no_history)
    LinearLayout ll_no_history;
    @Bind(R.id.rv_history)
    RecyclerView rv_history;
    @Bind(R.id.container)
    FrameLayout container;
    /**
     * Created in initCalendar and placed in container. The date arrows and the tv_date click push
     * the current date into it.
     */
    private FragmentCalendarPager fragment;

    /**
     * Created in initView. checkSchool and refresh call into it, so initData depends on initView
     * having run first.
     */
    MainPre pre;
    private JkLiveCourseVideoAdapter c_adapter;
    private JkLiveHistoryVideoAdapter h_adapter;
    @Bind(R.id.tv_subject)
    TextView tv_subject;
    @Bind(R.id.tv_subject1)
    TextView tv_subject1;
    @Bind(R.id.tv_subject4)
    TextView tv_subject4;
    @Bind(R.id.tv_my_course)
    TextView tv_my_course;
    @Bind(R.id.tv_course_more)
    TextView tv_course_more;
    @Bind(R.id.tv_history_more)
    TextView tv_history_more;
    /**
     * Divisors for the sp sizes in setFontScale, derived in getResources from the system font
     * scale. Both stay 1 while the system scale is 1, leaving the design sizes unchanged.
     */
    public float fontScale = 1f;
    public float fontScale1 = 1f;
    /**
     * These same list objects are handed to the adapters. checkSuccess and checkSuccess1 clear and
     * refill them in place, so the adapters and the empty-state checks read the same contents.
     */
    private List<LiveCourseDTO> courses = new ArrayList<>();
    private List<LiveCourseDTO> historys = new ArrayList<>();
    /**
     * The selected day as produced by DateUtils. It stays empty only until initData sets it to
     * today.
     */
    private String date = "";

    @Override
    public void initView() {
        StatusBarUtil.StatusBarDarkMode(this);
        // The statusbar spacer gets the status bar's height, so the content below it starts under
        // the system bar.
        ParamsUtils.get().layoutParams(statusbar, ViewGroup.LayoutParams.MATCH_PARENT, UIUtils.statusHeight);
        pre = new MainPre(this);
        // Sizes are scaled from a 375-unit design width. With UIUtils.width at 1080, 1080*160/375
        // gives 460 px after integer division.
        ParamsUtils.get().layoutParams(ll_unbind, UIUtils.width, UIUtils.width * 160 / 375);
        ParamsUtils.get().layoutParams(ll_bind, UIUtils.width, UIUtils.width * 160 / 375);
        ParamsUtils.get().layoutParamsL(ll_subject, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                UIUtils.width * 15 / 375, UIUtils.width * 15 / 375, 0, 0);
        ParamsUtils.get().layoutParamsL(ll_user, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                UIUtils.width * 36 / 375, 0, UIUtils.width * 36 / 375, 0);
        ParamsUtils.get().layoutParamsL(ll_progress, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                UIUtils.width * 20 / 375, UIUtils.width * 10 / 375,
                UIUtils.width * 24 / 375, 0);
        ParamsUtils.get().layoutParams(progressBar1, UIUtils.width * 84 / 375, UIUtils.width * 4 / 375);
        ParamsUtils.get().layoutParams(progressBar4, UIUtils.width * 84 / 375, UIUtils.width * 4 / 375);
        ParamsUtils.get().layoutParamsL(ll_label, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                UIUtils.width * 15 / 375, 0, UIUtils.width * 15 / 375, 0);
        ParamsUtils.get().layoutParams(tv_school, UIUtils.width * 200 / 375, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The isRegistered check avoids EventBus's exception on registering the same subscriber
        // twice. onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void initData() {
        // date has to be set before checkSchool calls refresh, since both lists are requested for
        // this day.
        date = DateUtils.getToday();
        title_comtext.setText("解绑");
        // Applies the current divisors now that the views are bound; any earlier call made from
        // getResources skipped the views that were still null.
        setFontScale();
        tv_date.setText(date);
        initCalendar();
        initRecyclerView();
        setRefreshLayout();
        checkSchool();
    }

    //------------------------------------日历---------------------------

    public void initCalendar() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        fragment = FragmentCalendarPager.newInstance();
        fragment.setInterfaceListener(this);
        transaction.replace(R.id.container, fragment);
        // commit is asynchronous, so the fragment's view is only read later, when tv_date is
        // clicked.
        transaction.commit();
        // The calendar stays hidden until tv_date is clicked; a tap on container or layout hides
        // it again.
        container.setVisibility(View.GONE);
    }

    public void initRecyclerView() {
        // The adapters are built around the courses and historys lists themselves, so the in-place
        // updates in checkSuccess and checkSuccess1 reach them through setData.
        c_adapter = new JkLiveCourseVideoAdapter(this, courses);
        c_adapter.setInterfaceListener(this);
        rv_course.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rv_course.setAdapter(c_adapter);
        // Nested scrolling is turned off for both lists, leaving scrolling to their parent.
        rv_course.setNestedScrollingEnabled(false);

        h_adapter = new JkLiveHistoryVideoAdapter(this, historys);
        h_adapter.setInterfaceListener(this);
        rv_history.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rv_history.setAdapter(h_adapter);
        rv_history.setNestedScrollingEnabled(false);
    }

    private void setRefreshLayout() {
        refreshLayout.setRefreshHeader(new MaterialHeader(this));
        // Only pull-down refresh is used; load-more and over-scroll bounce are off. checkSchool
        // turns refresh on or off by binding state.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableOverScrollBounce(false);
        // The lambda's parameter shadows the refreshLayout field. The refresh indicator stops when
        // success or onFaild calls finishRefresh.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            refresh();
        });

    }

    public void refresh() {
        // Both lists are requested for the current date and page "1". Their responses are handled
        // in success, which also ends the loading dialog.
        pre.getLiveCourseList(true, date, "1");
        pre.getLiveHistoryList(date, "1");
    }

    public void checkSchool() {
        // bindSchool runs first with the cached login and JKapp's stored hours, so the page fills
        // before the settings and student requests return and redraw it. showDialog opens the
        // loading dialog that success and onFaild dismiss.
        if (UserData.isLiveSchool()) {
            refreshLayout.setEnableRefresh(true);
            bindSchool();
            showDialog();
            refresh();
            pre.getLiveSetting();
            pre.getLiveStudent();
        } else {
            // Unbound users can't pull to refresh. The arrow, date and "more" clicks in onClick
            // also stop at a toast in this state.
            refreshLayout.setEnableRefresh(false);
            unbindSchool();
        }
    }

    public void unbindSchool() {
        ll_unbind.setVisibility(View.VISIBLE);
        ll_bind.setVisibility(View.GONE);

        // The school text and the history "more" link are cleared so nothing from an earlier
        // binding shows after an unbind.
        tv_school.setText("");
        tv_no_course.setVisibility(View.VISIBLE);
        rv_course.setVisibility(View.GONE);

        tv_history.setText("观看历史");
        ll_history_more.setVisibility(View.GONE);
        ll_no_history.setVisibility(View.VISIBLE);
        rv_history.setVisibility(View.GONE);
    }

    public void bindSchool() {
        ll_unbind.setVisibility(View.GONE);
        ll_bind.setVisibility(View.VISIBLE);

        tv_no_course.setVisibility(View.GONE);
        rv_course.setVisibility(View.VISIBLE);

        tv_history.setText("历史课程");
        rv_history.setVisibility(View.VISIBLE);

        // getLiveLogin's result is used without a null check, so this method relies on a stored
        // login. checkSchool only reaches it when isLiveSchool is true.
        LiveBindDTO liveLogin = UserData.getLiveLogin();
        tv_nickName.setText(liveLogin.getStudentName());
        Glide.with(this).load(liveLogin.getHeadUrl()).error(R.mipmap.jk_ic_head).into(iv_avatar);
        // City and school name are joined by a hyphen.
        tv_school.setText(liveLogin.getCityName() + "-" + liveLogin.getSchoolName());

        // Subject one's text and bar read the integer percent and formatted hours cached on JKapp,
        // which the settings response in success updates before calling this again.
        tv_speed1.setText("已完成" + JKapp.getInstance2().oneTimePercent + "%");
        tv_hours1.setText(JKapp.getInstance2().oneTimeFormatted + "/" + JKapp.getInstance2().oneTotalFormatted + "学时");
        progressBar1.setProgress(JKapp.getInstance2().oneTimePercent);
        // length is the filled part of the bar in px. The bar's width is truncated first, so with
        // width 1080, 1080*84/375 = 241. At 50% that gives 120.5, cast down to 120, which then
        // positions progress1.
        int length = (int) ((float) (UIUtils.width * 84 / 375) * JKapp.getInstance2().oneTimePercent / 100f);
        ParamsUtils.get().setParamsPosition(progress1, UIUtils.dip2px(10), UIUtils.dip2px(10), length);

        tv_speed4.setText("已完成" + JKapp.getInstance2().fourTimePercent + "%");
        tv_hours4.setText(JKapp.getInstance2().fourTimeFormatted + "/" + JKapp.getInstance2().fourTotalFormatted + "学时");
        progressBar4.setProgress(JKapp.getInstance2().fourTimePercent);
        // The same calculation for subject four reuses length and positions progress4.
        length = (int) ((float) (UIUtils.width * 84 / 375) * JKapp.getInstance2().fourTimePercent / 100f);
        ParamsUtils.get().setParamsPosition(progress4, UIUtils.dip2px(10), UIUtils.dip2px(10), length);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Calling getResources here is what triggers the recompute, because that override compares
        // the new scale with fontScale. A scale of exactly 1 skips the call.
        if (newConfig.fontScale != 1) {
            // 系统字体缩放变化时重新计算并调整字号
            getResources();
        }

        super.onConfigurationChanged(newConfig);
    }

    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        // The divisors keep 30% (fontScale) or 60% (fontScale1) of the scale's excess over 1. At a
        // system scale of 1.3 they are 1.09 and 1.18. tv_subject's 18 sp then becomes about 16.5
        // sp, shown at about 21.5 after the system's 1.3 instead of 23.4.
        if (fontScale != (resources.getConfiguration().fontScale - 1) * 30 / 100f + 1) {
            fontScale = (resources.getConfiguration().fontScale - 1) * 30 / 100f + 1;
            fontScale1 = (resources.getConfiguration().fontScale - 1) * 60 / 100f + 1;
            // getResources may run before the views are bound, which is why setFontScale checks
            // each view for null.
            setFontScale();
        }

        return resources;
    }

    /**
     * Each view's design sp size is divided by one of the two divisors. fontScale1, being larger
     * above scale 1, damps growth more for the views that use it.
     */
    private void setFontScale() {
        if (tv_subject != null) {
            tv_subject.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f / fontScale);
        }
        if (tv_nickName != null) {
            tv_nickName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f / fontScale);
        }
        if (tv_subject1 != null) {
            tv_subject1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f / fontScale);
        }
        if (tv_hours1 != null) {
            tv_hours1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f / fontScale1);
        }
        if (tv_speed1 != null) {
            tv_speed1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f / fontScale1);
        }
        if (tv_subject4 != null) {
            tv_subject4.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f / fontScale);
        }
        if (tv_hours4 != null) {
            tv_hours4.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f / fontScale1);
        }
        if (tv_speed4 != null) {
            tv_speed4.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f / fontScale1);
        }
        if (tv_school != null) {
            tv_school.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f / fontScale);
        }
        if (tv_my_course != null) {
            tv_my_course.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f / fontScale1);
        }
        if (tv_course != null) {
            tv_course.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f / fontScale1);
        }
        if (tv_course_more != null) {
            tv_course_more.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f / fontScale1);
        }
        if (tv_today_course != null) {
            tv_today_course.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f / fontScale1);
        }
        if (tv_date != null) {
            tv_date.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f / fontScale1);
        }
        if (tv_history != null) {
            tv_history.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f / fontScale1);
        }
        if (tv_history_more != null) {
            tv_history_more.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f / fontScale1);
        }
    }


    /**
     * Delivered on the main thread, since checkSchool changes views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(IEvent event) {
        // After a login or activation elsewhere, or a study session's end, the page switches back
        // to the bound layout and reloads.
        if ("event_live_login".equals(event.getType())
                || "event_live_active".equals(event.getType()) || "event_end_time".equals(event.getType())) {
            checkSchool();
        }
    }

    //----------------------点击-------------------------

    @OnClick({R.id.iv_bind, R.id.title_commit, R.id.iv_next_day, R.id.iv_prev_day, R.id.tv_date,
            R.id.ll_course_more, R.id.ll_history_more, R.id.container, R.id.layout})
    public void onClick(View view) {
        switch (view.getId()) {
            // Opens the school-binding screen with type "live".
            case R.id.iv_bind:
                Bundle bundle = new Bundle();
                bundle.putString("type", "live");
                gotoActivity(JkLiveBindSchoolActivity.class, bundle);
                break;
            case R.id.title_commit:
                // While a course session is held on JKapp, the user is asked to end it instead of
                // unbinding. Otherwise, confirming the unbind calls the presenter, and
                // checkSuccess2 handles the result.
                if (JKapp.getInstance2().course != null) {
                    DialogHelper.destroyLive();
                    DialogHelper.showDialogEndTime(this, "提示",
                            "您正在直播间内，是否确定结束学习？", "放弃", "继续", new DialogEndTime.OnInterfaceListener() {
                                @Override
                                public void onConfirm() {
                                    onEndTime();
                                }

                                @Override
                                public void onCancel() {

                                }
                            });
                } else {
                    DialogHelper.showDialogTips(this, 0, "提示", "是否解除学习账号绑定？",
                            "取消", "确定", new DialogTips.OnInterfaceListener() {
                                @Override
                                public void onConfirm() {
                                    pre.unbindLiveStudent();
                                }

                                @Override
                                public void onCancel() {

                                }
                            });
                }

                break;
            case R.id.iv_next_day:
                // Date and list navigation needs a bound school; return leaves onClick without
                // touching date.
                if (!UserData.isLiveSchool()) {
                    UIUtils.showToastSafe("请先绑定驾校");
                    return;
                }
                // DateUtils shifts the current date by one day. The calendar fragment is moved to
                // match before the loading dialog opens and both lists reload.
                date = DateUtils.getAfterDays(date, 1);
                tv_date.setText(date);
                fragment.setNextDay(date);
                showDialog();
                refresh();
                break;
            case R.id.iv_prev_day:
                if (!UserData.isLiveSchool()) {
                    UIUtils.showToastSafe("请先绑定驾校");
                    return;
                }

                date = DateUtils.getBeforeDays(date, 1);
                tv_date.setText(date);
                fragment.setPrevDay(date);
                showDialog();
                refresh();
                break;
            case R.id.tv_date:
                if (!UserData.isLiveSchool()) {
                    UIUtils.showToastSafe("请先绑定驾校");
                    return;
                }
                Logs.e("date = " + date);
                container.setVisibility(View.VISIBLE);
                int[] location = new int[2];
                tv_date.getLocationOnScreen(location);
                // The calendar's view is placed from tv_date's on-screen bottom, less 48 dp and
                // the status bar. With a screen y of 900, a height of 60, 48 dp at 144 px and a 72
                // px status bar, the value is 744.
                ParamsUtils.get().setLayoutParams(fragment.getView(), location[1] + tv_date.getHeight() - UIUtils.dip2px(48) - UIUtils.statusHeight);
                fragment.setDate(date);
                break;
            case R.id.ll_course_more:
                if (!UserData.isLiveSchool()) {
                    UIUtils.showToastSafe("请先绑定驾校");
                    return;
                }
                // Both "more" links open the same list screen, told apart by type and given the
                // current date.
                bundle = new Bundle();
                bundle.putString("type", "course");
                bundle.putString("date", date);
                gotoActivity(JkLiveCourseListActivity.class, bundle);
                break;
            case R.id.ll_history_more:
                if (!UserData.isLiveSchool()) {
                    UIUtils.showToastSafe("请先绑定驾校");
                    return;
                }
                bundle = new Bundle();
                bundle.putString("type", "history");
                bundle.putString("date", date);
                gotoActivity(JkLiveCourseListActivity.class, bundle);
                break;
            // A tap on the calendar's container or on layout closes the calendar.
            case R.id.container:
            case R.id.layout:
                container.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onDate(Solar object) {
        // upZero pads month and day, so month 3 appears as "03". The comparison then reloads only
        // when a different day was picked.
        String da = object.solarYear + "-" + DateUtils.upZero(object.solarMonth) + "-" + DateUtils.upZero(object.solarDay);
        if (!da.equals(date)) {
            date = da;
            Logs.e("onDate date = " + date);
            tv_date.setText(date);

            showDialog();
            refresh();
        }
    }

    @Override
    public void onToCourse(LiveCourseDTO object) {
        // A course counts as the one already held when JKapp's roomId equals the teacher value,
        // the same value gotoSignIn passes second to RoomInfo for courses. In that case
        // moveTaskToLive is called instead of starting a new sign-in.
        if (JKapp.getInstance2().course != null) {
            if (JKapp.getInstance2().course.roomId == object.getTeacher()) {
                JKapp.getInstance2().moveTaskToLive();
            } else {
                DialogHelper.destroyLive();
                DialogHelper.showDialogEndTime(this, "提示",
                        "您正在直播间内，是否确定结束学习？", "放弃", "继续", new DialogEndTime.OnInterfaceListener() {
                            @Override
                            public void onConfirm() {
                                onEndTime();
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
            }
        } else {
            gotoSignIn("course", object);
        }
    }

    @Override
    public void onToHistory(LiveCourseDTO object) {
        // History entries are matched by videoId, the value gotoSignIn passes to RoomInfo for
        // history rooms.
        if (JKapp.getInstance2().course != null) {
            if (JKapp.getInstance2().course.roomId == object.getVideoId()) {
                JKapp.getInstance2().moveTaskToLive();
            } else {
                DialogHelper.destroyLive();
                DialogHelper.showDialogEndTime(this, "提示",
                        "您正在直播间内，是否确定结束学习？", "放弃", "继续", new DialogEndTime.OnInterfaceListener() {
                            @Override
                            public void onConfirm() {
                                onEndTime();
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
            }
        } else {
            // A videoId of 0 stops at a toast saying the video isn't ready. This check runs only
            // when no session is held.
            if (object.getVideoId() == 0) {
                UIUtils.showToastSafe("视频未生成");
                return;
            }
            gotoSignIn("history", object);
        }
    }

    public void gotoSignIn(String type, LiveCourseDTO object) {
        // A status of 0 shows a "not started" toast and stops before any room data is built.
        if (object.getStatus() == 0) {
            UIUtils.showToastSafe("课程未开播");
            return;
        }

        RoomInfo info;
        // The second RoomInfo argument differs by type: the teacher value for a course, the
        // videoId for history. onToCourse and onToHistory compare JKapp's roomId against these
        // same fields.
        if ("course".equals(type)) {
            info = new RoomInfo(object.getId(), object.getTeacher(),
                    object.getTitle(), object.getPoster(),
                    "" + object.getTeacher(), object.getTeacherName(), object.getPoster(),
                    date);
        } else {
            info = new RoomInfo(object.getId(), object.getVideoId(),
                    object.getTitle(), object.getPoster(),
                    "" + object.getTeacher(), object.getTeacherName(), object.getPoster(),
                    date);
        }
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putInt("subject", object.getSubject());
        // RoomInfo, which also carries the current date, is sent as a fastjson string alongside
        // the type and the subject number.
        bundle.putString("info", JSON.toJSONString(info));
        gotoActivity(JkLiveSignInActivity.class, bundle);
    }

    public void onEndTime() {
        // currentTime is in milliseconds and maxHours counts minutes, as the dialog text shows.
        // maxHours 45 gives 45*60*1000 = 2,700,000. Below that, the user must confirm that the
        // time won't count; otherwise onEndTimeing(false) runs at once.
        if (JKapp.getInstance2().currentTime < JKapp.getInstance2().maxHours * 60 * 1000) {
            DialogHelper.destroyLive();
            DialogHelper.showDialogEndTime(this, "提示",
                    "学习不足" + JKapp.getInstance2().maxHours + "分钟，学时无效不做统计，是否确定继续结束学习？",
                    "放弃", "继续", new DialogEndTime.OnInterfaceListener() {
                        @Override
                        public void onConfirm() {
                            JKapp.getInstance2().onEndTimeing(false);
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
        } else {
            JKapp.getInstance2().onEndTimeing(false);
        }
    }

    @Override
    public void success(Object obj, int requestCode) {
        // Every response closes the loading dialog and ends any pull-to-refresh before its code is
        // examined.
        super.success(obj, requestCode);
        dismissDialog();
        refreshLayout.finishRefresh();
        switch (requestCode) {
            // Request 804's response fills the course list, 805's fills the history list, and 802
            // confirms the unbind; 803 brings the hours each subject asks for, 806 those studied.
            case 804:
                checkSuccess(obj);
                break;

            case 805:
                checkSuccess1(obj);
                break;

            case 802:
                checkSuccess2(obj);
                break;

            case 803:
                // The totals are stored on JKapp, and bindSchool redraws the hours text with them.
                // A null body leaves the old values.
                LiveSettingDTO setting = ((LiveSettingBean) obj).getBody();
                if (setting != null) {
                    JKapp.getInstance2().oneTotalFormatted = setting.getOneTotalFormatted();
                    JKapp.getInstance2().fourTotalFormatted = setting.getFourTotalFormatted();
                    JKapp.getInstance2().totalFormatted = setting.getTotalFormatted();
                    bindSchool();
                }
                break;

            case 806:
                // Only code 0 replaces the cached login, which bindSchool then reads.
                LiveBindBean student = (LiveBindBean) obj;
                if (student.getCode() == 0) {
                    UserData.saveLiveLogin(student.getBody());
                    bindSchool();
                }
                break;
        }

    }

    public void checkSuccess(Object obj) {
        LiveCourseBean bean = (LiveCourseBean) obj;
        // On a non-zero code the old list stays and only the server message is shown. Either way,
        // the empty-state styling follows the list size.
        if (bean.getCode() == 0) {
            courses.clear();
            courses.addAll(bean.getBody());
            c_adapter.setData(courses);
            // The row of the course held on JKapp is marked as current by matching its id; -1
            // marks no row.
            if (JKapp.getInstance2().course != null) {
                c_adapter.setCurrent(getCoursesCurrent(JKapp.getInstance2().course.id));
            } else {
                c_adapter.setCurrent(-1);
            }
        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
        setCourseView(courses.size() == 0);
    }

    public void checkSuccess1(Object obj) {
        LiveCourseBean bean = (LiveCourseBean) obj;
        if (bean.getCode() == 0) {
            historys.clear();
            historys.addAll(bean.getBody());
            h_adapter.setData(historys);
            // Same marking for the history list, matched on the same course id.
            if (JKapp.getInstance2().course != null) {
                h_adapter.setCurrent(getHistorysCurrent(JKapp.getInstance2().course.id));
            } else {
                h_adapter.setCurrent(-1);
            }
        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
        setHistoryView(historys.size() == 0);
    }

    public void checkSuccess2(Object obj) {
        LiveBean bean = (LiveBean) obj;
        // The saved login is cleared before checkSchool redraws the page, and event_unbind_school
        // is posted for other subscribers. This class's own onEvent does not react to that type.
        if (bean.getCode() == 0) {
            UserData.saveLiveLogin(null);
            checkSchool();
            EventBus.getDefault().post(new IEvent("event_unbind_school", ""));
        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    /**
     * The loop doesn't stop at a match, so with duplicate ids the last index wins. It returns -1
     * when nothing matches or the list is empty.
     */
    private int getCoursesCurrent(int id) {
        int current = -1;
        for (int i = 0; i < courses.size(); i++) {
            if (id == courses.get(i).getId()) {
                current = i;
            }
        }
        return current;
    }

    /**
     * Same search over historys: the last matching index, or -1.
     */
    private int getHistorysCurrent(int id) {
        int current = -1;
        for (int i = 0; i < historys.size(); i++) {
            if (id == historys.get(i).getId()) {
                current = i;
            }
        }

        return current;
    }

    @Override
    public void onFaild(int requestCode, boolean isCancell, Throwable ex) {
        // The lists keep whatever they held before the failure; only the empty-state views are
        // updated from their sizes.
        super.onFaild(requestCode, isCancell, ex);
        dismissDialog();
        refreshLayout.finishRefresh();
        setCourseView(courses.size() == 0);
        setHistoryView(historys.size() == 0);
    }

    /**
     * An empty day turns the heading, date and arrows red; a day with courses turns them blue.
     */
    public void setCourseView(boolean isEmpty) {
        if (isEmpty) {
            tv_today_course.setText("今日无课");
            // These getResources calls go through the override above, so they may also reapply the
            // font sizes.
            tv_today_course.setTextColor(getResources().getColor(R.color.jk_red30));
            tv_date.setTextColor(getResources().getColor(R.color.jk_red30));
            iv_prev_day.setImageResource(R.mipmap.jk_ic_live_prev_red);
            iv_next_day.setImageResource(R.mipmap.jk_ic_live_next_red);
        } else {
            tv_today_course.setText("今日课程");
            tv_today_course.setTextColor(getResources().getColor(R.color.jk_blue30));
            tv_date.setTextColor(getResources().getColor(R.color.jk_blue30));
            iv_prev_day.setImageResource(R.mipmap.jk_ic_live_prev_blue);
            iv_next_day.setImageResource(R.mipmap.jk_ic_live_next_blue);
        }
    }

    /**
     * An empty history shows the placeholder and hides the "more" link.
     */
    public void setHistoryView(boolean isEmpty) {
        if (isEmpty) {
            ll_no_history.setVisibility(View.VISIBLE);
            ll_history_more.setVisibility(View.GONE);
        } else {
            ll_no_history.setVisibility(View.GONE);
            ll_history_more.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public String setTitle() {
        return "理论视频学习";
    }

    @Override
    public int setLayoutId() {
        // Every id the binder looks up must exist in this layout, since each lookup is required
        // and throws when the id is missing.
        return R.layout.jk_activity_live_home;
    }

    @Override
    public View setLayoutView() {
        return null;
    }
}
