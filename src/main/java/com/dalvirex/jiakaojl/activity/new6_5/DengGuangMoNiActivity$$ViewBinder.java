/*
 * Binds the tab strip (viewpagertab) and the pager (train_pager) of DengGuangMoNiActivity to
 * smartTabLayout and viewPager. It also sends clicks on tv_yuyin and tv_zhenche_dengguang to the
 * activity's single onClick, which tells them apart by id. Every lookup is required, so a layout
 * missing any of the four ids fails during bind. unbind clears only the two fields, after the
 * parent unbind.
 */
package com.dalvirex.jiakaojl.activity.new6_5;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.base.JKActivity$$ViewBinder;

public class DengGuangMoNiActivity$$ViewBinder<T extends DengGuangMoNiActivity> extends JKActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.viewpagertab, "field 'smartTabLayout'");
    target.smartTabLayout = finder.castView(view, R.id.viewpagertab, "field 'smartTabLayout'");
    view = finder.findRequiredView(source, R.id.train_pager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.train_pager, "field 'viewPager'");
    // The two click targets get no field in the activity; they are reached only through this
    // listener.
    view = finder.findRequiredView(source, R.id.tv_yuyin, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_zhenche_dengguang, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.smartTabLayout = null;
    target.viewPager = null;
  }
}
