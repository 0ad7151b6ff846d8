/*
 * Lists the two fixed light exercises. A tap passes the exercise's title and its row index to
 * StartThreeDengGuangActivity.
 */
package com.dalvirex.jiakaojl.activity.excercise;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.base.JKActivity;

/**
 * 灯光语音: the light exercises; a tap opens StartThreeDengGuangActivity on that exercise (its
 * position picks the questions, see QuizUtils.getYuYinList).
 */
public class LightListActivity extends JKActivity implements AdapterView.OnItemClickListener {

    /**
     * The order matters, because an entry's index is what goes on as "position".
     */
    private static final String[] LIGHTS = {"灯光模拟练习一", "灯光模拟练习二"};

    ListView listView;

    @Override
    public int setLayoutId() {
        return R.layout.activity_light_list;
    }

    @Override
    public View setLayoutView() {
        return null;
    }

    @Override
    public void initView() {
        listView = (ListView) findViewById(R.id.list);
    }

    @Override
    protected void addListener() {
        super.addListener();
        listView.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        listView.setAdapter(new ArrayAdapter<>(this, R.layout.item_light_list, R.id.light_name, LIGHTS));
    }

    @Override
    public String setTitle() {
        return "灯光语音";
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Bundle bundle = new Bundle();
        bundle.putString("title", LIGHTS[position]);
        // The position is 0 or 1, the row's index into LIGHTS.
        bundle.putInt("position", position);
        gotoActivity(StartThreeDengGuangActivity.class, bundle);
    }
}
