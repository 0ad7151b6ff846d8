/*
 * Shows the wrong, correct and not-done counts for a practice session, and opens a practice screen
 * for wrong or undone questions. initData reads the exam type and recovery flag from the start
 * bundle, shows a progress dialog and asks for the wrong count with code 41. onResult fills each
 * count and requests the next one (41, then 42, then 43), and closes the dialog after the last.
 */
package com.dalvirex.jiakaojl.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.activity.excercise.StartExcerActivity;
import com.dalvirex.jiakaojl.base.JKExerciseActivity;

public class ExcerResultActivity extends JKExerciseActivity {

    @Bind(R.id.exer_correctnum)
    TextView correctnum;
    @Bind(R.id.exer_wrongnum)
    TextView wrongnum;
    @Bind(R.id.exer_nodonum)
    TextView nodonum;

    @Override
    public int setLayoutId() {
        return R.layout.activity_excer_result;
    }

    @Override
    public View setLayoutView() {
        return null;
    }

    @Override
    public void initView() {
        initQuizDB();
    }

    @Override
    public void initData() {
        // Assumes the activity was started with a bundle that holds examType and recovery.
        Bundle b = getActivityData();
        setExamType(b.getInt("examType"));
        setRecovery(b.getBoolean("recovery"));
        getErrorCount(41);
        showDialog();
    }

    @Override
    public void onResult(int resultCode, Object... obj) {
        super.onResult(resultCode, obj);
        // 依次统计错题、正确题、未做题数量
        switch (resultCode) {
            case 41:
                // obj[0] must not be null here, since toString is called on it; each step only
                // starts after the previous count has arrived.
                wrongnum.setText(obj[0].toString());
                getCorrectCount(42);
                break;
            case 42:
                correctnum.setText(obj[0].toString());
                getNodoCount(43);
                break;
            case 43:
                nodonum.setText(obj[0].toString());
                dismissDialog();
                break;
        }
    }

    @Override
    public String setTitle() {
        return "练习结果";
    }

    @OnClick({R.id.my_error, R.id.my_nodo})
    public void onClick(View view) {
        // Both buttons pass StartExcerActivity the current exam type, a type code (17 under the
        // title 我的错题, 13 under 未做题) and a title.
        Bundle b;
        switch (view.getId()) {
            case R.id.my_error:
                b = new Bundle();
                b.putInt("examtype", getExamType());
                b.putInt("type", 17);
                b.putString("title", "我的错题");
                gotoActivity(StartExcerActivity.class, b);
                break;
            case R.id.my_nodo:
                b = new Bundle();
                b.putInt("examtype", getExamType());
                b.putInt("type", 13);
                b.putString("title", "未做题");
                gotoActivity(StartExcerActivity.class, b);
                break;
        }
    }
}
