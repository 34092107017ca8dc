/*
 * Binds the views of a VipBarFragment layout into that fragment's fields and routes clicks on
 * three of them to its onViewClicked, then undoes all of it in unbind. The constructor looks up
 * each id under the given root view and casts it to the field's type. It keeps the three clickable
 * views in its own fields so unbind can detach their listeners later. unbind may run once per
 * instance; a second call throws because target is cleared on the first.
 */
package com.welvetra.mall.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvetra.mall.R;

public class VipBarFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; it stays non-null until unbind, and null afterwards marks the bindings
   * as cleared.
   */
  private VipBarFragment target;

  /**
   * The clickable views are kept here only so unbind can remove their listeners after the
   * fragment's fields are nulled.
   */
  private View view2131296599;

  private View view2131296527;

  private View view2131296894;

  public VipBarFragment_ViewBinding(final VipBarFragment target, View source) {
    this.target = target;

    View view;
    // Butter Knife's findRequiredView throws if the id is absent under source, and the quoted text
    // goes into that error message, so a layout missing any of these views fails at bind time.
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.ivHeadImg = Utils.findRequiredViewAsType(source, R.id.ivHeadImg, "field 'ivHeadImg'", ImageView.class);
    target.tvMemberName = Utils.findRequiredViewAsType(source, R.id.tvMemberName, "field 'tvMemberName'", TextView.class);
    target.ivVipIcon = Utils.findRequiredViewAsType(source, R.id.ivVipIcon, "field 'ivVipIcon'", ImageView.class);
    target.ivMemberVipBandName = Utils.findRequiredViewAsType(source, R.id.ivMemberVipBandName, "field 'ivMemberVipBandName'", ImageView.class);
    target.tvMemberBandName = Utils.findRequiredViewAsType(source, R.id.tvMemberBandName, "field 'tvMemberBandName'", TextView.class);
    target.tvGo = Utils.findRequiredViewAsType(source, R.id.tvGo, "field 'tvGo'", TextView.class);
    target.clGoVipLayout = Utils.findRequiredViewAsType(source, R.id.clGoVipLayout, "field 'clGoVipLayout'", ConstraintLayout.class);
    target.tvLibe = Utils.findRequiredViewAsType(source, R.id.tvLibe, "field 'tvLibe'", TextView.class);
    target.rvIncludeRecyclerView = Utils.findRequiredViewAsType(source, R.id.rvIncludeRecyclerView, "field 'rvIncludeRecyclerView'", RecyclerView.class);
    // One lookup serves both the field and the click listener; castView then checks that the view
    // really is an ImageView.
    view = Utils.findRequiredView(source, R.id.tvSetUp, "field 'tvSetUp' and method 'onViewClicked'");
    target.tvSetUp = Utils.castView(view, R.id.tvSetUp, "field 'tvSetUp'", ImageView.class);
    view2131296599 = view;
    // DebouncingOnClickListener ignores rapid repeat taps, so onViewClicked gets one call per
    // burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivMsg, "field 'ivMsg' and method 'onViewClicked'");
    target.ivMsg = Utils.castView(view, R.id.ivMsg, "field 'ivMsg'", ImageView.class);
    view2131296527 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.tvMemberCode = Utils.findRequiredViewAsType(source, R.id.tvMemberCode, "field 'tvMemberCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvCope, "field 'tvCope' and method 'onViewClicked'");
    target.tvCope = Utils.castView(view, R.id.tvCope, "field 'tvCope'", TextView.class);
    view2131296894 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutMemberCode = Utils.findRequiredViewAsType(source, R.id.layoutMemberCode, "field 'layoutMemberCode'", LinearLayout.class);
    target.tvGrowthValue = Utils.findRequiredViewAsType(source, R.id.tvGrowthValue, "field 'tvGrowthValue'", TextView.class);
    target.pbExperience = Utils.findRequiredViewAsType(source, R.id.pbExperience, "field 'pbExperience'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    VipBarFragment target = this.target;
    // Fails fast on a second unbind instead of nulling fields of an already released fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view2 = null;
    target.ivHeadImg = null;
    target.tvMemberName = null;
    target.ivVipIcon = null;
    target.ivMemberVipBandName = null;
    target.tvMemberBandName = null;
    target.tvGo = null;
    target.clGoVipLayout = null;
    target.tvLibe = null;
    target.rvIncludeRecyclerView = null;
    target.tvSetUp = null;
    target.ivMsg = null;
    target.textView = null;
    target.tvMemberCode = null;
    target.tvCope = null;
    target.layoutMemberCode = null;
    target.tvGrowthValue = null;
    target.pbExperience = null;

    // Removing the listeners drops the anonymous listeners, which hold a reference to target, from
    // the views.
    view2131296599.setOnClickListener(null);
    view2131296599 = null;
    view2131296527.setOnClickListener(null);
    view2131296527 = null;
    view2131296894.setOnClickListener(null);
    view2131296894 = null;
  }
}
