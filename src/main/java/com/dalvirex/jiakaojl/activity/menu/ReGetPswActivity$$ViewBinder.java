/*
 * Binds ReGetPswActivity's input fields, its send-code label and its two step containers after the
 * parent binder has run. Clicks on the send-code, submit and next views all go to the activity's
 * single onClick, which branches on the view id. Submit and next have listeners but no fields, so
 * unbind clears the seven stored fields and leaves every listener attached.
 */
package com.dalvirex.jiakaojl.activity.menu;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.base.JKActivity$$ViewBinder;

public class ReGetPswActivity$$ViewBinder<T extends com.dalvirex.jiakaojl.activity.menu.ReGetPswActivity> extends JKActivity$$ViewBinder<T> {
  @java.lang.Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.newpasw, "field 'newpasw'");
    target.newpasw = finder.castView(view, R.id.newpasw, "field 'newpasw'");
    view = finder.findRequiredView(source, R.id.renewpasw, "field 'renewpasw'");
    target.renewpasw = finder.castView(view, R.id.renewpasw, "field 'renewpasw'");
    view = finder.findRequiredView(source, R.id.phonenum, "field 'phonenum'");
    target.phonenum = finder.castView(view, R.id.phonenum, "field 'phonenum'");
    view = finder.findRequiredView(source, R.id.sms, "field 'sms'");
    target.sms = finder.castView(view, R.id.sms, "field 'sms'");
    // sendsms is both stored and given a listener, so one lookup serves both; the quoted text
    // names the field and the method for the error message.
    view = finder.findRequiredView(source, R.id.sendsms, "field 'sendsms' and method 'onClick'");
    target.sendsms = finder.castView(view, R.id.sendsms, "field 'sendsms'");
    // Debouncing makes a fast double tap reach doSend only once, and the activity's own clickable
    // check also keeps a second countdown from starting.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_phonenum, "field 'llPhonenum'");
    target.llPhonenum = finder.castView(view, R.id.ll_phonenum, "field 'llPhonenum'");
    view = finder.findRequiredView(source, R.id.ll_psw, "field 'llPsw'");
    target.llPsw = finder.castView(view, R.id.ll_psw, "field 'llPsw'");
    view = finder.findRequiredView(source, R.id.submit, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.next, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  @java.lang.Override
  public void unbind(T target) {
    super.unbind(target);

    target.newpasw = null;
    target.renewpasw = null;
    target.phonenum = null;
    target.sms = null;
    target.sendsms = null;
    target.llPhonenum = null;
    target.llPsw = null;
  }
}
