/*
 * Maps the twelve ids of the daily gift row into a thirteen-slot array and passes the cast views
 * to UserItemDailyRechargeItemBinding. Slot numbers follow the order of sViewsWithIds, while the
 * superclass takes its arguments in field-name order, so the private constructor reorders them.
 * With no variables or observed fields, invalidateAll, hasPendingBindings and executeBindings only
 * set, test and clear a one-bit dirty flag.
 */
package com.module.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.ui.R;

/**
 * Finds the views of user_item_daily_recharge_item by id; the layout binds no expression.
 */
public class UserItemDailyRechargeItemBindingImpl extends UserItemDailyRechargeItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 12 are assigned in this order; for example ongoing_item_badge goes to slot 7,
        // which becomes the first superclass argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ongoing_item_line1, 1);
        sViewsWithIds.put(R.id.ongoing_item_pointer, 2);
        sViewsWithIds.put(R.id.ongoing_item_line2, 3);
        sViewsWithIds.put(R.id.ongoing_item_day, 4);
        sViewsWithIds.put(R.id.ongoing_item_icon, 5);
        sViewsWithIds.put(R.id.ongoing_item_coin, 6);
        sViewsWithIds.put(R.id.ongoing_item_badge, 7);
        sViewsWithIds.put(R.id.ongoing_item_color, 8);
        sViewsWithIds.put(R.id.ongoing_item_price, 9);
        sViewsWithIds.put(R.id.ongoing_item_buy, 10);
        sViewsWithIds.put(R.id.ongoing_item_box, 11);
        sViewsWithIds.put(R.id.ongoing_item_box_status, 12);
    }

    public UserItemDailyRechargeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root in slot 0 plus the twelve mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private UserItemDailyRechargeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's type in the layout, or construction fails with a
        // ClassCastException; the two line slots and the colour slot are cast only to View.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[9]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the row dirty and schedules a rebind; since executeBindings has nothing to apply,
        // the only later effect is that the flag is cleared.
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
     * Starts with every bit set, but the constructor's invalidateAll runs after field
     * initialisation and narrows the value to bit 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
