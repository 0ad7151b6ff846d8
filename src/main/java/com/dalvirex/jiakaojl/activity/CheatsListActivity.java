/*
 * Fetches a list of exam tips from the server and opens a detail page for a tapped row. initData
 * attaches an adapter with no data, then getData asks the presenter for the list and shows a
 * dialog. success fills the adapter and switches to the reload state when it has no rows. onFaild
 * always switches to the reload state, and reload repeats the request.
 */
package com.dalvirex.jiakaojl.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Bind;

import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.adapter.CheatsListAdapter;
import com.dalvirex.jiakaojl.base.JKActivity;
import com.dalvirex.jiakaojl.bean.CheatsListBean;
import com.dalvirex.jiakaojl.pre.CheatsListPre;

public class CheatsListActivity extends JKActivity implements AdapterView.OnItemClickListener {

    @Bind(R.id.list)
    ListView listView;
    CheatsListAdapter adapter;
    CheatsListPre pre;

    @Override
    public int setLayoutId() {
        return R.layout.activity_cheats_list;
    }

    @Override
    public View setLayoutView() {
        return null;
    }

    @Override
    public void initView() {
        pre = new CheatsListPre(this);
    }

    @Override
    protected void addListener() {
        super.addListener();
        listView.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // The adapter is attached before any reply, so success only needs to call setData.
        adapter = new CheatsListAdapter(null);
        listView.setAdapter(adapter);
        getData();
    }

    public void getData() {
        // The bundle key is read as "examType"; Bundle.getInt returns 0 if it is absent.
        pre.getCheatsList(getActivityData().getInt("examType"));
        showDialog();
    }

    @Override
    public void success(Object obj, int requestCode) {
        super.success(obj, requestCode);
        CheatsListBean bean = (CheatsListBean) obj;
        if (doStatus(bean)) {
            adapter.setData(bean);
            // An empty list is treated like a failure: the list view is hidden and the reload
            // state is shown.
            if (adapter.getCount() == 0)
                reloadChange(true);
            else reloadChange(false);

        }
        dismissDialog();
    }

    @Override
    public void onFaild(int requestCode, boolean isCancell, Throwable ex) {
        super.onFaild(requestCode, isCancell, ex);
        reloadChange(true);
        dismissDialog();
    }

    @Override
    public void reloadChange(boolean flag) {
        super.reloadChange(flag);
        // A flag of true hides the list, and false shows it again.
        listView.setVisibility(flag ? View.GONE : View.VISIBLE);
    }

    @Override
    public void reload() {
        super.reload();
        // Reload repeats the same request, and the dialog shows again.
        getData();
    }

    @Override
    public String setTitle() {
        return "考试秘籍";
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (adapter != null) {
            Bundle bundle = new Bundle();
            // The row's id is the only thing passed on; Cheatsh5Activity builds its page URL from
            // it.
            bundle.putInt("id", adapter.getID(position));
            gotoActivity(Cheatsh5Activity.class, bundle);
        }
    }
}
