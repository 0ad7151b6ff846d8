/*
 * A BaseAdapter of plain name strings for one picker column. setCity swaps in the next level's
 * list and notifies, so one instance can serve each level in turn. Rows are recycled with a
 * CityHolder kept in the view tag.
 */
package com.dalvirex.jiakaojl.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalvirex.jiakaojl.R;

import java.util.List;

/**
 * The names of one level of the province, city and county picker.
 */
public class SelectCityAdapter extends BaseAdapter {
    List<String> city;

    public SelectCityAdapter(List<String> city) {
        this.city = city;
    }

    @Override
    public int getCount() {
        return city == null ? 0 : city.size();
    }

    @Override
    public Object getItem(int position) {
        // This returns the name itself, so a caller can read it back after a tap.
        return city.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CityHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_city, null);
            holder = new CityHolder(convertView);
            convertView.setTag(holder);
        } else {
            // Only views made by this adapter carry a CityHolder tag; any other convertView would
            // fail this cast.
            holder = (CityHolder) convertView.getTag();
        }
        holder.textView.setText(city.get(position));
        return convertView;
    }

    /**
     * A null list is allowed and shows an empty column, since getCount checks for it.
     */
    public void setCity(List<String> city) {
        this.city = city;
        notifyDataSetChanged();
    }

    public class CityHolder {
        TextView textView;

        public CityHolder(View view) {
            textView = (TextView) view.findViewById(R.id.item_cityname);
        }
    }
}
