/*
 * Looks up six views of ClassificationBarFragment through ButterKnife's Utils and connects a click
 * on layoutSearch to onViewClicked. unbind clears the fields and removes that listener.
 */
package com.welvetra.mall.fragment.classification;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvetra.mall.R;

public class ClassificationBarFragment_ViewBinding implements Unbinder {
  private ClassificationBarFragment target;

  /**
   * Kept so that unbind can remove the click listener from this view.
   */
  private View layoutSearchView;

  public ClassificationBarFragment_ViewBinding(final ClassificationBarFragment target,
      View source) {
    this.target = target;

    View view;
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    target.layoutAllSearch = Utils.findRequiredViewAsType(source, R.id.layoutAllSearch, "field 'layoutAllSearch'", LinearLayout.class);
    // Looked up as a plain View first, because the same view is both cast into a field and given
    // the click listener.
    view = Utils.findRequiredView(source, R.id.layoutSearch, "field 'layoutSearch' and method 'onViewClicked'");
    target.layoutSearch = Utils.castView(view, R.id.layoutSearch, "field 'layoutSearch'", LinearLayout.class);
    layoutSearchView = view;
    // ButterKnife's DebouncingOnClickListener ignores a second click that arrives right after the
    // first, so a double tap opens the search screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.layoutLoading = Utils.findRequiredViewAsType(source, R.id.layoutLoading, "field 'layoutLoading'", RelativeLayout.class);
    target.lvListView = Utils.findRequiredViewAsType(source, R.id.lvListView, "field 'lvListView'", ListView.class);
    target.flFrameLayout = Utils.findRequiredViewAsType(source, R.id.flFrameLayout, "field 'flFrameLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    ClassificationBarFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.layoutAllSearch = null;
    target.layoutSearch = null;
    target.layoutLoading = null;
    target.lvListView = null;
    target.flFrameLayout = null;

    // Removing the listener stops the view from calling back into the fragment once it has been
    // unbound.
    layoutSearchView.setOnClickListener(null);
    layoutSearchView = null;
  }
}
