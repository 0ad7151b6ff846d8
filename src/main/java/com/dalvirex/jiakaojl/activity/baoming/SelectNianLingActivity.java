/*
 * Lists the ages 25 to 55 in steps of five. The tapped age goes back as "name" with result code
 * 222 rather than RESULT_OK, so the caller must test for 222.
 */
package com.dalvirex.jiakaojl.activity.baoming;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.adapter.SelectNianLingAdapter;
import com.dalvirex.jiakaojl.base.JKActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks the coach's age (years) for a post; the choice goes back as "name" with result code 222.
 */
public class SelectNianLingActivity extends JKActivity implements AdapterView.OnItemClickListener {
    static final int RESULT_NIANLING = 222;

    ListView listView;
    List<String> list = new ArrayList<>();

    @Override
    public int setLayoutId() {
        return R.layout.activity_select_nianling;
    }

    @Override
    public View setLayoutView() {
        return null;
    }

    @Override
    public String setTitle() {
        return "教练年龄";
    }

    @Override
    public void initView() {
        listView = (ListView) findViewById(R.id.listView);
    }

    @Override
    public void initData() {
        // Gives seven entries: 25, 30, 35, 40, 45, 50 and 55.
        for (int age = 25; age <= 55; age += 5) {
            list.add(String.valueOf(age));
        }
        listView.setAdapter(new SelectNianLingAdapter(this, list));
        listView.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent();
        // The position indexes the same list the adapter was built from, so the row and the
        // returned value match.
        intent.putExtra("name", list.get(position));
        setResult(RESULT_NIANLING, intent);
        finish();
    }
}
