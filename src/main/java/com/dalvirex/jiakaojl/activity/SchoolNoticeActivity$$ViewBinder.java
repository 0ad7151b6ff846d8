/*
 * Binds SchoolNoticeActivity's listView field to the snotic_list id after the base JKActivity
 * binding. The view is required, so a layout without it fails at bind, and unbind sets the field
 * back to null.
 */
package com.dalvirex.jiakaojl.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.dalvirex.jiakaojl.R;

// Generated code from Butter Knife. Do not modify!
public class SchoolNoticeActivity$$ViewBinder<T extends com.dalvirex.jiakaojl.activity.SchoolNoticeActivity> extends com.dalvirex.jiakaojl.base.JKActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.snotic_list, "field 'listView'");
    target.listView = finder.castView(view, R.id.snotic_list, "field 'listView'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.listView = null;
  }
}
