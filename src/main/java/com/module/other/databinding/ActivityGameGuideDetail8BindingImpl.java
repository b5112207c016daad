/*
 * Maps the inflated activity_game_guide_detail8 tree into a two-slot array, passes the back
 * TextView to the base class and tags the root. No variables or watched fields exist, so the dirty
 * flag only records whether the first pass has run. executeBindings clears that flag without
 * touching a view.
 */
package com.module.other.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.other.R;

/**
 * Finds the views of activity_game_guide_detail8 by id; the layout binds no expression.
 */
public class ActivityGameGuideDetail8BindingImpl extends ActivityGameGuideDetail8Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 makes mapBindings store this TextView at bindings[1], beside the root at
        // bindings[0]; the count 2 below sizes the array to match.
        sViewsWithIds.put(R.id.game_guide_back, 1);
    }

    public ActivityGameGuideDetail8BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ActivityGameGuideDetail8BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 because nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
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

    /**
     * Starts as all ones; invalidateAll in the constructor resets it to 0x1L.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
