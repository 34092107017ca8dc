/*
 * Binds the views of WalletExchangeActivity's layout to the activity's fields and connects three
 * clickable views to its select, doVerification and doOK methods. The constructor looks up each
 * view by id in a source view, assigns it to the matching field, and attaches a debouncing click
 * listener where a method is bound. unbind undoes this for fields and listeners and works only
 * once, because it clears target and a second call throws.
 */
package com.welvetra.mall.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvetra.mall.R;

public class WalletExchangeActivity_ViewBinding implements Unbinder {
  private WalletExchangeActivity target;

  /**
   * Only views that carry a click listener are kept here, so that unbind can detach those
   * listeners later.
   */
  private View tvSelectAccountTypeView;
  private View tvVerificationView;
  private View tvButtonOkView;

  public WalletExchangeActivity_ViewBinding(WalletExchangeActivity target) {
    // Searches the whole window's decor view, so the activity's content must already be set or the
    // required lookups will fail.
    this(target, target.getWindow().getDecorView());
  }

  public WalletExchangeActivity_ViewBinding(final WalletExchangeActivity target, View source) {
    this.target = target;

    View view;
    target.tvIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tvIncludeTitle, "field 'tvIncludeTitle'", TextView.class);
    target.tbIncludeToolbar = Utils.findRequiredViewAsType(source, R.id.tbIncludeToolbar, "field 'tbIncludeToolbar'", Toolbar.class);
    // A single lookup supplies both the field and the listener; the description string names both,
    // so an error for a missing id points at each use.
    view = Utils.findRequiredView(source, R.id.tvSelectAccountType, "field 'tvSelectAccountType' and method 'select'");
    target.tvSelectAccountType = Utils.castView(view, R.id.tvSelectAccountType, "field 'tvSelectAccountType'", TextView.class);
    tvSelectAccountTypeView = view;
    // The debouncing listener stops a quick double tap from running select twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.select();
      }
    });
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tvBalance, "field 'tvBalance'", TextView.class);
    // The target field is literally named MemberCode, and the binding must match that name
    // exactly.
    target.MemberCode = Utils.findRequiredViewAsType(source, R.id.MemberCode, "field 'MemberCode'", TextView.class);
    target.tvMemberName = Utils.findRequiredViewAsType(source, R.id.tvMemberName, "field 'tvMemberName'", TextView.class);
    target.edtToMemberCode = Utils.findRequiredViewAsType(source, R.id.edtToMemberCode, "field 'edtToMemberCode'", EditText.class);
    target.tvToMemberName = Utils.findRequiredViewAsType(source, R.id.tvToMemberName, "field 'tvToMemberName'", TextView.class);
    // The verification view follows the same pattern: it is stored in its field, kept for unbind,
    // and its clicks run doVerification.
    view = Utils.findRequiredView(source, R.id.tvVerification, "field 'tvVerification' and method 'doVerification'");
    target.tvVerification = Utils.castView(view, R.id.tvVerification, "field 'tvVerification'", TextView.class);
    tvVerificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doVerification();
      }
    });
    target.layoutToMemberCode = Utils.findRequiredViewAsType(source, R.id.layoutToMemberCode, "field 'layoutToMemberCode'", LinearLayout.class);
    target.edtAmount = Utils.findRequiredViewAsType(source, R.id.edtAmount, "field 'edtAmount'", EditText.class);
    target.edtRemark = Utils.findRequiredViewAsType(source, R.id.edtRemark, "field 'edtRemark'", EditText.class);
    // The OK view follows the same pattern, and its clicks run doOK on the activity.
    view = Utils.findRequiredView(source, R.id.tvButtonOk, "field 'tvButtonOk' and method 'doOK'");
    target.tvButtonOk = Utils.castView(view, R.id.tvButtonOk, "field 'tvButtonOk'", TextView.class);
    tvButtonOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOK();
      }
    });
  }

  @Override
  public void unbind() {
    WalletExchangeActivity target = this.target;
    // A null target means unbind has already run, so a repeated call fails instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields are, so that any later call sees the bindings as gone.
    this.target = null;

    target.tvIncludeTitle = null;
    target.tbIncludeToolbar = null;
    target.tvSelectAccountType = null;
    target.tvBalance = null;
    target.MemberCode = null;
    target.tvMemberName = null;
    target.edtToMemberCode = null;
    target.tvToMemberName = null;
    target.tvVerification = null;
    target.layoutToMemberCode = null;
    target.edtAmount = null;
    target.edtRemark = null;
    target.tvButtonOk = null;

    // Removing each listener drops the anonymous listener's reference to the activity, so the
    // views stop holding the activity.
    tvSelectAccountTypeView.setOnClickListener(null);
    tvSelectAccountTypeView = null;
    tvVerificationView.setOnClickListener(null);
    tvVerificationView = null;
    tvButtonOkView.setOnClickListener(null);
    tvButtonOkView = null;
  }
}
