/*
 * Wires BeiTiFragment to its inflated layout. bind looks up each required view by id in source
 * through the Finder, casts it to the field's type and stores it on the target. It also attaches
 * debounced click listeners that forward to the fragment's buttonClick, timuClick and shezhi
 * handlers. unbind runs after bind and drops the stored view references so the fragment no longer
 * points into the old view tree.
 */
package com.dalvirex.jiakaojl.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.jiakaojl.R;

public class BeiTiFragment$$ViewBinder<T extends BeiTiFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails with the quoted description when the id is absent from source, so
    // every view listed here must exist in the layout. castView then converts the view to the
    // field's declared type.
    target.sliding_layout = finder.castView(finder.findRequiredView(source, R.id.sliding_layout, "field 'sliding_layout'"), R.id.sliding_layout, "field 'sliding_layout'");
    target.viewPager = finder.castView(finder.findRequiredView(source, R.id.exercise_pager, "field 'viewPager'"), R.id.exercise_pager, "field 'viewPager'");
    target.gridView = finder.castView(finder.findRequiredView(source, R.id.list, "field 'gridView'"), R.id.list, "field 'gridView'");
    target.wrongnum = finder.castView(finder.findRequiredView(source, R.id.exer_wrongnum, "field 'wrongnum'"), R.id.exer_wrongnum, "field 'wrongnum'");
    target.correctnum = finder.castView(finder.findRequiredView(source, R.id.exer_correctnum, "field 'correctnum'"), R.id.exer_correctnum, "field 'correctnum'");
    target.progressnum = finder.castView(finder.findRequiredView(source, R.id.exer_progress, "field 'progressnum'"), R.id.exer_progress, "field 'progressnum'");
    View view;
    // One lookup serves both the field and the click listener, which is why the description names
    // the field and the method together.
    view = finder.findRequiredView(source, R.id.exercise_colect, "field 'exercise_colect' and method 'buttonClick'");
    target.exercise_colect = finder.castView(view, R.id.exercise_colect, "field 'exercise_colect'");
    // DebouncingOnClickListener calls doClick, which hands the clicked view to the fragment
    // handler, so the handler's view.getId() check sees exercise_colect.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonClick(p0);
      }
    });
    target.rt_exam = finder.castView(finder.findRequiredView(source, R.id.rt_exam, "field 'rt_exam'"), R.id.rt_exam, "field 'rt_exam'");
    target.tv_collect = finder.castView(finder.findRequiredView(source, R.id.tv_collect, "field 'tv_collect'"), R.id.tv_collect, "field 'tv_collect'");
    target.linear_bottom = finder.castView(finder.findRequiredView(source, R.id.linear_bottom, "field 'linear_bottom'"), R.id.linear_bottom, "field 'linear_bottom'");
    target.linear_title = finder.castView(finder.findRequiredView(source, R.id.linear_title, "field 'linear_title'"), R.id.linear_title, "field 'linear_title'");
    view = finder.findRequiredView(source, R.id.bg_timu, "field 'bg_timu' and method 'timuClick'");
    target.bg_timu = finder.castView(view, R.id.bg_timu, "field 'bg_timu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.timuClick(p0);
      }
    });
    target.title_comtext = finder.castView(finder.findRequiredView(source, R.id.title_comtext, "field 'title_comtext'"), R.id.title_comtext, "field 'title_comtext'");
    // Only a listener is attached for title_commit. The fragment keeps no field for it, so unbind
    // has nothing to clear for this view.
    view = finder.findRequiredView(source, R.id.title_commit, "method 'shezhi'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shezhi(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clears the same thirteen fields that bind assigned; the listeners set on the views are left
    // in place.
    target.sliding_layout = null;
    target.viewPager = null;
    target.gridView = null;
    target.wrongnum = null;
    target.correctnum = null;
    target.progressnum = null;
    target.exercise_colect = null;
    target.rt_exam = null;
    target.tv_collect = null;
    target.linear_bottom = null;
    target.linear_title = null;
    target.bg_timu = null;
    target.title_comtext = null;
  }
}
