/*
 * Binds the views of SuctionTopActivity. The constructors look up the view for each bound field by
 * its id inside a source view and assign it to the activity, and unbind later clears those fields.
 * The one-argument constructor uses the window's decor view as the source, so the activity's
 * content view must already be set when it runs.
 */
package com.welvetra.mall.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.welvetra.mall.R;

public class SuctionTopActivity_ViewBinding implements Unbinder {
  private SuctionTopActivity target;

  @UiThread
  public SuctionTopActivity_ViewBinding(SuctionTopActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SuctionTopActivity_ViewBinding(SuctionTopActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field through the description string, when the id is not
    // found in the source or the view found is of another type.
    target.tvIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tvIncludeTitle, "field 'tvIncludeTitle'", TextView.class);
    target.tbIncludeToolbar = Utils.findRequiredViewAsType(source, R.id.tbIncludeToolbar, "field 'tbIncludeToolbar'", Toolbar.class);
    target.layoutLoading = Utils.findRequiredViewAsType(source, R.id.layoutLoading, "field 'layoutLoading'", RelativeLayout.class);
    target.layoutAll = Utils.findRequiredViewAsType(source, R.id.layoutAll, "field 'layoutAll'", LinearLayout.class);
    target.rvHeadRecyclerView = Utils.findRequiredViewAsType(source, R.id.rvHeadRecyclerView, "field 'rvHeadRecyclerView'", RecyclerView.class);
    target.rvLibeRecyclerView = Utils.findRequiredViewAsType(source, R.id.rvLibeRecyclerView, "field 'rvLibeRecyclerView'", RecyclerView.class);
    target.ablBarLayout = Utils.findRequiredViewAsType(source, R.id.ablBarLayout, "field 'ablBarLayout'", AppBarLayout.class);
    target.rvBottomRecyclerView = Utils.findRequiredViewAsType(source, R.id.rvBottomRecyclerView, "field 'rvBottomRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SuctionTopActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so afterwards the binding no longer
    // holds the activity.
    this.target = null;

    target.tvIncludeTitle = null;
    target.tbIncludeToolbar = null;
    target.layoutLoading = null;
    target.layoutAll = null;
    target.rvHeadRecyclerView = null;
    target.rvLibeRecyclerView = null;
    target.ablBarLayout = null;
    target.rvBottomRecyclerView = null;
  }
}
