/*
 * Lists driving schools by name from a DSchoolListBean given at construction or later through
 * setCity, and lets callers read a row's school name and id by position. getCount is the only
 * guarded read; the position getters throw if the bean or its list is null or p is out of range.
 */
package com.dalvirex.jiakaojl.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.bean.DSchoolListBean;

public class SelectDSchoolAdapter extends BaseAdapter {

    DSchoolListBean bean;

    public SelectDSchoolAdapter(DSchoolListBean selectDSchoolBean) {
        bean = selectDSchoolBean;
    }

    @Override
    public int getCount() {
        int res = 0;
        try {
            // Any exception, such as a null bean or a null list, is caught and leaves the count at
            // 0.
            res = bean.getData().size();
        } catch (Exception e) {
        }
        return res;
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CityHolder holder;
        // The first bind inflates the row and keeps its text view in a holder on the tag; recycled
        // rows take the holder back from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_city, null);
            holder = new CityHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (CityHolder) convertView.getTag();
        }
        holder.textView.setText(bean.getData().get(position).getSchoolName());
        return convertView;
    }

    public void setCity(DSchoolListBean selectDSchoolBean) {
        // Swaps in a new bean and redraws; passing null empties the list through the catch in
        // getCount.
        bean = selectDSchoolBean;
        notifyDataSetChanged();
    }

    public String getName(int p) {
        return bean.getData().get(p).getSchoolName();
    }

    /**
     * getId and getSchoolId read the same field and return the same id for a given p.
     */
    public int getId(int p) {
        return bean.getData().get(p).getId();
    }

    public int getSchoolId(int p) {
        return bean.getData().get(p).getId();
    }

    public class CityHolder {
        TextView textView;

        public CityHolder(View view) {
            textView = (TextView) view.findViewById(R.id.item_cityname);
        }
    }
}
