/*
 * ButterKnife binder for the password screen: it stores the old, new and repeated password boxes
 * in the target and routes the submit button to onClick. unbind clears the three fields.
 */
package com.dalvirex.jiakaojl.activity.menu;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.base.JKActivity$$ViewBinder;

public class ChangePswActivity$$ViewBinder<T extends ChangePswActivity> extends JKActivity$$ViewBinder<T> {
	@Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
		super.bind(finder, target, source);

		View view;
		view = finder.findRequiredView(source, R.id.chapsw_olde, "field 'chapswOlde'");
		target.chapswOlde = finder.castView(view, R.id.chapsw_olde, "field 'chapswOlde'");
		view = finder.findRequiredView(source, R.id.chapsw_new, "field 'chapswNew'");
		target.chapswNew = finder.castView(view, R.id.chapsw_new, "field 'chapswNew'");
		view = finder.findRequiredView(source, R.id.chapsw_renew, "field 'chapswRenew'");
		target.chapswRenew = finder.castView(view, R.id.chapsw_renew, "field 'chapswRenew'");
		view = finder.findRequiredView(source, R.id.submit, "method 'onClick'");
		// Debounced, so a quick second tap is ignored; the submit view itself is not stored.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View p0) {
				target.onClick(p0);
			}
		});
	}

	@Override public void unbind(T target) {
		super.unbind(target);

		target.chapswOlde = null;
		target.chapswNew = null;
		target.chapswRenew = null;
	}
}
