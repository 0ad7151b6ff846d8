/*
 * Wires the login screen's views into a LoginActivity: bind looks up the phone and password fields
 * and gives each of the login, forget and regist views a debounced click listener that calls the
 * target's single onClick. Unbind clears the two field references after the parent binder's own
 * cleanup.
 */
package com.dalvirex.jiakaojl.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.base.JKActivity$$ViewBinder;

public class LoginActivity$$ViewBinder<T extends LoginActivity> extends JKActivity$$ViewBinder<T> {

  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // Base-class bindings are applied before this screen's own.
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.phone, "field 'phone'");
    target.phone = finder.castView(view, R.id.phone, "field 'phone'");
    view = finder.findRequiredView(source, R.id.psw, "field 'psw'");
    target.psw = finder.castView(view, R.id.psw, "field 'psw'");
    // All three buttons share target.onClick, which tells them apart by view id. The debouncing
    // listener swallows rapid repeat taps, so a double tap on login sends one request.
    view = finder.findRequiredView(source, R.id.login, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.forget, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.regist, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.phone = null;
    target.psw = null;
  }
}
