/*
 * Binds the views of ApplyCashActivity's layout into that activity's fields and connects two click
 * targets: the bank-card row calls selectbankCard and the confirm button calls doOK. The
 * one-argument constructor searches the window's decor view, and the two-argument one searches any
 * root it is given. Each lookup throws if the id is missing or the view has the wrong class.
 * unbind undoes all of this exactly once: it nulls every bound field and detaches both listeners,
 * and a second call throws IllegalStateException.
 */
package com.welvetra.mall.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvetra.mall.R;

public class ApplyCashActivity_ViewBinding implements Unbinder {
    private ApplyCashActivity target;

    /**
     * Private copies of the two clickable views. unbind nulls the activity's fields before it
     * detaches the listeners, so only these references can still reach the views at that point.
     */
    private View tvBankCardView;
    private View tvButtonOkView;

    @UiThread
    public ApplyCashActivity_ViewBinding(ApplyCashActivity target) {
        // The decor view is used as the search root, so the activity's content view must already
        // be set when this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ApplyCashActivity_ViewBinding(final ApplyCashActivity target, View source) {
        this.target = target;
        target.tvIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tvIncludeTitle, "field 'tvIncludeTitle'", TextView.class);
        target.tbIncludeToolbar = Utils.findRequiredViewAsType(source, R.id.tbIncludeToolbar, "field 'tbIncludeToolbar'", Toolbar.class);
        View view;
        // The view is looked up once and kept as a plain View, so the same instance is cast into
        // the field and also receives the click listener.
        view = Utils.findRequiredView(source, R.id.tvBankCard, "field 'tvBankCard' and method 'selectbankCard'");
        target.tvBankCard = Utils.castView(view, R.id.tvBankCard, "field 'tvBankCard'", TextView.class);
        tvBankCardView = view;
        // Butter Knife's debouncing listener filters rapid repeat clicks, so a double tap does not
        // call selectbankCard twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickDiew) {
                target.selectbankCard();
            }
        });
        target.tvWalletType = Utils.findRequiredViewAsType(source, R.id.tvWalletType, "field 'tvWalletType'", TextView.class);
        target.tvMemberCode = Utils.findRequiredViewAsType(source, R.id.tvMemberCode, "field 'tvMemberCode'", TextView.class);
        target.edtAmount = Utils.findRequiredViewAsType(source, R.id.edtAmount, "field 'edtAmount'", EditText.class);
        target.edtRemark = Utils.findRequiredViewAsType(source, R.id.edtRemark, "field 'edtRemark'", EditText.class);
        target.tvStaticTradeBonus = Utils.findRequiredViewAsType(source, R.id.tvStaticTradeBonus, "field 'tvStaticTradeBonus'", TextView.class);
        target.tvApplyCashFeeRate = Utils.findRequiredViewAsType(source, R.id.tvApplyCashFeeRate, "field 'tvApplyCashFeeRate'", TextView.class);
        target.layoutApplytext = Utils.findRequiredViewAsType(source, R.id.layoutApplytext, "field 'layoutApplytext'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tvButtonOk, "field 'tvButtonOk' and method 'doOK'");
        target.tvButtonOk = Utils.castView(view, R.id.tvButtonOk, "field 'tvButtonOk'", TextView.class);
        tvButtonOkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickDiew) {
                target.doOK();
            }
        });
    }

    @Override
    public void unbind() {
        ApplyCashActivity target = this.target;
        // this.target is cleared right after this check, which makes unbind one-shot: a repeated
        // call fails here instead of nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvIncludeTitle = null;
        target.tbIncludeToolbar = null;
        target.tvBankCard = null;
        target.tvWalletType = null;
        target.tvMemberCode = null;
        target.edtAmount = null;
        target.edtRemark = null;
        target.tvStaticTradeBonus = null;
        target.tvApplyCashFeeRate = null;
        target.layoutApplytext = null;
        target.tvButtonOk = null;

        // Detaching each listener drops the anonymous class's captured reference to the activity,
        // which the view would otherwise keep holding.
        tvBankCardView.setOnClickListener(null);
        tvBankCardView = null;
        tvButtonOkView.setOnClickListener(null);
        tvButtonOkView = null;
    }

}
