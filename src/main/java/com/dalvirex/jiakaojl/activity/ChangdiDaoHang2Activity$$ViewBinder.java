/*
 * Binds the PullLoadMoreRecyclerView with id recyclerview into the activity's recyclerview field
 * after the base binder has run. It clears that field again on unbind so the activity stops
 * holding the view.
 */
package com.dalvirex.jiakaojl.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.base.JKActivity$$ViewBinder;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

public class ChangdiDaoHang2Activity$$ViewBinder<T extends ChangdiDaoHang2Activity> extends JKActivity$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails if the layout has no view with this id, so activity_banche_fuwu must
    // contain it.
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
    target.recyclerview = (PullLoadMoreRecyclerView) finder.castView(view, R.id.recyclerview, "field 'recyclerview'");
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    target.recyclerview = null;
  }
}
