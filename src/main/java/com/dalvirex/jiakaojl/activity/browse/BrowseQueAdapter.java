/*
 * Supplies the pager with one DoBrowseFragment per question. Each fragment gets its position and,
 * for questions without selection text, the exam flag. Fragments are cached in a map keyed by the
 * position as text, so a repeated request returns the same fragment after calling showSubPic on
 * it. clear empties the cache.
 */
package com.dalvirex.jiakaojl.activity.browse;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.dalvirex.dblib.quiz.Quiz;
import com.dalvirex.jiakaojl.fragment.DoBrowseFragment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BrowseQueAdapter extends FragmentStatePagerAdapter {
    Map<String, DoBrowseFragment> map = new HashMap<>();

    int count = 0;

    int current = 0;

    List<Quiz> quizList;
    boolean exam;

    public BrowseQueAdapter(FragmentManager fm, List<Quiz> quizList, boolean exam) {
        super(fm);
        this.exam = exam;
        this.quizList = quizList;
        // The page count is fixed here, so items added to the list later get no pages.
        count = quizList != null ? quizList.size() : 0;
    }


    @Override
    public Fragment getItem(int position) {
        current = position;
        DoBrowseFragment fragment = map.get(""+position);
        if (fragment != null) {
            fragment.showSubPic();
        } else {
            fragment = new DoBrowseFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("position", position);
            // A null or empty selection string both count as no selection.
            if (quizList.get(position).getSelection() == null || quizList.get(position).getSelection().equals("")) {
                bundle.putBoolean("exam", exam);
            }
            fragment.setArguments(bundle);
            map.put(""+position, fragment);
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return count;
    }


    public void clear() {
        if (map != null) {
            map.clear();
        }
    }

}
