/*
 * Binds three views from XuecheYpActivity's layout into its fields after the base binder runs, and
 * unbind clears them again. Each lookup uses findRequiredView, so a missing id fails during bind
 * and never leaves a null field.
 */
package com.dalvirex.jiakaojl.activity.new6_5;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.base.JKActivity$$ViewBinder;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

public class XuecheYpActivity$$ViewBinder<T extends com.dalvirex.jiakaojl.activity.new6_5.XuecheYpActivity> extends JKActivity$$ViewBinder<T> {
	@Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		super.bind(finder, target, source);

		View view;
		view = finder.findRequiredView(source, R.id.emptyView, "field 'emptyView'");
		target.emptyView = view;
		view = finder.findRequiredView(source, R.id.tv_empty, "field 'tv_empty'");
		// castView turns the found View into the field's declared type. The quoted field name only
		// labels the error if the lookup fails.
		target.tv_empty = finder.castView(view, R.id.tv_empty, "field 'tv_empty'");
		view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
		target.recyclerview = finder.castView(view, R.id.recyclerview, "field 'recyclerview'");
	}

	@Override public void unbind(T target) {
		super.unbind(target);

		target.emptyView = null;
		target.tv_empty = null;
		target.recyclerview = null;
	}
}
