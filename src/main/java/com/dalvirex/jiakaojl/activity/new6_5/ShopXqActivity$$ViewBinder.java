/*
 * Binds the ShopXqActivity views through ButterKnife on top of the JKActivity base bindings: the
 * statusbar spacer, the web view, three text views and the image. It also sends clicks on
 * goumaiBtn to the activity's onClick.
 */
package com.dalvirex.jiakaojl.activity.new6_5;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.base.JKActivity$$ViewBinder;

public class ShopXqActivity$$ViewBinder<T extends ShopXqActivity> extends JKActivity$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        View view;
        view = finder.findRequiredView(source, R.id.statusbar, "field 'statusbar'");
        // statusbar is used as a plain View, so it needs no castView.
        target.statusbar = view;
        view = finder.findRequiredView(source, R.id.webView, "field 'webView'");
        target.webView = finder.castView(view, R.id.webView, "field 'webView'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
        target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
        view = finder.findRequiredView(source, R.id.tv_content, "field 'tv_content'");
        target.tv_content = finder.castView(view, R.id.tv_content, "field 'tv_content'");
        view = finder.findRequiredView(source, R.id.tv_price, "field 'tv_price'");
        target.tv_price = finder.castView(view, R.id.tv_price, "field 'tv_price'");
        view = finder.findRequiredView(source, R.id.iv_img, "field 'iv_img'");
        target.iv_img = finder.castView(view, R.id.iv_img, "field 'iv_img'");
        // goumaiBtn gets no field and is looked up only to attach the listener.
        // DebouncingOnClickListener ignores further clicks until a re-enable runnable posted to
        // the view has run.
        view = finder.findRequiredView(source, R.id.goumaiBtn, "method 'onClick'");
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

        // Only the fields are cleared here; the click listener stays attached to goumaiBtn.
        target.statusbar = null;
        target.webView = null;
        target.tv_title = null;
        target.tv_content = null;
        target.tv_price = null;
        target.iv_img = null;
    }
}
