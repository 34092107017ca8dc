/*
 * Connects ShippingAddressActivity to its layout. The constructor looks up each required view by
 * id, casts it into the activity's field, and attaches click listeners that forward to toSelect,
 * toSelectIsDefault or onViewClicked. Each clickable view is also kept in a field of this object
 * so that unbind can detach its listener. unbind nulls the activity's view fields and these
 * listeners. It works only once: a second call finds target already null and throws.
 */
package com.welvetra.mall.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvetra.mall.R;

public class ShippingAddressActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that is how a repeated unbind is
   * detected.
   */
  private ShippingAddressActivity target;

  /**
   * These views are kept here, apart from the activity's fields, so unbind can still reach them to
   * remove listeners after those fields are nulled.
   */
  private View btnSelectAddressView;

  private View layoutIsDefaultView;

  private View btnSaveView;

  private View tvHomeView;

  private View tvCompanyView;

  private View tvSchoolView;

  private View tvAddLabelView;

  private View tvConfirmLabelView;

  private View tvDIYView;

  private View tvEditDIYView;

  private View tvEdtView;

  public ShippingAddressActivity_ViewBinding(ShippingAddressActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // window. It must run after the content view is set, or the lookups of required views throw.
    this(target, target.getWindow().getDecorView());
  }

  public ShippingAddressActivity_ViewBinding(final ShippingAddressActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType both finds and casts the view. The quoted text names the field in the
    // exception raised when the view is missing or has another type.
    target.layoutLoading = Utils.findRequiredViewAsType(source, R.id.layoutLoading, "field 'layoutLoading'", RelativeLayout.class);
    target.Consignee = Utils.findRequiredViewAsType(source, R.id.Consignee, "field 'Consignee'", EditText.class);
    target.MobilePhone = Utils.findRequiredViewAsType(source, R.id.MobilePhone, "field 'MobilePhone'", EditText.class);
    // Each clickable view is looked up, cast into the activity, saved here and then given a
    // listener. As a result, the reference saved here is the same view whose listener unbind
    // clears.
    view = Utils.findRequiredView(source, R.id.btn_selectAddress, "field 'btnSelectAddress' and method 'toSelect'");
    target.btnSelectAddress = Utils.castView(view, R.id.btn_selectAddress, "field 'btnSelectAddress'", TextView.class);
    btnSelectAddressView = view;
    // DebouncingOnClickListener ignores a click that arrives before its reset has run on the main
    // thread. A quick double tap therefore opens the region popup once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toSelect();
      }
    });
    target.layoutSelectAddress = Utils.findRequiredViewAsType(source, R.id.layout_select_address, "field 'layoutSelectAddress'", LinearLayout.class);
    target.Address = Utils.findRequiredViewAsType(source, R.id.Address, "field 'Address'", EditText.class);
    target.IsDefault = Utils.findRequiredViewAsType(source, R.id.IsDefault, "field 'IsDefault'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.layoutIsDefault, "field 'layoutIsDefault' and method 'toSelectIsDefault'");
    target.layoutIsDefault = Utils.castView(view, R.id.layoutIsDefault, "field 'layoutIsDefault'", LinearLayout.class);
    layoutIsDefaultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // A tap on the whole row goes to toSelectIsDefault, which flips the checkbox.
        target.toSelectIsDefault();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSave, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btnSave, "field 'btnSave'", TextView.class);
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Save and every label chip share onViewClicked, which dispatches on the id of the clicked
        // view, so the view p0 has to be passed through.
        target.onViewClicked(p0);
      }
    });
    target.editDiyLabel = Utils.findRequiredViewAsType(source, R.id.editDiyLabel, "field 'editDiyLabel'", EditText.class);
    target.tvIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tvIncludeTitle, "field 'tvIncludeTitle'", TextView.class);
    target.tbIncludeToolbar = Utils.findRequiredViewAsType(source, R.id.tbIncludeToolbar, "field 'tbIncludeToolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.tvHome, "field 'tvHome' and method 'onViewClicked'");
    target.tvHome = Utils.castView(view, R.id.tvHome, "field 'tvHome'", TextView.class);
    tvHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCompany, "field 'tvCompany' and method 'onViewClicked'");
    target.tvCompany = Utils.castView(view, R.id.tvCompany, "field 'tvCompany'", TextView.class);
    tvCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSchool, "field 'tvSchool' and method 'onViewClicked'");
    target.tvSchool = Utils.castView(view, R.id.tvSchool, "field 'tvSchool'", TextView.class);
    tvSchoolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAddLabel, "field 'tvAddLabel' and method 'onViewClicked'");
    target.tvAddLabel = Utils.castView(view, R.id.tvAddLabel, "field 'tvAddLabel'", TextView.class);
    tvAddLabelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvConfirmLabel, "field 'tvConfirmLabel' and method 'onViewClicked'");
    target.tvConfirmLabel = Utils.castView(view, R.id.tvConfirmLabel, "field 'tvConfirmLabel'", TextView.class);
    tvConfirmLabelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDIY, "field 'tvDIY' and method 'onViewClicked'");
    target.tvDIY = Utils.castView(view, R.id.tvDIY, "field 'tvDIY'", TextView.class);
    tvDIYView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvEditDIY, "field 'tvEditDIY' and method 'onViewClicked'");
    target.tvEditDIY = Utils.castView(view, R.id.tvEditDIY, "field 'tvEditDIY'", TextView.class);
    tvEditDIYView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutDIYLabel = Utils.findRequiredViewAsType(source, R.id.layoutDIYLabel, "field 'layoutDIYLabel'", RelativeLayout.class);
    target.layoutDiy = Utils.findRequiredViewAsType(source, R.id.layoutDiy, "field 'layoutDiy'", LinearLayout.class);
    // tvEdt is bound with a required lookup like the others, so the layout must contain it even
    // when it stays hidden for a new address.
    view = Utils.findRequiredView(source, R.id.tvEdt, "field 'tvEdt' and method 'onViewClicked'");
    target.tvEdt = Utils.castView(view, R.id.tvEdt, "field 'tvEdt'", TextView.class);
    tvEdtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShippingAddressActivity target = this.target;
    // The target is cleared first, so a second unbind throws IllegalStateException instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's view fields are nulled so it stops referring to the views. Code in the
    // activity that runs after this point would find null views.
    target.layoutLoading = null;
    target.Consignee = null;
    target.MobilePhone = null;
    target.btnSelectAddress = null;
    target.layoutSelectAddress = null;
    target.Address = null;
    target.IsDefault = null;
    target.layoutIsDefault = null;
    target.btnSave = null;
    target.editDiyLabel = null;
    target.tvIncludeTitle = null;
    target.tbIncludeToolbar = null;
    target.tvHome = null;
    target.tvCompany = null;
    target.tvSchool = null;
    target.tvAddLabel = null;
    target.tvConfirmLabel = null;
    target.tvDIY = null;
    target.tvEditDIY = null;
    target.layoutDIYLabel = null;
    target.layoutDiy = null;
    target.tvEdt = null;

    // Listeners are removed from the saved views so those views no longer refer to the activity
    // through the click callbacks.
    btnSelectAddressView.setOnClickListener(null);
    btnSelectAddressView = null;
    layoutIsDefaultView.setOnClickListener(null);
    layoutIsDefaultView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    tvHomeView.setOnClickListener(null);
    tvHomeView = null;
    tvCompanyView.setOnClickListener(null);
    tvCompanyView = null;
    tvSchoolView.setOnClickListener(null);
    tvSchoolView = null;
    tvAddLabelView.setOnClickListener(null);
    tvAddLabelView = null;
    tvConfirmLabelView.setOnClickListener(null);
    tvConfirmLabelView = null;
    tvDIYView.setOnClickListener(null);
    tvDIYView = null;
    tvEditDIYView.setOnClickListener(null);
    tvEditDIYView = null;
    tvEdtView.setOnClickListener(null);
    tvEdtView = null;
  }
}
