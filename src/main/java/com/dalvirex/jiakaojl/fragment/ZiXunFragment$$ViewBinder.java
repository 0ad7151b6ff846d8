/*
 * Binds ZiXunFragment's views. bind looks up statusbar and four text views by id and stores them
 * in the target's fields. Each text view gets a click listener calling its target method: tv_new1
 * calls toKaoQian, and tv_new2 to tv_new4 call toZiXun1 to toZiXun3. unbind nulls the view fields
 * but leaves the listeners on the views.
 */
package com.dalvirex.jiakaojl.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.jiakaojl.R;

public class ZiXunFragment$$ViewBinder<T extends ZiXunFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent from source, with the quoted text in its
    // message, so every one of these ids must exist in the layout.
    view = finder.findRequiredView(source, R.id.statusbar, "field 'statusbar'");
    target.statusbar = view;
    view = finder.findRequiredView(source, R.id.tv_new1, "field 'tv_new1' and method 'toKaoQian'");
    // castView converts the found View to the field's TextView type.
    target.tv_new1 = finder.castView(view, R.id.tv_new1, "field 'tv_new1'");
    // DebouncingOnClickListener ignores a click that arrives right after another, so a quick
    // double tap runs the target method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toKaoQian();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_new2, "field 'tv_new2' and method 'toZiXun1'");
    target.tv_new2 = finder.castView(view, R.id.tv_new2, "field 'tv_new2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toZiXun1();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_new3, "field 'tv_new3' and method 'toZiXun2'");
    target.tv_new3 = finder.castView(view, R.id.tv_new3, "field 'tv_new3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toZiXun2();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_new4, "field 'tv_new4' and method 'toZiXun3'");
    target.tv_new4 = finder.castView(view, R.id.tv_new4, "field 'tv_new4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toZiXun3();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.statusbar = null;
    target.tv_new1 = null;
    target.tv_new2 = null;
    target.tv_new3 = null;
    target.tv_new4 = null;
  }

}
