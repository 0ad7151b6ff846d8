/*
 * Attaches every view field of SchoolInfoDetailActivity to its view in the inflated layout, after
 * the base binder has bound the fields it owns. Each lookup goes through the Finder, which finds
 * the view by id inside source and casts it to the field's type. Views that take clicks also get a
 * DebouncingOnClickListener that forwards to target.onClick1, so each click from these bound
 * controls reaches one switch on view id. unbind runs the base unbind and then clears each field
 * that bind set, so the activity must not use these fields before bind or after unbind.
 */
package com.dalvirex.jiakaojl.activity.signup;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.base.JKActivity$$ViewBinder;
import com.dalvirex.jiakaojl.view.HorizontalListView;
import com.dalvirex.jiakaojl.view.MyListView;
import com.dalvirex.jiakaojl.view.autopager.AutoScrollViewPager;

/**
 * The type parameter lets this binder serve SchoolInfoDetailActivity or any subclass of it, while
 * JKActivity's own fields are still bound by the inherited binder.
 */
public class SchoolInfoDetailActivity$$ViewBinder<T extends SchoolInfoDetailActivity> extends JKActivity$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Runs first so the base activity's fields are bound before this class adds its own; a
        // required view missing in either layer stops binding with an exception from the Finder.
        super.bind(finder, target, source);

        // Reused for each view that needs both a field and a click listener, so such a view is
        // looked up only once.
        View view;
        // findRequiredView fails when the id is absent from the layout, and castView fails when
        // the found view is not an AutoScrollViewPager; the quoted text names the field in either
        // error message.
        target.schoolInfoDetailAutoScrollViewPager = (AutoScrollViewPager)
        finder.castView((View) finder.findRequiredView(source, R.id.schoolInfoDetail_autoScrollViewPager, "field 'schoolInfoDetailAutoScrollViewPager'"), R.id.schoolInfoDetail_autoScrollViewPager, "field 'schoolInfoDetailAutoScrollViewPager'");

        // The description names both the field and onClick1 because this one lookup serves the
        // field assignment here and the listener below.
        view =  (View) finder.findRequiredView(source, R.id.schoolInfoDetail_iv_locate, "field 'schoolInfoDetailIvLocate' and method 'onClick1'");
        target.schoolInfoDetailIvLocate = (ImageView)
        finder.castView(view, R.id.schoolInfoDetail_iv_locate, "field 'schoolInfoDetailIvLocate'");

        // DebouncingOnClickListener ignores further clicks until it re-enables itself on a later
        // main-thread pass, so a rapid double tap reaches onClick1 once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // p0 is the clicked view; onClick1 picks its action from p0.getId(), which is how
                // one handler serves every clickable view bound here.
                target.onClick1(p0);
            }
        });
    
            // Display-only views like this one are looked up and cast in a single expression, with
            // no listener attached.
            target.schoolInfoDetailTvTrainType = (TextView)
         finder.castView((View) finder.findRequiredView(source, R.id.schoolInfoDetail_tv_trainType, "field 'schoolInfoDetailTvTrainType'"), R.id.schoolInfoDetail_tv_trainType, "field 'schoolInfoDetailTvTrainType'");
        
                    // Container that setRecommendTrainView empties and refills with one inflated
                    // row per training ground.
                    target.schoolInfoDetailLinearContainerRecommendTrain = (LinearLayout)
         finder.castView((View) finder.findRequiredView(source, R.id.schoolInfoDetail_linearContainer_recommendTrain, "field 'schoolInfoDetailLinearContainerRecommendTrain'"), R.id.schoolInfoDetail_linearContainer_recommendTrain, "field 'schoolInfoDetailLinearContainerRecommendTrain'");
        
                
        // The 'more' row for recommended classes; onClick1 opens the class list for the current
        // school when its id is positive.
        view =  (View) finder.findRequiredView(source, R.id.schoolInfoDetail_linearMore_recommendClass, "field 'schoolInfoDetailLinearMoreRecommendClass' and method 'onClick1'");
        target.schoolInfoDetailLinearMoreRecommendClass = (LinearLayout)
        finder.castView(view, R.id.schoolInfoDetail_linearMore_recommendClass, "field 'schoolInfoDetailLinearMoreRecommendClass'");

        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick1(p0);
            }
        });
    
                    // Rows added to this container get their clicks from the activity's onClick,
                    // not from a listener set here.
                    target.schoolInfoDetailLinearContainerRecommendClass = (LinearLayout)
         finder.castView((View) finder.findRequiredView(source, R.id.schoolInfoDetail_linearContainer_recommendClass, "field 'schoolInfoDetailLinearContainerRecommendClass'"), R.id.schoolInfoDetail_linearContainer_recommendClass, "field 'schoolInfoDetailLinearContainerRecommendClass'");
        
                
        // The activity hides this coach 'more' row when the coach list it received is empty.
        view =  (View) finder.findRequiredView(source, R.id.schoolInfoDetail_linearMore_recommendCoach, "field 'schoolInfoDetailLinearMoreRecommendCoach' and method 'onClick1'");
        target.schoolInfoDetailLinearMoreRecommendCoach = (LinearLayout)
        finder.castView(view, R.id.schoolInfoDetail_linearMore_recommendCoach, "field 'schoolInfoDetailLinearMoreRecommendCoach'");

        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick1(p0);
            }
        });
    
                    // Container refilled by setRecommendCoachView with one row per coach.
                    target.schoolInfoDetailLinearContainerRecommendCoach = (LinearLayout)
         finder.castView((View) finder.findRequiredView(source, R.id.schoolInfoDetail_linearContainer_recommendCoach, "field 'schoolInfoDetailLinearContainerRecommendCoach'"), R.id.schoolInfoDetail_linearContainer_recommendCoach, "field 'schoolInfoDetailLinearContainerRecommendCoach'");
        
                
        // onClick1 opens the environment image list, passing the image URLs loaded so far.
        view =  (View) finder.findRequiredView(source, R.id.schoolInfoDetail_linearMore_images, "field 'schoolInfoDetailLinearMoreImages' and method 'onClick1'");
        target.schoolInfoDetailLinearMoreImages = (LinearLayout)
        finder.castView(view, R.id.schoolInfoDetail_linearMore_images, "field 'schoolInfoDetailLinearMoreImages'");

        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick1(p0);
            }
        });
    
            // Item taps on this horizontal list go to the activity's onItemClick, which the
            // activity registers itself.
            target.schoolInfoDetailListViewImages = (HorizontalListView)
         finder.castView((View) finder.findRequiredView(source, R.id.schoolInfoDetail_listView_images, "field 'schoolInfoDetailListViewImages'"), R.id.schoolInfoDetail_listView_images, "field 'schoolInfoDetailListViewImages'");
        
            target.schoolInfoDetailTvSchoolIntroduce = (TextView)
         finder.castView((View) finder.findRequiredView(source, R.id.schoolInfoDetail_tv_schoolIntroduce, "field 'schoolInfoDetailTvSchoolIntroduce'"), R.id.schoolInfoDetail_tv_schoolIntroduce, "field 'schoolInfoDetailTvSchoolIntroduce'");
        
            // Arrow image that the activity swaps between up and down icons as the introduction
            // expands and collapses.
            target.schoolInfoDetailIvSchoolIntroduceUpDown = (ImageView)
         finder.castView((View) finder.findRequiredView(source, R.id.schoolInfoDetail_iv_SchoolIntroduceUpDown, "field 'schoolInfoDetailIvSchoolIntroduceUpDown'"), R.id.schoolInfoDetail_iv_SchoolIntroduceUpDown, "field 'schoolInfoDetailIvSchoolIntroduceUpDown'");
        
                
        // Tapping this row toggles the introduction text between its collapsed and expanded line
        // limits.
        view =  (View) finder.findRequiredView(source, R.id.schoolInfoDetail_linear_SchoolIntroduceUpDwon, "field 'schoolInfoDetailLinearSchoolIntroduceUpDwon' and method 'onClick1'");
        target.schoolInfoDetailLinearSchoolIntroduceUpDwon = (LinearLayout)
        finder.castView(view, R.id.schoolInfoDetail_linear_SchoolIntroduceUpDwon, "field 'schoolInfoDetailLinearSchoolIntroduceUpDwon'");

        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick1(p0);
            }
        });
    
                    target.schoolInfoDetailLinearContainerSchoolIntroduce = (LinearLayout)
         finder.castView((View) finder.findRequiredView(source, R.id.schoolInfoDetail_linearContainer_schoolIntroduce, "field 'schoolInfoDetailLinearContainerSchoolIntroduce'"), R.id.schoolInfoDetail_linearContainer_schoolIntroduce, "field 'schoolInfoDetailLinearContainerSchoolIntroduce'");
        
            // Shows the number of comments returned with the school detail.
            target.schoolInfoDetailTvCommentCount = (TextView)
         finder.castView((View) finder.findRequiredView(source, R.id.schoolInfoDetail_tv_commentCount, "field 'schoolInfoDetailTvCommentCount'"), R.id.schoolInfoDetail_tv_commentCount, "field 'schoolInfoDetailTvCommentCount'");
        
            target.schoolInfoDetailTvSchoolName = (TextView)
         finder.castView((View) finder.findRequiredView(source, R.id.schoolInfoDetail_tv_schoolName, "field 'schoolInfoDetailTvSchoolName'"), R.id.schoolInfoDetail_tv_schoolName, "field 'schoolInfoDetailTvSchoolName'");
        
            target.schoolInfoDetailTvSchoolAddress = (TextView)
         finder.castView((View) finder.findRequiredView(source, R.id.schoolInfoDetail_tv_schoolAddress, "field 'schoolInfoDetailTvSchoolAddress'"), R.id.schoolInfoDetail_tv_schoolAddress, "field 'schoolInfoDetailTvSchoolAddress'");
        
            target.schoolInfoDetail_tvPingFen = (TextView)
         finder.castView((View) finder.findRequiredView(source, R.id.schoolInfoDetail_tv_pingFen, "field 'schoolInfoDetail_tvPingFen'"), R.id.schoolInfoDetail_tv_pingFen, "field 'schoolInfoDetail_tvPingFen'");
        
            target.schoolInfoDetailTvRanking = (TextView)
         finder.castView((View) finder.findRequiredView(source, R.id.schoolInfoDetail_tv_ranking, "field 'schoolInfoDetailTvRanking'"), R.id.schoolInfoDetail_tv_ranking, "field 'schoolInfoDetailTvRanking'");
        
                
        // onClick1 opens the full comment list for the current school id.
        view =  (View) finder.findRequiredView(source, R.id.schoolInfoDetail_linearMore_comment, "field 'schoolInfoDetailLinearMoreComment' and method 'onClick1'");
        target.schoolInfoDetailLinearMoreComment = (LinearLayout)
        finder.castView(view, R.id.schoolInfoDetail_linearMore_comment, "field 'schoolInfoDetailLinearMoreComment'");

        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick1(p0);
            }
        });
    
            target.schoolInfoDetailListViewComment = (MyListView)
         finder.castView((View) finder.findRequiredView(source, R.id.schoolInfoDetail_listView_comment, "field 'schoolInfoDetailListViewComment'"), R.id.schoolInfoDetail_listView_comment, "field 'schoolInfoDetailListViewComment'");
        
                
        // Comment icon; while a user is logged in, the activity shows it only when that user's
        // school id matches the displayed school.
        view =  (View) finder.findRequiredView(source, R.id.schoolInfoDetail_iv_comment, "field 'schoolInfoDetailIvComment' and method 'onClick1'");
        target.schoolInfoDetailIvComment = (ImageView)
        finder.castView(view, R.id.schoolInfoDetail_iv_comment, "field 'schoolInfoDetailIvComment'");

        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick1(p0);
            }
        });
    
                
        // Sign-up row; onClick1 routes to login, the sign-up form or the sign-up result, depending
        // on login state and a stored sign-up number.
        view =  (View) finder.findRequiredView(source, R.id.schoolInfoDetail_linear_signIn, "field 'schoolInfoDetailLinearSignIn' and method 'onClick1'");
        target.schoolInfoDetailLinearSignIn = (LinearLayout)
        finder.castView(view, R.id.schoolInfoDetail_linear_signIn, "field 'schoolInfoDetailLinearSignIn'");

        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick1(p0);
            }
        });
    
                
        // onClick1 asks for confirmation in a dialog before dialing the school's phone number.
        view =  (View) finder.findRequiredView(source, R.id.schoolInfoDetail_linear_callPhone, "field 'schoolInfoDetailLinearCallPhone' and method 'onClick1'");
        target.schoolInfoDetailLinearCallPhone = (LinearLayout)
        finder.castView(view, R.id.schoolInfoDetail_linear_callPhone, "field 'schoolInfoDetailLinearCallPhone'");

        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick1(p0);
            }
        });
    
            // These three section layouts plus emptyView are the tab content that checkTeber
            // switches; each call with an index from 0 to 2 leaves exactly one of the four
            // visible.
            target.ll_leixing = (LinearLayout)
         finder.castView((View) finder.findRequiredView(source, R.id.ll_leixing, "field 'll_leixing'"), R.id.ll_leixing, "field 'll_leixing'");
        
            target.ll_changdi = (LinearLayout)
         finder.castView((View) finder.findRequiredView(source, R.id.ll_changdi, "field 'll_changdi'"), R.id.ll_changdi, "field 'll_changdi'");
        
            target.ll_huanjing = (LinearLayout)
         finder.castView((View) finder.findRequiredView(source, R.id.ll_huanjing, "field 'll_huanjing'"), R.id.ll_huanjing, "field 'll_huanjing'");
        
            target.emptyView = (LinearLayout)
         finder.castView((View) finder.findRequiredView(source, R.id.emptyView, "field 'emptyView'"), R.id.emptyView, "field 'emptyView'");
        
            // The activity maps the checked button of this group to a tab index and passes it to
            // checkTeber.
            target.radiogroup = (RadioGroup)
         finder.castView((View) finder.findRequiredView(source, R.id.radiogroup, "field 'radiogroup'"), R.id.radiogroup, "field 'radiogroup'");
        
      }
    
    @Override
    public void unbind(T target) {
        // The base class clears its own fields first; the assignments below then drop every
        // reference this binder set.
        super.unbind(target);
    
        // After this the activity no longer holds these views, and any later access to a field
        // throws NullPointerException instead of reaching a stale view.
        target.schoolInfoDetailAutoScrollViewPager = null;
        target.schoolInfoDetailIvLocate = null;
        target.schoolInfoDetailTvTrainType = null;
        target.schoolInfoDetailLinearContainerRecommendTrain = null;
        target.schoolInfoDetailLinearMoreRecommendClass = null;
        target.schoolInfoDetailLinearContainerRecommendClass = null;
        target.schoolInfoDetailLinearMoreRecommendCoach = null;
        target.schoolInfoDetailLinearContainerRecommendCoach = null;
        target.schoolInfoDetailLinearMoreImages = null;
        target.schoolInfoDetailListViewImages = null;
        target.schoolInfoDetailTvSchoolIntroduce = null;
        target.schoolInfoDetailIvSchoolIntroduceUpDown = null;
        target.schoolInfoDetailLinearSchoolIntroduceUpDwon = null;
        target.schoolInfoDetailLinearContainerSchoolIntroduce = null;
        target.schoolInfoDetailTvCommentCount = null;
        target.schoolInfoDetailTvSchoolName = null;
        target.schoolInfoDetailTvSchoolAddress = null;
        target.schoolInfoDetail_tvPingFen = null;
        target.schoolInfoDetailTvRanking = null;
        target.schoolInfoDetailLinearMoreComment = null;
        target.schoolInfoDetailListViewComment = null;
        target.schoolInfoDetailIvComment = null;
        target.schoolInfoDetailLinearSignIn = null;
        target.schoolInfoDetailLinearCallPhone = null;
        target.ll_leixing = null;
        target.ll_changdi = null;
        target.ll_huanjing = null;
        target.emptyView = null;
        target.radiogroup = null;
    }
}
