/*
 * Connects the views of the class-type detail layout to the fields of ClazzTypeDetail3Activity
 * through ButterKnife's Finder, and clears them again on unbind. bind runs the base JKActivity
 * binder first. It then looks up each view by resource id in the given source and stores it on the
 * target, cast to the field's declared type. unbind handles the same fields in reverse after the
 * base unbind, so the two methods must keep listing the same fields.
 */
package com.dalvirex.jiakaojl.activity.signup;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.base.JKActivity$$ViewBinder;

public class ClazzTypeDetail3Activity$$ViewBinder<T extends ClazzTypeDetail3Activity> extends JKActivity$$ViewBinder<T> {
  /**
   * Every findRequiredView call fails when its id is absent from source, and the quoted string
   * names the field in that error, so each id listed here must exist in the inflated layout.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Base-class fields are bound first, so whatever JKActivity's binder sets up is in place
    // before this subclass's views.
    super.bind(finder, target, source);

    // This one local is reused for every lookup and only carries the found view on to the cast
    // that follows.
    View view;
    view = finder.findRequiredView(source, R.id.emptyView, "field 'emptyView'");
    // The field is declared as a plain View, so no castView step is needed, unlike the typed
    // fields below.
    target.emptyView = view;
    view = finder.findRequiredView(source, R.id.tv_empty, "field 'tv_empty'");
    target.tv_empty = finder.castView(view, R.id.tv_empty, "field 'tv_empty'");
    view = finder.findRequiredView(source, R.id.layout_data, "field 'layout_data'");
    target.layout_data = finder.castView(view, R.id.layout_data, "field 'layout_data'");
    // These are the title bar views. castView checks each found view against the field's widget
    // type, for example RelativeLayout for titleBack, and fails with the field name if the types
    // differ.
    view = finder.findRequiredView(source, R.id.title_back, "field 'titleBack'");
    target.titleBack = finder.castView(view, R.id.title_back, "field 'titleBack'");
    view = finder.findRequiredView(source, R.id.title_comtext, "field 'titleComtext'");
    target.titleComtext = finder.castView(view, R.id.title_comtext, "field 'titleComtext'");
    view = finder.findRequiredView(source, R.id.title_comimage, "field 'titleComimage'");
    target.titleComimage = finder.castView(view, R.id.title_comimage, "field 'titleComimage'");
    view = finder.findRequiredView(source, R.id.title_commit, "field 'titleCommit'");
    target.titleCommit = finder.castView(view, R.id.title_commit, "field 'titleCommit'");
    // These are the detail text views that the activity fills in initData; each id carries the
    // clazzTypeDetail_ prefix used in the layout.
    view = finder.findRequiredView(source, R.id.clazzTypeDetail_tv_name, "field 'clazzTypeDetailTvName'");
    target.clazzTypeDetailTvName = finder.castView(view, R.id.clazzTypeDetail_tv_name, "field 'clazzTypeDetailTvName'");
    view = finder.findRequiredView(source, R.id.clazzTypeDetail_tv_description, "field 'clazzTypeDetailTvDescription'");
    target.clazzTypeDetailTvDescription = finder.castView(view, R.id.clazzTypeDetail_tv_description, "field 'clazzTypeDetailTvDescription'");
    view = finder.findRequiredView(source, R.id.clazzTypeDetail_tv_money, "field 'clazzTypeDetailTvMoney'");
    target.clazzTypeDetailTvMoney = finder.castView(view, R.id.clazzTypeDetail_tv_money, "field 'clazzTypeDetailTvMoney'");
    view = finder.findRequiredView(source, R.id.clazzTypeDetail_tv_moneyMarket, "field 'clazzTypeDetailTvMoneyMarket'");
    target.clazzTypeDetailTvMoneyMarket = finder.castView(view, R.id.clazzTypeDetail_tv_moneyMarket, "field 'clazzTypeDetailTvMoneyMarket'");
    view = finder.findRequiredView(source, R.id.clazzTypeDetail_tv_studyTime, "field 'clazzTypeDetailTvStudyTime'");
    target.clazzTypeDetailTvStudyTime = finder.castView(view, R.id.clazzTypeDetail_tv_studyTime, "field 'clazzTypeDetailTvStudyTime'");
    view = finder.findRequiredView(source, R.id.clazzTypeDetail_tv_shuttleType, "field 'clazzTypeDetailTvShuttleType'");
    target.clazzTypeDetailTvShuttleType = finder.castView(view, R.id.clazzTypeDetail_tv_shuttleType, "field 'clazzTypeDetailTvShuttleType'");
    // The id ends in tv_peopleNumber while the field is clazzTypeDetail_tvPeopleNumber; the name
    // in the error string follows the field, not the id.
    view = finder.findRequiredView(source, R.id.clazzTypeDetail_tv_peopleNumber, "field 'clazzTypeDetail_tvPeopleNumber'");
    target.clazzTypeDetail_tvPeopleNumber = finder.castView(view, R.id.clazzTypeDetail_tv_peopleNumber, "field 'clazzTypeDetail_tvPeopleNumber'");
    view = finder.findRequiredView(source, R.id.clazzTypeDetail_tv_descriptionDetail, "field 'clazzTypeDetailTvDescriptionDetail'");
    target.clazzTypeDetailTvDescriptionDetail = finder.castView(view, R.id.clazzTypeDetail_tv_descriptionDetail, "field 'clazzTypeDetailTvDescriptionDetail'");
  }

  /**
   * Nulling every bound field after the base unbind drops the activity's references to its views,
   * so touching them afterwards throws NullPointerException until bind runs again.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.emptyView = null;
    target.tv_empty = null;
    target.layout_data = null;
    target.titleBack = null;
    target.titleComtext = null;
    target.titleComimage = null;
    target.titleCommit = null;
    target.clazzTypeDetailTvName = null;
    target.clazzTypeDetailTvDescription = null;
    target.clazzTypeDetailTvMoney = null;
    target.clazzTypeDetailTvMoneyMarket = null;
    target.clazzTypeDetailTvStudyTime = null;
    target.clazzTypeDetailTvShuttleType = null;
    target.clazzTypeDetail_tvPeopleNumber = null;
    target.clazzTypeDetailTvDescriptionDetail = null;
  }
}
