/*
 * Supplies one DoExerciseFragment2 page per quiz to a ViewPager. Only the quiz count is stored;
 * each new page receives recovery, position and examType as arguments and is cached by position,
 * so asking again returns the same instance after showSubPic is called on it. Because
 * getItemPosition always answers POSITION_NONE, notifyDataSetChanged in setData makes the pager
 * discard and re-request all pages, and isDone walks the cached pages.
 */
package com.dalvirex.jiakaojl.activity.excercise;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.dalvirex.jiakaojl.fragment.DoExerciseFragment2;
import com.dalvirex.jiakaojl.sqlite.bean.Quiz;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StartExerQue2Adapter extends FragmentStatePagerAdapter {

    Map<Integer, DoExerciseFragment2> map = new HashMap<>();
    int count = 0;
    boolean recovery;
    int examType;

    public StartExerQue2Adapter(FragmentManager fm, List<Quiz> quizs, boolean recovery, int examType) {
        super(fm);
        clear();
        this.recovery = recovery;
        this.examType = examType;
        // Unlike setData, this needs a non-null quizs; only its size is kept.
        count = quizs.size();
    }

    public void setData(List<Quiz> quizList) {
        count = quizList == null ? 0 : quizList.size();
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        // A position at or past count yields null rather than a page.
        if (position < count) {
            DoExerciseFragment2 doExerciseFragment = map.get(position);
            if (doExerciseFragment != null) {
                doExerciseFragment.showSubPic();
                return doExerciseFragment;
            }
            DoExerciseFragment2 doExerciseFragment1 = new DoExerciseFragment2();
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

        // The superclass bundle is returned with its "states" entry set to null, and restoreState
        // reads nothing, so this adapter carries no saved page states across a restore.
        Bundle outBundle = (Bundle) super.saveState();
        if (outBundle != null)
            outBundle.putParcelableArray("states", null);
        return outBundle;
    }

    /**
     * Gives true only when each cached page reports done; pages never requested are skipped, so an
     * empty cache also gives true.
     */
    public boolean isDone() {
        for (DoExerciseFragment2 f : map.values()) {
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
