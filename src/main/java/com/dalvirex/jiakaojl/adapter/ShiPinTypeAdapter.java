/*
 * A BaseAdapter that fills each grid cell with the category picture, loaded from the bean's image
 * value, and its title. The VIP badge depends only on the cell's position, not on any field of the
 * bean.
 */
package com.dalvirex.jiakaojl.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvirex.baseproject.utils.ImagLoaderUtils;
import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.bean.ShiPinTypeBean;

import java.util.List;

/**
 * The grid of video-explanation categories. Only the first is free, so the others carry the VIP
 * mark.
 */
public class ShiPinTypeAdapter extends BaseAdapter {
    private Context context;
    private List<ShiPinTypeBean.DataBean> list;

    public ShiPinTypeAdapter(Context context, List<ShiPinTypeBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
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
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_shipin_type, parent, false);
        }
        // No holder is kept, so each bind looks up the three views again.
        ShiPinTypeBean.DataBean bean = list.get(position);
        ImagLoaderUtils.showImage(bean.getImage(), (ImageView) convertView.findViewById(R.id.iv_img), R.mipmap.icon_errorpic);
        ((TextView) convertView.findViewById(R.id.tv_title)).setText(bean.getTitle());
        // Both branches set visibility, so a recycled cell never keeps its former position's badge
        // state. Reordering the list moves the free mark to whichever category lands first.
        convertView.findViewById(R.id.iv_isvip).setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        return convertView;
    }
}
