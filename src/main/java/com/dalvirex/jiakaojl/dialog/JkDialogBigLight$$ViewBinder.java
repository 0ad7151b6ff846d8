/*
 * Binds JkDialogBigLight's pager and title label by id through ButterKnife and routes debounced
 * clicks on title_back to target.onClick. unbind clears the two fields but leaves that listener
 * attached.
 */
package com.dalvirex.jiakaojl.dialog;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.jiakaojl.R;

public class JkDialogBigLight$$ViewBinder<T extends JkDialogBigLight> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewPager, "field 'viewPager'");
    // The tv_theme field takes the view whose id is title_tv; the field name and the id differ
    // here.
    view = finder.findRequiredView(source, R.id.title_tv, "field 'tv_theme'");
    target.tv_theme = finder.castView(view, R.id.title_tv, "field 'tv_theme'");
    view = finder.findRequiredView(source, R.id.title_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.viewPager = null;
    target.tv_theme = null;
  }
}
