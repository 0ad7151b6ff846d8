/*
 * Connects StartExcerActivity's view fields to the views with matching resource ids in the given
 * source, and routes clicks on the collect button and the bg_timu overlay to the activity's
 * handlers. unbind clears those fields again. Both bind and unbind call the superclass binder
 * first, so fields declared in the parent activity are handled in the same pass.
 */
package com.dalvirex.jiakaojl.activity.excercise;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.base.JKActivity$$ViewBinder;

public class StartExcerActivity$$ViewBinder<T extends StartExcerActivity> extends JKActivity$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);
        View view;
        // findRequiredView fails with an exception when the id is absent from the layout. A layout
        // used with this activity must therefore contain every id bound here.
        view = finder.findRequiredView(source, R.id.sliding_layout, "field 'sliding_layout'");
        target.sliding_layout = finder.castView(view, R.id.sliding_layout, "field 'sliding_layout'");
        view = finder.findRequiredView(source, R.id.exercise_pager, "field 'viewPager'");
        target.viewPager = finder.castView(view, R.id.exercise_pager, "field 'viewPager'");
        view = finder.findRequiredView(source, R.id.list, "field 'gridView'");
        target.gridView = finder.castView(view, R.id.list, "field 'gridView'");
        view = finder.findRequiredView(source, R.id.exer_wrongnum, "field 'wrongnum'");
        target.wrongnum = finder.castView(view, R.id.exer_wrongnum, "field 'wrongnum'");
        view = finder.findRequiredView(source, R.id.exer_correctnum, "field 'cprrectnum'");
        target.cprrectnum = finder.castView(view, R.id.exer_correctnum, "field 'cprrectnum'");
        view = finder.findRequiredView(source, R.id.exer_progress, "field 'progressnum'");
        target.progressnum = finder.castView(view, R.id.exer_progress, "field 'progressnum'");
        // This one view is both stored in exercise_colect and given a click listener.
        // DebouncingOnClickListener ignores clicks that follow too closely after another, so a
        // fast double tap toggles the collect state only once.
        view = finder.findRequiredView(source, R.id.exercise_colect, "field 'exercise_colect' and method 'buttonClick'");
        target.exercise_colect = finder.castView(view, R.id.exercise_colect, "field 'exercise_colect'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.buttonClick(p0);
            }
        });
        // The guide overlay works the same way. A single debounced tap goes to timuClick, which
        // hides it.
        view = finder.findRequiredView(source, R.id.bg_timu, "field 'bg_timu' and method 'timuClick'");
        target.bg_timu = finder.castView(view, R.id.bg_timu, "field 'bg_timu'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.timuClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);
        // Setting each field to null drops the activity's references to the views once unbinding
        // starts. Any later access to these fields fails with NullPointerException.
        target.sliding_layout = null;
        target.viewPager = null;
        target.gridView = null;
        target.wrongnum = null;
        target.cprrectnum = null;
        target.progressnum = null;
        target.exercise_colect = null;
        target.bg_timu = null;
    }
}
