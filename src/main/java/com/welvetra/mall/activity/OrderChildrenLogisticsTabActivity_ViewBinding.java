/*
 * Binds the title, toolbar, tab container and ViewPager of OrderChildrenLogisticsTabActivity. No
 * listeners are attached, so unbind only nulls these four fields and marks itself cleared.
 */
package com.welvetra.mall.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvetra.mall.R;

public class OrderChildrenLogisticsTabActivity_ViewBinding implements Unbinder {
  private OrderChildrenLogisticsTabActivity target;

  public OrderChildrenLogisticsTabActivity_ViewBinding(OrderChildrenLogisticsTabActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The tab strip is not bound here because it is inflated into flTab later. Only views in the
   * base layout are required, and a missing one throws during construction.
   */
  public OrderChildrenLogisticsTabActivity_ViewBinding(OrderChildrenLogisticsTabActivity target,
      View source) {
    this.target = target;

    target.tvIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tvIncludeTitle, "field 'tvIncludeTitle'", TextView.class);
    target.tbIncludeToolbar = Utils.findRequiredViewAsType(source, R.id.tbIncludeToolbar, "field 'tbIncludeToolbar'", Toolbar.class);
    target.flTab = Utils.findRequiredViewAsType(source, R.id.flTab, "field 'flTab'", FrameLayout.class);
    target.vpViewpager = Utils.findRequiredViewAsType(source, R.id.vpViewpager, "field 'vpViewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    OrderChildrenLogisticsTabActivity target = this.target;
    // A second unbind throws instead of quietly nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIncludeTitle = null;
    target.tbIncludeToolbar = null;
    target.flTab = null;
    target.vpViewpager = null;
  }
}
