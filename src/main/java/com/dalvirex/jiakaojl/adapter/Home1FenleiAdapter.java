/*
 * Shows each entry of the given list as a title with an image, recycling row views through a
 * holder kept in the view's tag. The list is kept by reference and must be non-null, because
 * getCount calls size on it.
 */
package com.dalvirex.jiakaojl.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvirex.baseproject.utils.ImagLoaderUtils;
import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.bean.Home1FenleiBean;

import java.util.List;

public class Home1FenleiAdapter extends BaseAdapter {
    List<Home1FenleiBean.DataBean.ListBean> shopList;

    public Home1FenleiAdapter(List<Home1FenleiBean.DataBean.ListBean> shopList) {
        this.shopList = shopList;
    }

    @Override
    public int getCount() {
        return shopList.size();
    }

    @Override
    public Object getItem(int position) {
        return shopList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A recycled view with no holder tag is handled like a missing one and inflated fresh.
        if (convertView == null || convertView.getTag() == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_home1_fenlei, parent, false);
            viewHolder = new ViewHolder();

            viewHolder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            viewHolder.img = (ImageView) convertView.findViewById(R.id.img);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Title and image are set on every bind, so a recycled row never keeps the previous
        // entry's content.
        viewHolder.tv_name.setText(shopList.get(position).getTitle());
        ImagLoaderUtils.showImage(shopList.get(position).getImage(),viewHolder.img,R.mipmap.icon_new1_0);
        return convertView;
    }

    private class ViewHolder {
        TextView tv_name;
        ImageView img;

    }
}
