/*
 * Runs a timed mock exam. On start it asks SubPre for a paper: a 20-minute paper when the type is
 * 23, otherwise one chosen by exam and car type. success or onResult then fills quizList and calls
 * setData_v, which pushes the questions into the pager and the number grid and starts the
 * countdown loop. Each answer goes through gotoResult, which updates counts and score and may
 * schedule an automatic move to the next page. Users whose CyksVip is not 1 are held to the first
 * 40 questions and offered an order and payment flow. Submitting or running out of time leads
 * through a dialog to doJumpActivity, which opens the result screen with the score and elapsed
 * time.
 */
package com.dalvirex.jiakaojl.activity.congyekaoshi;

import android.content.DialogInterface;
import android.content.Intent;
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

import butterknife.Bind;

import com.dalvirex.baseproject.BaseBean;
import com.dalvirex.baseproject.utils.LogUtils;
import com.dalvirex.baseproject.utils.PopoupUtils;
import com.dalvirex.baseproject.utils.SharePreUtils;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.jiakaojl.JKapp;
import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.UserData;
import com.dalvirex.jiakaojl.activity.PayActivity;
import com.dalvirex.jiakaojl.activity.exam.StartExamNumAdapter;
import com.dalvirex.jiakaojl.base.JKExercise2Activity;
import com.dalvirex.jiakaojl.bean.CongYeKaoShiVipBean;
import com.dalvirex.jiakaojl.bean.CyksShunxuBean;
import com.dalvirex.jiakaojl.bean.IEvent;
import com.dalvirex.jiakaojl.bean.OrderInfoBean;
import com.dalvirex.jiakaojl.other.EvenBusMess;
import com.dalvirex.jiakaojl.pre.SubPre;
import com.dalvirex.jiakaojl.sqlite.bean.Examque;
import com.dalvirex.jiakaojl.sqlite.bean.Quiz;
import com.dalvirex.jiakaojl.utils.AlertDialogUtils;
import com.dalvirex.jiakaojl.utils.DateUtils;
import com.dalvirex.jiakaojl.utils.ResUtils;
import com.dalvirex.jiakaojl.utils.TextSizeManager;
import com.dalvirex.jiakaojl.utils.ThemeManager;
import com.dalvirex.jiakaojl.view.recycle.SpaceItemDecoration;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import org.greenrobot.eventbus.EventBus;

/**
 * 从业考试模拟考试
 */
public class StartCyksMoniActivity extends JKExercise2Activity implements ViewPager.OnPageChangeListener, DialogInterface.OnDismissListener, View.OnClickListener, ThemeManager.OnThemeChangeListener, TextSizeManager.OnSizeChangeListener {

    /**
     * Static weak handle to the live instance, set in initView, so it can be reached through
     * getWeak without keeping the activity alive after it is gone.
     */
    public static WeakReference<StartCyksMoniActivity> weak;

    @Bind(R.id.sliding_layout)
    SlidingUpPanelLayout sliding_layout;

    @Bind(R.id.exercise_pager)
    ViewPager viewPager;//exercise_pager
    @Bind(R.id.list)
    RecyclerView gridView;

    @Bind(R.id.exer_wrongnum)
    TextView wrongnum;//错误题目数量标签
    @Bind(R.id.exer_correctnum)
    TextView cprrectnum;//正确题目数量标签
    @Bind(R.id.exer_progress)
    TextView progressnum;//进度标签
    @Bind(R.id.exercise_colect)
    LinearLayout exercise_colect;//收藏
    @Bind(R.id.exercise_submit)
    LinearLayout exercise_submit;//交卷

    @Bind(R.id.rt_exam)
    RelativeLayout rt_exam;//模式设置

    TextView title_comtext, tv_collect;

    @Bind(R.id.linear_bottom)
    LinearLayout linear_bottom;
    @Bind(R.id.linear_title)
    LinearLayout linear_title;


    @Bind(R.id.bg_timu)
    ImageView bg_timu;

    /**
     * Hides the guide image and stores 100 under "bg_timu", which is the marker chagergeFirst
     * checks, so the guide stays hidden on later launches.
     */
    public void timuClick(View view) {
        bg_timu.setVisibility(View.GONE);
        SharePreUtils.getUtils().putIntCache("bg_timu", 100);
    }

    /**
     * 如果第一次打开界面，需要显示引导图给用户。
     */
    public void chagergeFirst() {
        // Only a stored 100 hides the guide; any other value shows it.
        int first = SharePreUtils.getUtils().getIntCache("bg_timu");
        if (first == 100) {
            bg_timu.setVisibility(View.GONE);
        } else {
            bg_timu.setVisibility(View.VISIBLE);
        }
    }


    int correct = 0;//正确题数
    int wrong = 0;//错误题数
    /**
     * Answered count, recomputed as correct plus wrong. Back handling and the submit dialog read
     * it, and zero lets the screen close without a prompt.
     */
    int total = 0;//总共做的题目
    /**
     * Index of the page on screen. Collecting, progress text, auto-advance and the non-member
     * limit all read it.
     */
    int currentpage = 0;//滑动和列表点击后更新
    String uid = "jkjl";
    /**
     * Set true on time-out and when a failing result is submitted.
     */
    boolean isOver = false;// 交卷及考试是否结束

    /**
     * Sum of getFenshu over correctly answered questions, rebuilt from scratch on every recount.
     */
    double score = 0;//成绩

    StartCyksMoniAdapter queAdapter;

    /**
     * 模式设置*********************************************************************************
     */
    private PopupWindow popupWindow;
    private LinearLayout linear_moshibg;
    private TextView tv_moshi, tv_textsize, tv_yejian, tv_rijian, tv_cancle;
    private RadioButton rb_smalltxt, rb_middletxt, rb_bigtxt;
    private ImageView iv_yejiancheck, iv_rijiancheck;

    /*************************************************************************************************/
    private boolean isStbg = false;

    /**
     * Returns null when initView has not run yet or when the instance has already been collected.
     */
    public static StartCyksMoniActivity getWeak() {
        if (weak != null) {
            if (weak.get() != null) {
                return weak.get();
            }
        }
        return null;
    }

    /**
     * Created in initView and used by the membership offers to request an order.
     */
    SubPre pre;

    /**
     * 恢复已保存的主题和字体大小
     */
    public void changeTheme() {
        // Writes to the popup's widgets, so it only works after addListener has looked them up;
        // addListener calls it as its last step.
        String theme = SharePreUtils.getUtils().getStringCache("theme");
        String size = SharePreUtils.getUtils().getStringCache("size");

        // Null values become empty strings, so an unsaved preference leaves the current theme or
        // size as it is.
        if (theme == null) {
            theme = "";
        }
        if (size == null) {
            size = "";
        }


        // Any saved theme other than "day" is treated as night.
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
     * 切换字体大小的模式
     */
    public void setModel(String size) {
        // A string other than "small", "middle" or "big" matches no branch and changes nothing.
        // onThemeChanged can pass the text "null" here when no size is saved.
        if (size.equals("small")) {
            TextSizeManager.setThemeMode(TextSizeManager.ThemeMode.SMALL);
            txtColor(rb_smalltxt);
        } else if (size.equals("middle")) {
            TextSizeManager.setThemeMode(TextSizeManager.ThemeMode.MIDDLE);
            txtColor(rb_middletxt);
        } else if (size.equals("big")) {
            TextSizeManager.setThemeMode(TextSizeManager.ThemeMode.BIG);
            txtColor(rb_bigtxt);
        }
    }

    /**
     * 高亮选中的字体大小按钮
     *
     * @param r 选中的按钮
     */
    public void txtColor(TextView r) {
        // All three buttons are reset to grey first, so only the chosen one ends up highlighted.
        rb_smalltxt.setTextColor(Color.parseColor("#4e4e4e"));
        rb_middletxt.setTextColor(Color.parseColor("#4e4e4e"));
        rb_bigtxt.setTextColor(Color.parseColor("#4e4e4e"));
        r.setTextColor(Color.parseColor("#1dacf9"));
    }

    /**
     * 修改当前的颜色
     *
     */
    public void chanTheme() {
        // Posts a "theme" message on the default EventBus so any registered subscriber can restyle
        // itself.
        EvenBusMess mess = new EvenBusMess("theme");
        EventBus.getDefault().post(mess);

    }

    /**
     * 修改当前的字体大小
     */
    public void changeSize() {
        EvenBusMess mess = new EvenBusMess("size");
        EventBus.getDefault().post(mess);
    }


    @Override
    public void initView() {
        // Publishes this instance for getWeak before any other setup runs.
        weak = new WeakReference<>(this);
        pre = new SubPre(this);
        setBack(false);
        title_comtext.setText("设置");
        exercise_submit.setVisibility(View.VISIBLE);
        // The collect button starts hidden here, though setCollectState and buttonClick1 still
        // update its selected state.
        exercise_colect.setVisibility(View.GONE);
        chagergeFirst();
        //初始化popupwindow
        popupWindow = PopoupUtils.initPop(this, R.layout.popup_moshi, 0, 0);
        // Registering makes onThemeChanged and onSizeChanged fire; onDestroy unregisters both
        // listeners.
        ThemeManager.registerThemeChangeListener(this);
        TextSizeManager.registerThemeChangeListener(this);
    }

    /**
     * 显示模式选择popupWindow
     */
    public void shezhi(View view) {
        // Shown at the bottom of the window, anchored to rt_exam. Nothing happens if the popup was
        // never created.
        if (popupWindow != null) {
            popupWindow.showAtLocation(rt_exam, Gravity.BOTTOM, 0, 0);
        }
    }

    @Override
    protected void addListener() {
        super.addListener();
        viewPager.setOnPageChangeListener(this);

        //弹出式选择图标和文字颜色
        View contentView = popupWindow.getContentView();
        // Every tap inside the popup goes to this activity's onClick, including the outside area
        // and cancel, both of which only dismiss it.
        contentView.findViewById(R.id.linear_rijian).setOnClickListener(this);
        contentView.findViewById(R.id.linear_yejian).setOnClickListener(this);
        contentView.findViewById(R.id.rb_smalltxt).setOnClickListener(this);
        contentView.findViewById(R.id.rb_middletxt).setOnClickListener(this);
        contentView.findViewById(R.id.rb_bigtxt).setOnClickListener(this);
        contentView.findViewById(R.id.tv_cancle).setOnClickListener(this);
        contentView.findViewById(R.id.view_outside).setOnClickListener(this);

        // These lookups must finish before changeTheme runs, because changeTheme writes to these
        // widgets.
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
        changeTheme();
    }

    /**
     * Taken from the "examType" extra and sent with both the paper request and the membership
     * order.
     */
    int examType;//考试类别
    /**
     * Set to the current time each time the questions are shown.
     */
    long exam_time;//考试时间

    @Override
    public void initData() {

        // If reading the user id throws, uid keeps its default.
        try {
            uid = UserData.getUid();
        } catch (Exception e) {
        }
        Bundle bundle = getActivityData();
        if (bundle != null) {
            examType = bundle.getInt("examType");
            carType = bundle.getString("carType");
            sanliType = bundle.getInt("type");
            if (bundle != null && bundle.containsKey("moni")) {
                moni = bundle.getString("moni");
            }
            if (bundle != null && bundle.containsKey("mianfei")) {
                mianfei = bundle.getString("mianfei");
            }
        }
        // Type 23 gets a 1,200,000 ms (20 minute) limit instead of the default 2,700,000 ms (45
        // minutes) and its own paper request. Other types request a paper by exam type and car
        // type. The answer arrives later through success.
        if (sanliType == 23) {
            totaltime = 1200000;
            new SubPre(this).getsanliMoNiKaoShi();
        } else {
            new SubPre(this).getMockExamination("" + examType, carType);
        }
        // The adapter is created around the still-empty quizList; setData_v hands it the questions
        // once they arrive.
        queAdapter = new StartCyksMoniAdapter(getSupportFragmentManager(), quizList, sanliType, moni, mianfei, 1);
        viewPager.setAdapter(queAdapter);
        initSlidingUoPanel();
        initList();
    }

    /**
     * Only the submit button is handled, and it always asks for confirmation instead of submitting
     * directly.
     */
    public void buttonClick(View view) {
        switch (view.getId()) {
            case R.id.exercise_submit:
                TipsShow(SUBMIT);
                break;
        }
    }

    /**
     * SUBMIT, PAY_CODE and UPLOADED share the value 11, but each is used in a separate place: a
     * dialog type, an activity request code and an upload marker.
     */
    private static final int SUBMIT = 11;// 交卷
    private static final int OVERSCORE = 12;// 分数超过合格线
    private static final int TIMEOVER = 13;// 时间到
    private static final int PAY_CODE = 11;
    private static final int BACKCLICK = 14;// 返回
    private static final int UPLOADED = 11;

    @Override
    public void success(Object data, int requestCode) {
        super.success(data, requestCode);
        // Every response dismisses the loading dialog before it is handled.
        dismissDialog();
        //错题上传
        if (requestCode == 26) {
            BaseBean bean = (BaseBean) data;
            // On a 200 status the exam record from getExamque is flagged as uploaded and saved.
            // Either way, a pending jump to the result screen still goes ahead.
            if (isStatus200(bean)) {
                Examque examque = getExamque();
                examque.setIsupload(true);
                saveExamObject(examque);
            }
            if (needJump) {
                doJumpActivity();
            }
        }
        if (requestCode == 230) {//提交生成订单
            OrderInfoBean b = (OrderInfoBean) data;
            // A created order opens PayActivity with the amount and order number. On a RESULT_OK
            // return under PAY_CODE, onActivityResult checks membership again.
            if (isStatus200(b)) {
                Bundle bun = new Bundle();
                bun.putString("amount", "" + b.getData().getAmount());
                bun.putString("ordernum", b.getData().getOrderSn());
                bun.putString("msg", "从业考试会员");
                gotoActivityForResult(PayActivity.class, bun, PAY_CODE);
            } else {
                UIUtils.showToastSafe("订单生成失败，请保持网络畅通");
            }
        }

        if (requestCode == 229) {//从业考试是否是会员
            CongYeKaoShiVipBean b = (CongYeKaoShiVipBean) data;
            if (isStatus200(b)) {
                // Stores the returned membership flag on the login data; a failure only shows the
                // server's message.
                UserData.getLogin().getData().setCyksVip(b.getData().getVip());
            } else {
                UIUtils.showToastSafe(b.getMsg());
            }
        }

        if (requestCode == 228
                || requestCode == 231
        ) {//从业考试试卷
            CyksShunxuBean stxBean = (CyksShunxuBean) data;
            if (isStatus200(stxBean)) {
                // The list is cleared and refilled in place rather than replaced. setData_v then
                // republishes it and starts the timer.
                quizList.clear();
                quizList.addAll(stxBean.getData());
                setData_v();
            }
            dismissDialog();
        }
    }

    @Override
    public void onFaild(int requestCode, boolean isOnCache, Throwable ex) {
        super.onFaild(requestCode, isOnCache, ex);
        dismissDialog();
        if (needJump) {
            doJumpActivity();
        }
    }

    // 题目信息
    List<Quiz> quizList = new ArrayList<Quiz>();
    // 错题
    List<Quiz> errorList = new ArrayList<Quiz>();

    @Override
    public void onResult(int requestCode, Object... objs) {
        super.onResult(requestCode, objs);
        // Request 23 replaces quizList with the first result object. setData_v runs for every
        // request code and reuses the current list otherwise.
        if (requestCode == 23) {
            quizList = (List<Quiz>) objs[0];
        }
        setData_v();
    }

    public void setData_v() {
        // The first ten questions (indexes 0 to 9) get skillVis true and all others false; in a
        // 25-question paper, 10 are flagged.
        for (int i = 0; i < quizList.size(); i++) {
            quizList.get(i).setSkillVis(false);
            if (i < 10) {
                quizList.get(i).setSkillVis(true);
            }
        }
        // The update is posted through the pager's queue. It refreshes both adapters, recounts,
        // restores currentpage, records exam_time and starts the tick loop 100 ms later.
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
                viewPager.setCurrentItem(currentpage);
                setProgressNum();
                exam_time = DateUtils.getCurrTime();
                timeHandler.sendEmptyMessageDelayed(0, 100);
            }
        });

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return from the payment screen triggers the membership check, whose
        // answer comes back as request 229.
        if (requestCode == PAY_CODE && resultCode == RESULT_OK) {// 从业考试会员
            SubPre pre = new SubPre(this);
            pre.getCyksIsVip();
        }
    }

    /**
     * 结果
     *
     * @param bb         是否答对
     * @param pos        题目位置
     * @param seletedAns 选择的答案
     * @param bili       错误率
     */
    public void gotoResult(boolean bb, int pos, String seletedAns, String bili) {
        // pos must be a valid index, since List.get throws otherwise. A null bili leaves the
        // stored rate unchanged.
        Quiz quiz = quizList.get(pos);
        if (bili != null) {
            quiz.setPer(bili);
        }
        quiz.setSelection(seletedAns);

        // A wrong answer is appended to errorList every time, so the same question answered wrong
        // twice appears twice. In recovery mode both iserror and iserrorrec end up 1.
        if (!bb) {
            errorList.add(quiz);
            quiz.setIserror(1);
            if (isRecovery()) {
                quiz.setIserrorrec(1);
            } else {
                quiz.setIserror(1);
            }
        }
        setResult(quiz, bb);

        if (numadapter != null) {
            numadapter.notifyCurPosition(pos);
        }
        if (queAdapter != null) {
            // Only a correct answer on a page before the last schedules the automatic move 500 ms
            // later. Any page scroll, page selection or onStop cancels it.
            if (bb) {
                if (pos != queAdapter.getCount() - 1) {
                    handler.postDelayed(runnable, 500);
                }
            }
        }
        saveQuiz(quiz);
        Log.e("123123", "保存题目--" + bb);
        setCorecctWrong();
        if (numadapter != null) {
            // The toast appears whenever the current page is at or past the last grid item,
            // whatever the answer was.
            if (currentpage >= numadapter.getItemCount() - 1) {
                UIUtils.showToastSafe("当前已是最后一题！");
            }
        }
    }

    /**
     * Increments either the recovery counters or the normal ones, depending on isRecovery. It then
     * sets examstate to 1 for correct or 2 for wrong, and setCorecctWrong counts from examstate.
     */
    public void setResult(Quiz que, boolean flag) {
        if (isRecovery()) {
            if (flag) {
                que.setCorrectcountrec(que.getCorrectcountrec() + 1);
            } else {
                que.setErrorcountrec(que.getErrorcountrec() + 1);
            }

        } else {
            if (flag) {
                que.setCorrectcount(que.getCorrectcount() + 1);
            } else {
                que.setErrorcount(que.getErrorcount() + 1);
            }
        }
        que.setExamstate(flag ? 1 : 2);

        if (isStbg) {
            Log.e("post", "这是VIP不走了");
            return;
        }
        Log.e("post", "这bu是VIP hai走了");

    }

    /**
     * 刷新所有的正确和错误的题目
     */
    private void setCorecctWrong() {
        // quizList is null only after onDestroy.
        if (quizList == null) {
            return;
        }
        correct = 0;
        wrong = 0;
        score = 0;
        // Questions with any other examstate, meaning not yet answered, count toward neither the
        // totals nor the score.
        for (Quiz quiz : quizList) {
            switch (quiz.getExamstate()) {
                case 1:// 正确
                    correct++;
                    score += getFenshu(quiz.getSortId(), quiz.getSub_type());
                    break;
                case 2:// 错误
                    wrong++;
                    break;
            }
        }
        cprrectnum.setText(correct + "");
        wrongnum.setText(wrong + "");
        total = correct + wrong;
    }

    /**
     * Points per correct answer. Type 23 papers give 5 for every question; otherwise sortid 7
     * gives 0.5, sub_type 3 gives 2 and everything else gives 1. For example, two sub_type 3
     * answers and one sortid 7 answer on a non-23 paper score 2 + 2 + 0.5 = 4.5.
     */
    public double getFenshu(int sortid, int type) {
        if (sanliType == 23) {
            return 5;
        }
        if (sortid == 7) {
            return 0.5f;
        }
        if (type == 2 || type == 1) {
            return 1;
        }
        if (type == 3) {
            return 2;
        }
        return 1;
    }

    /**
     * lastFragment holds the page being left, so its speech can be stopped when a new page is
     * selected.
     */
    private DoCyksMoniFragment currentFragment, lastFragment;

    @Override
    public void onPageScrolled(int i, float v, int i1) {
        // On the first scroll callback both slots are set to that page's fragment and its
        // animation starts, so neither slot is null when onPageSelected first uses them.
        if (isFirst) {
            if (queAdapter != null) {// 第一次获取
                isFirst = false;
                lastFragment = (DoCyksMoniFragment) queAdapter.getItem(i);
                currentFragment = (DoCyksMoniFragment) queAdapter.getItem(i);
                currentFragment.showGif();
            }
        }

        // Any scroll movement cancels a pending automatic page advance.
        handler.removeCallbacks(runnable);

    }

    @Override
    public void onPageSelected(int i) {
        if (queAdapter != null) {
            if (isFirst) {// 由于是特初始化的所以第一次是null ，应先判断然后在走
                isFirst = false;
                lastFragment = (DoCyksMoniFragment) queAdapter.getItem(i);
                currentFragment = (DoCyksMoniFragment) queAdapter.getItem(i);
            }
            // The previous page's speech is stopped and the newly selected page's animation is
            // started.
            lastFragment = currentFragment;// 记录上次fragment
            currentFragment = (DoCyksMoniFragment) queAdapter.getItem(i);

            lastFragment.stopSpeak();
            currentFragment.showGif();
        }
        handler.removeCallbacks(runnable);
        // currentpage must be updated before setProgressNum and setCollectState read it.
        currentpage = i;
        // 刷新是否收藏
        setProgressNum();
        setCollectState(i);
        if (numadapter != null) {
            numadapter.notifyCurPosition(i);
        }
    }

    private void setCollectState(int i) {
        // i must be a valid index into quizList. Recovery mode reads collectrec and normal mode
        // reads collect.
        Quiz que = quizList.get(i);
        if (isRecovery()) {
            exercise_colect.setSelected(que.getCollectrec() == 1);
        } else {
            exercise_colect.setSelected(que.getCollect() == 1);
        }
    }

    public void buttonClick1(View view) {
        // Returns early when the list is gone or currentpage is past its end, for example before
        // any questions have loaded.
        if (quizList == null) {
            return;
        }
        if (quizList.size() <= currentpage) {
            return;
        }
        switch (view.getId()) {
            case R.id.exercise_colect:// 收藏
                if (isRecovery()) {
                    // The button's selected state, not the stored value, decides whether this tap
                    // collects or uncollects the question. Recovery mode writes collectrec and
                    // normal mode writes collect.
                    boolean flag = exercise_colect.isSelected();// true标识此题已经被收藏
                    //flag true 标识已经收藏 点击后取消收藏
                    if (flag) {
                        quizList.get(currentpage).setCollectrec(0);
                        UIUtils.showToastSafe("已取消收藏！");
                    } else {
                        quizList.get(currentpage).setCollectrec(1);
                        UIUtils.showToastSafe("收藏成功！");
                    }
                    exercise_colect.setSelected(!flag);
                    saveQuiz(quizList.get(currentpage));
                    // 找到 放入数据库
                } else {
                    boolean flag = exercise_colect.isSelected();// true标识此题已经被收藏
                    //flag true 标识已经收藏 点击后取消收藏
                    // false 点击收藏  true 点击取消
                    if (flag) {
                        quizList.get(currentpage).setCollect(0);
                        UIUtils.showToastSafe("已取消收藏！");
                    } else {
                        quizList.get(currentpage).setCollect(1);
                        UIUtils.showToastSafe("收藏成功！");
                    }
                    exercise_colect.setSelected(!flag);

                    // 找到 放入数据库
                    saveQuiz(quizList.get(currentpage));
                }
                break;
            default:
                break;
        }
    }

    public void setProgressNum() {
        if (numadapter != null) {
            // For example, currentpage 4 with 100 items shows "5/100".
            progressnum.setText((currentpage + 1) + "/" + numadapter.getItemCount());
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {
        // For a non-member, when a swipe ends past index 39 (the 40th question), the pager jumps
        // back to 39 without animation and a membership offer appears. Accepting requests an order
        // with the user id, "28" and the exam type, and shows the loading dialog.
        if (UserData.getCyksVip() != 1) {
            if (currentpage > 39) {//非会员超过第40题时
                if (i == ViewPager.SCROLL_STATE_IDLE) {//滑动结束时
                    viewPager.setCurrentItem(39, false);
                    AlertDialogUtils.showDialog("", "开通从业考试会员可继续做题，是否开通会员？", "立即开通", "取消", getContext(), new AlertDialogUtils.DialogListener() {
                        @Override
                        public void Dialogok() {
                            pre.getOrder(UserData.getUid(), "28", examType + "");
                            showDialog();
                        }

                        @Override
                        public void Dialogcancel() {
                        }
                    });
                }
            }

        }
    }

    @Override
    public void doBack() {
        super.doBack();
        // super.doBack runs first. With no answered questions the screen closes directly; any
        // answer forces the submit prompt.
        if (total == 0) {
            finish();
        } else {
            TipsShow(SUBMIT);
        }
    }

    @Override
    public void onBackPressed() {
        // Applies the same rule as doBack to the system back key.
        if (total == 0) {
            super.onBackPressed();
        } else {
            TipsShow(SUBMIT);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Posts an event tagged event_update_dbquiz on the default bus before the lists are
        // released.
        IEvent event = new IEvent("event_update_dbquiz", "");
        EventBus.getDefault().post(event);// 更新EventBus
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
        ThemeManager.unregisterThemeChangeListener(this);
        TextSizeManager.unregisterThemeChangeListener(this);
        // Removing all timer messages stops the countdown loop, which otherwise keeps rescheduling
        // itself.
        timeHandler.removeCallbacksAndMessages(null);
    }

    // 题号集合
    StartExamNumAdapter numadapter;

    private void initList() {
        // The number grid shows six question numbers per row.
        GridLayoutManager manager = new GridLayoutManager(this, 6);
        numadapter = new StartExamNumAdapter(this, quizList);
        numadapter.setOnTopicClickListener(new StartExamNumAdapter.OnTopicClickListener() {
            @Override
            public void onClick(StartExamNumAdapter.TopicViewHolder holder, int position) {
                // Members can jump to any question; others only to positions below 40. The
                // non-short-circuit | evaluates both sides, which has no side effect here.
                if (UserData.getCyksVip() == 1 | position < 40) {
                    viewPager.setCurrentItem(position, false);
                    // After a jump, an expanded or anchored panel collapses so the question is
                    // visible.
                    if (null != sliding_layout && (sliding_layout.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED
                            || sliding_layout.getPanelState() == SlidingUpPanelLayout.PanelState.ANCHORED)) {
                        sliding_layout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
                    }
                } else {
                    AlertDialogUtils.showDialog("", "开通从业考试会员可继续做题，是否开通会员？", "立即开通", "取消", getContext(), new AlertDialogUtils.DialogListener() {
                        @Override
                        public void Dialogok() {
                            pre.getOrder(UserData.getUid(), "28", examType + "");
                            showDialog();
                        }

                        @Override
                        public void Dialogcancel() {
                        }
                    });
                }
            }
        });
        gridView.setLayoutManager(manager);
        gridView.setAdapter(numadapter);
        int space = this.getResources().getDimensionPixelSize(R.dimen.x30);
        SpaceItemDecoration decoration = new SpaceItemDecoration(space);
        gridView.addItemDecoration(decoration);
    }

    private void initSlidingUoPanel() {
        // Tapping the faded area behind the open panel collapses it.
        sliding_layout.setFadeOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sliding_layout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
            }
        });
    }

    private String moni = "0";
    private String mianfei = "0";
    String carType = "";
    /**
     * Paper type from the "type" extra. 23 selects the 20-minute paper and 5-point scoring; 24 and
     * 25 mark questions in getQuiz.
     */
    int sanliType = 0;

    /**
     * 获取指定位置的题目
     *
     * @param position 题目位置
     * @return 题目，列表为空时返回null
     */

    public Quiz getQuiz(int position) {
        // Returns null only when quizList has been released; an out-of-range position throws. Each
        // call resets skillVis the same way setData_v does, so the first ten stay flagged.
        if (quizList != null) {
            Quiz quiz = quizList.get(position);
            quiz.setSkillVis(false);
            if (position < 10) {
                quiz.setSkillVis(true);
            }
            if (sanliType == 24 || sanliType == 25) {// 从业考试标记
                quiz.setIsCongye(1);
            }
            return quiz;
        }
        return null;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Closing a dialog advances elapsed time by one 100 ms step and restarts the tick loop.
        current += 100;
        setTitleText("倒计时：" + intToTime(current));
        timeHandler.sendEmptyMessageDelayed(0, 100);
    }

    private boolean isFirst = true;
    /**
     * Grows by 100 per tick while adding is true.
     */
    private int current = 0;// 已用时间（毫秒）
    /**
     * Default limit of 2,700,000 ms (45 minutes); initData lowers it to 20 minutes for type 23.
     */
    private long totaltime = 2700000;
    /**
     * Goes false in onStop when the app leaves the foreground; onResume uses it to decide whether
     * to show the resume prompt.
     */
    private boolean isActive = true;
    /**
     * Cleared by onStop to pause the clock and set again by the resume dialog's continue button;
     * the tick loop keeps running while paused but stops adding time.
     */
    private boolean adding = true;
    /**
     * Each message either shows the remaining time and posts timeRunable, or, once current exceeds
     * totaltime, marks the exam over and shows the time-out dialog without scheduling another
     * tick. timeRunable adds 100 ms and schedules the next message 100 ms later. With totaltime
     * 1,200,000 the loop ends on the tick after current reaches 1,200,100.
     */
    private Handler timeHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (current <= totaltime) {
                // 题目时间加载
                setTitleText("倒计时：" + intToTime(current));
                timeHandler.post(timeRunable);
            } else {
                isOver = true;
                TipsShow(TIMEOVER);
            }
            return false;
        }
    });

    private Runnable timeRunable = new Runnable() {
        @Override
        public void run() {
            if (adding) {
                current += 100;
            }
            timeHandler.sendEmptyMessageDelayed(0, 100);
        }
    };

    /**
     * 提示弹框
     */

    private int tip_state = 0;// 提示框类型

    /**
     * Set to 1 when the user chooses to continue after a failing-score or time-out prompt; from
     * then on those two prompts are skipped.
     */
    private int isJiXu = 0;

    /**
     * Set true by a dialog's submit choice and back to false by the time-out continue choice. The
     * network callbacks and uploadExamText open the result screen only while it is true.
     */
    boolean needJump = false;//是否需要跳转

    private void TipsShow(int type) {
        justShow(type);
    }

    private void justShow(int type) {
        // In each dialog, Dialogok keeps the exam going and Dialogcancel ends it. tip_state takes
        // the type after the dialog is shown, and either choice resets it to 0.
        switch (type) {
            case SUBMIT:// 交卷弹框
                if (queAdapter == null) {
                    return;
                }
                // The message shows how many questions were answered, the paper size and the
                // current score. Choosing submit sets needJump and goes through uploadExamText to
                // the result screen.
                AlertDialogUtils.showDialog(null, "您已回答" + total + "道题（共" + queAdapter.getCount() + "道题），考试得分" + score + "分，确定交卷？",
                        "继续答题", "交卷", this, new AlertDialogUtils.DialogListener() {
                            @Override
                            public void Dialogok() {
                                tip_state = 0;
                            }

                            @Override
                            public void Dialogcancel() {
                                tip_state = 0;
                                needJump = true;
                                uploadExamText();

                            }

                        });
                break;
            case OVERSCORE:// 超过合格分数
                // Skipped once the user has chosen to continue after a failing-score or time-out
                // prompt.
                if (isJiXu != 1) {
                    AlertDialogUtils.showDialog(null, "您已回答错了" + wrong + "题，考试得分" + score + ",成绩不合格，是否继续答题？",
                            "继续答题", "交卷", this, new AlertDialogUtils.DialogListener() {
                                @Override
                                public void Dialogok() {
                                    tip_state = 0;
                                    isJiXu = 1;
                                }

                                @Override
                                public void Dialogcancel() {
                                    tip_state = 0;
                                    isOver = true;
                                    needJump = true;
                                    uploadExamText();

                                }

                            });
                }
                break;
            case TIMEOVER:// 时间到 结束强制跳转
                // When time runs out, continuing leaves the tick loop stopped, because no new
                // message is scheduled here.
                if (isJiXu != 1) {
                    AlertDialogUtils.showDialog(null, "考试已到时间，考试得分" + score + "分，" + "成绩不合格，是否继续答题？",
                            "继续答题", "交卷", this, new AlertDialogUtils.DialogListener() {
                                @Override
                                public void Dialogok() {
                                    tip_state = 0;
                                    isJiXu = 1;
                                    needJump = false;
                                }

                                @Override
                                public void Dialogcancel() {
                                    tip_state = 0;
                                    needJump = true;
                                    uploadExamText();
                                }

                            });
                }
                break;
            case BACKCLICK:// 返回键监听
                if (queAdapter == null) {
                    return;
                }
                // Shown on return from the background, with the remaining time computed from
                // current. Continuing re-enables the clock; giving up closes the screen without
                // showing the result page.
                AlertDialogUtils.showDialog("", "已做题：" + total + "/" + queAdapter.getCount() + "道题 " + "剩余时间：" + intToTime(current),
                        "继续做题", "放弃考试", this, new AlertDialogUtils.DialogListener() {

                            @Override
                            public void Dialogok() {
                                tip_state = 0;
                                adding = true;
                            }

                            @Override
                            public void Dialogcancel() {
                                tip_state = 0;
                                finish();
                            }
                        });
                break;
        }

        tip_state = type;
    }

    private int uploadstate = 0;

    public void uploadExamText() {
        //上传一次 就可以了
        if (UserData.isLogin() && uploadstate != UPLOADED) {
            uploadstate = UPLOADED;
            dismissDialog();
            if (needJump) {
                doJumpActivity();
            }
            return;
        }
        if (needJump) {
            doJumpActivity();
        }
    }

    private void doJumpActivity() {
        if (needJump) {
            // The timer is stopped first so no time-out dialog can appear after leaving. The error
            // list is passed through UserData, and the score and elapsed time go in the bundle as
            // strings.
            timeHandler.removeCallbacksAndMessages(null);
            UserData.setErrorlist(errorList);
            Bundle bundle = new Bundle();
            bundle.putString("score", "" + score);
            bundle.putString("time", intToTimeSS(current));
            Intent intent = new Intent(this, CyksSimulationResultActivity.class);
            intent.putExtra("data", bundle);
            startActivity(intent);
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * 把剩余时间（毫秒）转换为分:秒
     *
     * @param mss 已用时间（毫秒）
     * @return 剩余时间文本
     */

    public String intToTime(long mss) {
        // Formats the remaining time, totaltime minus mss, as minutes and seconds in UTC so no
        // local offset is added. For example, 2,700,000 - 600,000 = 2,100,000 ms shows "35:00".
        long s = totaltime - mss;
        SimpleDateFormat formatter = new SimpleDateFormat("mm:ss");
        formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
        return formatter.format(s);
    }

    /**
     * Formats elapsed milliseconds as minutes, seconds and milliseconds in UTC; for example,
     * 125,000 gives "02:05:00".
     */
    public String intToTimeSS(long mss) {
        SimpleDateFormat formatter = new SimpleDateFormat("mm:ss:SS");
        formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
        return formatter.format(mss);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // After returning from the background with time left, the BACKCLICK prompt appears, and
        // its continue button restarts the paused clock.
        if (!isActive) {// 判断前后台
            LogUtils.e("app 从后台唤醒，进入前台");
            isActive = true;
            if (current < totaltime) {
                TipsShow(BACKCLICK);
            }
        } else {
            LogUtils.e("app 从后台唤醒，进入前台 并且走了true_" + isActive);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The clock pauses only when the application's isForeground flag is false.
        if (!JKapp.getInstance2().isForeground) {
            LogUtils.e("app 进入后台");
            adding = false;
            isActive = false;
            LogUtils.e("app 进入后台" + isActive);

        }
        // Any pending automatic advance is cancelled when the screen stops.
        if (handler != null) {
            handler.removeCallbacks(runnable);
        }

    }


    /**
     * Runs 500 ms after a correct answer, through runnable. It moves to the next page when allowed
     * and otherwise shows the membership offer.
     */
    Handler handler = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {
            handler.removeCallbacks(runnable);
            // For a non-member on page 39 this still moves to page 40, and
            // onPageScrollStateChanged then returns the pager to 39 with the offer.
            if (UserData.getCyksVip() == 1 | currentpage < 40) {
                viewPager.setCurrentItem(currentpage + 1);
            } else {
                AlertDialogUtils.showDialog("", "开通从业考试会员可继续做题，是否开通会员？", "立即开通", "取消", getContext(), new AlertDialogUtils.DialogListener() {
                    @Override
                    public void Dialogok() {
                        pre.getOrder(UserData.getUid(), "28", examType + "");
                        showDialog();
                    }

                    @Override
                    public void Dialogcancel() {
                    }
                });
            }
            return false;
        }
    });

    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Hands the work to the handler's callback, which first removes any other queued
            // copies of this runnable.
            handler.sendEmptyMessage(0);
        }
    };

    /**
     * 切换方式
     *
     * @param v
     */

    @Override
    public void onClick(View v) {
        // The day and night rows update the check marks, set and save the theme, and broadcast it.
        // The size buttons go through updTextColor, while cancel and the outside area only dismiss
        // the popup.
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
                if (null != popupWindow) {
                    popupWindow.dismiss();
                }
                break;
            case R.id.view_outside:
                if (null != popupWindow) {
                    popupWindow.dismiss();
                }
                break;
        }
    }

    /**
     * @param size small big middle
     *             修改字体大小
     */
    public void updTextColor(String size) {
        // Applies the mode and highlight, saves the choice under "size", then broadcasts a "size"
        // message.
        setModel(size);
        SharePreUtils.getUtils().putStringCache("size", size);
        changeSize();
    }

    /**
     * 根据当前主题设置控件颜色
     */
    public void initTheme() {
        // The small-size button is colored differently from the other two here, so onThemeChanged
        // re-applies setModel afterwards to keep the saved size highlighted.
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

        linear_title.setBackgroundColor(getResources().getColor(ThemeManager.getCurrentThemeRes(this, R.color.theme)));
        gridView.setBackgroundColor(getResources().getColor(ThemeManager.getCurrentThemeRes(this, R.color.wihte)));
        // Null checks guard the bound screen widgets; the popup widgets above are assumed to be
        // looked up already.
        if (progressnum != null) {
            progressnum.setTextColor(getResources().getColor(ThemeManager.getCurrentThemeRes(this, R.color.c33)));
        }
        if (cprrectnum != null) {
            cprrectnum.setTextColor(getResources().getColor(ThemeManager.getCurrentThemeRes(this, R.color.c66)));
        }
        if (wrongnum != null) {
            wrongnum.setTextColor(getResources().getColor(ThemeManager.getCurrentThemeRes(this, R.color.c66)));
        }
        if (tv_collect != null) {
            tv_collect.setTextColor(getResources().getColor(ThemeManager.getCurrentThemeRes(this, R.color.c66)));
        }
        if (linear_bottom != null) {
            linear_bottom.setBackgroundColor(getResources().getColor(ThemeManager.getCurrentThemeRes(this, R.color.wihte)));
        }
    }

    /**
     * 主题切换回调
     */

    @Override
    public void onThemeChanged() {
        // Restyling resets the size buttons' colors, so the saved size is highlighted again and
        // the number grid is redrawn.
        initTheme();
        setModel(String.valueOf(SharePreUtils.getUtils().getStringCache("size")));
        if (numadapter != null) {
            numadapter.notifyDataSetChanged();
        }

    }

    @Override
    public void onSizeChanged() {
        // A size change is re-broadcast as a "size" EventBus message.
        changeSize();
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_start_excer;
    }

    @Override
    public String setTitle() {
        // The tick loop replaces this title with the countdown text once it starts.
        return "倒计时";
    }

    @Override
    public View setLayoutView() {
        return null;
    }
}
