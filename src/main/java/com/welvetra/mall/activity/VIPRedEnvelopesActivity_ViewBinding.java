/*
 * ButterKnife-style binder that fills the activity's three annotated view fields from a source
 * view and clears them again on unbind.
 */
package com.welvetra.mall.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvetra.mall.R;

public class VIPRedEnvelopesActivity_ViewBinding implements Unbinder {
    private VIPRedEnvelopesActivity target;

    public VIPRedEnvelopesActivity_ViewBinding(VIPRedEnvelopesActivity target) {
        // Uses the window's decor view as the root searched for the bound ids.
        this(target, target.getWindow().getDecorView());
    }

    public VIPRedEnvelopesActivity_ViewBinding(VIPRedEnvelopesActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if a view with the id is missing or has another type, so
        // the layout must contain all three.
        target.rvIncludeRecyclerView = Utils.findRequiredViewAsType(source, R.id.rvIncludeRecyclerView, "field 'rvIncludeRecyclerView'", RecyclerView.class);
        target.srlIncludeRefresh = Utils.findRequiredViewAsType(source, R.id.srlIncludeRefresh, "field 'srlIncludeRefresh'", SwipeRefreshLayout.class);
        target.tvTotalNumber = Utils.findRequiredViewAsType(source, R.id.tvTotalNumber, "field 'tvTotalNumber'", TextView.class);
    }

    @Override
    public void unbind() {
        VIPRedEnvelopesActivity target = this.target;
        // A second unbind throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvIncludeRecyclerView = null;
        target.srlIncludeRefresh = null;
        target.tvTotalNumber = null;
    }
}
