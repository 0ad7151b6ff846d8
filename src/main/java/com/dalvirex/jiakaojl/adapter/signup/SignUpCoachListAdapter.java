/*
 * ListView adapter that builds coach rows in code rather than from a layout. Each row is a
 * vertical LinearLayout holding two TextViews: the first shows name and school, the second shows
 * teaching years, score and accompany price.
 */
package com.dalvirex.jiakaojl.adapter.signup;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvirex.jiakaojl.bean.SignUpCoachListBean;

import java.util.List;

/**
 * The coaches (or practice partners) open for sign-up: name and school, teaching years, score and
 * price.
 */
public class SignUpCoachListAdapter extends BaseAdapter {
    private final List<SignUpCoachListBean.DataBean> list;

    public SignUpCoachListAdapter(List<SignUpCoachListBean.DataBean> list) {
        this.list = list;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LinearLayout row;
        // The instanceof check both detects a recycled row and guards the cast; any other kind of
        // view leads to a fresh row.
        if (convertView instanceof LinearLayout) {
            row = (LinearLayout) convertView;
        } else {
            row = new LinearLayout(parent.getContext());
            row.setOrientation(LinearLayout.VERTICAL);
            // These padding values are raw pixels, so the visible spacing varies with screen
            // density.
            row.setPadding(24, 16, 24, 16);
            TextView name = new TextView(parent.getContext());
            name.setTextColor(Color.parseColor("#333333"));
            name.setTextSize(16);
            row.addView(name);
            TextView info = new TextView(parent.getContext());
            info.setTextColor(Color.parseColor("#666666"));
            row.addView(info);
        }
        // The children are read back by index, 0 for the name line and 1 for the info line,
        // matching the order of addView. For example, years 5, score 4.8 and price 200 read "5年教龄
        // 4.8分  ￥200".
        SignUpCoachListBean.DataBean bean = list.get(position);
        ((TextView) row.getChildAt(0)).setText(bean.getNicName() + "  " + bean.getSchoolName());
        ((TextView) row.getChildAt(1)).setText(bean.getLengthTeaching() + "年教龄  " + bean.getPingfen() + "分  ￥" + bean.getAccompanyPrice());
        return row;
    }
}
