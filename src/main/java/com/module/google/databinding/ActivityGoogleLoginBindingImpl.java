/*
 * Implements the login binding. A static table maps six view ids to slots 1 to 6 of the array that
 * mapBindings fills, with slot 0 holding the root ConstraintLayout, and the constructor hands
 * those slots to the parent's fields. The layout binds no variables or observables. Rebinding
 * therefore only clears a dirty flag that invalidateAll sets and executeBindings resets.
 */
package com.module.google.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.module.google.R;

public class ActivityGoogleLoginBindingImpl extends ActivityGoogleLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers here must match the bindings indices the private constructor reads. For
        // example, google_login_btn goes to slot 2 and becomes googleLoginBtn.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.login_imageview, 1);
        sViewsWithIds.put(R.id.google_login_btn, 2);
        sViewsWithIds.put(R.id.facebook_login_btn, 3);
        sViewsWithIds.put(R.id.login_protocol_cb, 4);
        sViewsWithIds.put(R.id.google_agreement_tv, 5);
        sViewsWithIds.put(R.id.google_agreement_privacy, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityGoogleLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size: the root at index 0 plus the six id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityGoogleLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order. Slots 3, 6, 5, 2, 1 and
        // 4 become facebookLoginBtn, googleAgreementPrivacy, googleAgreementTv, googleLoginBtn,
        // loginImageview and loginProtocolCb. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.facebook.login.widget.LoginButton) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag that identified the root during mapping; setRootTag then records
        // this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first binding pass.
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

    /**
     * The layout has no variables, so any id is accepted and reported as set without the value
     * being stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There is nothing to bind, so a pass only clears the flag. hasPendingBindings then returns
     * false until the next invalidateAll.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
