/*
 * Binds the activity's view fields to the views in its layout once the parent binder has run, and
 * sends clicks on the school, coach, peilian and filter rows to the activity's single onClick.
 * `bind` uses findRequiredView, so a layout missing any listed id fails at bind time instead of
 * leaving a null field. `unbind` clears the same eight fields after the parent unbind.
 */
package com.dalvirex.jiakaojl.activity.signup;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.base.JKActivity$$ViewBinder;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

public class SchoolCoachMoreListActivity$$ViewBinder<T extends SchoolCoachMoreListActivity> extends JKActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The parent binder runs first so the base activity's fields are bound before this subclass
    // adds its own.
    super.bind(finder, target, source);

    View view;
    // The description string is only used in ButterKnife's error message when the id is absent or
    // the view has the wrong type.
    view = finder.findRequiredView(source, R.id.title_comtext, "field 'titleComtext'");
    target.titleComtext = (TextView) finder.castView(view, R.id.title_comtext, "field 'titleComtext'");
    view = finder.findRequiredView(source, R.id.schoolCoachFilter_linear_school, "field 'schoolCoachFilterLinearSchool' and method 'onClick'");
    target.schoolCoachFilterLinearSchool = (LinearLayout) finder.castView(view, R.id.schoolCoachFilter_linear_school, "field 'schoolCoachFilterLinearSchool'");
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled, so a double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The four clickable rows share one handler, and onClick tells them apart by view id.
    view = finder.findRequiredView(source, R.id.schoolCoachFilter_linear_coach, "field 'schoolCoachFilterLinearCoach' and method 'onClick'");
    target.schoolCoachFilterLinearCoach = (LinearLayout) finder.castView(view, R.id.schoolCoachFilter_linear_coach, "field 'schoolCoachFilterLinearCoach'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.schoolCoachFilter_linear_peilian, "field 'schoolCoachFilter_linear_peilian' and method 'onClick'");
    target.schoolCoachFilter_linear_peilian = (LinearLayout) finder.castView(view, R.id.schoolCoachFilter_linear_peilian, "field 'schoolCoachFilter_linear_peilian'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.schoolCoachFilter_linear_filter, "field 'schoolCoachFilterLinearFilter' and method 'onClick'");
    target.schoolCoachFilterLinearFilter = (LinearLayout) finder.castView(view, R.id.schoolCoachFilter_linear_filter, "field 'schoolCoachFilterLinearFilter'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The container and the search box get no click listener: the activity only toggles the
    // container's visibility and attaches an editor-action listener to the search box.
    view = finder.findRequiredView(source, R.id.schoolCoachFilter_linear_container, "field 'schoolCoachFilterLinearContainer'");
    target.schoolCoachFilterLinearContainer = (LinearLayout) finder.castView(view, R.id.schoolCoachFilter_linear_container, "field 'schoolCoachFilterLinearContainer'");
    view = finder.findRequiredView(source, R.id.schoolCoachMoreList_et_search, "field 'schoolCoachMoreListEtSearch'");
    target.schoolCoachMoreListEtSearch = (EditText) finder.castView(view, R.id.schoolCoachMoreList_et_search, "field 'schoolCoachMoreListEtSearch'");
    view = finder.findRequiredView(source, R.id.schoolCoachMoreList_recyclerView, "field 'schoolCoachMoreListRecyclerView'");
    target.schoolCoachMoreListRecyclerView = (PullLoadMoreRecyclerView) finder.castView(view, R.id.schoolCoachMoreList_recyclerView, "field 'schoolCoachMoreListRecyclerView'");
  }

  /**
   * Call only after bind; the parent unbind runs first, then every field set in bind is nulled.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    // Nulling lets the views be collected, so activity code running after unbind must null-check
    // these fields.
    target.titleComtext = null;
    target.schoolCoachFilterLinearSchool = null;
    target.schoolCoachFilterLinearCoach = null;
    target.schoolCoachFilter_linear_peilian = null;
    target.schoolCoachFilterLinearFilter = null;
    target.schoolCoachFilterLinearContainer = null;
    target.schoolCoachMoreListEtSearch = null;
    target.schoolCoachMoreListRecyclerView = null;
  }
}
