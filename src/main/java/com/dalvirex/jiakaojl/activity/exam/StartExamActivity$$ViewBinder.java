/*
 * Binds StartExamActivity's views after the parent binder has bound its own. bind finds each
 * required view by id and casts it into the matching field. It also wires debounced clicks on the
 * submit button and the tip overlay to buttonClick and timuClick. unbind clears the same fields
 * after the parent's unbind, so the activity keeps no view references afterwards.
 */
package com.dalvirex.jiakaojl.activity.exam;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.base.JKActivity$$ViewBinder;

public class StartExamActivity$$ViewBinder<T extends StartExamActivity> extends JKActivity$$ViewBinder<T> {
	/**
	 * findRequiredView throws with the quoted description when the id is absent from the layout,
	 * so binding either fills every field below or stops with an error.
	 */
	@Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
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
		view = finder.findRequiredView(source, R.id.exer_correctnum, "field 'cprrectnum'");
		target.cprrectnum = finder.castView(view, R.id.exer_correctnum, "field 'cprrectnum'");
		view = finder.findRequiredView(source, R.id.exer_progress, "field 'progressnum'");
		target.progressnum = finder.castView(view, R.id.exer_progress, "field 'progressnum'");
		view = finder.findRequiredView(source, R.id.exercise_colect, "field 'exercise_colect'");
		target.exercise_colect = finder.castView(view, R.id.exercise_colect, "field 'exercise_colect'");
		// The one view feeds both the field and the listener, and the description names both uses
		// so a missing view reports each.
		view = finder.findRequiredView(source, R.id.exercise_submit, "field 'exercise_submit' and method 'buttonClick'");
		target.exercise_submit = finder.castView(view, R.id.exercise_submit, "field 'exercise_submit'");
		// DebouncingOnClickListener drops a repeat tap that arrives before the previous one has
		// been handled, so a quick double tap does not open two submit prompts.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(
				View p0
			) {
				target.buttonClick(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.bg_timu, "field 'bg_timu' and method 'timuClick'");
		target.bg_timu = finder.castView(view, R.id.bg_timu, "field 'bg_timu'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(
				View p0
			) {
				target.timuClick(p0);
			}
		});
	}

	/**
	 * Only the fields bound here are nulled; the click listeners set in bind stay attached to
	 * their views.
	 */
	@Override public void unbind(T target) {
		super.unbind(target);

		target.sliding_layout = null;
		target.viewPager = null;
		target.gridView = null;
		target.wrongnum = null;
		target.cprrectnum = null;
		target.progressnum = null;
		target.exercise_colect = null;
		target.exercise_submit = null;
		target.bg_timu = null;
	}
}
