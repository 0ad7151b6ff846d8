/*
 * Looks up the wallet screen's views and assigns them to MyQianBaoActivity's fields, then connects
 * the withdraw row and the withdraw text to the activity's single onClick. onClick tells the two
 * apart by view id. Both listeners are DebouncingOnClickListener, so a second tap arriving before
 * the first is handled is ignored. unbind clears the five view fields; the click listeners stay
 * attached to the views.
 */
package com.dalvirex.jiakaojl.activity.qianbao;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.base.JKActivity$$ViewBinder;
import com.dalvirex.jiakaojl.view.MyListView;

public class MyQianBaoActivity$$ViewBinder<T extends com.dalvirex.jiakaojl.activity.qianbao.MyQianBaoActivity> extends JKActivity$$ViewBinder<T> {
	@Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		super.bind(finder, target, source);

		View view;
		view = finder.findRequiredView(source, R.id.tv_keti, "field 'tv_keti'");
		target.tv_keti = finder.castView(view, R.id.tv_keti, "field 'tv_keti'");
		view = finder.findRequiredView(source, R.id.tv_buketi, "field 'tv_buketi'");
		target.tv_buketi = finder.castView(view, R.id.tv_buketi, "field 'tv_buketi'");
		view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
		target.listview = finder.castView(view, R.id.listview, "field 'listview'");
		view = finder.findRequiredView(source, R.id.tv_all_price, "field 'tv_all_price'");
		target.tv_all_price = finder.castView(view, R.id.tv_all_price, "field 'tv_all_price'");
		// The field is named pullTo while the id is pullToScrollView. The message string names the
		// field.
		view = finder.findRequiredView(source, R.id.pullToScrollView, "field 'pullTo'");
		target.pullTo = finder.castView(view, R.id.pullToScrollView, "field 'pullTo'");
		view = finder.findRequiredView(source, R.id.ll_tixian, "method 'onClick'");
		// The view passed in is forwarded unchanged, so onClick can switch on its id.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(
				android.view.View p0
			) {
				target.onClick(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.tv_tixian, "method 'onClick'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(
				android.view.View p0
			) {
				target.onClick(p0);
			}
		});
	}

	@Override public void unbind(T target) {
		super.unbind(target);

		target.tv_keti = null;
		target.tv_buketi = null;
		target.listview = null;
		target.tv_all_price = null;
		target.pullTo = null;
	}
}
