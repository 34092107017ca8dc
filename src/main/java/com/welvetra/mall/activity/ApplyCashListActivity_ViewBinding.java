/*
 * Binds ApplyCashListActivity's seven view fields and sends clicks on the bottom button to the
 * activity's no-argument onViewClicked. unbind nulls the fields and detaches the listener exactly
 * once; a second call throws IllegalStateException.
 */
package com.welvetra.mall.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.welvetra.mall.R;

public class ApplyCashListActivity_ViewBinding implements Unbinder {
    private ApplyCashListActivity target;

    /**
     * Private copy of the only clickable view, so unbind can detach its listener after
     * target.tvBtnName has been nulled.
     */
    private View tvBtnNameView;

    @UiThread
    public ApplyCashListActivity_ViewBinding(ApplyCashListActivity target) {
        // The decor view is the search root, so the activity's content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ApplyCashListActivity_ViewBinding(final ApplyCashListActivity target, View source) {
        this.target = target;
        // Each lookup throws if the id is missing or has the wrong class. Whatever layout the
        // activity inflates must therefore supply all seven ids.
        target.tvIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tvIncludeTitle, "field 'tvIncludeTitle'", TextView.class);
        target.tbIncludeToolbar = Utils.findRequiredViewAsType(source, R.id.tbIncludeToolbar, "field 'tbIncludeToolbar'", Toolbar.class);
        target.ablBarLayout = Utils.findRequiredViewAsType(source, R.id.ablBarLayout, "field 'ablBarLayout'", AppBarLayout.class);
        target.rvIncludeRecyclerView = Utils.findRequiredViewAsType(source, R.id.rvIncludeRecyclerView, "field 'rvIncludeRecyclerView'", RecyclerView.class);
        target.srlIncludeRefresh = Utils.findRequiredViewAsType(source, R.id.srlIncludeRefresh, "field 'srlIncludeRefresh'", SwipeRefreshLayout.class);
        target.layoutLoading = Utils.findRequiredViewAsType(source, R.id.layoutLoading, "field 'layoutLoading'", RelativeLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tvBtnName, "field 'tvBtnName' and method 'onViewClicked'");
        target.tvBtnName = Utils.castView(view, R.id.tvBtnName, "field 'tvBtnName'", TextView.class);
        tvBtnNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickDiew) {
                // The clicked view is not forwarded because the activity's handler takes no
                // arguments.
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ApplyCashListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes unbind one-shot; a repeated call fails at the
        // check above.
        this.target = null;

        target.tvIncludeTitle = null;
        target.tbIncludeToolbar = null;
        target.ablBarLayout = null;
        target.rvIncludeRecyclerView = null;
        target.srlIncludeRefresh = null;
        target.layoutLoading = null;
        target.tvBtnName = null;

        // Detaching the listener drops the anonymous class's captured reference to the activity,
        // which the button view would otherwise keep holding.
        tvBtnNameView.setOnClickListener(null);
        tvBtnNameView = null;

    }

}
