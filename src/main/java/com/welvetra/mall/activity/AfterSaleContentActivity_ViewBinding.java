/*
 * Binds the views of an AfterSaleContentActivity layout to the activity's fields through
 * ButterKnife's required lookups, and routes four clickable views to the activity's single
 * onViewClicked handler through debounced listeners. The constructor does every lookup and
 * listener setup at once. unbind later nulls each bound field and detaches the four listeners, and
 * it can run only once per binding. The four private View fields keep the clickable views so that
 * unbind can still reach them after the activity's own fields are cleared.
 */
package com.welvetra.mall.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvetra.mall.R;

public class AfterSaleContentActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets it to null, and that null is how a second
   * unbind call is detected.
   */
  private AfterSaleContentActivity target;

  /**
   * Kept apart from target.tvCancel because unbind nulls the activity's fields before it removes
   * this view's listener; the next three fields exist for the same reason.
   */
  private View viewTvCancel;

  private View viewLayoutLogistic;

  private View viewTvChoiceLogisticsName;

  private View viewLayoutConfirmSubmission;

  /**
   * Searches from the window's decor view, so the lookups can only succeed after the activity's
   * layout has been set.
   */
  public AfterSaleContentActivity_ViewBinding(AfterSaleContentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if the id is missing from the layout or the view has the wrong
   * type, and the quoted text names the field in that error. Lookup order has no effect beyond
   * which failure is reported first.
   */
  public AfterSaleContentActivity_ViewBinding(final AfterSaleContentActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: find it, cast it into the activity field, keep it for
    // unbind, then attach the listener.
    View view;
    target.tvIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tvIncludeTitle, "field 'tvIncludeTitle'", TextView.class);
    target.tbIncludeToolbar = Utils.findRequiredViewAsType(source, R.id.tbIncludeToolbar, "field 'tbIncludeToolbar'", Toolbar.class);
    target.imgLogcar = Utils.findRequiredViewAsType(source, R.id.imgLogcar, "field 'imgLogcar'", ImageView.class);
    target.tvLogsicText = Utils.findRequiredViewAsType(source, R.id.tvLogsicText, "field 'tvLogsicText'", TextView.class);
    target.tvLogsicTime = Utils.findRequiredViewAsType(source, R.id.tvLogsicTime, "field 'tvLogsicTime'", TextView.class);
    target.layoutState = Utils.findRequiredViewAsType(source, R.id.layoutState, "field 'layoutState'", RelativeLayout.class);
    target.tvConsignee = Utils.findRequiredViewAsType(source, R.id.tvConsignee, "field 'tvConsignee'", TextView.class);
    target.tvMobilePhone = Utils.findRequiredViewAsType(source, R.id.tvMobilePhone, "field 'tvMobilePhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.layoutProductList = Utils.findRequiredViewAsType(source, R.id.layoutProductList, "field 'layoutProductList'", TableLayout.class);
    target.tvProductDiscountPrice = Utils.findRequiredViewAsType(source, R.id.tvProductDiscountPrice, "field 'tvProductDiscountPrice'", TextView.class);
    target.tvFee = Utils.findRequiredViewAsType(source, R.id.tvFee, "field 'tvFee'", TextView.class);
    target.tvDiscountPrice = Utils.findRequiredViewAsType(source, R.id.tvDiscountPrice, "field 'tvDiscountPrice'", TextView.class);
    target.tvVoucherAmount = Utils.findRequiredViewAsType(source, R.id.tvVoucherAmount, "field 'tvVoucherAmount'", TextView.class);
    target.tvOrderCode = Utils.findRequiredViewAsType(source, R.id.tvOrderCode, "field 'tvOrderCode'", TextView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tvOrderStatus, "field 'tvOrderStatus'", TextView.class);
    target.tvPayTypeName = Utils.findRequiredViewAsType(source, R.id.tvPayTypeName, "field 'tvPayTypeName'", TextView.class);
    target.layoutPayTypeName = Utils.findRequiredViewAsType(source, R.id.layoutPayTypeName, "field 'layoutPayTypeName'", LinearLayout.class);
    target.tvCreationTime = Utils.findRequiredViewAsType(source, R.id.tvCreationTime, "field 'tvCreationTime'", TextView.class);
    target.tvPayDate = Utils.findRequiredViewAsType(source, R.id.tvPayDate, "field 'tvPayDate'", TextView.class);
    target.layoutPayDate = Utils.findRequiredViewAsType(source, R.id.layoutPayDate, "field 'layoutPayDate'", LinearLayout.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tvRemark, "field 'tvRemark'", TextView.class);
    target.tvLogisticsName = Utils.findRequiredViewAsType(source, R.id.tvLogisticsName, "field 'tvLogisticsName'", TextView.class);
    target.tvLogisticsCode = Utils.findRequiredViewAsType(source, R.id.tvLogisticsCode, "field 'tvLogisticsCode'", TextView.class);
    target.layoutLogistics = Utils.findRequiredViewAsType(source, R.id.layoutLogistics, "field 'layoutLogistics'", LinearLayout.class);
    target.layoutOrderDetail = Utils.findRequiredViewAsType(source, R.id.layoutOrderDetail, "field 'layoutOrderDetail'", ScrollView.class);
    // Clickable views use a two-step find then cast, so the untyped View stays at hand for the
    // listener and the saved field.
    view = Utils.findRequiredView(source, R.id.tvCancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tvCancel, "field 'tvCancel'", TextView.class);
    viewTvCancel = view;
    // The debouncing listener drops further clicks until it re-enables itself, so a fast double
    // tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four clickable views call the same onViewClicked, so the activity has to tell them
        // apart by the id of p0.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutLogistic, "field 'layoutLogistic' and method 'onViewClicked'");
    // Cast to TextView despite the layout-style name, so the view at this id must be a TextView or
    // subclass, or the cast throws.
    target.layoutLogistic = Utils.castView(view, R.id.layoutLogistic, "field 'layoutLogistic'", TextView.class);
    viewLayoutLogistic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutButton = Utils.findRequiredViewAsType(source, R.id.layoutButton, "field 'layoutButton'", LinearLayout.class);
    target.layoutLoading = Utils.findRequiredViewAsType(source, R.id.layoutLoading, "field 'layoutLoading'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tvChoiceLogisticsName, "field 'tvChoiceLogisticsName' and method 'onViewClicked'");
    target.tvChoiceLogisticsName = Utils.castView(view, R.id.tvChoiceLogisticsName, "field 'tvChoiceLogisticsName'", TextView.class);
    viewTvChoiceLogisticsName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editChoiceLogisticsCode = Utils.findRequiredViewAsType(source, R.id.editChoiceLogisticsCode, "field 'editChoiceLogisticsCode'", EditText.class);
    target.layoutChoiceLogistics = Utils.findRequiredViewAsType(source, R.id.layoutChoiceLogistics, "field 'layoutChoiceLogistics'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.layoutConfirmSubmission, "field 'layoutConfirmSubmission' and method 'onViewClicked'");
    // Also cast to TextView; the same type rule as for layoutLogistic applies here.
    target.layoutConfirmSubmission = Utils.castView(view, R.id.layoutConfirmSubmission, "field 'layoutConfirmSubmission'", TextView.class);
    viewLayoutConfirmSubmission = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AfterSaleContentActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the rest makes the guard hold for any later call, even if a step
    // below fails.
    this.target = null;

    // After this, any activity code that reads these fields gets null.
    target.tvIncludeTitle = null;
    target.tbIncludeToolbar = null;
    target.imgLogcar = null;
    target.tvLogsicText = null;
    target.tvLogsicTime = null;
    target.layoutState = null;
    target.tvConsignee = null;
    target.tvMobilePhone = null;
    target.tvAddress = null;
    target.layoutProductList = null;
    target.tvProductDiscountPrice = null;
    target.tvFee = null;
    target.tvDiscountPrice = null;
    target.tvVoucherAmount = null;
    target.tvOrderCode = null;
    target.tvOrderStatus = null;
    target.tvPayTypeName = null;
    target.layoutPayTypeName = null;
    target.tvCreationTime = null;
    target.tvPayDate = null;
    target.layoutPayDate = null;
    target.tvRemark = null;
    target.tvLogisticsName = null;
    target.tvLogisticsCode = null;
    target.layoutLogistics = null;
    target.layoutOrderDetail = null;
    target.tvCancel = null;
    target.layoutLogistic = null;
    target.layoutButton = null;
    target.layoutLoading = null;
    target.tvChoiceLogisticsName = null;
    target.editChoiceLogisticsCode = null;
    target.layoutChoiceLogistics = null;
    target.layoutConfirmSubmission = null;

    // Listeners are removed through the saved views, since the activity's fields are already null
    // here; each saved reference is then dropped.
    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;
    viewLayoutLogistic.setOnClickListener(null);
    viewLayoutLogistic = null;
    viewTvChoiceLogisticsName.setOnClickListener(null);
    viewTvChoiceLogisticsName = null;
    viewLayoutConfirmSubmission.setOnClickListener(null);
    viewLayoutConfirmSubmission = null;
  }
}
