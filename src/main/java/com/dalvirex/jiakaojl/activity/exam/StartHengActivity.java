/*
 * Runs a timed exam over a list of quiz questions. onResult receives the list, and checkQuizs
 * shuffles the options of every question that is not a judgement question. The grid adapter and
 * toDate then show one question at a time. A Handler/Runnable pair adds 100 ms per tick to the
 * elapsed time in current until totaltime runs out. Moving with toShang, toXia, onDetails or
 * toJiaoJuan first locks in any ticked answer and scores it through setSelected or
 * setMultiSelected, which share the counters correct, wrong, total and score with the dialogs in
 * justShow. doJumpActivity builds the exam record, uploads it when the score is at least 60, and
 * then offers to finish or continue.
 */
package com.dalvirex.jiakaojl.activity.exam;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dalvirex.baseproject.BaseBean;
import com.dalvirex.baseproject.utils.SharePreUtils;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.jiakaojl.JKapp;
import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.UserData;
import com.dalvirex.jiakaojl.adapter.ZuoTiGridAdapter1;
import com.dalvirex.jiakaojl.base.JKExercise2Activity;
import com.dalvirex.jiakaojl.bean.IEvent;
import com.dalvirex.jiakaojl.pre.ExamPre;
import com.dalvirex.jiakaojl.sqlite.bean.Examque;
import com.dalvirex.jiakaojl.sqlite.bean.Quiz;
import com.dalvirex.jiakaojl.utils.DateUtils;
import com.dalvirex.jiakaojl.utils.DialogHelper;
import com.dalvirex.jiakaojl.utils.Logs;
import com.dalvirex.jiakaojl.utils.OnCommonDiaClick;
import com.dalvirex.jiakaojl.utils.ParamsUtils;
import com.dalvirex.jiakaojl.utils.ReceiverUtils;
import com.dalvirex.jiakaojl.utils.ResUtils;
import com.dalvirex.jiakaojl.utils.ShowImagUtil;
import com.dalvirex.jiakaojl.utils.UploadExamUtils;
import com.dalvirex.jiakaojl.utils.WinDialog;
import com.dalvirex.jiakaojl.utils.WinDialog2;
import com.dalvirex.jiakaojl.view.imageviewex.ImageViewEx;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TimeZone;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * onDismiss moves the countdown on and restarts its tick, and onDetails receives grid-cell taps as
 * a question index, because the adapter is given this activity as its listener in onResult.
 */
public class StartHengActivity extends JKExercise2Activity implements DialogInterface.OnDismissListener, ZuoTiGridAdapter1.OnInterfaceListener {
    /**
     * This flag makes justShow open the hand-in confirmation dialog. It is also the request code
     * passed to getSubQuizListWithAreaNew, and it has the same value, 11, as UPLOADED.
     */
    private static final int SUBMIT = 11;
    /**
     * Main-thread handler used only by toDate, to post the scroll-to-top so that it runs after the
     * new question text has been laid out.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    ImageView iv_head;
    TextView tv_exam_room, tv_exam_tower, tv_examinee, tv_name, tv_name_value, tv_sex, tv_sex_value;
    TextView tv_type, tv_type_value, tv_kemu, tv_kemu_value, tv_exam_title, optiona, optionb, optionc, optiond;
    TextView tv_columns, tv_columns1, tv_columns2, tv_columns3, tv_columns4, tv_columns5, tv_columns6, tv_columns7, tv_columns8, tv_columns9, tv_columns10;
    TextView tv_rows1, tv_rows2, tv_rows3, tv_rows4, tv_rows5, tv_rows6, tv_rows7, tv_rows8, tv_rows9, tv_rows10;
    TextView tv_time, tv_time_value, tv_answer, tv_answer_value, tv_jiaojuan, tv_tileixing, tv_hint, tv_shang, tv_xia;
    CheckBox checka, checkb, checkc, checkd;
    LinearLayout ll_time, ll_columns, ll_rows, ll_optiona, ll_optionb, ll_optionc, ll_optiond;
    RelativeLayout ll_tileixing;
    ImageViewEx exe_image;
    RecyclerView gridView;
    ZuoTiGridAdapter1 adapter;
    /**
     * 1 selects the subject-one room and subject labels in initData, and any other value selects
     * subject four. It is overwritten from the bundle's examType.
     */
    private int examType = 1;
    Quiz quiz;
    /**
     * Index into quizList of the question on screen. toShang and toXia keep it between 0 and
     * quizList.size() - 1.
     */
    private int quizPosition = 0;
    /**
     * Index 0..3 of the box ticked last, or -1 after a box is unticked. setSelected uses it to
     * pick the letter from ans or ans2 that it compares with the answer.
     */
    private int position = 0;
    /**
     * Lowercase and uppercase option letters, both indexed by position. setSelected counts an
     * answer as correct if it matches either one.
     */
    private String[] ans = {"a", "b", "c", "d"};
    private String[] ans2 = {"A", "B", "C", "D"};
    /**
     * total is always correct + wrong, so justShow can work out unanswered questions as
     * quizList.size() - total. score is recomputed as single * correct after every scored answer.
     */
    int correct = 0;
    int wrong = 0;
    int total = 0;
    int score = 0;
    /**
     * Fallback user id. initData replaces it with UserData.getUid() unless that call throws.
     */
    String uid = "jkjl";
    //试题列表
    public List<Quiz> quizList = new ArrayList<>(), errorList = new ArrayList<>();
    /**
     * Start timestamp taken when the questions arrive in onResult. doSetExam stores it in the exam
     * record.
     */
    long exam_time;
    /**
     * needJump is set to true just before uploadExamText. doJumpActivity and onFaild act only
     * while it is true, and choosing to continue in the result dialog resets it to false.
     */
    boolean isSetquestions = false, needJump;
    /**
     * Elapsed exam time in milliseconds, grown by 100 on each tick.
     */
    private int current = 0;
    /**
     * 45 minutes, which is 2,700,000 ms. The countdown label shows totaltime minus current.
     */
    private long totaltime = 45 * 60 * 1000;
    /**
     * When false, the tick keeps rescheduling itself but stops adding time.
     */
    private boolean adding = true;
    /**
     * The tick loop alternates between this handler and timeRunable. Each message refreshes the
     * label and posts the runnable, which adds 100 ms and queues the next message 100 ms later.
     * Example: once current reaches 2,700,000 the check still passes because of the <= test. The
     * next tick makes current 2,700,100, which takes the else branch, so justShow(13) runs and
     * nothing is rescheduled.
     */
    private Handler timeHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // While questions are set, the label is left untouched but time still runs.
            if (current <= totaltime) {
                if (!isSetquestions && tv_time_value != null) {
                    tv_time_value.setText(intToTime(current));
                }
                // onDestroy nulls timeRunable, so a message still queued after destruction stops
                // the loop here instead of throwing.
                if (timeRunable != null) timeHandler.post(timeRunable);
            } else {
                // 13 is TIMEOVER. Because the loop is not rescheduled on this path, the clock
                // stays frozen if the user has chosen to keep going.
                justShow(13);
            }
            return false;
        }
    });
    private Runnable timeRunable = new Runnable() {
        @Override
        public void run() {
            // The message is re-sent even when adding is false, so the loop never ends by itself
            // before the time is up.
            if (adding) current += 100;
            timeHandler.sendEmptyMessageDelayed(0, 100);
        }
    };
    /**
     * Reference size that every dimension in checkView is divided by. Example: with a 1080 px
     * shorter side, a 25-unit head icon becomes 25 * 1080 / 375 = 72 px.
     */
    private final float scale = 375;
    /**
     * The shorter screen side, set by checkView and reused by the font-scale handlers.
     */
    private float height;
    /**
     * Taken from the bundle and turned into a record type by UploadExamUtils.getRecordTypeEnum
     * when the exam is saved.
     */
    private String recordTitle;
    /**
     * Both are scrolled back to the top by toDate whenever a new question is shown.
     */
    ScrollView scrollView1, scrollView2;

    /**
     * Converts elapsed milliseconds into remaining time. Example: 60,000 ms elapsed leaves
     * 2,640,000 ms, which is shown as "44:00", and 0 elapsed shows "45:00".
     */
    public String intToTime(long millions) {
        long seconds = totaltime - millions;
        SimpleDateFormat format = new SimpleDateFormat("mm:ss");
        // Formatting a duration as a date only works if the epoch offset is zero, which UTC
        // guarantees. Any other zone would shift the minutes.
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(seconds);
    }

    /**
     * Formats elapsed time for the exam record. Example: 754,300 ms gives "12:34:300", because SS
     * only pads the milliseconds to at least two digits.
     */
    public String intToTimeSS(long millions) {
        SimpleDateFormat format = new SimpleDateFormat("mm:ss:SS");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(millions);
    }

    /**
     * The lists are cleared and nulled, and justShow returns early on a null list, so a tick that
     * fires after this point does nothing.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Posted so that other screens can reload the quiz state this exam has saved.
        EventBus.getDefault().post(new IEvent("event_update_dbquiz", ""));
        if (quizList != null) {
            quizList.clear();
            quizList = null;
        }
        if (errorList != null) {
            errorList.clear();
            errorList = null;
        }
        // Removing the runnable does not remove a pending message 0, but that message finds
        // timeRunable null and goes no further.
        if (timeHandler != null) {
            timeHandler.removeCallbacks(timeRunable);
            timeHandler = null;
        }
        if (timeRunable != null) {
            timeRunable = null;
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * Adds one tick and queues message 0 directly, so the countdown picks up where it was after a
     * dialog closes.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        //开始继续计时
        current += 100;
        // The title is updated only when questions are not set, matching the rule in the tick
        // handler.
        if (!isSetquestions) {
            setTitleText("倒计时：" + intToTime(current));
            timeHandler.sendEmptyMessageDelayed(0, 100);
        }

    }

    @Override
    public View setLayoutView() {
        return null;
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_heng;
    }


    @Override
    public String setTitle() {
        return "";
    }

    private ExamPre examPre;

    /**
     * The presenter is created once and handles the exam upload in doJumpActivity.
     */
    @Override
    public void initView() {
        if (examPre == null) examPre = new ExamPre(this);
        // EventBus throws if the same subscriber registers twice, so the check keeps repeated
        // initView calls harmless.
        if (!EventBus.getDefault().isRegistered(this)) {// 加上判断
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Sizes text and containers in proportion to the shorter screen side so the layout keeps its
     * shape on any screen. Example: with height 1080 and density 3, a 10.5 label gets 10.5 * 1080
     * / 3 / 375 = 10.08 sp. Labels also divided by a font scale cancel the system's sp scaling, so
     * they keep the same pixel size when the user enlarges fonts.
     */
    private void checkView() {
        // The shorter side is used, so rotation does not change the sizes.
        if (UIUtils.width < UIUtils.height) {
            height = UIUtils.width;
        } else {
            height = UIUtils.height;
        }
        Logs.e("density = " + UIUtils.density + ", fontScale = " + fontScale);
        // Dividing by density turns the pixel-based value into sp for setTextSize.
        tv_exam_room.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10.5f * height / UIUtils.density / scale);
        tv_exam_tower.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10.5f * height / UIUtils.density / scale);
        ParamsUtils.get().layoutParams(iv_head, (int) (25f * height / scale), (int) (25f * height / scale));
        tv_examinee.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f * height / UIUtils.density / scale);
        tv_name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10.5f * height / UIUtils.density / scale);
        tv_name_value.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8.25f * height / UIUtils.density / scale);
        tv_sex.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10.5f * height / UIUtils.density / scale);
        tv_sex_value.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8.25f * height / UIUtils.density / scale);
        tv_type.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10.5f * height / UIUtils.density / scale);
        tv_type_value.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8.25f * height / UIUtils.density / scale);
        tv_kemu.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10.5f * height / UIUtils.density / scale);
        tv_kemu_value.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8.25f * height / UIUtils.density / scale);
        tv_exam_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.25f * height / UIUtils.density / scale);
        optiona.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.25f * height / UIUtils.density / scale);
        optionb.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.25f * height / UIUtils.density / scale);
        optionc.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.25f * height / UIUtils.density / scale);
        optiond.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.25f * height / UIUtils.density / scale);
        ParamsUtils.get().layoutParamsL(ll_time, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0, 0, (int) (260f * height / scale), 0);
        ll_time.setPadding((int) (3f * height / scale), (int) (3f * height / scale), (int) (3f * height / scale), (int) (3f * height / scale));
        // These labels divide by the application-wide fontScale in JKapp. onEvent recomputes them
        // with the same formula when event_change_font_scale arrives.
        tv_time.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13.5f * height / UIUtils.density / JKapp.getInstance2().fontScale / scale);
        tv_time_value.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.25f * height / UIUtils.density / JKapp.getInstance2().fontScale / scale);
        tv_answer.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13.5f * height / UIUtils.density / JKapp.getInstance2().fontScale / scale);
        tv_answer_value.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.25f * height / UIUtils.density / JKapp.getInstance2().fontScale / scale);
        ParamsUtils.get().layoutParams(ll_columns, (int) (230.5f * height / scale), (int) (15f * height / scale));
        // The grid's column and row labels divide by this activity's own fontScale field, which
        // getResources keeps in step with the configuration.
        tv_columns.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10.2f * height / UIUtils.density / fontScale / scale);
        tv_columns1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10.2f * height / UIUtils.density / fontScale / scale);
        tv_columns2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10.2f * height / UIUtils.density / fontScale / scale);
        tv_columns3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10.2f * height / UIUtils.density / fontScale / scale);
        tv_columns4.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10.2f * height / UIUtils.density / fontScale / scale);
        tv_columns5.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10.2f * height / UIUtils.density / fontScale / scale);
        tv_columns6.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10.2f * height / UIUtils.density / fontScale / scale);
        tv_columns7.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10.2f * height / UIUtils.density / fontScale / scale);
        tv_columns8.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10.2f * height / UIUtils.density / fontScale / scale);
        tv_columns9.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10.2f * height / UIUtils.density / fontScale / scale);
        tv_columns10.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10.2f * height / UIUtils.density / fontScale / scale);
        ParamsUtils.get().layoutParams(ll_rows, (int) (20f * height / scale), (int) (160f * height / scale));
        tv_rows1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10.2f * height / UIUtils.density / fontScale / scale);
        tv_rows2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10.2f * height / UIUtils.density / fontScale / scale);
        tv_rows3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10.2f * height / UIUtils.density / fontScale / scale);
        tv_rows4.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10.2f * height / UIUtils.density / fontScale / scale);
        tv_rows5.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10.2f * height / UIUtils.density / fontScale / scale);
        tv_rows6.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10.2f * height / UIUtils.density / fontScale / scale);
        tv_rows7.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10.2f * height / UIUtils.density / fontScale / scale);
        tv_rows8.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10.2f * height / UIUtils.density / fontScale / scale);
        tv_rows9.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10.2f * height / UIUtils.density / fontScale / scale);
        tv_rows10.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10.2f * height / UIUtils.density / fontScale / scale);
        // Grid area holding the 10-column answer-sheet layout set up in onResult.
        ParamsUtils.get().layoutParams(gridView, (int) (210f * height / scale), (int) (160.5f * height / scale));
        ll_tileixing.setPadding((int) (3f * height / scale), (int) (3f * height / scale), (int) (3f * height / scale), (int) (3f * height / scale));
        tv_tileixing.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.75f * height / UIUtils.density / JKapp.getInstance2().fontScale / scale);
        tv_hint.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.75f * height / UIUtils.density / JKapp.getInstance2().fontScale / scale);
        tv_shang.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.25f * height / UIUtils.density / scale);
        tv_xia.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.25f * height / UIUtils.density / scale);
        tv_jiaojuan.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.25f * height / UIUtils.density / scale);
    }


    /**
     * getResources is called only for its side effect: it notices the new font scale and resizes
     * the grid labels before the superclass handles the change.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // At the default scale of 1 there is nothing to compensate.
        if (newConfig.fontScale != 1) {//非默认值
            getResources();
        }
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Last font scale seen in the configuration, starting at the system default of 1.0. checkView
     * and getResources divide by it.
     */
    private float fontScale = 1.0f;//记录当前字体比例

    /**
     * Every resource lookup goes through here, so a changed font scale is applied on the first
     * lookup after it changes. The labels are null-checked because this also runs early in the
     * activity's life, before the views exist.
     */
    @Override
    public Resources getResources() {//重写getResource
        Resources res = super.getResources();
        //这里对字体的比例进行判断 系统默认字体比例为1 当字体改变时 fontScale为非1
        if (fontScale != res.getConfiguration().fontScale) {//字体缩放倍数改变
            // The new scale is stored before resizing, so the formulas below already divide by it.
            fontScale = res.getConfiguration().fontScale;
            if(tv_columns!=null)tv_columns.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10.2f * height / UIUtils.density / fontScale / scale);
            if(tv_columns1!=null)tv_columns1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10.2f * height / UIUtils.density / fontScale / scale);
            if(tv_columns2!=null)tv_columns2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10.2f * height / UIUtils.density / fontScale / scale);
            if(tv_columns3!=null)tv_columns3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10.2f * height / UIUtils.density / fontScale / scale);
            if(tv_columns4!=null)tv_columns4.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10.2f * height / UIUtils.density / fontScale / scale);
            if(tv_columns5!=null)tv_columns5.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10.2f * height / UIUtils.density / fontScale / scale);
            if(tv_columns6!=null)tv_columns6.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10.2f * height / UIUtils.density / fontScale / scale);
            if(tv_columns7!=null)tv_columns7.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10.2f * height / UIUtils.density / fontScale / scale);
            if(tv_columns8!=null)tv_columns8.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10.2f * height / UIUtils.density / fontScale / scale);
            if(tv_columns9!=null)tv_columns9.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10.2f * height / UIUtils.density / fontScale / scale);
            if(tv_columns10!=null)tv_columns10.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10.2f * height / UIUtils.density / fontScale / scale);

            if(tv_rows1!=null)tv_rows1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10.2f * height / UIUtils.density / fontScale / scale);
            if(tv_rows2!=null)tv_rows2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10.2f * height / UIUtils.density / fontScale / scale);
            if(tv_rows3!=null)tv_rows3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10.2f * height / UIUtils.density / fontScale / scale);
            if(tv_rows4!=null)tv_rows4.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10.2f * height / UIUtils.density / fontScale / scale);
            if(tv_rows5!=null)tv_rows5.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10.2f * height / UIUtils.density / fontScale / scale);
            if(tv_rows6!=null)tv_rows6.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10.2f * height / UIUtils.density / fontScale / scale);
            if(tv_rows7!=null)tv_rows7.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10.2f * height / UIUtils.density / fontScale / scale);
            if(tv_rows8!=null)tv_rows8.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10.2f * height / UIUtils.density / fontScale / scale);
            if(tv_rows9!=null)tv_rows9.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10.2f * height / UIUtils.density / fontScale / scale);
            if(tv_rows10!=null)tv_rows10.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10.2f * height / UIUtils.density / fontScale / scale);
            // The adapter was built with the old scale, so its cells are redrawn as well.
            if(adapter!=null) adapter.notifyDataSetChanged();
        }
        return res;
    }

    /**
     * Runs on the main thread because it resizes views. Event types other than
     * event_change_font_scale are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(IEvent event) {
        if ("event_change_font_scale".equals(event.getType())) {// 更新练习字体样式
            ll_time.setPadding((int) (3f * height / scale), (int) (3f * height / scale), (int) (3f * height / scale), (int) (3f * height / scale));
            tv_time.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13.5f * height / UIUtils.density / JKapp.getInstance2().fontScale / scale);
            tv_time_value.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.25f * height / UIUtils.density / JKapp.getInstance2().fontScale / scale);
            tv_answer.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13.5f * height / UIUtils.density / JKapp.getInstance2().fontScale / scale);
            tv_answer_value.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.25f * height / UIUtils.density / JKapp.getInstance2().fontScale / scale);
            tv_tileixing.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.75f * height / UIUtils.density / JKapp.getInstance2().fontScale / scale);
            tv_hint.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.75f * height / UIUtils.density / JKapp.getInstance2().fontScale / scale);
        }
    }

    /**
     * checkView runs first because it needs the views, and the question request follows. The check
     * boxes are wired here, but the quiz they read is only set when onResult delivers the list.
     */
    @Override
    public void initData() {
        // If the id cannot be read, the exam keeps the fallback uid.
        try {
            uid = UserData.getUid();
        } catch (Exception e) {
        }
        checkView();
        Bundle data = getActivityData();
        if (data != null) {
            // The exam type is given to the base class, which getExamType reads later, and it is
            // also copied into the local field used for labels and the score cache key.
            setExamType(data.getInt("examType"));
            examType = data.getInt("examType");
            recordTitle = data.getString("recordTitle");
            setRecovery(data.getBoolean("recovery"));
        }
        // The question list comes back through onResult with this request code.
        getSubQuizListWithAreaNew(SUBMIT);

        // Only 1 gets the subject-one labels, and every other value is treated as subject four.
        if (examType == 1) {
            tv_exam_room.setText("xxx车管所科目一考试场");
            tv_kemu_value.setText("科目一理论考试");
        } else {
            tv_exam_room.setText("xxx车管所科目四考试场");
            tv_kemu_value.setText("科目四理论考试");
        }

        tv_type_value.setText(getType());
        // Tapping a box only previews the choice; nothing is scored until the user moves or hands
        // in. For judgement (1) and single-choice (2) questions, ticking one box clears the rest,
        // while multiple-choice questions keep several boxes ticked. The preview lists every
        // ticked box in A to D order, each prefixed by two spaces. Example: B and D ticked gives "
        // B  D", and a judgement question shows "  √".
        checka.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checka.isChecked()) {
                    position = 0;
                } else {
                    position = -1;
                }
                // For judgement and single-choice questions, ticking one box unticks the others.
                if (checka.isChecked() && (quiz.getSub_type() == 1 || quiz.getSub_type() == 2)) {
                    checkb.setChecked(false);
                    checkc.setChecked(false);
                    checkd.setChecked(false);
                }
                Log.e("111选择", position + "");
                // The preview is rebuilt from all four boxes, so unticking a box removes it.
                String daan = "";
                if (checka.isChecked()) {
                    daan = "  " + checka.getText().toString().trim();
                }
                if (checkb.isChecked()) {
                    daan = daan + "  " + checkb.getText().toString().trim();
                }
                if (checkc.isChecked()) {
                    daan = daan + "  " + checkc.getText().toString().trim();
                }
                if (checkd.isChecked()) {
                    daan = daan + "  " + checkd.getText().toString().trim();
                }
                tv_answer_value.setText(daan);
            }
        });

        // Same behaviour as the A box, with position 1.
        checkb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkb.isChecked()) {
                    position = 1;
                } else {
                    position = -1;
                }
                if (checkb.isChecked() && (quiz.getSub_type() == 1 || quiz.getSub_type() == 2)) {
                    checka.setChecked(false);
                    checkc.setChecked(false);
                    checkd.setChecked(false);
                }
                Log.e("222选择", position + "");
                String daan = "";
                if (checka.isChecked()) {
                    daan = "  " + checka.getText().toString().trim();
                }
                if (checkb.isChecked()) {
                    daan = daan + "  " + checkb.getText().toString().trim();
                }
                if (checkc.isChecked()) {
                    daan = daan + "  " + checkc.getText().toString().trim();
                }
                if (checkd.isChecked()) {
                    daan = daan + "  " + checkd.getText().toString().trim();
                }
                tv_answer_value.setText(daan);
            }
        });
        // Same behaviour as the A box, with position 2.
        checkc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkc.isChecked()) {
                    position = 2;
                } else {
                    position = -1;
                }
                if (checkc.isChecked() && (quiz.getSub_type() == 1 || quiz.getSub_type() == 2)) {
                    checka.setChecked(false);
                    checkb.setChecked(false);
                    checkd.setChecked(false);
                }
                String daan = "";
                if (checka.isChecked()) {
                    daan = "  " + checka.getText().toString().trim();
                }
                if (checkb.isChecked()) {
                    daan = daan + "  " + checkb.getText().toString().trim();
                }
                if (checkc.isChecked()) {
                    daan = daan + "  " + checkc.getText().toString().trim();
                }
                if (checkd.isChecked()) {
                    daan = daan + "  " + checkd.getText().toString().trim();
                }
                tv_answer_value.setText(daan);
            }
        });
        // Same behaviour as the A box, with position 3.
        checkd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkd.isChecked()) {
                    position = 3;
                } else {
                    position = -1;
                }
                if (checkd.isChecked() && (quiz.getSub_type() == 1 || quiz.getSub_type() == 2)) {
                    checka.setChecked(false);
                    checkb.setChecked(false);
                    checkc.setChecked(false);
                }
                String daan = "";
                if (checka.isChecked()) {
                    daan = "  " + checka.getText().toString().trim();
                }
                if (checkb.isChecked()) {
                    daan = daan + "  " + checkb.getText().toString().trim();
                }
                if (checkc.isChecked()) {
                    daan = daan + "  " + checkc.getText().toString().trim();
                }
                if (checkd.isChecked()) {
                    daan = daan + "  " + checkd.getText().toString().trim();
                }
                tv_answer_value.setText(daan);
            }
        });
        // This dialog is shown straight away, while the questions are still loading.
        tuiguang_v();
    }


    /**
     * obj[0] carries the loaded question list. Nothing is shown until it arrives, so the countdown
     * only starts here.
     */
    @Override
    public void onResult(int resultCode, Object... obj) {
        super.onResult(resultCode, obj);
        // An empty list closes the screen with a toast instead of showing an empty exam.
        List<Quiz> tmp = (List<Quiz>) obj[0];
        if (tmp.size() <= 0) {
            UIUtils.showToastSafe("初始化失败,请重新打开程序");
            finish();
            return;
        }
        // checkQuizs rewrites each question's display options and answer in place.
        quizList = checkQuizs(tmp);
        exam_time = DateUtils.getCurrTime();
        // The grid is built, the first question is marked current, the timer is started and the
        // first question is displayed, all inside the ResUtils callback for gridView.
        ResUtils.get().postRunnable(gridView, new ResUtils.Callback() {
            @Override
            public void onCallback(Object object) {
                dismissDialog();
                adapter = new ZuoTiGridAdapter1(getContext(), quizList, fontScale);
                adapter.setInterfaceListener(StartHengActivity.this);
                quiz = quizList.get(0);
                // An isDang value of "1" marks the current cell in the grid, and every other
                // question holds "0".
                quizList.get(0).setIsDang("1");
                gridView.setLayoutManager(new GridLayoutManager(getContext(), 10));
                gridView.setAdapter(adapter);
                gridView.setNestedScrollingEnabled(false);
                //开始计时
                timeHandler.sendEmptyMessageDelayed(0, 100);
                toDate();
            }
        });


    }

    /**
     * Static, so the one-second debounce is shared by every instance of this screen.
     */
    private static long lastClickTime;
    private static final int MIN_DELAY_TIME = 1000;  // 两次点击间隔不能少于1000ms

    /**
     * The parameter shadows the field of the same name. The answer block writes the field through
     * this.position, while the jump uses the parameter. Example: tapping cell 7 sets quizPosition
     * to 7, marks it current and shows it, and a negative index is shown as question 0.
     */
    @Override
    public void onDetails(int position) {
        // An answer is committed only if the shown question has no saved selection and at least
        // one box is ticked. The same block appears in toShang, toXia and toJiaoJuan.
        if (TextUtils.isEmpty(quiz.getExamSelection())) {
            if (checka.isChecked() || checkb.isChecked() || checkc.isChecked() || checkd.isChecked()) {
                String daan = "";
                if (checka.isChecked()) {
                    // A and B use the box text, so a judgement answer is "√" or "X", while C and D
                    // append fixed letters. Example: A and D ticked gives "AD", and this.position
                    // ends at 3 because the last ticked box wins.
                    daan = checka.getText().toString();
                    this.position = 0;
                }
                if (checkb.isChecked()) {
                    daan = daan + checkb.getText().toString();
                    this.position = 1;
                }
                if (checkc.isChecked()) {
                    daan = daan + "C";
                    this.position = 2;
                }
                if (checkd.isChecked()) {
                    daan = daan + "D";
                    this.position = 3;
                }
                tv_answer_value.setText(daan);
                // selection stores the choice as original option letters through getExamSelect,
                // while examSelection keeps the letters as displayed.
                quizList.get(quizPosition).setSelection(getExamSelect(quizList.get(quizPosition), daan));
                quizList.get(quizPosition).setExamSelection(daan);
                // Judgement and single-choice questions are scored by position, and
                // multiple-choice questions are scored by comparing all four boxes.
                if (quiz.getSub_type() == 1 || quiz.getSub_type() == 2) {
                    setSelected(daan);
                } else {
                    setMultiSelected(daan);
                }
                adapter.notifyDataSetChanged();
                // The boxes are locked so an answer that has been scored cannot change.
                checka.setEnabled(false);
                checkb.setEnabled(false);
                checkd.setEnabled(false);
                checkc.setEnabled(false);
                // setSelected or setMultiSelected has just set iserror, and 0 means correct.
                gotoResult(quiz.getIserror() == 0);
            }
        }
        // The current cell is marked, then the jump below re-marks it at the tapped index.
        if (quizPosition < 0) {
            quizPosition = 0;
            return;
        } else {
            for (int i = 0; i < quizList.size(); i++) {
                quizList.get(i).setIsDang("0");
            }
            quizList.get(quizPosition).setIsDang("1");
            adapter.notifyDataSetChanged();
        }
        quiz = quizList.get(quizPosition);
        // Jump target taken from the tapped grid cell.
        quizPosition = position;
        if (position <= 0) {
            quizPosition = 0;
        }

        for (int i = 0; i < quizList.size(); i++) {
            quizList.get(i).setIsDang("0");
        }
        quizList.get(quizPosition).setIsDang("1");
        adapter.notifyDataSetChanged();
        quiz = quizList.get(quizPosition);
        toDate();

    }

    /**
     * Returns true when fewer than 1000 ms have passed since the previous call. Every call updates
     * the timestamp, including rejected ones. Example: calls at 0, 600 and 1300 ms give false,
     * true, true, because 1300 is only 700 ms after 600.
     */
    public static boolean isFastClick() {
        long currentTime = DateUtils.getCurrTime();
        boolean isFastClick;
        isFastClick = (currentTime - lastClickTime < MIN_DELAY_TIME);
        // Updating on every call means repeated fast taps keep extending the blocked window.
        lastClickTime = currentTime;
        return isFastClick;
    }

    /**
     * Shows a full-width dialog that an outside touch cannot dismiss. Closing takes two taps: the
     * close button only reveals quedingImg, and that image dismisses the dialog.
     */
    public void tuiguang_v() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_jinbi_duihuan, null);
        final Dialog dialog = new Dialog(this, R.style.iphone_progress_dialog);
        dialog.setContentView(view);
        dialog.getWindow().setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lay = dialog.getWindow().getAttributes();

        lay.width = UIUtils.width;
        dialog.getWindow().setAttributes(lay);

        dialog.setCanceledOnTouchOutside(false);//使除了dialog以外的地方不能被点击
        ImageView guanbiBtn = (ImageView) view.findViewById(R.id.guanbiBtn);
        ImageView quedingImg = (ImageView) view.findViewById(R.id.quedingImg);
        RelativeLayout mLayRoot = (RelativeLayout) view.findViewById(R.id.linear);
        // The root is 134% by 80% of the screen height, so it is wider than it is tall.
        ParamsUtils.get().layoutParams(mLayRoot, UIUtils.height * 134 / 100, UIUtils.height * 80 / 100);


        quedingImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        guanbiBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                quedingImg.setVisibility(View.VISIBLE);
            }
        });
        dialog.show();//显示对话框

    }


    /**
     * Commits any ticked answer, then steps back one question. At the first question, quizPosition
     * stays 0 and the method returns before toDate, so the screen keeps the current question with
     * its boxes now locked.
     */
    public void toShang() {
        if (TextUtils.isEmpty(quiz.getExamSelection())) {
            if (checka.isChecked() || checkb.isChecked() || checkc.isChecked() || checkd.isChecked()) {
                String daan = "";
                if (checka.isChecked()) {
                    daan = checka.getText().toString();
                    this.position = 0;
                }
                if (checkb.isChecked()) {
                    daan = daan + checkb.getText().toString();
                    this.position = 1;
                }
                if (checkc.isChecked()) {
                    daan = daan + "C";
                    this.position = 2;
                }
                if (checkd.isChecked()) {
                    daan = daan + "D";
                    this.position = 3;
                }
                tv_answer_value.setText(daan);
                quizList.get(quizPosition).setSelection(getExamSelect(quizList.get(quizPosition), daan));
                quizList.get(quizPosition).setExamSelection(daan);
                if (quiz.getSub_type() == 1 || quiz.getSub_type() == 2) {
                    setSelected(daan);
                } else {
                    setMultiSelected(daan);
                }
                adapter.notifyDataSetChanged();
                checka.setEnabled(false);
                checkb.setEnabled(false);
                checkd.setEnabled(false);
                checkc.setEnabled(false);
                gotoResult(quiz.getIserror() == 0);
            }
        }
        // The step is taken even after an answer was just scored, so scoring and moving happen
        // with one tap.
        quizPosition--;
        if (quizPosition < 0) {
            quizPosition = 0;
            return;
        } else {
            for (int i = 0; i < quizList.size(); i++) {
                quizList.get(i).setIsDang("0");
            }
            quizList.get(quizPosition).setIsDang("1");
            adapter.notifyDataSetChanged();
        }
        quiz = quizList.get(quizPosition);
        toDate();
    }

    /**
     * Commits any ticked answer, then steps forward, stopping at the last question. Here scoring
     * runs before the selection is stored; setSelected and setMultiSelected read only the boxes,
     * position and the answer, so the order does not change the score.
     */
    public void toXia() {
        if (TextUtils.isEmpty(quiz.getExamSelection())) {
            if (checka.isChecked() || checkb.isChecked() || checkc.isChecked() || checkd.isChecked()) {
                String daan = "";
                if (checka.isChecked()) {
                    daan = checka.getText().toString();
                    this.position = 0;
                }
                if (checkb.isChecked()) {
                    daan = daan + checkb.getText().toString();
                    this.position = 1;
                }
                if (checkc.isChecked()) {
                    daan = daan + "C";
                    this.position = 2;
                }
                if (checkd.isChecked()) {
                    daan = daan + "D";
                    this.position = 3;
                }
                tv_answer_value.setText(daan);
                if (quiz.getSub_type() == 1 || quiz.getSub_type() == 2) {
                    setSelected(daan);
                } else {
                    setMultiSelected(daan);
                }
                quizList.get(quizPosition).setSelection(getExamSelect(quizList.get(quizPosition), daan));
                quizList.get(quizPosition).setExamSelection(daan);
                adapter.notifyDataSetChanged();
                checka.setEnabled(false);
                checkb.setEnabled(false);
                checkd.setEnabled(false);
                checkc.setEnabled(false);
                gotoResult(quiz.getIserror() == 0);
            }
        }
        // Example: with 100 questions, a tap on question index 99 makes quizPosition 100, which is
        // set back to 99 before returning.
        quizPosition++;
        if (quizPosition >= quizList.size()) {
            quizPosition = quizList.size() - 1;
            return;
        }
        if (quizPosition >= quizList.size()) {
            quizPosition = quizList.size() - 1;
            return;
        } else {
            for (int i = 0; i < quizList.size(); i++) {
                quizList.get(i).setIsDang("0");
            }
            quizList.get(quizPosition).setIsDang("1");
            this.adapter.notifyDataSetChanged();
        }
        quiz = quizList.get(quizPosition);
        toDate();
    }

    /**
     * Records one attempt on the current question. errorstate is 1 for correct and 2 for wrong,
     * and the question is then saved.
     */
    public void gotoResult(boolean isCorrect) {
        setResult(quiz, isCorrect);
        quiz.setErrorstate(isCorrect ? 1 : 2);
        saveQuiz(quiz);
        Log.e("123123", "保存题目--" + isCorrect);
    }

    /**
     * Recovery sessions count into their own rec counters, so the ordinary counters stay
     * untouched.
     */
    public void setResult(Quiz quiz, boolean isCorrect) {
        if (isRecovery()) {
            if (isCorrect) {
                quiz.setCorrectcountrec(quiz.getCorrectcountrec() + 1);
            } else {
                quiz.setErrorcountrec(quiz.getErrorcountrec() + 1);
            }
        } else {
            if (isCorrect) {
                quiz.setCorrectcount(quiz.getCorrectcount() + 1);
            } else {
                quiz.setErrorcount(quiz.getErrorcount() + 1);
            }
        }
        // examstate uses the same coding as errorstate: 1 for correct, 2 for wrong.
        quiz.setExamstate(isCorrect ? 1 : 2);
    }

    /**
     * jiaojuan is true from toJiaoJuan until the user cancels, so the next scored answer leads
     * straight to the hand-in dialog. isTan is true while a wrong-answer dialog from scoring is
     * open, and toDate skips its replay dialog then.
     */
    Boolean jiaojuan = false, isTan = false;
    /**
     * Holds the last flag passed to justShow. The dialog buttons reset it to 0.
     */
    private int tip_state = 0;
    /**
     * Flags for justShow. UPLOADED shares the value 11 with SUBMIT and also marks uploadstate and
     * isCorrect.
     */
    private static final int TIMEOVER = 13;
    private static final int BACKCLICK = 14;
    private static final int OVERSCORE = 12;
    private static final int UPLOADED = 11;
    /**
     * Set to 1 when the user chooses to keep going. From then on, OVERSCORE and TIMEOVER no longer
     * end the exam.
     */
    private int isJiXu = 0;


    /**
     * Handing in runs through the debounce. When a ticked answer is still pending, scoring opens
     * the hand-in dialog itself: directly when the answer is correct, or after the error dialog
     * closes when it is wrong.
     */
    public void toJiaoJuan() {
        if (isFastClick()) {
            return;
        }
        jiaojuan = true;
        // With no pending answer, the confirmation opens at once.
        if (TextUtils.isEmpty(quiz.getExamSelection())) {
            if (checka.isChecked() || checkb.isChecked() || checkc.isChecked() || checkd.isChecked()) {
                String daan = "";
                if (checka.isChecked()) {
                    daan = checka.getText().toString();
                    this.position = 0;
                }
                if (checkb.isChecked()) {
                    daan = daan + checkb.getText().toString();
                    this.position = 1;
                }
                if (checkc.isChecked()) {
                    daan = daan + "C";
                    this.position = 2;
                }
                if (checkd.isChecked()) {
                    daan = daan + "D";
                    this.position = 3;
                }
                tv_answer_value.setText(daan);
                if (quiz.getSub_type() == 1 || quiz.getSub_type() == 2) {
                    setSelected(daan);
                } else {
                    setMultiSelected(daan);
                }
                quizList.get(quizPosition).setSelection(getExamSelect(quizList.get(quizPosition), daan));
                quizList.get(quizPosition).setExamSelection(daan);
                adapter.notifyDataSetChanged();
                checka.setEnabled(false);
                checkb.setEnabled(false);
                checkd.setEnabled(false);
                checkc.setEnabled(false);
                // quiz is re-read from the list so that scoring applies to the question at
                // quizPosition.
                quiz = quizList.get(quizPosition);
                gotoResult(quiz.getIserror() == 0);
            } else {
                justShow(SUBMIT);
            }
        } else {
            justShow(SUBMIT);
        }

    }

    /**
     * Opens the dialog or action for a flag and then stores the flag in tip_state. Example: with
     * 100 questions, 80 correct and 5 wrong, the dialog reports 15 unanswered.
     */
    private void justShow(int flag) {
        // After onDestroy the list is null, so a late call does nothing.
        if (quizList == null) return;
        int noanswer = quizList.size() - total;
        switch (flag) {
            // Exam failed: the left button hands in, and the right button continues with isJiXu
            // set so this prompt does not come back.
            case OVERSCORE:
                if (isJiXu != 1) {
                    WinDialog.showKaoShiHintDialog(StartHengActivity.this, "考试不合格提醒",
                            "你当前考试答对 " + correct + " 题，答错 " + wrong
                                    + "题，未答 " + noanswer + " 题",
                            new OnCommonDiaClick() {
                                @Override
                                public void onleftClick() {
                                    tip_state = 0;
                                    needJump = true;
                                    uploadExamText();
                                }

                                @Override
                                public void onRightClick() {
                                    jiaojuan = false;
                                    tip_state = 0;
                                    isJiXu = 1;
                                }
                            });
                }

                break;
            // Hand-in confirmation: the left button ends the exam, and the right button clears
            // jiaojuan so later answers no longer reopen this dialog.
            case SUBMIT:
                WinDialog.showKaoShiHintDialog(StartHengActivity.this, "考试确认窗口",
                        "你当前考试答对 " + correct + " 题，答错 " + wrong
                                + "题，未答 " + noanswer + " 题",
                        new OnCommonDiaClick() {
                            @Override
                            public void onleftClick() {
                                tip_state = 0;
                                needJump = true;
                                uploadExamText();
                            }

                            @Override
                            public void onRightClick() {
                                tip_state = 0;
                                jiaojuan = false;
                            }
                        });
                break;
            // Leaves at once without saving a record.
            case BACKCLICK:
                tip_state = 0;
                finish();
                break;
            // Time is up: the exam is handed in without asking, unless the user already chose to
            // continue.
            case TIMEOVER:
                if (isJiXu != 1) {
                    tip_state = 0;
                    needJump = true;
                    uploadExamText();
                }
                break;
        }
        // Set after the switch, so for BACKCLICK it ends as 14 even though it was reset to 0
        // above.
        tip_state = flag;
    }

    /**
     * Becomes UPLOADED on the first hand-in, so the record is built and sent at most once per
     * screen.
     */
    private int uploadstate = 0;//记录上传状态11已上传
    /**
     * Set to OVERSCORE after a wrong answer and to UPLOADED after a correct one.
     */
    private int isCorrect = 13;

    /**
     * Does nothing unless needJump was set by one of the hand-in paths.
     */
    public void uploadExamText() {
        if (needJump) {//已经作答完毕
            doJumpActivity();
        }
    }

    /**
     * For action code 26, a status-200 reply marks the stored exam record as uploaded and saves it
     * again.
     */
    @Override
    public void success(Object result, int actived) {
        super.success(result, actived);
        dismissDialog();
        if (actived == 26) {
            if (isStatus200((BaseBean) result)) {
                Examque examque = getExamque();
                examque.setIsupload(true);
                saveExamObject(examque);
            }
        }
    }

    /**
     * On a failed request, doJumpActivity runs again; uploadstate is already UPLOADED by then, so
     * only the result dialog is shown.
     */
    @Override
    public void onFaild(int act, boolean isCancell, Throwable ex) {
        super.onFaild(act, isCancell, ex);
        dismissDialog();
        if (needJump) {//已经作答完毕
            doJumpActivity();
        }
    }

    /**
     * Builds the exam record from the counters, with elapsed time in mm:ss:SS and the unanswered
     * count as quizList.size() - total. Recovery sessions use type 5 instead of the exam type.
     */
    public void doSetExam() {
        if (isRecovery()) {
            setExamque(quizList, 5, intToTimeSS(current), exam_time, score, false, uid,
                    wrong + "", correct + "", (quizList.size() - total) + "", 1, UploadExamUtils.getRecordTypeEnum(recordTitle));
        } else {
            setExamque(quizList, getExamType(), intToTimeSS(current), exam_time, score, false, uid,
                    wrong + "", correct + "", (quizList.size() - total) + "", 1, UploadExamUtils.getRecordTypeEnum(recordTitle));
        }
    }


    /**
     * Stops the clock, builds and saves the record once, then shows the score dialog. The left
     * button returns RESULT_OK and closes; the right button clears the hand-in flags and restarts
     * the tick.
     */
    private void doJumpActivity() {
        if (needJump) {
            Log.e("11111111", "保存了111");
            // Both are removed because the loop can be waiting on either the runnable or message
            // 0.
            timeHandler.removeCallbacks(timeRunable);
            timeHandler.removeMessages(0);
            // Record building and upload run only for logged-in users and only once.
            if (UserData.isLogin() && uploadstate != UPLOADED) {
                String tiShi = "moni" + examType + getType();
                // Score cache key built from "moni", the exam type and getType().
                int evaluate = SharePreUtils.getUtils().getIntCache(tiShi);
                // The cached value is overwritten only while it is at most 93. Example: cached 90
                // with score 96 stores 96, while cached 95 stays.
                if (evaluate <= 93) {
                    SharePreUtils.getUtils().putIntCache(tiShi, score);
                }
                uploadstate = UPLOADED;
                UserData.setErrorlist(errorList);
                doSetExam();
                // Only scores of 60 or more are sent to the server, behind a progress dialog.
                // Lower scores are saved locally with isupload already true.
                if (score >= 60) {
                    showDialog();
                    examPre.uploadExam(UploadExamUtils.getExamJson(getExamque()));
                } else {
                    Examque examque = getExamque();
                    examque.setIsupload(true);
                    saveExamObject(examque);
                    dismissDialog();
                }
                // Notifies listeners that the exam data changed, whether or not an upload was
                // made.
                ReceiverUtils.examChange(this);
            }
            // Shown even when the upload block was skipped, so every hand-in ends with this
            // dialog.
            WinDialog.showKaoShiHint2Dialog(StartHengActivity.this, "信息提示", score, new OnCommonDiaClick() {
                @Override
                public void onleftClick() {
                    setResult(RESULT_OK);
                    finish();
                }

                @Override
                public void onRightClick() {
                    // Continuing clears the hand-in state and sets isJiXu, so neither failure nor
                    // timeout prompts appear again.
                    jiaojuan = false;
                    tip_state = 0;
                    isJiXu = 1;
                    needJump = false;
                    timeHandler.sendEmptyMessageDelayed(0, 100);
                }
            });
        }
    }


    /**
     * Scores a judgement or single-choice question by comparing the letter at position with
     * examAnswer, which for these questions is a single letter. Example: answer "c" with box C
     * ticked gives position 2 and ans[2] "c", so it is correct.
     */
    public void setSelected(String daan) {
        // -1 means no box is ticked, so nothing is scored.
        if (position == -1) return;
        // Lowercased so that the check below matches either case.
        String apos = quiz.getExamAnswer().toLowerCase();
        Log.e("lexiang", "这是我选择的-----" + apos);
        // Wrong answer: the error count goes up, the question joins errorList, and the error
        // dialog opens.
        if (!apos.equals(ans[position]) && !apos.equals(ans2[position])) {
            wrong += 1;
            quiz.setIserror(1);
            isCorrect = OVERSCORE;
            isTan = true;
            Log.e("111111", "打错11弹窗00");
            // errorList is later given to UserData in doJumpActivity.
            errorList.add(quiz);
            // Recovery sessions keep their own error flag.
            if (isRecovery()) {
                quiz.setIserrorrec(1);
            } else {
                quiz.setIserror(1);
            }
            saveQuiz(quiz);
            // Threshold checks wait until the error dialog is closed, in onBack.
            WinDialog.showCuoTiHintDialog(StartHengActivity.this, (quizPosition + 1) + "、" + quiz.getSub_titles(), "A、" + quiz.getExamOpta(), "B、" + quiz.getExamOptb(), "C、" +
                            quiz.getExamOptc(), "D、" + quiz.getExamOptd(), quiz.getSub_type(), apos, daan, quiz,
                    new WinDialog.OnBackDiaClick() {
                        @Override
                        public void onBack() {
                            if (jiaojuan) {
                                justShow(SUBMIT);
                            } else {
                                Log.e("111111", "打错11弹窗");
                                // The exam fails at 11 wrong for subject one or set questions, and
                                // at 6 wrong for type 4. Example: a type-4 exam's sixth wrong
                                // answer opens OVERSCORE once its error dialog is closed.
                                if ((isSetquestions && wrong >= 11) || (!isSetquestions && wrong >= 11 && getExamType() == 1) || (!isSetquestions && wrong >= 6 && getExamType() == 4)) {
                                    justShow(OVERSCORE);
                                }
                            }
                        }

                        @Override
                        public void jieshu() {
                            isTan = false;
                        }
                    });
        } else {
            // A correct answer during hand-in goes straight to confirmation, with no error dialog.
            isCorrect = UPLOADED;
            correct += 1;
            quiz.setIserror(0);
            if (jiaojuan) {
                justShow(SUBMIT);
            }
        }
        // Both totals are recomputed after every scored answer, so justShow always reports current
        // numbers.
        total = correct + wrong;
        // Example: if single is 1, then 85 correct gives a score of 85.
        score = single * correct;
        quiz.setDone(true);
    }

    /**
     * A multiple-choice answer counts as correct only when every box agrees with the answer:
     * ticked exactly when its letter is in the answer. The failure thresholds are checked both
     * right after scoring and again when the error dialog closes.
     */
    public void setMultiSelected(String daan) {
        String apos = quiz.getExamAnswer().toLowerCase();
        Log.e("lexiang", "这是我选择的-----" + apos);
        // Example: with answer "ac", ticking A and C makes all four checks true, while ticking
        // only A makes c false, so the answer is wrong.
        boolean a = containAnswer(checka, apos, "a", 0);
        boolean b = containAnswer(checkb, apos, "b", 1);
        boolean c = containAnswer(checkc, apos, "c", 2);
        boolean d = containAnswer(checkd, apos, "d", 3);
        // A single disagreeing box makes the AND false.
        if ((a & b & c & d) == false) {
            wrong += 1;
            isCorrect = OVERSCORE;
            quiz.setIserror(1);
            isTan = true;
            Log.e("111111", "打错11弹窗00");
            errorList.add(quiz);
            if (isRecovery()) {
                quiz.setIserrorrec(1);
            } else {
                quiz.setIserror(1);
            }
            saveQuiz(quiz);
            WinDialog.showCuoTiHintDialog(StartHengActivity.this, (quizPosition + 1) + "、" + quiz.getSub_titles(), "A、" + quiz.getExamOpta(), "B、"
                    + quiz.getExamOptb(), "C、" + quiz.getExamOptc(), "D、" + quiz.getExamOptd(), quiz.getSub_type(), apos, daan, quiz,
                    new WinDialog.OnBackDiaClick() {
                        @Override
                        public void onBack() {
                            if (jiaojuan) {
                                justShow(SUBMIT);
                            } else {
                                Log.e("111111", "打错11弹窗");
                                if ((isSetquestions && wrong >= 11) || (!isSetquestions && wrong >= 11 && getExamType() == 1) || (!isSetquestions && wrong >= 6 && getExamType() == 4)) {
                                    justShow(OVERSCORE);
                                }
                            }
                        }

                        @Override
                        public void jieshu() {
                            isTan = false;
                        }
                    });
        } else {
            correct += 1;
            quiz.setIserror(0);
            isCorrect = UPLOADED;
            if (jiaojuan) {
                justShow(SUBMIT);
            }
        }
        total = correct + wrong;
        score = single * correct;
        quiz.setDone(true);
        // Same failure thresholds as in onBack, checked here straight after scoring as well.
        if (isSetquestions) {
            if (wrong >= 11) {
                justShow(OVERSCORE);
            }
        } else {
            if (wrong >= 11 && getExamType() == 1) {
                justShow(OVERSCORE);
            } else if (wrong >= 6 && getExamType() == 4) {
                justShow(OVERSCORE);
            }
        }

    }

    /**
     * Returns true when the box state agrees with the answer: ticked and the letter is in the
     * answer, or unticked and the letter is absent.
     */
    public boolean containAnswer(CheckBox queinfo, String apos, String ans, int i) {
        if (queinfo.isChecked()) {
            return apos.contains(ans);
        } else {
            return !apos.contains(ans);
        }
    }

    /**
     * Renders quizList[quizPosition] into the title, options, boxes, image, hint and colours. An
     * answered question has its boxes locked and shows the saved selection.
     */
    public void toDate() {
        tv_exam_title.setText((quizPosition + 1) + "、" + quiz.getSub_titles());
        optiona.setText("A、" + quiz.getExamOpta());
        checka.setText("A");
        optionb.setText("B、" + quiz.getExamOptb());
        checkb.setText("B");
        // Judgement questions hide the option rows and the C and D boxes, and use √ and X as the
        // two box labels.
        if (quiz.getSub_type() == 1) {
            ll_optiona.setVisibility(View.GONE);
            ll_optionb.setVisibility(View.GONE);
            ll_optionc.setVisibility(View.GONE);
            ll_optiond.setVisibility(View.GONE);
            checka.setText("√");
            checkb.setText("X");
            checkc.setVisibility(View.GONE);
            checkd.setVisibility(View.GONE);
        } else {
            ll_optiona.setVisibility(View.VISIBLE);
            ll_optionb.setVisibility(View.VISIBLE);
            ll_optionc.setVisibility(View.VISIBLE);
            ll_optiond.setVisibility(View.VISIBLE);
            checkc.setVisibility(View.VISIBLE);
            checkd.setVisibility(View.VISIBLE);
        }
        checkc.setText("C");
        checkd.setText("D");
        // When either C or D text is empty, optionc and optiond keep the text they already had.
        if (!TextUtils.isEmpty(quiz.getExamOptc()) && !TextUtils.isEmpty(quiz.getExamOptd())) {
            optionc.setText("C、" + quiz.getExamOptc());
            optiond.setText("D、" + quiz.getExamOptd());
        }
        // An unanswered question starts with every box enabled and cleared.
        if (TextUtils.isEmpty(quiz.getExamSelection())) {
            checka.setEnabled(true);
            checkb.setEnabled(true);
            checkc.setEnabled(true);
            checkd.setEnabled(true);
            checka.setChecked(false);
            checkb.setChecked(false);
            checkc.setChecked(false);
            checkd.setChecked(false);
            tv_answer_value.setText("");
        } else {
            // An answered question is locked and shows its displayed-letter selection.
            checka.setEnabled(false);
            checkb.setEnabled(false);
            checkd.setEnabled(false);
            checkc.setEnabled(false);
            tv_answer_value.setText(quiz.getExamSelection());
            // Revisiting a wrong question replays its explanation, unless the error dialog from
            // scoring is still open.
            if (quiz.getIserror() == 1 && !isTan) {
                WinDialog2.showCuoTiHintDialog(StartHengActivity.this, (quizPosition + 1) + "、" + quiz.getSub_titles(), "A、" + quiz.getExamOpta(), "B、" + quiz.getExamOptb(), "C、" +
                                quiz.getExamOptc(), "D、" + quiz.getExamOptd(), quiz.getSub_type(), quiz.getExamAnswer().toLowerCase(), quiz.getExamSelection(), quiz,
                        new WinDialog2.OnBackDiaClick() {
                            @Override
                            public void onBack() {
                            }
                        });
            }
        }
        // showSubPic runs for every question, so an image from the previous question is replaced
        // or hidden.
        showSubPic();

        // Each type has its own hint and colour: 2 is blue, 3 is red, and 1 or any other value
        // gets the judgement hint in c33.
        if (quiz.getSub_type() == 1) {
            tv_tileixing.setText("操作提示：判断题");
            tv_hint.setText("请判断对错");
            tv_exam_title.setTextColor(getResources().getColor(R.color.c33));
            optiona.setTextColor(getResources().getColor(R.color.c33));
            optionb.setTextColor(getResources().getColor(R.color.c33));
            optionc.setTextColor(getResources().getColor(R.color.c33));
            optiond.setTextColor(getResources().getColor(R.color.c33));
        } else if (quiz.getSub_type() == 2) {
            tv_tileixing.setText("操作提示：单选题");
            tv_hint.setText("请在备选答案中选择你认为正确的答案！");
            tv_exam_title.setTextColor(getResources().getColor(R.color.blue2));
            optiona.setTextColor(getResources().getColor(R.color.blue2));
            optionb.setTextColor(getResources().getColor(R.color.blue2));
            optionc.setTextColor(getResources().getColor(R.color.blue2));
            optiond.setTextColor(getResources().getColor(R.color.blue2));
        } else if (quiz.getSub_type() == 3) {
            tv_tileixing.setText("操作提示：多选题");
            tv_hint.setText("请在备选答案中选择你认为正确的答案！");
            tv_exam_title.setTextColor(getResources().getColor(R.color.red1));
            optiona.setTextColor(getResources().getColor(R.color.red1));
            optionb.setTextColor(getResources().getColor(R.color.red1));
            optionc.setTextColor(getResources().getColor(R.color.red1));
            optiond.setTextColor(getResources().getColor(R.color.red1));
        }else {
            tv_tileixing.setText("操作提示：判断题");
            tv_hint.setText("请判断对错");
            tv_exam_title.setTextColor(getResources().getColor(R.color.c33));
            optiona.setTextColor(getResources().getColor(R.color.c33));
            optionb.setTextColor(getResources().getColor(R.color.c33));
            optionc.setTextColor(getResources().getColor(R.color.c33));
            optiond.setTextColor(getResources().getColor(R.color.c33));
        }
        // Posted so that the scroll runs after the new content has been measured.
        handler.post(new Runnable() {//滑动置顶
            @Override
            public void run() {
                scrollView1.fullScroll(ScrollView.FOCUS_UP);
                scrollView1.scrollTo(0, 0);
                scrollView2.fullScroll(ScrollView.FOCUS_UP);
                scrollView2.scrollTo(0, 0);
            }
        });
    }

    /**
     * Passes the current question to the large-picture dialog.
     */
    public void toBigImg() {
        DialogHelper.showBigPicture(this, "", quiz, 0);
    }

    /**
     * Picks the question image: first sub_pic, then the dhlj name. Each source is tried locally
     * first and then loaded with Glide, showing ic_trans if loading fails.
     */
    public void showSubPic() {
        exe_image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // A local bitmap is used when ShowImagUtil can provide one, otherwise the image is loaded
        // remotely.
        if (quiz.getSub_pic() != null && !quiz.getSub_pic().equals("")) {
            Bitmap bit = ShowImagUtil.showWebImg(quiz.getSub_pic());
            if (bit != null) exe_image.setImageBitmap(bit);
            else
                Glide.with(JKapp.getApplication()).load("https://media.example/app/NkSubject/showImgByPath?filePath=static/upload/" + quiz.getSub_pic()).error(R.mipmap.ic_trans).into(exe_image);
            exe_image.setVisibility(View.VISIBLE);
        } else if (quiz.getDhlj() == null || quiz.getDhlj().equals("") || quiz.getDhlj().equals("1")) {
            exe_image.setVisibility(View.GONE);
        } else if (quiz.getDhlj().endsWith(".gif")) {
            byte[] data = ShowImagUtil.getGifFromAssetsFile(quiz.getDhlj());
            if (data != null) exe_image.setSource(data);
            else
                Glide.with(JKapp.getApplication()).load("https://media.example/app/NkSubject/showImgByPath?filePath=static/upload/" + quiz.getDhlj()).error(R.mipmap.ic_trans).into(exe_image);
            exe_image.setVisibility(View.VISIBLE);
        } else {
            // Other names get ".gif" appended before the asset lookup and the remote load.
            byte[] data = ShowImagUtil.getGifFromAssetsFile(quiz.getDhlj() + ".gif");
            if (data != null) exe_image.setSource(data);
            else
                Glide.with(getContext()).load("https://media.example/app/NkSubject/showImgByPath?filePath=static/upload/" + quiz.getDhlj() + ".gif").error(R.mipmap.ic_trans).into(exe_image);
            exe_image.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns the letters a to d in random order. checkQuizs uses the result as the mapping from
     * displayed slot to original option.
     */
    private List<String> shuffle() {
        List<String> zimu = new ArrayList<>();
        zimu.add("a");
        zimu.add("b");
        zimu.add("c");
        zimu.add("d");
        Collections.shuffle(zimu);
        return zimu;
    }

    /**
     * Returns the original option text for a letter, or "" for any other value.
     */
    private String getExamOpt(Quiz quiz, String zimu) {
        if ("a".equals(zimu)) {
            return quiz.getOpta();
        } else if ("b".equals(zimu)) {
            return quiz.getOptb();
        } else if ("c".equals(zimu)) {
            return quiz.getOptc();
        } else if ("d".equals(zimu)) {
            return quiz.getOptd();
        }
        return "";
    }

    /**
     * Shuffles the options of each question in place and rewrites its answer into displayed
     * letters, returning a new list of the same Quiz objects.
     */
    private List<Quiz> checkQuizs(List<Quiz> tmp) {
        List<Quiz> quizs = new ArrayList<>();
        for (int i = 0; i < tmp.size(); i++) {
            Quiz q = tmp.get(i);
            // Judgement questions keep their original order and answer.
            if (q.getSub_type() != 1) {
                // Example: a shuffle of [c, a, d, b] with answer "a" puts the original a in slot
                // b, giving examAnswer "b". An answer of "ab" becomes "bd".
                String aanswer = q.getAnswer().toLowerCase();
                List<String> zimus = shuffle();
                String ansertmp = "";
                for (int j = 0; j < zimus.size(); j++) {
                    // Slot j always holds zimus[j], so the rewritten answer comes out in
                    // alphabetical slot order.
                    if (j == 0) {
                        q.setExamOpta(getExamOpt(q, zimus.get(j)));
                        if (aanswer.contains(zimus.get(j))) {
                            ansertmp += "a";
                        }
                    } else if (j == 1) {
                        q.setExamOptb(getExamOpt(q, zimus.get(j)));
                        if (aanswer.contains(zimus.get(j))) {
                            ansertmp += "b";
                        }
                    } else if (j == 2) {
                        q.setExamOptc(getExamOpt(q, zimus.get(j)));
                        if (aanswer.contains(zimus.get(j))) {
                            ansertmp += "c";
                        }
                    } else if (j == 3) {
                        q.setExamOptd(getExamOpt(q, zimus.get(j)));
                        if (aanswer.contains(zimus.get(j))) {
                            ansertmp += "d";
                        }
                    }
                }
                // setSelected and setMultiSelected compare the boxes against this displayed-letter
                // answer.
                q.setExamAnswer(ansertmp);

            } else {
                // The answer is copied without lowercasing; the scoring methods lowercase it
                // before comparing.
                q.setExamOpta(q.getOpta());
                q.setExamOptb(q.getOptb());
                q.setExamOptc(q.getOptc());
                q.setExamOptd(q.getOptd());
                q.setExamAnswer(q.getAnswer());

            }
            // The objects are modified in place, so the incoming list sees the same changes.
            quizs.add(q);
        }
        return quizs;
    }

    /**
     * Turns displayed letters back into original option letters by matching option text, then
     * sorts them. Example: with slots [c, a, d, b], choosing "BD" finds the texts of original a
     * and b and returns "AB".
     */
    private String getExamSelect(Quiz quiz, String selection) {
        List<String> options = new ArrayList<>();
        if (selection.toLowerCase().contains("a")) {
            options.add(getExamOption(quiz, quiz.getExamOpta()));
        }
        if (selection.toLowerCase().contains("b")) {
            options.add(getExamOption(quiz, quiz.getExamOptb()));
        }
        if (selection.toLowerCase().contains("c")) {
            options.add(getExamOption(quiz, quiz.getExamOptc()));
        }
        if (selection.toLowerCase().contains("d")) {
            options.add(getExamOption(quiz, quiz.getExamOptd()));
        }
        // Sorting gives one canonical order regardless of which slots were picked.
        Collections.sort(options);
        String result = "";
        for (int i = 0; i < options.size(); i++) {
            result += options.get(i);
        }
        return result;
    }

    /**
     * Returns the original letter whose text equals the given option, or "" when none matches.
     * Duplicate texts all map to the earliest letter.
     */
    private String getExamOption(Quiz quiz, String option) {
        if (option.equals(quiz.getOpta())) {
            return "A";
        } else if (option.equals(quiz.getOptb())) {
            return "B";
        } else if (option.equals(quiz.getOptc())) {
            return "C";
        } else if (option.equals(quiz.getOptd())) {
            return "D";
        }
        return "";
    }
}
