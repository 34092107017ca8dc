/*
 * Binds ApplyCashConfirmActivity's nine view fields from a root view and routes clicks on the
 * confirm button to onViewClicked. The clicked view is passed along so the activity can switch on
 * its id. unbind clears the fields and the listener exactly once; a second call throws
 * IllegalStateException.
 */
package com.welvetra.mall.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvetra.mall.R;

public class ApplyCashConfirmActivity_ViewBinding implements Unbinder {
    private ApplyCashConfirmActivity target;

    /**
     * The only view with a listener. It is held privately so unbind can still reach it after
     * target.tvButtonOk has been nulled.
     */
    private View tvButtonOkView;


    @UiThread
    public ApplyCashConfirmActivity_ViewBinding(ApplyCashConfirmActivity target) {
        // The decor view is the search root, so the activity's content view must be set before
        // this constructor is called.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ApplyCashConfirmActivity_ViewBinding(final ApplyCashConfirmActivity target, View source) {
        this.target = target;
        // Each lookup throws if the id is absent or the view is not of the requested class. The
        // inflated layout must therefore contain all nine ids, including tvTaxAmount and
        // layoutLoading.
        target.tvIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tvIncludeTitle, "field 'tvIncludeTitle'", TextView.class);
        target.tbIncludeToolbar = Utils.findRequiredViewAsType(source, R.id.tbIncludeToolbar, "field 'tbIncludeToolbar'", Toolbar.class);
        target.layoutLoading = Utils.findRequiredViewAsType(source, R.id.layoutLoading, "field 'layoutLoading'", RelativeLayout.class);
        target.tvBankCard = Utils.findRequiredViewAsType(source, R.id.tvBankCard, "field 'tvBankCard'", TextView.class);
        target.tvMemberCode = Utils.findRequiredViewAsType(source, R.id.tvMemberCode, "field 'tvMemberCode'", TextView.class);
        target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tvAmount, "field 'tvAmount'", TextView.class);
        target.tvTaxAmount = Utils.findRequiredViewAsType(source, R.id.tvTaxAmount, "field 'tvTaxAmount'", TextView.class);
        target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tvRemark, "field 'tvRemark'", TextView.class);
        View view;
        // The view is found once so the same instance becomes the tvButtonOk field and also
        // carries the click listener.
        view = Utils.findRequiredView(source, R.id.tvButtonOk, "field 'tvButtonOk' and method 'onViewClicked'");
        target.tvButtonOk = Utils.castView(view, R.id.tvButtonOk, "field 'tvButtonOk'", TextView.class);
        tvButtonOkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickDiew) {
                // The clicked view itself is forwarded, so the switch on getId in onViewClicked
                // sees R.id.tvButtonOk and reaches its only case.
                target.onViewClicked(clickDiew);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ApplyCashConfirmActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before clearing the fields makes any second unbind fail at the check
        // above.
        this.target = null;

        target.tvIncludeTitle = null;
        target.tbIncludeToolbar = null;
        target.layoutLoading = null;
        target.tvBankCard = null;
        target.tvMemberCode = null;
        target.tvAmount = null;
        target.tvTaxAmount = null;
        target.tvRemark = null;
        target.tvButtonOk = null;

        // Removing the listener drops the anonymous class's captured reference to the activity,
        // which the button view would otherwise keep holding.
        tvButtonOkView.setOnClickListener(null);
        tvButtonOkView = null;

    }

}
