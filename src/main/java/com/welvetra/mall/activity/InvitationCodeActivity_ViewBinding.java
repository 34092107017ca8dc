/*
 * Connects InvitationCodeActivity's annotated fields to views found under a root view, and routes
 * clicks on tvSendOut and ivBack to onViewClicked. unbind() reverses this by nulling the fields
 * and removing the listeners.
 */
package com.welvetra.mall.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvetra.mall.R;

public class InvitationCodeActivity_ViewBinding implements Unbinder {
  private InvitationCodeActivity target;

  private View tvSendOutClickView;
  private View ivBackClickView;

  public InvitationCodeActivity_ViewBinding(InvitationCodeActivity target) {
    // The single-argument form uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public InvitationCodeActivity_ViewBinding(final InvitationCodeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong type, so the
    // layout must contain every bound id.
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
    target.etMobilePhone = Utils.findRequiredViewAsType(source, R.id.etMobilePhone, "field 'etMobilePhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvSendOut, "field 'tvSendOut' and method 'onViewClicked'");
    target.tvSendOut = Utils.castView(view, R.id.tvSendOut, "field 'tvSendOut'", TextView.class);
    tvSendOutClickView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, which stops a double
    // tap from sending two registration requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", TextView.class);
    ivBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.layoutLoading = Utils.findRequiredViewAsType(source, R.id.layoutLoading, "field 'layoutLoading'", RelativeLayout.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.etPwd, "field 'etPwd'", EditText.class);
    target.etPwdTwo = Utils.findRequiredViewAsType(source, R.id.etPwdTwo, "field 'etPwdTwo'", EditText.class);
    target.view5 = Utils.findRequiredView(source, R.id.view5, "field 'view5'");
  }

  @Override
  public void unbind() {
    InvitationCodeActivity target = this.target;
    // A second unbind() throws, because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView2 = null;
    target.etMobilePhone = null;
    target.tvSendOut = null;
    target.ivBack = null;
    target.layoutLoading = null;
    target.etPwd = null;
    target.etPwdTwo = null;
    target.view5 = null;

    // Removing the listeners stops the views from keeping a reference to the activity after
    // unbinding.
    tvSendOutClickView.setOnClickListener(null);
    tvSendOutClickView = null;
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
  }
}
