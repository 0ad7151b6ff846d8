/*
 * Connects the exercise screen's layout views to the activity's fields and click handlers. bind
 * first lets the parent binder fill the inherited fields. It then looks up each required id in the
 * source, casts the view to the field's type and stores it on the target. Three views also get
 * click listeners that forward to the activity's own methods. unbind undoes the field part: after
 * the parent clears its fields, it nulls each field that bind set here, so the fields are only
 * usable between the two calls.
 */
package com.dalvirex.jiakaojl.activity.congyekaoshi;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.base.JK2Activity$$ViewBinder;

/**
 * The type bound lets this binder and the parent binder work on one target instance, typed as the
 * activity or a subclass of it.
 */
public class StartCongYeKaoShiActivity$$ViewBinder<T extends StartCongYeKaoShiActivity> extends JK2Activity$$ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The parent binding runs first, so the base activity's fields are ready before this
        // class's fields are filled.
        super.bind(finder, target, source);

        View view;
        // The description string names the field and, where there is one, the method;
        // findRequiredView puts it in the error it raises when the id is not in the inflated
        // layout.
        view = (View) finder.findRequiredView(source, R.id.sliding_layout, "field 'sliding_layout'");
        target.sliding_layout =  finder.castView(view, R.id.sliding_layout, "field 'sliding_layout'");
        view = (View) finder.findRequiredView(source, R.id.exercise_pager, "field 'viewPager'");
        target.viewPager =  finder.castView(view, R.id.exercise_pager, "field 'viewPager'");
        view = (View) finder.findRequiredView(source, R.id.list, "field 'gridView'");
        target.gridView =  finder.castView(view, R.id.list, "field 'gridView'");
        view = (View) finder.findRequiredView(source, R.id.linear_bottom, "field 'linear_bottom'");
        target.linear_bottom =  finder.castView(view, R.id.linear_bottom, "field 'linear_bottom'");
        view = (View) finder.findRequiredView(source, R.id.exer_wrongnum, "field 'wrongnum'");
        target.wrongnum =  finder.castView(view, R.id.exer_wrongnum, "field 'wrongnum'");
        view = (View) finder.findRequiredView(source, R.id.tv_collect, "field 'tv_collect'");
        target.tv_collect =  finder.castView(view, R.id.tv_collect, "field 'tv_collect'");
        view = (View) finder.findRequiredView(source, R.id.exer_correctnum, "field 'cprrectnum'");
        target.cprrectnum =  finder.castView(view, R.id.exer_correctnum, "field 'cprrectnum'");
        view = (View) finder.findRequiredView(source, R.id.exer_progress, "field 'progressnum'");
        target.progressnum =  finder.castView(view, R.id.exer_progress, "field 'progressnum'");
        // One lookup serves both the field and the listener, so the description names both.
        view = (View) finder.findRequiredView(source, R.id.exercise_colect, "field 'exercise_colect' and method 'buttonClick'");
        target.exercise_colect =  finder.castView(view, R.id.exercise_colect, "field 'exercise_colect'");
        // ButterKnife's debouncing listener drops further clicks until the main thread has run its
        // posted re-enable step, so a fast double tap calls buttonClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                View p0
            ) {
                target.buttonClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.rt_exam, "field 'rt_exam'");
        target.rt_exam =  finder.castView(view, R.id.rt_exam, "field 'rt_exam'");
        view = (View) finder.findRequiredView(source, R.id.linear_title, "field 'linear_title'");
        target.linear_title =  finder.castView(view, R.id.linear_title, "field 'linear_title'");
        view = (View) finder.findRequiredView(source, R.id.bg_timu, "field 'bg_timu' and method 'timuClick'");
        target.bg_timu =  finder.castView(view, R.id.bg_timu, "field 'bg_timu'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                View p0
            ) {
                target.timuClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.title_comtext, "field 'title_comtext'");
        target.title_comtext =  finder.castView(view, R.id.title_comtext, "field 'title_comtext'");
        // This id gets only a listener and no field, so unbind has nothing to clear for it.
        view = (View) finder.findRequiredView(source, R.id.title_commit, "method 'shezhi'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                View p0
            ) {
                target.shezhi(p0);
            }
        });
    }

    @Override public void unbind(T target) {
        super.unbind(target);

        // Only the fields filled in bind are cleared here; the listeners added in bind are not
        // removed.
        target.sliding_layout = null;
        target.viewPager = null;
        target.gridView = null;
        target.linear_bottom = null;
        target.wrongnum = null;
        target.tv_collect = null;
        target.cprrectnum = null;
        target.progressnum = null;
        target.exercise_colect = null;
        target.rt_exam = null;
        target.linear_title = null;
        target.bg_timu = null;
        target.title_comtext = null;
    }
}
