/*
 * Connects each annotated view field of OrderChildrenLogisticsTabFragment to its view in the
 * inflated layout, and later clears those links. The constructor finds each view by its id in
 * source, casts it to the field's type and stores it on the target. unbind sets every field back
 * to null and can run only once per binding.
 */
package com.welvetra.mall.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvetra.mall.R;
import com.welvetra.mall.ui.custom.ChildrenCustomNodeListView;

public class OrderChildrenLogisticsTabFragment_ViewBinding implements Unbinder {
  private OrderChildrenLogisticsTabFragment target;

  public OrderChildrenLogisticsTabFragment_ViewBinding(OrderChildrenLogisticsTabFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from the layout or the view has another
    // type; the quoted field name appears in that error.
    target.simpleDraweeView = Utils.findRequiredViewAsType(source, R.id.simpleDraweeView, "field 'simpleDraweeView'", ImageView.class);
    target.Count = Utils.findRequiredViewAsType(source, R.id.Count, "field 'Count'", TextView.class);
    target.ShipperCode = Utils.findRequiredViewAsType(source, R.id.ShipperCode, "field 'ShipperCode'", TextView.class);
    target.LogisticCode = Utils.findRequiredViewAsType(source, R.id.LogisticCode, "field 'LogisticCode'", TextView.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ChildrenCustomNodeListView.class);
    target.layoutLogistics = Utils.findRequiredViewAsType(source, R.id.layout_logistics, "field 'layoutLogistics'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    OrderChildrenLogisticsTabFragment target = this.target;
    // A second unbind call fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the binding's own reference first makes any later unbind call fail at the check
    // above.
    this.target = null;

    target.simpleDraweeView = null;
    target.Count = null;
    target.ShipperCode = null;
    target.LogisticCode = null;
    target.listview = null;
    target.layoutLogistics = null;
  }
}
