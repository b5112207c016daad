/*
 * Concrete binding for the about-app layout with no variables, no observed fields and no
 * expressions. It only locates fourteen views by id plus the root and hands them to the base
 * class. Dirty tracking uses a single bit that invalidation sets and executeBindings clears, since
 * there is nothing else to execute.
 */
package com.module.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class UiActivityAboutAppBindingImpl extends UiActivityAboutAppBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets its own slot from 1 to 14 and slot 0 is the root, hence the array size of
        // 15 in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.module.ui.R.id.title_tv, 1);
        sViewsWithIds.put(com.module.ui.R.id.about_back, 2);
        sViewsWithIds.put(com.module.ui.R.id.logo, 3);
        sViewsWithIds.put(com.module.ui.R.id.textView, 4);
        sViewsWithIds.put(com.module.ui.R.id.version, 5);
        sViewsWithIds.put(com.module.ui.R.id.describeUs, 6);
        sViewsWithIds.put(com.module.ui.R.id.view, 7);
        sViewsWithIds.put(com.module.ui.R.id.space, 8);
        sViewsWithIds.put(com.module.ui.R.id.qrcodeImg, 9);
        sViewsWithIds.put(com.module.ui.R.id.wxCode, 10);
        sViewsWithIds.put(com.module.ui.R.id.space2, 11);
        sViewsWithIds.put(com.module.ui.R.id.myId, 12);
        sViewsWithIds.put(com.module.ui.R.id.btn_copy, 13);
        sViewsWithIds.put(com.module.ui.R.id.about_app_code, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public UiActivityAboutAppBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private UiActivityAboutAppBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so nothing is observed. Views are passed in the base constructor's
        // parameter order rather than slot order: aboutAppCode comes from slot 14 and aboutBack
        // from slot 2, so a new view needs both an id entry and a place in this list.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.Space) bindings[8]
            , (android.widget.Space) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag once mapping is done; setRootTag then records this binding on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the only flag, replacing the all-ones start value, and requestRebind then
                // schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A set bit means a rebind is still due; with no expressions, this is only the case
            // between invalidateAll and executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, so every id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because no fields are observed, so every change is reported as
        // unchanged.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
