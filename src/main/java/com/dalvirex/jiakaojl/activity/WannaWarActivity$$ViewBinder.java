/*
 * Wires up the activity's Butter Knife views. bind looks up each required view in source, casts it
 * into the matching field of target, and attaches debounced click listeners that send both the
 * photo view and the commit button to target.onButtonClick. unbind clears the same fields. The
 * superclass binder runs first in both directions, so inherited views are handled before these.
 */
package com.dalvirex.jiakaojl.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.base.JKPhotoActivity$$ViewBinder;

public class WannaWarActivity$$ViewBinder<T extends WannaWarActivity> extends JKPhotoActivity$$ViewBinder<T> {
	@Override
	public void bind(ButterKnife.Finder finder, final T target, Object source) {
		super.bind(finder, target, source);

		View view;
		// findRequiredView throws when the id is absent from the layout, so every id here must
		// exist in the inflated view tree. The quoted string only names the field for that error
		// message.
		view = finder.findRequiredView(source, R.id.war_takepic, "field 'war_takepic' and method 'onButtonClick'");
		target.war_takepic = finder.castView(view, R.id.war_takepic, "field 'war_takepic'");
		// DebouncingOnClickListener drops clicks that arrive while an earlier one is still being
		// handled, so a quick double tap gives one onButtonClick call.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(
				View p0
			) {
				target.onButtonClick(
					p0
				);
			}
		});
		// The war_bac view is stored as the LinearLayout scrollView, which onButtonClick uses as
		// the anchor for the photo popup.
		view = finder.findRequiredView(source, R.id.war_bac, "field 'scrollView'");
		target.scrollView = finder.castView(view, R.id.war_bac, "field 'scrollView'");
		view = finder.findRequiredView(source, R.id.cardnum, "field 'cardnum'");
		target.cardnum = finder.castView(view, R.id.cardnum, "field 'cardnum'");
		view = finder.findRequiredView(source, R.id.recardNum, "field 'recardNum'");
		target.recardNum = finder.castView(view, R.id.recardNum, "field 'recardNum'");
		view = finder.findRequiredView(source, R.id.pasword, "field 'pasword'");
		target.pasword = finder.castView(view, R.id.pasword, "field 'pasword'");
		view = finder.findRequiredView(source, R.id.repasword, "field 'repasword'");
		target.repasword = finder.castView(view, R.id.repasword, "field 'repasword'");
		view = finder.findRequiredView(source, R.id.name, "field 'name'");
		target.name = finder.castView(view, R.id.name, "field 'name'");
		view = finder.findRequiredView(source, R.id.phonenum, "field 'phonenum'");
		target.phonenum = finder.castView(view, R.id.phonenum, "field 'phonenum'");
		view = finder.findRequiredView(source, R.id.shool, "field 'shool'");
		target.shool = finder.castView(view, R.id.shool, "field 'shool'");
		view = finder.findRequiredView(source, R.id.war_info, "field 'warInfo'");
		target.warInfo = finder.castView(view, R.id.war_info, "field 'warInfo'");
		view = finder.findRequiredView(source, R.id.war_message1, "field 'warMessage1'");
		target.warMessage1 = finder.castView(view, R.id.war_message1, "field 'warMessage1'");
		view = finder.findRequiredView(source, R.id.war_message2, "field 'warMessage2'");
		target.warMessage2 = finder.castView(view, R.id.war_message2, "field 'warMessage2'");
		view = finder.findRequiredView(source, R.id.war_button, "field 'warButton'");
		target.warButton = finder.castView(view, R.id.war_button, "field 'warButton'");
		// The commit button has no field; it is looked up only to attach the shared click handler.
		view = finder.findRequiredView(source, R.id.war_commit, "method 'onButtonClick'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(
				View p0
			) {
				target.onButtonClick(
					p0
				);
			}
		});
	}

	@Override public void unbind(T target) {
		super.unbind(target);

		// Only the fields are cleared; the click listeners set in bind stay attached to their
		// views.
		target.war_takepic = null;
		target.scrollView = null;
		target.cardnum = null;
		target.recardNum = null;
		target.pasword = null;
		target.repasword = null;
		target.name = null;
		target.phonenum = null;
		target.shool = null;
		target.warInfo = null;
		target.warMessage1 = null;
		target.warMessage2 = null;
		target.warButton = null;
	}
}
