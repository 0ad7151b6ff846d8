/*
 * Lists PracticeBean entries as rows with a name and a position-based icon, using the
 * item_practice layout. setList replaces the bean and redraws the list. getItem and getItemId
 * return only the position, so callers use getId, getPraCount and getPraList to read the entry's
 * id, question count and sub-id list. Each of these returns null when the lookup throws, for
 * instance on a null bean or a position past the end.
 */
package com.dalvirex.jiakaojl.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.bean.PracticeBean;

import java.util.ArrayList;

public class PracticeAdapter extends BaseAdapter {

    PracticeBean bean;

    public PracticeAdapter(PracticeBean bean) {
        this.bean = bean;
    }

    public void setList(PracticeBean bean) {
        this.bean = bean;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Any exception while reading the size, such as one from a null bean or data list, leaves
        // the count at zero.
        int count = 0;
        try {
            count = bean.getData().size();
        } catch (Exception e) {
        }
        return count;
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
        PracticeHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_practice, null);
            holder = new PracticeHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (PracticeHolder) convertView.getTag();
        }
        holder.textView.setText(bean.getData().get(position).getName());
        setIcon(holder, position);
        return convertView;
    }

    public class PracticeHolder {
        TextView textView;
        ImageView icon;

        public PracticeHolder(View view) {
            textView = (TextView) view.findViewById(R.id.text);
            icon = (ImageView) view.findViewById(R.id.icon);

        }
    }

    /**
     * Remainders 1 to 3 pick icon_i22, icon_i33 and icon_i44. Position 0 and any multiple of four,
     * such as 8, keep icon_i11, since remainder 0 matches no case.
     */
    public void setIcon(PracticeHolder holder, int position) {
        int id = R.mipmap.icon_i11;
        if (position != 0) {
            switch (position % 4) {
                case 1:
                    id = R.mipmap.icon_i22;
                    break;
                case 2:
                    id = R.mipmap.icon_i33;
                    break;
                case 3:
                    id = R.mipmap.icon_i44;
                    break;
            }
        }
        holder.icon.setImageResource(id);
    }

    public String getId(int position) {
        String id = null;
        try {
            id = bean.getData().get(position).getId() + "";
        } catch (Exception e) {
        }
        return id;
    }

    /**
     * Prefixing an empty string turns the exam count into text, even though this adapter never
     * displays it.
     */
    public String getPraCount(int position) {
        String count = null;
        try {
            count = "" + bean.getData().get(position).getExamCount();
        } catch (Exception e) {
        }
        return count;
    }

    public ArrayList<Integer> getPraList(int position) {
        ArrayList<Integer> integers = null;
        try {
            integers = bean.getData().get(position).getSubIds();
        } catch (Exception e) {
        }
        return integers;
    }
}
