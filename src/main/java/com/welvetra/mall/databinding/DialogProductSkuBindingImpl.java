/*
 * Binds dialog_product_sku by scanning the inflated tree once. sViewsWithIds maps fifteen view ids
 * to slots 1 through 15 of the bindings array, and the root LinearLayout takes slot 0, which gives
 * the count of 16 passed to mapBindings. The private constructor then casts each slot to the
 * parent's field type, in the parent's parameter order. No variables or observed fields are
 * handled, so invalidateAll, hasPendingBindings and executeBindings only cycle a single dirty
 * flag.
 */
package com.welvetra.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvetra.mall.R;

public class DialogProductSkuBindingImpl extends DialogProductSkuBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers differ from the parent's parameter order. For example, iv_sku_logo takes
        // slot 15 but is passed sixth, and ib_sku_close takes slot 1 but is passed fifth.
        sViewsWithIds.put(R.id.ib_sku_close, 1);
        sViewsWithIds.put(R.id.tv_sku_info, 2);
        sViewsWithIds.put(R.id.ll_sku_price, 3);
        sViewsWithIds.put(R.id.tv_sku_selling_price, 4);
        sViewsWithIds.put(R.id.tv_sku_selling_price_unit, 5);
        sViewsWithIds.put(R.id.scroll_sku_list, 6);
        sViewsWithIds.put(R.id.layoutcount, 7);
        sViewsWithIds.put(R.id.tv_sku_quantity_label, 8);
        sViewsWithIds.put(R.id.layoutQuantity, 9);
        sViewsWithIds.put(R.id.btn_sku_quantity_minus, 10);
        sViewsWithIds.put(R.id.et_sku_quantity_input, 11);
        sViewsWithIds.put(R.id.btn_sku_quantity_plus, 12);
        sViewsWithIds.put(R.id.tv_sku_quantity, 13);
        sViewsWithIds.put(R.id.btn_submit, 14);
        sViewsWithIds.put(R.id.iv_sku_logo, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogProductSkuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private DialogProductSkuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the class of that view in the layout, or construction throws a
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.Button) bindings[14]
            , (android.widget.EditText) bindings[11]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (com.welvetra.mall.ui.uisku.SkuSelectScrollView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root tag is cleared and this binding is stored on the root, so a later bind finds
        // it.
        setRootTag(root);
        // Marks the single flag dirty and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is reported as set, but nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags reset under the lock before any work, so hasPendingBindings turns false
            // when a batch begins.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
