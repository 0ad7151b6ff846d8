/*
 * Connects ServiceChargesActivity to its layout. bind first runs the parent's binding, then looks
 * up eight required views by id, casts each to its field's type and stores it. It also attaches a
 * click listener to the charge_commit button that forwards to buttonClick. unbind runs the
 * parent's unbind and sets the eight fields back to null, while the button's listener stays on the
 * view.
 */
package com.dalvirex.jiakaojl.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.base.JKActivity$$ViewBinder;
import com.dalvirex.jiakaojl.view.CircleImageView;

public class ServiceChargesActivity$$ViewBinder<T extends ServiceChargesActivity> extends JKActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView throws with the quoted description if the id is missing from the layout, so
    // every one of these views must exist in the activity's layout.
    view = finder.findRequiredView(source, R.id.serv_header_vip, "field 'header_vip'");
    target.header_vip = finder.castView(view, R.id.serv_header_vip, "field 'header_vip'");
    view = finder.findRequiredView(source, R.id.serv_header, "field 'header'");
    target.header = finder.castView(view, R.id.serv_header, "field 'header'");
    view = finder.findRequiredView(source, R.id.price, "field 'price'");
    target.price = finder.castView(view, R.id.price, "field 'price'");
    view = finder.findRequiredView(source, R.id.vip1, "field 'vip1'");
    target.vip1 = finder.castView(view, R.id.vip1, "field 'vip1'");
    view = finder.findRequiredView(source, R.id.vip2, "field 'vip2'");
    target.vip2 = finder.castView(view, R.id.vip2, "field 'vip2'");
    view = finder.findRequiredView(source, R.id.svip2, "field 'svip2'");
    target.svip2 = finder.castView(view, R.id.svip2, "field 'svip2'");
    view = finder.findRequiredView(source, R.id.olde_price, "field 'olde_price'");
    target.olde_price = finder.castView(view, R.id.olde_price, "field 'olde_price'");
    view = finder.findRequiredView(source, R.id.viptime, "field 'viptime'");
    target.viptime = finder.castView(view, R.id.viptime, "field 'viptime'");
    // The button is not kept in a field. DebouncingOnClickListener ignores clicks that arrive in
    // quick succession, so a fast double tap reaches buttonClick once.
    view = finder.findRequiredView(source, R.id.charge_commit, "method 'buttonClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.buttonClick(view);
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Only the fields bound above are cleared; fields of the parent binder are handled by
    // super.unbind.
    target.header_vip = null;
    target.header = null;
    target.price = null;
    target.vip1 = null;
    target.vip2 = null;
    target.svip2 = null;
    target.olde_price = null;
    target.viptime = null;
  }
}
