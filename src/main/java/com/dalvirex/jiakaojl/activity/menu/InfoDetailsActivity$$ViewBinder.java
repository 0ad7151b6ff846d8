/*
 * Wires the details screen's five views into their fields and clears them again. bind lets the
 * parent binder run first, then finds each view by its id in the source and casts it to the
 * field's declared type. unbind mirrors this: it calls the parent, then nulls the same five
 * fields.
 */
package com.dalvirex.jiakaojl.activity.menu;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.base.JKActivity$$ViewBinder;
import com.dalvirex.jiakaojl.view.CircleImageView;

public class InfoDetailsActivity$$ViewBinder<T extends InfoDetailsActivity> extends JKActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView throws an exception naming the quoted field if the layout lacks this id, so
    // every id here must exist in the details layout.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.iv_avatar, "field 'iv_avatar'");
    target.iv_avatar = finder.castView(view, R.id.iv_avatar, "field 'iv_avatar'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tv_content'");
    target.tv_content = finder.castView(view, R.id.tv_content, "field 'tv_content'");
    view = finder.findRequiredView(source, R.id.tv_purpose, "field 'tv_purpose'");
    target.tv_purpose = finder.castView(view, R.id.tv_purpose, "field 'tv_purpose'");
    view = finder.findRequiredView(source, R.id.tv_scene, "field 'tv_scene'");
    target.tv_scene = finder.castView(view, R.id.tv_scene, "field 'tv_scene'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.tv_title = null;
    target.iv_avatar = null;
    target.tv_content = null;
    target.tv_purpose = null;
    target.tv_scene = null;
  }
}
