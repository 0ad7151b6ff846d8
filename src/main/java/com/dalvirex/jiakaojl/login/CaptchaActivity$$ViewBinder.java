/*
 * Connects CaptchaActivity's four views to their fields and routes clicks on tv_code and tv_submit
 * to its onClick. bind first lets the base binder run, then looks up each view by id in source,
 * and unbind clears the same fields.
 */
package com.dalvirex.jiakaojl.login;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.base.JKActivity$$ViewBinder;

public class CaptchaActivity$$ViewBinder<T extends CaptchaActivity> extends JKActivity$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails with the given description if the layout lacks the id, so every view
    // bound here must exist in activity_captcha.
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tv_phone'");
    target.tv_phone = finder.castView(view, R.id.tv_phone, "field 'tv_phone'");
    view = finder.findRequiredView(source, R.id.tv_code, "field 'tv_code' and method 'onClick'");
    target.tv_code = finder.castView(view, R.id.tv_code, "field 'tv_code'");
    // The debouncing listener drops a click that comes too soon after an earlier one, so a double
    // tap does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.code_view, "field 'code_view'");
    target.code_view = finder.castView(view, R.id.code_view, "field 'code_view'");
    view = finder.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'onClick'");
    target.tv_submit = finder.castView(view, R.id.tv_submit, "field 'tv_submit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    target.tv_phone = null;
    target.tv_code = null;
    target.code_view = null;
    target.tv_submit = null;
  }
}
