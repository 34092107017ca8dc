/*
 * Binds the update dialog's views and click handlers by resource id, in the form Butter Knife
 * expects for UpdateViewDiglog. The constructor looks up each required view, casts it, and stores
 * it in the target's package-visible fields. It also attaches debounced click listeners that
 * forward taps on tvSure and layoutRelative to target.onViewClicked. unbind reverses this once,
 * clearing the fields and listeners.
 */
package com.welvetra.mall.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvetra.mall.R;

public class UpdateViewDiglog_ViewBinding implements Unbinder {
  /**
   * Non-null while the bindings are live; unbind sets it to null to mark them cleared.
   */
  private UpdateViewDiglog target;

  /**
   * The clickable views are kept here so unbind can remove their listeners after the target's
   * fields are nulled.
   */
  private View tvSureView;
  private View layoutRelativeView;

  @UiThread
  public UpdateViewDiglog_ViewBinding(final UpdateViewDiglog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type; the
    // description string names the field in that error.
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tvMsg, "field 'tvMsg'", TextView.class);
    target.pbProgress = Utils.findRequiredViewAsType(source, R.id.pbProgress, "field 'pbProgress'", ProgressBar.class);
    target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tvProgress, "field 'tvProgress'", TextView.class);
    target.layoutProgress = Utils.findRequiredViewAsType(source, R.id.layoutProgress, "field 'layoutProgress'", LinearLayout.class);
    // Finding and casting are separate steps here because the same view also receives a click
    // listener below.
    view = Utils.findRequiredView(source, R.id.tvSure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tvSure, "field 'tvSure'", TextView.class);
    tvSureView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // first, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutLinear = Utils.findRequiredViewAsType(source, R.id.layoutLinear, "field 'layoutLinear'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.layoutRelative, "field 'layoutRelative' and method 'onViewClicked'");
    target.layoutRelative = Utils.castView(view, R.id.layoutRelative, "field 'layoutRelative'", RelativeLayout.class);
    layoutRelativeView = view;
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
    UpdateViewDiglog target = this.target;
    // A second unbind fails fast instead of running on already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMsg = null;
    target.pbProgress = null;
    target.tvProgress = null;
    target.layoutProgress = null;
    target.tvSure = null;
    target.layoutLinear = null;
    target.layoutRelative = null;

    // Removing the listeners drops the views' references to the fragment through the anonymous
    // listener classes.
    tvSureView.setOnClickListener(null);
    tvSureView = null;
    layoutRelativeView.setOnClickListener(null);
    layoutRelativeView = null;
  }
}
