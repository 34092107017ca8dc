/*
 * Looks up the title, toolbar, tab container and pager of ProductTabListActivity under a root
 * view, fills the activity's fields with them, and clears those fields in unbind. Every lookup is
 * required, so a missing id or a mismatched view class fails while the binding is being built.
 */
package com.welvetra.mall.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvetra.mall.R;

public class ProductTabListActivity_ViewBinding implements Unbinder {
    private ProductTabListActivity target;

    public ProductTabListActivity_ViewBinding(ProductTabListActivity target) {
        // The window's decor view serves as the search root, so the content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    public ProductTabListActivity_ViewBinding(ProductTabListActivity target, View source) {
        this.target = target;

        target.tvIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tvIncludeTitle, "field 'tvIncludeTitle'", TextView.class);
        target.tbIncludeToolbar = Utils.findRequiredViewAsType(source, R.id.tbIncludeToolbar, "field 'tbIncludeToolbar'", Toolbar.class);
        target.flTab = Utils.findRequiredViewAsType(source, R.id.flTab, "field 'flTab'", FrameLayout.class);
        target.vpViewpager = Utils.findRequiredViewAsType(source, R.id.vpViewpager, "field 'vpViewpager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        ProductTabListActivity target = this.target;
        // Throws on a second call, because the first call has already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvIncludeTitle = null;
        target.tbIncludeToolbar = null;
        target.flTab = null;
        target.vpViewpager = null;

    }
}
