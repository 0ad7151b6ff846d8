/*
 * Tracks a driver's progress toward a compensation qualification for subject one or four, and
 * opens the practice sets and mock exams that count toward it. initData draws an empty screen
 * through checkGetPay, then asks the presenters for the fixed set ids and the qualification
 * record. success, keyed by responseType, fills idbean, the score fields and qualify, and then
 * reruns checkGetPay. A set tile uses idbean to pick a set id, gets that set's question ids from
 * the network or, offline, from UserData's cache, and opens StartExamActivity with them.
 */
package com.dalvirex.jiakaojl.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvirex.baseproject.utils.NetUtils;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.UserData;
import com.dalvirex.jiakaojl.activity.exam.StartExamActivity;
import com.dalvirex.jiakaojl.base.JKActivity;
import com.dalvirex.jiakaojl.bean.QualifyBean;
import com.dalvirex.jiakaojl.bean.SetQueBean;
import com.dalvirex.jiakaojl.bean.SetQueIdBean;
import com.dalvirex.jiakaojl.pre.SetOfQuePre;
import com.dalvirex.jiakaojl.pre.UserPre;
import com.dalvirex.jiakaojl.utils.DateUtils;
import com.dalvirex.jiakaojl.utils.Logs;
import com.dalvirex.jiakaojl.utils.ResUtils;

import java.util.ArrayList;
import java.util.List;

import butterknife.Bind;
import butterknife.OnClick;

public class CompenQualifyActivity extends JKActivity {

    @Bind(R.id.tv_condition_decs1)
    TextView tv_condition_decs1;
    @Bind(R.id.tv_condition_decs2)
    TextView tv_condition_decs2;
    @Bind(R.id.tv_quiz_title)
    TextView tv_quiz_title;
    @Bind(R.id.ll_quiz1_score)
    LinearLayout ll_quiz1_score;
    @Bind(R.id.iv_quiz1_uncomplete)
    ImageView iv_quiz1_uncomplete;

    @Bind(R.id.ll_quiz2_score)
    LinearLayout ll_quiz2_score;
    @Bind(R.id.iv_quiz2_uncomplete)
    ImageView iv_quiz2_uncomplete;

    @Bind(R.id.ll_quiz3_score)
    LinearLayout ll_quiz3_score;
    @Bind(R.id.iv_quiz3_uncomplete)
    ImageView iv_quiz3_uncomplete;

    @Bind(R.id.ll_quiz4)
    FrameLayout ll_quiz4;
    @Bind(R.id.ll_quiz4_score)
    LinearLayout ll_quiz4_score;
    @Bind(R.id.iv_quiz4_uncomplete)
    ImageView iv_quiz4_uncomplete;

    @Bind(R.id.ll_quiz5)
    FrameLayout ll_quiz5;
    @Bind(R.id.ll_quiz5_score)
    LinearLayout ll_quiz5_score;
    @Bind(R.id.iv_quiz5_uncomplete)
    ImageView iv_quiz5_uncomplete;

    @Bind(R.id.ll_quiz6)
    FrameLayout ll_quiz6;
    @Bind(R.id.ll_quiz6_score)
    LinearLayout ll_quiz6_score;
    @Bind(R.id.iv_quiz6_uncomplete)
    ImageView iv_quiz6_uncomplete;

    @Bind(R.id.ll_exam1)
    FrameLayout ll_exam1;
    @Bind(R.id.iv_exam1)
    ImageView iv_exam1;
    @Bind(R.id.ll_exam1_score)
    LinearLayout ll_exam1_score;
    @Bind(R.id.tv_exam1_date)
    TextView tv_exam1_date;

    @Bind(R.id.ll_exam2)
    FrameLayout ll_exam2;
    @Bind(R.id.iv_exam2)
    ImageView iv_exam2;
    @Bind(R.id.ll_exam2_score)
    LinearLayout ll_exam2_score;
    @Bind(R.id.tv_exam2_date)
    TextView tv_exam2_date;

    @Bind(R.id.ll_exam3)
    FrameLayout ll_exam3;
    @Bind(R.id.iv_exam3)
    ImageView iv_exam3;
    @Bind(R.id.ll_exam3_score)
    LinearLayout ll_exam3_score;
    @Bind(R.id.tv_exam3_date)
    TextView tv_exam3_date;

    @Bind(R.id.ll_no_ques)
    LinearLayout ll_no_ques;
    @Bind(R.id.ll_no_exam)
    LinearLayout ll_no_exam;


    /**
     * Defaults to 1 and is replaced from the launch bundle. The value 4 selects the subject-four
     * texts, and checkGetPay combines examType with carType to decide how many sets show.
     */
    private int examType = 1;
    /**
     * Read from UserData in initData. Only the value "D" narrows the sets to three or four; every
     * other car type shows six.
     */
    private String carType;
    UserPre pre;
    SetOfQuePre quePre;

    /**
     * Set by each set tile before it loads questions, and passed on to StartExamActivity.
     * checkExamScore(List) matches returned records back to score1 to score6 by these same
     * strings.
     */
    private String recordTitle = "";

    @Override
    public String setTitle() {
        return null;
    }

    @Override
    public View setLayoutView() {
        return null;
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_compen_qualify;
    }

    @Override
    public void initView() {
        // getIds and getQualify call through pre and quePre, so both must be created before those
        // methods run.
        regist();
        pre = new UserPre(this);
        quePre = new SetOfQuePre(this);

    }

    @Override
    public void initData() {
        // Without a bundle, examType keeps its default of 1. With a bundle that lacks the key,
        // Bundle.getInt returns 0.
        Bundle activityData = getActivityData();
        if (activityData != null) {
            examType = activityData.getInt("examType");
        }
        carType = UserData.getType();
        // examType 4 gets the subject-four title, and every other value gets the subject-one
        // title.
        if (examType == 4) {
            setTitleText("科目四补偿资格获取");
        } else {
            setTitleText("科目一补偿资格获取");
        }
        //相同文本不同样式
        ResUtils.get().setTextType(tv_condition_decs2, "连续三次模拟考试均达到93分以上", new String[]{"模拟考试"}, "#FF3838", false);
        // Runs before any reply arrives, while qualify and every score are still 0. The screen
        // therefore first shows the no-questions panel and every tile as not done, until the
        // qualification reply reruns this method.
        checkGetPay();
        // getIds and getQualify each show the dialog, and success or onFaild dismisses it when
        // each reply comes back.
        getIds();
        getQualify();
    }

    /**
     * Holds the set id chosen by the last tile tap. It keys both the network request and the
     * UserData question cache.
     */
    private int id = 0;
    /**
     * Set scores 1 to 6 and the three mock exam scores stay 0 until the qualification reply
     * arrives. The check methods read 0 as not attempted.
     */
    private int score1 = 0;
    private int score2 = 0;
    private int score3 = 0;
    private int score4 = 0;
    private int score5 = 0;
    private int score6 = 0;
    private int exam_score1 = 0;
    private int exam_score2 = 0;
    private int exam_score3 = 0;
    /**
     * The value 1 shows the ll_no_exam panel; any other value, including the default 0, shows
     * ll_no_ques.
     */
    private int qualify;
    /**
     * Formatted dates of up to three mock exams, shown under the matching exam tile. They stay
     * empty until the reply fills them.
     */
    private String startTime1 = "";
    private String startTime2 = "";
    private String startTime3 = "";

    private void checkGetPay() {
        if (qualify == 1) {
            ll_no_ques.setVisibility(View.GONE);
            ll_no_exam.setVisibility(View.VISIBLE);
        } else {
            ll_no_ques.setVisibility(View.VISIBLE);
            ll_no_exam.setVisibility(View.GONE);
        }
        if ("D".equals(carType)) {
            if (examType == 4) {
                tv_condition_decs1.setText("完成以下三套必考题，每套做到96分以上");
                tv_quiz_title.setText("必考试题3套");
                // INVISIBLE keeps the fourth tile's space in the layout, unlike the GONE used on
                // tiles 5 and 6.
                ll_quiz4.setVisibility(View.INVISIBLE);
                ll_quiz5.setVisibility(View.GONE);
                ll_quiz6.setVisibility(View.GONE);
            } else if (examType == 1) {
                tv_condition_decs1.setText("完成以下四套必考题，每套做到96分以上");
                tv_quiz_title.setText("必考试题4套");
                ll_quiz4.setVisibility(View.VISIBLE);
                ll_quiz5.setVisibility(View.GONE);
                ll_quiz6.setVisibility(View.GONE);
            }
        } else {
            tv_condition_decs1.setText("完成以下六套必考题，每套做到96分以上");
            tv_quiz_title.setText("必考试题6套");
            ll_quiz4.setVisibility(View.VISIBLE);
            ll_quiz5.setVisibility(View.VISIBLE);
            ll_quiz6.setVisibility(View.VISIBLE);
        }

        checkQuizScore(ll_quiz1_score, iv_quiz1_uncomplete, score1);
        checkQuizScore(ll_quiz2_score, iv_quiz2_uncomplete, score2);
        checkQuizScore(ll_quiz3_score, iv_quiz3_uncomplete, score3);

        // Set 4's score is drawn only where its tile is visible: car type D with exam type 1, or
        // any other car type. Sets 5 and 6 are drawn only for other car types.
        if ("D".equals(carType)) {
            if (examType == 1) {
                checkQuizScore(ll_quiz4_score, iv_quiz4_uncomplete, score4);
            }
        }else{
            checkQuizScore(ll_quiz4_score, iv_quiz4_uncomplete, score4);
            checkQuizScore(ll_quiz5_score, iv_quiz5_uncomplete, score5);
            checkQuizScore(ll_quiz6_score, iv_quiz6_uncomplete, score6);
        }

        // The type argument 0, 1 or 2 picks which of the three exam tile images checkExamScore
        // sets.
        checkExamScore(ll_exam1_score, iv_exam1, 0, exam_score1);
        checkExamScore(ll_exam2_score, iv_exam2, 1, exam_score2);
        checkExamScore(ll_exam3_score, iv_exam3, 2, exam_score3);
        tv_exam1_date.setText(startTime1);
        tv_exam2_date.setText(startTime2);
        tv_exam3_date.setText(startTime3);


    }

    /**
     * Picks the number style passed to ResUtils.setNumText from the score. A score of 0 means not
     * attempted, so it shows the unfinished mark with style 2. A score of 96 or more uses style 0,
     * and any other score, such as 95, uses style 1 with the mark hidden. The 96 cut-off matches
     * the condition text that checkGetPay sets. The digits are sized to 32 dp converted to pixels.
     */
    public void checkQuizScore(LinearLayout ll_quiz_score, ImageView iv_uncomplete, int score) {
        if (score == 0) {
            iv_uncomplete.setVisibility(View.VISIBLE);
            ResUtils.get().setNumText(this, ll_quiz_score, 2, score + "", UIUtils.dip2px(32));
        } else {
            if (score >= 96) {
                iv_uncomplete.setVisibility(View.GONE);
                ResUtils.get().setNumText(this, ll_quiz_score, 0, score + "", UIUtils.dip2px(32));
            } else {
                iv_uncomplete.setVisibility(View.GONE);
                ResUtils.get().setNumText(this, ll_quiz_score, 1, score + "", UIUtils.dip2px(32));

            }
        }
    }


    /**
     * Uses the same three styles as checkQuizScore, but with the 93 cut-off of the mock exam
     * condition: 93 gives style 0 and 92 gives style 1. A score of 0 also switches the tile to its
     * no_exam image, while any nonzero score uses the ordinary image whether or not it passes. A
     * type other than 0, 1 or 2 leaves the image unchanged.
     */
    public void checkExamScore(LinearLayout ll_quiz_score, ImageView iv_exam, int type, int score) {
        if (score == 0) {
            if (type == 0) {
                iv_exam.setImageResource(R.mipmap.ic_box_no_exam1);
            } else if (type == 1) {
                iv_exam.setImageResource(R.mipmap.ic_box_no_exam2);
            } else if (type == 2) {
                iv_exam.setImageResource(R.mipmap.ic_box_no_exam3);
            }
            ResUtils.get().setNumText(this, ll_quiz_score, 2, score + "", UIUtils.dip2px(32));
        } else {
            if (score >= 93) {
                if (type == 0) {
                    iv_exam.setImageResource(R.mipmap.ic_box_exam1);
                } else if (type == 1) {
                    iv_exam.setImageResource(R.mipmap.ic_box_exam2);
                } else if (type == 2) {
                    iv_exam.setImageResource(R.mipmap.ic_box_exam3);
                }
                ResUtils.get().setNumText(this, ll_quiz_score, 0, score + "", UIUtils.dip2px(32));
            } else {
                if (type == 0) {
                    iv_exam.setImageResource(R.mipmap.ic_box_exam1);
                } else if (type == 1) {
                    iv_exam.setImageResource(R.mipmap.ic_box_exam2);
                } else if (type == 2) {
                    iv_exam.setImageResource(R.mipmap.ic_box_exam3);
                }
                ResUtils.get().setNumText(this, ll_quiz_score, 1, score + "", UIUtils.dip2px(32));
            }
        }
    }


    /**
     * Only the set tiles check the network. The exam tiles and the report link leave isOnLine true
     * and skip the id checks.
     */
    @OnClick({R.id.ll_quiz1, R.id.ll_quiz2, R.id.ll_quiz3, R.id.ll_quiz4, R.id.ll_quiz5, R.id.ll_quiz6, R.id.ll_exam1, R.id.ll_exam2, R.id.ll_exam3, R.id.tv_to_report})
    public void onBtnnClick(View v) {
        boolean isOnLine = true;
        if (v.getId() == R.id.ll_quiz1 || v.getId() == R.id.ll_quiz2 || v.getId() == R.id.ll_quiz3 ||
                v.getId() == R.id.ll_quiz4 || v.getId() == R.id.ll_quiz5 || v.getId() == R.id.ll_quiz6) {
            isOnLine = NetUtils.isNetworkConnected(this);
            if (isOnLine) {
                // Online, the tap goes on only if the ids reply arrived with data and a nonzero
                // first set id. A status of 100 or missing data stops it with a toast.
                if (idbean == null || idbean.getStatus() == 100 || idbean.getData() == null || idbean.getData().getExam1() == 0) {
                    UIUtils.showToastSafe("请保持网络畅通");
                    return;
                }
            } else {
                // Offline, the field is replaced by the cached ids for this exam type, so a later
                // online tap also sees that cached bean. A null cache passes this check and is
                // stopped by the null test inside the case instead, with no toast.
                idbean = UserData.getQueIdBean(examType);
                if (idbean != null && idbean.getData() == null) {
                    UIUtils.showToastSafe("暂无试题");
                    return;
                }
            }
        }
        switch (v.getId()) {
            // Each set case records its title before the null check. It then takes that set's id
            // from idbean and fetches the questions from the network or from the cache, according
            // to isOnLine.
            case R.id.ll_quiz1:
                recordTitle = "第一套";
                if (idbean == null) {
                    return;
                }
                id = idbean.getData().getExam1();
                if (isOnLine) {
                    getQuizIds();
                } else {
                    getQuizIdsNo();
                }
                break;
            case R.id.ll_quiz2:
                //做题取ID
                recordTitle = "第二套";
                if (idbean == null) {
                    return;
                }
                id = idbean.getData().getExam2();
                if (isOnLine) {
                    getQuizIds();
                } else {
                    getQuizIdsNo();
                }
                break;
            case R.id.ll_quiz3:
                recordTitle = "第三套";
                if (idbean == null) {
                    return;
                }
                id = idbean.getData().getExam3();
                if (isOnLine) {
                    getQuizIds();
                } else {
                    getQuizIdsNo();
                }
                break;
            case R.id.ll_quiz4:
                recordTitle = "第四套";
                if (idbean == null) {
                    return;
                }
                id = idbean.getData().getExam4();
                if (isOnLine) {
                    getQuizIds();
                } else {
                    getQuizIdsNo();
                }
                break;
            case R.id.ll_quiz5:
                recordTitle = "第五套";
                if (idbean == null) {
                    return;
                }
                id = idbean.getData().getExam5();
                if (isOnLine) {
                    getQuizIds();
                } else {
                    getQuizIdsNo();
                }
                break;
            case R.id.ll_quiz6:
                recordTitle = "第六套";
                if (idbean == null) {
                    return;
                }
                id = idbean.getData().getExam6();
                if (isOnLine) {
                    getQuizIds();
                } else {
                    getQuizIdsNo();
                }
                break;
            case R.id.ll_exam1:
            case R.id.ll_exam2:
            case R.id.ll_exam3:
                // All three mock tiles open the same mock exam, and the tile tapped does not
                // change the bundle.
                gotoExam();
                break;
            case R.id.tv_to_report:
                Bundle bundle = new Bundle();
                bundle.putInt("examType", examType);
                // This screen gets the key "examType" with a capital T, while the
                // StartExamActivity bundles use "examtype".
                gotoActivityT(WannaWarActivity.class, bundle);
                break;
        }
    }

    private void gotoExam() {
        Bundle bundle = new Bundle();
        bundle.putInt("examtype", examType);
        bundle.putString("recordTitle", "模拟考试");
        gotoActivity(StartExamActivity.class, bundle);
    }

    /**
     * 根据ID获取试题
     */
    public void getQuizIds() {
        // The dialog stays up until success or onFaild dismisses it, and the reply is handled in
        // success.
        showDialog();
        quePre.getExamQuizIds(id);
    }

    /**
     * SetQueBean 本地
     */
    public void getQuizIdsNo() {
        // Uses the id set by the tapped tile. Only a cached bean with status 200 opens the quiz;
        // without such an entry for this id, the no-questions toast shows.
        SetQueBean queBeann = UserData.getQueBeann(id);
        if (isStatus200(queBeann)) {
            gotoQuiz(queBeann.getData().getSubIds());
        } else {
            UIUtils.showToastSafe("暂无试题");
        }

    }

    public void getQualify() {
        showDialog();
        // Requests the qualification record for the current examType and carType. The QualifyBean
        // reply handled in success fills the scores, dates and qualify.
        pre.getQualify(examType, carType);
    }

    private void gotoQuiz(ArrayList<Integer> subIds) {
        Bundle bundle = new Bundle();
        // Passes the question id list together with recordTitle, whose value checkExamScore(List)
        // later matches to the set scores. Setquestions and isFiveHundred are always true from
        // this method.
        bundle.putIntegerArrayList("quizlist", subIds);
        bundle.putBoolean("Setquestions", true);
        bundle.putString("title", "固定试题");
        bundle.putInt("examtype", examType);
        bundle.putBoolean("isFiveHundred", true);
        bundle.putString("recordTitle", recordTitle);
        gotoActivity(StartExamActivity.class, bundle);
    }

    /**
     * Filled by the ids reply in success or, offline, from UserData's cache in onBtnnClick. It
     * stays null until one of those happens.
     */
    SetQueIdBean idbean;


    public void getIds() {
        showDialog();
        // Fetches the fixed set ids for examType; the SetQueIdBean reply is stored in idbean.
        quePre.getExamIds(examType);
    }


    @Override
    public void success(Object obj, int responseType) {
        // Every reply dismisses the dialog once here, whatever its responseType, and the
        // dismissals inside the cases repeat it.
        super.success(obj, responseType);
        dismissDialog();
        switch (responseType) {
            case 30:   //根据ID获取试题
                // Cached under the current id only when the reply has status 200, so a non-200
                // reply keeps the cached entry.
                SetQueBean bean = (SetQueBean) obj;
                dismissDialog();
                if (isStatus200(bean)) {
                    UserData.setQueBeann(id, bean);
                    gotoQuiz(bean.getData().getSubIds());
                } else {
                    UIUtils.showToastSafe("暂无试题");
                }
                break;
            case 29:   //获取固定试题
                // idbean is assigned even when the status is not 200, so onBtnnClick's status
                // check sees a failed reply too. Only a 200 reply is cached for offline use.
                idbean = (SetQueIdBean) obj;
                Logs.e("idbean = " + idbean);
                if (isStatus200(idbean)) {
                    UserData.setQueIdBean(idbean, examType);
                }
                dismissDialog();
                break;
            case 600:
                QualifyBean qualifyBean = (QualifyBean) obj;
                if (isStatus200(qualifyBean)) {
                    // Every score field and date is set before checkGetPay runs, because
                    // checkGetPay only reads these fields.
                    qualify = qualifyBean.getData().getQualify();
                    List<QualifyBean.SixSetRecordBean> sixSetRecordList = qualifyBean.getData().getSixSetRecordList();
                    List<QualifyBean.MockRecordBean> mockRecordList = qualifyBean.getData().getMockRecordList();
                    checkExamScore(sixSetRecordList);
                    checkMockRecordExamScore(mockRecordList);
                    checkGetPay();
                } else {
                    UIUtils.showToastSafe(qualifyBean.getMsg());
                }
                break;
        }
    }

    /**
     * Matches records by title text against the same strings the set tiles send as recordTitle;
     * for example, a "第三套" record sets score3. Titles that match none are skipped, a repeated
     * title keeps the last record's score, and a set with no record keeps its previous value.
     */
    private void checkExamScore(List<QualifyBean.SixSetRecordBean> sixSetRecordList) {
        for (int i = 0; i < sixSetRecordList.size(); i++) {
            QualifyBean.SixSetRecordBean sixSetRecordBean = sixSetRecordList.get(i);
            if ("第一套".equals(sixSetRecordBean.getRecordTitle())) {
                score1 = sixSetRecordBean.getExamScore();
            } else if ("第二套".equals(sixSetRecordBean.getRecordTitle())) {
                score2 = sixSetRecordBean.getExamScore();
            } else if ("第三套".equals(sixSetRecordBean.getRecordTitle())) {
                score3 = sixSetRecordBean.getExamScore();
            } else if ("第四套".equals(sixSetRecordBean.getRecordTitle())) {
                score4 = sixSetRecordBean.getExamScore();
            } else if ("第五套".equals(sixSetRecordBean.getRecordTitle())) {
                score5 = sixSetRecordBean.getExamScore();
            } else if ("第六套".equals(sixSetRecordBean.getRecordTitle())) {
                score6 = sixSetRecordBean.getExamScore();
            }
        }
    }

    /**
     * Takes only the first three records, by position. Further records are ignored, and with fewer
     * records the remaining exam slots stay unchanged. The start timestamp is multiplied by 1000L
     * into milliseconds in long arithmetic, which DateUtils.getDate then formats as yyyy-MM-dd.
     */
    private void checkMockRecordExamScore(List<QualifyBean.MockRecordBean> mockRecords) {
        for (int i = 0; i < mockRecords.size(); i++) {
            QualifyBean.MockRecordBean mockRecord = mockRecords.get(i);
            if (i == 0) {
                exam_score1 = mockRecord.getExamScore();
                startTime1 = DateUtils.getDate("yyyy-MM-dd", mockRecord.getStartTimestamp() * 1000L);
            } else if (i == 1) {
                exam_score2 = mockRecord.getExamScore();
                startTime2 = DateUtils.getDate("yyyy-MM-dd", mockRecord.getStartTimestamp() * 1000L);
            } else if (i == 2) {
                exam_score3 = mockRecord.getExamScore();
                startTime3 = DateUtils.getDate("yyyy-MM-dd", mockRecord.getStartTimestamp() * 1000L);
            }
        }
    }

    @Override
    public void onFaild(int responseType, boolean isOnCache, Throwable cause) {
        super.onFaild(responseType, isOnCache, cause);
        // Without this, a failed request would leave the dialog from getIds, getQualify or
        // getQuizIds showing.
        dismissDialog();
    }

    /**
     * 切换考试类型，重新调用获取历史成绩
     */
    @Override
    public void examChange() {
        // Reloads only the qualification record, using the examType and carType already held in
        // fields. The set ids in idbean are not fetched again here.
        super.examChange();
        getQualify();
    }
}
