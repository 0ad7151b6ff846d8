/*
 * Connects KaochangVideoActivity's kaochang layout and its two RecyclerViews to the activity's
 * fields, and sends clicks on kaochang_list to the activity's onClick. Each method calls the
 * JKActivity binder before doing its own work.
 */
package com.dalvirex.jiakaojl.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.base.JKActivity$$ViewBinder;

public class KaochangVideoActivity$$ViewBinder<T extends KaochangVideoActivity> extends JKActivity$$ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // A missing id makes findRequiredView fail with the description string, so the bound layout
    // must contain all four ids.
    view = finder.findRequiredView(source, R.id.kaochang, "field 'kaochang'");
    target.kaochang = finder.castView(view, R.id.kaochang, "field 'kaochang'");
    view = finder.findRequiredView(source, R.id.recycleView1, "field 'recycleView1'");
    target.recycleView1 = finder.castView(view, R.id.recycleView1, "field 'recycleView1'");
    view = finder.findRequiredView(source, R.id.recycleView2, "field 'recycleView2'");
    target.recycleView2 = finder.castView(view, R.id.recycleView2, "field 'recycleView2'");
    // The view is looked up only to attach the listener, which drops clicks that follow too
    // quickly.
    view = finder.findRequiredView(source, R.id.kaochang_list, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    // Clearing these three references after the parent unbind stops the activity from holding its
    // views.
    target.kaochang = null;
    target.recycleView1 = null;
    target.recycleView2 = null;
  }
}
