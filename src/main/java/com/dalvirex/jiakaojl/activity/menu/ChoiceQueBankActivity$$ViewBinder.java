/*
 * ButterKnife binder for the question-bank screen. bind stores four bank rows, the title text and
 * the back button in the target. Each bank row also gets its own debouncing click listener that
 * calls Onclick with the tapped view, whose id tells the banks apart. The back button gets no
 * listener here, and unbind clears all six fields.
 */
package com.dalvirex.jiakaojl.activity.menu;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.base.JKActivity$$ViewBinder;

public class ChoiceQueBankActivity$$ViewBinder<T extends ChoiceQueBankActivity> extends JKActivity$$ViewBinder<T> {
	@Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
		super.bind(finder, target, source);

		View view;
		// The description names both the field and the method, for the error raised when the view
		// is missing.
		view = finder.findRequiredView(source, R.id.que_ll_recovery, "field 'que_ll_recovery' and method 'Onclick'");
		target.que_ll_recovery = finder.castView(view, R.id.que_ll_recovery, "field 'que_ll_recovery'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View p0) {
				target.Onclick(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.que_ll_c, "field 'que_ll_c' and method 'Onclick'");
		target.que_ll_c = finder.castView(view, R.id.que_ll_c, "field 'que_ll_c'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View p0) {
				target.Onclick(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.que_ll_a1a3b1, "field 'que_ll_a1a3b1' and method 'Onclick'");
		target.que_ll_a1a3b1 = finder.castView(view, R.id.que_ll_a1a3b1, "field 'que_ll_a1a3b1'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View p0) {
				target.Onclick(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.que_ll_a2b2, "field 'que_ll_a2b2' and method 'Onclick'");
		target.que_ll_a2b2 = finder.castView(view, R.id.que_ll_a2b2, "field 'que_ll_a2b2'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View p0) {
				target.Onclick(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.title_comtext, "field 'textView'");
		target.textView = finder.castView(view, R.id.title_comtext, "field 'textView'");
		// Stored so that initView can hide it on first launch.
		view = finder.findRequiredView(source, R.id.title_back, "field 'title_back'");
		target.title_back = finder.castView(view, R.id.title_back, "field 'title_back'");
	}

	@Override public void unbind(T target) {
		super.unbind(target);

		target.que_ll_recovery = null;
		target.que_ll_c = null;
		target.que_ll_a1a3b1 = null;
		target.que_ll_a2b2 = null;
		target.textView = null;
		target.title_back = null;
	}
}
