/*
 * Supplies one DoCongYeKaoShiFragment per page to a ViewPager, building each on first request with
 * its position and the constructor's recovery, type and kstype values, then caching it by
 * position. Of the quiz list only its size is kept, so setData just changes the page count. isDone
 * is true only when every page has a cached fragment that reports done.
 */
package com.dalvirex.jiakaojl.activity.congyekaoshi;

import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.dalvirex.jiakaojl.fragment.DoCongYeKaoShiFragment;
import com.dalvirex.jiakaojl.sqlite.bean.Quiz;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StartCongYeKaoShiAdapter extends FragmentStatePagerAdapter {

    boolean recovery;
    /**
     * Lets getItem return the same fragment instance for a position and lets isDone inspect each
     * page.
     */
    Map<Integer,DoCongYeKaoShiFragment> map=new HashMap<>();
    int type;
    int count=0;
    int kstype;

    public StartCongYeKaoShiAdapter(FragmentManager fm, List<Quiz> quizs, boolean recovery, int type,int kstype) {
        super(fm);
        clear();
        this.recovery = recovery;
        this.type = type;
        this.kstype=kstype;
        count = quizs.size();
    }
    public void setData(List<Quiz> quizs) {
        count = quizs == null ? 0 : quizs.size();
        notifyDataSetChanged();
    }
    @Override
    public Fragment getItem(int position) {
        // Positions at or past count yield null instead of a fragment.
        if(position<count){
            DoCongYeKaoShiFragment fragment=map.get(position);
            if(fragment!=null){
                return fragment;
            }
            fragment = new DoCongYeKaoShiFragment();
            Bundle bundle = new Bundle();
            bundle.putBoolean("recovery", recovery);
            bundle.putInt("position",position);
            bundle.putInt("type",type);
            bundle.putInt("examType",kstype);
            Log.e("1332333",position+"---"+type+"-----"+kstype);
            fragment.setArguments(bundle);
            map.put(position,fragment);
            return fragment;
        }
        return null;
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {

    }

    @Override
    public int getCount() {
        return count;
    }

    /**
     * 是否做完所有题目
     */
    public boolean isDone() {
        // Every position is checked; a page whose fragment has not been created counts as not done.
        for (int i = 0; i < count; i++) {
            DoCongYeKaoShiFragment fragment = map.get(i);
            if (fragment == null || !fragment.isDone()){
                return false;
            }
        }
        return true;
    }

    public void clear() {
        if (map != null)
            map.clear();
    }

    /**
     * Replaces the per-page saved states with null, dropping each fragment's saved state while
     * keeping the rest of the bundle.
     */
    @Override
    public android.os.Parcelable saveState() {
        Bundle bundle = (Bundle) super.saveState();
        if (bundle != null) {
            bundle.putParcelableArray("states", null);
        }
        return bundle;
    }

    /**
     * POSITION_NONE makes the pager treat every page as changed on notifyDataSetChanged; getItem
     * then returns the cached fragment for the same position.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
