/*
 * Binds the views of the activity details screen into the activity's fields and releases them
 * again. bind first lets the parent binder set the inherited fields. It then looks up each
 * required view in source by resource id, casts it to the field's type and stores it on target.
 * The bottom view also gets a click listener that forwards to target.onClick. unbind calls the
 * parent and then nulls each field that bind set, so the two methods must change together whenever
 * a bound field is added or removed.
 */
package com.dalvirex.jiakaojl.activity.signup.huodong;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.base.JKActivity$$ViewBinder;
import com.dalvirex.jiakaojl.view.MyListView;

/**
 * Generic over T so the same binder serves the activity and any subclass; the parent binder
 * handles fields declared on the base activity.
 */
public class MiaoShaDetailsActivity$$ViewBinder<T extends MiaoShaDetailsActivity> extends JKActivity$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The parent runs first so inherited views are in place before this class's fields are
        // set.
        super.bind(finder, target, source);

        View view;
        // findRequiredView fails with the quoted description when the id is absent from source, so
        // a layout lacking any of these ids fails here at bind time instead of later with a null
        // field; castView then casts to the declared field type.
        target.tvHuodongType = finder.castView((View) finder.findRequiredView(source, R.id.tv_huodong_type, "field 'tvHuodongType'"), R.id.tv_huodong_type, "field 'tvHuodongType'");
        target.tvTitle = finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
        target.tvChexing = finder.castView((View) finder.findRequiredView(source, R.id.tv_chexing, "field 'tvChexing'"), R.id.tv_chexing, "field 'tvChexing'");
        target.tvBanJi = finder.castView((View) finder.findRequiredView(source, R.id.tv_banji, "field 'tvBanJi'"), R.id.tv_banji, "field 'tvBanJi'");
        target.tv_shuliang = finder.castView((View) finder.findRequiredView(source, R.id.tv_shuliang, "field 'tv_shuliang'"), R.id.tv_shuliang, "field 'tv_shuliang'");
        target.tvPriceYuan = finder.castView((View) finder.findRequiredView(source, R.id.tv_price_yuan, "field 'tvPriceYuan'"), R.id.tv_price_yuan, "field 'tvPriceYuan'");
        target.tvPriceXian = finder.castView((View) finder.findRequiredView(source, R.id.tv_price_xian, "field 'tvPriceXian'"), R.id.tv_price_xian, "field 'tvPriceXian'");
        target.tvCanyu = finder.castView((View) finder.findRequiredView(source, R.id.tv_canyu, "field 'tvCanyu'"), R.id.tv_canyu, "field 'tvCanyu'");
        target.tvTime = finder.castView((View) finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'"), R.id.tv_time, "field 'tvTime'");
        // Kept in a local because the same view is needed both for the field and for the click
        // listener.
        view = finder.<View>findRequiredView(source, R.id.bottom, "field 'bottom' and method 'onClick'");
        target.bottom = finder.castView(view, R.id.bottom, "field 'bottom'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            // The debouncing listener ignores taps that come too soon after the previous one, so a
            // quick double tap cannot start two buy or refund requests.
            @Override
            public void doClick(
                    View p0
            ) {
                // target is final so the anonymous listener can capture it; the tapped view is
                // passed on, and onClick switches on its id.
                target.onClick(p0);
            }
        });
        target.tv_joincount = finder.castView((View) finder.findRequiredView(source, R.id.tv_joincount, "field 'tv_joincount'"), R.id.tv_joincount, "field 'tv_joincount'");
        target.listView = finder.castView((View) finder.findRequiredView(source, R.id.listView, "field 'listView'"), R.id.listView, "field 'listView'");
        target.tv_changecode = finder.castView((View) finder.findRequiredView(source, R.id.tv_changecode, "field 'tv_changecode'"), R.id.tv_changecode, "field 'tv_changecode'");
        target.linear_time = finder.castView((View) finder.findRequiredView(source, R.id.linear_time, "field 'linear_time'"), R.id.linear_time, "field 'linear_time'");
        target.tv_saveordertime = finder.castView((View) finder.findRequiredView(source, R.id.tv_saveordertime, "field 'tv_saveordertime'"), R.id.tv_saveordertime, "field 'tv_saveordertime'");
        target.tv_paytime = finder.castView((View) finder.findRequiredView(source, R.id.tv_paytime, "field 'tv_paytime'"), R.id.tv_paytime, "field 'tv_paytime'");
        target.tv_yanzhengtime = finder.castView((View) finder.findRequiredView(source, R.id.tv_yanzhengtime, "field 'tv_yanzhengtime'"), R.id.tv_yanzhengtime, "field 'tv_yanzhengtime'");
        target.linear_yanzhengCode = finder.castView((View) finder.findRequiredView(source, R.id.linear_yanzhengCode, "field 'linear_yanzhengCode'"), R.id.linear_yanzhengCode, "field 'linear_yanzhengCode'");
    }

    @Override
    public void unbind(T target) {
        // Parent fields are released first, then this class's own references, so the activity no
        // longer holds its views.
        super.unbind(target);

        // Mirrors bind field for field; the click listener set on bottom is left attached to the
        // view.
        target.tvHuodongType = null;
        target.tvTitle = null;
        target.tvChexing = null;
        target.tvBanJi = null;
        target.tv_shuliang = null;
        target.tvPriceYuan = null;
        target.tvPriceXian = null;
        target.tvCanyu = null;
        target.tvTime = null;
        target.bottom = null;
        target.tv_joincount = null;
        target.listView = null;
        target.tv_changecode = null;
        target.linear_time = null;
        target.tv_saveordertime = null;
        target.tv_paytime = null;
        target.tv_yanzhengtime = null;
        target.linear_yanzhengCode = null;
    }
}
