/*
 * Binds the list screen's title, toolbar, app bar, RecyclerView, refresh layout, loading overlay
 * and bottom button to fields of WalletExchangeListActivity. Clicks on the bottom button go to
 * onViewClicked. unbind clears every field and the single listener, and it can run only once.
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

public class WalletExchangeListActivity_ViewBinding implements Unbinder {
  private WalletExchangeListActivity target;

  /**
   * The bottom button is the only view with a listener, so it is the only view reference kept
   * here.
   */
  private View tvBtnNameView;

  public WalletExchangeListActivity_ViewBinding(WalletExchangeListActivity target) {
    // The lookup root is the decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public WalletExchangeListActivity_ViewBinding(final WalletExchangeListActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tvIncludeTitle, "field 'tvIncludeTitle'", TextView.class);
    target.tbIncludeToolbar = Utils.findRequiredViewAsType(source, R.id.tbIncludeToolbar, "field 'tbIncludeToolbar'", Toolbar.class);
    target.ablBarLayout = Utils.findRequiredViewAsType(source, R.id.ablBarLayout, "field 'ablBarLayout'", AppBarLayout.class);
    target.rvIncludeRecyclerView = Utils.findRequiredViewAsType(source, R.id.rvIncludeRecyclerView, "field 'rvIncludeRecyclerView'", RecyclerView.class);
    target.srlIncludeRefresh = Utils.findRequiredViewAsType(source, R.id.srlIncludeRefresh, "field 'srlIncludeRefresh'", SwipeRefreshLayout.class);
    target.layoutLoading = Utils.findRequiredViewAsType(source, R.id.layoutLoading, "field 'layoutLoading'", RelativeLayout.class);
    // A single lookup supplies both the tvBtnName field and the view that receives the click
    // listener.
    view = Utils.findRequiredView(source, R.id.tvBtnName, "field 'tvBtnName' and method 'onViewClicked'");
    target.tvBtnName = Utils.castView(view, R.id.tvBtnName, "field 'tvBtnName'", TextView.class);
    tvBtnNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the method with no arguments, since it handles just this one view.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    WalletExchangeListActivity target = this.target;
    // A null target means unbind already ran, so calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIncludeTitle = null;
    target.tbIncludeToolbar = null;
    target.ablBarLayout = null;
    target.rvIncludeRecyclerView = null;
    target.srlIncludeRefresh = null;
    target.layoutLoading = null;
    target.tvBtnName = null;

    // Detaching the listener drops its hold on the activity before the view reference is cleared.
    tvBtnNameView.setOnClickListener(null);
    tvBtnNameView = null;
  }
}
