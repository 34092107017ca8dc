/*
 * Binds a SearchActivity to its layout. The constructor finds ten views under a root view and
 * fills the matching fields. Clicks on the back button, back layout, search button and clear
 * control are routed to the activity's oncliks. unbind clears those fields, detaches the four
 * listeners, and can run only once per binding.
 */
package com.welvetra.mall.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvetra.mall.R;
import com.welvetra.mall.ui.SearchsUI;

public class SearchActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; that is how a repeated unbind is detected.
     */
    private SearchActivity target;

    /**
     * Held only so unbind can still reach the four clickable views after the activity fields are
     * cleared.
     */
    private View view7f0900b7;
    private View view7f09016c;
    private View view7f090168;
    private View view7f09015f;

    /**
     * Searches the whole window's decor view, so the activity's content must be set before
     * binding.
     */
    public SearchActivity_ViewBinding(SearchActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SearchActivity_ViewBinding(final SearchActivity target, View source) {
        this.target = target;

        View view;
        // A missing id or a wrong view type throws IllegalStateException naming the field, so
        // these ids must match the layout the activity inflates.
        target.layoutAll = Utils.findRequiredViewAsType(source, R.id.layoutAll, "field 'layoutAll'", LinearLayout.class);
        // Both back controls call the same oncliks, which switches on the view id to reach finish.
        view = Utils.findRequiredView(source, R.id.ibBack, "field 'ibBack' and method 'oncliks'");
        target.ibBack = Utils.castView(view, R.id.ibBack, "field 'ibBack'", ImageButton.class);
        view7f0900b7 = view;
        // The debouncing listener ignores repeat clicks until its re-enable runs on the main
        // thread, so a quick double tap sends one call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.oncliks(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layoutBack, "field 'layoutBack' and method 'oncliks'");
        target.layoutBack = Utils.castView(view, R.id.layoutBack, "field 'layoutBack'", LinearLayout.class);
        view7f09016c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.oncliks(p0);
            }
        });
        target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", EditText.class);
        target.layoutSearch = Utils.findRequiredViewAsType(source, R.id.layoutSearch, "field 'layoutSearch'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.search_but, "field 'searchBut' and method 'oncliks'");
        target.searchBut = Utils.castView(view, R.id.search_but, "field 'searchBut'", Button.class);
        view7f09015f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.oncliks(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivClose, "field 'ivClose' and method 'oncliks'");
        target.ivClose = Utils.castView(view, R.id.ivClose, "field 'ivClose'", TextView.class);
        view7f090168 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.oncliks(p0);
            }
        });
        // searchlayout is cast to SearchsUI, so the layout must declare that view type at this id.
        target.searchlayout = Utils.findRequiredViewAsType(source, R.id.searchlayout, "field 'searchlayout'", SearchsUI.class);
        target.layoutSearchs = Utils.findRequiredViewAsType(source, R.id.layoutSearchs, "field 'layoutSearchs'", LinearLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SearchActivity target = this.target;
        // Clearing target before anything else makes a second call throw instead of nulling the
        // fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layoutAll = null;
        target.ibBack = null;
        target.layoutBack = null;
        target.search = null;
        target.layoutSearch = null;
        target.searchBut = null;
        target.ivClose = null;
        target.searchlayout = null;
        target.layoutSearchs = null;
        target.recyclerView = null;

        // Detaching the listeners releases the anonymous listener objects, which hold the
        // activity.
        view7f0900b7.setOnClickListener(null);
        view7f0900b7 = null;
        view7f09016c.setOnClickListener(null);
        view7f09016c = null;
        view7f09015f.setOnClickListener(null);
        view7f09015f = null;
        view7f090168.setOnClickListener(null);
        view7f090168 = null;
    }
}
