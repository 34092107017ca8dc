/*
 * Binds the confirmation layout's views to fields of WalletExchangeConfirmActivity and sends
 * clicks on the OK view to onViewClicked. The constructor assigns every required view and adds one
 * debouncing listener. unbind clears the fields and that listener, and it can run only once.
 */
package com.welvetra.mall.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvetra.mall.R;

public class WalletExchangeConfirmActivity_ViewBinding implements Unbinder {
  private WalletExchangeConfirmActivity target;

  /**
   * Only the OK view gets a listener, so it is the only view reference kept for unbind.
   */
  private View tvButtonOkView;

  public WalletExchangeConfirmActivity_ViewBinding(WalletExchangeConfirmActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set before this
    // binding is created.
    this(target, target.getWindow().getDecorView());
  }

  public WalletExchangeConfirmActivity_ViewBinding(final WalletExchangeConfirmActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tvIncludeTitle, "field 'tvIncludeTitle'", TextView.class);
    target.tbIncludeToolbar = Utils.findRequiredViewAsType(source, R.id.tbIncludeToolbar, "field 'tbIncludeToolbar'", Toolbar.class);
    // layoutLoading is required, so the confirmation layout must contain a view with this id.
    target.layoutLoading = Utils.findRequiredViewAsType(source, R.id.layoutLoading, "field 'layoutLoading'", RelativeLayout.class);
    target.tvBankCard = Utils.findRequiredViewAsType(source, R.id.tvBankCard, "field 'tvBankCard'", TextView.class);
    target.tvMemberCode = Utils.findRequiredViewAsType(source, R.id.tvMemberCode, "field 'tvMemberCode'", TextView.class);
    target.tvMemberName = Utils.findRequiredViewAsType(source, R.id.tvMemberName, "field 'tvMemberName'", TextView.class);
    target.tvToMemberCode = Utils.findRequiredViewAsType(source, R.id.tvToMemberCode, "field 'tvToMemberCode'", TextView.class);
    target.tvToMemberName = Utils.findRequiredViewAsType(source, R.id.tvToMemberName, "field 'tvToMemberName'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tvAmount, "field 'tvAmount'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tvRemark, "field 'tvRemark'", TextView.class);
    // A single lookup supplies both the tvButtonOk field and the target of the click listener.
    view = Utils.findRequiredView(source, R.id.tvButtonOk, "field 'tvButtonOk' and method 'onViewClicked'");
    target.tvButtonOk = Utils.castView(view, R.id.tvButtonOk, "field 'tvButtonOk'", TextView.class);
    tvButtonOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view along, because onViewClicked switches on the view's id to find
        // tvButtonOk.
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WalletExchangeConfirmActivity target = this.target;
    // A second call to unbind throws, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIncludeTitle = null;
    target.tbIncludeToolbar = null;
    target.layoutLoading = null;
    target.tvBankCard = null;
    target.tvMemberCode = null;
    target.tvMemberName = null;
    target.tvToMemberCode = null;
    target.tvToMemberName = null;
    target.tvAmount = null;
    target.tvRemark = null;
    target.tvButtonOk = null;

    // Detaching the listener removes its reference to the activity.
    tvButtonOkView.setOnClickListener(null);
    tvButtonOkView = null;
  }
}
