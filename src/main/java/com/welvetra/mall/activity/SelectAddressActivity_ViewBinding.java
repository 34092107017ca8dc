/*
 * Binds a SelectAddressActivity to its layout: it fills six view fields from a root view and sends
 * clicks on the toAddress row to the activity's toAddress method. unbind clears those fields and
 * detaches the listener, and may run only once.
 */
package com.welvetra.mall.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvetra.mall.R;

public class SelectAddressActivity_ViewBinding implements Unbinder {
    private SelectAddressActivity target;

    /**
     * Kept so unbind can still remove the click listener after target.toAddress is cleared.
     */
    private View view7f0901bb;

    /**
     * Uses the decor view as root, so the activity's content view must already be set.
     */
    public SelectAddressActivity_ViewBinding(SelectAddressActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SelectAddressActivity_ViewBinding(final SelectAddressActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws IllegalStateException naming the field when its id is
        // missing or holds another view type.
        target.tvIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tvIncludeTitle, "field 'tvIncludeTitle'", TextView.class);
        target.tbIncludeToolbar = Utils.findRequiredViewAsType(source, R.id.tbIncludeToolbar, "field 'tbIncludeToolbar'", Toolbar.class);
        target.layoutLoading = Utils.findRequiredViewAsType(source, R.id.layoutLoading, "field 'layoutLoading'", RelativeLayout.class);
        target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
        target.viewListNoData = Utils.findRequiredViewAsType(source, R.id.view_list_no_data, "field 'viewListNoData'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.toAddress, "field 'toAddress' and method 'toAddress'");
        target.toAddress = Utils.castView(view, R.id.toAddress, "field 'toAddress'", RelativeLayout.class);
        view7f0901bb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is not passed on, because toAddress takes no arguments.
                target.toAddress();
            }
        });
    }

    @Override
    public void unbind() {
        SelectAddressActivity target = this.target;
        // A second unbind throws, because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvIncludeTitle = null;
        target.tbIncludeToolbar = null;
        target.layoutLoading = null;
        target.listView = null;
        target.viewListNoData = null;
        target.toAddress = null;

        view7f0901bb.setOnClickListener(null);
        view7f0901bb = null;
    }
}
