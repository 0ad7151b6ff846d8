/*
 * Binds the registration screen's views to RegistActivity's fields and wires its clicks, after the
 * base JKActivity binder has bound the inherited views. Every lookup is required, so a layout
 * missing any of these ids fails at bind time with the description string naming the field. The
 * sms and submit views both go to the single onClick method, which switches on the view id. unbind
 * clears the five view fields again.
 */
package com.dalvirex.jiakaojl.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.dalvirex.jiakaojl.R;

// Generated code from Butter Knife. Do not modify!
public class RegistActivity$$ViewBinder<T extends com.dalvirex.jiakaojl.activity.RegistActivity> extends com.dalvirex.jiakaojl.base.JKActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.phonenum, "field 'phonenum'");
    target.phonenum = finder.castView(view, R.id.phonenum, "field 'phonenum'");
    view = finder.findRequiredView(source, R.id.code, "field 'code'");
    target.code = finder.castView(view, R.id.code, "field 'code'");
    // sms is both a field and a click target, so the view found here is cast into the field and
    // also given the listener.
    view = finder.findRequiredView(source, R.id.sms, "field 'sms' and method 'onClick'");
    target.sms = finder.castView(view, R.id.sms, "field 'sms'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.psw, "field 'psw'");
    target.psw = finder.castView(view, R.id.psw, "field 'psw'");
    view = finder.findRequiredView(source, R.id.repsw, "field 'repsw'");
    target.repsw = finder.castView(view, R.id.repsw, "field 'repsw'");
    // submit has no field, only a listener, which is why unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.submit, "method 'onClick'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.phonenum = null;
    target.code = null;
    target.sms = null;
    target.psw = null;
    target.repsw = null;
  }
}
