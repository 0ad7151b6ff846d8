/*
 * A BaseAdapter over a caller-owned list of BeiZhuBean.DataBean tags, where each row's TextView
 * has a selected state that follows the bean's type. A tap writes the new type straight into the
 * bean and redraws the list, so the caller reads the choices back from the same list objects.
 */
package com.dalvirex.jiakaojl.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.bean.BeiZhuBean;

import java.util.List;

/**
 * The requirement tags of a post; tapping a tag chooses it (type 1) or clears it (type 0).
 */
public class EditBiaoQianAdapter extends BaseAdapter {
    private Context context;
    private List<BeiZhuBean.DataBean> list;

    public EditBiaoQianAdapter(Context context, List<BeiZhuBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list != null ? list.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_edit_biaoqian, parent, false);
        }
        // No holder is kept, so this lookup runs on every bind. The click listener is replaced
        // each time, so a recycled row acts on its current bean.
        TextView tv_biaoqian = (TextView) view.findViewById(R.id.tv_biaoqian);
        final BeiZhuBean.DataBean bean = list.get(position);
        tv_biaoqian.setText(bean.getTitle());
        // Only type 1 counts as selected; any other value shows as unselected.
        tv_biaoqian.setSelected(bean.getType() == 1);
        tv_biaoqian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The type flips between 1 and 0. Any value other than 1, for example 2, becomes 1
                // on the first tap.
                bean.setType(bean.getType() == 1 ? 0 : 1);
                notifyDataSetChanged();
            }
        });
        return view;
    }
}
