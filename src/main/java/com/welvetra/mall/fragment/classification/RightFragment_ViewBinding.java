/*
 * Connects RightFragment's RecyclerView field to the inflated view: the constructor finds the view
 * by id and assigns it to the fragment, and unbind clears both that field and the stored target.
 */
package com.welvetra.mall.fragment.classification;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvetra.mall.R;

public class RightFragment_ViewBinding implements Unbinder {
  private RightFragment target;

  public RightFragment_ViewBinding(RightFragment target, View source) {
    this.target = target;

    // Throws if the view is missing or is not a RecyclerView, so the binding fails at once instead
    // of leaving the field null.
    target.rvIncludeRecyclerView = Utils.findRequiredViewAsType(source, R.id.rvIncludeRecyclerView, "field 'rvIncludeRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RightFragment target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvIncludeRecyclerView = null;
  }
}
