/*
 * Generated ButterKnife binder. After the base activity is bound, it looks up the tab group, the
 * settings label and the exam layout and stores them in the activity's fields. Clicks on
 * title_commit go to onClick1 through a debouncing listener. unbind clears those three fields
 * after the base unbind.
 */
package com.dalvirex.jiakaojl.activity.excercise;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.base.JKActivity$$ViewBinder;

public class StartExcerZhangJieBeiTiActivity$$ViewBinder<T extends StartExcerZhangJieBeiTiActivity> extends JKActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    View view;
    // findRequiredView fails with a message naming the field if the id is missing from the layout.
    view = finder.findRequiredView(source, R.id.tab_group, "field 'tab_group'");
    target.tab_group = finder.castView(view, R.id.tab_group, "field 'tab_group'");
    view = finder.findRequiredView(source, R.id.title_comtext, "field 'title_comtext'");
    target.title_comtext = finder.castView(view, R.id.title_comtext, "field 'title_comtext'");
    view = finder.findRequiredView(source, R.id.rt_exam, "field 'rt_exam'");
    target.rt_exam = finder.castView(view, R.id.rt_exam, "field 'rt_exam'");
    // The click source is not stored in a field, so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.title_commit, "method 'onClick1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick1(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);
    target.tab_group = null;
    target.title_comtext = null;
    target.rt_exam = null;
  }
}
