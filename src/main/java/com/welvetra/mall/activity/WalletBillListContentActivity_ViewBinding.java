/*
 * Binds the nine view fields of WalletBillListContentActivity to their ids and clears them again
 * on unbind. Construction with only the activity searches from its window's decor view, so it must
 * happen after that activity's content view is set. Each lookup goes through ButterKnife's
 * findRequiredViewAsType, which throws when an id is missing from the layout, and unbind may be
 * called only once.
 */
package com.welvetra.mall.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvetra.mall.R;

public class WalletBillListContentActivity_ViewBinding implements Unbinder {
    private WalletBillListContentActivity target;

    public WalletBillListContentActivity_ViewBinding(WalletBillListContentActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public WalletBillListContentActivity_ViewBinding(WalletBillListContentActivity target, View source) {
        this.target = target;

        target.tvIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tvIncludeTitle, "field 'tvIncludeTitle'", TextView.class);
        target.tbIncludeToolbar = Utils.findRequiredViewAsType(source, R.id.tbIncludeToolbar, "field 'tbIncludeToolbar'", Toolbar.class);
        // Field names here match the capitalized view ids of the detail layout, and the quoted
        // text names the field in any missing-view error.
        target.Amount = Utils.findRequiredViewAsType(source, R.id.Amount, "field 'Amount'", TextView.class);
        target.BillTypeName = Utils.findRequiredViewAsType(source, R.id.BillTypeName, "field 'BillTypeName'", TextView.class);
        target.CreationTime = Utils.findRequiredViewAsType(source, R.id.CreationTime, "field 'CreationTime'", TextView.class);
        target.WalletBillCode = Utils.findRequiredViewAsType(source, R.id.WalletBillCode, "field 'WalletBillCode'", TextView.class);
        target.CurrentBalance = Utils.findRequiredViewAsType(source, R.id.CurrentBalance, "field 'CurrentBalance'", TextView.class);
        target.OtherBillCode = Utils.findRequiredViewAsType(source, R.id.OtherBillCode, "field 'OtherBillCode'", TextView.class);
        target.Remark = Utils.findRequiredViewAsType(source, R.id.Remark, "field 'Remark'", TextView.class);
    }

    @Override
    public void unbind() {
        WalletBillListContentActivity target = this.target;
        // A null target means unbind already ran; the reference is dropped before the fields so
        // that repeat calls are caught here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvIncludeTitle = null;
        target.tbIncludeToolbar = null;
        target.Amount = null;
        target.BillTypeName = null;
        target.CreationTime = null;
        target.WalletBillCode = null;
        target.CurrentBalance = null;
        target.OtherBillCode = null;
        target.Remark = null;
    }
}
