/*
 * Connects HomeFqProductListFragment's RecyclerView and SwipeRefreshLayout fields to the views
 * with matching ids in the inflated layout, and clears them again on unbind.
 */
package com.welvetra.mall.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvetra.mall.R;

public class HomeFqProductListFragment_ViewBinding implements Unbinder {
    private HomeFqProductListFragment target;

    @UiThread
    public HomeFqProductListFragment_ViewBinding(HomeFqProductListFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType looks each id up in source and casts it, failing if the view is
        // missing or of another type.
        target.rvIncludeRecyclerView = Utils.findRequiredViewAsType(source, R.id.rvIncludeRecyclerView, "field 'rvIncludeRecyclerView'", RecyclerView.class);
        target.srlIncludeRefresh = Utils.findRequiredViewAsType(source, R.id.srlIncludeRefresh, "field 'srlIncludeRefresh'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        HomeFqProductListFragment target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvIncludeRecyclerView = null;
        target.srlIncludeRefresh = null;
    }
}
