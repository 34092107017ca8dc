/*
 * Binds MyShipAddressActivity's toolbar, title, app bar, list, refresh layout, loading overlay and
 * bottom button from the layout, and routes clicks on the button to doAddress. The button's view
 * is kept in this object so unbind can remove its listener. unbind nulls the activity's fields and
 * may run only once.
 */
package com.welvetra.mall.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.welvetra.mall.R;

public class MyShipAddressActivity_ViewBinding implements Unbinder {
  private MyShipAddressActivity target;

  private View tvBtnNameView;

  public MyShipAddressActivity_ViewBinding(MyShipAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * If any of the seven ids is missing from source, or is bound to a view of another class, the
   * lookup throws IllegalStateException during construction.
   */
  public MyShipAddressActivity_ViewBinding(final MyShipAddressActivity target, View source) {
    this.target = target;

    View view;
    target.tvIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tvIncludeTitle, "field 'tvIncludeTitle'", TextView.class);
    target.tbIncludeToolbar = Utils.findRequiredViewAsType(source, R.id.tbIncludeToolbar, "field 'tbIncludeToolbar'", Toolbar.class);
    target.ablBarLayout = Utils.findRequiredViewAsType(source, R.id.ablBarLayout, "field 'ablBarLayout'", AppBarLayout.class);
    target.rvIncludeRecyclerView = Utils.findRequiredViewAsType(source, R.id.rvIncludeRecyclerView, "field 'rvIncludeRecyclerView'", RecyclerView.class);
    target.srlIncludeRefresh = Utils.findRequiredViewAsType(source, R.id.srlIncludeRefresh, "field 'srlIncludeRefresh'", SwipeRefreshLayout.class);
    target.layoutLoading = Utils.findRequiredViewAsType(source, R.id.layoutLoading, "field 'layoutLoading'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tvBtnName, "field 'tvBtnName' and method 'doAddress'");
    target.tvBtnName = Utils.castView(view, R.id.tvBtnName, "field 'tvBtnName'", TextView.class);
    tvBtnNameView = view;
    // The debounced listener ignores its view argument and calls doAddress directly. A second tap
    // caught by the debounce never reaches doAddress.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doAddress();
      }
    });
  }

  @Override
  public void unbind() {
    MyShipAddressActivity target = this.target;
    // Throws on a second call. Without this check, the call would go on to dereference
    // tvBtnNameView, which is already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIncludeTitle = null;
    target.tbIncludeToolbar = null;
    target.ablBarLayout = null;
    target.rvIncludeRecyclerView = null;
    target.srlIncludeRefresh = null;
    target.layoutLoading = null;
    target.tvBtnName = null;

    tvBtnNameView.setOnClickListener(null);
    tvBtnNameView = null;
  }
}
