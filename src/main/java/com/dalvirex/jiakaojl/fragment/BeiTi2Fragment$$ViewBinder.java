/*
 * Connects the fragment's layout to its view fields and click handlers. bind looks up each
 * required id in the source through the finder, casts it to the field's declared type and stores
 * it on the target. For three of the ids it also installs a debounced click listener that forwards
 * the click to a target method. unbind later clears the same fields, so bind must run once the
 * view hierarchy exists and before the fragment reads any of them.
 */
package com.dalvirex.jiakaojl.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.jiakaojl.R;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

/**
 * The type parameter lets this binder write to any BeiTi2Fragment subclass, because it only
 * touches fields and methods that BeiTi2Fragment itself declares.
 */
public class BeiTi2Fragment$$ViewBinder<T extends BeiTi2Fragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, so each listener has to be attached before the
        // next findRequiredView overwrites it.
        View view;
        view = (View) finder.findRequiredView(source, R.id.sliding_layout, "field 'sliding_layout'");
        target.sliding_layout = (SlidingUpPanelLayout) finder.castView(view, R.id.sliding_layout, "field 'sliding_layout'");
        view = (View) finder.findRequiredView(source, R.id.exercise_pager, "field 'viewPager'");
        target.viewPager = (ViewPager) finder.castView(view, R.id.exercise_pager, "field 'viewPager'");
        view = (View) finder.findRequiredView(source, R.id.list, "field 'gridView'");
        target.gridView = (RecyclerView) finder.castView(view, R.id.list, "field 'gridView'");
        view = (View) finder.findRequiredView(source, R.id.exer_wrongnum, "field 'wrongnum'");
        target.wrongnum = (TextView) finder.castView(view, R.id.exer_wrongnum, "field 'wrongnum'");
        view = (View) finder.findRequiredView(source, R.id.exer_correctnum, "field 'correctnum'");
        target.correctnum = (TextView) finder.castView(view, R.id.exer_correctnum, "field 'correctnum'");
        view = (View) finder.findRequiredView(source, R.id.exer_progress, "field 'progressnum'");
        target.progressnum = (TextView) finder.castView(view, R.id.exer_progress, "field 'progressnum'");
        // The description names both the field and the handler, so a missing id reports both uses
        // in the lookup failure message.
        view = (View) finder.findRequiredView(source, R.id.exercise_colect, "field 'exercise_colect' and method 'buttonClick'");
        target.exercise_colect = (LinearLayout) finder.castView(view, R.id.exercise_colect, "field 'exercise_colect'");
        // The listener goes on the same view that was just cast and stored in exercise_colect.
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so a fast double
        // tap calls buttonClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.buttonClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.rt_exam, "field 'rt_exam'");
        target.rt_exam = (RelativeLayout) finder.castView(view, R.id.rt_exam, "field 'rt_exam'");
        view = (View) finder.findRequiredView(source, R.id.tv_collect, "field 'tv_collect'");
        target.tv_collect = (TextView) finder.castView(view, R.id.tv_collect, "field 'tv_collect'");
        view = (View) finder.findRequiredView(source, R.id.linear_bottom, "field 'linear_bottom'");
        target.linear_bottom = (LinearLayout) finder.castView(view, R.id.linear_bottom, "field 'linear_bottom'");
        view = (View) finder.findRequiredView(source, R.id.linear_title, "field 'linear_title'");
        target.linear_title = (LinearLayout) finder.castView(view, R.id.linear_title, "field 'linear_title'");
        view = (View) finder.findRequiredView(source, R.id.bg_timu, "field 'bg_timu' and method 'timuClick'");
        target.bg_timu = (ImageView) finder.castView(view, R.id.bg_timu, "field 'bg_timu'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.timuClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.title_comtext, "field 'title_comtext'");
        target.title_comtext = (TextView) finder.castView(view, R.id.title_comtext, "field 'title_comtext'");
        // title_commit is only a click source and has no field on the target, so it is looked up
        // for its listener and is never stored or cleared.
        view = (View) finder.findRequiredView(source, R.id.title_commit, "method 'shezhi'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.shezhi(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the thirteen fields assigned in bind are nulled here; the click listeners stay
        // attached to their views.
        target.sliding_layout = null;
        target.viewPager = null;
        target.gridView = null;
        target.wrongnum = null;
        target.correctnum = null;
        target.progressnum = null;
        target.exercise_colect = null;
        target.rt_exam = null;
        target.tv_collect = null;
        target.linear_bottom = null;
        target.linear_title = null;
        target.bg_timu = null;
        target.title_comtext = null;
    }
}
