/*
 * Connects each @BindView field of WalletBillListActivity to its view in the layout and later
 * releases those references. The one-argument constructor uses the activity window's decor view as
 * the search root, while the two-argument form searches a given view. unbind must run at most
 * once, and after it the activity's view fields are all null.
 */
package com.welvetra.mall.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.welvetra.mall.R;

public class WalletBillListActivity_ViewBinding implements Unbinder {
    private WalletBillListActivity target;

    public WalletBillListActivity_ViewBinding(WalletBillListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public WalletBillListActivity_ViewBinding(WalletBillListActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType looks up the id under source and casts it to the given class. The
        // quoted field name goes into the exception message if the view is absent, so every id
        // here must exist in the activity's layout.
        target.tvIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tvIncludeTitle, "field 'tvIncludeTitle'", TextView.class);
        target.tbIncludeToolbar = Utils.findRequiredViewAsType(source, R.id.tbIncludeToolbar, "field 'tbIncludeToolbar'", Toolbar.class);
        target.ablBarLayout = Utils.findRequiredViewAsType(source, R.id.ablBarLayout, "field 'ablBarLayout'", AppBarLayout.class);
        target.rvIncludeRecyclerView = Utils.findRequiredViewAsType(source, R.id.rvIncludeRecyclerView, "field 'rvIncludeRecyclerView'", RecyclerView.class);
        target.srlIncludeRefresh = Utils.findRequiredViewAsType(source, R.id.srlIncludeRefresh, "field 'srlIncludeRefresh'", SwipeRefreshLayout.class);
        target.layoutLoading = Utils.findRequiredViewAsType(source, R.id.layoutLoading, "field 'layoutLoading'", RelativeLayout.class);
        target.tvBtnName = Utils.findRequiredViewAsType(source, R.id.tvBtnName, "field 'tvBtnName'", TextView.class);
    }

    @Override
    public void unbind() {
        WalletBillListActivity target = this.target;
        // Clearing target before nulling the fields makes a second call fail with this exception
        // instead of silently repeating.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvIncludeTitle = null;
        target.tbIncludeToolbar = null;
        target.ablBarLayout = null;
        target.rvIncludeRecyclerView = null;
        target.srlIncludeRefresh = null;
        target.layoutLoading = null;
        target.tvBtnName = null;
    }
}
