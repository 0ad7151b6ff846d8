/*
 * Binds the fourteen views of the driving-school screen into DSchoolActivity fields, after the
 * base binder has run. It also attaches debounced click handlers to the select-school text and the
 * call icon, and both forward to target.onClick. unbind nulls the same fourteen fields so the
 * activity stops holding the views. Each lookup uses findRequiredView and castView, so a missing
 * id or a view of the wrong type fails while binding rather than later.
 */
package com.dalvirex.jiakaojl.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.base.JKActivity$$ViewBinder;
import com.dalvirex.jiakaojl.view.autopager.AutoScrollViewPager;

public class DSchoolActivity$$ViewBinder<T extends DSchoolActivity> extends JKActivity$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.dschool_data, "field 'dschool_data'");
    target.dschool_data = (LinearLayout) finder.castView(view, R.id.dschool_data, "field 'dschool_data'");
    view = finder.findRequiredView(source, R.id.dschool_none, "field 'dschool_none'");
    target.dschool_none = (LinearLayout) finder.castView(view, R.id.dschool_none, "field 'dschool_none'");
    view = finder.findRequiredView(source, R.id.school_linear_haveSchool, "field 'school_linear_haveSchool'");
    target.school_linear_haveSchool = (LinearLayout) finder.castView(view, R.id.school_linear_haveSchool, "field 'school_linear_haveSchool'");
    view = finder.findRequiredView(source, R.id.school_linear_noSchool, "field 'school_linear_noSchool'");
    target.school_linear_noSchool = (LinearLayout) finder.castView(view, R.id.school_linear_noSchool, "field 'school_linear_noSchool'");
    // The message names both the field and the 'onClick' method because this view also gets a
    // click listener below. An error for a missing id therefore reports both.
    view = finder.findRequiredView(source, R.id.school_txtBtn_selectSchool, "field 'school_txtBtn_selectSchool' and method 'onClick'");
    target.school_txtBtn_selectSchool = (TextView) finder.castView(view, R.id.school_txtBtn_selectSchool, "field 'school_txtBtn_selectSchool'");
    // DebouncingOnClickListener forwards to target.onClick but ignores a repeat click that comes
    // too soon after the last one. DSchoolActivity.addListener also calls setOnClickListener on
    // this view, and whichever call runs last is the listener that stays.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Here the field names differ from the ids (school_name_2 goes into schoolName2), so the
    // message text uses the field name.
    view = finder.findRequiredView(source, R.id.school_name_2, "field 'schoolName2'");
    target.schoolName2 = (TextView) finder.castView(view, R.id.school_name_2, "field 'schoolName2'");
    view = finder.findRequiredView(source, R.id.school_name, "field 'schoolName'");
    target.schoolName = (TextView) finder.castView(view, R.id.school_name, "field 'schoolName'");
    view = finder.findRequiredView(source, R.id.school_location, "field 'schoolLocation'");
    target.schoolLocation = (TextView) finder.castView(view, R.id.school_location, "field 'schoolLocation'");
    view = finder.findRequiredView(source, R.id.school_contacts, "field 'schoolContacts'");
    target.schoolContacts = (TextView) finder.castView(view, R.id.school_contacts, "field 'schoolContacts'");
    view = finder.findRequiredView(source, R.id.school_phone, "field 'schoolPhone'");
    target.schoolPhone = (TextView) finder.castView(view, R.id.school_phone, "field 'schoolPhone'");
    view = finder.findRequiredView(source, R.id.school_brief, "field 'schoolBrief'");
    target.schoolBrief = (TextView) finder.castView(view, R.id.school_brief, "field 'schoolBrief'");
    // dschool_none_msg is bound to nonemsg, the text view that changeUi writes its message into.
    view = finder.findRequiredView(source, R.id.dschool_none_msg, "field 'nonemsg'");
    target.nonemsg = (TextView) finder.castView(view, R.id.dschool_none_msg, "field 'nonemsg'");
    // The view is cast to the project's AutoScrollViewPager. If this id holds any other view type,
    // castView fails.
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
    target.viewpager = (AutoScrollViewPager) finder.castView(view, R.id.viewpager, "field 'viewpager'");
    // This view is bound as a field and also gets a click handler, the same pattern as the
    // select-school button above.
    view = finder.findRequiredView(source, R.id.school_callphone, "field 'school_callphone' and method 'onClick'");
    target.school_callphone = (ImageView) finder.castView(view, R.id.school_callphone, "field 'school_callphone'");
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

    // Every field set in bind is nulled here, so bind and unbind must be changed together when a
    // view is added or removed.
    target.dschool_data = null;
    target.dschool_none = null;
    target.school_linear_haveSchool = null;
    target.school_linear_noSchool = null;
    target.school_txtBtn_selectSchool = null;
    target.schoolName2 = null;
    target.schoolName = null;
    target.schoolLocation = null;
    target.schoolContacts = null;
    target.schoolPhone = null;
    target.schoolBrief = null;
    target.nonemsg = null;
    target.viewpager = null;
    target.school_callphone = null;
  }
}
