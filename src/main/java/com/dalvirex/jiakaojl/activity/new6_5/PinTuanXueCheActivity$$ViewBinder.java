/*
 * Wires the views of PinTuanXueCheActivity's layout into the activity's fields, routes clicks on
 * two of them to the activity's onClick, and clears those fields again on unbind. bind lets the
 * JKActivity binder handle its own fields first, then for each id finds the view in the source,
 * casts it to the field's type and assigns it. unbind runs the parent first and then nulls the
 * same twenty fields. The fields are usable only between bind and unbind.
 */
package com.dalvirex.jiakaojl.activity.new6_5;

import android.view.View;

import com.dalvirex.jiakaojl.R;

public class PinTuanXueCheActivity$$ViewBinder<T extends com.dalvirex.jiakaojl.activity.new6_5.PinTuanXueCheActivity> extends com.dalvirex.jiakaojl.base.JKActivity$$ViewBinder<T> {
  /**
   * Every lookup goes through findRequiredView, so a layout lacking any of these ids makes bind
   * throw instead of leaving a field null. The quoted description is the text that error reports.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    // Runs first so the fields declared in JKActivity are bound with the same finder and source
    // before this class's own.
    super.bind(finder, target, source);

    // Reused for every lookup. Its value only matters between one find and the cast or listener
    // that follows it.
    View view;
    view = finder.findRequiredView(source, R.id.head_img, "field 'head_img'");
    target.head_img = finder.castView(view, R.id.head_img, "field 'head_img'");
    view = finder.findRequiredView(source, R.id.item_signIn_coachList_txt_name, "field 'item_signIn_coachList_txt_name'");
    target.item_signIn_coachList_txt_name = finder.castView(view, R.id.item_signIn_coachList_txt_name, "field 'item_signIn_coachList_txt_name'");
    view = finder.findRequiredView(source, R.id.item_signIn_coachList_txt_teachExperience, "field 'item_signIn_coachList_txt_teachExperience'");
    target.item_signIn_coachList_txt_teachExperience = finder.castView(view, R.id.item_signIn_coachList_txt_teachExperience, "field 'item_signIn_coachList_txt_teachExperience'");
    view = finder.findRequiredView(source, R.id.item_signIn_coachList_txt_nameSchool, "field 'item_signIn_coachList_txt_nameSchool'");
    target.item_signIn_coachList_txt_nameSchool = finder.castView(view, R.id.item_signIn_coachList_txt_nameSchool, "field 'item_signIn_coachList_txt_nameSchool'");
    view = finder.findRequiredView(source, R.id.item_signIn_coachList_txt_pingFen, "field 'item_signIn_coachList_txt_pingFen'");
    target.item_signIn_coachList_txt_pingFen = finder.castView(view, R.id.item_signIn_coachList_txt_pingFen, "field 'item_signIn_coachList_txt_pingFen'");
    view = finder.findRequiredView(source, R.id.tv_pintuan_title, "field 'tv_pintuan_title'");
    target.tv_pintuan_title = finder.castView(view, R.id.tv_pintuan_title, "field 'tv_pintuan_title'");
    view = finder.findRequiredView(source, R.id.tv_xianjia, "field 'tv_xianjia'");
    target.tv_xianjia = finder.castView(view, R.id.tv_xianjia, "field 'tv_xianjia'");
    view = finder.findRequiredView(source, R.id.tv_yuanjia, "field 'tv_yuanjia'");
    target.tv_yuanjia = finder.castView(view, R.id.tv_yuanjia, "field 'tv_yuanjia'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tv_content'");
    target.tv_content = finder.castView(view, R.id.tv_content, "field 'tv_content'");
    view = finder.findRequiredView(source, R.id.iv_img1, "field 'iv_img1'");
    target.iv_img1 = finder.castView(view, R.id.iv_img1, "field 'iv_img1'");
    view = finder.findRequiredView(source, R.id.iv_img2, "field 'iv_img2'");
    target.iv_img2 = finder.castView(view, R.id.iv_img2, "field 'iv_img2'");
    view = finder.findRequiredView(source, R.id.iv_img3, "field 'iv_img3'");
    target.iv_img3 = finder.castView(view, R.id.iv_img3, "field 'iv_img3'");
    view = finder.findRequiredView(source, R.id.tv_xueche, "field 'tv_xueche'");
    target.tv_xueche = finder.castView(view, R.id.tv_xueche, "field 'tv_xueche'");
    view = finder.findRequiredView(source, R.id.tv_pintuan_1, "field 'tv_pintuan_1'");
    target.tv_pintuan_1 = finder.castView(view, R.id.tv_pintuan_1, "field 'tv_pintuan_1'");
    view = finder.findRequiredView(source, R.id.tv_pintuan_2, "field 'tv_pintuan_2'");
    target.tv_pintuan_2 = finder.castView(view, R.id.tv_pintuan_2, "field 'tv_pintuan_2'");
    // The description names both the field and the method because this view also gets a click
    // listener, so a missing view is reported against both.
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tv_type' and method 'onClick'");
    target.tv_type = finder.castView(view, R.id.tv_type, "field 'tv_type'");
    // DebouncingOnClickListener drops a click that arrives too soon after an earlier one, so a
    // quick double tap leads to a single onClick call. The listener keeps a reference to target
    // for as long as the view holds it.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_chengyuan, "field 'll_chengyuan'");
    target.ll_chengyuan = finder.castView(view, R.id.ll_chengyuan, "field 'll_chengyuan'");
    view = finder.findRequiredView(source, R.id.tv_type1, "field 'tv_type1'");
    target.tv_type1 = finder.castView(view, R.id.tv_type1, "field 'tv_type1'");
    view = finder.findRequiredView(source, R.id.ll_renshu, "field 'll_renshu'");
    target.ll_renshu = finder.castView(view, R.id.ll_renshu, "field 'll_renshu'");
    // Routed to the same onClick as tv_type. The activity tells the two apart by view id.
    view = finder.findRequiredView(source, R.id.tv_zixun, "field 'tv_zixun' and method 'onClick'");
    target.tv_zixun = finder.castView(view, R.id.tv_zixun, "field 'tv_zixun'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls exactly the fields bind assigned. The click listeners stay attached to their views; only
   * the activity's references are dropped.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.head_img = null;
    target.item_signIn_coachList_txt_name = null;
    target.item_signIn_coachList_txt_teachExperience = null;
    target.item_signIn_coachList_txt_nameSchool = null;
    target.item_signIn_coachList_txt_pingFen = null;
    target.tv_pintuan_title = null;
    target.tv_xianjia = null;
    target.tv_yuanjia = null;
    target.tv_content = null;
    target.iv_img1 = null;
    target.iv_img2 = null;
    target.iv_img3 = null;
    target.tv_xueche = null;
    target.tv_pintuan_1 = null;
    target.tv_pintuan_2 = null;
    target.tv_type = null;
    target.ll_chengyuan = null;
    target.tv_type1 = null;
    target.ll_renshu = null;
    target.tv_zixun = null;
  }
}
