/*
 * Connects BindingPhoneActivity's back button, phone input and send button to its fields, and
 * sends clicks on both buttons to the single onViewClicked, which switches on the view id. The
 * constructor stores the views and listeners. unbind nulls the fields, detaches both listeners and
 * rejects a second call.
 */
package com.welvetra.mall.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvetra.mall.R;

public class BindingPhoneActivity_ViewBinding implements Unbinder {
  private BindingPhoneActivity target;

  /**
   * Kept so unbind can remove the back button's listener.
   */
  private View view2131231030;

  /**
   * Kept so unbind can remove the send button's listener.
   */
  private View view2131231585;

  @UiThread
  public BindingPhoneActivity_ViewBinding(BindingPhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindingPhoneActivity_ViewBinding(final BindingPhoneActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks the id, so the layout must contain the back button.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    view2131231030 = view;
    // Debounced, so a fast double tap on back or send fires onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etMobilePhone = Utils.findRequiredViewAsType(source, R.id.etMobilePhone, "field 'etMobilePhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvSendOut, "field 'tvSendOut' and method 'onViewClicked'");
    target.tvSendOut = Utils.castView(view, R.id.tvSendOut, "field 'tvSendOut'", TextView.class);
    view2131231585 = view;
    // Passes the clicked view on, so onViewClicked can tell send from back by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BindingPhoneActivity target = this.target;
    // Fails on a second call instead of dereferencing views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.etMobilePhone = null;
    target.tvSendOut = null;

    view2131231030.setOnClickListener(null);
    view2131231030 = null;
    view2131231585.setOnClickListener(null);
    view2131231585 = null;
  }
}
