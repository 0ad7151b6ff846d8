/*
 * Shows video entries from a VedioListBean with each entry's name and thumbnail, alternating a
 * left or right view per row by position. setData replaces the list and addallData appends a
 * further batch to it; the position getters give a clicked entry's video path, HTML path or name.
 * Those getters return an empty string instead of throwing when data is missing or the index is
 * out of range.
 */
package com.dalvirex.jiakaojl.adapter.subject;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvirex.baseproject.utils.ImagLoaderUtils;
import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.bean.VedioListBean;

public class SbTwoAdapter extends BaseAdapter {
    /**
     * Null until setData is called; getCount returns 0 then.
     */
    private VedioListBean data;

    @Override
    public int getCount() {
        return data == null ? 0 : data.getData().size();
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
        SbTwoHolder holder;
        // The first bind inflates the row and keeps its views in a holder on the tag; recycled
        // rows take the holder back.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sbtwogrid, null);
            holder = new SbTwoHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (SbTwoHolder) convertView.getTag();
        }

        VedioListBean.DataBean b = data.getData().get(position);
        holder.textView.setText(b.getFileName());
        // The image is requested on each bind because a recycled row would otherwise keep the
        // previous entry's thumbnail.
        ImagLoaderUtils.showImage(b.getImagePath(), holder.imageView, 0);

        // Parity picks the visible side: position 0 shows left and hides right, and position 5
        // shows right and hides left. Both views are set every time since a recycled row may hold
        // the opposite state.
        holder.left.setVisibility(position % 2 == 0 ? View.VISIBLE : View.GONE);
        holder.right.setVisibility(position % 2 != 0 ? View.VISIBLE : View.GONE);
        return convertView;
    }

    public void setData(VedioListBean data) {
        this.data = data;
        notifyDataSetChanged();
    }

    /**
     * Appends to the existing list, so setData must first have supplied a non-null list; for
     * example, 8 entries plus a batch of 4 give a count of 12, and the parity pattern continues
     * across the join.
     */
    public void addallData(VedioListBean dat) {
        this.data.getData().addAll(dat.getData());
        notifyDataSetChanged();
    }

    /**
     * Returns the entry's file path, or an empty string on failure.
     */
    public String getVideo(int p) {
        String res = "";
        try {
            res = data.getData().get(p).getFilePath();
        } catch (Exception e) {
        }
        return res;
    }

    /**
     * Same guarded read for the HTML path.
     */
    public String getH5(int p) {
        String res = "";
        try {
            res = data.getData().get(p).getHtmlPath();
        } catch (Exception e) {
        }
        return res;
    }

    /**
     * Same guarded read for the file name shown in the row.
     */
    public String getVideoName(int p) {
        String res = "";
        try {
            res = data.getData().get(p).getFileName();
        } catch (Exception e) {
        }
        return res;
    }

    public class SbTwoHolder {
        ImageView imageView;
        TextView textView;
        View left, right;

        public SbTwoHolder(View view) {
            imageView = (ImageView) view.findViewById(R.id.image);
            textView = (TextView) view.findViewById(R.id.name);
            left = view.findViewById(R.id.left);
            right = view.findViewById(R.id.right);
        }
    }
}
