/*
 * Binds one four-option light-usage question to its item view and grades the answer as soon as an
 * option row is tapped. toValue must run first: it stores the context, callback and question, then
 * sizes the text, loads the picture and title, fills the analysis and light image, and resets the
 * options. A tap on an option row toggles that row's QueOptionView and calls setSelected, which
 * compares the tapped letter with the answer, colours the options and reports the result through
 * DoExamCallBack. The holder keeps its selection state in fields, so a recycled holder carries
 * over its last position.
 */
package com.dalvirex.jiakaojl.adapter.viewholder;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dalvirex.baseproject.utils.SharePreUtils;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.jiakaojl.JKapp;
import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.adapter.callback.DoExamCallBack;
import com.dalvirex.jiakaojl.sqlite.bean.Light;
import com.dalvirex.jiakaojl.utils.ResUtils;
import com.dalvirex.jiakaojl.utils.ShowImagUtil;
import com.dalvirex.jiakaojl.utils.TextSizeManager;
import com.dalvirex.jiakaojl.view.QueOptionView;
import com.dalvirex.jiakaojl.view.imageviewex.ImageViewEx;

public class DoDengGuangHeaderHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    private Context context;
    public TextView queinfo;
    public LinearLayout linear_exam;
    public TextView optiona;
    public TextView optionb;
    public TextView optionc;
    public TextView optiond;
    public QueOptionView checka;
    public QueOptionView checkb;
    public QueOptionView checkc;
    public QueOptionView checkd;
    public LinearLayout ll_optiona;
    public LinearLayout ll_optionb;
    public LinearLayout ll_optionc;
    public LinearLayout ll_optiond;
    public LinearLayout ll_analysis;
    public TextView text_analysis;
    public ImageViewEx exe_image;
    public TextView confirm;
    public TextView school;
    public ImageView image;
    public TextView tv_skill;
    /**
     * Analysis text from the question; showAnylise reveals the analysis block only when this is
     * non-empty.
     */
    String infos;
    /**
     * Set to true right before a fresh answer is graded, so setSelected reports it to the
     * activity; initTheme clears it when a finished question is replayed, so no report is sent.
     */
    private boolean isFirstSelect = false;//第一次选择
    private DoExamCallBack doExamCallback;
    /**
     * Holder mode: 10 and 11 behave as single choice and 12 as multiple choice. setImage always
     * sets 13, so after toValue the confirm button is hidden and a single tap grades the question.
     */
    private int state = 10;
    /**
     * Index 0..3 of the last tapped option, used to look up ans; -1 means nothing has been tapped
     * and makes setSelected do nothing.
     */
    private int position = -1;
    /**
     * Letters indexed by position, compared with the lower-cased answer.
     */
    private String[] ans = {"a", "b", "c", "d"};
    //    +* 10,未选定状态，11，单选状态  12多选状态
    private int isCorrect = 13;
    /**
     * Question being shown; most methods read it without a null check, so it has to be set through
     * toValue before they run.
     */
    public Light quiz;
    boolean isDone = false;
    boolean recovery = false;
    TextView tv_duti;

    public DoDengGuangHeaderHolder(View itemView) {
        super(itemView);
        queinfo = itemView.findViewById(R.id.fragment_doexercise_info);
        linear_exam = itemView.findViewById(R.id.linear_exam);
        optiona = itemView.findViewById(R.id.optiona);
        optionb = itemView.findViewById(R.id.optionb);
        optionc = itemView.findViewById(R.id.optionc);
        optiond = itemView.findViewById(R.id.optiond);
        checka = itemView.findViewById(R.id.checka);
        checkb = itemView.findViewById(R.id.checkb);
        checkc = itemView.findViewById(R.id.checkc);
        checkd = itemView.findViewById(R.id.checkd);
        ll_optiona = itemView.findViewById(R.id.ll_optiona);
        ll_optionb = itemView.findViewById(R.id.ll_optionb);
        ll_optionc = itemView.findViewById(R.id.ll_optionc);
        ll_optiond = itemView.findViewById(R.id.ll_optiond);
        ll_analysis = itemView.findViewById(R.id.ll_analysis);
        text_analysis = itemView.findViewById(R.id.text_analysis);
        exe_image = itemView.findViewById(R.id.fragment_doexercise_image);
        confirm = itemView.findViewById(R.id.fragment_doexercise_confirm);
        image = itemView.findViewById(R.id.image_light);
        tv_skill = itemView.findViewById(R.id.tv_skill);
        tv_duti = itemView.findViewById(R.id.tv_duti);
        // Listeners are attached here, before toValue has set the callback, so tapping the speech
        // control before binding would have no callback to use.
        addListener();
    }

    /**
     * Rebuilds the options, then replays the grading for a question that is already done, using
     * the position left from the last tap.
     */
    public void initTheme() {

        setOptions();
        boolean isDo = quiz != null;

        if (quiz.isDone() & isDo) {
            isFirstSelect = false; // 再次选择时 已经选择过
            if (state != 12)
                setSelected();
        }
    }

    public void initSize() {
        // Each size is looked up through TextSizeManager from a base dimension to the current size
        // variant, then applied in pixels. The confirm button uses textsize2 and the other views
        // use textsize1.
        queinfo.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(TextSizeManager.getCurrentSizeRes(context,R.dimen.textsize1)));
        optiona.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(TextSizeManager.getCurrentSizeRes(context,R.dimen.textsize1)));
        optionb.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(TextSizeManager.getCurrentSizeRes(context,R.dimen.textsize1)));
        optionc.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(TextSizeManager.getCurrentSizeRes(context,R.dimen.textsize1)));
        optiond.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(TextSizeManager.getCurrentSizeRes(context,R.dimen.textsize1)));
        confirm.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(TextSizeManager.getCurrentSizeRes(context,R.dimen.textsize2)));
        text_analysis.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(TextSizeManager.getCurrentSizeRes(context,R.dimen.textsize1)));
    }

    public void addListener() {
        tv_duti.setOnClickListener(this);

        ll_optiona.setOnClickListener(this);
        ll_optionb.setOnClickListener(this);
        ll_optionc.setOnClickListener(this);
        ll_optiond.setOnClickListener(this);
        exe_image.setOnClickListener(this);
        confirm.setOnClickListener(this);
        // Sends the trimmed question text to the callback so the callback can read it aloud.
        tv_skill.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String spechstr = queinfo.getText().toString().trim();
                doExamCallback.speechClickLis(spechstr);
            }
        });
    }

    /**
     * The order of calls matters. initSize needs the context, and setImage, setInfos and
     * setOptions all read quiz, so both are stored first. The theme replay runs last, so it acts
     * on options that have already been reset.
     */
    public void toValue(DoExamCallBack clickLis, Context context, Light quiz) {
        String zt = SharePreUtils.getUtils().getStringCache("theme");
        String con = SharePreUtils.getUtils().getStringCache("size");
        this.context = context;
        this.doExamCallback = clickLis;
        this.quiz = quiz;
        if (!con.equals(""))
            initSize();
        initSize();
        setImage();
        setInfos();
        setOptions();
        // An empty cached theme skips initTheme, which means a finished question is not marked
        // again on rebind.
        if (!zt.equals("")) {
            initTheme();
        }
    }

    public void setResult(String schoolname, String per) {
        if (schoolname != null) {
            schoolname.equals("");
        }
    }

    /**
     * 获取已选选项
     */
    public String getSelction() {
        // Collects the letters of the marked options in a, b, c, d order. In state 12, both
        // correct (13) and wrong (14) marks count. Otherwise only wrong marks (14) count: a wrong
        // tap on a returns "a", and a correct tap, which is marked 13, returns an empty string.
        StringBuilder selections = new StringBuilder();
        if (state == 12) {
            if (checka.getState() == 14 || checka.getState() == 13) {
                selections.append("a");
            }
            if (checkb.getState() == 14 || checkb.getState() == 13) {
                selections.append("b");
            }
            if (checkc.getState() == 14 || checkc.getState() == 13) {
                selections.append("c");
            }
            if (checkd.getState() == 14 || checkd.getState() == 13) {
                selections.append("d");
            }
        } else {
            if (checka.getState() == 14) {
                selections.append("a");
            }
            if (checkb.getState() == 14) {
                selections.append("b");
            }
            if (checkc.getState() == 14) {
                selections.append("c");
            }
            if (checkd.getState() == 14) {
                selections.append("d");
            }
        }
        return selections.toString();
    }

    @Override
    public void onClick(View v) {
        // When no callback is set, the click on the read-question control goes on to the checks
        // below.
        if (v.getId() == R.id.tv_duti) {
            if (doExamCallback != null) {
                Log.e("123123", "读题回调");
                doExamCallback.onDuTiClick(tv_duti, tv_duti);
                return;
            }
        }
        // Once a question is done, taps on options, the image or confirm are ignored. Only
        // tv_hasMore, which this holder never registers, reaches the callback.
        if (quiz.isDone()) {
            if (v.getId() == R.id.tv_hasMore) {
                if (doExamCallback != null)
                    doExamCallback.isOpenOrClose(false);
            }
            return;
        }
        boolean needReturn = false;
        QueOptionView qv = null;
        // Option rows record which option view to toggle and its index. The image and confirm only
        // notify or validate and then stop.
        switch (v.getId()) {
            case R.id.ll_optiona:
                needReturn = false;
                qv = checka;
                position = 0;
                break;
            case R.id.ll_optionb:
                needReturn = false;
                qv = checkb;
                position = 1;
                break;
            case R.id.ll_optionc:
                needReturn = false;
                qv = checkc;
                position = 2;
                break;
            case R.id.ll_optiond:
                needReturn = false;
                qv = checkd;
                position = 3;
                break;
            case R.id.fragment_doexercise_image:
                needReturn = true;
                if (doExamCallback != null)
                    doExamCallback.seeBigPic();
                break;
            case R.id.fragment_doexercise_confirm:
                needReturn = true;
                // For confirm, a valid selection only sets isFirstSelect; grading still happens
                // through the option taps.
                if (chargeConfirm()) {
                    isFirstSelect = true;
                }
                break;
            default:
                // 非选项控件，没有可切换的选项
                return;
        }
        if (needReturn) {
            return;
        }

        //不选中时，进行逻辑判断
        if (qv.getState() == 11) {
            // Toggles the tapped option between not selected (11) and selected (12). Options
            // already marked correct or wrong stay as they are.
            qv.setBac(12, position);
        } else if (qv.getState() == 12) {
            qv.setBac(11, position);
        }

        // With state set to 13 by setImage, this branch runs on every option tap, so the first tap
        // answers the question.
        if ((state == 10 || state == 11 || state == 13)) {
            isFirstSelect = true;
            setSelected();
        }

    }


    /**
     * 选中时 回调函数
     */
    public void setSelected() {
        // Grades the option at position. Example: answer "B" and a tap on b (position 1) give "b"
        // equal to ans[1], so isCorrect becomes 11 and b is marked correct. A tap on a instead
        // gives isCorrect 12.
        if (position == -1)
            return;
        isDone = true;//自变量 ，标识已作答,保存作答状态
        String answer = quiz.getAnswer().toLowerCase();
        if (answer.equals(ans[position])) {
            isCorrect = 11;
            doCrrect();
        } else {
            isCorrect = 12;
            doWrong(answer);
        }

        // Marks the question done, so later taps are ignored by onClick and initTheme replays this
        // result.
        quiz.setDone(true);//题状态已做过，进行记录

        if (isFirstSelect)
            callBackActivity(); // 统计作答数量
    }

    /**
     * Marks only the tapped option as correct (13), then shows the analysis.
     */
    public void doCrrect() {


        // set those options correct
        switch (position) {
            case 0:
                checka.setBac(13, position);
                break;
            case 1:
                checkb.setBac(13, position);
                break;
            case 2:
                checkc.setBac(13, position);
                break;
            case 3:
                checkd.setBac(13, position);
                break;
        }
        showAnylise();
    }


    /**
     * Counts the options in the selected state (12). Any count from 1 to 4 passes; zero shows a
     * toast asking for at least one answer and returns false.
     */
    public boolean chargeConfirm() {
        int opcount = 0;
        if (checka.getState() == 12)
            opcount++;
        if (checkb.getState() == 12)
            opcount++;
        if (checkc.getState() == 12)
            opcount++;
        if (checkd.getState() == 12)
            opcount++;
        if (opcount >= 2) {
            return true;
        } else if (opcount > 0) {
            return true;
        }
        UIUtils.showToastSafe("请至少选择一个答案");
        return false;
    }

    /**
     * Sends the selected letters and the isCorrect code (11 right, 12 wrong) to the activity. The
     * callback is used without a null check, so toValue must have received a non-null one.
     */
    private void callBackActivity() {
        setResult(null, null);
        String s = getSelction();
        //汇报给activity 调用该函数，回调数据
        doExamCallback.callbackAcitivity(s, isCorrect);//原始选项
    }


    /**
     * Example: answer "c" and a tap on a (position 0) mark a wrong (14), then mark c correct (13),
     * so the user sees both.
     */
    public void doWrong(String answer) {
        switch (position) {
            case 0:
                checka.setBac(14, position); //用户选择的是a 先标红a选项
                break;
            case 1:
                checkb.setBac(14, position); //用户选择的是b 先标红b选项
                break;
            case 2:
                checkc.setBac(14, position); //用户选择的是c 先标红c选项
                break;
            case 3:
                checkd.setBac(14, position); //用户选择的是d 先标红d选项
                break;
        }

        if (answer.equals("a"))
            checka.setBac(13, position); //再标出正确答案
        if (answer.equals("b"))
            checkb.setBac(13, position);
        if (answer.equals("c"))
            checkc.setBac(13, position);
        if (answer.equals("d"))
            checkd.setBac(13, position);

        showAnylise();
    }


    /**
     * 设置解析布局
     */
    private void showAnylise() {
        // The analysis stays hidden after binding and appears only once the question has been
        // answered and its text is non-empty.
        if (infos != null && !infos.equals("")) {
            ll_analysis.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fills the analysis text but keeps it hidden. It also maps the question's light picture name
     * to a bundled drawable; a name with no match leaves the previous drawable in place but still
     * shows the view.
     */
    private void setInfos() {
        infos = quiz.getInfos();
        if (infos != null && !infos.equals("")) {
            text_analysis.setText(infos);
            ll_analysis.setVisibility(View.GONE);
        } else {
            ll_analysis.setVisibility(View.GONE);
        }

        if (quiz.getJqtp() != null && !quiz.getJqtp().equals("")) {
            String jrtpStr = quiz.getJqtp();
            if ("onofflight.jpg".equals(jrtpStr)) {
                image.setImageResource(R.mipmap.onofflight);
            } else if ("jiaotishiyong.jpg".equals(jrtpStr)) {
                image.setImageResource(R.mipmap.jiaotishiyong);
            } else if ("kaiqijinguangdeng.jpg".equals(jrtpStr)) {
                image.setImageResource(R.mipmap.kaiqijinguangdeng);
            } else if ("kaiqiyuanguangdeng.jpg".equals(jrtpStr)) {
                image.setImageResource(R.mipmap.kaiqiyuanguangdeng);
            } else if ("linshitingche.jpg".equals(jrtpStr)) {
                image.setImageResource(R.mipmap.linshitingche);
            }
            image.setVisibility(View.VISIBLE);
        } else {
            image.setVisibility(View.GONE);
        }
    }

    /**
     * 设置多选题状态
     */
    private void doMultiCorrect() {

        // Shows the analysis and, for a fresh answer, reports to the activity without colouring
        // any options itself.
        showAnylise();
        if (isFirstSelect)
            callBackActivity();
    }


    /**
     * Checks one option letter against a multi-letter answer. It returns true only when the
     * option's selection agrees with the answer. Example: for answer "ab", a selected c is marked
     * wrong (14) and returns false, and an unselected a is marked correct-but-missed (15) and
     * returns false.
     */
    public boolean containAnswer(QueOptionView queOptionView, String answer, String ansstr, int position) {
        boolean containsAns = true;
        if (queOptionView.getState() == 12) {
            if (!answer.contains(ansstr)) {
                containsAns = false;
                queOptionView.setBac(14, position);
            } else {
                queOptionView.setBac(13, position); //正确已选
            }
        } else {
            if (answer.contains(ansstr)) {
                containsAns = false;
                queOptionView.setBac(15, position); //正确未选
            }
        }
        return containsAns;
    }

    private void setOptions() {
        //单选和多选选项布局
        if (state == 12) {
            // The confirm button is shown only in multiple-choice mode (12).
            confirm.setVisibility(View.VISIBLE);
        } else {
            confirm.setVisibility(View.GONE);
        }
        // Resets all four options to not selected (11) while filling in their texts. This clears
        // colours left on a recycled holder.
        optiona.setText(quiz.getOpta());
        checka.setBac(11, 0);//未选状态
        optionb.setText(quiz.getOptb());
        checkb.setBac(11, 1);
        optionc.setText(quiz.getOptc());
        checkc.setBac(11, 2);
        optiond.setText(quiz.getOptd());
        checkd.setBac(11, 3);
    }

    private void setImage() {
        // The state is switched here, before setOptions runs, so options and clicks follow this
        // mode.
        state = 13;//记录记忆灯的显示操作
        showSubPic();
        // Prefixes the title with two spaces that the light icon span fills at 20dp square.
        ResUtils.get().setTextImageSpan(context, queinfo, "  " + quiz.getSub_titles(), R.mipmap.icon_dengguang, UIUtils.dip2px(20), UIUtils.dip2px(20));
    }





    /**
     * Chooses the picture source in priority order. A sub picture comes first: a ready bitmap is
     * used if available, otherwise it is loaded remotely. Next comes an animation name, unless it
     * is "1". With neither, the image view is hidden.
     */
    public void showSubPic() {
        if(quiz == null)return ;
        // A ready bitmap is used directly. Otherwise Glide loads the same path from the server and
        // falls back to ic_trans on error.
        if (quiz.getSub_pic() != null && !quiz.getSub_pic().equals("")) {
            Bitmap subbitmap = ShowImagUtil.showWebImg(quiz.getSub_pic());
            if (subbitmap != null) {
                exe_image.setImageBitmap(subbitmap);
            } else {
                Glide.with(JKapp.getApplication())//使用getApplicatontext
                        .load("https://images.example/app/NkSubject/showImgByPath?filePath=static/upload/" + quiz.getSub_pic())
                        .error(R.mipmap.ic_trans)
                        .into(exe_image);
            }
            exe_image.setVisibility(View.VISIBLE);
        } else if (quiz.getDhlj() != null && !quiz.getDhlj().equals("") && !quiz.getDhlj().equals("1")) {
            // The animation is first read from assets as GIF bytes and fetched remotely only if
            // that read returns null.
            if (quiz.getDhlj().endsWith(".gif")) {
                byte[] bys = ShowImagUtil.getGifFromAssetsFile(quiz.getDhlj());
                if (bys != null) {
                    exe_image.setSource(bys);
                } else {
                    Glide.with(JKapp.getApplication())
                            .load("https://images.example/app/NkSubject/showImgByPath?filePath=static/upload/" + quiz.getDhlj())
                            .error(R.mipmap.ic_trans)
                            .into(exe_image);
                }
            } else {
                // Names without an extension get ".gif" appended for both the asset lookup and the
                // remote path.
                byte[] bys = ShowImagUtil.getGifFromAssetsFile(quiz.getDhlj() + ".gif");
                if (bys != null) {
                    exe_image.setSource(bys);
                } else {
                    Glide.with(JKapp.getApplication())
                            .load("https://images.example/app/NkSubject/showImgByPath?filePath=static/upload/" + quiz.getDhlj() + ".gif")
                            .error(R.mipmap.ic_trans)
                            .into(exe_image);
                }
            }
            exe_image.setVisibility(View.VISIBLE);
        } else {
            exe_image.setVisibility(View.GONE);
        }
    }
}
