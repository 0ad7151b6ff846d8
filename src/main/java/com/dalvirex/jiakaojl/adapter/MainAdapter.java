/*
 * A ViewPager adapter whose page count comes from the PAGES layout array. Each page is inflated
 * when the pager asks for it and removed when it is destroyed, and the inflated view serves as
 * both the page and its key.
 */
package com.dalvirex.jiakaojl.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.dalvirex.jiakaojl.R;

/**
 * The first-run guide: a few pages, the last with the "start now" button that goes to the
 * listener.
 */
public class MainAdapter extends PagerAdapter {
    /**
     * Array order is page order, and two pages share item_guide. The count follows the array
     * length, so adding a layout adds a page.
     */
    private static final int[] PAGES = {R.layout.item_guide, R.layout.item_guide, R.layout.item_guide_last};

    private Context context;
    private View.OnClickListener listener;

    public MainAdapter(Context context, View.OnClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return PAGES.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = LayoutInflater.from(context).inflate(PAGES[position], container, false);
        // If a page's layout has no guide_start view, this lookup gives null and no listener is
        // set.
        View start = view.findViewById(R.id.guide_start);
        if (start != null) {
            start.setOnClickListener(listener);
        }
        // inflate did not attach the view, so it is added here before it is returned.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
