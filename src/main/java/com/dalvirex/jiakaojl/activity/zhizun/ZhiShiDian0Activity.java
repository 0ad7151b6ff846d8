/*
 * Loads KnowPointBean items for an exam type and a knowledge type through PracticePre and shows
 * them in a grid. Tapping a cell opens PracticeInfoActivity with that cell's id, count and list of
 * integers. initData reads both types and the title from the activity bundle before calling
 * getData, because the request sends them. Request code 51 replaces the grid contents. The reload
 * view appears when the result is empty or the request fails, and reload fetches again.
 */
package com.dalvirex.jiakaojl.activity.zhizun;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.activity.PracticeInfoActivity;
import com.dalvirex.jiakaojl.adapter.viewholder.ZhiShiDian0Adapter;
import com.dalvirex.jiakaojl.base.JKActivity;
import com.dalvirex.jiakaojl.bean.KnowPointBean;
import com.dalvirex.jiakaojl.pre.PracticePre;

import java.util.ArrayList;
import java.util.List;

public class ZhiShiDian0Activity extends JKActivity {

    GridView gridView;
    List<KnowPointBean.DataBean> list = new ArrayList<>();
    ZhiShiDian0Adapter adapter;
    PracticePre pre;
    /**
     * Stays 0 if no bundle was passed, and that 0 is sent with the request.
     */
    private int examType;
    private int knowledgeType;
    private String title = "";

    @Override
    public int setLayoutId() {
        return R.layout.activity_zhishidian;
    }

    @Override
    public View setLayoutView() {
        return null;
    }

    @Override
    public void initView() {
        pre = new PracticePre(this);
    }

    @Override
    public void initData() {
        Bundle activityData = getActivityData();
        if (activityData != null) {
            examType = activityData.getInt("examType");
            knowledgeType = activityData.getInt("knowledgeType");
            title = activityData.getString("title");
        }
        setTitleText(title);
        adapter = new ZhiShiDian0Adapter(this, list);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Bundle bundle = new Bundle();
                bundle.putString("id", adapter.getId(i));
                bundle.putString("count", adapter.getPraCount(i));
                bundle.putInt("examType", examType);
                bundle.putIntegerArrayList("data", adapter.getPraList(i));
                bundle.putInt("type", knowledgeType);
                gotoActivity(PracticeInfoActivity.class, bundle);
            }
        });
        getData();
    }

    public void getData() {
        showDialog();
        pre.getKnowPoint(examType, knowledgeType);
    }

    @Override
    public void success(Object obj, int requestCode) {
        super.success(obj, requestCode);
        dismissDialog();
        if (requestCode == 51) {
            KnowPointBean item = (KnowPointBean) obj;
            if (isStatus200(item)) {
                // Clearing before addAll makes a reload replace the rows instead of duplicating
                // them. A non-200 status changes neither the list nor the reload state.
                list.clear();
                list.addAll(item.getData());
                adapter.notifyDataSetChanged();
                if (adapter.getCount() == 0) {
                    reloadChange(true);
                } else {
                    reloadChange(false);
                }
            }
        }
    }

    @Override
    public void onFaild(int requestCode, boolean isCancell, Throwable ex) {
        super.onFaild(requestCode, isCancell, ex);
        // Shows the reload view whatever the request code; reload then calls getData again with
        // the same types.
        reloadChange(true);
        dismissDialog();
    }

    @Override
    public void reload() {
        super.reload();
        getData();
    }

    /**
     * Empty, because initData sets the real title from the bundle through setTitleText.
     */
    @Override
    public String setTitle() {
        return "";
    }

}
