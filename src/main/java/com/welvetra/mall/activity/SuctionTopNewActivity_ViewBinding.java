/*
 * Connects five views of a SuctionTopNewActivity layout to that activity's fields, and disconnects
 * them again. A constructor looks up each view by id under a root view and casts it to the field's
 * type. unbind later nulls the same fields and the stored activity reference, so it can run only
 * once per instance.
 */
package com.welvetra.mall.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.welvetra.mall.R;

public class SuctionTopNewActivity_ViewBinding implements Unbinder {
  private SuctionTopNewActivity target;

  public SuctionTopNewActivity_ViewBinding(SuctionTopNewActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set before this is constructed.
    this(target, target.getWindow().getDecorView());
  }

  public SuctionTopNewActivity_ViewBinding(SuctionTopNewActivity target, View source) {
    this.target = target;

    target.layoutAll = Utils.findRequiredViewAsType(source, R.id.layoutAll, "field 'layoutAll'", LinearLayout.class);
    target.rvHeadRecyclerView = Utils.findRequiredViewAsType(source, R.id.rvHeadRecyclerView, "field 'rvHeadRecyclerView'", RecyclerView.class);
    target.rvLibeRecyclerView = Utils.findRequiredViewAsType(source, R.id.rvLibeRecyclerView, "field 'rvLibeRecyclerView'", RecyclerView.class);
    target.ablBarLayout = Utils.findRequiredViewAsType(source, R.id.ablBarLayout, "field 'ablBarLayout'", AppBarLayout.class);
    target.rvBottomRecyclerView = Utils.findRequiredViewAsType(source, R.id.rvBottomRecyclerView, "field 'rvBottomRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SuctionTopNewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutAll = null;
    target.rvHeadRecyclerView = null;
    target.rvLibeRecyclerView = null;
    target.ablBarLayout = null;
    target.rvBottomRecyclerView = null;
  }
}
