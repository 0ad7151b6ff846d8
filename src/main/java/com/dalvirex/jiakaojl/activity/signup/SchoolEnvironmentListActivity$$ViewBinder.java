/*
 * Binds five views of the teaching-environment screen into the activity's fields after the base
 * binder runs: the empty placeholder, its text, the data container, the back layout and the grid.
 * Each of them is nulled on unbind after the base unbind.
 */
package com.dalvirex.jiakaojl.activity.signup;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.base.JKActivity$$ViewBinder;

public class SchoolEnvironmentListActivity$$ViewBinder<T extends SchoolEnvironmentListActivity> extends JKActivity$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // emptyView is kept as a plain View, so it needs no cast. The other four are cast to their
    // field types, and each lookup fails with its quoted description if the id is missing.
    view = finder.findRequiredView(source, R.id.emptyView, "field 'emptyView'");
    target.emptyView = view;
    view = finder.findRequiredView(source, R.id.tv_empty, "field 'tv_empty'");
    target.tv_empty = (TextView) finder.castView(view, R.id.tv_empty, "field 'tv_empty'");
    view = finder.findRequiredView(source, R.id.layout_data, "field 'layout_data'");
    target.layout_data = (LinearLayout) finder.castView(view, R.id.layout_data, "field 'layout_data'");
    view = finder.findRequiredView(source, R.id.title_back, "field 'titleBack'");
    target.titleBack = (RelativeLayout) finder.castView(view, R.id.title_back, "field 'titleBack'");
    view = finder.findRequiredView(source, R.id.schoolEnvironment_recyclerView, "field 'schoolEnvironmentRecyclerView'");
    target.schoolEnvironmentRecyclerView = (RecyclerView) finder.castView(view, R.id.schoolEnvironment_recyclerView, "field 'schoolEnvironmentRecyclerView'");
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    target.emptyView = null;
    target.tv_empty = null;
    target.layout_data = null;
    target.titleBack = null;
    target.schoolEnvironmentRecyclerView = null;
  }
}
