package com.dalvirex.jiakaojl.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dalvirex.jiakaojl.base.JKFragment;

import java.util.List;

/**
 * The subject pages of the training tab, titled in their order: subjects one to four, then the
 * recovery exam.
 */
public class TrainAdapter extends FragmentPagerAdapter {
    private static final String[] TITLES = {"科目一", "科目二", "科目三", "科目四", "恢复驾驶"};

    private List<JKFragment> fragments;

    public TrainAdapter(FragmentManager fm, List<JKFragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return position < TITLES.length ? TITLES[position] : "";
    }
}
