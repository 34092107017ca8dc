/*
 * Finds the pay-order screen's views under a root view, stores them in the activity's fields, and
 * routes taps on the pay button to the activity's no-argument onViewClicked. The constructors do
 * all lookups up front, so a missing id or a view of the wrong type fails at bind time, with the
 * field named in the message. unbind reverses the work, and it may run only once per binding.
 */
package com.welvetra.mall.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvetra.mall.R;

public class PayOrderActivity_ViewBinding implements Unbinder {
    private PayOrderActivity target;

    /**
     * Kept apart from target.btPay so that unbind can still detach the listener after the
     * activity's field has been nulled.
     */
    private View btPayClickView;

    public PayOrderActivity_ViewBinding(PayOrderActivity target) {
        // The decor view is the root of the window, so any id in the content layout is found
        // there; the content view must already be set, or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public PayOrderActivity_ViewBinding(final PayOrderActivity target, View source) {
        this.target = target;

        target.layoutLoading = Utils.findRequiredViewAsType(source, R.id.layoutLoading, "field 'layoutLoading'", RelativeLayout.class);
        target.tvIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tvIncludeTitle, "field 'tvIncludeTitle'", TextView.class);
        target.tbIncludeToolbar = Utils.findRequiredViewAsType(source, R.id.tbIncludeToolbar, "field 'tbIncludeToolbar'", Toolbar.class);
        target.tvNameAndPhone = Utils.findRequiredViewAsType(source, R.id.tvNameAndPhone, "field 'tvNameAndPhone'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
        target.layoutAddress = Utils.findRequiredViewAsType(source, R.id.layoutAddress, "field 'layoutAddress'", LinearLayout.class);
        target.tvOrderCode = Utils.findRequiredViewAsType(source, R.id.tvOrderCode, "field 'tvOrderCode'", TextView.class);
        target.tvProductPrice = Utils.findRequiredViewAsType(source, R.id.tvProductPrice, "field 'tvProductPrice'", TextView.class);
        target.tvFee = Utils.findRequiredViewAsType(source, R.id.tvFee, "field 'tvFee'", TextView.class);
        target.tvToAmount = Utils.findRequiredViewAsType(source, R.id.tvToAmount, "field 'tvToAmount'", TextView.class);
        View view;
        // Found once as a plain View, because the same view both fills the field and takes the
        // listener.
        view = Utils.findRequiredView(source, R.id.btPay, "field 'btPay' and method 'onViewClicked'");
        target.btPay = Utils.castView(view, R.id.btPay, "field 'btPay'", Button.class);
        btPayClickView = view;
        // The debouncing listener lets a burst of rapid taps reach onViewClicked once instead of
        // several times.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        PayOrderActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are touched, so a second unbind hits the check above rather
        // than nulling again.
        this.target = null;

        target.layoutLoading = null;
        target.tvIncludeTitle = null;
        target.tbIncludeToolbar = null;
        target.tvNameAndPhone = null;
        target.tvAddress = null;
        target.layoutAddress = null;
        target.tvOrderCode = null;
        target.tvProductPrice = null;
        target.tvFee = null;
        target.tvToAmount = null;
        target.btPay = null;

        // The listener's inner class holds target; removing it stops the button from keeping the
        // activity reachable.
        btPayClickView.setOnClickListener(null);
        btPayClickView = null;

    }
}
