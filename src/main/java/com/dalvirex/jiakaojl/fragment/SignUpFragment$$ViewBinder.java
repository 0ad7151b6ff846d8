/*
 * Binds SignUpFragment's views from a layout source: bind stores the required statusbar and banner
 * views on the fragment and wires linear_sousuo to call onClick1 through a debouncing click
 * listener. unbind nulls the two fields again but leaves that click listener attached.
 */
package com.dalvirex.jiakaojl.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.jiakaojl.R;

public class SignUpFragment$$ViewBinder<T extends SignUpFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.statusbar = (View) finder.findRequiredView(source, R.id.statusbar, "field 'statusbar'");
    target.banner = (RelativeLayout) finder.castView(
        (View) finder.findRequiredView(source, R.id.banner, "field 'banner'"), R.id.banner, "field 'banner'");
    View view;
    view = (View) finder.findRequiredView(source, R.id.linear_sousuo, "method 'onClick1'");
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onClick1(p0);
          }
        });
  }

  @Override public void unbind(T target) {
    target.statusbar = null;
    target.banner = null;
  }
}
