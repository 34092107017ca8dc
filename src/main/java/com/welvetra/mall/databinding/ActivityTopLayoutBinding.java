/*
 * Exposes the tab strip and pager of the activity_top_layout layout as typed fields, and offers
 * static ways to get a binding for it. The inflate overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() on to the ones that take it. Those hand the layout id to
 * inflateInternal. bind attaches to a view that already holds this layout. The concrete subclass
 * fills both fields once, from its lookup of the view tree.
 */
package com.welvetra.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.welvetra.mall.R;

public abstract class ActivityTopLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout topTabLayout;

  @NonNull
  public final ViewPager topViewPager;

  protected ActivityTopLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout topTabLayout, ViewPager topViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topTabLayout = topTabLayout;
    this.topViewPager = topViewPager;
  }

  @NonNull
  public static ActivityTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent, attachToRoot decides whether the new root view is added to it or only takes
    // layout params from it.
    return ViewDataBinding.<ActivityTopLayoutBinding>inflateInternal(inflater, R.layout.activity_top_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned root has no parent and the layout params on its
    // root element are not applied.
    return ViewDataBinding.<ActivityTopLayoutBinding>inflateInternal(inflater, R.layout.activity_top_layout, null, false, component);
  }

  public static ActivityTopLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTopLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The result comes from the id-based lookup and is cast to this type, so the view must hold
    // activity_top_layout.
    return (ActivityTopLayoutBinding)bind(component, view, R.layout.activity_top_layout);
  }
}
