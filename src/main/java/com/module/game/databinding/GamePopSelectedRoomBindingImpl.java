/*
 * Concrete binding for the room selection popup: at construction it maps the root and seven
 * children from the inflated tree into the superclass fields, then marks itself dirty. No
 * variables or observable fields are bound, so executeBindings only resets the dirty bits. The
 * views keep whatever the layout set until other code changes them.
 */
package com.module.game.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.game.R;

public class GamePopSelectedRoomBindingImpl extends GamePopSelectedRoomBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slot 0 is the root and these seven ids fill slots 1 to 7, which is why mapBindings is
        // asked for 8.
        sparseIntArray.put(R.id.pop_kong, 1);
        sparseIntArray.put(R.id.game_view5, 2);
        sparseIntArray.put(R.id.pop_low, 3);
        sparseIntArray.put(R.id.game_view6, 4);
        sparseIntArray.put(R.id.pop_middle, 5);
        sparseIntArray.put(R.id.game_view7, 6);
        sparseIntArray.put(R.id.pop_hight, 7);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Every bit starts set; invalidateAll in the constructor narrows it to 0x1.
     */
    private long mDirtyFlags = -1;

    /* Delta flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    public GamePopSelectedRoomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    private GamePopSelectedRoomBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots are passed in the superclass parameter order. For example, popHight takes slot 7
        // from R.id.pop_hight, and popKong takes slot 1 from R.id.pop_kong.
        super(bindingComponent, view, 0
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's plain tag is cleared before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(view);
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
        boolean variableSet = true;
            // No variable is stored, and any id is reported as set.
            return variableSet;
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
}
