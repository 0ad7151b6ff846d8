/*
 * Binds VIPServ3DayActivity's two panels, its open button, two text lines and two tip images,
 * after the base binder has run. It also routes clicks from five views to the single buttonClick
 * method through debouncing listeners. Four of those views exist only as click targets and get no
 * field. unbind clears the seven fields after the base unbind.
 */
package com.dalvirex.jiakaojl.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.base.JKActivity$$ViewBinder;

public class VIPServ3DayActivity$$ViewBinder<T extends VIPServ3DayActivity> extends JKActivity$$ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.vipserv3day_report, "field 'report'");
    target.report = finder.castView(view, R.id.vipserv3day_report, "field 'report'");
    view = finder.findRequiredView(source, R.id.vipserv3day_open, "field 'open'");
    target.open = finder.castView(view, R.id.vipserv3day_open, "field 'open'");
    // tv_open is both a field and a click target: getData writes its label, and buttonClick reads
    // that label back.
    view = finder.findRequiredView(source, R.id.vipserv3day_tv_open, "field 'tv_open' and method 'buttonClick'");
    target.tv_open = finder.castView(view, R.id.vipserv3day_tv_open, "field 'tv_open'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.buttonClick(v);
      }
    });
    // The text lines and tip images are held only so getData can set their content; they have no
    // listeners.
    view = finder.findRequiredView(source, R.id.text1, "field 'text1'");
    target.text1 = finder.castView(view, R.id.text1, "field 'text1'");
    view = finder.findRequiredView(source, R.id.text2, "field 'text2'");
    target.text2 = finder.castView(view, R.id.text2, "field 'text2'");
    view = finder.findRequiredView(source, R.id.image_vip_tips, "field 'image_vip_tips'");
    target.image_vip_tips = finder.castView(view, R.id.image_vip_tips, "field 'image_vip_tips'");
    view = finder.findRequiredView(source, R.id.image_novip_tips, "field 'image_novip_tips'");
    target.image_novip_tips = finder.castView(view, R.id.image_novip_tips, "field 'image_novip_tips'");
    // From here on, the views are bound only for their clicks. Each one calls buttonClick, which
    // tells them apart with view.getId().
    view = finder.findRequiredView(source, R.id.vipserv3day_tv_report, "method 'buttonClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.buttonClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.vipserv3day_point, "method 'buttonClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.buttonClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.vipserv3day_5que, "method 'buttonClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.buttonClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.vipserv3day_promote, "method 'buttonClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.buttonClick(v);
      }
    });
  }

  /**
   * Only views stored in fields are cleared; the click-only views keep no reference in the
   * activity.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.report = null;
    target.open = null;
    target.tv_open = null;
    target.text1 = null;
    target.text2 = null;
    target.image_vip_tips = null;
    target.image_novip_tips = null;
  }
}
