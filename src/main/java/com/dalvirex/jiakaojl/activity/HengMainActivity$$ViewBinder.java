/*
 * Binds the iv_top image into the activity's field and attaches debounced click handlers on
 * tv_quxiao and tv_sure that forward to HengMainActivity.onClick. unbind clears only iv_top, since
 * the two buttons are not kept in fields.
 */
package com.dalvirex.jiakaojl.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.base.JK2Activity$$ViewBinder;

public class HengMainActivity$$ViewBinder<T extends HengMainActivity> extends JK2Activity$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.iv_top, "field 'iv_top'");
    target.iv_top = (ImageView) finder.castView(view, R.id.iv_top, "field 'iv_top'");
    // The message names only the method because no field holds this view. A missing id still fails
    // here.
    view = finder.findRequiredView(source, R.id.tv_quxiao, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_sure, "method 'onClick'");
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

    target.iv_top = null;
  }
}
