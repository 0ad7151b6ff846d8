/*
 * Pages banner pictures by URL, one centered-crop ImageView per page added to the container. Each
 * page's view is also its key object.
 */
package com.dalvirex.jiakaojl.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.dalvirex.baseproject.utils.ImagLoaderUtils;

import java.util.List;

/**
 * The banner pager of the list pages: one picture (by URL) a page.
 */
public class Banner2Adapter extends PagerAdapter {
    private final Context context;
    private final List<String> list;

    public Banner2Adapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page's key object is its own ImageView, so the match is by identity.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // 0 is passed as the placeholder resource.
        ImagLoaderUtils.showImage(list.get(position), imageView, 0);
        container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the same ImageView that instantiateItem returned as the page's object.
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE makes notifyDataSetChanged rebuild every page, so a changed URL
        // list redraws all the pictures.
        return POSITION_NONE;
    }
}
