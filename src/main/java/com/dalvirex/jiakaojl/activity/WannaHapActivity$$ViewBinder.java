/*
 * Binds the two score options and the two text fields of WannaHapActivity. Clicks on both score
 * options and on the submit control all go to the single OnButtonClick handler, which tells them
 * apart by view id. unbind clears the four fields; the submit control has no field and only
 * receives a listener.
 */
package com.dalvirex.jiakaojl.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.base.JKActivity$$ViewBinder;

public class WannaHapActivity$$ViewBinder<T extends WannaHapActivity> extends JKActivity$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Parent bindings run first, so base-class fields are ready before these.
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.hap_score90, "field 'score90' and method 'OnButtonClick'");
    target.score90 = finder.castView(view, R.id.hap_score90, "field 'score90'");
    // Each listener is debounced, so a fast double tap on an option or on submit is delivered
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.OnButtonClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.hap_score100, "field 'score100' and method 'OnButtonClick'");
    target.score100 = finder.castView(view, R.id.hap_score100, "field 'score100'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.OnButtonClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.hap_subname, "field 'hap_subname'");
    target.hap_subname = finder.castView(view, R.id.hap_subname, "field 'hap_subname'");
    view = finder.findRequiredView(source, R.id.hap_tip, "field 'hap_tip'");
    target.hap_tip = finder.castView(view, R.id.hap_tip, "field 'hap_tip'");
    // This view is required even though it has no field, so binding still fails if the id is
    // missing from the layout.
    view = finder.findRequiredView(source, R.id.hap_commint, "method 'OnButtonClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.OnButtonClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    // Only the four bound fields are cleared; the listeners stay on the views.
    target.score90 = null;
    target.score100 = null;
    target.hap_subname = null;
    target.hap_tip = null;
  }
}
