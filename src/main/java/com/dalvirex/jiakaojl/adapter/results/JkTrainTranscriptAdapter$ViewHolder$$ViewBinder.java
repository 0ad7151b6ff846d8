/*
 * Generated ButterKnife binder for the transcript row holder. bind resolves five required views by
 * id from the source and casts each to its field type. unbind nulls those five fields so the
 * holder drops its view references.
 */
package com.dalvirex.jiakaojl.adapter.results;

import android.view.View;

import butterknife.ButterKnife;

import com.dalvirex.jiakaojl.R;

public class JkTrainTranscriptAdapter$ViewHolder$$ViewBinder<T extends JkTrainTranscriptAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Each lookup names its field, so a missing id in the row layout fails with that field named;
    // all five ids must be present.
    target.layout = finder.castView((View) finder.findRequiredView(source, R.id.layout, "field 'layout'"), R.id.layout, "field 'layout'");
    target.tv_subject = finder.castView((View) finder.findRequiredView(source, R.id.tv_subject, "field 'tv_subject'"), R.id.tv_subject, "field 'tv_subject'");
    target.tv_desc = finder.castView((View) finder.findRequiredView(source, R.id.tv_desc, "field 'tv_desc'"), R.id.tv_desc, "field 'tv_desc'");
    target.tv_time = finder.castView((View) finder.findRequiredView(source, R.id.tv_time, "field 'tv_time'"), R.id.tv_time, "field 'tv_time'");
    target.tv_score = finder.castView((View) finder.findRequiredView(source, R.id.tv_score, "field 'tv_score'"), R.id.tv_score, "field 'tv_score'");
  }

  @Override
  public void unbind(T target) {
    // Releases exactly the fields assigned in bind, keeping the two lists in step when a view is
    // added or removed.
    target.layout = null;
    target.tv_subject = null;
    target.tv_desc = null;
    target.tv_time = null;
    target.tv_score = null;
  }
}
