/*
 * Shows one category's children as grid cells, each with a name and a completion label, and
 * reports taps to its MyOnClickListener with the group position set through setGroupPosition. The
 * parent adapter keeps one instance per row and pushes a child list and group position on each
 * bind. setDataSource copies into dataSource, so later changes to the caller's list are not seen
 * until the next setDataSource.
 */
package com.dalvirex.jiakaojl.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.bean.ZhiZunFenLeiBean;

import java.util.ArrayList;
import java.util.List;

public class ZhiZunGrid2Adapter extends BaseAdapter implements View.OnClickListener {

    private List<ZhiZunFenLeiBean.DataBean.MapBean.ListBean> dataSource =
            new ArrayList<>();

    private MyOnClickListener listener;

    private Context context;

    private int groupPosition;

    public ZhiZunGrid2Adapter(MyOnClickListener listener, Context context) {
        this.context = context;
        this.listener = listener;
    }

    public void setDataSource(List<ZhiZunFenLeiBean.DataBean.MapBean.ListBean> dataSource) {
        // A null list is ignored and the previous children stay. A non-null list, even an empty
        // one, replaces them and refreshes the grid.
        if (dataSource != null) {
            this.dataSource.clear();
            this.dataSource.addAll(dataSource);
            notifyDataSetChanged();
        }
    }

    @Override public int getCount() {
        return dataSource != null ? dataSource.size() : 0;
    }

    @Override public Object getItem(int position) {
        return null;
    }

    @Override public long getItemId(int position) {
        return 0;
    }

    @Override public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_zhizun_grid2, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tv_timu.setText(dataSource.get(position).getChildName());
        // A cell reads as complete only when progress equals total and is above zero. For example,
        // jindu 5 with total 5 shows "已完成", while 0/0 or 3/5 shows "待完成".
        if (dataSource.get(position)
                .getJindu() == dataSource.get(position)
                .getTotal() && dataSource.get(position)
                .getJindu() > 0) {
            holder.tv_type.setText("已完成");
        } else {
            holder.tv_type.setText("待完成");
        }

        // A new handler is made on each bind and captures this cell's position. groupPosition is
        // read at click time, so it reflects the latest setGroupPosition call.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                if (listener != null) {
                    listener.onItemImageClick(v, groupPosition, position);
                }
            }
        });

        return convertView;
    }

    @Override public void onClick(View v) {
        int pp = (int) v.getTag();
    }

    public void setGroupPosition(int groupPosition) {
        // The parent calls this after setDataSource on each bind, so clicks report the category
        // currently shown.
        this.groupPosition = groupPosition;
    }

    static class ViewHolder {
        TextView tv_timu;
        TextView tv_type;

        ViewHolder(View root) {
            // ButterKnife.bind fills tv_timu and tv_type from the row's views.
            ButterKnife.bind(this, root);
        }
    }

    public interface MyOnClickListener {

        public void onItemImageClick(View view, int groupPosition, int childPositon);
    }
}
