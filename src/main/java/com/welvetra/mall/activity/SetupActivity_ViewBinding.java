/*
 * Binds the views of a settings screen onto fields of a SetupActivity and routes clicks on its
 * clickable rows to that activity. The two-argument constructor looks up each required view in a
 * source view tree and assigns it to the matching activity field. For each clickable LinearLayout
 * row it also keeps its own reference and installs a debouncing listener that calls onViewClicked.
 * unbind reverses this: it clears the activity's fields, removes each listener it installed and
 * drops its own references, and it may run only once per binding.
 */
package com.welvetra.mall.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvetra.mall.R;

/**
 * Implements Unbinder so the owner can release the bindings later. The object holds the activity
 * in target until unbind clears it, and that null check is what makes a second unbind fail.
 */
public class SetupActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity. It is set in the constructor and nulled by unbind, so a null value means
     * the bindings are already released.
     */
    private SetupActivity target;

    /**
     * Each of these fields keeps the one clickable row whose listener this object installed, so
     * unbind can detach that listener without looking the view up again. Each is assigned right
     * after its row is cast, and unbind nulls it.
     */
    private View view7f0801a6;
    private View view7f0801b3;
    private View view7f080185;
    private View view7f08017d;
    private View view7f080187;
    private View view7f08018c;
    private View view7f0801cf;
    private View view7f0801d0;
    private View view7f0801c9;
    private View view7f0801b4;
    private View view7f0801ca;
    private View view7f0801cb;
    private View view7f0801bb;
    private View view7f080196;
    private View view7f08016e;
    private View view7f0801bc;
    private View view7f08018b;
    private View view7f0801cc;
    private View view7f0801a2;
    private View view7f0801ba;
    private View view7f080198;

    /**
     * Uses the window's decor view as the lookup root, so the activity's content view must already
     * be set. Otherwise the required lookups below find nothing and throw.
     */
    public SetupActivity_ViewBinding(SetupActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Looks up, casts and assigns views one at a time in a fixed order. If a required view is
     * absent or of the wrong class, Butterknife throws an IllegalStateException naming the field.
     * The fields assigned before that point stay set and the rest stay untouched, and no instance
     * is returned, so there is nothing to unbind.
     */
    public SetupActivity_ViewBinding(final SetupActivity target, View source) {
        this.target = target;

        // Reused for each clickable row, so that the same found instance is both cast into the
        // activity field and stored locally for unbinding.
        View view;
        target.tvIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tvIncludeTitle, "field 'tvIncludeTitle'", TextView.class);
        target.tbIncludeToolbar = Utils.findRequiredViewAsType(source, R.id.tbIncludeToolbar, "field 'tbIncludeToolbar'", Toolbar.class);
        // Clickable rows are first fetched as plain views. The description names both the field
        // and onViewClicked, so a failure message covers both uses. castView then checks that the
        // view is a LinearLayout before it is assigned.
        view = Utils.findRequiredView(source, R.id.layoutMessagePush, "field 'layoutMessagePush' and method 'onViewClicked'");
        target.layoutMessagePush = Utils.castView(view, R.id.layoutMessagePush, "field 'layoutMessagePush'", LinearLayout.class);
        view7f0801a6 = view;
        // Every row shares one handler, and onViewClicked receives the clicked view, so it must
        // tell the rows apart by that view, for example by its id. The debouncing listener
        // forwards to doClick only while clicks are enabled. It disables clicks and posts a
        // re-enable to the main thread, so a second tap delivered before that runs is dropped,
        // even on a different row.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Calls the final constructor parameter, not the target field, so clearing target
                // in unbind does not affect a listener that is still attached. unbind removes
                // every such listener for that reason.
                target.onViewClicked(v);
            }
        });
        // Display-only views such as this TextView get a typed lookup and no listener, so unbind
        // only nulls their field.
        target.tvRealName = Utils.findRequiredViewAsType(source, R.id.tvRealName, "field 'tvRealName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layoutRealName, "field 'layoutRealName' and method 'onViewClicked'");
        target.layoutRealName = Utils.castView(view, R.id.layoutRealName, "field 'layoutRealName'", LinearLayout.class);
        view7f0801b3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // tvClearCache only shows text; taps on the cache entry reach the activity through
        // layoutClearCache, bound next.
        target.tvClearCache = Utils.findRequiredViewAsType(source, R.id.tvClearCache, "field 'tvClearCache'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layoutClearCache, "field 'layoutClearCache' and method 'onViewClicked'");
        target.layoutClearCache = Utils.castView(view, R.id.layoutClearCache, "field 'layoutClearCache'", LinearLayout.class);
        view7f080185 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.layoutBankCard, "field 'layoutBankCard' and method 'onViewClicked'");
        target.layoutBankCard = Utils.castView(view, R.id.layoutBankCard, "field 'layoutBankCard'", LinearLayout.class);
        view7f08017d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.layoutCommission, "field 'layoutCommission' and method 'onViewClicked'");
        target.layoutCommission = Utils.castView(view, R.id.layoutCommission, "field 'layoutCommission'", LinearLayout.class);
        view7f080187 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.layoutCustomer, "field 'layoutCustomer' and method 'onViewClicked'");
        target.layoutCustomer = Utils.castView(view, R.id.layoutCustomer, "field 'layoutCustomer'", LinearLayout.class);
        view7f08018c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.layoutWalletBill, "field 'layoutWalletBill' and method 'onViewClicked'");
        target.layoutWalletBill = Utils.castView(view, R.id.layoutWalletBill, "field 'layoutWalletBill'", LinearLayout.class);
        view7f0801cf = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.layoutWalletExchange, "field 'layoutWalletExchange' and method 'onViewClicked'");
        target.layoutWalletExchange = Utils.castView(view, R.id.layoutWalletExchange, "field 'layoutWalletExchange'", LinearLayout.class);
        view7f0801d0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.layoutUpdateMember, "field 'layoutUpdateMember' and method 'onViewClicked'");
        target.layoutUpdateMember = Utils.castView(view, R.id.layoutUpdateMember, "field 'layoutUpdateMember'", LinearLayout.class);
        view7f0801c9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Neither tvRelationWx nor ivRelationWx gets a listener; only layoutRelationWx below is
        // clickable, and the image is bound as an ImageView.
        target.tvRelationWx = Utils.findRequiredViewAsType(source, R.id.tvRelationWx, "field 'tvRelationWx'", TextView.class);
        target.ivRelationWx = Utils.findRequiredViewAsType(source, R.id.ivRelationWx, "field 'ivRelationWx'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.layoutRelationWx, "field 'layoutRelationWx' and method 'onViewClicked'");
        target.layoutRelationWx = Utils.castView(view, R.id.layoutRelationWx, "field 'layoutRelationWx'", LinearLayout.class);
        view7f0801b4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.layoutUpdatePsw, "field 'layoutUpdatePsw' and method 'onViewClicked'");
        target.layoutUpdatePsw = Utils.castView(view, R.id.layoutUpdatePsw, "field 'layoutUpdatePsw'", LinearLayout.class);
        view7f0801ca = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.layoutUpdateTwoPassword, "field 'layoutUpdateTwoPassword' and method 'onViewClicked'");
        target.layoutUpdateTwoPassword = Utils.castView(view, R.id.layoutUpdateTwoPassword, "field 'layoutUpdateTwoPassword'", LinearLayout.class);
        view7f0801cb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.layoutSetTwoPassword, "field 'layoutSetTwoPassword' and method 'onViewClicked'");
        target.layoutSetTwoPassword = Utils.castView(view, R.id.layoutSetTwoPassword, "field 'layoutSetTwoPassword'", LinearLayout.class);
        view7f0801bb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.layoutFeedback, "field 'layoutFeedback' and method 'onViewClicked'");
        target.layoutFeedback = Utils.castView(view, R.id.layoutFeedback, "field 'layoutFeedback'", LinearLayout.class);
        view7f080196 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.layoutAbout, "field 'layoutAbout' and method 'onViewClicked'");
        target.layoutAbout = Utils.castView(view, R.id.layoutAbout, "field 'layoutAbout'", LinearLayout.class);
        view7f08016e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.layoutShareApp, "field 'layoutShareApp' and method 'onViewClicked'");
        target.layoutShareApp = Utils.castView(view, R.id.layoutShareApp, "field 'layoutShareApp'", LinearLayout.class);
        view7f0801bc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These two text views take no clicks; the clickable rows layoutCurrentApp and
        // layoutUpdateVersionCode follow. As elsewhere, the order of lookups only decides which
        // missing view is reported first.
        target.tvVersionCode = Utils.findRequiredViewAsType(source, R.id.tvVersionCode, "field 'tvVersionCode'", TextView.class);
        target.tvUpdateVersionCode = Utils.findRequiredViewAsType(source, R.id.tvUpdateVersionCode, "field 'tvUpdateVersionCode'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layoutCurrentApp, "field 'layoutCurrentApp' and method 'onViewClicked'");
        target.layoutCurrentApp = Utils.castView(view, R.id.layoutCurrentApp, "field 'layoutCurrentApp'", LinearLayout.class);
        view7f08018b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.layoutUpdateVersionCode, "field 'layoutUpdateVersionCode' and method 'onViewClicked'");
        target.layoutUpdateVersionCode = Utils.castView(view, R.id.layoutUpdateVersionCode, "field 'layoutUpdateVersionCode'", LinearLayout.class);
        view7f0801cc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.layoutLoginout, "field 'layoutLoginout' and method 'onViewClicked'");
        target.layoutLoginout = Utils.castView(view, R.id.layoutLoginout, "field 'layoutLoginout'", LinearLayout.class);
        view7f0801a2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.layoutSetPsw, "field 'layoutSetPsw' and method 'onViewClicked'");
        target.layoutSetPsw = Utils.castView(view, R.id.layoutSetPsw, "field 'layoutSetPsw'", LinearLayout.class);
        view7f0801ba = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // ivHeadImg binds as an ImageView and takes no clicks; taps are handled through
        // layoutHeadImg below.
        target.ivHeadImg = Utils.findRequiredViewAsType(source, R.id.ivHeadImg, "field 'ivHeadImg'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.layoutHeadImg, "field 'layoutHeadImg' and method 'onViewClicked'");
        target.layoutHeadImg = Utils.castView(view, R.id.layoutHeadImg, "field 'layoutHeadImg'", LinearLayout.class);
        view7f080198 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The last lookup. tvMemberName has no listener, so no local reference is kept for it.
        target.tvMemberName = Utils.findRequiredViewAsType(source, R.id.tvMemberName, "field 'tvMemberName'", TextView.class);
    }

    /**
     * Must follow a constructor that completed. Afterwards the activity's bound fields are null
     * and the rows no longer report clicks.
     */
    @Override
    public void unbind() {
        // Copied to a local so the field can be cleared first while the fields of the activity are
        // still reachable.
        SetupActivity target = this.target;
        // A second call finds target already null and throws, rather than clearing the fields
        // again or calling setOnClickListener on the nulled view references below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any other step, so even if a later step throws, a repeat call is
        // rejected.
        this.target = null;

        // Nulls every field the constructor assigned, so the activity stops referencing these
        // views. Activity code that reads these fields after unbind gets null.
        target.tvIncludeTitle = null;
        target.tbIncludeToolbar = null;
        target.layoutMessagePush = null;
        target.tvRealName = null;
        target.layoutRealName = null;
        target.tvClearCache = null;
        target.layoutClearCache = null;
        target.layoutBankCard = null;
        target.layoutCommission = null;
        target.layoutCustomer = null;
        target.layoutWalletBill = null;
        target.layoutWalletExchange = null;
        target.layoutUpdateMember = null;
        target.tvRelationWx = null;
        target.ivRelationWx = null;
        target.layoutRelationWx = null;
        target.layoutUpdatePsw = null;
        target.layoutUpdateTwoPassword = null;
        target.layoutSetTwoPassword = null;
        target.layoutFeedback = null;
        target.layoutAbout = null;
        target.layoutShareApp = null;
        target.tvVersionCode = null;
        target.tvUpdateVersionCode = null;
        target.layoutCurrentApp = null;
        target.layoutUpdateVersionCode = null;
        target.layoutLoginout = null;
        target.layoutSetPsw = null;
        target.ivHeadImg = null;
        target.layoutHeadImg = null;
        target.tvMemberName = null;

        // Each listener is detached before its stored reference is dropped. Every stored field is
        // non-null here because the constructor either set them all or threw, and the check above
        // lets unbind run only once.
        view7f0801a6.setOnClickListener(null);
        view7f0801a6 = null;
        view7f0801b3.setOnClickListener(null);
        view7f0801b3 = null;
        view7f080185.setOnClickListener(null);
        view7f080185 = null;
        view7f08017d.setOnClickListener(null);
        view7f08017d = null;
        view7f080187.setOnClickListener(null);
        view7f080187 = null;
        view7f08018c.setOnClickListener(null);
        view7f08018c = null;
        view7f0801cf.setOnClickListener(null);
        view7f0801cf = null;
        view7f0801d0.setOnClickListener(null);
        view7f0801d0 = null;
        view7f0801c9.setOnClickListener(null);
        view7f0801c9 = null;
        view7f0801b4.setOnClickListener(null);
        view7f0801b4 = null;
        view7f0801ca.setOnClickListener(null);
        view7f0801ca = null;
        view7f0801cb.setOnClickListener(null);
        view7f0801cb = null;
        view7f0801bb.setOnClickListener(null);
        view7f0801bb = null;
        view7f080196.setOnClickListener(null);
        view7f080196 = null;
        view7f08016e.setOnClickListener(null);
        view7f08016e = null;
        view7f0801bc.setOnClickListener(null);
        view7f0801bc = null;
        view7f08018b.setOnClickListener(null);
        view7f08018b = null;
        view7f0801cc.setOnClickListener(null);
        view7f0801cc = null;
        view7f0801a2.setOnClickListener(null);
        view7f0801a2 = null;
        view7f0801ba.setOnClickListener(null);
        view7f0801ba = null;
        view7f080198.setOnClickListener(null);
        view7f080198 = null;
    }
}
