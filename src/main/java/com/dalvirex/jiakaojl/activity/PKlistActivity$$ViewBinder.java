/*
 * Binds PKlistActivity's ranking pager, the tab RadioGroup and the three tab-label TextViews by
 * id, failing if any is missing from the layout. Unbind nulls all five fields after the base
 * binder's cleanup. No click listeners are attached here; the activity registers its own page and
 * check listeners.
 */
package com.dalvirex.jiakaojl.activity;

import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.base.JKActivity$$ViewBinder;

public class PKlistActivity$$ViewBinder<T extends PKlistActivity> extends JKActivity$$ViewBinder<T> {

  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // The country, area and school TextViews are the labels whose text the activity replaces with
    // names from the server reply.
    view = finder.findRequiredView(source, R.id.pklist_pager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.pklist_pager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.pklist_group, "field 'radioGroup'");
    target.radioGroup = finder.castView(view, R.id.pklist_group, "field 'radioGroup'");
    view = finder.findRequiredView(source, R.id.pklist_country, "field 'tv_country'");
    target.tv_country = finder.castView(view, R.id.pklist_country, "field 'tv_country'");
    view = finder.findRequiredView(source, R.id.pklist_arer, "field 'tv_arer'");
    target.tv_arer = finder.castView(view, R.id.pklist_arer, "field 'tv_arer'");
    view = finder.findRequiredView(source, R.id.pklist_school, "field 'tv_school'");
    target.tv_school = finder.castView(view, R.id.pklist_school, "field 'tv_school'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.viewPager = null;
    target.radioGroup = null;
    target.tv_country = null;
    target.tv_arer = null;
    target.tv_school = null;
  }
}
