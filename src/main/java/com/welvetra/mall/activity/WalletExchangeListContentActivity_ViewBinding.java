/*
 * Connects the transfer-detail activity's annotated fields to views in its layout and detaches
 * them again. The constructor looks up each view by id under a root view and writes it straight
 * into the activity's package-visible field. unbind clears those fields and the held activity
 * reference. Each instance supports one unbind; a second call throws.
 */
package com.welvetra.mall.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvetra.mall.R;

public class WalletExchangeListContentActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null afterwards marks the bindings as cleared.
   */
  private WalletExchangeListContentActivity target;

  public WalletExchangeListContentActivity_ViewBinding(WalletExchangeListContentActivity target) {
    // Uses the window's decor view as the root, so a view anywhere in the activity's window can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public WalletExchangeListContentActivity_ViewBinding(
      WalletExchangeListContentActivity target, View source) {
    this.target = target;

    // Every lookup is required: if an id is absent under source or the view has another type, the
    // ButterKnife helper throws, naming the quoted field in its message.
    target.tvIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tvIncludeTitle, "field 'tvIncludeTitle'", TextView.class);
    target.tbIncludeToolbar = Utils.findRequiredViewAsType(source, R.id.tbIncludeToolbar, "field 'tbIncludeToolbar'", Toolbar.class);
    target.WalletExchangeCode = Utils.findRequiredViewAsType(source, R.id.WalletExchangeCode, "field 'WalletExchangeCode'", TextView.class);
    target.FromMemberCode = Utils.findRequiredViewAsType(source, R.id.FromMemberCode, "field 'FromMemberCode'", TextView.class);
    target.tvFromMemberName = Utils.findRequiredViewAsType(source, R.id.tvFromMemberName, "field 'tvFromMemberName'", TextView.class);
    target.FromMemberName = Utils.findRequiredViewAsType(source, R.id.FromMemberName, "field 'FromMemberName'", TextView.class);
    target.ToMemberCode = Utils.findRequiredViewAsType(source, R.id.ToMemberCode, "field 'ToMemberCode'", TextView.class);
    target.tvToMemberName = Utils.findRequiredViewAsType(source, R.id.tvToMemberName, "field 'tvToMemberName'", TextView.class);
    target.ToMemberName = Utils.findRequiredViewAsType(source, R.id.ToMemberName, "field 'ToMemberName'", TextView.class);
    target.WalletExchangeTypeName = Utils.findRequiredViewAsType(source, R.id.WalletExchangeTypeName, "field 'WalletExchangeTypeName'", TextView.class);
    target.Amount = Utils.findRequiredViewAsType(source, R.id.Amount, "field 'Amount'", TextView.class);
    target.CreationTime = Utils.findRequiredViewAsType(source, R.id.CreationTime, "field 'CreationTime'", TextView.class);
    target.Remark = Utils.findRequiredViewAsType(source, R.id.Remark, "field 'Remark'", TextView.class);
  }

  @Override
  public void unbind() {
    WalletExchangeListContentActivity target = this.target;
    // Guards against a second unbind; the target is copied to a local first so the field can be
    // nulled before the views are released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to these views, so they can be collected
    // even while the activity object is still referenced.
    target.tvIncludeTitle = null;
    target.tbIncludeToolbar = null;
    target.WalletExchangeCode = null;
    target.FromMemberCode = null;
    target.tvFromMemberName = null;
    target.FromMemberName = null;
    target.ToMemberCode = null;
    target.tvToMemberName = null;
    target.ToMemberName = null;
    target.WalletExchangeTypeName = null;
    target.Amount = null;
    target.CreationTime = null;
    target.Remark = null;
  }
}
