/*
 * A FragmentPagerAdapter over a caller-supplied list of JKFragment pages; the page count follows
 * the list, and each title is taken from TITLES by position.
 */
package com.dalvirex.jiakaojl.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dalvirex.jiakaojl.base.JKFragment;

import java.util.List;

/**
 * The pages of the light simulation, titled in their order.
 */
public class TrainMoNiAdapter extends FragmentPagerAdapter {
    private static final String[] TITLES = {"灯光模拟", "灯光操作", "灯光讲解"};

    private List<JKFragment> fragments;

    public TrainMoNiAdapter(FragmentManager fm, List<JKFragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // This hands back the existing fragment instance. The base adapter calls it only when that
        // page's fragment is not already in the manager.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles pair with fragments by index only; a fourth or later page gets an empty title
        // instead of throwing.
        return position < TITLES.length ? TITLES[position] : "";
    }
}
