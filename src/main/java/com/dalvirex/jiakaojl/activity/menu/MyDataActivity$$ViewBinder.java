/*
 * Binds the profile screen's background, avatar and name views after JKPhotoActivity's binder has
 * run, and routes clicks on two further views to buttonClick. Those two click views are not stored
 * in fields, so unbind clears only the three bound fields and the listeners stay on their views.
 */
package com.dalvirex.jiakaojl.activity.menu;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.base.JKPhotoActivity$$ViewBinder;

public class MyDataActivity$$ViewBinder<T extends com.dalvirex.jiakaojl.activity.menu.MyDataActivity> extends JKPhotoActivity$$ViewBinder<T> {
  @java.lang.Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.data_bac, "field 'data_bac'");
    target.data_bac = finder.castView(view, R.id.data_bac, "field 'data_bac'");
    view = finder.findRequiredView(source, R.id.data_imag, "field 'data_imag'");
    target.data_imag = finder.castView(view, R.id.data_imag, "field 'data_imag'");
    view = finder.findRequiredView(source, R.id.data_nickk, "field 'data_nickk'");
    target.data_nickk = finder.castView(view, R.id.data_nickk, "field 'data_nickk'");
    view = finder.findRequiredView(source, R.id.data_nick, "method 'buttonClick'");
    // DebouncingOnClickListener ignores further clicks until its re-enable step posted to the main
    // thread has run, so a quick double tap calls buttonClick only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.buttonClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.data_takepic, "method 'buttonClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.buttonClick(p0);
        }
      });
  }

  @java.lang.Override
  public void unbind(T target) {
    super.unbind(target);

    target.data_bac = null;
    target.data_imag = null;
    target.data_nickk = null;
  }
}
