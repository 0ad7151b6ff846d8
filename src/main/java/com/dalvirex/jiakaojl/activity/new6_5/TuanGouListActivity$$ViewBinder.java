/*
 * Generated ButterKnife binder that fills the list screen's view fields from its layout and clears
 * them again. bind first lets the base binder handle the inherited fields, then finds each view by
 * id, failing if one is absent. unbind nulls the same four fields after the base class does its
 * own.
 */
package com.dalvirex.jiakaojl.activity.new6_5;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.base.JKActivity$$ViewBinder;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

public class TuanGouListActivity$$ViewBinder<T extends TuanGouListActivity> extends JKActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // emptyView is declared as a plain View, so the found view is assigned without a castView
    // step.
    view = finder.findRequiredView(source, R.id.emptyView, "field 'emptyView'");
    target.emptyView = view;
    view = finder.findRequiredView(source, R.id.tv_empty, "field 'tv_empty'");
    target.tv_empty = finder.castView(view, R.id.tv_empty, "field 'tv_empty'");
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
    target.recyclerview = finder.castView(view, R.id.recyclerview, "field 'recyclerview'");
    view = finder.findRequiredView(source, R.id.vp_banner, "field 'vp_banner'");
    target.vp_banner = finder.castView(view, R.id.vp_banner, "field 'vp_banner'");
  }

  /**
   * Nulls exactly the fields that bind set, so the activity drops its view references.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.emptyView = null;
    target.tv_empty = null;
    target.recyclerview = null;
    target.vp_banner = null;
  }
}
