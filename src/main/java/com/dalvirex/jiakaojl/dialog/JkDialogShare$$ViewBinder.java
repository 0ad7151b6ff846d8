/*
 * Binds a JkDialogShare to its inflated layout and sends taps to its onClick. For each of the four
 * slots, numbered 0 to 3, bind stores the row container, its icon and its label in the dialog's
 * fields, and gives the container a debouncing click listener. The layout view and the cancel text
 * get click listeners but no fields. findRequiredView fails when an id is absent from the inflated
 * layout, and its message names the field or method it was looked up for. unbind nulls the twelve
 * stored fields.
 */
package com.dalvirex.jiakaojl.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.jiakaojl.R;

public class JkDialogShare$$ViewBinder<T extends JkDialogShare> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The container is both stored and made clickable; its id is what onClick switches on to pick
    // platform index 0.
    view = finder.findRequiredView(source, R.id.ll_share0, "field 'll_share0' and method 'onClick'");
    target.ll_share0 = finder.castView(view, R.id.ll_share0, "field 'll_share0'");
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View view) {
            target.onClick(view);
          }
        });
    // The icon and label are stored only, so initView can fill them; taps reach them only through
    // the container.
    view = finder.findRequiredView(source, R.id.iv_share0, "field 'iv_share0'");
    target.iv_share0 = finder.castView(view, R.id.iv_share0, "field 'iv_share0'");
    view = finder.findRequiredView(source, R.id.tv_share0, "field 'tv_share0'");
    target.tv_share0 = finder.castView(view, R.id.tv_share0, "field 'tv_share0'");
    view = finder.findRequiredView(source, R.id.ll_share1, "field 'll_share1' and method 'onClick'");
    target.ll_share1 = finder.castView(view, R.id.ll_share1, "field 'll_share1'");
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View view) {
            target.onClick(view);
          }
        });
    view = finder.findRequiredView(source, R.id.iv_share1, "field 'iv_share1'");
    target.iv_share1 = finder.castView(view, R.id.iv_share1, "field 'iv_share1'");
    view = finder.findRequiredView(source, R.id.tv_share1, "field 'tv_share1'");
    target.tv_share1 = finder.castView(view, R.id.tv_share1, "field 'tv_share1'");
    view = finder.findRequiredView(source, R.id.ll_share2, "field 'll_share2' and method 'onClick'");
    target.ll_share2 = finder.castView(view, R.id.ll_share2, "field 'll_share2'");
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View view) {
            target.onClick(view);
          }
        });
    view = finder.findRequiredView(source, R.id.iv_share2, "field 'iv_share2'");
    target.iv_share2 = finder.castView(view, R.id.iv_share2, "field 'iv_share2'");
    view = finder.findRequiredView(source, R.id.tv_share2, "field 'tv_share2'");
    target.tv_share2 = finder.castView(view, R.id.tv_share2, "field 'tv_share2'");
    view = finder.findRequiredView(source, R.id.ll_share3, "field 'll_share3' and method 'onClick'");
    target.ll_share3 = finder.castView(view, R.id.ll_share3, "field 'll_share3'");
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View view) {
            target.onClick(view);
          }
        });
    view = finder.findRequiredView(source, R.id.iv_share3, "field 'iv_share3'");
    target.iv_share3 = finder.castView(view, R.id.iv_share3, "field 'iv_share3'");
    view = finder.findRequiredView(source, R.id.tv_share3, "field 'tv_share3'");
    target.tv_share3 = finder.castView(view, R.id.tv_share3, "field 'tv_share3'");
    // Looked up only to attach a listener; onClick treats this id as a plain close.
    view = finder.findRequiredView(source, R.id.layout, "method 'onClick'");
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View view) {
            target.onClick(view);
          }
        });
    // The cancel text likewise has no field and only closes the dialog through onClick.
    view = finder.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View view) {
            target.onClick(view);
          }
        });
  }

  /**
   * Only the stored fields are cleared; the listeners set in bind stay on the views.
   */
  @Override
  public void unbind(T target) {
    target.ll_share0 = null;
    target.iv_share0 = null;
    target.tv_share0 = null;
    target.ll_share1 = null;
    target.iv_share1 = null;
    target.tv_share1 = null;
    target.ll_share2 = null;
    target.iv_share2 = null;
    target.tv_share2 = null;
    target.ll_share3 = null;
    target.iv_share3 = null;
    target.tv_share3 = null;
  }
}
