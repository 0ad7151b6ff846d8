/*
 * Connects QrCodeActivity to its layout: the phone input and the search image are found by id and
 * stored in fields, and a click on the search image is passed to the activity's onClick with
 * repeated quick clicks dropped. A missing view or a wrong type fails the bind. unbind clears both
 * fields after the parent's unbind.
 */
package com.dalvirex.jiakaojl.activity.coach;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.base.JKActivity$$ViewBinder;

public class QrCodeActivity$$ViewBinder<T extends QrCodeActivity> extends JKActivity$$ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);
        View etPhone = finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
        target.etPhone = finder.castView(etPhone, R.id.et_phone, "field 'etPhone'");
        // This one view fills a field and also receives the click listener.
        View captureImgSearch = finder.findRequiredView(source, R.id.capture_img_search, "field 'captureImgSearch' and method 'onClick'");
        target.captureImgSearch = finder.castView(captureImgSearch, R.id.capture_img_search, "field 'captureImgSearch'");
        captureImgSearch.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        target.onClick(v);
                    }
                });
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);
        target.etPhone = null;
        target.captureImgSearch = null;
    }
}
