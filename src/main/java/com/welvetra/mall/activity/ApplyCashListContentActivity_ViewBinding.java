/*
 * Connects ApplyCashListContentActivity's view fields to the views in its layout and later
 * releases them. The constructor looks up each view by id under a root view and assigns it to the
 * matching field of the activity, and unbind clears those fields again. A binding can be unbound
 * only once. After unbind all of the activity's view fields are null, so they must not be used
 * afterwards.
 */
package com.welvetra.mall.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvetra.mall.R;

public class ApplyCashListContentActivity_ViewBinding implements Unbinder {
    private ApplyCashListContentActivity target;

    /**
     * With only the activity given, the window's decor view serves as the root, so every id is
     * searched for in the whole window content.
     */
    public ApplyCashListContentActivity_ViewBinding(ApplyCashListContentActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ApplyCashListContentActivity_ViewBinding(ApplyCashListContentActivity target, View source) {
        this.target = target;

        // Each lookup is required: if a view with the id is missing or is not of the stated class,
        // the call fails with an exception whose message names the field, so a layout that drops
        // or retypes a view breaks here rather than later with a null.
        target.tvIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tvIncludeTitle, "field 'tvIncludeTitle'", TextView.class);
        target.tbIncludeToolbar = Utils.findRequiredViewAsType(source, R.id.tbIncludeToolbar, "field 'tbIncludeToolbar'", Toolbar.class);
        target.layoutLoading = Utils.findRequiredViewAsType(source, R.id.layoutLoading, "field 'layoutLoading'", RelativeLayout.class);
        target.ApplyCashCode = Utils.findRequiredViewAsType(source, R.id.ApplyCashCode, "field 'ApplyCashCode'", TextView.class);
        target.MemberCode = Utils.findRequiredViewAsType(source, R.id.MemberCode, "field 'MemberCode'", TextView.class);
        target.WalletTypeName = Utils.findRequiredViewAsType(source, R.id.WalletTypeName, "field 'WalletTypeName'", TextView.class);
        target.Amount = Utils.findRequiredViewAsType(source, R.id.Amount, "field 'Amount'", TextView.class);
        target.TaxAmount = Utils.findRequiredViewAsType(source, R.id.TaxAmount, "field 'TaxAmount'", TextView.class);
        target.IssueAmount = Utils.findRequiredViewAsType(source, R.id.IssueAmount, "field 'IssueAmount'", TextView.class);
        target.BankName = Utils.findRequiredViewAsType(source, R.id.BankName, "field 'BankName'", TextView.class);
        target.BankAccountNumber = Utils.findRequiredViewAsType(source, R.id.BankAccountNumber, "field 'BankAccountNumber'", TextView.class);
        target.BankAccountName = Utils.findRequiredViewAsType(source, R.id.BankAccountName, "field 'BankAccountName'", TextView.class);
        target.MobilePhone = Utils.findRequiredViewAsType(source, R.id.MobilePhone, "field 'MobilePhone'", TextView.class);
        target.CreationTime = Utils.findRequiredViewAsType(source, R.id.CreationTime, "field 'CreationTime'", TextView.class);
        target.AuditedDate = Utils.findRequiredViewAsType(source, R.id.AuditedDate, "field 'AuditedDate'", TextView.class);
        target.Status = Utils.findRequiredViewAsType(source, R.id.Status, "field 'Status'", TextView.class);
        target.Remark = Utils.findRequiredViewAsType(source, R.id.Remark, "field 'Remark'", TextView.class);
        // The field layoutContent is filled from the id layout_content; the field name and the id
        // differ, so renaming either one must keep this pairing.
        target.layoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layoutContent'", ScrollView.class);
    }

    @Override
    public void unbind() {
        ApplyCashListContentActivity target = this.target;
        // A null target means unbind already ran, and a second call is rejected rather than
        // silently ignored.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target reference is dropped first, so the binding no longer keeps the activity
        // reachable.
        this.target = null;

        target.tvIncludeTitle = null;
        target.tbIncludeToolbar = null;
        target.layoutLoading = null;
        target.ApplyCashCode = null;
        target.MemberCode = null;
        target.WalletTypeName = null;
        target.Amount = null;
        target.TaxAmount = null;
        target.IssueAmount = null;
        target.BankName = null;
        target.BankAccountNumber = null;
        target.BankAccountName = null;
        target.MobilePhone = null;
        target.CreationTime = null;
        target.AuditedDate = null;
        target.Status = null;
        target.Remark = null;
        target.layoutContent = null;
    }
}
