/*
 * Lists practice chapters from the local quiz database and opens a practice screen for the tapped
 * chapter. initData reads the exam type and recovery flag from the launching bundle, initialises
 * the database, and requests all chapters with code 14. The reply arrives in onResult, which
 * builds the adapter. A row tap forwards the same settings plus the chapter id to
 * StartExcerActivity.
 */
package com.dalvirex.jiakaojl.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Bind;

import com.dalvirex.dblib.quiz.Quizsort;
import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.activity.excercise.StartExcerActivity;
import com.dalvirex.jiakaojl.adapter.ChapterAdapter;
import com.dalvirex.jiakaojl.base.JKExerciseActivity;

import java.util.List;

/**
 * 章节练习
 */
public class ChapterActivity extends JKExerciseActivity implements AdapterView.OnItemClickListener {

    @Bind(R.id.list)
    ListView listView;
    ChapterAdapter adapter;

    @Override
    public int setLayoutId() {
        return R.layout.activity_chapter;
    }

    @Override
    public View setLayoutView() {
        return null;
    }

    @Override
    public void initView() {
    }

    @Override
    protected void addListener() {
        super.addListener();
        listView.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // The dialog stays up until onResult dismisses it, whatever the result code.
        showDialog(null);
        Bundle data = getActivityData();
        // These values are read back through getExamType and isRecovery when a row is tapped.
        setExamType(data.getInt("examtype"));
        setRecovery(data.getBoolean("recovery"));
        initQuizDB();
        getAllChapters(14);
    }

    @Override
    public String setTitle() {
        return "章节练习";
    }

    @Override
    public void onResult(int resultCode, Object... obj) {
        super.onResult(resultCode, obj);
        if (resultCode == 14) {
            // obj[0] is cast without a check, so the code 14 result must carry a List of Quizsort
            // first.
            List<Quizsort> quizsorts = (List<Quizsort>) obj[0];
            adapter = new ChapterAdapter(quizsorts);
            listView.setAdapter(adapter);
        }
        dismissDialog();

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Bundle bundle = new Bundle();
        bundle.putInt("examtype", getExamType());
        bundle.putBoolean("recovery", isRecovery());
        bundle.putString("title", "章节练习");
        // Type 14 matches the code used to request the chapter list.
        bundle.putInt("type", 14);
        // The adapter maps the row position to the chapter id sent to the practice screen.
        bundle.putLong("chapter", adapter.getId(position));
        gotoActivity(StartExcerActivity.class, bundle);
    }
}
