/*
 * Connects MyBarFragment's RecyclerView field to the view with id rvIncludeRecyclerView in the
 * inflated layout and clears it on unbind. Unbinding a second time throws IllegalStateException
 * because target is already null.
 */
package com.welvetra.mall.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvetra.mall.R;

public class MyBarFragment_ViewBinding implements Unbinder {
    private MyBarFragment target;

    @UiThread
    public MyBarFragment_ViewBinding(MyBarFragment target, View source) {
        this.target = target;

        // The lookup fails if the layout has no view with this id or it is not a RecyclerView.
        target.rvIncludeRecyclerView = Utils.findRequiredViewAsType(source, R.id.rvIncludeRecyclerView, "field 'rvIncludeRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MyBarFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvIncludeRecyclerView = null;
    }
}
