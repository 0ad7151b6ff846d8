/*
 * Binds the CuoTiFragment view fields to views found by id in the given source. It also wires
 * three clickable views to the fragment's toShangChuan, toXiaZai and toAll methods through
 * ButterKnife's debouncing click listener, and unbind clears the same fields.
 */
package com.dalvirex.jiakaojl.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.jiakaojl.R;

public class CuoTiFragment$$ViewBinder<T extends com.dalvirex.jiakaojl.fragment.CuoTiFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required, so a layout that lacks any of these ids makes ButterKnife fail here
   * with the quoted description instead of leaving a null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.listView = finder.castView((View) finder.findRequiredView(source, R.id.listView, "field 'listView'"), R.id.listView, "field 'listView'");
    target.tv_size = finder.castView((View) finder.findRequiredView(source, R.id.tv_size, "field 'tv_size'"), R.id.tv_size, "field 'tv_size'");
    target.ll_cuoti = finder.castView((View) finder.findRequiredView(source, R.id.ll_cuoti, "field 'll_cuoti'"), R.id.ll_cuoti, "field 'll_cuoti'");
    View view;
    view = (View) finder.findRequiredView(source, R.id.tv_shangchuan, "field 'tv_shangchuan' and method 'toShangChuan'");
    target.tv_shangchuan = finder.castView(view, R.id.tv_shangchuan, "field 'tv_shangchuan'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.toShangChuan();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_xiazai, "field 'tv_xiazai' and method 'toXiaZai'");
    target.tv_xiazai = finder.castView(view, R.id.tv_xiazai, "field 'tv_xiazai'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.toXiaZai();
      }
    });
    // iv_all only gets a click handler; no field on the target keeps a reference to it.
    view = (View) finder.findRequiredView(source, R.id.iv_all, "method 'toAll'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.toAll();
      }
    });
  }

  /**
   * Only the five field references are cleared; the click listeners set in bind stay attached to
   * their views.
   */
  @Override public void unbind(T target) {
    target.listView = null;
    target.tv_size = null;
    target.ll_cuoti = null;
    target.tv_shangchuan = null;
    target.tv_xiazai = null;
  }
}
