/*
 * Attaches the views of a ClazzTypeDetail2Activity to its fields through ButterKnife's Finder, and
 * releases them. bind calls the JKActivity binder first, then resolves the empty-state views, the
 * title-bar views and the class-type detail texts; unbind clears the parent's fields before
 * nulling the same set here.
 */
package com.dalvirex.jiakaojl.activity.signup;

import butterknife.ButterKnife;

import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.base.JKActivity$$ViewBinder;

public class ClazzTypeDetail2Activity$$ViewBinder<T extends ClazzTypeDetail2Activity> extends JKActivity$$ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    // findRequiredView throws if the id is missing, so the layout must contain every id listed.
    // castView converts the view to each field's declared type and names the field in any error.
    // emptyView stays a plain View without a cast.
    target.emptyView = finder.findRequiredView(source, R.id.emptyView, "field 'emptyView'");
    target.tv_empty = finder.castView(finder.findRequiredView(source, R.id.tv_empty, "field 'tv_empty'"), R.id.tv_empty, "field 'tv_empty'");
    target.layout_data = finder.castView(finder.findRequiredView(source, R.id.layout_data, "field 'layout_data'"), R.id.layout_data, "field 'layout_data'");
    // The title-bar ids use underscores (title_back, title_comtext, title_comimage, title_commit)
    // but bind into camel-case fields. titleBack and titleCommit are RelativeLayouts, and
    // titleComimage is an ImageView.
    target.titleBack = finder.castView(finder.findRequiredView(source, R.id.title_back, "field 'titleBack'"), R.id.title_back, "field 'titleBack'");
    target.titleComtext = finder.castView(finder.findRequiredView(source, R.id.title_comtext, "field 'titleComtext'"), R.id.title_comtext, "field 'titleComtext'");
    target.titleComimage = finder.castView(finder.findRequiredView(source, R.id.title_comimage, "field 'titleComimage'"), R.id.title_comimage, "field 'titleComimage'");
    target.titleCommit = finder.castView(finder.findRequiredView(source, R.id.title_commit, "field 'titleCommit'"), R.id.title_commit, "field 'titleCommit'");
    // Each clazzTypeDetail_tv_* id binds to a TextView field named in camel case. For example,
    // clazzTypeDetail_tv_name goes into clazzTypeDetailTvName.
    target.clazzTypeDetailTvName = finder.castView(finder.findRequiredView(source, R.id.clazzTypeDetail_tv_name, "field 'clazzTypeDetailTvName'"), R.id.clazzTypeDetail_tv_name, "field 'clazzTypeDetailTvName'");
    target.clazzTypeDetailTvDescription = finder.castView(finder.findRequiredView(source, R.id.clazzTypeDetail_tv_description, "field 'clazzTypeDetailTvDescription'"), R.id.clazzTypeDetail_tv_description, "field 'clazzTypeDetailTvDescription'");
    target.clazzTypeDetailTvMoney = finder.castView(finder.findRequiredView(source, R.id.clazzTypeDetail_tv_money, "field 'clazzTypeDetailTvMoney'"), R.id.clazzTypeDetail_tv_money, "field 'clazzTypeDetailTvMoney'");
    target.clazzTypeDetailTvMoneyMarket = finder.castView(finder.findRequiredView(source, R.id.clazzTypeDetail_tv_moneyMarket, "field 'clazzTypeDetailTvMoneyMarket'"), R.id.clazzTypeDetail_tv_moneyMarket, "field 'clazzTypeDetailTvMoneyMarket'");
    target.clazzTypeDetailTvStudyTime = finder.castView(finder.findRequiredView(source, R.id.clazzTypeDetail_tv_studyTime, "field 'clazzTypeDetailTvStudyTime'"), R.id.clazzTypeDetail_tv_studyTime, "field 'clazzTypeDetailTvStudyTime'");
    target.clazzTypeDetailTvShuttleType = finder.castView(finder.findRequiredView(source, R.id.clazzTypeDetail_tv_shuttleType, "field 'clazzTypeDetailTvShuttleType'"), R.id.clazzTypeDetail_tv_shuttleType, "field 'clazzTypeDetailTvShuttleType'");
    // This one id maps to a field that keeps an underscore, clazzTypeDetail_tvPeopleNumber.
    // Renaming the field means changing both this line and the matching unbind line.
    target.clazzTypeDetail_tvPeopleNumber = finder.castView(finder.findRequiredView(source, R.id.clazzTypeDetail_tv_peopleNumber, "field 'clazzTypeDetail_tvPeopleNumber'"), R.id.clazzTypeDetail_tv_peopleNumber, "field 'clazzTypeDetail_tvPeopleNumber'");
    target.clazzTypeDetailTvDescriptionDetail = finder.castView(finder.findRequiredView(source, R.id.clazzTypeDetail_tv_descriptionDetail, "field 'clazzTypeDetailTvDescriptionDetail'"), R.id.clazzTypeDetail_tv_descriptionDetail, "field 'clazzTypeDetailTvDescriptionDetail'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Nulls every field assigned in bind so the activity no longer holds its views once unbound.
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
