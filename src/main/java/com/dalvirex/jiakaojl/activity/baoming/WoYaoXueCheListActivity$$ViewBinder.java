/*
 * Binds WoYaoXueCheListActivity's views through ButterKnife's Finder. bind stores the empty
 * placeholder, its text, the list, the banner pager and the title text view in the activity's
 * fields. It also sends clicks on title_commit to the activity's onClick. unbind nulls the stored
 * fields after the parent unbinds.
 */
package com.dalvirex.jiakaojl.activity.baoming;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.base.JKActivity$$ViewBinder;

public class WoYaoXueCheListActivity$$ViewBinder<T extends WoYaoXueCheListActivity> extends JKActivity$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // emptyView is kept as a plain View, so it needs no castView step, unlike the typed fields
    // below.
    target.emptyView = (View) finder.findRequiredView(source, R.id.emptyView, "field 'emptyView'");
    target.tv_empty = finder.castView((View) finder.findRequiredView(source, R.id.tv_empty, "field 'tv_empty'"), R.id.tv_empty, "field 'tv_empty'");
    target.listView = finder.castView((View) finder.findRequiredView(source, R.id.listView, "field 'listView'"), R.id.listView, "field 'listView'");
    target.vp_banner = finder.castView((View) finder.findRequiredView(source, R.id.vp_banner, "field 'vp_banner'"), R.id.vp_banner, "field 'vp_banner'");
    target.title_comtext = finder.castView((View) finder.findRequiredView(source, R.id.title_comtext, "field 'title_comtext'"), R.id.title_comtext, "field 'title_comtext'");
    // title_commit is only a click source and is not stored, so unbind leaves it alone.
    view = (View) finder.findRequiredView(source, R.id.title_commit, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    target.emptyView = null;
    target.tv_empty = null;
    target.listView = null;
    target.vp_banner = null;
    target.title_comtext = null;
  }
}
