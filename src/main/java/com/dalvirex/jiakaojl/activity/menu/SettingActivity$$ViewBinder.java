/*
 * Connects four views of the settings layout to the activity's buttonclick method once the base
 * binder has run. Each view is looked up with findRequiredView, so a layout lacking any of these
 * ids fails at bind time. Each gets a DebouncingOnClickListener, which drops a repeat tap that
 * arrives before the earlier one is handled. No fields are stored here, so unbind has nothing of
 * its own to clear.
 */
package com.dalvirex.jiakaojl.activity.menu;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.base.JKActivity$$ViewBinder;

public class SettingActivity$$ViewBinder<T extends SettingActivity> extends JKActivity$$ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // The description string names the target method in the error raised when the id is absent.
    view = finder.findRequiredView(source, R.id.setting_aoutus, "method 'buttonclick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.buttonclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.setting_userxieyi, "method 'buttonclick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.buttonclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.setting_comment, "method 'buttonclick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.buttonclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.setting_exist, "method 'buttonclick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.buttonclick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

  }
}
