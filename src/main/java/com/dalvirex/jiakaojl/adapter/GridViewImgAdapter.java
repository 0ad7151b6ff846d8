/*
 * Feeds a grid of images from a list of path strings and reports taps to a listener with a group
 * index and the tapped image's position. setDataSource copies the given list into the adapter's
 * own list and refreshes. getView inflates and sizes each cell once, then loads either a full URL
 * or a relative path joined to the server base. The group index is stored by setGroupPosition and
 * read only when a click happens, so a parent list can reuse one instance for different rows.
 */
package com.dalvirex.jiakaojl.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.dalvirex.baseproject.utils.ImagLoaderUtils;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.jiakaojl.R;

import java.util.ArrayList;
import java.util.List;

public class GridViewImgAdapter extends BaseAdapter implements View.OnClickListener {

    /**
     * Filled by copying, so later changes to the caller's list do not show until setDataSource is
     * called again.
     */
    private List<String> dataSource = new ArrayList<>();
    private Context context;
    private MyOnClickListener listener;
    private int groupPosition;

    public GridViewImgAdapter(MyOnClickListener listener, Context context) {
        this.context = context;
        this.listener = listener;
    }


    public void setDataSource(List<String> dataSource) {
        // A null list is ignored and the previous images stay.
        if (dataSource != null) {
            this.dataSource.clear();
            this.dataSource.addAll(dataSource);
            notifyDataSetChanged();
        }
    }


    @Override
    public int getCount() {
        return dataSource != null ? dataSource.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        GridViewImgAdapter.ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_only_img, null);
            holder = new GridViewImgAdapter.ViewHolder(convertView);
            convertView.setTag(holder);
            // Width is UIUtils.width minus 40 and height is 40% of that: a width of 1080 gives a
            // 1040 by 416 cell.
            int  width = UIUtils.width - 40;
            ViewGroup.LayoutParams params1 =holder.itemImg.getLayoutParams();
            params1.height = (int) ((width) * 0.4);
            params1.width = width;
            holder.itemImg.setLayoutParams(params1);
            holder.itemImg.setOnClickListener(this);
        } else {
            holder = (GridViewImgAdapter.ViewHolder) convertView.getTag();
        }
        // Any path containing "http" is loaded as is, and any other path is treated as relative
        // and prefixed with the server base.
        if (dataSource.get(position).contains("http")) {
            //加载网络图片
            ImagLoaderUtils.showImage1(dataSource.get(position), holder.itemImg, R.mipmap.icon_errorpic);
        } else {
            //相对路径，拼接服务器地址
            ImagLoaderUtils.showImage1("https://app.example/res/" + dataSource.get(position), holder.itemImg, R.mipmap.icon_errorpic);

        }
        holder.itemImg.setTag(R.id.glide_tag_id, position);
        // Set on every bind, replacing the listener set at creation, so the reported position is
        // the one captured for this bind.
        holder.itemImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemImageClick(v, groupPosition, position);
                }
            }
        });
        return convertView;
    }

    @Override
    public void onClick(View v) {
        if (v.getTag() != null && v.getTag() instanceof Integer) {
            int position = (int) v.getTag();
            if (listener != null) {
                listener.onItemImageClick(v, groupPosition, position);
            }
        }
    }

    public void setGroupPosition(int groupPosition) {
        this.groupPosition = groupPosition;
    }

    public interface MyOnClickListener {
        //图片的点击监听
        void onItemImageClick(View view, int groupPosition, int commentPosition);
    }

    static class ViewHolder {
        ImageView itemImg;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
