/*
 * Shows categories as rows, each with a title and an inner MyGridView whose cells come from a
 * ZhiZunGrid2Adapter. This adapter is the listener of every child adapter. A cell tap arrives as
 * onItemImageClick with the category and child positions and is forwarded to the outer listener as
 * onCommentImageClick. Each row's child adapter lives in the grid's tag and receives the row's
 * child list and group position on every getView call, so a recycled row is retargeted to its new
 * category.
 */
package com.dalvirex.jiakaojl.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.bean.ZhiZunFenLeiBean;
import com.dalvirex.jiakaojl.utils.MyGridView;

import java.util.ArrayList;
import java.util.List;

public class ZhiZunGrid1Adapter extends BaseAdapter implements ZhiZunGrid2Adapter.MyOnClickListener {

    Context                     context;
    List<ZhiZunFenLeiBean.DataBean> list = new ArrayList<>();

    MyOnClickListener listener;

    public ZhiZunGrid1Adapter(Context context, List<ZhiZunFenLeiBean.DataBean> list,
                              MyOnClickListener listener) {
        this.list = list;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position boxed, not the bean.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        CityHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_zhizun_grid1, null);
            holder = new CityHolder(convertView);
            // One child adapter is created per inflated row and kept in the grid's tag. A recycled
            // row reuses it unless its category has no child list.
            ZhiZunGrid2Adapter adapter = new ZhiZunGrid2Adapter(this, context);
            holder.gridview.setTag(adapter);
            convertView.setTag(holder);
        } else {
            holder = (CityHolder) convertView.getTag();
        }
        holder.tv_title.setText(list.get(position).getMainName());
        ZhiZunGrid2Adapter adapter = (ZhiZunGrid2Adapter) holder.gridview.getTag();
        // getMap() must be non-null here. A null child list would leave the reused adapter showing
        // the earlier category, so a fresh empty adapter replaces it.
        if (list.get(position).getMap().getList() == null) {
            adapter = new ZhiZunGrid2Adapter(this, context);
            holder.gridview.setTag(adapter);
        }
        // The adapter is set again on every bind, even when it has not changed.
        holder.gridview.setAdapter(adapter);
        // setDataSource ignores null. A row whose getList() is null was given a fresh adapter
        // above, so it holds no children from an earlier category.
        adapter.setDataSource(list.get(position).getMap().getList());
        // Must run on every bind: a recycled child adapter would otherwise report its old category
        // in clicks.
        adapter.setGroupPosition(position);
        return convertView;
    }


    @Override
    public void onItemImageClick(View view, int groupPosition, int childPositon) {
        if (listener != null) {
            listener.onCommentImageClick(view, groupPosition, childPositon);
        }
    }

    public class CityHolder {

        TextView tv_title;

        MyGridView gridview;

        public CityHolder(View root) {
            tv_title = (TextView) root.findViewById(R.id.tv_title);
            gridview = (MyGridView) root.findViewById(R.id.gridview);
        }
    }

    public interface MyOnClickListener {

        public void onCommentImageClick(View view, int groupPosition, int childPositon);
        public void onToItemClick( int position);
    }
}
