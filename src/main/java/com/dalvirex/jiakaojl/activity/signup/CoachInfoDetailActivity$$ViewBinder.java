/*
 * Looks up each view of the activity layout by resource id in the given source, casts it to the
 * declared field type and stores it in the matching field of the target activity, so the activity
 * never calls findViewById itself. Eight of the views also get a debounced click listener that
 * forwards to target.onClick1, which then dispatches on the view id. bind must run after the
 * layout exists in the source and before the activity reads any of these fields. unbind later
 * nulls the same 28 fields in the same order. Both methods call the parent binder first for the
 * base activity's fields.
 */
package com.dalvirex.jiakaojl.activity.signup;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.base.JKActivity$$ViewBinder;
import com.dalvirex.jiakaojl.view.HorizontalListView;
import com.dalvirex.jiakaojl.view.MyListView;

/**
 * The type parameter lets this binder fill the fields of any subclass of CoachInfoDetailActivity,
 * because it only touches members such a subclass inherits.
 */
public class CoachInfoDetailActivity$$ViewBinder<T extends CoachInfoDetailActivity> extends JKActivity$$ViewBinder<T> {
  /**
   * finder abstracts where views are searched and source is the object searched. target receives
   * the fields, and it is final so the anonymous listeners below can capture it.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The base binder runs first, so fields inherited from the base activity are bound before this
    // class's own.
    super.bind(finder, target, source);

    // One local is reused for every lookup, because each found view is only needed until the next
    // findRequiredView and castView pair.
    View view;
    // findRequiredView throws with the description string when the id is absent from the layout,
    // so a missing view stops binding at once instead of leaving a null field. castView likewise
    // reports a view of the wrong type using the same string.
    view = finder.findRequiredView(source, R.id.title_comtext, "field 'titleComtext'");
    target.titleComtext = finder.castView(view, R.id.title_comtext, "field 'titleComtext'");
    view = finder.findRequiredView(source, R.id.title_comimage, "field 'titleComimage'");
    target.titleComimage = finder.castView(view, R.id.title_comimage, "field 'titleComimage'");
    view = finder.findRequiredView(source, R.id.title_commit, "field 'titleCommit'");
    target.titleCommit = finder.castView(view, R.id.title_commit, "field 'titleCommit'");
    view = finder.findRequiredView(source, R.id.rankingCoach_iv_coachImg, "field 'rankingCoachIvCoachImg'");
    target.rankingCoachIvCoachImg = finder.castView(view, R.id.rankingCoach_iv_coachImg, "field 'rankingCoachIvCoachImg'");
    view = finder.findRequiredView(source, R.id.rankingCoach_tv_coachName, "field 'rankingCoachTvCoachName'");
    target.rankingCoachTvCoachName = finder.castView(view, R.id.rankingCoach_tv_coachName, "field 'rankingCoachTvCoachName'");
    view = finder.findRequiredView(source, R.id.rankingCoach_tv_teachExperience, "field 'rankingCoachTvTeachExperience'");
    target.rankingCoachTvTeachExperience = finder.castView(view, R.id.rankingCoach_tv_teachExperience, "field 'rankingCoachTvTeachExperience'");
    view = finder.findRequiredView(source, R.id.rankingCoach_tv_coachJiaoXueTeSe, "field 'rankingCoachTvCoachJiaoXueTeSe'");
    target.rankingCoachTvCoachJiaoXueTeSe = finder.castView(view, R.id.rankingCoach_tv_coachJiaoXueTeSe, "field 'rankingCoachTvCoachJiaoXueTeSe'");
    view = finder.findRequiredView(source, R.id.rankingCoach_tv_pingFen, "field 'rankingCoachTvPingFen'");
    target.rankingCoachTvPingFen = finder.castView(view, R.id.rankingCoach_tv_pingFen, "field 'rankingCoachTvPingFen'");
    view = finder.findRequiredView(source, R.id.rankingCoach_tv_commentCount, "field 'rankingCoachTvCommentCount'");
    target.rankingCoachTvCommentCount = finder.castView(view, R.id.rankingCoach_tv_commentCount, "field 'rankingCoachTvCommentCount'");
    view = finder.findRequiredView(source, R.id.coachInfoDetail_tv_schoolName, "field 'coachInfoDetail_tv_schoolName'");
    target.coachInfoDetail_tv_schoolName = finder.castView(view, R.id.coachInfoDetail_tv_schoolName, "field 'coachInfoDetail_tv_schoolName'");
    view = finder.findRequiredView(source, R.id.coachInfoDetail_tv_schoolAddress, "field 'coachInfoDetail_tv_schoolAddress'");
    target.coachInfoDetail_tv_schoolAddress = finder.castView(view, R.id.coachInfoDetail_tv_schoolAddress, "field 'coachInfoDetail_tv_schoolAddress'");
    // The description names both a field and a handler because this view is used twice: its
    // reference is stored and its clicks are routed to onClick1.
    view = finder.findRequiredView(source, R.id.coachInfoDetail_iv_locate, "field 'coachInfoDetailIvLocate' and method 'onClick1'");
    target.coachInfoDetailIvLocate = finder.castView(view, R.id.coachInfoDetail_iv_locate, "field 'coachInfoDetailIvLocate'");
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession and then calls
    // doClick. doClick forwards the clicked view, so onClick1 can tell the sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick1(p0);
      }
    });
    // Same pattern as the locate icon: the field is stored and its clicks are forwarded.
    view = finder.findRequiredView(source, R.id.coachInfoDetail_linearMore_recommendClass, "field 'coachInfoDetailLinearMoreRecommendClass' and method 'onClick1'");
    target.coachInfoDetailLinearMoreRecommendClass = finder.castView(view, R.id.coachInfoDetail_linearMore_recommendClass, "field 'coachInfoDetailLinearMoreRecommendClass'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick1(p0);
      }
    });
    // Bound as a field only. The activity fills this container with one inflated row per class
    // type, and those rows get their click listener from the activity rather than from here.
    view = finder.findRequiredView(source, R.id.coachInfoDetail_linearContainer_recommendClass, "field 'coachInfoDetailLinearContainerRecommendClass'");
    target.coachInfoDetailLinearContainerRecommendClass = finder.castView(view, R.id.coachInfoDetail_linearContainer_recommendClass, "field 'coachInfoDetailLinearContainerRecommendClass'");
    view = finder.findRequiredView(source, R.id.coachInfoDetail_linearMore_images, "field 'coachInfoDetailLinearMoreImages' and method 'onClick1'");
    target.coachInfoDetailLinearMoreImages = finder.castView(view, R.id.coachInfoDetail_linearMore_images, "field 'coachInfoDetailLinearMoreImages'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick1(p0);
      }
    });
    // This horizontal list and the comment list below are bound as fields only. Their item taps
    // are wired by the activity through setOnItemClickListener.
    view = finder.findRequiredView(source, R.id.coachInfoDetail_listView_images, "field 'coachInfoDetailListViewImages'");
    target.coachInfoDetailListViewImages = finder.castView(view, R.id.coachInfoDetail_listView_images, "field 'coachInfoDetailListViewImages'");
    view = finder.findRequiredView(source, R.id.coachInfoDetail_tv_schoolIntroduce, "field 'coachInfoDetailTvSchoolIntroduce'");
    target.coachInfoDetailTvSchoolIntroduce = finder.castView(view, R.id.coachInfoDetail_tv_schoolIntroduce, "field 'coachInfoDetailTvSchoolIntroduce'");
    view = finder.findRequiredView(source, R.id.coachInfoDetail_iv_SchoolIntroduceUpDown, "field 'coachInfoDetailIvSchoolIntroduceUpDown'");
    target.coachInfoDetailIvSchoolIntroduceUpDown = finder.castView(view, R.id.coachInfoDetail_iv_SchoolIntroduceUpDown, "field 'coachInfoDetailIvSchoolIntroduceUpDown'");
    view = finder.findRequiredView(source, R.id.coachInfoDetail_linear_SchoolIntroduceUpDwon, "field 'coachInfoDetailLinearSchoolIntroduceUpDwon'");
    target.coachInfoDetailLinearSchoolIntroduceUpDwon = finder.castView(view, R.id.coachInfoDetail_linear_SchoolIntroduceUpDwon, "field 'coachInfoDetailLinearSchoolIntroduceUpDwon'");
    view = finder.findRequiredView(source, R.id.coachInfoDetail_linearContainer_schoolIntroduce, "field 'coachInfoDetailLinearContainerSchoolIntroduce'");
    target.coachInfoDetailLinearContainerSchoolIntroduce = finder.castView(view, R.id.coachInfoDetail_linearContainer_schoolIntroduce, "field 'coachInfoDetailLinearContainerSchoolIntroduce'");
    view = finder.findRequiredView(source, R.id.coachInfoDetail_tv_commentCount, "field 'coachInfoDetailTvCommentCount'");
    target.coachInfoDetailTvCommentCount = finder.castView(view, R.id.coachInfoDetail_tv_commentCount, "field 'coachInfoDetailTvCommentCount'");
    view = finder.findRequiredView(source, R.id.coachInfoDetail_linearMore_comment, "field 'coachInfoDetailLinearMoreComment' and method 'onClick1'");
    target.coachInfoDetailLinearMoreComment = finder.castView(view, R.id.coachInfoDetail_linearMore_comment, "field 'coachInfoDetailLinearMoreComment'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick1(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.coachInfoDetail_listView_comment, "field 'coachInfoDetailListViewComment'");
    target.coachInfoDetailListViewComment = finder.castView(view, R.id.coachInfoDetail_listView_comment, "field 'coachInfoDetailListViewComment'");
    // The sign-in and call-phone rows are both stored and made click sources, and they share the
    // same onClick1 entry point as the other clickable views.
    view = finder.findRequiredView(source, R.id.coachInfoDetail_linear_signIn, "field 'coachInfoDetailLinearSignIn' and method 'onClick1'");
    target.coachInfoDetailLinearSignIn = finder.castView(view, R.id.coachInfoDetail_linear_signIn, "field 'coachInfoDetailLinearSignIn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick1(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.coachInfoDetail_linear_callPhone, "field 'coachInfoDetailLinearCallPhone' and method 'onClick1'");
    target.coachInfoDetailLinearCallPhone = finder.castView(view, R.id.coachInfoDetail_linear_callPhone, "field 'coachInfoDetailLinearCallPhone'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick1(p0);
      }
    });
    // The radio group and the two layouts it switches between are bound without listeners. The
    // activity attaches the checked-change listener itself.
    view = finder.findRequiredView(source, R.id.radiogroup, "field 'radiogroup'");
    target.radiogroup = finder.castView(view, R.id.radiogroup, "field 'radiogroup'");
    view = finder.findRequiredView(source, R.id.ll_banxing, "field 'll_banxing'");
    target.ll_banxing = finder.castView(view, R.id.ll_banxing, "field 'll_banxing'");
    view = finder.findRequiredView(source, R.id.ll_huanjing, "field 'll_huanjing'");
    target.ll_huanjing = finder.castView(view, R.id.ll_huanjing, "field 'll_huanjing'");
    // These last two views are only click sources: the description names just the method and no
    // field is assigned, so unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.title_back, "method 'onClick1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick1(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.coachInfoDetail_iv_comment, "method 'onClick1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick1(p0);
      }
    });
  }

  /**
   * Sets each field bound above back to null so the activity no longer holds these view
   * references. The listeners set in bind stay on the views, and views bound only for clicks have
   * no field here.
   */
  @Override public void unbind(T target) {
    // The base binder runs first, mirroring the order used in bind.
    super.unbind(target);

    target.titleComtext = null;
    target.titleComimage = null;
    target.titleCommit = null;
    target.rankingCoachIvCoachImg = null;
    target.rankingCoachTvCoachName = null;
    target.rankingCoachTvTeachExperience = null;
    target.rankingCoachTvCoachJiaoXueTeSe = null;
    target.rankingCoachTvPingFen = null;
    target.rankingCoachTvCommentCount = null;
    target.coachInfoDetail_tv_schoolName = null;
    target.coachInfoDetail_tv_schoolAddress = null;
    target.coachInfoDetailIvLocate = null;
    target.coachInfoDetailLinearMoreRecommendClass = null;
    target.coachInfoDetailLinearContainerRecommendClass = null;
    target.coachInfoDetailLinearMoreImages = null;
    target.coachInfoDetailListViewImages = null;
    target.coachInfoDetailTvSchoolIntroduce = null;
    target.coachInfoDetailIvSchoolIntroduceUpDown = null;
    target.coachInfoDetailLinearSchoolIntroduceUpDwon = null;
    target.coachInfoDetailLinearContainerSchoolIntroduce = null;
    target.coachInfoDetailTvCommentCount = null;
    target.coachInfoDetailLinearMoreComment = null;
    target.coachInfoDetailListViewComment = null;
    target.coachInfoDetailLinearSignIn = null;
    target.coachInfoDetailLinearCallPhone = null;
    target.radiogroup = null;
    target.ll_banxing = null;
    target.ll_huanjing = null;
  }
}
