/*
 * Turns an inflated record row into a binding object. The static id table tells mapBindings which
 * array slot each view found by id goes to. The private constructor hands slots 1 to 3 to the base
 * class and keeps slot 0. The dirty flag that invalidateAll sets is what hasPendingBindings
 * reports until executeBindings clears it, and with nothing to evaluate, a rebind only resets that
 * flag.
 */
package com.module.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.module.ui.R;

/**
 * Binding of ui_game_item_doll_record_item, a layout with no variables: it only maps the views with ids (slot 0 is
 * the root).
 */
public class UiGameItemDollRecordItemBindingImpl extends UiGameItemDollRecordItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each slot number here must be below the array size given to mapBindings, which is one
        // more than the largest slot: 3 + 1 = 4.
        sViewsWithIds.put(R.id.record_head, 1);
        sViewsWithIds.put(R.id.record_name, 2);
        sViewsWithIds.put(R.id.record_time, 3);
    }
    /**
     * -1L has every bit set, so the binding counts as pending from creation; the constructor's
     * call to invalidateAll then narrows it to 1L.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public UiGameItemDollRecordItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
        @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4,
            sIncludes, sViewsWithIds));
    }
    private UiGameItemDollRecordItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
        View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, which here matches slots 1, 2
        // and 3.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's own tag is cleared once mapping has read it; setRootTag then attaches this
        // binding to the root view so it can be looked up from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written and read under this object's lock, so a rebind requested from
        // another thread sees a consistent value.
        synchronized(this) {
                mDirtyFlags = 1L;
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
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, so hasPendingBindings returns false until the
            // next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
