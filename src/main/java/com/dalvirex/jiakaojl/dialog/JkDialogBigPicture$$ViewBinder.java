/*
 * Binds a JkDialogBigPicture to its inflated layout. bind looks up the pager and the title text by
 * id and stores them in the dialog's fields, then sends clicks on the back control to the dialog's
 * onClick through a debouncing listener. unbind clears the two stored fields.
 */
package com.dalvirex.jiakaojl.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.jiakaojl.R;

public class JkDialogBigPicture$$ViewBinder<T extends JkDialogBigPicture> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewPager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.title_tv, "field 'tv_theme'");
    target.tv_theme = finder.castView(view, R.id.title_tv, "field 'tv_theme'");
    // The back control is looked up only to attach a listener, so no field holds it and unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.title_back, "method 'onClick'");
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View view) {
            target.onClick(view);
          }
        });
  }

  @Override
  public void unbind(T target) {
    target.viewPager = null;
    target.tv_theme = null;
  }
}
