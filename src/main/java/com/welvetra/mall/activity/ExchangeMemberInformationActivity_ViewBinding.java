/*
 * Connects the member-information screen's layout views to its fields by id and wires debounced
 * click listeners: the birthday field and both gender radios go to onViewClicked with the clicked
 * view, and the Save button goes to toSave. unbind clears every field and listener and may run
 * only once.
 */
package com.welvetra.mall.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvetra.mall.R;

public class ExchangeMemberInformationActivity_ViewBinding implements Unbinder {
  private ExchangeMemberInformationActivity target;

  /**
   * Each stored view is one that received a click listener, kept so unbind can detach it.
   */
  private View etBirthdayView;

  private View rbNanView;

  private View rbNvView;

  private View saveButtonView;

  public ExchangeMemberInformationActivity_ViewBinding(ExchangeMemberInformationActivity target) {
    // Uses the window's decor view as the root for the id lookups.
    this(target, target.getWindow().getDecorView());
  }

  public ExchangeMemberInformationActivity_ViewBinding(
      final ExchangeMemberInformationActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with the given description if the id is missing or the view has the wrong
    // type.
    target.tvIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tvIncludeTitle, "field 'tvIncludeTitle'", TextView.class);
    target.tbIncludeToolbar = Utils.findRequiredViewAsType(source, R.id.tbIncludeToolbar, "field 'tbIncludeToolbar'", Toolbar.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.etNickName = Utils.findRequiredViewAsType(source, R.id.etNickName, "field 'etNickName'", EditText.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    target.IDCard = Utils.findRequiredViewAsType(source, R.id.IDCard, "field 'IDCard'", TextView.class);
    // The birthday view is cast to TextView, not EditText, matching the field's declared type.
    view = Utils.findRequiredView(source, R.id.etBirthday, "field 'etBirthday' and method 'onViewClicked'");
    target.etBirthday = Utils.castView(view, R.id.etBirthday, "field 'etBirthday'", TextView.class);
    etBirthdayView = view;
    // Passes the clicked view on, because onViewClicked picks its action from the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbNan, "field 'rbNan' and method 'onViewClicked'");
    target.rbNan = Utils.castView(view, R.id.rbNan, "field 'rbNan'", RadioButton.class);
    rbNanView = view;
    // Both gender radios share the same handler, which sets mGender from the id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbNv, "field 'rbNv' and method 'onViewClicked'");
    target.rbNv = Utils.castView(view, R.id.rbNv, "field 'rbNv'", RadioButton.class);
    rbNvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Save, "field 'Save' and method 'toSave'");
    target.Save = Utils.castView(view, R.id.Save, "field 'Save'", Button.class);
    saveButtonView = view;
    // The debouncing listener drops a quick second tap, so one tap starts one Modify request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toSave();
      }
    });
  }

  @Override
  public void unbind() {
    ExchangeMemberInformationActivity target = this.target;
    // A second unbind throws, because the target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every bound field so the activity no longer holds its views.
    target.tvIncludeTitle = null;
    target.tbIncludeToolbar = null;
    target.tvName = null;
    target.etNickName = null;
    target.tvPhone = null;
    target.IDCard = null;
    target.etBirthday = null;
    target.rbNan = null;
    target.rbNv = null;
    target.Save = null;

    // Detaches each listener before dropping its view, so no view keeps a reference to the
    // activity.
    etBirthdayView.setOnClickListener(null);
    etBirthdayView = null;
    rbNanView.setOnClickListener(null);
    rbNanView = null;
    rbNvView.setOnClickListener(null);
    rbNvView = null;
    saveButtonView.setOnClickListener(null);
    saveButtonView = null;
  }
}
