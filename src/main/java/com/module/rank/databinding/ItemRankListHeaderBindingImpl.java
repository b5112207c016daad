/*
 * Binds a header layout whose root holds three copies of one included item layout plus an image
 * view, and keeps them in step. The constructor maps the inflated tree into a five-slot array,
 * hands the three child bindings to the base class, registers them as contained and marks itself
 * dirty. Dirty state lives in mDirtyFlags, with one bit per child and one for this binding.
 * Invalidation, pending checks, lifecycle owners and binding execution all handle this object's
 * own flags first and are then forwarded to the three children.
 */
package com.module.rank.databinding;

import io.dorradex.live.BR;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 榜单页头部颁奖台
 */
public class ItemRankListHeaderBindingImpl extends ItemRankListHeaderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, its includes fill slots 1 to 3 with the same item layout, and the
        // ImageView found by id takes slot 4, which gives the five slots mapped in the
        // constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"include_rank_header_item", "include_rank_header_item", "include_rank_header_item"},
            new int[] {1, 2, 3},
            new int[] {com.module.rank.R.layout.include_rank_header_item,
                com.module.rank.R.layout.include_rank_header_item,
                com.module.rank.R.layout.include_rank_header_item});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.module.rank.R.id.rank_header_podium, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemRankListHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemRankListHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three is the count of local observed fields, one per included item binding, matching the
        // three cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.module.rank.databinding.IncludeRankHeaderItemBinding) bindings[1]
            , (com.module.rank.databinding.IncludeRankHeaderItemBinding) bindings[2]
            , (com.module.rank.databinding.IncludeRankHeaderItemBinding) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marks each child as contained so that its rebind requests go through this parent instead
        // of being scheduled on their own.
        setContainedBinding(this.rankHeaderItem1);
        setContainedBinding(this.rankHeaderItem2);
        setContainedBinding(this.rankHeaderItem3);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only 0x8, this binding's own bit, replaces the
                // all-ones start value; the children reset their own state through the calls
                // below.
                mDirtyFlags = 0x8L;
        }
        rankHeaderItem1.invalidateAll();
        rankHeaderItem2.invalidateAll();
        rankHeaderItem3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true as soon as this binding has any dirty bit; otherwise each child is
            // asked in turn, and a pending change in any one of them counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (rankHeaderItem1.hasPendingBindings()) {
            return true;
        }
        if (rankHeaderItem2.hasPendingBindings()) {
            return true;
        }
        if (rankHeaderItem3.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are bound in this layout: nothing is stored, and every id is reported as
        // set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids do not follow item order: 0 is item 2, 1 is item 3 and 2 is item 1, and
        // the bits set below follow the same order (0x1, 0x2, 0x4).
        switch (localFieldId) {
            case 0 :
                return onChangeRankHeaderItem2((com.module.rank.databinding.IncludeRankHeaderItemBinding) object, fieldId);
            case 1 :
                return onChangeRankHeaderItem3((com.module.rank.databinding.IncludeRankHeaderItemBinding) object, fieldId);
            case 2 :
                return onChangeRankHeaderItem1((com.module.rank.databinding.IncludeRankHeaderItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRankHeaderItem1(com.module.rank.databinding.IncludeRankHeaderItemBinding RankHeaderItem1, int fieldId) {
        // Only a whole-object change (BR._all) marks the item dirty. Any other field id
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRankHeaderItem2(com.module.rank.databinding.IncludeRankHeaderItemBinding RankHeaderItem2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRankHeaderItem3(com.module.rank.databinding.IncludeRankHeaderItemBinding RankHeaderItem3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a field change that arrives during
            // their execution sets a fresh bit and stays pending.
            mDirtyFlags = 0;
        }
        executeBindingsOn(rankHeaderItem1);
        executeBindingsOn(rankHeaderItem2);
        executeBindingsOn(rankHeaderItem3);
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner goes to the base class first and then to each child, so the included items
        // observe under the same lifecycle as this header.
        super.setLifecycleOwner(lifecycleOwner);
        rankHeaderItem1.setLifecycleOwner(lifecycleOwner);
        rankHeaderItem2.setLifecycleOwner(lifecycleOwner);
        rankHeaderItem3.setLifecycleOwner(lifecycleOwner);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rankHeaderItem2
        flag 1 (0x2L): rankHeaderItem3
        flag 2 (0x4L): rankHeaderItem1
        flag 3 (0x8L): null
    flag mapping end*/
}
