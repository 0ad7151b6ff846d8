/*
 * Connects the DialogOrderInfo layout to its fields and click handler through ButterKnife. bind
 * looks up eight views by id and casts each into the matching target field, then attaches
 * listeners on three views that all forward to target.onClick. unbind clears only the eight
 * fields; the listeners stay attached to their views. The quoted descriptions appear only in
 * ButterKnife's error text.
 */
package com.dalvirex.jiakaojl.dialog;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.jiakaojl.R;

public class DialogOrderInfo$$ViewBinder<T extends DialogOrderInfo> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent from source. The layout must therefore contain
    // every bound id, or bind fails before any later field is set.
    view = finder.findRequiredView(source, R.id.iv_avatar, "field 'iv_avatar'");
    target.iv_avatar = finder.castView(view, R.id.iv_avatar, "field 'iv_avatar'");
    view = finder.findRequiredView(source, R.id.tv_nickName, "field 'tv_nickName'");
    target.tv_nickName = finder.castView(view, R.id.tv_nickName, "field 'tv_nickName'");
    view = finder.findRequiredView(source, R.id.tv_loginType, "field 'tv_loginType'");
    target.tv_loginType = finder.castView(view, R.id.tv_loginType, "field 'tv_loginType'");
    view = finder.findRequiredView(source, R.id.tv_payTime, "field 'tv_payTime'");
    target.tv_payTime = finder.castView(view, R.id.tv_payTime, "field 'tv_payTime'");
    view = finder.findRequiredView(source, R.id.tv_amount, "field 'tv_amount'");
    target.tv_amount = finder.castView(view, R.id.tv_amount, "field 'tv_amount'");
    view = finder.findRequiredView(source, R.id.tv_payType, "field 'tv_payType'");
    target.tv_payType = finder.castView(view, R.id.tv_payType, "field 'tv_payType'");
    view = finder.findRequiredView(source, R.id.tv_examType, "field 'tv_examType'");
    target.tv_examType = finder.castView(view, R.id.tv_examType, "field 'tv_examType'");
    view = finder.findRequiredView(source, R.id.tv_cancelTime, "field 'tv_cancelTime'");
    target.tv_cancelTime = finder.castView(view, R.id.tv_cancelTime, "field 'tv_cancelTime'");
    // DebouncingOnClickListener drops further clicks until a posted runnable re-enables them, so a
    // fast double tap reaches onClick once.
    view = finder.findRequiredView(source, R.id.layout, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The inter view gets the same forwarder, but onClick has no case for its id. Its clicks fall
    // to the default branch and change nothing.
    view = finder.findRequiredView(source, R.id.inter, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_confirm, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.iv_avatar = null;
    target.tv_nickName = null;
    target.tv_loginType = null;
    target.tv_payTime = null;
    target.tv_amount = null;
    target.tv_payType = null;
    target.tv_examType = null;
    target.tv_cancelTime = null;
  }
}
