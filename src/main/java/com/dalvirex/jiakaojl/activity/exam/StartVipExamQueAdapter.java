/*
 * Supplies one DoVipExamFragment per question page to a pager. Each fragment is cached by
 * position, so a page requested again is reused. Only the list's size is kept, and each fragment
 * receives its position, from, listName and examType as arguments.
 */
package com.dalvirex.jiakaojl.activity.exam;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.dalvirex.jiakaojl.fragment.DoVipExamFragment;
import com.dalvirex.jiakaojl.sqlite.bean.Quiz;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StartVipExamQueAdapter extends FragmentStatePagerAdapter {
	/**
	 * Keys are positions as strings; page 3 is stored under "3".
	 */
	Map<String, DoVipExamFragment> map = new HashMap<String, DoVipExamFragment>();
    int count = 0;
    int current = 0;
    int from;
    String listName;
    int examType;

	@Override
	public void restoreState(Parcelable state, ClassLoader loader) {

	}

	@Override
	public Parcelable saveState() {
		Bundle bundle = (Bundle) super.saveState();
		if (bundle != null) {
			// Drops the stored page states, and restoreState ignores its input, so recreated pages
			// are rebuilt through getItem.
			bundle.putParcelableArray("states", null);
		}
		return bundle;
	}

	public void setData(List<Quiz> list) {
		this.count = list == null ? 0 : list.size();
		notifyDataSetChanged();
	}

	public StartVipExamQueAdapter(FragmentManager fm,
								List<Quiz> list, int from, String listName, int examType) {
		super(fm);
		clear();
		this.count = list == null ? 0 : list.size();
		this.from = from;
		this.listName = listName;
		this.examType = examType;
	}

	@Override
	public Fragment getItem(int position) {
		current = position;
		// Reuse the cached fragment for this page
		DoVipExamFragment f = map.get(position+"");
		if(f!=null){
			f.showSubPic();
			return f;
		}
		
		f = new DoVipExamFragment();
		Bundle args = new Bundle();
		args.putInt("position", position);
		args.putInt("from", from);
		args.putString("listName", listName);
		args.putInt("examType", examType);
		f.setArguments(args);
		map.put(position+"", f);
		return f;
	}

    @Override
    public int getCount() {
        return count;
    }
    
    /**
     * Returns true for an empty cache. Pages the pager never requested are not checked.
     */
    public boolean isDone(){
    	for (DoVipExamFragment fragment : map.values()) {
			if(!fragment.isDone()){
				return false;
			}
		}
    	return true;
    }
    
    public void clear(){
    	if(map!=null){
    		map.clear();
    	}
    }
}
