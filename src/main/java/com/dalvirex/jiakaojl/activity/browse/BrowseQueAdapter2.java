/*
 * Uses the same paging scheme as BrowseQueAdapter1 but builds DoBrowseFragment2 pages. Each page
 * is told its position, the recovery flag and the exam type through its arguments, and is cached
 * by position so a revisit returns the same instance after calling showSubPic. Reporting
 * POSITION_NONE for every page makes setData rebuild the whole pager from the new count.
 */
package com.dalvirex.jiakaojl.activity.browse;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.dalvirex.jiakaojl.fragment.DoBrowseFragment2;
import com.dalvirex.jiakaojl.sqlite.bean.Quiz;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BrowseQueAdapter2 extends FragmentStatePagerAdapter {

    /**
     * The list size is the only thing kept from the questions; it bounds the valid positions.
     */
    int count = 0;
    /**
     * Fragments by position; they stay cached until clear is called.
     */
    Map<Integer,DoBrowseFragment2> map=new HashMap<>();

    boolean recovery;
    int examType;
    public BrowseQueAdapter2(FragmentManager fm, List<Quiz> exams,boolean recovery,int examType) {
        super(fm);
        clear();
        this.recovery=recovery;
        this.examType=examType;
        // Throws if exams is null, unlike setData.
        count = exams.size();
    }

    public void setData(List<Quiz> exams) {
        count = exams == null ? 0 : exams.size();
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        // A position past the count, such as 7 when count is 7, yields null.
        if (position < count) {

            DoBrowseFragment2 de =map.get(position);
            // Reuse keeps a page's state when the pager asks again for a position it already
            // built.
            if (de != null) {
                de.showSubPic();
                return de;
            }

            DoBrowseFragment2 doFragment=new DoBrowseFragment2();


            Bundle bundle = new Bundle();
            bundle.putBoolean("recovery", recovery);
            bundle.putInt("position", position);
            bundle.putInt("examType", examType);
            doFragment.setArguments(bundle);
            // Cache the new page so the next request for this position finds it.
            map.put(position,doFragment);
            return doFragment;
        }
        return null;
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public int getItemPosition(Object object) {
        // Forces all pages to be recreated on each data change.
        return POSITION_NONE;
    }

    public void clear() {
        if(map!=null)
        map.clear();
    }

    @Override
    public Parcelable saveState() {
        Bundle bundle = (Bundle) super.saveState();
        if (bundle != null) {
            Parcelable[] states = null;
            bundle.putParcelableArray("states", states);
        }
        return bundle;
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }




}
