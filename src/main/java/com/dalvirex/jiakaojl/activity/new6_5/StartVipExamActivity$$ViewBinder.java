/*
 * Binds the views of StartVipExamActivity for ButterKnife. bind first calls the parent binder. It
 * then looks up each required view in source by resource id, casts it into the matching target
 * field, and attaches click listeners that forward to methods on the target. unbind clears the
 * parent's bindings first, then sets every field bound here back to null. title_back and
 * exercise_submit both route to buttonClick, which tells them apart by view id.
 */
package com.dalvirex.jiakaojl.activity.new6_5;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.base.JK2Activity$$ViewBinder;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public class StartVipExamActivity$$ViewBinder<T extends StartVipExamActivity> extends JK2Activity$$ViewBinder<T> {
  /**
   * findRequiredView throws when the layout has no view with the given id, so every id used here
   * must exist in the activity's layout. The description string only appears in that error
   * message.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    View view;
    target.sliding_layout = (SlidingUpPanelLayout) finder.castView((View) finder.findRequiredView(source, R.id.sliding_layout, "field 'sliding_layout'"), R.id.sliding_layout, "field 'sliding_layout'");
    target.viewPager = (ViewPager) finder.castView((View) finder.findRequiredView(source, R.id.exercise_pager, "field 'viewPager'"), R.id.exercise_pager, "field 'viewPager'");
    target.gridView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.list, "field 'gridView'"), R.id.list, "field 'gridView'");
    target.wrongnum = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.exer_wrongnum, "field 'wrongnum'"), R.id.exer_wrongnum, "field 'wrongnum'");
    target.cprrectnum = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.exer_correctnum, "field 'cprrectnum'"), R.id.exer_correctnum, "field 'cprrectnum'");
    target.progressnum = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.exer_progress, "field 'progressnum'"), R.id.exer_progress, "field 'progressnum'");
    // An id that has both a field and a click method is looked up once into view. The same
    // instance is then stored in the field and given the listener.
    view = (View) finder.findRequiredView(source, R.id.exercise_colect, "field 'exercise_colect' and method 'buttonClick11'");
    target.exercise_colect = (LinearLayout) finder.castView(view, R.id.exercise_colect, "field 'exercise_colect'");
    // DebouncingOnClickListener ignores further taps until it re-enables itself on the main
    // thread, so a quick double tap produces only one forwarded call.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.buttonClick11(p0);
        }
      });
    // exercise_submit is bound as a field so that initData can switch between it and
    // exercise_colect by visibility.
    view = (View) finder.findRequiredView(source, R.id.exercise_submit, "field 'exercise_submit' and method 'buttonClick'");
    target.exercise_submit = (LinearLayout) finder.castView(view, R.id.exercise_submit, "field 'exercise_submit'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.buttonClick(p0);
        }
      });
    target.rt_exam = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rt_exam, "field 'rt_exam'"), R.id.rt_exam, "field 'rt_exam'");
    target.tv_collect = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_collect, "field 'tv_collect'"), R.id.tv_collect, "field 'tv_collect'");
    target.linear_bottom = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_bottom, "field 'linear_bottom'"), R.id.linear_bottom, "field 'linear_bottom'");
    target.linear_title = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_title, "field 'linear_title'"), R.id.linear_title, "field 'linear_title'");
    view = (View) finder.findRequiredView(source, R.id.bg_timu, "field 'bg_timu' and method 'timuClick'");
    target.bg_timu = (ImageView) finder.castView(view, R.id.bg_timu, "field 'bg_timu'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.timuClick(p0);
        }
      });
    target.title_comtext = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.title_comtext, "field 'title_comtext'"), R.id.title_comtext, "field 'title_comtext'");
    // title_commit gets only a click listener, which opens the settings popup through shezhi. No
    // field keeps a reference to it.
    view = (View) finder.findRequiredView(source, R.id.title_commit, "method 'shezhi'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.shezhi(p0);
        }
      });
    // The back view forwards to the same buttonClick as exercise_submit; the switch on getId
    // inside that method separates the two.
    view = (View) finder.findRequiredView(source, R.id.title_back, "method 'buttonClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.buttonClick(p0);
        }
      });
  }

  /**
   * The parent unbind runs before the fields bound here are cleared. The click listeners set in
   * bind are not removed by this method.
   */
  @Override
  public void unbind(T target) {
    super.unbind(target);
    target.sliding_layout = null;
    target.viewPager = null;
    target.gridView = null;
    target.wrongnum = null;
    target.cprrectnum = null;
    target.progressnum = null;
    target.exercise_colect = null;
    target.exercise_submit = null;
    target.rt_exam = null;
    target.tv_collect = null;
    target.linear_bottom = null;
    target.linear_title = null;
    target.bg_timu = null;
    target.title_comtext = null;
  }
}
