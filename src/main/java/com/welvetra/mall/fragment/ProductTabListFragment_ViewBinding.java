/*
 * Binds the two views of ProductTabListFragment from a root view and nulls them again on unbind,
 * keeping a reference to the fragment until then.
 */
package com.welvetra.mall.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvetra.mall.R;

public class ProductTabListFragment_ViewBinding implements Unbinder {

    private ProductTabListFragment target;

    /**
     * findRequiredViewAsType throws if either id is missing from source or has another type, so
     * the layout must contain both.
     */
    public ProductTabListFragment_ViewBinding(ProductTabListFragment target, View source) {
        this.target = target;

        target.rvIncludeRecyclerView = Utils.findRequiredViewAsType(source, R.id.rvIncludeRecyclerView, "field 'rvIncludeRecyclerView'", RecyclerView.class);
        target.srlIncludeRefresh = Utils.findRequiredViewAsType(source, R.id.srlIncludeRefresh, "field 'srlIncludeRefresh'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        ProductTabListFragment target = this.target;
        // A second unbind throws, because the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvIncludeRecyclerView = null;
        target.srlIncludeRefresh = null;
    }
}
