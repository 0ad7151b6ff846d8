/*
 * Generated ButterKnife binder for the school-environment image holder. It resolves the required
 * imageView id, casts it into the holder's img field, and nulls that field on unbind.
 */
package com.dalvirex.jiakaojl.adapter.signup;

import android.view.View;

import butterknife.ButterKnife;

import com.dalvirex.jiakaojl.R;

public class SchoolEnvironmentListAdapter$ViewHolder$$ViewBinder<T extends SchoolEnvironmentListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The layout id imageView maps to the field named img, so both must stay in step with the row
    // layout.
    target.img = finder.castView((View) finder.findRequiredView(source, R.id.imageView, "field 'img'"), R.id.imageView, "field 'img'");
  }

  @Override
  public void unbind(T target) {
    target.img = null;
  }
}
