/*
 * Extends the base JKActivity binder to bind the video explanation screen's list, web view,
 * labels, player, bottom bar and scroll view. It routes clicks on the back button and tv_xiangguan
 * to the activity's onClick.
 */
package com.dalvirex.jiakaojl.activity.new6_5;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.base.JKActivity$$ViewBinder;

public class ShiPinJieTiActivity$$ViewBinder<T extends com.dalvirex.jiakaojl.activity.new6_5.ShiPinJieTiActivity> extends JKActivity$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Base fields are bound first, so the subclass fields are added on top of the parent's
    // bindings.
    super.bind(finder, target, source);

    target.recycleView1 = finder.castView((View) finder.findRequiredView(source, R.id.recycleView1, "field 'recycleView1'"), R.id.recycleView1, "field 'recycleView1'");
    target.webView = finder.castView((View) finder.findRequiredView(source, R.id.webview, "field 'webView'"), R.id.webview, "field 'webView'");
    target.tv_title = finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'"), R.id.tv_title, "field 'tv_title'");
    target.tv_liulanliang = finder.castView((View) finder.findRequiredView(source, R.id.tv_liulanliang, "field 'tv_liulanliang'"), R.id.tv_liulanliang, "field 'tv_liulanliang'");
    target.video = finder.castView((View) finder.findRequiredView(source, R.id.video_view, "field 'video'"), R.id.video_view, "field 'video'");
    target.ll_bottom = finder.castView((View) finder.findRequiredView(source, R.id.ll_bottom, "field 'll_bottom'"), R.id.ll_bottom, "field 'll_bottom'");
    target.scrollView = finder.castView((View) finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'"), R.id.scrollView, "field 'scrollView'");
    View view;
    // Both listeners call the same onClick, which tells the views apart by id; the debouncing
    // drops rapid repeat taps.
    view = (View) finder.findRequiredView(source, R.id.title_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_xiangguan, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // The base unbind runs before these fields are cleared, mirroring bind, where super.bind runs
    // before the subclass fields are set.
    super.unbind(target);

    target.recycleView1 = null;
    target.webView = null;
    target.tv_title = null;
    target.tv_liulanliang = null;
    target.video = null;
    target.ll_bottom = null;
    target.scrollView = null;
  }
}
