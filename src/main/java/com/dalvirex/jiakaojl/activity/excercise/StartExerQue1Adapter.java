/*
 * Supplies one DoExerciseFragment1 page per quiz to a ViewPager. Only the quiz count is kept; each
 * new page gets recovery, position and examType as arguments and is cached by position, so a later
 * request returns the same instance after calling showSubPic on it. getItemPosition always returns
 * POSITION_NONE, so notifyDataSetChanged from setData makes the pager drop and re-request every
 * page, and isDone checks every cached page.
 */
package com.dalvirex.jiakaojl.activity.excercise;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.dalvirex.jiakaojl.fragment.DoExerciseFragment1;
import com.dalvirex.jiakaojl.sqlite.bean.Quiz;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StartExerQue1Adapter extends FragmentStatePagerAdapter {

    Map<Integer, DoExerciseFragment1> map = new HashMap<>();
    int count = 0;
    boolean recovery;
    int examType;

    public StartExerQue1Adapter(FragmentManager fm, List<Quiz> quizs, boolean recovery, int examType) {
        super(fm);
        clear();
        this.recovery = recovery;
        this.examType = examType;
        // quizs must not be null here, unlike in setData; only its size is used.
        count = quizs.size();
    }

    //更新数据
    public void setData(List<Quiz> quizList) {
        count = quizList == null ? 0 : quizList.size();
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        // Positions at or beyond count get null instead of a page.
        if (position < count) {
            DoExerciseFragment1 doExerciseFragment = map.get(position);
            if (doExerciseFragment != null) {
                doExerciseFragment.showSubPic();
                return doExerciseFragment;
            }
            DoExerciseFragment1 doExerciseFragment1 = new DoExerciseFragment1();
            Bundle bundle = new Bundle();
            bundle.putBoolean("recovery", recovery);
            bundle.putInt("position", position);
            bundle.putInt("examType", examType);
            doExerciseFragment1.setArguments(bundle);
            map.put(position, doExerciseFragment1);
            return doExerciseFragment1;
        } else
            return null;
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    @Override
    public Parcelable saveState() {

        // Keeps the superclass's bundle but replaces its "states" entry with null, and
        // restoreState above reads nothing back, so saved page states are not carried over by this
        // adapter.
        Bundle outBundle = (Bundle) super.saveState();
        if (outBundle != null)
            outBundle.putParcelableArray("states", null);
        return outBundle;
    }

    /**
     * True only if every cached page reports done; pages never requested are not checked, so an
     * empty cache gives true.
     */
    public boolean isDone() {
        for (DoExerciseFragment1 f : map.values()) {
            if (!f.isDone()) {
                return false;
            }
        }
        return true;
    }

    public void clear() {
        if (map != null) {
            map.clear();
        }
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
