/*
 * Binds the header, toolbar, loading layout, image, text fields, node list and scroll view of
 * OrderLogisticsActivity to its fields. No click handlers are set. unbind nulls every field and
 * may run only once.
 */
package com.welvetra.mall.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvetra.mall.R;
import com.welvetra.mall.ui.custom.CustomNodeListView;

public class OrderLogisticsActivity_ViewBinding implements Unbinder {
  private OrderLogisticsActivity target;

  public OrderLogisticsActivity_ViewBinding(OrderLogisticsActivity target) {
    // Uses the decor view as the root, so lookups cover the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public OrderLogisticsActivity_ViewBinding(OrderLogisticsActivity target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view has a different type, naming the field
    // in the message.
    target.tvIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tvIncludeTitle, "field 'tvIncludeTitle'", TextView.class);
    target.tbIncludeToolbar = Utils.findRequiredViewAsType(source, R.id.tbIncludeToolbar, "field 'tbIncludeToolbar'", Toolbar.class);
    target.layoutLoading = Utils.findRequiredViewAsType(source, R.id.layoutLoading, "field 'layoutLoading'", RelativeLayout.class);
    target.simpleDraweeView = Utils.findRequiredViewAsType(source, R.id.simpleDraweeView, "field 'simpleDraweeView'", ImageView.class);
    target.Count = Utils.findRequiredViewAsType(source, R.id.Count, "field 'Count'", TextView.class);
    target.ShipperCode = Utils.findRequiredViewAsType(source, R.id.ShipperCode, "field 'ShipperCode'", TextView.class);
    target.LogisticCode = Utils.findRequiredViewAsType(source, R.id.LogisticCode, "field 'LogisticCode'", TextView.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", CustomNodeListView.class);
    // The layout id layout_logistics is bound to the field named layoutLogistics.
    target.layoutLogistics = Utils.findRequiredViewAsType(source, R.id.layout_logistics, "field 'layoutLogistics'", ScrollView.class);
  }

  @Override
  public void unbind() {
    OrderLogisticsActivity target = this.target;
    // Clearing target first makes a repeated unbind throw instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIncludeTitle = null;
    target.tbIncludeToolbar = null;
    target.layoutLoading = null;
    target.simpleDraweeView = null;
    target.Count = null;
    target.ShipperCode = null;
    target.LogisticCode = null;
    target.listview = null;
    target.layoutLogistics = null;
  }
}
