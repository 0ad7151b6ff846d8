/*
 * Feeds a ViewPager with one DoDengGuangFragment per Light item and caches each fragment by
 * position in map, so repeated getItem calls reuse the same one. Only the size of the list is
 * kept. Each fragment learns its page from its arguments, and isDone asks the cached fragments
 * whether they are finished.
 */
package com.dalvirex.jiakaojl.activity.excercise;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.dalvirex.jiakaojl.fragment.DoDengGuangFragment;
import com.dalvirex.jiakaojl.sqlite.bean.Light;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StartDengGuangQueAdapter extends FragmentStatePagerAdapter {
  boolean recovery;
  /**
   * Holds only the pages already requested, so isDone never looks at pages that were not shown.
   */
  Map<Integer, DoDengGuangFragment> map= new HashMap<>();
  int count=0;

  public StartDengGuangQueAdapter(FragmentManager fm, List<Light> dbQuizs, boolean recovery) {
    super(fm);
    clear();
    this.recovery = recovery;
    count=dbQuizs.size();
  }
  public void setData(List<Light> dbQuizs){
    // A null list is treated as zero pages.
    count=dbQuizs == null ?0:dbQuizs.size();
    notifyDataSetChanged();
  }


  @Override
  public Fragment getItem(int position) {
    // A cached fragment is returned again after showSubPic. A new one gets the "recovery" flag and
    // its "position", and any position at or past count yields null.
    if(position<count){
      DoDengGuangFragment beese = map.get(position);
      if(beese==null){
        beese = new DoDengGuangFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("recovery", recovery);
        bundle.putInt("position", position);
        beese.setArguments(bundle);
        map.put(position, beese);
        return beese;
      }else {
        beese.showSubPic();
        return beese;
      }
    }else {
      return  null;
    }
  }

  @Override
  public int getCount() {
    return count;
  }

  public boolean isDone() {
    // With an empty cache the loop never runs and the result stays true. Otherwise the first
    // fragment that is not done ends it with false.
    Collection<DoDengGuangFragment> values = map.values();
    boolean result = true;
    for (DoDengGuangFragment fragment : values) {
      if (!fragment.isDone()) {
        result = false;break;
      }
    }
    return result;
  }

  public void clear() {
    if(map!=null){
      map.clear();
    }

  }

  @Override
  public int getItemPosition(Object object) {
    // POSITION_NONE makes the pager treat every page as changed after notifyDataSetChanged, so it
    // asks getItem again.
    return POSITION_NONE;
  }

  @Override
  public void restoreState(Parcelable state, ClassLoader loader) {
  }

  @Override
  public Parcelable saveState() {
    // Keeps the superclass bundle but sets its "states" entry to null, so no per-fragment saved
    // state goes with it.
    Bundle bundle = (Bundle) super.saveState();
    if (bundle != null) {
      bundle.putParcelableArray("states", null);
    }
    return bundle;
  }
}
