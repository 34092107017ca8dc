/*
 * Binds five views of the detail screen (title, toolbar, loading layout, list and refresh layout)
 * to the activity's fields by id, and nulls all five on unbind. The one-argument constructor
 * searches from the window's decor view, the two-argument one from any given root view.
 */
package com.welvetra.mall.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvetra.mall.R;

public class IncomeRecordDateilActivity_ViewBinding implements Unbinder {
  private IncomeRecordDateilActivity target;

  @UiThread
  public IncomeRecordDateilActivity_ViewBinding(IncomeRecordDateilActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IncomeRecordDateilActivity_ViewBinding(IncomeRecordDateilActivity target, View source) {
    this.target = target;

    // Each required lookup throws when the id is missing or the view is of another type, naming
    // the field in the error.
    target.tvIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tvIncludeTitle, "field 'tvIncludeTitle'", TextView.class);
    target.tbIncludeToolbar = Utils.findRequiredViewAsType(source, R.id.tbIncludeToolbar, "field 'tbIncludeToolbar'", Toolbar.class);
    target.layoutLoading = Utils.findRequiredViewAsType(source, R.id.layoutLoading, "field 'layoutLoading'", RelativeLayout.class);
    target.rvIncludeRecyclerView = Utils.findRequiredViewAsType(source, R.id.rvIncludeRecyclerView, "field 'rvIncludeRecyclerView'", RecyclerView.class);
    target.srlIncludeRefresh = Utils.findRequiredViewAsType(source, R.id.srlIncludeRefresh, "field 'srlIncludeRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    IncomeRecordDateilActivity target = this.target;
    // The target is cleared on the first unbind, so a second call fails here instead of nulling
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIncludeTitle = null;
    target.tbIncludeToolbar = null;
    target.layoutLoading = null;
    target.rvIncludeRecyclerView = null;
    target.srlIncludeRefresh = null;
  }
}
