/*
 * Binds the exercise activity's views into its fields and routes one click to it, then clears
 * those fields again. bind first lets the parent binder do its own lookups, then finds tab_group,
 * title_comtext and rt_exam as required views and casts each into the matching target field. The
 * title_commit view gets a debouncing listener that forwards to onClick1. unbind calls the
 * parent's unbind and nulls the same three fields.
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

public class StartExcerZhangJieBeiTiAllActivity$$ViewBinder<T extends StartExcerZhangJieBeiTiAllActivity> extends JKActivity$$ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // A required lookup that finds no view with the id fails with a message naming the field
        // or method, so every id used here must exist in the bound layout.
        super.bind(finder, target, source);
        // Find fields
        target.tab_group = (RadioGroup) finder.castView((View) finder.findRequiredView(source, R.id.tab_group, "field 'tab_group'"), R.id.tab_group, "field 'tab_group'");
        target.title_comtext = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.title_comtext, "field 'title_comtext'"), R.id.title_comtext, "field 'title_comtext'");
        target.rt_exam = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.rt_exam, "field 'rt_exam'"), R.id.rt_exam, "field 'rt_exam'");

        // Methods
        ((View) finder.findRequiredView(source, R.id.title_commit, "method 'onClick1'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View p0) {
                target.onClick1(p0);
            }
        });

    }
    @Override
    public void unbind(T target) {
        super.unbind(target);
        // Fields
        target.tab_group = null;
        target.title_comtext = null;
        target.rt_exam = null;
    }
}
