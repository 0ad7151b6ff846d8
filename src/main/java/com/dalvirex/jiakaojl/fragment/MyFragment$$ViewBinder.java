/*
 * Connects MyFragment's inflated layout to its fields and click handling. bind looks up each id in
 * source through the Finder, casts the view to the field's declared type and stores it on target.
 * For ids that are clickable it also attaches a listener that forwards to target.onClickView.
 * unbind nulls every field that bind assigned. bind has to run before MyFragment's initView and
 * initData, which dereference these fields directly and would otherwise throw
 * NullPointerException.
 */
package com.dalvirex.jiakaojl.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.view.CircleImageView;

/**
 * The bound T extends MyFragment and the shared package let bind write MyFragment's
 * package-private fields and call onClickView directly, without reflection.
 */
public class MyFragment$$ViewBinder<T extends MyFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails if the id is absent from source, and castView fails if the view
        // is not a RelativeLayout. The quoted description is the text used in those error
        // messages. The root layout is kept because MyFragment anchors its questionnaire popup to
        // it.
        target.layout = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.layout, "field 'layout'"), R.id.layout, "field 'layout'");
        // header_img is both stored and clickable, so a single lookup serves both uses and the
        // description names both.
        View view1 = (View) finder.findRequiredView(source, R.id.header_img, "field 'header_img' and method 'onClickView'");
        // Casting to CircleImageView here means a layout that uses a different view type for this
        // id fails during bind, not later when updUserData loads the avatar into it.
        target.header_img = (CircleImageView) finder.castView(view1, R.id.header_img, "field 'header_img'");
        // ButterKnife's DebouncingOnClickListener ignores a second click that arrives before the
        // first one has been re-enabled on the main thread. A quick double tap therefore opens one
        // screen, not two.
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener in bind forwards to the same onClickView, which switches on the
                // view id. A newly bound clickable id does nothing unless onClickView also gets a
                // case for it.
                target.onClickView(p0);
            }
        });
        // vip2 and svip2 are the two membership badge images. updUserData and the logout event
        // change their image and visibility.
        target.vip2 = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.vip2, "field 'vip2'"), R.id.vip2, "field 'vip2'");
        target.svip2 = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.svip2, "field 'svip2'"), R.id.svip2, "field 'svip2'");
        target.tv_name = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'"), R.id.tv_name, "field 'tv_name'");
        target.tv_validity = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_validity, "field 'tv_validity'"), R.id.tv_validity, "field 'tv_validity'");
        // ll_banner is the container the banner response shows or hides; zyzBanner inside it
        // receives the image loaded with Glide.
        target.ll_banner = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_banner, "field 'll_banner'"), R.id.ll_banner, "field 'll_banner'");
        // zyzBanner is clickable. onClickView opens a page with the url and bg values saved from
        // the banner response.
        View view2 = (View) finder.findRequiredView(source, R.id.zyzBanner, "field 'zyzBanner' and method 'onClickView'");
        target.zyzBanner = (ImageView) finder.castView(view2, R.id.zyzBanner, "field 'zyzBanner'");
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        // ll_hours, ll_bind and ll_time are stored so MyFragment can size them from the screen
        // width in initView, and ll_hours and ll_time again when the font scale changes.
        target.ll_hours = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_hours, "field 'll_hours'"), R.id.ll_hours, "field 'll_hours'");
        target.ll_bind = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_bind, "field 'll_bind'"), R.id.ll_bind, "field 'll_bind'");
        target.tv_hours = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_hours, "field 'tv_hours'"), R.id.tv_hours, "field 'tv_hours'");
        target.tv_speed = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_speed, "field 'tv_speed'"), R.id.tv_speed, "field 'tv_speed'");
        // progressBar and tv_speed show the same percentage, both set through
        // MyFragment.setProgress.
        target.progressBar = (ProgressBar) finder.castView((View) finder.findRequiredView(source, R.id.progressBar, "field 'progressBar'"), R.id.progressBar, "field 'progressBar'");
        target.ll_time = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_time, "field 'll_time'"), R.id.ll_time, "field 'll_time'");
        target.tv_time = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_time, "field 'tv_time'"), R.id.tv_time, "field 'tv_time'");
        // tv_start is both resized by setFontScale and clickable. Its click opens the live study
        // screen or the bind-school prompt.
        View view3 = (View) finder.findRequiredView(source, R.id.tv_start, "field 'tv_start' and method 'onClickView'");
        target.tv_start = (TextView) finder.castView(view3, R.id.tv_start, "field 'tv_start'");
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        // The text views from here on are kept only so setFontScale can resize their text. Taps on
        // their rows are handled by the row containers bound further down.
        target.tv_hours1 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_hours1, "field 'tv_hours1'"), R.id.tv_hours1, "field 'tv_hours1'");
        target.tv_hours2 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_hours2, "field 'tv_hours2'"), R.id.tv_hours2, "field 'tv_hours2'");
        target.tv_live_tips = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_live_tips, "field 'tv_live_tips'"), R.id.tv_live_tips, "field 'tv_live_tips'");
        target.tv_myschool = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_myschool, "field 'tv_myschool'"), R.id.tv_myschool, "field 'tv_myschool'");
        target.tv_mycoach = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_mycoach, "field 'tv_mycoach'"), R.id.tv_mycoach, "field 'tv_mycoach'");
        target.tv_mytiku = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_mytiku, "field 'tv_mytiku'"), R.id.tv_mytiku, "field 'tv_mytiku'");
        target.tv_zhaosheng = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_zhaosheng, "field 'tv_zhaosheng'"), R.id.tv_zhaosheng, "field 'tv_zhaosheng'");
        target.tv_qianbao = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_qianbao, "field 'tv_qianbao'"), R.id.tv_qianbao, "field 'tv_qianbao'");
        target.tv_zszhuanqian = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_zszhuanqian, "field 'tv_zszhuanqian'"), R.id.tv_zszhuanqian, "field 'tv_zszhuanqian'");
        target.tv_erweimaer = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_erweimaer, "field 'tv_erweimaer'"), R.id.tv_erweimaer, "field 'tv_erweimaer'");
        target.tv_sanli = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_sanli, "field 'tv_sanli'"), R.id.tv_sanli, "field 'tv_sanli'");
        target.tv_help_feedback = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_help_feedback, "field 'tv_help_feedback'"), R.id.tv_help_feedback, "field 'tv_help_feedback'");
        target.tv_kefu = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_kefu, "field 'tv_kefu'"), R.id.tv_kefu, "field 'tv_kefu'");
        target.tv_myxieyi = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_myxieyi, "field 'tv_myxieyi'"), R.id.tv_myxieyi, "field 'tv_myxieyi'");
        target.tv_myfeedback = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_myfeedback, "field 'tv_myfeedback'"), R.id.tv_myfeedback, "field 'tv_myfeedback'");
        target.tv_xiugai_mima = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_xiugai_mima, "field 'tv_xiugai_mima'"), R.id.tv_xiugai_mima, "field 'tv_xiugai_mima'");
        target.tv_wenjuan_diaocha2 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_wenjuan_diaocha2, "field 'tv_wenjuan_diaocha2'"), R.id.tv_wenjuan_diaocha2, "field 'tv_wenjuan_diaocha2'");
        target.tv_mysetup = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_mysetup, "field 'tv_mysetup'"), R.id.tv_mysetup, "field 'tv_mysetup'");
        // From here on the row containers are looked up only to attach a click listener and are
        // not stored in any field. A missing id still fails bind, and unbind has nothing of theirs
        // to clear.
        View view4 = (View) finder.findRequiredView(source, R.id.ll_name_info, "method 'onClickView'");
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        View view5 = (View) finder.findRequiredView(source, R.id.ll_myschool, "method 'onClickView'");
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        View view6 = (View) finder.findRequiredView(source, R.id.ll_mycoach, "method 'onClickView'");
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        View view7 = (View) finder.findRequiredView(source, R.id.ll_mytiku, "method 'onClickView'");
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        View view8 = (View) finder.findRequiredView(source, R.id.ll_zhaosheng, "method 'onClickView'");
        view8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        View view9 = (View) finder.findRequiredView(source, R.id.ll_qianbao, "method 'onClickView'");
        view9.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        View view10 = (View) finder.findRequiredView(source, R.id.ll_zszhuanqian, "method 'onClickView'");
        view10.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        View view11 = (View) finder.findRequiredView(source, R.id.ll_erweimaer, "method 'onClickView'");
        view11.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        View view12 = (View) finder.findRequiredView(source, R.id.ll_sanli, "method 'onClickView'");
        view12.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        View view13 = (View) finder.findRequiredView(source, R.id.ll_help_feedback, "method 'onClickView'");
        view13.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        View view14 = (View) finder.findRequiredView(source, R.id.ll_myxieyi, "method 'onClickView'");
        view14.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        View view15 = (View) finder.findRequiredView(source, R.id.ll_myfeedback, "method 'onClickView'");
        view15.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        View view16 = (View) finder.findRequiredView(source, R.id.ll_xiugai_mima, "method 'onClickView'");
        view16.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        View view17 = (View) finder.findRequiredView(source, R.id.ll_wenjuan_diaocha2, "method 'onClickView'");
        view17.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        View view18 = (View) finder.findRequiredView(source, R.id.ll_mysetup, "method 'onClickView'");
        view18.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        // The last four rows are the share targets. onClickView sends the invitation link to one
        // platform for each of them.
        View view19 = (View) finder.findRequiredView(source, R.id.my_weixin_linear, "method 'onClickView'");
        view19.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        View view20 = (View) finder.findRequiredView(source, R.id.my_qq_linear, "method 'onClickView'");
        view20.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        View view21 = (View) finder.findRequiredView(source, R.id.my_pyq_linear, "method 'onClickView'");
        view21.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        View view22 = (View) finder.findRequiredView(source, R.id.my_kongjian_linear, "method 'onClickView'");
        view22.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
    }

    /**
     * Every field assigned in bind is set back to null here, so the fragment no longer holds the
     * views afterwards. The click listeners stay on the views and keep their reference to target.
     * Any MyFragment code that runs after unbind and touches these fields gets null.
     */
    @Override
    public void unbind(T target) {
        target.layout = null;
        target.header_img = null;
        target.vip2 = null;
        target.svip2 = null;
        target.tv_name = null;
        target.tv_validity = null;
        target.ll_banner = null;
        target.zyzBanner = null;
        target.ll_hours = null;
        target.ll_bind = null;
        target.tv_hours = null;
        target.tv_speed = null;
        target.progressBar = null;
        target.ll_time = null;
        target.tv_time = null;
        target.tv_start = null;
        target.tv_hours1 = null;
        target.tv_hours2 = null;
        target.tv_live_tips = null;
        target.tv_myschool = null;
        target.tv_mycoach = null;
        target.tv_mytiku = null;
        target.tv_zhaosheng = null;
        target.tv_qianbao = null;
        target.tv_zszhuanqian = null;
        target.tv_erweimaer = null;
        target.tv_sanli = null;
        target.tv_help_feedback = null;
        target.tv_kefu = null;
        target.tv_myxieyi = null;
        target.tv_myfeedback = null;
        target.tv_xiugai_mima = null;
        target.tv_wenjuan_diaocha2 = null;
        target.tv_mysetup = null;
    }
}
