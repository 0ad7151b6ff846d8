/*
 * Loads KnowPointBean items for an exam type and a knowledge type through PracticePre and shows
 * them in a grid backed by ZhiShiDianAdapter. Tapping a cell opens PracticeInfoActivity with that
 * cell's id, count and list of integers. initData must read both types from the bundle before
 * getData runs, because the request sends them. Request code 51 replaces the rows. The reload view
 * appears when the result is empty or the request fails.
 */
package com.dalvirex.jiakaojl.activity.zhizun;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.activity.PracticeInfoActivity;
import com.dalvirex.jiakaojl.adapter.ZhiShiDianAdapter;
import com.dalvirex.jiakaojl.base.JKActivity;
import com.dalvirex.jiakaojl.bean.KnowPointBean;
import com.dalvirex.jiakaojl.pre.PracticePre;

import java.util.ArrayList;
import java.util.List;

public class ZhiShiDianActivity extends JKActivity  {

    GridView gridView;
    List<KnowPointBean.DataBean> list = new ArrayList<>();
    ZhiShiDianAdapter adapter;
    PracticePre pre;
    /**
     * Stays 0 when getActivityData returns null, and the request then sends 0.
     */
    private int examType;
    private int knowledgeType;
    private String title="";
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
        pre=new PracticePre(this);
    }

    @Override
    public void initData() {
        Bundle activityData = getActivityData();
        if(activityData!=null){
            examType=activityData.getInt("examType");
            knowledgeType=activityData.getInt("knowledgeType");
            // Reads the bundle through a second getActivityData call rather than the local
            // activityData.
            title=getActivityData().getString("title");
        }
        setTitleText(title);
        adapter=new ZhiShiDianAdapter(this,list);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Bundle bundle=new Bundle();
                bundle.putString("id",adapter.getId(i));
                bundle.putString("count",adapter.getPraCount(i));
                bundle.putInt("examType",examType);
                bundle.putIntegerArrayList("data",adapter.getPraList(i));
                bundle.putInt("type",knowledgeType);
                gotoActivity(PracticeInfoActivity.class,bundle);
            }
        });
        getData();
    }

    public void getData() {
        showDialog();
        pre.getKnowPoint(examType,knowledgeType);
    }

    @Override
    public void success(Object obj, int requestCode) {
        super.success(obj, requestCode);
        dismissDialog();
        if(requestCode== 51){
            KnowPointBean item= (KnowPointBean) obj;
            if(isStatus200(item)){
                // Rows are replaced rather than appended, so repeated reloads do not duplicate
                // them; a non-200 reply leaves the grid untouched.
                list.clear();
                list.addAll(item.getData());
                adapter.notifyDataSetChanged();
                if(adapter.getCount()==0){
                    reloadChange(true);
                }else {
                    reloadChange(false);
                }
            }

        }
    }

    @Override
    public void onFaild(int requestCode, boolean isCancell, Throwable ex) {
        super.onFaild(requestCode, isCancell, ex);
        // Every failure shows the reload view, and reload calls getData again.
        reloadChange(true);
        dismissDialog();
    }


    @Override
    public void reload() {
        super.reload();
        getData();
    }

    @Override
    public String setTitle() {

        // Empty; the visible title comes from setTitleText in initData.
        return "";
    }

}
