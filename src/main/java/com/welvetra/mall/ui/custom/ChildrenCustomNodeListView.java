package com.welvetra.mall.ui.custom;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The same full-height timeline list, for the per-parcel tabs inside a NestedScrollView.
 */
public class ChildrenCustomNodeListView extends CustomNodeListView {

    public ChildrenCustomNodeListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
