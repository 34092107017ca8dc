/*
 * Connects InputVerificationCodeActivity to its layout and undoes that link in unbind. The
 * constructor finds each required view under source, casts it into the activity's field, and for
 * the eight clickable views keeps the view in a field here and installs a
 * DebouncingOnClickListener that calls target.onViewClicked. tvMemberAgreement and
 * tvPrivacyAgreement get click listeners but no activity field. unbind clears the activity fields
 * and detaches every listener, and it may run only once.
 */
package com.welvetra.mall.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvetra.mall.R;

public class InputVerificationCodeActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here marks the bindings as already
   * released.
   */
  private InputVerificationCodeActivity target;

  /**
   * Each clickable view is kept so that unbind can detach its listener after the activity's fields
   * are nulled.
   */
  private View view7f080136;

  private View view7f080314;

  private View view7f0802fb;

  private View view7f080361;

  private View view7f0802ed;

  private View view7f0800a4;

  private View view7f080330;

  private View view7f08034a;

  public InputVerificationCodeActivity_ViewBinding(InputVerificationCodeActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public InputVerificationCodeActivity_ViewBinding(final InputVerificationCodeActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string names the field and method that need this view, for the error raised
    // when the id is missing or the view has the wrong type.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    view7f080136 = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvHelp, "field 'tvHelp' and method 'onViewClicked'");
    target.tvHelp = Utils.castView(view, R.id.tvHelp, "field 'tvHelp'", TextView.class);
    view7f080314 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one step and are not kept in this class.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    target.etPhoneCode = Utils.findRequiredViewAsType(source, R.id.etPhoneCode, "field 'etPhoneCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvCountDownTime, "field 'tvCountDownTime' and method 'onViewClicked'");
    target.tvCountDownTime = Utils.castView(view, R.id.tvCountDownTime, "field 'tvCountDownTime'", TextView.class);
    view7f0802fb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSendOut, "field 'tvSendOut' and method 'onViewClicked'");
    target.tvSendOut = Utils.castView(view, R.id.tvSendOut, "field 'tvSendOut'", TextView.class);
    view7f080361 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tvCancel, "field 'tvCancel'", TextView.class);
    view7f0802ed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutDingBg = Utils.findRequiredViewAsType(source, R.id.layoutDingBg, "field 'layoutDingBg'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.cbAgreement, "field 'cbAgreement' and method 'onViewClicked'");
    target.cbAgreement = Utils.castView(view, R.id.cbAgreement, "field 'cbAgreement'", CheckBox.class);
    view7f0800a4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutAgreement = Utils.findRequiredViewAsType(source, R.id.layoutAgreement, "field 'layoutAgreement'", LinearLayout.class);
    // Only the click is bound here; the activity has no field for this view.
    view = Utils.findRequiredView(source, R.id.tvMemberAgreement, "method 'onViewClicked'");
    view7f080330 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPrivacyAgreement, "method 'onViewClicked'");
    view7f08034a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InputVerificationCodeActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every activity field bound in the constructor, so the activity no longer holds its
    // views.
    target.ivBack = null;
    target.tvHelp = null;
    target.tvTitle = null;
    target.tvPhone = null;
    target.etPhoneCode = null;
    target.tvCountDownTime = null;
    target.tvSendOut = null;
    target.tvCancel = null;
    target.layoutDingBg = null;
    target.cbAgreement = null;
    target.layoutAgreement = null;

    // Removing each listener drops its captured reference to the activity.
    view7f080136.setOnClickListener(null);
    view7f080136 = null;
    view7f080314.setOnClickListener(null);
    view7f080314 = null;
    view7f0802fb.setOnClickListener(null);
    view7f0802fb = null;
    view7f080361.setOnClickListener(null);
    view7f080361 = null;
    view7f0802ed.setOnClickListener(null);
    view7f0802ed = null;
    view7f0800a4.setOnClickListener(null);
    view7f0800a4 = null;
    view7f080330.setOnClickListener(null);
    view7f080330 = null;
    view7f08034a.setOnClickListener(null);
    view7f08034a = null;
  }
}
