/*
 * Binds BindPhoneActivity's views after the base JKActivity binder has bound the inherited ones.
 * The title, the phone and code fields, the send-code button, the agreement checkbox, the
 * agreement text and the tips are looked up by required id and assigned. Clicks on tv_code,
 * iv_checked and tv_submit all go to the single onClick through debouncing listeners. unbind calls
 * the base first and then nulls the seven fields.
 */
package com.dalvirex.jiakaojl.login;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.base.JKActivity$$ViewBinder;

public class BindPhoneActivity$$ViewBinder<T extends com.dalvirex.jiakaojl.login.BindPhoneActivity> extends JKActivity$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    target.tv_title = finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'"), R.id.tv_title, "field 'tv_title'");
    target.et_phone = finder.castView((View) finder.findRequiredView(source, R.id.et_phone, "field 'et_phone'"), R.id.et_phone, "field 'et_phone'");
    target.et_code = finder.castView((View) finder.findRequiredView(source, R.id.et_code, "field 'et_code'"), R.id.et_code, "field 'et_code'");
    // view is reused so that each id that is both a field and a click target is looked up once,
    // then cast and given its listener.
    View view;
    view = finder.findRequiredView(source, R.id.tv_code, "field 'tv_code' and method 'onClick'");
    target.tv_code = finder.castView(view, R.id.tv_code, "field 'tv_code'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_checked, "field 'iv_checked' and method 'onClick'");
    target.iv_checked = finder.castView(view, R.id.iv_checked, "field 'iv_checked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_agreement = finder.castView((View) finder.findRequiredView(source, R.id.tv_agreement, "field 'tv_agreement'"), R.id.tv_agreement, "field 'tv_agreement'");
    target.tv_tips = finder.castView((View) finder.findRequiredView(source, R.id.tv_tips, "field 'tv_tips'"), R.id.tv_tips, "field 'tv_tips'");
    // tv_submit is looked up only to attach a listener and keeps no field, yet a missing id still
    // fails the bind.
    finder.<View>findRequiredView(source, R.id.tv_submit, "method 'onClick'")
            .setOnClickListener(new DebouncingOnClickListener() {
              @Override
              public void doClick(View p0) {
                target.onClick(p0);
              }
            });
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);
    target.tv_title = null;
    target.et_phone = null;
    target.et_code = null;
    target.tv_code = null;
    target.iv_checked = null;
    target.tv_agreement = null;
    target.tv_tips = null;
  }
}
