/*
 * Connects the payment screen's layout views to the fields of its activity, and sends taps on the
 * apply view and the three exam views to the activity's buttonClick method. bind first runs the
 * parent binder. It then looks up each view by id, casts it into the matching field, and attaches
 * a debouncing click listener to the four clickable views. unbind clears the same fields after the
 * parent's unbind, so the fields are usable only between bind and unbind.
 */
package com.dalvirex.jiakaojl.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.base.JKActivity$$ViewBinder;

public class AplyPaymentActivity$$ViewBinder<T extends AplyPaymentActivity> extends JKActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The parent binder runs first, so views declared in the base activity are set before this
    // screen's views.
    super.bind(finder, target, source);

    View view;
    // The description string only feeds the error that findRequiredView throws when the id is
    // missing from the inflated layout.
    view = finder.findRequiredView(source, R.id.payment_list, "field 'listView'");
    target.listView = finder.castView(view, R.id.payment_list, "field 'listView'");
    view = finder.findRequiredView(source, R.id.aply_tv_aply, "field 'tv_aply' and method 'buttonClick'");
    target.tv_aply = finder.castView(view, R.id.aply_tv_aply, "field 'tv_aply'");
    // The debouncing listener drops rapid repeat taps, then hands the tapped view to buttonClick,
    // which switches on the view's id.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.buttonClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.aply_ll_tip, "field 'll_tip'");
    target.ll_tip = finder.castView(view, R.id.aply_ll_tip, "field 'll_tip'");
    view = finder.findRequiredView(source, R.id.aply_curse1, "field 'curse1'");
    target.curse1 = finder.castView(view, R.id.aply_curse1, "field 'curse1'");
    view = finder.findRequiredView(source, R.id.aply_curse2, "field 'curse2'");
    target.curse2 = finder.castView(view, R.id.aply_curse2, "field 'curse2'");
    view = finder.findRequiredView(source, R.id.aply_curse3, "field 'curse3'");
    target.curse3 = finder.castView(view, R.id.aply_curse3, "field 'curse3'");
    view = finder.findRequiredView(source, R.id.aply_exa1, "field 'exa1' and method 'buttonClick'");
    target.exa1 = finder.castView(view, R.id.aply_exa1, "field 'exa1'");
    // All three exam views share the same handler; buttonClick tells them apart by view id alone.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.buttonClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.aply_exa2, "field 'exa2' and method 'buttonClick'");
    target.exa2 = finder.castView(view, R.id.aply_exa2, "field 'exa2'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.buttonClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.aply_exa3, "field 'exa3' and method 'buttonClick'");
    target.exa3 = finder.castView(view, R.id.aply_exa3, "field 'exa3'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.buttonClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.already, "field 'already'");
    target.already = finder.castView(view, R.id.already, "field 'already'");
    view = finder.findRequiredView(source, R.id.pass, "field 'pass'");
    target.pass = finder.castView(view, R.id.pass, "field 'pass'");
    view = finder.findRequiredView(source, R.id.aply_tip1, "field 'aply_tip1'");
    target.aply_tip1 = finder.castView(view, R.id.aply_tip1, "field 'aply_tip1'");
    view = finder.findRequiredView(source, R.id.aply_tip2, "field 'aply_tip2'");
    target.aply_tip2 = finder.castView(view, R.id.aply_tip2, "field 'aply_tip2'");
  }

  @Override public void unbind(T target) {
    // Nulling the fields drops this activity's references to the view tree, so any access to them
    // after unbind throws a NullPointerException.
    super.unbind(target);

    target.listView = null;
    target.tv_aply = null;
    target.ll_tip = null;
    target.curse1 = null;
    target.curse2 = null;
    target.curse3 = null;
    target.exa1 = null;
    target.exa2 = null;
    target.exa3 = null;
    target.already = null;
    target.pass = null;
    target.aply_tip1 = null;
    target.aply_tip2 = null;
  }
}
