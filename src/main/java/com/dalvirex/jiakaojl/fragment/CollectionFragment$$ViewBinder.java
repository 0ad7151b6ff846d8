/*
 * Wires CollectionFragment's views and click handlers from a layout source and releases them
 * again. bind looks up each required view by id through the Finder, casts it into the matching
 * target field, and for three views attaches a debouncing click listener that calls back into the
 * target. unbind only nulls the fields and leaves the listeners in place.
 */
package com.dalvirex.jiakaojl.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.jiakaojl.R;

public class CollectionFragment$$ViewBinder<T extends com.dalvirex.jiakaojl.fragment.CollectionFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = finder.castView(view, R.id.listView, "field 'listView'");
    view = finder.findRequiredView(source, R.id.tv_size, "field 'tv_size'");
    target.tv_size = finder.castView(view, R.id.tv_size, "field 'tv_size'");
    view = finder.findRequiredView(source, R.id.ll_shoucang, "field 'll_shoucang'");
    target.ll_shoucang = finder.castView(view, R.id.ll_shoucang, "field 'll_shoucang'");
    // The description string names both the field and the handler, because this one id serves both
    // the field and the toShangChuan click.
    view = finder.findRequiredView(source, R.id.tv_shangchuan, "field 'tv_shangchuan' and method 'toShangChuan'");
    target.tv_shangchuan = finder.castView(view, R.id.tv_shangchuan, "field 'tv_shangchuan'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toShangChuan();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_xiazai, "field 'tv_xiazai' and method 'toXiaZai'");
    target.tv_xiazai = finder.castView(view, R.id.tv_xiazai, "field 'tv_xiazai'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toXiaZai();
      }
    });
    // iv_all has no field on the target; it is looked up only to attach the toAll listener, so
    // unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.iv_all, "method 'toAll'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toAll();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.listView = null;
    target.tv_size = null;
    target.ll_shoucang = null;
    target.tv_shangchuan = null;
    target.tv_xiazai = null;
  }
}
