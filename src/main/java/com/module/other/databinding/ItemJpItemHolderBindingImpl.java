/*
 * Maps the prize row's view tree once into a 9-slot array. It hands the TextViews to the base
 * constructor in the base's parameter order, which differs from the slot order. With no variables
 * or observables, setVariable and onFieldChange report false and executeBindings just clears the
 * dirty flag.
 */
package com.module.other.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.other.R;

/**
 * Finds the views of item_jp_item_holder by id; the layout binds no expression.
 */
public class ItemJpItemHolderBindingImpl extends ItemJpItemHolderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 8 feed the base constructor and slot 0 is the root LinearLayout, hence the
        // array size 9 below.
        sViewsWithIds.put(R.id.jp_item_type, 1);
        sViewsWithIds.put(R.id.jp_item_price, 2);
        sViewsWithIds.put(R.id.jp_item_time, 3);
        sViewsWithIds.put(R.id.jp_item_status1, 4);
        sViewsWithIds.put(R.id.jp_item_status1_time, 5);
        sViewsWithIds.put(R.id.jp_item_status2, 6);
        sViewsWithIds.put(R.id.jp_item_status2_time, 7);
        sViewsWithIds.put(R.id.jp_item_get_btn, 8);
    }

    public ItemJpItemHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ItemJpItemHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base's field order, not the slot order. For example, jpItemGetBtn
        // takes slot 8 and jpItemType takes slot 1. Swapping two TextView casts would still
        // compile but bind the wrong views.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Raises the dirty flag and schedules executeBindings, which only clears it.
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, since there is no variable to set.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
