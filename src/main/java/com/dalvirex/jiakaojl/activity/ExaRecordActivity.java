/*
 * Shows a user's past exam records for one exam type, plus a pass forecast derived from them, on
 * two tabs. initView reads the exam type and, if one was given, starts two request chains whose
 * results come back through onResult keyed by request code. RECORDCODE fills the list, the
 * best-score line and the forecast panel. RECORDCORRECT, RECORDERROR and RECORDNODO fetch three
 * answer counts one after another before doRecordSet draws them. The forecast opt-in is kept in
 * shared preferences per user id, and currenttab remembers the chosen tab so reloads after delete,
 * payment or exam change restore it.
 */
package com.dalvirex.jiakaojl.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.dalvirex.baseproject.utils.SharePreUtils;
import com.dalvirex.dblib.quiz.Examque;
import com.dalvirex.dblib.quiz.Quiz;
import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.UserData;
import com.dalvirex.jiakaojl.activity.browse.BrowseQueActivity;
import com.dalvirex.jiakaojl.activity.exam.StartExamActivity;
import com.dalvirex.jiakaojl.adapter.ExaRecordAdapter;
import com.dalvirex.jiakaojl.base.JKExerciseActivity;
import com.dalvirex.jiakaojl.utils.AlertDialogUtils;
import com.dalvirex.jiakaojl.view.SectorView;

import java.util.List;

public class ExaRecordActivity extends JKExerciseActivity implements AdapterView.OnItemClickListener {
    @Bind(R.id.exarecord_list)
    ListView listView;
    @Bind(R.id.tab_group)
    RadioGroup radioGroup;
    @Bind(R.id.left_favourite)
    RadioButton left;
    @Bind(R.id.right_footer)
    RadioButton right;
    @Bind(R.id.exa_forecast)
    ScrollView exa_forecast;
    @Bind(R.id.exa_record)
    LinearLayout exa_record;
    @Bind(R.id.exa_sectorview)
    SectorView sectorView;
    @Bind(R.id.record_histscore)
    LinearLayout record_histscore;
    @Bind(R.id.record_correct)
    TextView record_correct;
    @Bind(R.id.record_error)
    TextView record_error;
    @Bind(R.id.record_nodo)
    TextView record_nodo;
    @Bind(R.id.record_corper)
    TextView record_corper;
    @Bind(R.id.record_errper)
    TextView record_errper;
    @Bind(R.id.record_nodper)
    TextView record_nodper;
    @Bind(R.id.record_noclick)
    LinearLayout recordNoclick;
    @Bind(R.id.record_percent)
    LinearLayout recordPercent;
    @Bind(R.id.record_pertv)
    TextView record_pertv;
    @Bind(R.id.record_percenttip)
    TextView recordPercenttip;
    @Bind(R.id.record_viptip)
    LinearLayout recordViptip;
    @Bind(R.id.record_exam)
    TextView recordExam;
    @Bind(R.id.record_numtip)
    TextView recordNumtip;
    @Bind(R.id.record_numexam)
    TextView recordNumexam;
    @Bind(R.id.record_numcontainer)
    LinearLayout recordNumcontainer;
    @Bind(R.id.record_percontainer)
    LinearLayout record_percontainer;
    @Bind(R.id.record_hightest)
    TextView record_hightest;

    /**
     * Id of the selected tab button; starts on the left (record) tab and is re-applied each time
     * the exam list reloads.
     */
    int currenttab = R.id.left_favourite;
    /**
     * These three counts are filled in order by the chain in onResult; doRecordSet reads them only
     * after the last one arrives.
     */
    int correct_count = 0;
    int error_count = 0;
    int nodo_count = 0;

    ExaRecordAdapter adapter;
    List<Examque> list;
    /**
     * Request codes passed to the data calls and matched in onResult. CHARGE_CODE has the same
     * value as RECORDCODE but is used only as an activity request code in onActivityResult, which
     * is a separate dispatch.
     */
    private static final int RECORDCODE = 11;
    private static final int RECORDCORRECT = 12;
    private static final int RECORDERROR = 13;
    private static final int RECORDNODO = 14;
    private static final int DELETECODE = 15;
    private static final int CHARGE_CODE = 11;

    @Override
    public int setLayoutId() {
        return R.layout.activity_exa_record;
    }

    @Override
    public View setLayoutView() {
        return null;
    }

    @Override
    public void initView() {
        regist();
        // Any exception from the extras lookup is swallowed, so the exam type keeps whatever value
        // it had before, and the check below sees that value.
        try {
            setExamType(getActivityData().getInt("examtype", -1));
        } catch (Exception e) {
        }
        //没有考试类型 不允许进行操作
        if (getExamType() != -1) {
            // Nothing is requested without a known exam type, so the list and counts are never
            // filled in that case.
            initQuizDB();
            getData();
            // Starts the count chain; onResult issues the error and not-done requests in turn.
            getCorrectCount(RECORDCORRECT);
        }

    }

    public void getData() {
        getAllExam(RECORDCODE, getUid());
        // The progress dialog is dismissed when the RECORDCODE result arrives.
        showDialog();
    }

    @Override
    protected void addListener() {
        super.addListener();
        listView.setOnItemClickListener(this);
    }

    @Override
    public void onResult(int resultCode, Object... values) {
        super.onResult(resultCode, values);
        switch (resultCode) {
            case RECORDCODE:
                // The list may be null or empty; the adapter is built either way, and chargeState
                // handles both cases.
                list = (List<Examque>) values[0];
                adapter = new ExaRecordAdapter(list);
                listView.setAdapter(adapter);
                if (list != null && list.size() > 0) {
                    record_histscore.setVisibility(View.VISIBLE);
                    //显示最高成绩
                    int hightest = 0;
                    // The search starts from 0, so scores of 0 or below show as 0; for example,
                    // scores 88, 96 and 91 give 96.
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).getScroe() > hightest) {
                            hightest = list.get(i).getScroe();
                        }
                    }
                    record_hightest.setText("您的最高历史成绩为" + hightest + "分");
                } else {
                    record_histscore.setVisibility(View.GONE);
                }
                // Re-evaluates the forecast panel for the new list and re-applies the saved tab,
                // so a reload after deleting or paying leaves the user on the same tab.
                chargeState(list);
                radioGroup.check(currenttab);
                changeTab(currenttab);
                dismissDialog();
                break;
            case RECORDCORRECT:
                correct_count = (int) values[0];
                getErrorCount(RECORDERROR);
                break;
            case RECORDERROR:
                error_count = (int) values[0];
                getNodoCount(RECORDNODO);
                break;
            case RECORDNODO:
                nodo_count = (int) values[0];
                doRecordSet();
                break;
            // A finished delete reloads the list, which also resets the best-score line and the
            // forecast panel.
            case DELETECODE:
                getData();
                break;
        }
    }

    @Override
    public String setTitle() {
        return null;
    }

    @Override
    public void initData() {
        changeTab(left.getId());

    }


    public String getUid() {
        // Uses the logged-in user's uid as text, or a fixed literal when nobody is logged in; this
        // prefixes the forecast preference key, so each user and the guest keep separate flags.
        return UserData.isLogin() ? "" + UserData.getLogin().getData().getUid() : "jkjl";
    }

    public boolean getForecast() {
        // Only the value 1, written by setForecast, counts as opted in; any other stored value
        // counts as off.
        int forecast = SharePreUtils.getUtils().getIntCache(getUid() + "forecast");
        return forecast == 1;
    }

    public void setForecast() {
        SharePreUtils.getUtils().putIntCache(getUid() + "forecast", 1);
    }

    /**
     * Maps the list to a panel state: 11 when forecasting is off, 12 with no records, 13 with
     * fewer than 5, otherwise 15 at a pass rate of 95% or more and 14 below that. For example, 20
     * records with 19 passing give 95 and state 15, while 18 passing give 90 and state 14.
     */
    public void chargeState(List<Examque> list) {

        if (getForecast()) {
            if (list == null || list.size() == 0) {
                setForecastState(12);
            } else {
                if (list.size() < 5) {
                    setForecastState(13);
                } else {
                    int examper = chargeExam(list);
                    record_pertv.setText(examper + "%");
                    if (examper >= 95) {
                        setForecastState(15);
                    } else {
                        setForecastState(14);
                    }
                }
            }

        } else {
            setForecastState(11);
        }


    }

    //计算预测成绩
    public int chargeExam(List<Examque> list) {
        // Counts records scoring 93 or more and returns them as a truncated percentage of all
        // records; 7 records with 5 passing give 500 / 7 = 71. Null or empty input returns 0.
        int percent = 0;
        if (list != null && list.size() != 0) {
            int total = list.size();
            int passcount = 0;
            for (int i = 0; i < list.size(); i++) {

                if (list.get(i).getScroe() >= 93) {
                    ++passcount;
                }
            }
            return percent = passcount * 100 / total;
        }
        return percent;
    }

    /**
     * States 12 and 13 only swap the two containers and set their text, leaving the views inside
     * record_percontainer as the last state set them; an unknown value changes nothing.
     */
    public void setForecastState(int state) {
        switch (state) {
            case 11:
                recordNumcontainer.setVisibility(View.GONE);
                record_percontainer.setVisibility(View.VISIBLE);
                recordPercent.setVisibility(View.GONE);
                recordPercenttip.setVisibility(View.GONE);
                recordViptip.setVisibility(View.GONE);
                recordExam.setVisibility(View.GONE);
                recordNoclick.setVisibility(View.VISIBLE);
                break;
            case 12:
                record_percontainer.setVisibility(View.GONE);
                recordNumcontainer.setVisibility(View.VISIBLE);
                recordNumtip.setText("抱歉，您还未进行考试！");
                recordNumexam.setText("马上考试");
                break;
            case 13:
                record_percontainer.setVisibility(View.GONE);
                recordNumcontainer.setVisibility(View.VISIBLE);
                recordNumtip.setText("抱歉，考试5次以上才可以进行预测！");
                recordNumexam.setText("继续考试");
                break;
            case 14:
                recordNumcontainer.setVisibility(View.GONE);
                record_percontainer.setVisibility(View.VISIBLE);
                recordNoclick.setVisibility(View.GONE);
                recordPercent.setVisibility(View.VISIBLE);
                recordPercenttip.setVisibility(View.VISIBLE);
                recordExam.setVisibility(View.VISIBLE);
                // Users who are not VIP for this exam type see the upgrade tip instead of the
                // encouragement text.
                if (UserData.isVip(getExamType())) {
                    recordViptip.setVisibility(View.GONE);
                    recordPercenttip.setText("亲，你还需要继续努力，看好你哦！");
                } else {
                    recordPercenttip.setText("通过率太低了，开通VIP试试");
                    recordViptip.setVisibility(View.VISIBLE);
                }
                break;
            case 15:
                recordNumcontainer.setVisibility(View.GONE);
                record_percontainer.setVisibility(View.VISIBLE);
                recordNoclick.setVisibility(View.GONE);
                recordPercent.setVisibility(View.VISIBLE);
                recordPercenttip.setVisibility(View.VISIBLE);
                recordExam.setVisibility(View.GONE);
                recordViptip.setVisibility(View.GONE);
                recordPercenttip.setText("恭喜，你可以去预约正式考试啦！");
                break;
        }
    }

    public void doRecordSet() {
        record_correct.setText(correct_count + "");
        record_error.setText(error_count + "");
        record_nodo.setText(nodo_count + "");
        sectorView.setCount(correct_count, error_count, nodo_count);
        int total = correct_count + error_count + nodo_count;
        // Avoids division by zero, so with no counts all three show 0%. Percentages are truncated,
        // so counts of 1, 1 and 1 show 33% each and need not sum to 100.
        if (total == 0) total = 1;
        record_corper.setText(correct_count * 100 / total + "%");
        record_errper.setText(error_count * 100 / total + "%");
        record_nodper.setText(nodo_count * 100 / total + "%");
        // Closes the dialog opened by getData; the list load and the count chain each dismiss at
        // their own end.
        dismissDialog();
    }

    @OnClick({R.id.record_delete, R.id.record_noclick, R.id.record_viptip, R.id.record_exam, R.id.record_numexam})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.record_delete:
                // Deletion runs only after confirmation; its DELETECODE result reloads the list
                // through onResult.
                AlertDialogUtils.showDialog("", "确定删除所有考试记录？", "删除", "取消", this, new AlertDialogUtils.DialogListener() {
                    @Override
                    public void Dialogok() {
                        deleteAllExam(list, DELETECODE);
                        showDialog();
                    }

                    @Override
                    public void Dialogcancel() {

                    }
                });
                break;
            case R.id.record_noclick:
                // Stores the opt-in first so chargeState reads it back and moves past state 11,
                // using the list already loaded.
                setForecast();
                chargeState(list);
                break;
            case R.id.record_viptip:
                // Continues to the payment screen only when showLogin returns true.
                if (!showLogin()) {
                    break;
                }
                Bundle bvip = new Bundle();
                bvip.putInt("exampType", getExamType());
                bvip.putInt("state", 1);
                // Whatever result code comes back, onActivityResult reloads the list so the
                // VIP-dependent panel is re-checked.
                gotoActivityForResult(ServiceChargesActivity.class, bvip, CHARGE_CODE);
                break;
            case R.id.record_exam:
            case R.id.record_numexam:
                Bundle bundle = new Bundle();
                // Exam type 5 is passed on as type 1 with the recovery flag set; every other type
                // is passed through unchanged.
                if(getExamType()==5){
                    bundle.putInt("examtype",1);
                    bundle.putBoolean("recovery", true);
                }else{
                    bundle.putInt("examtype", getExamType());
                }
                gotoActivity(StartExamActivity.class, bundle);
                break;
        }
    }

    @OnClick({R.id.left_favourite, R.id.right_footer})
    public void buttonClick(View view) {
        // Saved so onResult can restore this tab after a reload.
        currenttab = view.getId();
        radioGroup.check(view.getId());
        changeTab(view.getId());

    }

    public void changeTab(int id) {
        // Any id other than the two tab buttons hides both panels.
        exa_forecast.setVisibility(id == right.getId() ? View.VISIBLE : View.GONE);
        exa_record.setVisibility(id == left.getId() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // The adapter exists only after the first RECORDCODE result, so taps before then are
        // ignored. The tapped record's questions are handed over through UserData rather than in
        // the bundle.
        if (adapter != null) {
            List<Quiz> exam = adapter.getExam(position);
            UserData.setErrorlist(exam);
            Bundle bundle = new Bundle();
            bundle.putBoolean("exam", true);
            bundle.putString("title", "考试记录");
            gotoActivity(BrowseQueActivity.class, bundle);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Any return from the payment screen reloads the records, whatever resultCode it
            // carries.
            case CHARGE_CODE:
                getData();
                break;
        }
    }

    @Override
    public void examChange() {
        super.examChange();
        // Restarts both the record load and the count chain for the newly chosen exam type.
        getData();
        getCorrectCount(RECORDCORRECT);
    }
}
