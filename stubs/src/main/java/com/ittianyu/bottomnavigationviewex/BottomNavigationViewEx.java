// Stand-in for BottomNavigationViewEx (com.ittianyu.bottomnavigationviewex), written from this app's calls.
package com.ittianyu.bottomnavigationviewex;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomnavigation.LabelVisibilityMode;

import java.lang.reflect.Field;

public class BottomNavigationViewEx extends BottomNavigationView {

    public BottomNavigationViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** false: every item keeps its label and no item moves sideways when selected. */
    public BottomNavigationViewEx enableShiftingMode(boolean enable) {
        setLabelVisibilityMode(enable ? LabelVisibilityMode.LABEL_VISIBILITY_SELECTED : LabelVisibilityMode.LABEL_VISIBILITY_LABELED);
        setItemHorizontalTranslationEnabled(enable);
        return this;
    }

    /**
     * false: the selected item's label no longer grows or shifts (the active label takes the
     * inactive size). Material keeps these scale values private, so they are set by reflection;
     * true leaves material's default.
     */
    public BottomNavigationViewEx enableAnimation(boolean enable) {
        if (enable) return this;
        BottomNavigationMenuView menuView = (BottomNavigationMenuView) getChildAt(0);
        try {
            for (int i = 0; i < menuView.getChildCount(); i++) {
                View child = menuView.getChildAt(i);
                if (!(child instanceof BottomNavigationItemView)) continue;
                BottomNavigationItemView item = (BottomNavigationItemView) child;
                TextView smallLabel = (TextView) field("smallLabel").get(item);
                TextView largeLabel = (TextView) field("largeLabel").get(item);
                largeLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, smallLabel.getTextSize());
                field("scaleUpFactor").setFloat(item, 1f);
                field("scaleDownFactor").setFloat(item, 1f);
                field("shiftAmount").setFloat(item, 0f);
                item.setChecked(item.getItemData() != null && item.getItemData().isChecked());
            }
        } catch (ReflectiveOperationException e) {
            e.printStackTrace();
        }
        return this;
    }

    private static Field field(String name) throws NoSuchFieldException {
        Field field = BottomNavigationItemView.class.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    /** Selects item index and tells the selection listener, as a tap would. */
    public BottomNavigationViewEx setCurrentItem(int index) {
        setSelectedItemId(getMenu().getItem(index).getItemId());
        return this;
    }
}
