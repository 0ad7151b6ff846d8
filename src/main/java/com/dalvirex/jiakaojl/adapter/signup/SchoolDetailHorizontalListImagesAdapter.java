/*
 * Feeds a list of image URLs to an adapter view, one item_schooldetail_images cell per string.
 * Each image is loaded into the cell's imageView through ImagLoaderUtils, with icon_errorpic as
 * the fallback.
 */
package com.dalvirex.jiakaojl.adapter.signup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.dalvirex.baseproject.utils.ImagLoaderUtils;
import com.dalvirex.jiakaojl.R;

import java.util.List;

/**
 * The pictures of a school or coach, side by side in the detail page.
 */
public class SchoolDetailHorizontalListImagesAdapter extends BaseAdapter {
    private List<String> dataSource;

    public SchoolDetailHorizontalListImagesAdapter(List<String> dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public int getCount() {
        return dataSource != null ? dataSource.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return dataSource.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Only a missing view is inflated. A recycled one is reused, but no holder is kept, so its
        // imageView is looked up again on every call.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_schooldetail_images, parent, false);
        }
        ImageView imageView = (ImageView) convertView.findViewById(R.id.imageView);
        ImagLoaderUtils.showImage(dataSource.get(position), imageView, R.mipmap.icon_errorpic);
        return convertView;
    }
}
