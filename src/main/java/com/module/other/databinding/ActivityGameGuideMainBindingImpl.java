/*
 * Builds the binding for activity_game_guide_main. mapBindings walks the root once and places each
 * id-bearing view at the slot listed in sViewsWithIds. The private constructor then casts slots 1
 * to 10 to TextView and passes them to the superclass in that order. The root LinearLayout in slot
 * 0 has its tag cleared and is linked back to this binding with setRootTag, and invalidateAll
 * schedules the first, empty, executeBindings.
 */
package com.module.other.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.other.R;

/**
 * Finds the views of activity_game_guide_main by id; the layout binds no expression.
 */
public class ActivityGameGuideMainBindingImpl extends ActivityGameGuideMainBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow the order the ids are put here. game_guide_back takes 1 and
        // guide_class_N takes N + 1, so guide_class_9 lands in slot 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.game_guide_back, 1);
        sViewsWithIds.put(R.id.guide_class_1, 2);
        sViewsWithIds.put(R.id.guide_class_2, 3);
        sViewsWithIds.put(R.id.guide_class_3, 4);
        sViewsWithIds.put(R.id.guide_class_4, 5);
        sViewsWithIds.put(R.id.guide_class_5, 6);
        sViewsWithIds.put(R.id.guide_class_6, 7);
        sViewsWithIds.put(R.id.guide_class_7, 8);
        sViewsWithIds.put(R.id.guide_class_8, 9);
        sViewsWithIds.put(R.id.guide_class_9, 10);
    }

    public ActivityGameGuideMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 slots are the root plus the ten ids above. An id missing from the inflated tree
        // leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityGameGuideMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable is watched, which is why onFieldChange can
        // return false every time.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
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

    private long mDirtyFlags = 0xffffffffffffffffL;
}
