/*
 * Connects the activity's annotated fields and click handler to views in its layout. The
 * constructor looks up each required view, stores it on the activity, and routes clicks on the two
 * photo images and the submit button to onViewClicked. unbind reverses this by clearing the fields
 * and listeners, and it may run only once.
 */
package com.welvetra.mall.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvetra.mall.R;

public class RealNameActivity_ViewBinding implements Unbinder {
    /**
     * Cleared to null by unbind, which is how a second unbind call is detected.
     */
    private RealNameActivity target;

    /**
     * Kept only so unbind can detach the click listeners it installed.
     */
    private View ivPositiveView;
    private View ivTheOtherSideView;
    private View tvDetermineView;

    public RealNameActivity_ViewBinding(RealNameActivity target) {
        // Uses the window's decor view as the lookup root, so any view id in the activity's window
        // can be found.
        this(target, target.getWindow().getDecorView());
    }

    public RealNameActivity_ViewBinding(final RealNameActivity target, View source) {
        this.target = target;

        // The required-view helpers throw if an id is missing or has the wrong type, and the
        // quoted text names the field in that error.
        target.tvIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tvIncludeTitle, "field 'tvIncludeTitle'", TextView.class);
        target.tbIncludeToolbar = Utils.findRequiredViewAsType(source, R.id.tbIncludeToolbar, "field 'tbIncludeToolbar'", Toolbar.class);
        View view;
        view = Utils.findRequiredView(source, R.id.ivPositive, "field 'ivPositive' and method 'onViewClicked'");
        target.ivPositive = Utils.castView(view, R.id.ivPositive, "field 'ivPositive'", ImageView.class);
        ivPositiveView = view;
        // The debouncing listener collapses rapid repeat taps into one call, so a double tap does
        // not open the picker twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivTheOtherSide, "field 'ivTheOtherSide' and method 'onViewClicked'");
        target.ivTheOtherSide = Utils.castView(view, R.id.ivTheOtherSide, "field 'ivTheOtherSide'", ImageView.class);
        ivTheOtherSideView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etFullName = Utils.findRequiredViewAsType(source, R.id.etFullName, "field 'etFullName'", EditText.class);
        target.etIDCard = Utils.findRequiredViewAsType(source, R.id.etIDCard, "field 'etIDCard'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tvDetermine, "field 'tvDetermine' and method 'onViewClicked'");
        target.tvDetermine = Utils.castView(view, R.id.tvDetermine, "field 'tvDetermine'", TextView.class);
        tvDetermineView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    }

    @Override
    public void unbind() {
        RealNameActivity target = this.target;
        // Calling unbind a second time fails here, because the first call nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvIncludeTitle = null;
        target.tbIncludeToolbar = null;
        target.ivPositive = null;
        target.ivTheOtherSide = null;
        target.etFullName = null;
        target.etIDCard = null;
        target.tvDetermine = null;
        target.tvStatus = null;

        // Removing the listeners drops the views' references to the anonymous classes that capture
        // the activity.
        ivPositiveView.setOnClickListener(null);
        ivPositiveView = null;
        ivTheOtherSideView.setOnClickListener(null);
        ivTheOtherSideView = null;
        tvDetermineView.setOnClickListener(null);
        tvDetermineView = null;
    }
}
