/*
 * Connects BankCardActivity's view fields to its layout and routes clicks to its handlers. The
 * constructor looks up every view by id. For the bank name, the province button and the save
 * button it also attaches a click listener, and it keeps those three views so that unbind can
 * detach the listeners. unbind clears the activity's fields and listeners and may be called only
 * once.
 */
package com.welvetra.mall.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvetra.mall.R;

public class BankCardActivity_ViewBinding implements Unbinder {
    private BankCardActivity target;

    private View bankNameView;

    private View btnSelectProvincesView;

    private View btnSaveView;

    public BankCardActivity_ViewBinding(BankCardActivity target) {
        // The window's decor view is used as the search root when no other view is given.
        this(target, target.getWindow().getDecorView());
    }

    public BankCardActivity_ViewBinding(final BankCardActivity target, View source) {
        this.target = target;

        target.tvIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tvIncludeTitle, "field 'tvIncludeTitle'", TextView.class);
        target.tbIncludeToolbar = Utils.findRequiredViewAsType(source, R.id.tbIncludeToolbar, "field 'tbIncludeToolbar'", Toolbar.class);
        target.layoutLoading = Utils.findRequiredViewAsType(source, R.id.layoutLoading, "field 'layoutLoading'", RelativeLayout.class);
        target.MemberCode = Utils.findRequiredViewAsType(source, R.id.MemberCode, "field 'MemberCode'", TextView.class);
        // The bank name view is both a field and a click source, so it is first found as a plain
        // View and then checked against TextView when it is assigned.
        View view = Utils.findRequiredView(source, R.id.BankName, "field 'BankName' and method 'seltctAddress'");
        target.BankName = Utils.castView(view, R.id.BankName, "field 'BankName'", TextView.class);
        bankNameView = view;
        // The debouncing listener ignores a click that follows another too quickly, so a double
        // tap does not open the picker twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Both this view and the province button call seltctAddress with the clicked view,
                // and that method tells them apart by id.
                target.seltctAddress(p0);
            }
        });
        target.layoutSelectBankName = Utils.findRequiredViewAsType(source, R.id.layout_select_bank_name, "field 'layoutSelectBankName'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_selectProvinces, "field 'btnSelectProvinces' and method 'seltctAddress'");
        target.btnSelectProvinces = Utils.castView(view, R.id.btn_selectProvinces, "field 'btnSelectProvinces'", TextView.class);
        btnSelectProvincesView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.seltctAddress(p0);
            }
        });
        target.BankBranchName = Utils.findRequiredViewAsType(source, R.id.BankBranchName, "field 'BankBranchName'", EditText.class);
        target.BankAccountName = Utils.findRequiredViewAsType(source, R.id.BankAccountName, "field 'BankAccountName'", TextView.class);
        target.BankAccountNumber = Utils.findRequiredViewAsType(source, R.id.BankAccountNumber, "field 'BankAccountNumber'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btnSave, "field 'btnSave' and method 'toSave'");
        target.btnSave = Utils.castView(view, R.id.btnSave, "field 'btnSave'", TextView.class);
        btnSaveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // toSave takes no argument, so the clicked view is not passed on. Debouncing here
                // also keeps a fast double tap from sending the save request twice.
                target.toSave();
            }
        });
    }

    @Override
    public void unbind() {
        BankCardActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvIncludeTitle = null;
        target.tbIncludeToolbar = null;
        target.layoutLoading = null;
        target.MemberCode = null;
        target.BankName = null;
        target.layoutSelectBankName = null;
        target.btnSelectProvinces = null;
        target.BankBranchName = null;
        target.BankAccountName = null;
        target.BankAccountNumber = null;
        target.btnSave = null;

        // The listeners are removed so the views no longer call into the activity after unbind.
        bankNameView.setOnClickListener(null);
        bankNameView = null;
        btnSelectProvincesView.setOnClickListener(null);
        btnSelectProvincesView = null;
        btnSaveView.setOnClickListener(null);
        btnSaveView = null;
    }
}
