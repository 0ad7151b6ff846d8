/*
 * Pager adapter that creates one exercise fragment per question and keeps each one in a map keyed
 * by its position as a string. Only the list size is kept, so the page count is fixed at
 * construction. isDone asks every cached fragment, and clear drops the cache.
 */
package com.dalvirex.jiakaojl.activity.excercise;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.dalvirex.dblib.quiz.Quiz;
import com.dalvirex.jiakaojl.fragment.DoExerciseFragment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StartExerQueAdapter extends FragmentStatePagerAdapter {

	boolean recovery;
	int count = 0;
	Map<String, DoExerciseFragment> map = new HashMap<>();
	int current = 0;
	
	public StartExerQueAdapter(FragmentManager fm, List<Quiz> quizList,boolean recovery) {
		super(fm);
		this.recovery = recovery;
		if(quizList != null)
			count = quizList.size();
		
	}

	@Override
	public Fragment getItem(int position) {
		current = position;
		// A cached fragment is reused, after showSubPic is called on it.
		DoExerciseFragment fragment = map.get("" + position);
		if (fragment != null) {
			fragment.showSubPic();
			return fragment;
		}
		fragment = new DoExerciseFragment();
		Bundle bundle = new Bundle();
		// The fragment reads recovery and its own position from these arguments.
		bundle.putBoolean("recovery", recovery);
		bundle.putInt("position", position);
		fragment.setArguments(bundle);
		map.put("" + position, fragment);
		return fragment;
	}

	@Override
	public int getCount() {
		return count;
	}

	/**
	 * 是否已经结束
	 * @return
	 */
	public boolean isDone(){
		// With no cached fragments this returns true.
		boolean isDone = true;
		for (DoExerciseFragment f : map.values()) {
			if (!f.isDone()) {
				isDone = false;
				break;
			}
		}
		
		return isDone;
	}

	public void clear() {
		if (map != null)
			map.clear();
		
	}
	
}
