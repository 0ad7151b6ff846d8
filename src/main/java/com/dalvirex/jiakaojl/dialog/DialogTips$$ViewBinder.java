/*
 * Binds DialogTips' four text views and sends clicks on cancel, confirm, the outer layout and the
 * inter view to the dialog's single onClick, which tells them apart by view id. findRequiredView
 * throws if an id is missing, so the inflated layout must contain all six ids. Each listener is
 * debouncing, so a rapid repeat click is dropped. unbind clears only the four text-view fields and
 * leaves the listeners attached.
 */
package com.dalvirex.jiakaojl.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.jiakaojl.R;

public class DialogTips$$ViewBinder<T extends DialogTips> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.tv_message, "field 'tv_message'");
    target.tv_message = finder.castView(view, R.id.tv_message, "field 'tv_message'");
    view = finder.findRequiredView(source, R.id.tv_cancel, "field 'tv_cancel' and method 'onClick'");
    target.tv_cancel = finder.castView(view, R.id.tv_cancel, "field 'tv_cancel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_confirm, "field 'tv_confirm' and method 'onClick'");
    target.tv_confirm = finder.castView(view, R.id.tv_confirm, "field 'tv_confirm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The layout view is bound only for its click and has no field. In DialogTips.onClick its id
    // dismisses the dialog without notifying the listener.
    view = finder.findRequiredView(source, R.id.layout, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // inter is also bound only for its click. DialogTips.onClick has no case for its id, so
    // tapping it neither dismisses the dialog nor calls the listener.
    view = finder.findRequiredView(source, R.id.inter, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override public void unbind(T target) {
    target.tv_title = null;
    target.tv_message = null;
    target.tv_cancel = null;
    target.tv_confirm = null;
  }
}
