/*
 * Binds the seven views of an AfterSaleListActivity layout to the activity's fields and clears
 * them again on unbind. It has no click handlers, so the binding holds no views of its own beyond
 * the target reference.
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

import com.google.android.material.appbar.AppBarLayout;
import com.welvetra.mall.R;

public class AfterSaleListActivity_ViewBinding implements Unbinder {
  private AfterSaleListActivity target;

  public AfterSaleListActivity_ViewBinding(AfterSaleListActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set or the
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public AfterSaleListActivity_ViewBinding(AfterSaleListActivity target, View source) {
    // Each lookup throws if its id is missing or the view has a different type; the quoted text
    // names the field in that error.
    this.target = target;

    target.tvIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tvIncludeTitle, "field 'tvIncludeTitle'", TextView.class);
    target.tbIncludeToolbar = Utils.findRequiredViewAsType(source, R.id.tbIncludeToolbar, "field 'tbIncludeToolbar'", Toolbar.class);
    target.ablBarLayout = Utils.findRequiredViewAsType(source, R.id.ablBarLayout, "field 'ablBarLayout'", AppBarLayout.class);
    target.rvIncludeRecyclerView = Utils.findRequiredViewAsType(source, R.id.rvIncludeRecyclerView, "field 'rvIncludeRecyclerView'", RecyclerView.class);
    target.srlIncludeRefresh = Utils.findRequiredViewAsType(source, R.id.srlIncludeRefresh, "field 'srlIncludeRefresh'", SwipeRefreshLayout.class);
    target.layoutLoading = Utils.findRequiredViewAsType(source, R.id.layoutLoading, "field 'layoutLoading'", RelativeLayout.class);
    target.tvBtnName = Utils.findRequiredViewAsType(source, R.id.tvBtnName, "field 'tvBtnName'", TextView.class);
  }

  @Override
  public void unbind() {
    AfterSaleListActivity target = this.target;
    // A second unbind throws; target is cleared first so the guard holds for any later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's view fields all read null.
    target.tvIncludeTitle = null;
    target.tbIncludeToolbar = null;
    target.ablBarLayout = null;
    target.rvIncludeRecyclerView = null;
    target.srlIncludeRefresh = null;
    target.layoutLoading = null;
    target.tvBtnName = null;
  }
}
