/*
 * Connects the rank header's views to the fields of UiItemRankHeaderBinding. The constructor walks
 * the root view once, gathers thirteen views found by id plus the root into an array, and hands
 * them to the superclass in its parameter order. The only state kept is mDirtyFlags: invalidateAll
 * sets it and asks for a rebind, executeBindings clears it, and hasPendingBindings reports whether
 * that clearing has happened yet.
 */
package com.module.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.ui.R;

/**
 * The layout has no expressions: its views are reached by id only.
 */
public class UiItemRankHeaderBindingImpl extends UiItemRankHeaderBinding {

    /**
     * There are no included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array, 1 to 13, with slot 0 kept for the
        // root; the gold, image, name and number views for places 1 to 3 come first, then the
        // podium.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rank_header_gold1, 1);
        sViewsWithIds.put(R.id.rank_header_gold2, 2);
        sViewsWithIds.put(R.id.rank_header_gold3, 3);
        sViewsWithIds.put(R.id.rank_header_img1, 4);
        sViewsWithIds.put(R.id.rank_header_img2, 5);
        sViewsWithIds.put(R.id.rank_header_img3, 6);
        sViewsWithIds.put(R.id.rank_header_name1, 7);
        sViewsWithIds.put(R.id.rank_header_name2, 8);
        sViewsWithIds.put(R.id.rank_header_name3, 9);
        sViewsWithIds.put(R.id.rank_header_num1, 10);
        sViewsWithIds.put(R.id.rank_header_num2, 11);
        sViewsWithIds.put(R.id.rank_header_num3, 12);
        sViewsWithIds.put(R.id.rank_header_podium, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public UiItemRankHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 14 is one more than the highest slot, 13, so every mapped view fits;
        // adding an id to sViewsWithIds means raising this count too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private UiItemRankHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed fields. Each cast must match the view type the layout
        // declares for that id, or construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            );
        // Slot 0 holds the root, which the layout must declare as a ConstraintLayout for this cast
        // to succeed.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the layout put on the root, which was only needed to find it while
        // mapping.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later bind for that view returns this
        // instance.
        setRootTag(root);
        // Starts the binding dirty so a first rebind pass is scheduled; here that pass only clears
        // the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flag writes and reads share this object's lock, so a check from another thread sees
        // either the set or the cleared value.
        synchronized(this) {
                // Only bit 0 is used, since there are no variables or observed fields to track.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Non-zero from construction or invalidateAll until executeBindings has run.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is refused.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields, no change can make this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to write to the views; clearing the flags is what makes
            // hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
