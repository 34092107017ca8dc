/*
 * Links a SelectAddressAdapter.ViewHolder to its row views. The constructor looks up four views by
 * id in the given root and stores them in the holder's fields, and unbind clears them again.
 */
package com.welvetra.mall.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvetra.mall.R;

public class SelectAddressAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectAddressAdapter.ViewHolder target;

  public SelectAddressAdapter$ViewHolder_ViewBinding(SelectAddressAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the given class,
    // and the quoted field name goes into that error message.
    target.NameAndPhone = Utils.findRequiredViewAsType(source, R.id.NameAndPhone, "field 'NameAndPhone'", TextView.class);
    target.Phone = Utils.findRequiredViewAsType(source, R.id.Phone, "field 'Phone'", TextView.class);
    target.layoutCartAddress = Utils.findRequiredViewAsType(source, R.id.layout_cart_address, "field 'layoutCartAddress'", LinearLayout.class);
    target.Address = Utils.findRequiredViewAsType(source, R.id.Address, "field 'Address'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectAddressAdapter.ViewHolder target = this.target;
    // A second unbind call fails here because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.NameAndPhone = null;
    target.Phone = null;
    target.layoutCartAddress = null;
    target.Address = null;
  }
}
