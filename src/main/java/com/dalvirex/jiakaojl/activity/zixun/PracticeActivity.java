/*
 * Lists practice sets fetched through PracticePre and opens PracticeInfoActivity for a tapped row.
 * initData attaches an empty adapter and calls getData, which the reload view also triggers.
 * success fills the adapter and saves the user status. Both success and failure switch between the
 * list and the reload view through reloadChange.
 */
package com.dalvirex.jiakaojl.activity.zixun;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.UserData;
import com.dalvirex.jiakaojl.activity.PracticeInfoActivity;
import com.dalvirex.jiakaojl.adapter.PracticeAdapter;
import com.dalvirex.jiakaojl.base.JKActivity;
import com.dalvirex.jiakaojl.bean.PracticeBean;
import com.dalvirex.jiakaojl.pre.PracticePre;

/**
 * 考前修炼
 */
public class PracticeActivity extends JKActivity implements AdapterView.OnItemClickListener, View.OnClickListener {

    /**
     * Counts calls to getData; only the first call skips the progress dialog.
     */
    private int num = 0;

    ListView listView;

    PracticeAdapter adapter;

    PracticePre pre;

    @Override
    public int setLayoutId() {
        return R.layout.fragment_practice;
    }

    @Override
    public View setLayoutView() {
        return null;
    }

    @Override
    public String setTitle() {
        return "考前修炼";
    }

    @Override
    public void initView() {
        pre = new PracticePre(this);
    }

    @Override
    public void addListener() {
        super.addListener();
        if (listView != null) {
            listView.setOnItemClickListener(this);
        }
    }

    @Override
    public void initData() {
        // Starts with no data; the adapter is filled later by setList in success.
        adapter = new PracticeAdapter(null);
        listView.setAdapter(adapter);

        getData();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.loading_reloading:
                getData();
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Bundle bundle = new Bundle();
        // examType and type are fixed at 1 and 3 for every row; the id, count and question list
        // come from the adapter at the tapped position.
        bundle.putInt("examType", 1);
        bundle.putString("id", adapter.getId(position));
        bundle.putString("count", adapter.getPraCount(position));
        bundle.putInt("type", 3);
        bundle.putIntegerArrayList("data", adapter.getPraList(position));
        gotoActivity(PracticeInfoActivity.class, bundle);
    }

    public void getData() {
        // The first load shows no dialog, while every later one, such as a tap on the reload view,
        // does; dismissDialog runs in both success and onFaild.
        if (num != 0) {
            showDialog();
        }
        ++num;
        pre.getallcorreclation();
    }

    @Override
    public void success(Object obj, int requestCode) {
        super.success(obj, requestCode);
        dismissDialog();
        PracticeBean bean = (PracticeBean) obj;
        if (isStatus200(bean)) {
            UserData.saveStatusBean(bean.getUserStatus());
            adapter.setList(bean);
            // An empty result is treated like a failure and shows the reload view instead of an
            // empty list.
            if (adapter.getCount() == 0) {
                reloadChange(true);
            } else {
                reloadChange(false);
            }
        }
    }

    @Override
    public void onFaild(int requestCode, boolean isCancell, Throwable ex) {
        super.onFaild(requestCode, isCancell, ex);
        reloadChange(true);
        dismissDialog();
    }

    @Override
    public void reloadChange(boolean show) {
        super.reloadChange(show);
        // The list is hidden when show is true and visible otherwise, the opposite of the flag
        // passed to the base method.
        listView.setVisibility(show ? View.GONE : View.VISIBLE);
    }
}
