/*
 * Binds the eleven views of ShoppingBarFragment from a root view and routes clicks on the submit,
 * delete and edit views to onViewClicked. unbind reverses this, nulling every field and detaching
 * the three click listeners so neither the views nor this binding keep the fragment.
 */
package com.welvetra.mall.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvetra.mall.R;

public class ShoppingBarFragment_ViewBinding implements Unbinder {

    /**
     * Cleared by unbind, which also serves as the check against a second unbind.
     */
    private ShoppingBarFragment target;

    /**
     * Click views are kept here so unbind can remove their listeners after the fragment fields are
     * nulled.
     */
    private View layoutSubmissionView;
    private View tvDeleteProductView;
    private View tvEdtView;

    /**
     * Each lookup throws if its id is absent from source or has the wrong type, so the layout must
     * contain all eleven views.
     */
    public ShoppingBarFragment_ViewBinding(ShoppingBarFragment target, View source) {
        this.target = target;

        target.tvIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tvIncludeTitle, "field 'tvIncludeTitle'", TextView.class);
        target.tbIncludeToolbar = Utils.findRequiredViewAsType(source, R.id.tbIncludeToolbar, "field 'tbIncludeToolbar'", Toolbar.class);
        target.rvIncludeRecyclerView = Utils.findRequiredViewAsType(source, R.id.rvIncludeRecyclerView, "field 'rvIncludeRecyclerView'", RecyclerView.class);
        target.cbAllelection = Utils.findRequiredViewAsType(source, R.id.cbAllelection, "field 'cbAllelection'", CheckBox.class);
        target.layoutAllelection = Utils.findRequiredViewAsType(source, R.id.layoutAllelection, "field 'layoutAllelection'", LinearLayout.class);
        target.tvToAmount = Utils.findRequiredViewAsType(source, R.id.tvToAmount, "field 'tvToAmount'", TextView.class);
        target.tvTotalProductNumber = Utils.findRequiredViewAsType(source, R.id.tvTotalProductNumber, "field 'tvTotalProductNumber'", TextView.class);
        // The submit view has a field and a click method, so it is looked up once and then cast
        // for the field.
        View view = Utils.findRequiredView(source, R.id.layoutSubmission, "field 'layoutSubmission' and method 'onViewClicked'");
        target.layoutSubmission = Utils.castView(view, R.id.layoutSubmission, "field 'layoutSubmission'", LinearLayout.class);
        layoutSubmissionView = view;
        // DebouncingOnClickListener passes on clicks only while no other debounced click is
        // pending, so quick repeat taps call onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // Bound in plain lookup order; only the three clickable views get listeners.
        target.layoutToAmount = Utils.findRequiredViewAsType(source, R.id.layoutToAmount, "field 'layoutToAmount'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tvDeleteProduct, "field 'tvDeleteProduct' and method 'onViewClicked'");
        target.tvDeleteProduct = Utils.castView(view, R.id.tvDeleteProduct, "field 'tvDeleteProduct'", TextView.class);
        tvDeleteProductView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // The edit label is both read and changed by onViewClicked, so it is bound as a field and
        // as a click source.
        view = Utils.findRequiredView(source, R.id.tvEdt, "field 'tvEdt' and method 'onViewClicked'");
        target.tvEdt = Utils.castView(view, R.id.tvEdt, "field 'tvEdt'", TextView.class);
        tvEdtView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    @Override
    public void unbind() {
        ShoppingBarFragment target = this.target;
        // A second call throws because target was already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every field so the fragment holds no views after unbind.
        target.tvIncludeTitle = null;
        target.tbIncludeToolbar = null;
        target.rvIncludeRecyclerView = null;
        target.cbAllelection = null;
        target.layoutAllelection = null;
        target.tvToAmount = null;
        target.tvTotalProductNumber = null;
        target.layoutSubmission = null;
        target.layoutToAmount = null;
        target.tvDeleteProduct = null;
        target.tvEdt = null;

        // Each listener is removed before the view reference is dropped, so no view keeps calling
        // into the fragment.
        layoutSubmissionView.setOnClickListener(null);
        layoutSubmissionView = null;
        tvDeleteProductView.setOnClickListener(null);
        tvDeleteProductView = null;
        tvEdtView.setOnClickListener(null);
        tvEdtView = null;
    }
}
