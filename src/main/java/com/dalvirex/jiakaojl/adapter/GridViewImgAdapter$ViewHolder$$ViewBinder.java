/*
 * ButterKnife binder for GridViewImgAdapter.ViewHolder: bind finds the required item_img view in
 * the source and stores it, cast, in itemImg, and unbind nulls that field so the holder lets go of
 * the view.
 */
package com.dalvirex.jiakaojl.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.dalvirex.jiakaojl.R;

public class GridViewImgAdapter$ViewHolder$$ViewBinder<T extends GridViewImgAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_img, "field 'itemImg'");
    target.itemImg = finder.castView(view, R.id.item_img, "field 'itemImg'");
  }

  @Override
  public void unbind(T target) {
    target.itemImg = null;
  }
}
