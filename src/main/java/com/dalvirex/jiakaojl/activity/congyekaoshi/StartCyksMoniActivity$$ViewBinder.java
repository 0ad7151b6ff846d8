/*
 * Binds the activity's views for ButterKnife. bind looks up each required view by id in source,
 * casts it to the field's type and stores it on target. For four of the views it also attaches a
 * click listener that forwards to an activity method. unbind clears the same fields so the closed
 * activity keeps no references to its views. Both methods call the parent binder first, so the
 * base class's fields are handled before these.
 */
package com.dalvirex.jiakaojl.activity.congyekaoshi;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.jiakaojl.R;

public class StartCyksMoniActivity$$ViewBinder<T extends com.dalvirex.jiakaojl.activity.congyekaoshi.StartCyksMoniActivity> extends com.dalvirex.jiakaojl.base.JK2Activity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The parent binder runs first so fields declared on the base activity are bound before this
    // subclass's fields.
    super.bind(finder, target, source);

    View view;
    // findRequiredView throws an exception naming the quoted field when the id is absent, so every
    // view listed here must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.sliding_layout, "field 'sliding_layout'");
    target.sliding_layout = finder.castView(view, R.id.sliding_layout, "field 'sliding_layout'");
    view = finder.findRequiredView(source, R.id.exercise_pager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.exercise_pager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.list, "field 'gridView'");
    target.gridView = finder.castView(view, R.id.list, "field 'gridView'");
    view = finder.findRequiredView(source, R.id.exer_wrongnum, "field 'wrongnum'");
    target.wrongnum = finder.castView(view, R.id.exer_wrongnum, "field 'wrongnum'");
    view = finder.findRequiredView(source, R.id.exer_correctnum, "field 'cprrectnum'");
    target.cprrectnum = finder.castView(view, R.id.exer_correctnum, "field 'cprrectnum'");
    view = finder.findRequiredView(source, R.id.exer_progress, "field 'progressnum'");
    target.progressnum = finder.castView(view, R.id.exer_progress, "field 'progressnum'");
    view = finder.findRequiredView(source, R.id.exercise_colect, "field 'exercise_colect' and method 'buttonClick1'");
    target.exercise_colect = finder.castView(view, R.id.exercise_colect, "field 'exercise_colect'");
    // The debouncing listener filters out rapid repeat clicks, so a quick double tap normally
    // reaches buttonClick1 only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.buttonClick1(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.exercise_submit, "field 'exercise_submit' and method 'buttonClick'");
    target.exercise_submit = finder.castView(view, R.id.exercise_submit, "field 'exercise_submit'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.buttonClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rt_exam, "field 'rt_exam'");
    target.rt_exam = finder.castView(view, R.id.rt_exam, "field 'rt_exam'");
    view = finder.findRequiredView(source, R.id.tv_collect, "field 'tv_collect'");
    target.tv_collect = finder.castView(view, R.id.tv_collect, "field 'tv_collect'");
    view = finder.findRequiredView(source, R.id.linear_bottom, "field 'linear_bottom'");
    target.linear_bottom = finder.castView(view, R.id.linear_bottom, "field 'linear_bottom'");
    view = finder.findRequiredView(source, R.id.linear_title, "field 'linear_title'");
    target.linear_title = finder.castView(view, R.id.linear_title, "field 'linear_title'");
    view = finder.findRequiredView(source, R.id.bg_timu, "field 'bg_timu' and method 'timuClick'");
    target.bg_timu = finder.castView(view, R.id.bg_timu, "field 'bg_timu'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.timuClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.title_comtext, "field 'title_comtext'");
    target.title_comtext = finder.castView(view, R.id.title_comtext, "field 'title_comtext'");
    // title_commit gets only a click handler and no field, so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.title_commit, "method 'shezhi'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.shezhi(p0);
        }
      });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Fields are cleared only after super.unbind has cleared the base class's fields; title_commit
    // has no field and so is not listed.
    target.sliding_layout = null;
    target.viewPager = null;
    target.gridView = null;
    target.wrongnum = null;
    target.cprrectnum = null;
    target.progressnum = null;
    target.exercise_colect = null;
    target.exercise_submit = null;
    target.rt_exam = null;
    target.tv_collect = null;
    target.linear_bottom = null;
    target.linear_title = null;
    target.bg_timu = null;
    target.title_comtext = null;
  }
}
