/*
 * Copies the comment list screen's title, toolbar, loading layout, RecyclerView and
 * SwipeRefreshLayout into EvaluateListActivity's fields, and nulls them again on unbind. Lookups
 * run against the given root view, so the layout has to be in place before the binding is created.
 */
package com.welvetra.mall.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvetra.mall.R;

public class EvaluateListActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind clears it.
   */
  private EvaluateListActivity target;

  public EvaluateListActivity_ViewBinding(EvaluateListActivity target) {
    // Uses the window's decor view as the root when no view is given.
    this(target, target.getWindow().getDecorView());
  }

  public EvaluateListActivity_ViewBinding(EvaluateListActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view's class does not match; the string names the field
    // in that error.
    target.tvIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tvIncludeTitle, "field 'tvIncludeTitle'", TextView.class);
    target.tbIncludeToolbar = Utils.findRequiredViewAsType(source, R.id.tbIncludeToolbar, "field 'tbIncludeToolbar'", Toolbar.class);
    target.layoutLoading = Utils.findRequiredViewAsType(source, R.id.layoutLoading, "field 'layoutLoading'", RelativeLayout.class);
    target.rvIncludeRecyclerView = Utils.findRequiredViewAsType(source, R.id.rvIncludeRecyclerView, "field 'rvIncludeRecyclerView'", RecyclerView.class);
    target.srlIncludeRefresh = Utils.findRequiredViewAsType(source, R.id.srlIncludeRefresh, "field 'srlIncludeRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    EvaluateListActivity target = this.target;
    // Guards against a second unbind, which would otherwise clear fields that were already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each bound field so the activity no longer holds the views.
    target.tvIncludeTitle = null;
    target.tbIncludeToolbar = null;
    target.layoutLoading = null;
    target.rvIncludeRecyclerView = null;
    target.srlIncludeRefresh = null;
  }
}
