/*
 * Assigns the toolbar, title, tab bar and pager of a TopLayoutMallActivity to its @BindView
 * fields, and clears them in unbind. Those fields are package-private, which is why the binder
 * sits in the same package.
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

public class TopLayoutMallActivity_ViewBinding implements Unbinder {
  private TopLayoutMallActivity target;

  public TopLayoutMallActivity_ViewBinding(TopLayoutMallActivity target) {
    // The decor view is the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public TopLayoutMallActivity_ViewBinding(TopLayoutMallActivity target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent from the layout, naming the field in the message.
    target.tvIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tvIncludeTitle, "field 'tvIncludeTitle'", TextView.class);
    target.tbIncludeToolbar = Utils.findRequiredViewAsType(source, R.id.tbIncludeToolbar, "field 'tbIncludeToolbar'", Toolbar.class);
    target.topTabLayout = Utils.findRequiredViewAsType(source, R.id.top_tabLayout, "field 'topTabLayout'", TabLayout.class);
    target.topViewPager = Utils.findRequiredViewAsType(source, R.id.top_viewPager, "field 'topViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    TopLayoutMallActivity target = this.target;
    // A second unbind fails at once instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIncludeTitle = null;
    target.tbIncludeToolbar = null;
    target.topTabLayout = null;
    target.topViewPager = null;
  }
}
