/*
 * Binds the views of OrderFromActivity's layout to its fields and sends clicks on the address row
 * and on the next button to onViewClicked. unbind reverses this: it nulls the fields and detaches
 * both listeners, and it may run only once per binding.
 */
package com.welvetra.mall.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvetra.mall.R;

public class OrderFromActivity_ViewBinding implements Unbinder {
  private OrderFromActivity target;

  private View layoutAddressView;

  private View nextView;

  public OrderFromActivity_ViewBinding(OrderFromActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public OrderFromActivity_ViewBinding(final OrderFromActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // quoted field name is used in that error message.
    target.tvIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tvIncludeTitle, "field 'tvIncludeTitle'", TextView.class);
    target.tbIncludeToolbar = Utils.findRequiredViewAsType(source, R.id.tbIncludeToolbar, "field 'tbIncludeToolbar'", Toolbar.class);
    target.layoutLoading = Utils.findRequiredViewAsType(source, R.id.layoutLoading, "field 'layoutLoading'", RelativeLayout.class);
    target.tvNameAndPhone = Utils.findRequiredViewAsType(source, R.id.tvNameAndPhone, "field 'tvNameAndPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layoutAddress, "field 'layoutAddress' and method 'onViewClicked'");
    target.layoutAddress = Utils.castView(view, R.id.layoutAddress, "field 'layoutAddress'", LinearLayout.class);
    // Keeps the clickable view so unbind can detach its listener later.
    layoutAddressView = view;
    // DebouncingOnClickListener ignores clicks that follow until the next frame, so a double tap
    // produces one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvProductList = Utils.findRequiredViewAsType(source, R.id.rvProductList, "field 'rvProductList'", RecyclerView.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.etRemark, "field 'etRemark'", EditText.class);
    target.tvTotalProductAmount = Utils.findRequiredViewAsType(source, R.id.tvTotalProductAmount, "field 'tvTotalProductAmount'", TextView.class);
    target.tvFee = Utils.findRequiredViewAsType(source, R.id.tvFee, "field 'tvFee'", TextView.class);
    target.tvToAmount = Utils.findRequiredViewAsType(source, R.id.tvToAmount, "field 'tvToAmount'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tvTotalPrice, "field 'tvTotalPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.next, "field 'next' and method 'onViewClicked'");
    target.next = Utils.castView(view, R.id.next, "field 'next'", TextView.class);
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderFromActivity target = this.target;
    // Clearing target first makes a second unbind fail with IllegalStateException instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIncludeTitle = null;
    target.tbIncludeToolbar = null;
    target.layoutLoading = null;
    target.tvNameAndPhone = null;
    target.tvAddress = null;
    target.layoutAddress = null;
    target.rvProductList = null;
    target.etRemark = null;
    target.tvTotalProductAmount = null;
    target.tvFee = null;
    target.tvToAmount = null;
    target.tvTotalPrice = null;
    target.next = null;

    // Detaching the listeners stops the views from keeping a reference to the activity through the
    // anonymous classes.
    layoutAddressView.setOnClickListener(null);
    layoutAddressView = null;
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
