/*
 * Generated ButterKnife binder that fills the share-results row holder's four view fields from the
 * inflated row and clears them again. bind looks up each id in the source view and casts it to the
 * field's declared type; unbind sets the same four fields back to null so the holder no longer
 * references those views.
 */
package com.dalvirex.jiakaojl.adapter.results;

import android.view.View;

import butterknife.ButterKnife;

import com.dalvirex.jiakaojl.R;

public class JkTrainShareResultsAdapter$ViewHolder$$ViewBinder<T extends JkTrainShareResultsAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails with the quoted field description if the layout lacks the id, so
    // every id here must exist in the row layout.
    target.layout = finder.castView((View) finder.findRequiredView(source, R.id.layout, "field 'layout'"), R.id.layout, "field 'layout'");
    target.tv_subject = finder.castView((View) finder.findRequiredView(source, R.id.tv_subject, "field 'tv_subject'"), R.id.tv_subject, "field 'tv_subject'");
    target.tv_time = finder.castView((View) finder.findRequiredView(source, R.id.tv_time, "field 'tv_time'"), R.id.tv_time, "field 'tv_time'");
    target.tv_score = finder.castView((View) finder.findRequiredView(source, R.id.tv_score, "field 'tv_score'"), R.id.tv_score, "field 'tv_score'");
  }

  @Override
  public void unbind(T target) {
    // Clears the fields in the same order bind assigned them.
    target.layout = null;
    target.tv_subject = null;
    target.tv_time = null;
    target.tv_score = null;
  }
}
