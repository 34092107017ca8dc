/*
 * Looks up the toolbar, title, tab bar and pager of a TopLayoutMallAfterSaleActivity by id and
 * assigns them to its package-private fields. unbind nulls them and drops the activity reference,
 * so the binder no longer holds the views.
 */
package com.welvetra.mall.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.welvetra.mall.R;

public class TopLayoutMallAfterSaleActivity_ViewBinding implements Unbinder {
  private TopLayoutMallAfterSaleActivity target;

  public TopLayoutMallAfterSaleActivity_ViewBinding(TopLayoutMallAfterSaleActivity target) {
    // The search root is the window's decor view, so the content must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public TopLayoutMallAfterSaleActivity_ViewBinding(TopLayoutMallAfterSaleActivity target,
      View source) {
    this.target = target;

    target.tvIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tvIncludeTitle, "field 'tvIncludeTitle'", TextView.class);
    target.tbIncludeToolbar = Utils.findRequiredViewAsType(source, R.id.tbIncludeToolbar, "field 'tbIncludeToolbar'", Toolbar.class);
    target.topTabLayout = Utils.findRequiredViewAsType(source, R.id.top_tabLayout, "field 'topTabLayout'", TabLayout.class);
    target.topViewPager = Utils.findRequiredViewAsType(source, R.id.top_viewPager, "field 'topViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    TopLayoutMallAfterSaleActivity target = this.target;
    // Unbinding twice throws, so callers must track whether it already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIncludeTitle = null;
    target.tbIncludeToolbar = null;
    target.topTabLayout = null;
    target.topViewPager = null;
  }
}
