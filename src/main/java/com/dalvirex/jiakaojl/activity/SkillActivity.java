/*
 * Lists skill entries for an exam type and opens SkillInfoActivity for a tapped entry. initView
 * creates the SkillPre presenter. initData sets the title and adapter, then calls getData, which
 * shows a dialog and asks the presenter for all skills. The answer returns through success with
 * request code 48 or through onFaild. reloadChange swaps the list for the reload view when nothing
 * can be shown, and reload repeats the request.
 */
package com.dalvirex.jiakaojl.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Bind;

import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.adapter.SkillAdapter;
import com.dalvirex.jiakaojl.base.JKActivity;
import com.dalvirex.jiakaojl.bean.SkillBean;
import com.dalvirex.jiakaojl.pre.SkillPre;

public class SkillActivity extends JKActivity implements AdapterView.OnItemClickListener {
    @Bind(R.id.list)
    ListView listView;
    SkillAdapter adapter;
    SkillPre pre;
    int examType;
    @Override
    public int setLayoutId() {
        return R.layout.activity_skill;
    }

    @Override
    public View setLayoutView() {
        return null;
    }

    @Override
    public void initView() {
        pre=new SkillPre(this);
    }

    @Override
    protected void addListener() {
        super.addListener();
        // The listener only needs the bound listView; taps use the adapter created in initData.
        listView.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        try{
            // A missing title or any error reading it is ignored, leaving the empty title from
            // setTitle.
            setTitleText(getActivityData().getString("title"));
        }catch (Exception e){

        }
        adapter=new SkillAdapter();
        listView.setAdapter(adapter);
        examType=getActivityData().getInt("examType");
        getData();
    }

    public void getData(){
        showDialog();
        pre.getAllSkill(examType);
    }
    @Override
    public void success(Object t, int requestCode) {
        super.success(t, requestCode);
        switch (requestCode){
            case 48:
                SkillBean skillBeans=(SkillBean) t;
                // The adapter is filled only when doStatus accepts the response. An empty result
                // shows the reload view instead of the list.
                if(doStatus(skillBeans)){
                    adapter.setData(skillBeans);
                    if(adapter.getCount()==0){
                        reloadChange(true);
                    }else{
                        reloadChange(false);
                    }
                }
                break;
        }
        // Runs for every request code, so the dialog opened by getData closes even for codes this
        // switch ignores.
        dismissDialog();
    }


    @Override
    public void onFaild(int requestCode, boolean isOnCallback, Throwable ex) {
        super.onFaild(requestCode, isOnCallback, ex);
        // A failed request shows the reload view and hides the list, so reload can retry.
        reloadChange(true);
        dismissDialog();
    }

    @Override
    public void reload() {
        super.reload();
        getData();
    }

    @Override
    public void reloadChange(boolean show) {
        super.reloadChange(show);
        listView.setVisibility(show?View.GONE:View.VISIBLE);
    }

    @Override
    public String setTitle() {
        return "";
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Passes the entry's id, its id list and its count text to SkillInfoActivity.
        if(adapter!=null){
            Bundle b=new Bundle();
            b.putString("id",adapter.getId(position));
            b.putIntegerArrayList("ids",adapter.getIds(position));
            b.putString("count",adapter.getCount(position));
            gotoActivity(SkillInfoActivity.class,b);
        }
    }
}
