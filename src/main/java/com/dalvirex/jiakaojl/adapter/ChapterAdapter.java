/*
 * Feeds a list of Quizsort chapters to a ListView, with one row per entry showing its sort name
 * and an icon picked by position. getItem and getItemId return only the position, so a click
 * handler reads the real sort id through getId.
 */
package com.dalvirex.jiakaojl.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvirex.dblib.quiz.Quizsort;
import com.dalvirex.jiakaojl.R;

import java.util.List;

public class ChapterAdapter extends BaseAdapter {
    /**
     * May be null, and getCount then reports no rows.
     */
    List<Quizsort> quizsorts;

    public ChapterAdapter(List<Quizsort> quizsorts) {
        this.quizsorts = quizsorts;
    }

    @Override
    public int getCount() {
        return quizsorts == null ? 0 : quizsorts.size();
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
        // Rows are recycled: a new row is inflated and its holder stored as the tag, while a
        // reused row hands back the holder it already carries.
        SkillHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_practice, null);
            holder = new SkillHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (SkillHolder) convertView.getTag();
        }
        holder.textView.setText(quizsorts.get(position).getSort_name());
        setIcon(holder, position);
        return convertView;
    }

    /**
     * Icons cycle with period four. Positions 0, 4 and 8 get icon_i11, because a remainder of zero
     * matches no case. Position 5 gives remainder 1, so it gets icon_i22.
     */
    public void setIcon(SkillHolder holder, int position) {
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

    /**
     * Returns -1 when the list is null or the position is out of range, because any exception from
     * the lookup is swallowed.
     */
    public long getId(int position) {
        long id = -1;
        try {
            id = quizsorts.get(position).getSort_id();
        } catch (Exception e) {
        }
        return id;
    }

    private Object id;

    public class SkillHolder {
        TextView textView;
        ImageView icon;

        public SkillHolder(View view) {
            textView = (TextView) view.findViewById(R.id.text);
            icon = (ImageView) view.findViewById(R.id.icon);
        }
    }
}
