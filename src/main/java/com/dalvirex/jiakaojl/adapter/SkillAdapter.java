/*
 * Lists practice skill categories, each row showing the category name and one of four icons picked
 * by position. setData installs a SkillBean; the position getters then let a click handler read
 * that category's id, exam count and sub-id list. Those getters return an empty string or null
 * instead of throwing when data is missing or the position is out of range.
 */
package com.dalvirex.jiakaojl.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.bean.SkillBean;

import java.util.ArrayList;

public class SkillAdapter extends BaseAdapter {

    /**
     * Null until setData is called, in which case getCount reports 0.
     */
    private SkillBean data;

    @Override
    public int getCount() {
        return data == null ? 0 : data.getData().size();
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
        SkillHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_practice, null);
            holder = new SkillHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (SkillHolder) convertView.getTag();
        }
        holder.text.setText(data.getData().get(position).getName());
        // The icon is set on every bind because a recycled row may still show the icon of another
        // position.
        setIcon(holder, position);
        return convertView;
    }

    /**
     * Cycles through four icons by position: position 0 and any multiple of 4 keep icon_i11, and
     * remainders 1, 2 and 3 pick icon_i22, icon_i33 and icon_i44. For example, position 6 gives 6
     * % 4 = 2, so icon_i33.
     */
    public void setIcon(SkillHolder holder, int position) {
        int res = R.mipmap.icon_i11;
        int p = position;
        if (p != 0) {
            p = p % 4;
            switch (p) {
                case 1:
                    res = R.mipmap.icon_i22;
                    break;
                case 2:
                    res = R.mipmap.icon_i33;
                    break;
                case 3:
                    res = R.mipmap.icon_i44;
                    break;
            }
        }
        holder.icon.setImageResource(res);
    }

    public void setData(SkillBean data) {
        this.data = data;
        notifyDataSetChanged();
    }

    /**
     * Returns the sub-id list stored in the bean for item p, or null when data is missing or p is
     * out of range.
     */
    public ArrayList<Integer> getIds(int p) {
        ArrayList<Integer> ids = null;
        try {
            ids = data.getData().get(p).getSubIds();
        } catch (Exception e) {
        }
        return ids;
    }

    /**
     * The int id is turned into a string by concatenation; an empty string comes back on any
     * failure.
     */
    public String getId(int p) {
        String res = "";
        try {
            res = data.getData().get(p).getId() + "";
        } catch (Exception e) {
        }
        return res;
    }

    /**
     * Overloads getCount with a position argument: unlike the no-argument override, it returns
     * item p's exam count as a string, or an empty string on failure.
     */
    public String getCount(int p) {
        String res = "";
        try {
            res = data.getData().get(p).getExamCount() + "";
        } catch (Exception e) {
        }
        return res;
    }

    public class SkillHolder {
        TextView text;
        ImageView icon;

        public SkillHolder(View view) {
            text = (TextView) view.findViewById(R.id.text);
            icon = (ImageView) view.findViewById(R.id.icon);
        }
    }
}
