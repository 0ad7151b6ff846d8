/*
 * Binds TiJiaoZhaoShengActivity's three input fields, the content label and the location label. It
 * sends clicks on the location label and on the submit view to the activity's single onClick,
 * which tells them apart by view id. Every lookup is required, so binding fails if the layout
 * lacks any of these ids. Unbind nulls the five fields but leaves the click listeners attached to
 * the views.
 */
package com.dalvirex.jiakaojl.activity.zhizun;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.base.JKActivity$$ViewBinder;

public class TiJiaoZhaoShengActivity$$ViewBinder<T extends TiJiaoZhaoShengActivity> extends JKActivity$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);
        target.et_name = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_name, "field 'et_name'"), R.id.et_name, "field 'et_name'");
        target.et_phone = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_phone, "field 'et_phone'"), R.id.et_phone, "field 'et_phone'");
        target.et_address = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_address, "field 'et_address'"), R.id.et_address, "field 'et_address'");
        target.tv_content = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_content, "field 'tv_content'"), R.id.tv_content, "field 'tv_content'");
        View view;
        view = (View) finder.findRequiredView(source, R.id.dingweiText, "field 'dingweiText' and method 'onClick'");
        target.dingweiText = (TextView) finder.castView(view, R.id.dingweiText, "field 'dingweiText'");
        // DebouncingOnClickListener ignores further clicks until its reset has been posted to the
        // main thread, so a quick double tap calls onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // tv_tijiao has a listener but no field, so unbind has nothing to clear for it.
        view = (View) finder.findRequiredView(source, R.id.tv_tijiao, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);
        target.et_name = null;
        target.et_phone = null;
        target.et_address = null;
        target.tv_content = null;
        target.dingweiText = null;
    }
}
