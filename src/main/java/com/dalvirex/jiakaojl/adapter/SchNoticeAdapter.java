/*
 * Shows school notices in a list: setData stores a SchoolNoticeBean and redraws, getView fills
 * each row with a notice's title and bulletin text, and getId maps a clicked position back to that
 * notice's id. The list counts as empty until data with a non-null list has been set.
 */
package com.dalvirex.jiakaojl.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.bean.SchoolNoticeBean;

public class SchNoticeAdapter extends BaseAdapter {
    /**
     * Null until setData is called; getCount then reports 0, so getView is not asked for any row.
     */
    private SchoolNoticeBean data;

    @Override
    public int getCount() {
        return data == null || data.getData() == null ? 0 : data.getData().size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself rather than the notice, so callers read notice fields
        // through getId instead.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SchNoticeHolder holder;
        // A new row is inflated once and its child views are cached in a holder stored as the tag;
        // a recycled row reuses that holder and skips the lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_schnotice, null);
            holder = new SchNoticeHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (SchNoticeHolder) convertView.getTag();
        }
        // Both text fields are set on every bind because a recycled row still shows the notice it
        // held before.
        holder.title.setText(data.getData().get(position).getTitle());
        holder.mesg.setText(data.getData().get(position).getBulletinInfo());
        return convertView;
    }

    /**
     * Returns the notice id at position p, or 0 when no data is set or p is outside the list,
     * since any exception is caught and dropped.
     */
    public int getId(int p) {
        int res = 0;
        try {
            res = data.getData().get(p).getId();
        } catch (Exception e) {
        }
        return res;
    }

    public void setData(SchoolNoticeBean data) {
        // Replaces the whole list; notifyDataSetChanged makes the list query getCount and getView
        // again.
        this.data = data;
        notifyDataSetChanged();
    }

    public class SchNoticeHolder {
        ImageView image;
        TextView title;
        TextView mesg;

        public SchNoticeHolder(View v) {
            image = (ImageView) v.findViewById(R.id.image);
            title = (TextView) v.findViewById(R.id.title);
            mesg = (TextView) v.findViewById(R.id.mesg);
        }
    }
}
