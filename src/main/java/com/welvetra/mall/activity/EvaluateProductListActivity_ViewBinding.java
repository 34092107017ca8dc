/*
 * Connects the evaluation screen's layout views to its fields by id and routes debounced clicks on
 * the submit view to onViewClicked. unbind clears those fields and the listener and may run only
 * once.
 */
package com.welvetra.mall.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvetra.mall.R;

public class EvaluateProductListActivity_ViewBinding implements Unbinder {
  private EvaluateProductListActivity target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View tvSubmissionView;

  public EvaluateProductListActivity_ViewBinding(EvaluateProductListActivity target) {
    // Uses the window's decor view as the root for the id lookups.
    this(target, target.getWindow().getDecorView());
  }

  public EvaluateProductListActivity_ViewBinding(final EvaluateProductListActivity target,
      View source) {
    this.target = target;

    View view;
    // Fails with the given description if the id is missing or the view has the wrong type.
    target.tvIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tvIncludeTitle, "field 'tvIncludeTitle'", TextView.class);
    target.tbIncludeToolbar = Utils.findRequiredViewAsType(source, R.id.tbIncludeToolbar, "field 'tbIncludeToolbar'", Toolbar.class);
    target.rvProductList = Utils.findRequiredViewAsType(source, R.id.rvProductList, "field 'rvProductList'", RecyclerView.class);
    target.cbAnonymous = Utils.findRequiredViewAsType(source, R.id.cbAnonymous, "field 'cbAnonymous'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tvSubmission, "field 'tvSubmission' and method 'onViewClicked'");
    target.tvSubmission = Utils.castView(view, R.id.tvSubmission, "field 'tvSubmission'", TextView.class);
    tvSubmissionView = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession, so one tap
    // triggers one submission.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    EvaluateProductListActivity target = this.target;
    // A second unbind throws, because the target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIncludeTitle = null;
    target.tbIncludeToolbar = null;
    target.rvProductList = null;
    target.cbAnonymous = null;
    target.tvSubmission = null;

    // Removes the listener so the view no longer points back at the activity.
    tvSubmissionView.setOnClickListener(null);
    tvSubmissionView = null;
  }
}
