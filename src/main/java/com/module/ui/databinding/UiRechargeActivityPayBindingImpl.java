/*
 * Builds the pay-screen binding from an inflated tree. The constructor maps sixteen views found by
 * id, plus the root, into a seventeen-slot array and passes them to the superclass in alphabetical
 * parameter order. Unlike UiLayoutMianBindingImpl it keeps no field for the root: the root is cast
 * only to clear its tag. After that the binding's whole life is the dirty-flag cycle of
 * invalidateAll, executeBindings and hasPendingBindings.
 */
package com.module.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.ui.R;

/**
 * Finds the views of ui_recharge_activity_pay by id; the layout binds no expression.
 */
public class UiRechargeActivityPayBindingImpl extends UiRechargeActivityPayBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Assigns slots 1 to 16 in the order listed, with slot 0 kept for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recharge_pay_back, 1);
        sViewsWithIds.put(R.id.coin, 2);
        sViewsWithIds.put(R.id.money, 3);
        sViewsWithIds.put(R.id.user_detail_line, 4);
        sViewsWithIds.put(R.id.detail_tv, 5);
        sViewsWithIds.put(R.id.user_pay_wechat, 6);
        sViewsWithIds.put(R.id.selectWX, 7);
        sViewsWithIds.put(R.id.user_view5, 8);
        sViewsWithIds.put(R.id.user_pay_alipay, 9);
        sViewsWithIds.put(R.id.select_alipay, 10);
        sViewsWithIds.put(R.id.user_view6, 11);
        sViewsWithIds.put(R.id.user_pay_union, 12);
        sViewsWithIds.put(R.id.icon_union, 13);
        sViewsWithIds.put(R.id.select_union, 14);
        sViewsWithIds.put(R.id.user_google_pay, 15);
        sViewsWithIds.put(R.id.btn_pay, 16);
    }

    public UiRechargeActivityPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots cover the root plus sixteen ids, the highest being 16; any new id needs
        // this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private UiRechargeActivityPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Trace: btn_pay is slot 16 yet goes first as btnPay, and recharge_pay_back, slot 1, goes
        // sixth as rechargePayBack. The slots for user_detail_line, user_view5 and user_view6 (4,
        // 8 and 11) are cast only to View.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[11]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Records this binding on the root view so bind can return it later.
        setRootTag(root);
        // Starts dirty so a first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0 is used; this view has no variables or observed fields.
            mDirtyFlags = 0x1L;
        }
        // Queues executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock as the writes in invalidateAll and executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so every id is rejected.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist to report a change.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is written to the views; clearing the flag ends the pending state.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with all bits set, and the constructor's invalidateAll narrows it to 1 before any
     * rebind runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
