/*
 * Binds the notes fragment's views once its layout is inflated. It looks up the card, the video
 * player and the text image by id and assigns them to the fragment's fields. Clicks on the poster
 * view go to the fragment's onClick through a debouncing listener. unbind nulls the three fields.
 */
package com.dalvirex.jiakaojl.fragment.results;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.jiakaojl.R;

public class JkFragmentNotes$$ViewBinder<T extends com.dalvirex.jiakaojl.fragment.results.JkFragmentNotes> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails the whole bind if an id is absent, so the layout must contain all
    // four ids.
    target.cardView = finder.castView((View) finder.findRequiredView(source, R.id.cardView, "field 'cardView'"), R.id.cardView, "field 'cardView'");
    target.video = finder.castView((View) finder.findRequiredView(source, R.id.video, "field 'video'"), R.id.video, "field 'video'");
    target.iv_text = finder.castView((View) finder.findRequiredView(source, R.id.iv_text, "field 'iv_text'"), R.id.iv_text, "field 'iv_text'");
    ((View) finder.findRequiredView(source, R.id.poster, "method 'onClick'")).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.cardView = null;
    target.video = null;
    target.iv_text = null;
  }
}
