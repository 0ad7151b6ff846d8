/*
 * Shows a grid of five fixed question sets for one exam type and opens the chosen set as an exam.
 * initData asks the presenter for the five set ids, and the reply under code 29 is kept in idbean.
 * Tapping a cell maps its position to one of those ids and requests that set's question ids. The
 * reply under code 30 then starts StartExamActivity with the question list. Taps are refused until
 * idbean holds a usable first id.
 */
package com.dalvirex.jiakaojl.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import butterknife.Bind;

import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.activity.exam.StartExamActivity;
import com.dalvirex.jiakaojl.adapter.SetOfQueAdapter;
import com.dalvirex.jiakaojl.base.JKActivity;
import com.dalvirex.jiakaojl.bean.SetQueBean;
import com.dalvirex.jiakaojl.bean.SetQueIdBean;
import com.dalvirex.jiakaojl.pre.SetOfQuePre;

public class SetOfQueActivity extends JKActivity implements AdapterView.OnItemClickListener {

    @Bind(R.id.que_grid)
    GridView gridView;

    SetOfQuePre pre;
    int examType;
    SetOfQueAdapter adapter;
    SetQueIdBean idbean;

    @Override
    public int setLayoutId() {
        return R.layout.activity_set_of_que;
    }

    @Override
    public View setLayoutView() {
        return null;
    }

    @Override
    public void initView() {
        pre = new SetOfQuePre(this);
    }

    @Override
    protected void addListener() {
        super.addListener();
        gridView.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        examType = getActivityData().getInt("examType");
        adapter = new SetOfQueAdapter();
        gridView.setAdapter(adapter);
        getIds();
    }

    /**
     * 获取5个固定试题的id
     */
    public void getIds() {
        showDialog();
        pre.getExamIds(examType);
    }

    /**
     * 获取固定试题的试题id
     */
    public void getQuizIds(int position) {
        showDialog();
        // Positions 0 to 4 map to exam1 to exam5; any other position leaves id at 0, and the
        // request is still sent.
        int id = 0;
        switch (position) {
            case 0:
                id = idbean.getData().getExam1();
                break;
            case 1:
                id = idbean.getData().getExam2();
                break;
            case 2:
                id = idbean.getData().getExam3();
                break;
            case 3:
                id = idbean.getData().getExam4();
                break;
            case 4:
                id = idbean.getData().getExam5();
                break;
        }
        pre.getExamQuizIds(id);
    }

    @Override
    public void success(Object obj, int requestCode) {
        super.success(obj, requestCode);
        SetQueBean queBean;
        switch (requestCode) {
            case 29:
                idbean = (SetQueIdBean) obj;
                // The reply is stored even when doStatus rejects it; onItemClick checks its status
                // and exam1 before using it.
                doStatus(idbean);
                dismissDialog();
                break;
            case 30:
                queBean = (SetQueBean) obj;
                // The dialog is closed before the status check, so it also closes when the reply
                // is rejected.
                dismissDialog();
                if (doStatus(queBean)) {
                    Bundle bundle = new Bundle();
                    // The question ids and the flags marking a fixed set go to StartExamActivity.
                    bundle.putIntegerArrayList("quizlist", queBean.getData().getSubIds());
                    bundle.putBoolean("isnodo", true);
                    bundle.putBoolean("Setquestions", true);
                    bundle.putBoolean("isnodo", true);
                    gotoActivity(StartExamActivity.class, bundle);
                }
                break;
        }
    }

    @Override
    public void onFaild(int requestCode, boolean isCancell, Throwable ex) {
        super.onFaild(requestCode, isCancell, ex);
        dismissDialog();
    }

    @Override
    public String setTitle() {
        return "固定试题5套";
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Refuses the tap when the id reply is missing, has status 100, has no data or has a zero
        // first id, and shows a network toast instead.
        if (idbean == null || idbean.getStatus() == 100 || idbean.getData() == null
                || idbean.getData().getExam1() == 0) {
            UIUtils.showToastSafe("请确保网络畅通");
            return;
        }
        // getChildAt counts only the visible cells, so each index is offset by the first visible
        // position.
        for (int i = 0; i < gridView.getChildCount(); i++) {
            // Example: with first visible position 4 and a tap on position 6, child 2 is marked
            // selected and every other visible child is cleared.
            if (gridView.getFirstVisiblePosition() + i == position) {
                gridView.getChildAt(i).setSelected(true);
            } else {
                gridView.getChildAt(i).setSelected(false);
            }
        }
        getQuizIds(position);
    }
}
