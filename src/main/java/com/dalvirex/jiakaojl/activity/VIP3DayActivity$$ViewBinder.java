/*
 * Binds the views of the VIP3DayActivity layout to that activity's fields and sends their clicks
 * to its onClick method. bind first lets the parent binder bind the base activity. It then looks
 * up each view by id in the source, casts it and stores it in the matching field. For each
 * clickable view it attaches a debouncing listener that forwards the click to target.onClick.
 * unbind does the reverse for the twelve stored fields, after the parent has unbound.
 */
package com.dalvirex.jiakaojl.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.base.JKActivity$$ViewBinder;

public class VIP3DayActivity$$ViewBinder<T extends com.dalvirex.jiakaojl.activity.VIP3DayActivity> extends JKActivity$$ViewBinder<T> {
  @Override 
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The parent binder must run first so that the views handled by JKActivity are bound before
    // this activity's own views.
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails when the id is absent from the layout. The quoted text names the
    // field or method that needed the view, so the error points to it.
    view = finder.findRequiredView(source, R.id.tv_quiz_title, "field 'tv_quiz_title'");
    target.tv_quiz_title = finder.castView(view, R.id.tv_quiz_title, "field 'tv_quiz_title'");
    // A single lookup serves two uses here: the cast result fills the field, and the same view
    // instance receives the click listener.
    view = finder.findRequiredView(source, R.id.iv_quiz4, "field 'iv_quiz4' and method 'onClick'");
    target.iv_quiz4 = finder.castView(view, R.id.iv_quiz4, "field 'iv_quiz4'");
    // ButterKnife's debouncing listener drops a second click that arrives before the first has
    // been handled. This keeps a fast double tap from starting the same action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override 
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_quiz5, "field 'iv_quiz5' and method 'onClick'");
    target.iv_quiz5 = finder.castView(view, R.id.iv_quiz5, "field 'iv_quiz5'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override 
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_quiz6, "field 'iv_quiz6' and method 'onClick'");
    target.iv_quiz6 = finder.castView(view, R.id.iv_quiz6, "field 'iv_quiz6'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override 
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_quiz_other, "field 'll_quiz_other' and method 'onClick'");
    target.ll_quiz_other = finder.castView(view, R.id.ll_quiz_other, "field 'll_quiz_other'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override 
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_quiz_other, "field 'iv_quiz_other'");
    target.iv_quiz_other = finder.castView(view, R.id.iv_quiz_other, "field 'iv_quiz_other'");
    view = finder.findRequiredView(source, R.id.tv_quiz_other, "field 'tv_quiz_other'");
    target.tv_quiz_other = finder.castView(view, R.id.tv_quiz_other, "field 'tv_quiz_other'");
    view = finder.findRequiredView(source, R.id.tv_get_bczg, "field 'tv_get_bczg' and method 'onClick'");
    target.tv_get_bczg = finder.castView(view, R.id.tv_get_bczg, "field 'tv_get_bczg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override 
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_vip_open, "field 'tv_vip_open' and method 'onClick'");
    target.tv_vip_open = finder.castView(view, R.id.tv_vip_open, "field 'tv_vip_open'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override 
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_tips, "field 'tv_tips'");
    target.tv_tips = finder.castView(view, R.id.tv_tips, "field 'tv_tips'");
    view = finder.findRequiredView(source, R.id.ll_no_vip, "field 'll_no_vip'");
    target.ll_no_vip = finder.castView(view, R.id.ll_no_vip, "field 'll_no_vip'");
    view = finder.findRequiredView(source, R.id.ll_has_vip, "field 'll_has_vip'");
    target.ll_has_vip = finder.castView(view, R.id.ll_has_vip, "field 'll_has_vip'");
    // These five views are looked up only to receive a click listener. The activity keeps no field
    // for them, so unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.iv_knowledge, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override 
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_skill, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override 
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_quiz1, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override 
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_quiz2, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override 
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_quiz3, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override 
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    // The parent clears the base activity's fields before this class clears its own.
    super.unbind(target);

    // Only the field references are set to null. The click listeners stay attached to the views
    // themselves.
    target.tv_quiz_title = null;
    target.iv_quiz4 = null;
    target.iv_quiz5 = null;
    target.iv_quiz6 = null;
    target.ll_quiz_other = null;
    target.iv_quiz_other = null;
    target.tv_quiz_other = null;
    target.tv_get_bczg = null;
    target.tv_vip_open = null;
    target.tv_tips = null;
    target.ll_no_vip = null;
    target.ll_has_vip = null;
  }
}
