/*
 * Pager adapter that creates and caches one DoCyksMoniFragment per position, passing the position
 * with the sanliType, moni, mianfei and examType values as arguments that the fragment's initView
 * reads. Only the size of the quiz list is kept, and a null list gives zero pages. isDone is true
 * only when every page has a cached fragment reporting done.
 */
package com.dalvirex.jiakaojl.activity.congyekaoshi;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.dalvirex.jiakaojl.sqlite.bean.Quiz;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StartCyksMoniAdapter extends FragmentStatePagerAdapter {
    /**
     * Keyed by the position as a string, so page 3 is stored under "3"; getItem and isDone must
     * build keys the same way.
     */
    Map<String, DoCyksMoniFragment> map=new HashMap<>();
    int count=0;
    /**
     * Last position passed to getItem; the pager also requests neighbouring pages, so this is not
     * always the visible one.
     */
    int current=0;
    int sanliType=0;
    String moni;
    String mianfei;
    int examType;
    public StartCyksMoniAdapter(FragmentManager fm, List<Quiz> quizs, int sanliType, String moni, String mianfei,int examType) {
        super(fm);
        clear();
        count = quizs==null?0:quizs.size();
        this.sanliType = sanliType;
        this.moni=moni;
        this.mianfei=mianfei;
        this.examType=examType;
    }
    public void setData(List<Quiz> quizs) {
        count = quizs==null?0:quizs.size();
        notifyDataSetChanged();
    }
    @Override
    public Fragment getItem(int position) {
        current = position;
        DoCyksMoniFragment fragment=map.get(position+"");
        if(fragment!=null){
            return fragment;
        }
        fragment = new DoCyksMoniFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position",position);
        bundle.putInt("type",sanliType);
        bundle.putString("moni", moni);
        bundle.putString("mianfei", mianfei);
        bundle.putInt("examType", examType);
        fragment.setArguments(bundle);
        map.put(position+"",fragment);
        return  fragment ;
    }
    @Override
    public int getCount() {
        return count;
    }
    /**
     * 是否做完所有题目
     */
    public boolean isDone() {
        // Every position must have a created fragment that is done; a page never created is not done.
        for (int i = 0; i < count; i++) {
            DoCyksMoniFragment fragment = map.get(i + "");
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
     * Drops the per-fragment saved states from the bundle the base class builds.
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
     * Ignores the saved state, so nothing is restored through this adapter.
     */
    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {

    }
}
