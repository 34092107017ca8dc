/*
 * Gives typed access to fifteen views of the dialog_product_sku layout, covering the price
 * display, a SkuSelectScrollView list, the quantity controls and the close and submit buttons. The
 * fields are final and filled once, by the constructor, from the subclass's lookup of the view
 * tree. Callers get a binding in one of two ways. The static inflate overloads supply the default
 * component through DataBindingUtil and pass the layout id to inflateInternal. bind works on a
 * view that already holds this layout.
 */
package com.welvetra.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvetra.mall.R;
import com.welvetra.mall.ui.uisku.SkuSelectScrollView;

public abstract class DialogProductSkuBinding extends ViewDataBinding {
  /**
   * The minus and plus quantity controls are typed as TextView, not Button.
   */
  @NonNull
  public final TextView btnSkuQuantityMinus;

  @NonNull
  public final TextView btnSkuQuantityPlus;

  @NonNull
  public final Button btnSubmit;

  /**
   * The text input sits between the minus and plus controls, but this class does not tie them
   * together.
   */
  @NonNull
  public final EditText etSkuQuantityInput;

  @NonNull
  public final ImageButton ibSkuClose;

  @NonNull
  public final ImageView ivSkuLogo;

  @NonNull
  public final LinearLayout layoutQuantity;

  /**
   * layoutcount is a RelativeLayout and layoutQuantity a LinearLayout; the two are separate views.
   */
  @NonNull
  public final RelativeLayout layoutcount;

  @NonNull
  public final LinearLayout llSkuPrice;

  @NonNull
  public final SkuSelectScrollView scrollSkuList;

  @NonNull
  public final TextView tvSkuInfo;

  @NonNull
  public final TextView tvSkuQuantity;

  @NonNull
  public final TextView tvSkuQuantityLabel;

  @NonNull
  public final TextView tvSkuSellingPrice;

  @NonNull
  public final TextView tvSkuSellingPriceUnit;

  /**
   * Parameters are sorted by field name, which is why layoutQuantity comes before layoutcount. The
   * subclass must pass each view from its own slot in exactly this order.
   */
  protected DialogProductSkuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSkuQuantityMinus, TextView btnSkuQuantityPlus, Button btnSubmit,
      EditText etSkuQuantityInput, ImageButton ibSkuClose, ImageView ivSkuLogo,
      LinearLayout layoutQuantity, RelativeLayout layoutcount, LinearLayout llSkuPrice,
      SkuSelectScrollView scrollSkuList, TextView tvSkuInfo, TextView tvSkuQuantity,
      TextView tvSkuQuantityLabel, TextView tvSkuSellingPrice, TextView tvSkuSellingPriceUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSkuQuantityMinus = btnSkuQuantityMinus;
    this.btnSkuQuantityPlus = btnSkuQuantityPlus;
    this.btnSubmit = btnSubmit;
    this.etSkuQuantityInput = etSkuQuantityInput;
    this.ibSkuClose = ibSkuClose;
    this.ivSkuLogo = ivSkuLogo;
    this.layoutQuantity = layoutQuantity;
    this.layoutcount = layoutcount;
    this.llSkuPrice = llSkuPrice;
    this.scrollSkuList = scrollSkuList;
    this.tvSkuInfo = tvSkuInfo;
    this.tvSkuQuantity = tvSkuQuantity;
    this.tvSkuQuantityLabel = tvSkuQuantityLabel;
    this.tvSkuSellingPrice = tvSkuSellingPrice;
    this.tvSkuSellingPriceUnit = tvSkuSellingPriceUnit;
  }

  @NonNull
  public static DialogProductSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogProductSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated dialog root is added to the given parent.
    return ViewDataBinding.<DialogProductSkuBinding>inflateInternal(inflater, R.layout.dialog_product_sku, root, attachToRoot, component);
  }

  @NonNull
  public static DialogProductSkuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogProductSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the dialog root comes back detached and its root layout params are
    // not applied.
    return ViewDataBinding.<DialogProductSkuBinding>inflateInternal(inflater, R.layout.dialog_product_sku, null, false, component);
  }

  public static DialogProductSkuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogProductSkuBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by the layout id and the result is cast, so the view must hold
    // dialog_product_sku.
    return (DialogProductSkuBinding)bind(component, view, R.layout.dialog_product_sku);
  }
}
