/*
 * Connects the views of the class-type detail layout to the fields of ClazzTypeDetailActivity and
 * clears them on unbind. bind first lets the JKActivity binder handle base-class fields. It then
 * finds each view by resource id in source and casts it to the field's type before assigning it to
 * the target. unbind calls the base unbind and then nulls exactly the fields bound here.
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

public class ClazzTypeDetailActivity$$ViewBinder<T extends ClazzTypeDetailActivity> extends JKActivity$$ViewBinder<T> {
  /**
   * A lookup whose id is missing from source, or a castView whose view has another widget type,
   * fails with the quoted field name, so the layout must contain every id below with a matching
   * type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The base binder runs before the subclass fields, matching the order in which unbind releases
    // them.
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.emptyView, "field 'emptyView'");
    // emptyView is typed as View, so the found view is stored directly without castView.
    target.emptyView = view;
    view = finder.findRequiredView(source, R.id.tv_empty, "field 'tv_empty'");
    target.tv_empty = finder.castView(view, R.id.tv_empty, "field 'tv_empty'");
    view = finder.findRequiredView(source, R.id.layout_data, "field 'layout_data'");
    target.layout_data = finder.castView(view, R.id.layout_data, "field 'layout_data'");
    // These are the title bar views; titleBack and titleCommit are cast to RelativeLayout and
    // titleComimage to ImageView, following their field declarations.
    view = finder.findRequiredView(source, R.id.title_back, "field 'titleBack'");
    target.titleBack = finder.castView(view, R.id.title_back, "field 'titleBack'");
    view = finder.findRequiredView(source, R.id.title_comtext, "field 'titleComtext'");
    target.titleComtext = finder.castView(view, R.id.title_comtext, "field 'titleComtext'");
    view = finder.findRequiredView(source, R.id.title_comimage, "field 'titleComimage'");
    target.titleComimage = finder.castView(view, R.id.title_comimage, "field 'titleComimage'");
    view = finder.findRequiredView(source, R.id.title_commit, "field 'titleCommit'");
    target.titleCommit = finder.castView(view, R.id.title_commit, "field 'titleCommit'");
    // These are the detail text views that ClazzTypeDetailActivity.initData writes from the
    // RecommendClazzListBean item.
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
    // The id ends in tv_peopleNumber while the field is named clazzTypeDetail_tvPeopleNumber; the
    // error string follows the field name.
    view = finder.findRequiredView(source, R.id.clazzTypeDetail_tv_peopleNumber, "field 'clazzTypeDetail_tvPeopleNumber'");
    target.clazzTypeDetail_tvPeopleNumber = finder.castView(view, R.id.clazzTypeDetail_tv_peopleNumber, "field 'clazzTypeDetail_tvPeopleNumber'");
    view = finder.findRequiredView(source, R.id.clazzTypeDetail_tv_descriptionDetail, "field 'clazzTypeDetailTvDescriptionDetail'");
    target.clazzTypeDetailTvDescriptionDetail = finder.castView(view, R.id.clazzTypeDetail_tv_descriptionDetail, "field 'clazzTypeDetailTvDescriptionDetail'");
  }

  /**
   * Nulling each bound field after super.unbind releases the views held by the activity; any
   * access after this throws until the next bind.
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
