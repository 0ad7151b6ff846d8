/*
 * Feeds knowledge-point rows to a ListView-style widget: each row has a 1-based index badge, a
 * title and a question count shown as "N题". Rows are recycled through the CityHolder stored in
 * each view's tag, and setIcon cycles the badge background through four drawables by position. The
 * position lookups getId, getCount(int), getPraCount, getPraList and getIds read fields of a row's
 * bean for callers. They return null or "" instead of throwing when the list or position is bad.
 */
package com.dalvirex.jiakaojl.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.bean.KnowPointBean;

import java.util.ArrayList;
import java.util.List;

public class ZhiShiDianAdapter extends BaseAdapter {

    Context                     context;
    List<KnowPointBean.DataBean> list = new ArrayList<>();

    public ZhiShiDianAdapter(Context context, List<KnowPointBean.DataBean> list) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, boxed, not the bean.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        CityHolder holder;
        // Inflation and findViewById run only for a new row; a recycled convertView reuses its
        // tagged holder.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_zhishidian, null);
            holder = new CityHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (CityHolder) convertView.getTag();
        }
        holder.tv_title.setText(list.get(position)
                .getTitle());
        holder.tv_geshu.setText(list.get(position)
                .getExamCount() + "题");
        // 1-based numbering: position 0 shows "1".
        holder.tv_diji.setText(position + 1 + "");
        setIcon(holder, position);
        return convertView;
    }

    /**
     * position % 4 selects the background: 1 gives shap_huang_circle80, 2 gives
     * shap_hong_circle80, 3 gives shap_lv_circle80, and 0 gives shap_blue_circle80, which position
     * 0 also gets. For example, position 6 gives 6 % 4 = 2, so shap_hong_circle80. The background
     * is set on every call, so a recycled row never keeps the previous colour.
     */
    public void setIcon(CityHolder holder, int position) {
        int res;
        if (position != 0) {
            int i = position % 4;
            if (i == 1) {
                res = R.drawable.shap_huang_circle80;
            } else if (i == 2) {
                res = R.drawable.shap_hong_circle80;
            } else if (i == 3) {
                res = R.drawable.shap_lv_circle80;
            } else {
                res = R.drawable.shap_blue_circle80;
            }
        } else {
            res = R.drawable.shap_blue_circle80;
        }
        holder.tv_diji.setBackgroundResource(res);
    }

    public class CityHolder {
        TextView tv_diji;
        TextView tv_title;
        TextView tv_geshu;

        public CityHolder(View root) {
            tv_diji = (TextView) root.findViewById(R.id.tv_diji);
            tv_title = (TextView) root.findViewById(R.id.tv_title);
            tv_geshu = (TextView) root.findViewById(R.id.tv_geshu);
        }
    }

    /**
     * Returns null when the list is null or the position is out of range.
     */
    public String getId(int position) {
        String id = null;
        try {
            id = list.get(position)
                    .getId() + "";
        } catch (Exception e) {
        }
        return id;
    }

    /**
     * Same value as getCount(int), but falls back to null instead of "".
     */
    public String getPraCount(int position) {
        String id = null;
        try {
            id = list.get(position)
                    .getExamCount() + "";
        } catch (Exception e) {
        }
        return id;
    }

    /**
     * Gives the same result as getIds: whatever getSubIds returns, or null on failure.
     */
    public ArrayList<Integer> getPraList(int position) {
        ArrayList<Integer> id = null;
        try {
            id = list.get(position)
                    .getSubIds();
        } catch (Exception e) {
        }
        return id;
    }

    /**
     * Overloads BaseAdapter's getCount() by its parameter and returns the row's exam count as
     * text, or "" on failure.
     */
    public String getCount(int position) {
        String id = "";
        try {
            id = list.get(position)
                    .getExamCount() + "";
        } catch (Exception e) {
        }
        return id;
    }

    public ArrayList<Integer> getIds(int position) {
        ArrayList<Integer> id = null;
        try {
            id = list.get(position)
                    .getSubIds();
        } catch (Exception e) {
        }
        return id;
    }
}
