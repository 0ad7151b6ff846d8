/*
 * Binds IWantSignInSuccessActivity's five view fields to its layout after the base binder runs.
 * Only the contact button gets a debounced listener that forwards to target.onClick, and unbind
 * clears the same five fields after the base unbind.
 */
package com.dalvirex.jiakaojl.activity.signup;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.base.JKActivity$$ViewBinder;

public class IWantSignInSuccessActivity$$ViewBinder<T extends IWantSignInSuccessActivity> extends JKActivity$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.tv_signUpSn, "field 'tvSignUpSn'");
    target.tvSignUpSn = finder.castView(view, R.id.tv_signUpSn, "field 'tvSignUpSn'");
    // The contact button is the only clickable view here, so only its description names both the
    // field and onClick.
    view = finder.findRequiredView(source, R.id.tvBtn_contact_schoolCoach, "field 'tvBtnContactSchoolCoach' and method 'onClick'");
    target.tvBtnContactSchoolCoach = finder.castView(view, R.id.tvBtn_contact_schoolCoach, "field 'tvBtnContactSchoolCoach'");
    // Debouncing keeps a quick double tap from opening two dial dialogs through onClick.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_schoolCoachName, "field 'tvSchoolCoachName'");
    target.tvSchoolCoachName = finder.castView(view, R.id.tv_schoolCoachName, "field 'tvSchoolCoachName'");
    view = finder.findRequiredView(source, R.id.tv_tishi, "field 'tv_tishi'");
    target.tv_tishi = finder.castView(view, R.id.tv_tishi, "field 'tv_tishi'");
    // Like every lookup here, this fails with the quoted description if the layout has no such id.
    view = finder.findRequiredView(source, R.id.iv_toppic, "field 'iv_toppic'");
    target.iv_toppic = finder.castView(view, R.id.iv_toppic, "field 'iv_toppic'");
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);
    target.tvSignUpSn = null;
    target.tvBtnContactSchoolCoach = null;
    target.tvSchoolCoachName = null;
    target.tv_tishi = null;
    target.iv_toppic = null;
  }
}
