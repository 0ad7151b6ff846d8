/*
 * Pages one DoExamFragment per question. Each fragment is created on first request with its
 * position as the "position" argument and cached under the position's string key. A cached
 * fragment is returned again after showSubPic is called on it. isDone is true only when every
 * position has a fragment and each fragment reports done.
 */
package com.dalvirex.jiakaojl.activity.exam;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.dalvirex.dblib.quiz.Quiz;
import com.dalvirex.jiakaojl.fragment.DoExamFragment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StartExamQueAdapter extends FragmentStatePagerAdapter {
	Map<String, DoExamFragment> map = new HashMap<>();
	int count = 0;
	int current = 0;

	public StartExamQueAdapter(FragmentManager fm,List<Quiz> quizList) {
		super(fm);
		// The page count is fixed here, so later changes to the list do not change it.
		this.count = quizList==null?0:quizList.size();
	}

	@Override
	public Fragment getItem(int position) {
		// Records the last position the pager asked for, which need not be the page on screen.
		current = position;
		DoExamFragment f = map.get(position + "");
		if (f != null) {
			f.showSubPic();
			return f;
		}
		f = new DoExamFragment();
		Bundle b = new Bundle();
		b.putInt("position", position);
		f.setArguments(b);
		map.put(position + "", f);
		return f;
	}

	@Override
	public int getCount() {
		return count;
	}

	/**
	 * Returns false while any question's fragment has not been created yet.
	 */
	public boolean isDone() {
		// With 100 questions and 40 fragments created, this returns false without checking any
		// fragment.
		if (map.size() < count) {
			return false;
		}
		boolean isDone = true;
		for (DoExamFragment f : map.values()) {
			if (!f.isDone()) {
				isDone = false;
				break;

			}
		}
		return isDone;
	}

	/**
	 * After clearing, isDone stays false until every page is created again, unless count is zero.
	 */
	public void clear() {
		if(map!=null){
			map.clear();
		}
	}

}
