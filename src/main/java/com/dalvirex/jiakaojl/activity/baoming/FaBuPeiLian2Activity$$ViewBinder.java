/*
 * Connects FaBuPeiLian2Activity's view fields to the views in its layout and sends clicks on
 * ll_jiaoling and tv_fabu to the activity's onClick. bind first lets the JKActivity binder fill
 * the inherited fields. It then looks up each id with findRequiredView, which fails with the given
 * description when the view is absent, and casts the view to the field's type. unbind clears the
 * same fields so the activity no longer holds on to its views.
 */
package com.dalvirex.jiakaojl.activity.baoming;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.base.JKActivity$$ViewBinder;

public class FaBuPeiLian2Activity$$ViewBinder<T extends FaBuPeiLian2Activity> extends JKActivity$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // Assigned without castView because statusbar is declared as a plain View.
    view = finder.findRequiredView(source, R.id.statusbar, "field 'statusbar'");
    target.statusbar = view;
    view = finder.findRequiredView(source, R.id.gridView, "field 'gridView'");
    target.gridView = finder.castView(view, R.id.gridView, "field 'gridView'");
    view = finder.findRequiredView(source, R.id.ll_jiaoling, "field 'll_jiaoling' and method 'onClick'");
    target.ll_jiaoling = finder.castView(view, R.id.ll_jiaoling, "field 'll_jiaoling'");
    // The debouncing listener drops a repeat tap that arrives before the first has been handled,
    // so a double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_nianling, "field 'tv_nianling'");
    target.tv_nianling = finder.castView(view, R.id.tv_nianling, "field 'tv_nianling'");
    view = finder.findRequiredView(source, R.id.rb1, "field 'rb1'");
    target.rb1 = finder.castView(view, R.id.rb1, "field 'rb1'");
    view = finder.findRequiredView(source, R.id.rb2_1, "field 'rb2_1'");
    target.rb2_1 = finder.castView(view, R.id.rb2_1, "field 'rb2_1'");
    // tv_fabu only gets a click listener and has no field, so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.tv_fabu, "method 'onClick'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    target.statusbar = null;
    target.gridView = null;
    target.ll_jiaoling = null;
    target.tv_nianling = null;
    target.rb1 = null;
    target.rb2_1 = null;
  }
}
