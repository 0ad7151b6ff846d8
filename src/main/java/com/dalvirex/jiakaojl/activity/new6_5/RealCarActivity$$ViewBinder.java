/*
 * Binds the RealCarActivity views found in the source into the activity's fields and sends clicks
 * from the back button and the tv_kaiqi view to the activity's onClick1 method.
 */
package com.dalvirex.jiakaojl.activity.new6_5;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.jiakaojl.R;

public class RealCarActivity$$ViewBinder<T extends com.dalvirex.jiakaojl.activity.new6_5.RealCarActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails at bind time when the layout lacks the id, so a missing view shows up
    // as an error here rather than a later null field.
    target.video = finder.castView((View) finder.findRequiredView(source, R.id.video_view, "field 'video'"), R.id.video_view, "field 'video'");
    target.webView = finder.castView((View) finder.findRequiredView(source, R.id.webview, "field 'webView'"), R.id.webview, "field 'webView'");
    View view;
    // The title_back view is kept in a field and also gets a listener; DebouncingOnClickListener
    // ignores a second click that arrives in quick succession.
    view = (View) finder.findRequiredView(source, R.id.title_back, "field 'title_back' and method 'onClick1'");
    target.title_back = finder.castView(view, R.id.title_back, "field 'title_back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick1(view);
      }
    });
    // tv_kaiqi is only wired to onClick1 and not stored, so unbind has nothing to clear for it.
    view = (View) finder.findRequiredView(source, R.id.tv_kaiqi, "method 'onClick1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick1(view);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields drops the activity's references to the views after unbinding.
    target.video = null;
    target.webView = null;
    target.title_back = null;
  }
}
