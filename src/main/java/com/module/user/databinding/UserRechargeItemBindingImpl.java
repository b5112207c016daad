/*
 * Concrete binding for the recharge item: mapBindings walks the inflated tree once and puts each
 * view whose id is in sViewsWithIds into that slot of an array, with the root at slot 0, and the
 * private constructor casts those slots into the parent's final fields. No expression is bound, so
 * mDirtyFlags only tracks whether the empty rebind pass has run.
 */
package com.module.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.ui.R;

/**
 * Finds the views of user_recharge_item by id; the layout binds no expression.
 */
public class UserRechargeItemBindingImpl extends UserRechargeItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Keys are view ids and values are array slots; slots 1 to 5 plus the root give six
        // entries.
        sViewsWithIds.put(R.id.card_tv, 1);
        sViewsWithIds.put(R.id.img_commend, 2);
        sViewsWithIds.put(R.id.coin, 3);
        sViewsWithIds.put(R.id.money, 4);
        sViewsWithIds.put(R.id.rebate_tv, 5);
    }

    public UserRechargeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 must be the highest slot plus one; a new id mapped to slot 6 would fall outside the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private UserRechargeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the class the layout declares for that id, so changing a view's
        // type in the layout breaks this cast.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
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
