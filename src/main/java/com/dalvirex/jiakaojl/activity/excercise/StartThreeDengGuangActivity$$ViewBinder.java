/*
 * Wires the exercise activity's views from its layout into the activity's fields and routes two
 * debounced click handlers to activity methods. `bind` runs the base binder first, then looks up
 * each id, casts it to the field's type and assigns it. `unbind` reverses this by nulling the same
 * fields after the base binder has unbound its own.
 */
package com.dalvirex.jiakaojl.activity.excercise;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.base.JKActivity$$ViewBinder;

/**
 * Generic over the activity type so the same binder also serves subclasses, whose inherited
 * package-visible fields it assigns directly.
 */
public class StartThreeDengGuangActivity$$ViewBinder<T extends StartThreeDengGuangActivity>
        extends JKActivity$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Base-class fields are bound before this class touches its own, so the activity's
        // inherited views are already in place.
        super.bind(finder, target, source);

        View view;
        // `findRequiredView` fails with the quoted description when the id is absent from the
        // layout, and `castView` converts the view to the field's declared type.
        view = finder.findRequiredView(source, R.id.sliding_layout, "field 'sliding_layout'");
        target.sliding_layout = finder.castView(view, R.id.sliding_layout, "field 'sliding_layout'");
        view = finder.findRequiredView(source, R.id.exercise_pager, "field 'viewPager'");
        target.viewPager = finder.castView(view, R.id.exercise_pager, "field 'viewPager'");
        view = finder.findRequiredView(source, R.id.list, "field 'gridView'");
        target.gridView = finder.castView(view, R.id.list, "field 'gridView'");
        view = finder.findRequiredView(source, R.id.linear_bottom, "field 'linear_bottom'");
        target.linear_bottom = finder.castView(view, R.id.linear_bottom, "field 'linear_bottom'");
        view = finder.findRequiredView(source, R.id.exer_wrongnum, "field 'wrongnum'");
        target.wrongnum = finder.castView(view, R.id.exer_wrongnum, "field 'wrongnum'");
        view = finder.findRequiredView(source, R.id.tv_collect, "field 'tv_collect'");
        target.tv_collect = finder.castView(view, R.id.tv_collect, "field 'tv_collect'");
        view = finder.findRequiredView(source, R.id.exer_correctnum, "field 'cprrectnum'");
        target.cprrectnum = finder.castView(view, R.id.exer_correctnum, "field 'cprrectnum'");
        view = finder.findRequiredView(source, R.id.exer_progress, "field 'progressnum'");
        target.progressnum = finder.castView(view, R.id.exer_progress, "field 'progressnum'");
        view = finder.findRequiredView(source, R.id.rt_exam, "field 'rt_exam'");
        target.rt_exam = finder.castView(view, R.id.rt_exam, "field 'rt_exam'");
        view = finder.findRequiredView(source, R.id.linear_title, "field 'linear_title'");
        target.linear_title = finder.castView(view, R.id.linear_title, "field 'linear_title'");
        // `bg_timu` is both stored as a field and given a click handler, so one lookup serves
        // both.
        view = finder.findRequiredView(source, R.id.bg_timu, "field 'bg_timu' and method 'timuClick'");
        target.bg_timu = finder.castView(view, R.id.bg_timu, "field 'bg_timu'");
        // Butter Knife's debouncing listener drops a repeat tap that arrives while an earlier one
        // is still being handled, so `timuClick` runs once per burst.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.timuClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.title_comtext, "field 'title_comtext'");
        target.title_comtext = finder.castView(view, R.id.title_comtext, "field 'title_comtext'");
        view = finder.findRequiredView(source, R.id.exercise_colect, "field 'exercise_colect'");
        target.exercise_colect = finder.castView(view, R.id.exercise_colect, "field 'exercise_colect'");
        // `title_commit` gets only a click handler and no field, which is why `unbind` has nothing
        // to null for it.
        view = finder.findRequiredView(source, R.id.title_commit, "method 'shezhi'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.shezhi(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only fields are cleared; the click listeners stay attached to their views.
        super.unbind(target);
        target.sliding_layout = null;
        target.viewPager = null;
        target.gridView = null;
        target.linear_bottom = null;
        target.wrongnum = null;
        target.tv_collect = null;
        target.cprrectnum = null;
        target.progressnum = null;
        target.rt_exam = null;
        target.linear_title = null;
        target.bg_timu = null;
        target.title_comtext = null;
        target.exercise_colect = null;
    }
}
