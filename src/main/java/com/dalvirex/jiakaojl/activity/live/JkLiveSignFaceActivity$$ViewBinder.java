/*
 * Binds the face-check screen's layout views to the activity's fields and routes its two buttons
 * to the activity's onClick. It extends the base activity binder, so super.bind and super.unbind
 * handle the inherited views first.
 */
package com.dalvirex.jiakaojl.activity.live;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.jiakaojl.R;

public class JkLiveSignFaceActivity$$ViewBinder<T extends com.dalvirex.jiakaojl.activity.live.JkLiveSignFaceActivity>
        extends com.dalvirex.jiakaojl.base.JKActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails with an exception naming the quoted field when the id is missing from
    // the layout, so every id here must exist in the layout. statusbar is a plain cast, while the
    // other fields go through castView.
    view = finder.findRequiredView(source, R.id.statusbar, "field 'statusbar'");
    target.statusbar = (View) view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'iv_back'");
    target.iv_back = finder.castView(view, R.id.iv_back, "field 'iv_back'");
    view = finder.findRequiredView(source, R.id.scene, "field 'scene'");
    target.scene = finder.castView(view, R.id.scene, "field 'scene'");
    view = finder.findRequiredView(source, R.id.frame, "field 'frame'");
    target.frame = finder.castView(view, R.id.frame, "field 'frame'");
    view = finder.findRequiredView(source, R.id.previewView, "field 'previewView'");
    target.previewView = finder.castView(view, R.id.previewView, "field 'previewView'");
    view = finder.findRequiredView(source, R.id.bgFrame, "field 'bgFrame'");
    target.bgFrame = finder.castView(view, R.id.bgFrame, "field 'bgFrame'");
    view = finder.findRequiredView(source, R.id.resultView, "field 'resultView'");
    target.resultView = finder.castView(view, R.id.resultView, "field 'resultView'");
    // Back and shutter both forward to the same onClick, which switches on the view id; the
    // debouncing listener ignores a second tap that arrives right after the first.
    view = finder.findRequiredView(source, R.id.title_back, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_take_photos, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Only the fields are cleared here; the two click listeners stay attached to their views.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.statusbar = null;
    target.iv_back = null;
    target.scene = null;
    target.frame = null;
    target.previewView = null;
    target.bgFrame = null;
    target.resultView = null;
  }
}
