/*
 * Binds MainActivity's viewPager to the main_vp_pager view on bind, failing if the layout lacks
 * it, and nulls the field on unbind after the base binder's cleanup.
 */
package com.dalvirex.jiakaojl.activity;

import androidx.viewpager.widget.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.base.JKActivity$$ViewBinder;

public class MainActivity$$ViewBinder<T extends MainActivity> extends JKActivity$$ViewBinder<T> {

  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.main_vp_pager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.main_vp_pager, "field 'viewPager'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.viewPager = null;
  }
}
