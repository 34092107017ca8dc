/*
 * Binds the login screen's views to fields of a LoginActivity and forwards clicks on nineteen of
 * them to its onViewClicked method. The constructor finds each view under a root view, checks its
 * type, stores it in the activity, and attaches a debouncing click listener where a click handler
 * is wanted. Each clickable view is also kept in a private field of this class so that unbind can
 * later detach its listener. unbind must run at most once: it clears the activity's fields,
 * detaches every listener and drops all references, and a second call throws.
 */
package com.welvetra.mall.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvetra.mall.R;

public class LoginActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled in; set to null by unbind, which is how a repeated
     * unbind is detected.
     */
    private LoginActivity target;

    /**
     * Each of these nineteen fields holds one view that received a click listener, so unbind can
     * remove that listener even though the activity's own field for it has already been nulled.
     */
    private View view7f080363;
    private View view7f08015d;
    private View view7f080355;
    private View view7f08030c;
    private View view7f080328;
    private View view7f0802fb;
    private View view7f080361;
    private View view7f08038d;
    private View view7f080382;
    private View view7f080380;
    private View view7f0800a4;
    private View view7f080330;
    private View view7f08034a;
    private View view7f08038e;
    private View view7f0800a5;
    private View view7f080331;
    private View view7f08034b;
    private View view7f080180;
    private View view7f080181;

    public LoginActivity_ViewBinding(LoginActivity target) {
        // Uses the window's decor view as the lookup root, so the activity's content must already
        // be set when this runs; otherwise the required lookups below find nothing and throw.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Binds against any root view that contains the listed ids, for example an inflated layout
     * rather than the window.
     */
    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        // Reused for each clickable view: it holds the raw lookup result so the same view can be
        // cast into the activity field, stored here, and given a listener.
        View view;
        // findRequiredView throws if no view with this id exists under source, using the quoted
        // description in the error message, so a missing id fails at bind time rather than as a
        // later NullPointerException.
        view = Utils.findRequiredView(source, R.id.tvSkip, "field 'tvSkip' and method 'onViewClicked'");
        // castView checks that the found view is a TextView and throws with the field description
        // if it is not.
        target.tvSkip = Utils.castView(view, R.id.tvSkip, "field 'tvSkip'", TextView.class);
        view7f080363 = view;
        // DebouncingOnClickListener drops rapid repeat clicks before calling doClick, so a double
        // tap does not run the handler twice in quick succession.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener in this constructor calls the same onViewClicked, so that method
                // has to tell the views apart, typically by v's id.
                target.onViewClicked(v);
            }
        });
        // Views with no click handler are found and cast in one call and need no reference kept
        // here, since unbind has no listener to remove from them.
        target.etUserName = Utils.findRequiredViewAsType(source, R.id.etUserName, "field 'etUserName'", EditText.class);
        target.etPassword = Utils.findRequiredViewAsType(source, R.id.etPassword, "field 'etPassword'", EditText.class);
        view = Utils.findRequiredView(source, R.id.ivSmallEyes, "field 'ivSmallEyes' and method 'onViewClicked'");
        // The layout must use a CheckBox (or subclass) for this id, or the cast throws when the
        // screen is bound.
        target.ivSmallEyes = Utils.castView(view, R.id.ivSmallEyes, "field 'ivSmallEyes'", CheckBox.class);
        view7f08015d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvRegister, "field 'tvRegister' and method 'onViewClicked'");
        target.tvRegister = Utils.castView(view, R.id.tvRegister, "field 'tvRegister'", TextView.class);
        view7f080355 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvForgetThePassword, "field 'tvForgetThePassword' and method 'onViewClicked'");
        target.tvForgetThePassword = Utils.castView(view, R.id.tvForgetThePassword, "field 'tvForgetThePassword'", TextView.class);
        view7f08030c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvLogin, "field 'tvLogin' and method 'onViewClicked'");
        target.tvLogin = Utils.castView(view, R.id.tvLogin, "field 'tvLogin'", TextView.class);
        view7f080328 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The plain containers and input fields bound from here on are looked up the same way;
        // each must exist in the layout, or binding stops at the first one missing.
        target.layoutContent = Utils.findRequiredViewAsType(source, R.id.layoutContent, "field 'layoutContent'", RelativeLayout.class);
        target.etMobilePhone = Utils.findRequiredViewAsType(source, R.id.etMobilePhone, "field 'etMobilePhone'", EditText.class);
        target.etPhoneCode = Utils.findRequiredViewAsType(source, R.id.etPhoneCode, "field 'etPhoneCode'", EditText.class);
        // Clicks on this view reach onViewClicked like the others; any rule about when it may be
        // tapped again lives in that handler, not here.
        view = Utils.findRequiredView(source, R.id.tvCountDownTime, "field 'tvCountDownTime' and method 'onViewClicked'");
        target.tvCountDownTime = Utils.castView(view, R.id.tvCountDownTime, "field 'tvCountDownTime'", TextView.class);
        view7f0802fb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvSendOut, "field 'tvSendOut' and method 'onViewClicked'");
        target.tvSendOut = Utils.castView(view, R.id.tvSendOut, "field 'tvSendOut'", TextView.class);
        view7f080361 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.layoutVerificationCode = Utils.findRequiredViewAsType(source, R.id.layoutVerificationCode, "field 'layoutVerificationCode'", LinearLayout.class);
        target.lblMode = Utils.findRequiredViewAsType(source, R.id.lblMode, "field 'lblMode'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tvWxLogin, "field 'tvWxLogin' and method 'onViewClicked'");
        // Bound as a LinearLayout, so the matching field in LoginActivity must be declared with a
        // type that a LinearLayout can be assigned to.
        target.tvWxLogin = Utils.castView(view, R.id.tvWxLogin, "field 'tvWxLogin'", LinearLayout.class);
        view7f08038d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvVerificationCode, "field 'tvVerificationCode' and method 'onViewClicked'");
        // Also bound as a LinearLayout container rather than a TextView; the whole container is
        // what receives the click.
        target.tvVerificationCode = Utils.castView(view, R.id.tvVerificationCode, "field 'tvVerificationCode'", LinearLayout.class);
        view7f080382 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvUserAndPsw, "field 'tvUserAndPsw' and method 'onViewClicked'");
        target.tvUserAndPsw = Utils.castView(view, R.id.tvUserAndPsw, "field 'tvUserAndPsw'", LinearLayout.class);
        view7f080380 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.layoutMode = Utils.findRequiredViewAsType(source, R.id.layoutMode, "field 'layoutMode'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.cbAgreement, "field 'cbAgreement' and method 'onViewClicked'");
        // Clicking the checkbox both toggles it through its own behaviour and calls onViewClicked,
        // so the handler sees the state after the toggle.
        target.cbAgreement = Utils.castView(view, R.id.cbAgreement, "field 'cbAgreement'", CheckBox.class);
        view7f0800a4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvMemberAgreement, "field 'tvMemberAgreement' and method 'onViewClicked'");
        target.tvMemberAgreement = Utils.castView(view, R.id.tvMemberAgreement, "field 'tvMemberAgreement'", TextView.class);
        view7f080330 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvPrivacyAgreement, "field 'tvPrivacyAgreement' and method 'onViewClicked'");
        target.tvPrivacyAgreement = Utils.castView(view, R.id.tvPrivacyAgreement, "field 'tvPrivacyAgreement'", TextView.class);
        view7f08034a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.layoutLoading = Utils.findRequiredViewAsType(source, R.id.layoutLoading, "field 'layoutLoading'", RelativeLayout.class);
        target.layoutAll = Utils.findRequiredViewAsType(source, R.id.layoutAll, "field 'layoutAll'", NestedScrollView.class);
        target.layoutPhoneCode = Utils.findRequiredViewAsType(source, R.id.layoutPhoneCode, "field 'layoutPhoneCode'", LinearLayout.class);
        // The views ending in Top repeat the controls found earlier in the layout; both sets are
        // bound, and both route to the same handler, which must cope with either being tapped.
        view = Utils.findRequiredView(source, R.id.tvWxLoginTop, "field 'tvWxLoginTop' and method 'onViewClicked'");
        target.tvWxLoginTop = Utils.castView(view, R.id.tvWxLoginTop, "field 'tvWxLoginTop'", LinearLayout.class);
        view7f08038e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.cbAgreementTop, "field 'cbAgreementTop' and method 'onViewClicked'");
        target.cbAgreementTop = Utils.castView(view, R.id.cbAgreementTop, "field 'cbAgreementTop'", CheckBox.class);
        view7f0800a5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvMemberAgreementTop, "field 'tvMemberAgreementTop' and method 'onViewClicked'");
        target.tvMemberAgreementTop = Utils.castView(view, R.id.tvMemberAgreementTop, "field 'tvMemberAgreementTop'", TextView.class);
        view7f080331 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvPrivacyAgreementTop, "field 'tvPrivacyAgreementTop' and method 'onViewClicked'");
        target.tvPrivacyAgreementTop = Utils.castView(view, R.id.tvPrivacyAgreementTop, "field 'tvPrivacyAgreementTop'", TextView.class);
        view7f08034b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.layoutAgreementTop = Utils.findRequiredViewAsType(source, R.id.layoutAgreementTop, "field 'layoutAgreementTop'", LinearLayout.class);
        target.layoutWxTop = Utils.findRequiredViewAsType(source, R.id.layoutWxTop, "field 'layoutWxTop'", LinearLayout.class);
        // Whole row containers are made clickable here, so taps anywhere inside them reach
        // onViewClicked unless a child consumes the click first.
        view = Utils.findRequiredView(source, R.id.layoutBottomPhone, "field 'layoutBottomPhone' and method 'onViewClicked'");
        target.layoutBottomPhone = Utils.castView(view, R.id.layoutBottomPhone, "field 'layoutBottomPhone'", LinearLayout.class);
        view7f080180 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.layoutBottomPwd, "field 'layoutBottomPwd' and method 'onViewClicked'");
        target.layoutBottomPwd = Utils.castView(view, R.id.layoutBottomPwd, "field 'layoutBottomPwd'", LinearLayout.class);
        view7f080181 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.layoutAgreementBottom = Utils.findRequiredViewAsType(source, R.id.layoutAgreementBottom, "field 'layoutAgreementBottom'", LinearLayout.class);
        // The last lookup has no listener and so no field is kept for it here.
        target.tvLibe = Utils.findRequiredViewAsType(source, R.id.tvLibe, "field 'tvLibe'", TextView.class);
    }

    @Override
    public void unbind() {
        // Copied to a local so the activity's fields can still be cleared after this.target is set
        // to null.
        LoginActivity target = this.target;
        // A second call, or a call after a failed constructor left target unset, throws instead of
        // touching already cleared state.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before anything else so that the null check above catches every later call.
        this.target = null;

        // Nulling the activity's view fields means code in LoginActivity that reads them after
        // unbind gets null, so any such access must be guarded.
        target.tvSkip = null;
        target.etUserName = null;
        target.etPassword = null;
        target.ivSmallEyes = null;
        target.tvRegister = null;
        target.tvForgetThePassword = null;
        target.tvLogin = null;
        target.layoutContent = null;
        target.etMobilePhone = null;
        target.etPhoneCode = null;
        target.tvCountDownTime = null;
        target.tvSendOut = null;
        target.layoutVerificationCode = null;
        target.lblMode = null;
        target.tvWxLogin = null;
        target.tvVerificationCode = null;
        target.tvUserAndPsw = null;
        target.layoutMode = null;
        target.cbAgreement = null;
        target.tvMemberAgreement = null;
        target.tvPrivacyAgreement = null;
        target.layoutLoading = null;
        target.layoutAll = null;
        target.layoutPhoneCode = null;
        target.tvWxLoginTop = null;
        target.cbAgreementTop = null;
        target.tvMemberAgreementTop = null;
        target.tvPrivacyAgreementTop = null;
        target.layoutAgreementTop = null;
        target.layoutWxTop = null;
        target.layoutBottomPhone = null;
        target.layoutBottomPwd = null;
        target.layoutAgreementBottom = null;
        target.tvLibe = null;

        // Each anonymous listener captures the activity, so removing it stops the view from
        // keeping the activity reachable after unbind; the field is then nulled to release the
        // view itself.
        view7f080363.setOnClickListener(null);
        view7f080363 = null;
        view7f08015d.setOnClickListener(null);
        view7f08015d = null;
        view7f080355.setOnClickListener(null);
        view7f080355 = null;
        view7f08030c.setOnClickListener(null);
        view7f08030c = null;
        view7f080328.setOnClickListener(null);
        view7f080328 = null;
        view7f0802fb.setOnClickListener(null);
        view7f0802fb = null;
        view7f080361.setOnClickListener(null);
        view7f080361 = null;
        view7f08038d.setOnClickListener(null);
        view7f08038d = null;
        view7f080382.setOnClickListener(null);
        view7f080382 = null;
        view7f080380.setOnClickListener(null);
        view7f080380 = null;
        view7f0800a4.setOnClickListener(null);
        view7f0800a4 = null;
        view7f080330.setOnClickListener(null);
        view7f080330 = null;
        view7f08034a.setOnClickListener(null);
        view7f08034a = null;
        view7f08038e.setOnClickListener(null);
        view7f08038e = null;
        view7f0800a5.setOnClickListener(null);
        view7f0800a5 = null;
        view7f080331.setOnClickListener(null);
        view7f080331 = null;
        view7f08034b.setOnClickListener(null);
        view7f08034b = null;
        view7f080180.setOnClickListener(null);
        view7f080180 = null;
        // After this last pair every reference held by this object is null, and the object cannot
        // be bound again.
        view7f080181.setOnClickListener(null);
        view7f080181 = null;
    }
}
