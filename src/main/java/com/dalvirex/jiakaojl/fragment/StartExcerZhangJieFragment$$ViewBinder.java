/*
 * Connects the practice fragment's layout views to its package-visible fields and attaches click
 * handlers to three of them. bind looks up each id with findRequiredView, which fails when the
 * view is missing from the layout. It then casts the view to the field's type; the quoted
 * description names the field or method for that failure message. Clicks are routed through
 * DebouncingOnClickListener, which drops rapid repeat clicks before calling buttonClick, timuClick
 * or shezhi on the target. unbind sets the same thirteen fields back to null.
 */
package com.dalvirex.jiakaojl.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.jiakaojl.R;

public class StartExcerZhangJieFragment$$ViewBinder<T extends com.dalvirex.jiakaojl.fragment.StartExcerZhangJieFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single local is reused for every lookup, so each field must be assigned before the next
    // findRequiredView overwrites it.
    View view;
    view = finder.findRequiredView(source, R.id.sliding_layout, "field 'sliding_layout'");
    target.sliding_layout = finder.castView(view, R.id.sliding_layout, "field 'sliding_layout'");
    view = finder.findRequiredView(source, R.id.exercise_pager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.exercise_pager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.list, "field 'gridView'");
    target.gridView = finder.castView(view, R.id.list, "field 'gridView'");
    view = finder.findRequiredView(source, R.id.linear_bottom, "field 'linear_bottom'");
    target.linear_bottom = finder.castView(view, R.id.linear_bottom, "field 'linear_bottom'");
    view = finder.findRequiredView(source, R.id.exer_wrongnum, "field 'wrongnum'");
    target.wrongnum = finder.castView(view, R.id.exer_wrongnum, "field 'wrongnum'");
    view = finder.findRequiredView(source, R.id.tv_collect, "field 'tv_collect'");
    target.tv_collect = finder.castView(view, R.id.tv_collect, "field 'tv_collect'");
    view = finder.findRequiredView(source, R.id.exer_correctnum, "field 'cprrectnum'");
    target.cprrectnum = finder.castView(view, R.id.exer_correctnum, "field 'cprrectnum'");
    view = finder.findRequiredView(source, R.id.exer_progress, "field 'progressnum'");
    target.progressnum = finder.castView(view, R.id.exer_progress, "field 'progressnum'");
    // exercise_colect is both stored in a field and given a click handler, so the description
    // mentions both for the error text.
    view = finder.findRequiredView(source, R.id.exercise_colect, "field 'exercise_colect' and method 'buttonClick'");
    target.exercise_colect = finder.castView(view, R.id.exercise_colect, "field 'exercise_colect'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.buttonClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.rt_exam, "field 'rt_exam'");
    target.rt_exam = finder.castView(view, R.id.rt_exam, "field 'rt_exam'");
    view = finder.findRequiredView(source, R.id.linear_title, "field 'linear_title'");
    target.linear_title = finder.castView(view, R.id.linear_title, "field 'linear_title'");
    // bg_timu's click hides this overlay through timuClick, which also stores the choice so the
    // overlay stays hidden later.
    view = finder.findRequiredView(source, R.id.bg_timu, "field 'bg_timu' and method 'timuClick'");
    target.bg_timu = finder.castView(view, R.id.bg_timu, "field 'bg_timu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.timuClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.title_comtext, "field 'title_comtext'");
    target.title_comtext = finder.castView(view, R.id.title_comtext, "field 'title_comtext'");
    // title_commit only gets a listener and no field, which is why unbind has nothing to clear for
    // it.
    view = finder.findRequiredView(source, R.id.title_commit, "method 'shezhi'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.shezhi(view);
      }
    });
  }

  /**
   * Only fields are cleared; listeners stay on the views, which leave along with the fragment's
   * view tree.
   */
  @Override
  public void unbind(T target) {
    target.sliding_layout = null;
    target.viewPager = null;
    target.gridView = null;
    target.linear_bottom = null;
    target.wrongnum = null;
    target.tv_collect = null;
    target.cprrectnum = null;
    target.progressnum = null;
    target.exercise_colect = null;
    target.rt_exam = null;
    target.linear_title = null;
    target.bg_timu = null;
    target.title_comtext = null;
  }
}
