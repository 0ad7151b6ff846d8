/*
 * Wires the two buttons of the SVIP opening screen to SVIPOpenActivity.buttonClick after the base
 * JKActivity binder has run. Neither view is stored in a field, so unbind only delegates to the
 * base class. Both lookups are required, so a layout missing either id fails at bind time.
 */
package com.dalvirex.jiakaojl.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.dalvirex.jiakaojl.R;

// Generated code from Butter Knife. Do not modify!
public class SVIPOpenActivity$$ViewBinder<T extends com.dalvirex.jiakaojl.activity.SVIPOpenActivity> extends com.dalvirex.jiakaojl.base.JKActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.svipopen_cancel, "method 'buttonClick'");
    // The debounced listener drops quick repeat taps before they reach buttonClick.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.buttonClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.svipopen_ok, "method 'buttonClick'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.buttonClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

  }
}
