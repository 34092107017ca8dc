/*
 * Connects MyOrderDetailActivity to the views of its layout. The constructor looks up each
 * required view by id, stores it in the matching activity field, and attaches click listeners to
 * seven of them, all of which call the activity's single onViewClicked handler. Those seven views
 * are also kept in private fields of this object so that unbind can later detach their listeners.
 * unbind may run once after construction: it clears the activity's view fields and the listeners,
 * then rejects any further call.
 */
package com.welvetra.mall.activity;

import android.view.View;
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

public class MyOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. unbind sets this to null, and that null is how a later
   * call knows the bindings are already gone.
   */
  private MyOrderDetailActivity target;

  /**
   * Each of these View fields holds a clickable view found in the constructor. They are kept only
   * so unbind can remove the listener, and are never read anywhere else in this class.
   */
  private View tvCancelView;

  private View tvDetermineView;

  private View tvConfirmationOfReceiptView;

  private View tvEvaluateView;

  private View layoutLogisticView;

  private View layoutEndingReceiveConfirmView;

  private View layoutAfterSaleView;

  /**
   * Searches from the activity window's decor view, so every id below must already be present in
   * the activity's content hierarchy, or the lookups fail.
   */
  public MyOrderDetailActivity_ViewBinding(MyOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredViewAsType call throws IllegalStateException, naming the field, when the id
   * is absent from source or the view is not of the given class. A layout missing any of these ids
   * stops construction at that point, with the earlier fields already assigned.
   */
  public MyOrderDetailActivity_ViewBinding(final MyOrderDetailActivity target, View source) {
    this.target = target;

    // Reused for each clickable view. It holds the uncast lookup result so the same instance can
    // be cast into the activity field, saved for unbind and given a listener.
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
    // Clickable views take two steps instead of one. findRequiredView returns the plain View,
    // castView checks it against TextView for the field, and the uncast reference is the one that
    // gets the listener.
    view = Utils.findRequiredView(source, R.id.tvCancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tvCancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // debounced, then passes on the tapped view. onViewClicked must therefore branch on p0's id to
    // tell the seven sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDetermine, "field 'tvDetermine' and method 'onViewClicked'");
    target.tvDetermine = Utils.castView(view, R.id.tvDetermine, "field 'tvDetermine'", TextView.class);
    tvDetermineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvConfirmationOfReceipt, "field 'tvConfirmationOfReceipt' and method 'onViewClicked'");
    target.tvConfirmationOfReceipt = Utils.castView(view, R.id.tvConfirmationOfReceipt, "field 'tvConfirmationOfReceipt'", TextView.class);
    tvConfirmationOfReceiptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvEvaluate, "field 'tvEvaluate' and method 'onViewClicked'");
    target.tvEvaluate = Utils.castView(view, R.id.tvEvaluate, "field 'tvEvaluate'", TextView.class);
    tvEvaluateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // layoutLogistic, layoutEndingReceiveConfirm and layoutAfterSale are checked as TextView, just
    // like the buttons above, and share the same onViewClicked target.
    view = Utils.findRequiredView(source, R.id.layoutLogistic, "field 'layoutLogistic' and method 'onViewClicked'");
    target.layoutLogistic = Utils.castView(view, R.id.layoutLogistic, "field 'layoutLogistic'", TextView.class);
    layoutLogisticView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutEndingReceiveConfirm, "field 'layoutEndingReceiveConfirm' and method 'onViewClicked'");
    target.layoutEndingReceiveConfirm = Utils.castView(view, R.id.layoutEndingReceiveConfirm, "field 'layoutEndingReceiveConfirm'", TextView.class);
    layoutEndingReceiveConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // layoutButton and layoutLoading are bound between the clickable views but get no listener, so
    // they need no saved reference for unbind.
    target.layoutButton = Utils.findRequiredViewAsType(source, R.id.layoutButton, "field 'layoutButton'", LinearLayout.class);
    target.layoutLoading = Utils.findRequiredViewAsType(source, R.id.layoutLoading, "field 'layoutLoading'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.layoutAfterSale, "field 'layoutAfterSale' and method 'onViewClicked'");
    target.layoutAfterSale = Utils.castView(view, R.id.layoutAfterSale, "field 'layoutAfterSale'", TextView.class);
    layoutAfterSaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target into a local before clearing the field, so the rest of the method can still
    // null the activity's fields after this object has marked itself unbound.
    MyOrderDetailActivity target = this.target;
    // A second unbind fails here, before it would dereference listener views that the first call
    // already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the view tree. Any activity code that
    // touches these fields after unbind will see null.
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
    target.tvDetermine = null;
    target.tvConfirmationOfReceipt = null;
    target.tvEvaluate = null;
    target.layoutLogistic = null;
    target.layoutEndingReceiveConfirm = null;
    target.layoutButton = null;
    target.layoutLoading = null;
    target.layoutAfterSale = null;

    // Listeners are removed through the saved views rather than the activity fields, because those
    // were nulled above. This releases the anonymous listeners, which hold the final target
    // reference.
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvDetermineView.setOnClickListener(null);
    tvDetermineView = null;
    tvConfirmationOfReceiptView.setOnClickListener(null);
    tvConfirmationOfReceiptView = null;
    tvEvaluateView.setOnClickListener(null);
    tvEvaluateView = null;
    layoutLogisticView.setOnClickListener(null);
    layoutLogisticView = null;
    layoutEndingReceiveConfirmView.setOnClickListener(null);
    layoutEndingReceiveConfirmView = null;
    layoutAfterSaleView.setOnClickListener(null);
    layoutAfterSaleView = null;
  }
}
