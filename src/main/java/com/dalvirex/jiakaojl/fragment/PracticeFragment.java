/*
 * Lists practice entries fetched through PracticePre in a ListView backed by PracticeAdapter. A
 * reload view takes the list's place when the fetch fails or returns no rows, and tapping reload
 * runs the same fetch. Tapping an entry opens PracticeInfoActivity with that entry's id, count,
 * question list and type 3.
 */
package com.dalvirex.jiakaojl.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.activity.PracticeInfoActivity;
import com.dalvirex.jiakaojl.adapter.PracticeAdapter;
import com.dalvirex.jiakaojl.base.JKFragment;
import com.dalvirex.jiakaojl.bean.PracticeBean;
import com.dalvirex.jiakaojl.pre.PracticePre;

public class PracticeFragment extends JKFragment implements AdapterView.OnItemClickListener, View.OnClickListener {

    ListView listView;
    PracticeAdapter adapter;
    PracticePre pre;
    /**
     * Request counter: the first fetch shows no dialog, and every later one, including reload
     * taps, does.
     */
    private int num = 0;

    @Override
    public int setLayoutId() {
        return R.layout.fragment_practice;
    }


    @Override
    public void initView(View view) {
        listView = (ListView) findView(R.id.practice_list);
        findView(R.id.title_bar).setVisibility(View.GONE); // the layout's title bar is PracticeActivity's; the home has its own
        pre = new PracticePre(this);
    }


    @Override
    public void addListener() {
        super.addListener();
        if (listView != null) {
            listView.setOnItemClickListener(this);
        }
        // Sends the reload view's clicks to onClick, where loading_reloading runs getData again.
        findReloading(this);
    }

    @Override
    public void initData(View view) {
        getData();
        // The adapter starts with no data; success fills it through setList.
        adapter = new PracticeAdapter(null);
        listView.setAdapter(adapter);
    }

    public void getData() {
        if (num != 0)
            showDialog();
        num++;
        pre.getallcorreclation();
    }

    @Override
    public void success(Object obj, int requestCode) {
        super.success(obj, requestCode);
        PracticeBean bean = (PracticeBean) obj;
        if (doStatus(bean)) {
            adapter.setList(bean);
            // An accepted response with zero rows still counts as empty and shows the reload view.
            if (adapter.getCount() == 0) {
                reloadChange(true);
            } else {
                reloadChange(false);
            }
        }
        dismissDialog();
    }

    @Override
    public void onFaild(int requestCode, boolean isCancell, Throwable ex) {
        super.onFaild(requestCode, isCancell, ex);
        // Every failure shows the reload view, whatever the request code or cancel flag.
        reloadChange(true);
        dismissDialog();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Bundle bundle = new Bundle();
        bundle.putString("id", adapter.getId(position));
        bundle.putString("count", adapter.getPraCount(position));
        // The PracticeInfoActivity extras carry the adapter's values for the tapped position.
        bundle.putInt("type", 3);
        bundle.putIntegerArrayList("data", adapter.getPraList(position));
        gotoActivity(PracticeInfoActivity.class, bundle);
    }

    @Override
    public void reloadChange(boolean flag) {
        super.reloadChange(flag);
        // Keeps the list and the reload view exclusive: the list is gone while reload shows, and
        // visible otherwise.
        listView.setVisibility(flag ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.loading_reloading:
                getData();
                break;
        }
    }
}
