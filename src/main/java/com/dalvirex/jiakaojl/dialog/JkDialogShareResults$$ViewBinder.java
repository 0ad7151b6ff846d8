/*
 * Binds the share-results dialog's inflated views to its fields and sends their clicks to the
 * dialog's onClick method. bind looks up each view by resource id in the given source, casts it to
 * the field's type and stores it. The four share rows and the layout view also get a debounced
 * click listener that calls target.onClick with the clicked view, so onClick tells them apart by
 * id. unbind later clears the same fields, dropping the dialog's references to its view tree.
 */
package com.dalvirex.jiakaojl.dialog;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.jiakaojl.R;

public class JkDialogShareResults$$ViewBinder<T extends JkDialogShareResults> implements ButterKnife.ViewBinder<T> {
    /**
     * Every lookup here is required: a missing id or a view of the wrong type makes the bind fail,
     * and the quoted string names the field or method in that failure.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // ll_share is the area that checkBitmap later renders to a bitmap; the avatar, texts and
        // list bound below are filled by the dialog's initView.
        target.ll_share = finder.castView((View) finder.findRequiredView(source, R.id.ll_share, "field 'll_share'"), R.id.ll_share, "field 'll_share'");
        target.iv_avatar = finder.castView((View) finder.findRequiredView(source, R.id.iv_avatar, "field 'iv_avatar'"), R.id.iv_avatar, "field 'iv_avatar'");
        target.tv_nickName = finder.castView((View) finder.findRequiredView(source, R.id.tv_nickName, "field 'tv_nickName'"), R.id.tv_nickName, "field 'tv_nickName'");
        target.tv_cartype = finder.castView((View) finder.findRequiredView(source, R.id.tv_cartype, "field 'tv_cartype'"), R.id.tv_cartype, "field 'tv_cartype'");
        target.tv_business = finder.castView((View) finder.findRequiredView(source, R.id.tv_business, "field 'tv_business'"), R.id.tv_business, "field 'tv_business'");
        target.recyclerView = finder.castView((View) finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'");
        // The share row is looked up once, and that view both fills the field and receives the
        // listener, so its description names both uses.
        View view = (View) finder.findRequiredView(source, R.id.ll_share0, "field 'll_share0' and method 'onClick'");
        target.ll_share0 = finder.castView(view, R.id.ll_share0, "field 'll_share0'");
        // The debouncing listener swallows a second click that arrives right after the first, so a
        // quick double tap does not run onClick twice in a row.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.iv_share0 = finder.castView((View) finder.findRequiredView(source, R.id.iv_share0, "field 'iv_share0'"), R.id.iv_share0, "field 'iv_share0'");
        target.tv_share0 = finder.castView((View) finder.findRequiredView(source, R.id.tv_share0, "field 'tv_share0'"), R.id.tv_share0, "field 'tv_share0'");
        View view1 = (View) finder.findRequiredView(source, R.id.ll_share1, "field 'll_share1' and method 'onClick'");
        target.ll_share1 = finder.castView(view1, R.id.ll_share1, "field 'll_share1'");
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.iv_share1 = finder.castView((View) finder.findRequiredView(source, R.id.iv_share1, "field 'iv_share1'"), R.id.iv_share1, "field 'iv_share1'");
        target.tv_share1 = finder.castView((View) finder.findRequiredView(source, R.id.tv_share1, "field 'tv_share1'"), R.id.tv_share1, "field 'tv_share1'");
        View view2 = (View) finder.findRequiredView(source, R.id.ll_share2, "field 'll_share2' and method 'onClick'");
        target.ll_share2 = finder.castView(view2, R.id.ll_share2, "field 'll_share2'");
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.iv_share2 = finder.castView((View) finder.findRequiredView(source, R.id.iv_share2, "field 'iv_share2'"), R.id.iv_share2, "field 'iv_share2'");
        target.tv_share2 = finder.castView((View) finder.findRequiredView(source, R.id.tv_share2, "field 'tv_share2'"), R.id.tv_share2, "field 'tv_share2'");
        View view3 = (View) finder.findRequiredView(source, R.id.ll_share3, "field 'll_share3' and method 'onClick'");
        target.ll_share3 = finder.castView(view3, R.id.ll_share3, "field 'll_share3'");
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.iv_share3 = finder.castView((View) finder.findRequiredView(source, R.id.iv_share3, "field 'iv_share3'"), R.id.iv_share3, "field 'iv_share3'");
        target.tv_share3 = finder.castView((View) finder.findRequiredView(source, R.id.tv_share3, "field 'tv_share3'"), R.id.tv_share3, "field 'tv_share3'");
        ((View) finder.findRequiredView(source, R.id.layout, "method 'onClick'")).setOnClickListener(new DebouncingOnClickListener() {
            // The layout view has no field and only its click is wired; onClick dismisses the
            // dialog for this id.
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Clears every field that bind set, so the dialog stops holding its views. The listeners stay
     * attached to the views themselves, and the layout view needs nothing here because bind kept
     * no field for it.
     */
    @Override
    public void unbind(T target) {
        target.ll_share = null;
        target.iv_avatar = null;
        target.tv_nickName = null;
        target.tv_cartype = null;
        target.tv_business = null;
        target.recyclerView = null;
        target.ll_share0 = null;
        target.iv_share0 = null;
        target.tv_share0 = null;
        target.ll_share1 = null;
        target.iv_share1 = null;
        target.tv_share1 = null;
        target.ll_share2 = null;
        target.iv_share2 = null;
        target.tv_share2 = null;
        target.ll_share3 = null;
        target.iv_share3 = null;
        target.tv_share3 = null;
    }
}
