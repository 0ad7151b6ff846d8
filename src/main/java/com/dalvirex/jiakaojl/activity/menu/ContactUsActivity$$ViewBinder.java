/*
 * Binds ContactUsActivity's three GridView fields to their layout views after the parent binder
 * has run. unbind nulls them, so the finished activity no longer holds its views.
 */
package com.dalvirex.jiakaojl.activity.menu;

import android.view.View;

import butterknife.ButterKnife;

import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.base.JKActivity$$ViewBinder;

public class ContactUsActivity$$ViewBinder<T extends com.dalvirex.jiakaojl.activity.menu.ContactUsActivity> extends JKActivity$$ViewBinder<T> {
  @java.lang.Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView throws if the id is absent, and castView checks that the view fits the
    // field's type. The quoted string only labels the error.
    view = finder.findRequiredView(source, R.id.contact_gridqq, "field 'qqgrid'");
    target.qqgrid = finder.castView(view, R.id.contact_gridqq, "field 'qqgrid'");
    view = finder.findRequiredView(source, R.id.contact_gridqqgroup, "field 'groupgrid'");
    target.groupgrid = finder.castView(view, R.id.contact_gridqqgroup, "field 'groupgrid'");
    view = finder.findRequiredView(source, R.id.contact_gridphone, "field 'phonegrid'");
    target.phonegrid = finder.castView(view, R.id.contact_gridphone, "field 'phonegrid'");
  }

  @java.lang.Override
  public void unbind(T target) {
    super.unbind(target);

    target.qqgrid = null;
    target.groupgrid = null;
    target.phonegrid = null;
  }
}
