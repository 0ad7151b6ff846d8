/*
 * Wires CompenQualifyActivity's widgets to its inflated layout. bind looks up each view by
 * resource id, casts it to the field's declared type and stores it on the target. It also attaches
 * a click listener to the ten tiles and the report link, so every tap reaches target.onBtnnClick.
 * The parent binder runs first in both bind and unbind, so the base activity's views are handled
 * before these. unbind clears the same 32 fields that bind fills, which lets the activity drop its
 * view references once the layout is gone.
 */
package com.dalvirex.jiakaojl.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.base.JKActivity$$ViewBinder;

public class CompenQualifyActivity$$ViewBinder<T extends CompenQualifyActivity> extends JKActivity$$ViewBinder<T> {
  /**
   * Walks the layout in a fixed order, and each lookup is a required one. ButterKnife therefore
   * throws as soon as an id is missing or a view has the wrong type, and any fields after that
   * point stay unset. The quoted text passed with each id only feeds that error message, naming
   * the field or method that needed the view.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Hands off to the parent binder before touching this activity's fields, which is the same
    // order unbind uses.
    super.bind(finder, target, source);

    // Reused for each view that needs both a field and a listener, so the one looked-up instance
    // is cast and given its listener without a second lookup.
    View view;
    // findRequiredView returns the plain View, and castView checks it against TextView, naming the
    // field in the error if the cast fails.
    target.tv_condition_decs1 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_condition_decs1, "field 'tv_condition_decs1'"), R.id.tv_condition_decs1, "field 'tv_condition_decs1'");
    target.tv_condition_decs2 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_condition_decs2, "field 'tv_condition_decs2'"), R.id.tv_condition_decs2, "field 'tv_condition_decs2'");
    target.tv_quiz_title = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_quiz_title, "field 'tv_quiz_title'"), R.id.tv_quiz_title, "field 'tv_quiz_title'");
    target.ll_quiz1_score = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_quiz1_score, "field 'll_quiz1_score'"), R.id.ll_quiz1_score, "field 'll_quiz1_score'");
    target.iv_quiz1_uncomplete = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_quiz1_uncomplete, "field 'iv_quiz1_uncomplete'"), R.id.iv_quiz1_uncomplete, "field 'iv_quiz1_uncomplete'");
    target.ll_quiz2_score = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_quiz2_score, "field 'll_quiz2_score'"), R.id.ll_quiz2_score, "field 'll_quiz2_score'");
    target.iv_quiz2_uncomplete = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_quiz2_uncomplete, "field 'iv_quiz2_uncomplete'"), R.id.iv_quiz2_uncomplete, "field 'iv_quiz2_uncomplete'");
    target.ll_quiz3_score = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_quiz3_score, "field 'll_quiz3_score'"), R.id.ll_quiz3_score, "field 'll_quiz3_score'");
    target.iv_quiz3_uncomplete = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_quiz3_uncomplete, "field 'iv_quiz3_uncomplete'"), R.id.iv_quiz3_uncomplete, "field 'iv_quiz3_uncomplete'");
    // ll_quiz4 is both a field and a click target, so its description names both. The activity
    // needs the field to show or hide this tile by car type and exam type in checkGetPay.
    view = (View) finder.findRequiredView(source, R.id.ll_quiz4, "field 'll_quiz4' and method 'onBtnnClick'");
    target.ll_quiz4 = (FrameLayout) finder.castView(view, R.id.ll_quiz4, "field 'll_quiz4'");
    // DebouncingOnClickListener drops clicks that follow too closely on one another, so a fast
    // double tap is handled once. doClick only passes the view on to onBtnnClick, which tells the
    // tiles apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onBtnnClick(p0);
      }
    });
    target.ll_quiz4_score = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_quiz4_score, "field 'll_quiz4_score'"), R.id.ll_quiz4_score, "field 'll_quiz4_score'");
    target.iv_quiz4_uncomplete = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_quiz4_uncomplete, "field 'iv_quiz4_uncomplete'"), R.id.iv_quiz4_uncomplete, "field 'iv_quiz4_uncomplete'");
    view = (View) finder.findRequiredView(source, R.id.ll_quiz5, "field 'll_quiz5' and method 'onBtnnClick'");
    target.ll_quiz5 = (FrameLayout) finder.castView(view, R.id.ll_quiz5, "field 'll_quiz5'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onBtnnClick(p0);
      }
    });
    target.ll_quiz5_score = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_quiz5_score, "field 'll_quiz5_score'"), R.id.ll_quiz5_score, "field 'll_quiz5_score'");
    target.iv_quiz5_uncomplete = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_quiz5_uncomplete, "field 'iv_quiz5_uncomplete'"), R.id.iv_quiz5_uncomplete, "field 'iv_quiz5_uncomplete'");
    view = (View) finder.findRequiredView(source, R.id.ll_quiz6, "field 'll_quiz6' and method 'onBtnnClick'");
    target.ll_quiz6 = (FrameLayout) finder.castView(view, R.id.ll_quiz6, "field 'll_quiz6'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onBtnnClick(p0);
      }
    });
    target.ll_quiz6_score = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_quiz6_score, "field 'll_quiz6_score'"), R.id.ll_quiz6_score, "field 'll_quiz6_score'");
    target.iv_quiz6_uncomplete = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_quiz6_uncomplete, "field 'iv_quiz6_uncomplete'"), R.id.iv_quiz6_uncomplete, "field 'iv_quiz6_uncomplete'");
    // The three exam tiles share one handler, and onBtnnClick sends every one of them to gotoExam.
    view = (View) finder.findRequiredView(source, R.id.ll_exam1, "field 'll_exam1' and method 'onBtnnClick'");
    target.ll_exam1 = (FrameLayout) finder.castView(view, R.id.ll_exam1, "field 'll_exam1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onBtnnClick(p0);
      }
    });
    // iv_exam1 is the tile image that checkExamScore switches between the taken and not-taken
    // drawables.
    target.iv_exam1 = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_exam1, "field 'iv_exam1'"), R.id.iv_exam1, "field 'iv_exam1'");
    target.ll_exam1_score = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_exam1_score, "field 'll_exam1_score'"), R.id.ll_exam1_score, "field 'll_exam1_score'");
    target.tv_exam1_date = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_exam1_date, "field 'tv_exam1_date'"), R.id.tv_exam1_date, "field 'tv_exam1_date'");
    view = (View) finder.findRequiredView(source, R.id.ll_exam2, "field 'll_exam2' and method 'onBtnnClick'");
    target.ll_exam2 = (FrameLayout) finder.castView(view, R.id.ll_exam2, "field 'll_exam2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onBtnnClick(p0);
      }
    });
    target.iv_exam2 = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_exam2, "field 'iv_exam2'"), R.id.iv_exam2, "field 'iv_exam2'");
    target.ll_exam2_score = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_exam2_score, "field 'll_exam2_score'"), R.id.ll_exam2_score, "field 'll_exam2_score'");
    target.tv_exam2_date = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_exam2_date, "field 'tv_exam2_date'"), R.id.tv_exam2_date, "field 'tv_exam2_date'");
    view = (View) finder.findRequiredView(source, R.id.ll_exam3, "field 'll_exam3' and method 'onBtnnClick'");
    target.ll_exam3 = (FrameLayout) finder.castView(view, R.id.ll_exam3, "field 'll_exam3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onBtnnClick(p0);
      }
    });
    target.iv_exam3 = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_exam3, "field 'iv_exam3'"), R.id.iv_exam3, "field 'iv_exam3'");
    target.ll_exam3_score = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_exam3_score, "field 'll_exam3_score'"), R.id.ll_exam3_score, "field 'll_exam3_score'");
    target.tv_exam3_date = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_exam3_date, "field 'tv_exam3_date'"), R.id.tv_exam3_date, "field 'tv_exam3_date'");
    // ll_no_ques and ll_no_exam are the two panels whose visibility checkGetPay swaps according to
    // the qualify flag.
    target.ll_no_ques = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_no_ques, "field 'll_no_ques'"), R.id.ll_no_ques, "field 'll_no_ques'");
    target.ll_no_exam = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_no_exam, "field 'll_no_exam'"), R.id.ll_no_exam, "field 'll_no_exam'");
    // ll_quiz1 to ll_quiz3 and tv_to_report get listeners only. The activity keeps no field for
    // them, so it never hides them and unbind has nothing to clear for them.
    view = (View) finder.findRequiredView(source, R.id.ll_quiz1, "method 'onBtnnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onBtnnClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.ll_quiz2, "method 'onBtnnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onBtnnClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.ll_quiz3, "method 'onBtnnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onBtnnClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_to_report, "method 'onBtnnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onBtnnClick(p0);
      }
    });
  }

  /**
   * Nulls every field that bind assigned, in the same order, after the parent binder has unbound
   * its own. The listener-only views have no field, so they do not appear here.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.tv_condition_decs1 = null;
    target.tv_condition_decs2 = null;
    target.tv_quiz_title = null;
    target.ll_quiz1_score = null;
    target.iv_quiz1_uncomplete = null;
    target.ll_quiz2_score = null;
    target.iv_quiz2_uncomplete = null;
    target.ll_quiz3_score = null;
    target.iv_quiz3_uncomplete = null;
    target.ll_quiz4 = null;
    target.ll_quiz4_score = null;
    target.iv_quiz4_uncomplete = null;
    target.ll_quiz5 = null;
    target.ll_quiz5_score = null;
    target.iv_quiz5_uncomplete = null;
    target.ll_quiz6 = null;
    target.ll_quiz6_score = null;
    target.iv_quiz6_uncomplete = null;
    target.ll_exam1 = null;
    target.iv_exam1 = null;
    target.ll_exam1_score = null;
    target.tv_exam1_date = null;
    target.ll_exam2 = null;
    target.iv_exam2 = null;
    target.ll_exam2_score = null;
    target.tv_exam2_date = null;
    target.ll_exam3 = null;
    target.iv_exam3 = null;
    target.ll_exam3_score = null;
    target.tv_exam3_date = null;
    target.ll_no_ques = null;
    target.ll_no_exam = null;
  }
}
