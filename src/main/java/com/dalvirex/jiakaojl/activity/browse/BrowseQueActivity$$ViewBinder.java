/*
 * Binds the browse screen's views to the activity's fields after the base binder has bound the
 * base activity's fields, then attaches click handlers. findRequiredView looks up each view by id
 * and fails with the given field description if the view is absent. castView then casts the view
 * to the field's type. unbind clears the same fields after the base unbind, so the activity keeps
 * no view references.
 */
package com.dalvirex.jiakaojl.activity.browse;

import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.base.JKActivity$$ViewBinder;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public class BrowseQueActivity$$ViewBinder<T extends BrowseQueActivity> extends JKActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.sliding_layout, "field 'sliding_layout'");
    target.sliding_layout = finder.castView(view, R.id.sliding_layout, "field 'sliding_layout'");
    view = finder.findRequiredView(source, R.id.exercise_pager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.exercise_pager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.list, "field 'gridView'");
    target.gridView = finder.castView(view, R.id.list, "field 'gridView'");
    view = finder.findRequiredView(source, R.id.exer_wrongnum, "field 'wrongnum'");
    target.wrongnum = finder.castView(view, R.id.exer_wrongnum, "field 'wrongnum'");
    view = finder.findRequiredView(source, R.id.exer_correctnum, "field 'correctnum'");
    target.correctnum = finder.castView(view, R.id.exer_correctnum, "field 'correctnum'");
    view = finder.findRequiredView(source, R.id.exer_progress, "field 'progressnum'");
    target.progressnum = finder.castView(view, R.id.exer_progress, "field 'progressnum'");
    view = finder.findRequiredView(source, R.id.exercise_colect, "field 'exercise_colect' and method 'buttonClick'");
    target.exercise_colect = finder.castView(view, R.id.exercise_colect, "field 'exercise_colect'");
    // The debouncing listener drops repeated clicks that arrive before the next frame. It forwards
    // a click on the collect button, with the clicked view, to buttonClick.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.buttonClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.bg_timu, "field 'bg_timu' and method 'timuClick'");
    target.bg_timu = finder.castView(view, R.id.bg_timu, "field 'bg_timu'");
    // Clicks on the tip overlay reach timuClick in the same way.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.timuClick(p0);
        }
      });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Every field bound above is cleared here, so a field added to bind must also be cleared here.
    target.sliding_layout = null;
    target.viewPager = null;
    target.gridView = null;
    target.wrongnum = null;
    target.correctnum = null;
    target.progressnum = null;
    target.exercise_colect = null;
    target.bg_timu = null;
  }
}
