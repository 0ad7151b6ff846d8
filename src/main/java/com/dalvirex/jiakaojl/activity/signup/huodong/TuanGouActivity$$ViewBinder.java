/*
 * Binds the activity's recyclerview field to the R.id.recyclerview view once the base binder has
 * bound its own fields, and sets the field back to null on unbind.
 */
package com.dalvirex.jiakaojl.activity.signup.huodong;

import android.view.View;

import butterknife.ButterKnife;

import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.base.JKActivity$$ViewBinder;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

public class TuanGouActivity$$ViewBinder<T extends TuanGouActivity> extends JKActivity$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);
        // findRequiredView raises an error naming 'recyclerview' if the layout lacks this id, and
        // castView checks that the view is a PullLoadMoreRecyclerView.
        target.recyclerview = (PullLoadMoreRecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'"), R.id.recyclerview, "field 'recyclerview'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);
        target.recyclerview = null;
    }
}
