/*
 * Lists knowledge points for an exam type and opens a practice screen for the one tapped. initData
 * asks PracticePre for the points and shows a dialog. A success with code 51 fills the adapter and
 * shows either the list or the reload view, depending on whether the result is empty. Any failure
 * shows the reload view, and reload sends the same request again.
 */
package com.dalvirex.jiakaojl.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Bind;

import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.adapter.KnowPointAdapter;
import com.dalvirex.jiakaojl.base.JKActivity;
import com.dalvirex.jiakaojl.bean.KnowPointBean;
import com.dalvirex.jiakaojl.pre.PracticePre;

public class KnowPointActivity extends JKActivity implements AdapterView.OnItemClickListener {
    @Bind(R.id.list)
    ListView listView;
    KnowPointAdapter adapter;
    PracticePre pre;
    /**
     * Read from the start bundle and handed to the adapter when it is created.
     */
    boolean needcount = false;

    @Override
    public int setLayoutId() {
        return R.layout.activity_know_point;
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
    protected void addListener() {
        super.addListener();
        listView.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        getData();
        needcount = getActivityData().getBoolean("needcount");
        int know = getActivityData().getInt("knowledgeType");
        // knowledgeType 1 and 2 set their own titles; any other value leaves the title unchanged.
        switch (know) {
            case 1:
                setTitleText("知识点分析及练习");
                break;
            case 2:
                setTitleText("巩固与提升");
                break;
        }
        // The adapter starts with a null list and gets its items only in success, once the request
        // has returned.
        adapter = new KnowPointAdapter(null, needcount);
        listView.setAdapter(adapter);
    }

    public void getData() {
        pre.getKnowPoint(getActivityData().getInt("examType"), getActivityData().getInt("knowledgeType"));
        showDialog();
    }

    @Override
    public void success(Object obj, int requestCode) {
        super.success(obj, requestCode);
        switch (requestCode) {
            case 51:
                KnowPointBean b = (KnowPointBean) obj;
                if (doStatus(b)) {
                    adapter.setList(b);
                    // An empty result is shown like a failure: the list is hidden and the reload
                    // view appears.
                    if (adapter.getCount() == 0) {
                        reloadChange(true);
                    } else {
                        reloadChange(false);
                    }
                }
                break;
        }
        // The dialog is dismissed on every success call, whatever the code or status.
        dismissDialog();
    }

    @Override
    public void reload() {
        super.reload();
        getData();
    }

    @Override
    public void reloadChange(boolean flag) {
        super.reloadChange(flag);
        listView.setVisibility(flag ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onFaild(int requestCode, boolean isCancell, Throwable ex) {
        super.onFaild(requestCode, isCancell, ex);
        reloadChange(true);
        dismissDialog();
    }

    @Override
    public String setTitle() {
        return "知识点分析及练习";
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Passes PracticeInfoActivity the tapped item's id, practice count and list, plus the
        // knowledgeType from the start bundle.
        Bundle b = new Bundle();
        b.putString("id", adapter.getId(position));
        b.putString("count", adapter.getPraCount(position));
        b.putIntegerArrayList("data", adapter.getPraList(position));
        b.putInt("type", getActivityData().getInt("knowledgeType"));
        gotoActivity(PracticeInfoActivity.class, b);
    }
}
