/*
 * Loads groups with lightList("3") and shows them in a grid, with a list below holding one group's
 * entries. initView makes the New6_5Pre. initData finds the views, attaches adapters over listGrid
 * and list and calls getData. A code-123 response fills both lists and is kept in bean0 for grid
 * clicks. onStop and onDestroy forward to each grid child's video player, and the layout resource
 * is the same one MoNiDengGuang2Fragment uses.
 */
package com.dalvirex.jiakaojl.fragment;

import android.view.View;

import com.aliyun.vodplayerview.widget.AliyunVodPlayerView;
import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.adapter.MNDengGuangGridViewAdapter;
import com.dalvirex.jiakaojl.adapter.MNDengGuangListAdapter;
import com.dalvirex.jiakaojl.base.JKFragment;
import com.dalvirex.jiakaojl.bean.LightListBean;
import com.dalvirex.jiakaojl.pre.New6_5Pre;
import com.dalvirex.jiakaojl.utils.MyGridView;
import com.dalvirex.jiakaojl.view.MyListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 科目三模拟灯光
 */
public class MoNiDengGuang3Fragment extends JKFragment implements MNDengGuangGridViewAdapter.MyOnClickListener,MNDengGuangListAdapter.MyOnClickListener {

    MyGridView gridView;
    MyListView listView;

    MNDengGuangGridViewAdapter adapterGrid;
    MNDengGuangListAdapter adapterList;
    New6_5Pre pre;

    List<LightListBean.DataBean> listGrid = new ArrayList<>();
    List<LightListBean.DataBean.InfoListBean> list = new ArrayList<>();

    @Override
    public void initView(View view) {
        // Must exist before initData calls getData.
        pre = new New6_5Pre(this);
    }

    @Override
    public void initData(View view) {
        gridView=(MyGridView)view.findViewById(R.id.gridview);
        listView=(MyListView)view.findViewById(R.id.listView);
        initList();
        getData();
    }

    public void getData(){
        showDialog();
        pre.lightList("3");
    }

    @Override
    public void onDestroy() {
        // Destroys the player found in each of the first listGrid.size() grid children, then hands
        // on to the base class; adapterGrid is cleared only if groups were loaded.
        if (listGrid.size()>0) {
            for (int i = 0; i < listGrid.size(); i++) {
                AliyunVodPlayerView video_View = (AliyunVodPlayerView) gridView.getChildAt(i).findViewById(R.id.video_view);
                if (video_View != null) {
                    video_View.onDestroy();
                }
            }
            adapterGrid = null;
        }
        super.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops each grid child's player after the base onStop.
        if (listGrid.size()>0) {
            for (int i = 0; i < listGrid.size(); i++) {
                AliyunVodPlayerView video_View = (AliyunVodPlayerView) gridView.getChildAt(i).findViewById(R.id.video_view);
                if (video_View != null) {
                    video_View.onStop();
                }
            }
        }
    }

    public void initList(){
        adapterGrid = new MNDengGuangGridViewAdapter(getContext(),listGrid,this);
        adapterList = new MNDengGuangListAdapter(getContext(),list,this);
        listView.setFocusable(false);
        gridView.setAdapter(adapterGrid);
        listView.setAdapter(adapterList);
    }

    /**
     * Shows the InfoList of the group at position from bean0. If position is not below the data
     * size, the list is cleared and stays empty.
     */
    @Override
    public void onGridItemClick(View view, int position) {
        list.clear();
        if (bean0.getData().size()>position){
            list.addAll(bean0.getData().get(position).getInfoList());
        }
        adapterList.notifyDataSetChanged();
    }

    @Override
    public void onToItemClick(int position) {

    }

    @Override
    public void onCommentImageClick(View view, int groupPosition, int position) {

    }

    LightListBean bean0;
    /**
     * Only code 123 is handled. A status-200 response replaces the groups and shows the first
     * group's entries, or none when there are no groups, and bean0 is set whatever the status.
     * Every code closes the dialog.
     */
    @Override
    public void success(Object obj, int requestCode) {
        super.success(obj, requestCode);
        if (requestCode == 123) {
            LightListBean bean=(LightListBean)obj;
            bean0=bean;
            if (isStatus200(bean)){
                listGrid.clear();
                listGrid.addAll(bean.getData());
                adapterGrid.notifyDataSetChanged();
                list.clear();
                if (bean.getData().size()>0){
                    list.addAll(bean.getData().get(0).getInfoList());
                }
                adapterList.notifyDataSetChanged();
            }
        }
        dismissDialog();
    }

    @Override
    public void onFaild(int requestCode, boolean isCancell, Throwable ex) {
        super.onFaild(requestCode, isCancell, ex);
        // Closes the dialog when the request fails.
        dismissDialog();
    }

    @Override
    public int setLayoutId() {
        // Shares fragment_moni_dengguang2 with MoNiDengGuang2Fragment, so both find the same
        // gridview and listView ids.
        return R.layout.fragment_moni_dengguang2;
    }
}
