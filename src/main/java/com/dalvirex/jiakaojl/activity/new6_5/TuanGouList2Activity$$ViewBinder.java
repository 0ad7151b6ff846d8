/*
 * Binds the pull-to-refresh list and the vp_banner pager of TuanGouList2Activity through
 * ButterKnife after the JKActivity base bindings, and nulls both on unbind.
 */
package com.dalvirex.jiakaojl.activity.new6_5;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.base.JKActivity$$ViewBinder;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

public class TuanGouList2Activity$$ViewBinder<T extends TuanGouList2Activity> extends JKActivity$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        View view;
        view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
        target.recyclerview = finder.castView(view, R.id.recyclerview, "field 'recyclerview'");
        view = finder.findRequiredView(source, R.id.vp_banner, "field 'vp_banner'");
        target.vp_banner = finder.castView(view, R.id.vp_banner, "field 'vp_banner'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);

        // These nulls are what the activity's null checks in success and onFaild guard against
        // when a response arrives after unbind.
        target.recyclerview = null;
        target.vp_banner = null;
    }
}
