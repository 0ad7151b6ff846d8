/*
 * Wires the title, content, status text, settings row and divider of a permission row into
 * PermissionAdapter.ViewHolder when the holder calls ButterKnife.bind, and nulls them on unbind.
 */
package com.dalvirex.jiakaojl.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalvirex.jiakaojl.R;

public class PermissionAdapter$ViewHolder$$ViewBinder<T extends PermissionAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.tv_title = finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'"), R.id.tv_title, "field 'tv_title'");
    target.tv_content = finder.castView((View) finder.findRequiredView(source, R.id.tv_content, "field 'tv_content'"), R.id.tv_content, "field 'tv_content'");
    // ll_to_setting must be a LinearLayout in the row, or castView throws.
    target.ll_to_setting = finder.castView((View) finder.findRequiredView(source, R.id.ll_to_setting, "field 'll_to_setting'"), R.id.ll_to_setting, "field 'll_to_setting'");
    target.tv_status = finder.castView((View) finder.findRequiredView(source, R.id.tv_status, "field 'tv_status'"), R.id.tv_status, "field 'tv_status'");
    // The divider is kept as a plain View, so only its presence is checked, not its type, unlike
    // the castView lookups above.
    target.divider = finder.findRequiredView(source, R.id.divider, "field 'divider'");
  }

  @Override public void unbind(T target) {
    target.tv_title = null;
    target.tv_content = null;
    target.ll_to_setting = null;
    target.tv_status = null;
    target.divider = null;
  }
}
