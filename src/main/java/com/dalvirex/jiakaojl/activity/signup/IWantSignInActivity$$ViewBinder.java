/*
 * Binds IWantSignInActivity's view fields and click handling to its layout. bind first lets the
 * base binder fill the inherited fields. It then finds each required view by id, casts it to the
 * field's declared type and stores it on the target. Four of those views also get a debounced
 * listener that forwards to target.onClick. unbind clears the same fields after the base unbind,
 * so the activity may use them only between bind and unbind.
 */
package com.dalvirex.jiakaojl.activity.signup;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.base.JKActivity$$ViewBinder;

/**
 * Generic in T so a subclass of IWantSignInActivity can reuse these lookups; every field written
 * here must be visible from this package.
 */
public class IWantSignInActivity$$ViewBinder<T extends IWantSignInActivity> extends JKActivity$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Runs the base binder first so the inherited fields are filled before the ones declared in
    // this class.
    super.bind(finder, target, source);

    // One local is reused for every lookup, because each view only has to live long enough to be
    // cast and, for clickable ones, given a listener.
    View view;
    // findRequiredView fails with an error that quotes this description when the id is not in the
    // layout, so every id listed here must exist there.
    view = finder.findRequiredView(source, R.id.statusbar, "field 'statusbar'");
    target.statusbar = view;
    // title_back is both stored and clickable, which is why its description names the field and
    // the onClick method.
    view = finder.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
    target.titleBack = finder.castView(view, R.id.title_back, "field 'titleBack'");
    // DebouncingOnClickListener drops rapid repeat taps, so onClick runs once per press; the view
    // is passed on so onClick can switch on its id.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.title_comtext, "field 'titleComtext'");
    target.titleComtext = finder.castView(view, R.id.title_comtext, "field 'titleComtext'");
    view = finder.findRequiredView(source, R.id.title_comimage, "field 'titleComimage'");
    target.titleComimage = finder.castView(view, R.id.title_comimage, "field 'titleComimage'");
    view = finder.findRequiredView(source, R.id.title_commit, "field 'titleCommit'");
    target.titleCommit = finder.castView(view, R.id.title_commit, "field 'titleCommit'");
    view = finder.findRequiredView(source, R.id.iWantSignIn_edit_name, "field 'iWantSignInEditName'");
    target.iWantSignInEditName = finder.castView(view, R.id.iWantSignIn_edit_name, "field 'iWantSignInEditName'");
    view = finder.findRequiredView(source, R.id.iWantSignIn_edit_phoneNumber, "field 'iWantSignInEditPhoneNumber'");
    target.iWantSignInEditPhoneNumber = finder.castView(view, R.id.iWantSignIn_edit_phoneNumber, "field 'iWantSignInEditPhoneNumber'");
    view = finder.findRequiredView(source, R.id.iWantSignIn_edit_invitePhone, "field 'iWantSignInEditInvitePhone'");
    target.iWantSignInEditInvitePhone = finder.castView(view, R.id.iWantSignIn_edit_invitePhone, "field 'iWantSignInEditInvitePhone'");
    // Both coupon choices and the sign-in button send their clicks to the same onClick, which
    // tells them apart by view id.
    view = finder.findRequiredView(source, R.id.iWantSignIn_txt_use, "field 'iWantSignInTxtUse' and method 'onClick'");
    target.iWantSignInTxtUse = finder.castView(view, R.id.iWantSignIn_txt_use, "field 'iWantSignInTxtUse'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iWantSignIn_txt_unUse, "field 'iWantSignInTxtUnUse' and method 'onClick'");
    target.iWantSignInTxtUnUse = finder.castView(view, R.id.iWantSignIn_txt_unUse, "field 'iWantSignInTxtUnUse'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iWantSignIn_linear_coupon, "field 'iWantSignInLinearCoupon'");
    target.iWantSignInLinearCoupon = finder.castView(view, R.id.iWantSignIn_linear_coupon, "field 'iWantSignInLinearCoupon'");
    view = finder.findRequiredView(source, R.id.iWantSignIn_txt_money, "field 'iWantSignInTxtMoney'");
    target.iWantSignInTxtMoney = finder.castView(view, R.id.iWantSignIn_txt_money, "field 'iWantSignInTxtMoney'");
    view = finder.findRequiredView(source, R.id.iWantSignIn_txtBtn_signIn, "field 'iWantSignInTxtBtnSignIn' and method 'onClick'");
    target.iWantSignInTxtBtnSignIn = finder.castView(view, R.id.iWantSignIn_txtBtn_signIn, "field 'iWantSignInTxtBtnSignIn'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // iv_toppic is bound last; initData later shows or hides it depending on type.
    view = finder.findRequiredView(source, R.id.iv_toppic, "field 'iv_toppic'");
    target.iv_toppic = finder.castView(view, R.id.iv_toppic, "field 'iv_toppic'");
  }

  @Override
  public void unbind(T target) {
    // The base binder clears its fields first, then every field set in bind is nulled so the
    // screen's views are no longer held; after this, none of them may be used.
    super.unbind(target);
    target.statusbar = null;
    target.titleBack = null;
    target.titleComtext = null;
    target.titleComimage = null;
    target.titleCommit = null;
    target.iWantSignInEditName = null;
    target.iWantSignInEditPhoneNumber = null;
    target.iWantSignInEditInvitePhone = null;
    target.iWantSignInTxtUse = null;
    target.iWantSignInTxtUnUse = null;
    target.iWantSignInLinearCoupon = null;
    target.iWantSignInTxtMoney = null;
    target.iWantSignInTxtBtnSignIn = null;
    target.iv_toppic = null;
  }
}
