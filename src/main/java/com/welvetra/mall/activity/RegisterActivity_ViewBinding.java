/*
 * Connects a RegisterActivity to its layout. The constructor looks up thirteen views under a root
 * view, stores each in the matching activity field, and wires three of them so that clicks reach
 * the activity's onViewClicked. unbind reverses this by clearing those fields and removing the
 * three listeners. It may run only once per binding, because it drops its reference to the
 * activity first.
 */
package com.welvetra.mall.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvetra.mall.R;

public class RegisterActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null here is what marks the binding as
     * already released.
     */
    private RegisterActivity target;

    /**
     * The three clickable views are kept only so unbind can detach their listeners, since the
     * activity fields are nulled before that step.
     */
    private View view7f090127;
    private View view7f0901b9;
    private View view7f0901fe;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set or the required lookups fail.
     */
    public RegisterActivity_ViewBinding(RegisterActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws IllegalStateException naming the quoted field when the id is
        // absent or the view has another type, so a layout change shows up at bind time rather
        // than as a later null.
        target.tvIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tvIncludeTitle, "field 'tvIncludeTitle'", TextView.class);
        target.tbIncludeToolbar = Utils.findRequiredViewAsType(source, R.id.tbIncludeToolbar, "field 'tbIncludeToolbar'", Toolbar.class);
        target.layoutLoading = Utils.findRequiredViewAsType(source, R.id.layoutLoading, "field 'layoutLoading'", RelativeLayout.class);
        target.etFullName = Utils.findRequiredViewAsType(source, R.id.etFullName, "field 'etFullName'", EditText.class);
        target.etMobilePhone = Utils.findRequiredViewAsType(source, R.id.etMobilePhone, "field 'etMobilePhone'", EditText.class);
        // Clickable views are fetched as a plain View first, so one reference serves both the
        // typed field and the listener; the description names the method too, so a missing view
        // reports both.
        view = Utils.findRequiredView(source, R.id.tvCountDownTime, "field 'tvCountDownTime' and method 'onViewClicked'");
        target.tvCountDownTime = Utils.castView(view, R.id.tvCountDownTime, "field 'tvCountDownTime'", TextView.class);
        view7f0901fe = view;
        // The debouncing listener drops clicks that arrive before its re-enable, posted to the
        // main thread, has run, so a quick double tap on the timer gives one onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All three clickable views share onViewClicked, which must tell them apart by the
                // view passed in.
                target.onViewClicked(p0);
            }
        });
        target.etValidCode = Utils.findRequiredViewAsType(source, R.id.etValidCode, "field 'etValidCode'", EditText.class);
        target.etPassword = Utils.findRequiredViewAsType(source, R.id.etPassword, "field 'etPassword'", EditText.class);
        target.etPasswordTwo = Utils.findRequiredViewAsType(source, R.id.etPasswordTwo, "field 'etPasswordTwo'", EditText.class);
        target.cbAgreement = Utils.findRequiredViewAsType(source, R.id.cbAgreement, "field 'cbAgreement'", CheckBox.class);
        target.tvRule = Utils.findRequiredViewAsType(source, R.id.tvRule, "field 'tvRule'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layoutAgreement, "field 'layoutAgreement' and method 'onViewClicked'");
        target.layoutAgreement = Utils.castView(view, R.id.layoutAgreement, "field 'layoutAgreement'", LinearLayout.class);
        view7f090127 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvDetermine, "field 'tvDetermine' and method 'onViewClicked'");
        target.tvDetermine = Utils.castView(view, R.id.tvDetermine, "field 'tvDetermine'", TextView.class);
        view7f0901b9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        RegisterActivity target = this.target;
        // Reading and then nulling target first makes a second unbind fail fast instead of
        // touching the views again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvIncludeTitle = null;
        target.tbIncludeToolbar = null;
        target.layoutLoading = null;
        target.etFullName = null;
        target.etMobilePhone = null;
        target.tvCountDownTime = null;
        target.etValidCode = null;
        target.etPassword = null;
        target.etPasswordTwo = null;
        target.cbAgreement = null;
        target.tvRule = null;
        target.layoutAgreement = null;
        target.tvDetermine = null;

        // Removing the listeners releases the anonymous listener objects, each of which captures
        // the activity.
        view7f0901fe.setOnClickListener(null);
        view7f0901fe = null;
        view7f090127.setOnClickListener(null);
        view7f090127 = null;
        view7f0901b9.setOnClickListener(null);
        view7f0901b9 = null;
    }
}
