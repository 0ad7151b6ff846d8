/*
 * Binds AdvertisementActivity's statusbar, ivAdvertisement and tvNumber views from its layout
 * after the base binder runs. The image and the counter route taps through a
 * DebouncingOnClickListener to the activity's onClick, and unbind clears the three fields.
 */
package com.dalvirex.jiakaojl.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.base.JKActivity$$ViewBinder;

public class AdvertisementActivity$$ViewBinder<T extends AdvertisementActivity> extends JKActivity$$ViewBinder<T> {
  /**
   * The superclass binds first, so base-class fields exist before these views are looked up.
   * findRequiredView fails if an id is absent from the layout.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.statusbar, "field 'statusbar'");
    target.statusbar = view;
    // The same view object is both assigned to the field and given the click listener.
    view = finder.findRequiredView(source, R.id.iv_advertisement, "field 'ivAdvertisement' and method 'onClick'");
    target.ivAdvertisement = finder.castView(view, R.id.iv_advertisement, "field 'ivAdvertisement'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_number, "field 'tvNumber' and method 'onClick'");
    target.tvNumber = finder.castView(view, R.id.tv_number, "field 'tvNumber'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Nulls only this class's fields, after the superclass clears its own.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.statusbar = null;
    target.ivAdvertisement = null;
    target.tvNumber = null;
  }
}
