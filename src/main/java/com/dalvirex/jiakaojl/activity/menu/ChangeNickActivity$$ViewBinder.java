/*
 * ButterKnife binder for the nickname screen: it stores the title text and the edit box in the
 * target and wires the title commit button to OnClick. unbind clears the two fields.
 */
package com.dalvirex.jiakaojl.activity.menu;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.base.JKActivity$$ViewBinder;

public class ChangeNickActivity$$ViewBinder<T extends ChangeNickActivity> extends JKActivity$$ViewBinder<T> {
	@Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
		super.bind(finder, target, source);

		View view;
		view = finder.findRequiredView(source, R.id.title_comtext, "field 'title_comtext'");
		target.title_comtext = finder.castView(view, R.id.title_comtext, "field 'title_comtext'");
		view = finder.findRequiredView(source, R.id.edit, "field 'editText'");
		target.editText = finder.castView(view, R.id.edit, "field 'editText'");
		view = finder.findRequiredView(source, R.id.title_commit, "method 'OnClick'");
		// The debouncing listener drops a click that comes too soon after another; the button
		// itself is not kept in a field.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View p0) {
				target.OnClick(p0);
			}
		});
	}

	@Override public void unbind(T target) {
		super.unbind(target);

		target.title_comtext = null;
		target.editText = null;
	}
}
