/*
 * Connects HomeBarFragment to its view tree: the constructor looks up five views by id in the
 * given source view and stores them in the fragment's fields, and unbind clears those fields
 * again. Each lookup is required, so a layout missing one of these ids fails at bind time rather
 * than later.
 */
package com.welvetra.mall.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvetra.mall.R;

public class HomeBarFragment_ViewBinding implements Unbinder {
  private HomeBarFragment target;

  public HomeBarFragment_ViewBinding(HomeBarFragment target, View source) {
    this.target = target;

    target.rvProductList = Utils.findRequiredViewAsType(source, R.id.rvProductList, "field 'rvProductList'", RecyclerView.class);
    target.rvJGRecyclerView = Utils.findRequiredViewAsType(source, R.id.rvJGRecyclerView, "field 'rvJGRecyclerView'", RecyclerView.class);
    target.srlIncludeRefresh = Utils.findRequiredViewAsType(source, R.id.srlIncludeRefresh, "field 'srlIncludeRefresh'", SwipeRefreshLayout.class);
    target.tvJGTitle = Utils.findRequiredViewAsType(source, R.id.tvJGTitle, "field 'tvJGTitle'", TextView.class);
    target.layoutJGTitle = Utils.findRequiredViewAsType(source, R.id.layoutJGTitle, "field 'layoutJGTitle'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    HomeBarFragment target = this.target;
    // A second unbind throws instead of acting silently, because the target reference is dropped
    // on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvProductList = null;
    target.rvJGRecyclerView = null;
    target.srlIncludeRefresh = null;
    target.tvJGTitle = null;
    target.layoutJGTitle = null;
  }
}
