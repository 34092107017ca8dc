/*
 * Copies the commission screen's views into fields of CommissionContentActivity and clears those
 * fields again when unbind is called. The one-argument constructor passes the window's decor view
 * as the root. The two-argument constructor looks up each id under that root, so every view must
 * exist in the inflated layout before the binding is created. unbind can succeed only once per
 * binding.
 */
package com.welvetra.mall.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvetra.mall.R;

public class CommissionContentActivity_ViewBinding implements Unbinder {
  /**
   * Held from construction until unbind; null is what marks the bindings as cleared.
   */
  private CommissionContentActivity target;

  public CommissionContentActivity_ViewBinding(CommissionContentActivity target) {
    // The decor view is the root of the whole window, so every id set through the activity's
    // content view can be found under it.
    this(target, target.getWindow().getDecorView());
  }

  public CommissionContentActivity_ViewBinding(CommissionContentActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view is not of the given class;
    // the quoted string names the field in that error.
    target.tvIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tvIncludeTitle, "field 'tvIncludeTitle'", TextView.class);
    target.tbIncludeToolbar = Utils.findRequiredViewAsType(source, R.id.tbIncludeToolbar, "field 'tbIncludeToolbar'", Toolbar.class);
    target.layoutLoading = Utils.findRequiredViewAsType(source, R.id.layoutLoading, "field 'layoutLoading'", RelativeLayout.class);
    target.PeriodId = Utils.findRequiredViewAsType(source, R.id.PeriodId, "field 'PeriodId'", TextView.class);
    target.SalesBonus = Utils.findRequiredViewAsType(source, R.id.SalesBonus, "field 'SalesBonus'", TextView.class);
    target.LeaderBonus = Utils.findRequiredViewAsType(source, R.id.LeaderBonus, "field 'LeaderBonus'", TextView.class);
    target.ProfitBonus = Utils.findRequiredViewAsType(source, R.id.ProfitBonus, "field 'ProfitBonus'", TextView.class);
    target.ShareBonus = Utils.findRequiredViewAsType(source, R.id.ShareBonus, "field 'ShareBonus'", TextView.class);
    target.GlobalBonus = Utils.findRequiredViewAsType(source, R.id.GlobalBonus, "field 'GlobalBonus'", TextView.class);
    target.ShopBonus = Utils.findRequiredViewAsType(source, R.id.ShopBonus, "field 'ShopBonus'", TextView.class);
    target.BonusAmount = Utils.findRequiredViewAsType(source, R.id.BonusAmount, "field 'BonusAmount'", TextView.class);
    target.RenewalMemberAmount = Utils.findRequiredViewAsType(source, R.id.RenewalMemberAmount, "field 'RenewalMemberAmount'", TextView.class);
    target.IncomeAmount = Utils.findRequiredViewAsType(source, R.id.IncomeAmount, "field 'IncomeAmount'", TextView.class);
    // Unlike the amount fields above it, this one is bound as a LinearLayout, so a layout that
    // declares it as another view type fails the cast check here.
    target.layoutShareBonus = Utils.findRequiredViewAsType(source, R.id.layoutShareBonus, "field 'layoutShareBonus'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CommissionContentActivity target = this.target;
    // Reading the field, checking it and then nulling it makes a second unbind call throw instead
    // of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to the views, so any use of these fields
    // after unbind sees null.
    target.tvIncludeTitle = null;
    target.tbIncludeToolbar = null;
    target.layoutLoading = null;
    target.PeriodId = null;
    target.SalesBonus = null;
    target.LeaderBonus = null;
    target.ProfitBonus = null;
    target.ShareBonus = null;
    target.GlobalBonus = null;
    target.ShopBonus = null;
    target.BonusAmount = null;
    target.RenewalMemberAmount = null;
    target.IncomeAmount = null;
    target.layoutShareBonus = null;
  }
}
