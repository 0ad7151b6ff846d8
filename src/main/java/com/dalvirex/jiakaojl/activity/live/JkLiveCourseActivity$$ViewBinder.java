/*
 * Binds the live-course screen's layout views into the activity's package-visible fields and
 * routes four clickable views to the activity's onClick. bind must run after the layout is
 * inflated, and it runs the parent binder first. unbind clears those same fields afterwards. Each
 * lookup passes a description string that ButterKnife uses in its error message if the id is
 * missing or the view has the wrong type.
 */
package com.dalvirex.jiakaojl.activity.live;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.base.JKActivity$$ViewBinder;
import com.tencent.qcloud.tuikit.tuiplayer.view.TUIPlayerView;
import com.tencent.qcloud.tuikit.tuiplayer.view.custom.ContainerView;

import de.hdodenhof.circleimageview.CircleImageView;

public class JkLiveCourseActivity$$ViewBinder<T extends JkLiveCourseActivity> extends JKActivity$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The parent binder runs first, so the base activity's own fields are filled before this
    // screen's fields.
    super.bind(finder, target, source);

    // findRequiredView throws if the id is not in the inflated layout, so every view listed here
    // must exist in this screen's layout. castView then checks the view's type against the field's
    // declared type.
    target.statusbar = (View) finder.findRequiredView(source, R.id.statusbar, "field 'statusbar'");
    target.ll_theme = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_theme, "field 'll_theme'"), R.id.ll_theme, "field 'll_theme'");
    target.iv_audience = (CircleImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_audience, "field 'iv_audience'"), R.id.iv_audience, "field 'iv_audience'");
    target.iv_audience1 = (CircleImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_audience1, "field 'iv_audience1'"), R.id.iv_audience1, "field 'iv_audience1'");
    target.iv_audience2 = (CircleImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_audience2, "field 'iv_audience2'"), R.id.iv_audience2, "field 'iv_audience2'");
    target.tv_number = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_number, "field 'tv_number'"), R.id.tv_number, "field 'tv_number'");
    target.ll_user = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_user, "field 'll_user'"), R.id.ll_user, "field 'll_user'");
    target.iv_avatar = (CircleImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_avatar, "field 'iv_avatar'"), R.id.iv_avatar, "field 'iv_avatar'");
    target.tv_name = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'"), R.id.tv_name, "field 'tv_name'");
    target.tv_time = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_time, "field 'tv_time'"), R.id.tv_time, "field 'tv_time'");
    target.iv_record_ball = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_record_ball, "field 'iv_record_ball'"), R.id.iv_record_ball, "field 'iv_record_ball'");
    target.ll_user_l = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_user_l, "field 'll_user_l'"), R.id.ll_user_l, "field 'll_user_l'");
    target.iv_avatar_l = (CircleImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_avatar_l, "field 'iv_avatar_l'"), R.id.iv_avatar_l, "field 'iv_avatar_l'");
    target.tv_name_l = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_name_l, "field 'tv_name_l'"), R.id.tv_name_l, "field 'tv_name_l'");
    target.tv_time_l = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_time_l, "field 'tv_time_l'"), R.id.tv_time_l, "field 'tv_time_l'");
    target.iv_record_ball_l = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_record_ball_l, "field 'iv_record_ball_l'"), R.id.iv_record_ball_l, "field 'iv_record_ball_l'");
    target.mTUIPlayerView = (TUIPlayerView) finder.castView((View) finder.findRequiredView(source, R.id.tui_player_view, "field 'mTUIPlayerView'"), R.id.tui_player_view, "field 'mTUIPlayerView'");
    target.mContainerView = (ContainerView) finder.castView((View) finder.findRequiredView(source, R.id.container, "field 'mContainerView'"), R.id.container, "field 'mContainerView'");
    // Reused for the four views that also get click listeners: the full-screen button, the
    // anchor-leave overlay, and the two title buttons.
    View view;
    view = (View) finder.findRequiredView(source, R.id.iv_full_screen, "field 'iv_full_screen' and method 'onClick'");
    target.iv_full_screen = (ImageView) finder.castView(view, R.id.iv_full_screen, "field 'iv_full_screen'");
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled. Every click here is sent to the same target.onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.rl_anchor_leave_view, "field 'rl_anchor_leave_view' and method 'onClick'");
    target.rl_anchor_leave_view = (RelativeLayout) finder.castView(view, R.id.rl_anchor_leave_view, "field 'rl_anchor_leave_view'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_anchor_leave = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_anchor_leave, "field 'tv_anchor_leave'"), R.id.tv_anchor_leave, "field 'tv_anchor_leave'");
    // The title back and commit buttons are looked up only to attach listeners; they are stored in
    // no field, so unbind has nothing to clear for them.
    view = (View) finder.findRequiredView(source, R.id.title_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.title_commit, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields set in bind are cleared. The click listeners stay attached to the views.
    super.unbind(target);

    target.statusbar = null;
    target.ll_theme = null;
    target.iv_audience = null;
    target.iv_audience1 = null;
    target.iv_audience2 = null;
    target.tv_number = null;
    target.ll_user = null;
    target.iv_avatar = null;
    target.tv_name = null;
    target.tv_time = null;
    target.iv_record_ball = null;
    target.ll_user_l = null;
    target.iv_avatar_l = null;
    target.tv_name_l = null;
    target.tv_time_l = null;
    target.iv_record_ball_l = null;
    target.mTUIPlayerView = null;
    target.mContainerView = null;
    target.iv_full_screen = null;
    target.rl_anchor_leave_view = null;
    target.tv_anchor_leave = null;
  }
}
