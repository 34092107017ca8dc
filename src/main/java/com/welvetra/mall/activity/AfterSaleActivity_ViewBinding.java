/*
 * Copies the after-sale screen's views into the fields of an AfterSaleActivity and sends clicks on
 * five of them to that activity's onViewClicked. The constructor looks up each view by id and
 * stores it on the target. The five clickable views are also kept here, so that unbind can detach
 * their listeners later. unbind is meant to run once, after construction, when the screen goes
 * away; it clears the target's fields and these references.
 */
package com.welvetra.mall.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvetra.mall.R;

public class AfterSaleActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity; unbind sets it to null, and the null is how a second unbind call is
   * detected.
   */
  private AfterSaleActivity target;

  /**
   * The clickable views are kept apart from the target's fields so that unbind can still reach
   * them to remove listeners after the target has been released.
   */
  private View tvDecreaseView;

  private View tvIncreaseView;

  private View tvSubmissionView;

  private View tvAfterSalesTypeView;

  private View layoutAddressView;

  /**
   * Searches the whole window from its decor view, so the activity's layout must already be set,
   * or every required lookup fails.
   */
  public AfterSaleActivity_ViewBinding(AfterSaleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AfterSaleActivity_ViewBinding(final AfterSaleActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is first fetched as a plain View, then cast for the field
    // and given a click listener.
    View view;
    // findRequiredViewAsType throws an IllegalStateException when the id is missing from the
    // layout or has the wrong type; the quoted text names the field in that error.
    target.tvIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tvIncludeTitle, "field 'tvIncludeTitle'", TextView.class);
    target.tbIncludeToolbar = Utils.findRequiredViewAsType(source, R.id.tbIncludeToolbar, "field 'tbIncludeToolbar'", Toolbar.class);
    target.ivProductImg = Utils.findRequiredViewAsType(source, R.id.ivProductImg, "field 'ivProductImg'", ImageView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tvProductName, "field 'tvProductName'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tvAmount, "field 'tvAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvDecrease, "field 'tvDecrease' and method 'onViewClicked'");
    target.tvDecrease = Utils.castView(view, R.id.tvDecrease, "field 'tvDecrease'", TextView.class);
    tvDecreaseView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still pending, so
    // a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view sends its click to this same method, and the activity tells them
        // apart by the view passed in.
        target.onViewClicked(p0);
      }
    });
    target.editCount = Utils.findRequiredViewAsType(source, R.id.editCount, "field 'editCount'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvIncrease, "field 'tvIncrease' and method 'onViewClicked'");
    target.tvIncrease = Utils.castView(view, R.id.tvIncrease, "field 'tvIncrease'", TextView.class);
    tvIncreaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtReason = Utils.findRequiredViewAsType(source, R.id.edtReason, "field 'edtReason'", EditText.class);
    target.editConsignee = Utils.findRequiredViewAsType(source, R.id.editConsignee, "field 'editConsignee'", EditText.class);
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.editPhone, "field 'editPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvSubmission, "field 'tvSubmission' and method 'onViewClicked'");
    target.tvSubmission = Utils.castView(view, R.id.tvSubmission, "field 'tvSubmission'", TextView.class);
    tvSubmissionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAfterSalesType, "field 'tvAfterSalesType' and method 'onViewClicked'");
    target.tvAfterSalesType = Utils.castView(view, R.id.tvAfterSalesType, "field 'tvAfterSalesType'", TextView.class);
    tvAfterSalesTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutConsignee = Utils.findRequiredViewAsType(source, R.id.layoutConsignee, "field 'layoutConsignee'", LinearLayout.class);
    target.tvReturnMode = Utils.findRequiredViewAsType(source, R.id.tvReturnMode, "field 'tvReturnMode'", TextView.class);
    target.tvLogisticsName = Utils.findRequiredViewAsType(source, R.id.tvLogisticsName, "field 'tvLogisticsName'", TextView.class);
    target.tvConsignee = Utils.findRequiredViewAsType(source, R.id.tvConsignee, "field 'tvConsignee'", TextView.class);
    target.tvMobilePhone = Utils.findRequiredViewAsType(source, R.id.tvMobilePhone, "field 'tvMobilePhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layoutAddress, "field 'layoutAddress' and method 'onViewClicked'");
    target.layoutAddress = Utils.castView(view, R.id.layoutAddress, "field 'layoutAddress'", RelativeLayout.class);
    layoutAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutAllAddress = Utils.findRequiredViewAsType(source, R.id.layoutAllAddress, "field 'layoutAllAddress'", LinearLayout.class);
  }

  /**
   * Undoes the constructor: it empties the activity's view fields and removes the five click
   * listeners.
   */
  @Override
  public void unbind() {
    AfterSaleActivity target = this.target;
    // A second unbind fails here, because the target was already set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIncludeTitle = null;
    target.tbIncludeToolbar = null;
    target.ivProductImg = null;
    target.tvProductName = null;
    target.tvAmount = null;
    target.tvDecrease = null;
    target.editCount = null;
    target.tvIncrease = null;
    target.edtReason = null;
    target.editConsignee = null;
    target.editPhone = null;
    target.tvSubmission = null;
    target.tvAfterSalesType = null;
    target.layoutConsignee = null;
    target.tvReturnMode = null;
    target.tvLogisticsName = null;
    target.tvConsignee = null;
    target.tvMobilePhone = null;
    target.tvAddress = null;
    target.layoutAddress = null;
    target.layoutAllAddress = null;

    // Removing the listener matters because each anonymous listener holds the activity, and a view
    // that outlives the screen would otherwise keep the activity in memory.
    tvDecreaseView.setOnClickListener(null);
    tvDecreaseView = null;
    tvIncreaseView.setOnClickListener(null);
    tvIncreaseView = null;
    tvSubmissionView.setOnClickListener(null);
    tvSubmissionView = null;
    tvAfterSalesTypeView.setOnClickListener(null);
    tvAfterSalesTypeView = null;
    layoutAddressView.setOnClickListener(null);
    layoutAddressView = null;
  }
}
