/*
 * Lists question entries, each row showing a title, an answer, an optional detail and a nested
 * grid of images. Each inflated row view gets its own GridViewImgAdapter, kept in the grid's tag
 * and reused whenever the row is recycled. This adapter acts as that grid's click listener and
 * forwards image taps to its own listener, using the row position as the group index.
 */
package com.dalvirex.jiakaojl.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.bean.LightListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * mn灯光的listview数据填充
 */
public class MNDengGuangListAdapter extends BaseAdapter implements GridViewImgAdapter.MyOnClickListener {

    /**
     * Replaced by the constructor's list, which is kept by reference and may be null; getCount
     * then reports 0.
     */
    List<LightListBean.DataBean.InfoListBean> list = new ArrayList<>();
    Context context;
    MyOnClickListener listener;

    public MNDengGuangListAdapter(Context c, List<LightListBean.DataBean.InfoListBean> list, MyOnClickListener l) {
        this.list = list;
        this.context = c;
        this.listener = l;
    }

    @Override
    public int getCount() {
        if (list == null) {
            return 0;
        } else {
            return list.size();
        }
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, not the entry.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        CityHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mn_dengguang_list, null);
            holder = new CityHolder(convertView);
            // Created once per inflated row with this adapter as listener, so image taps come back
            // through onItemImageClick.
            GridViewImgAdapter gridViewImgAdapter = new GridViewImgAdapter(this, context);
            holder.gridview.setTag(gridViewImgAdapter);
            convertView.setTag(holder);

        } else {

            holder = (CityHolder) convertView.getTag();
        }


        holder.tv_title.setText(list.get(position).getTitle());
        holder.tv_daan.setText("答案：" + list.get(position).getAnswer());
        // Only an exactly empty detail hides the line; any other value keeps it visible.
        if ("".equals(list.get(position).getDetail())) {
            holder.tv_xiangjie.setVisibility(View.GONE);
        } else {
            holder.tv_xiangjie.setVisibility(View.VISIBLE);
        }
        holder.tv_xiangjie.setText("详解：" + list.get(position).getDetail());
        final GridViewImgAdapter gridAdapter = (GridViewImgAdapter) holder.gridview.getTag();
        // A null image list detaches the grid's adapter, so the row shows no images; the
        // setDataSource call below then ignores the null and the detached adapter keeps its old
        // list.
        holder.gridview.setAdapter(list.get(position).getImgPath() == null ? null : gridAdapter);

        gridAdapter.setDataSource(list.get(position).getImgPath());
        // Must be set on every bind, because a recycled grid adapter still holds the position of
        // the row it served last.
        gridAdapter.setGroupPosition(position);

        return convertView;
    }

    @Override
    public void onItemImageClick(View view, int groupPosition, int commentPosition) {
        if (listener != null) {
            listener.onCommentImageClick(view, groupPosition, commentPosition);
        }

    }


    public class CityHolder {

        TextView tv_title;
        TextView tv_daan;
        TextView tv_xiangjie;
        GridView gridview;

        public CityHolder(View v) {
            tv_title = (TextView) v.findViewById(R.id.tv_title);
            tv_daan = (TextView) v.findViewById(R.id.tv_daan);
            tv_xiangjie = (TextView) v.findViewById(R.id.tv_xiangjie);
            gridview = (GridView) v.findViewById(R.id.gridview);
        }
    }

    public interface MyOnClickListener {
        void onToItemClick(int position);

        void onCommentImageClick(View view, int groupPosition, int commentPosition);
    }

}
