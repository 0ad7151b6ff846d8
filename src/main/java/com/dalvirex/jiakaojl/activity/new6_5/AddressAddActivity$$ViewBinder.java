/*
 * Binds the address form's views to AddressAddActivity fields through ButterKnife's Finder, and
 * sends clicks on the title commit control and the save button to the activity's onClick. bind
 * runs the parent binder first. It then looks up each required view by id, and a missing id fails
 * with the quoted field or method label in the message. unbind clears the same five fields after
 * the parent unbind, so the activity keeps no references to these views.
 */
package com.dalvirex.jiakaojl.activity.new6_5;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.base.JKActivity$$ViewBinder;

public class AddressAddActivity$$ViewBinder<T extends AddressAddActivity> extends JKActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.title_comtext, "field 'title_comtext'");
    target.title_comtext = finder.castView(view, R.id.title_comtext, "field 'title_comtext'");
    view = finder.findRequiredView(source, R.id.address_add_name, "field 'address_add_name'");
    target.address_add_name = finder.castView(view, R.id.address_add_name, "field 'address_add_name'");
    view = finder.findRequiredView(source, R.id.address_add_phone, "field 'address_add_phone'");
    target.address_add_phone = finder.castView(view, R.id.address_add_phone, "field 'address_add_phone'");
    view = finder.findRequiredView(source, R.id.address_add_address, "field 'address_add_address'");
    target.address_add_address = finder.castView(view, R.id.address_add_address, "field 'address_add_address'");
    view = finder.findRequiredView(source, R.id.address_add_default, "field 'address_add_default'");
    target.address_add_default = finder.castView(view, R.id.address_add_default, "field 'address_add_default'");
    // title_commit and tv_save both call the same onClick, which tells them apart by view id. The
    // debouncing wrapper drops a repeat tap that comes in too quickly after the last one.
    view = finder.findRequiredView(source, R.id.title_commit, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_save, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Only the field references are cleared here. The click listeners set in bind stay attached to
    // their views.
    target.title_comtext = null;
    target.address_add_name = null;
    target.address_add_phone = null;
    target.address_add_address = null;
    target.address_add_default = null;
  }
}
