/*
 * Connects a HeaderUI to the selection-mark ImageView: setUi stores and registers the object,
 * onFieldChange turns its change events into dirty bits, and executeBindings reads isSelected and
 * applies it. Three flags share mDirtyFlags, and each path that requests a pass sets one of them.
 */
package com.module.user.databinding;

import io.dorradex.live.BR;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.ui.R;
import com.module.user.header.HeaderUI;

/**
 * Observes ui (local field 0): a change of ui.isSelected, or notifyChange, shows or hides the
 * selection mark (slot 2) with the visibility value it holds.
 */
public class UiItemHeaderBindingImpl extends UiItemHeaderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header_img, 1);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public UiItemHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, header_img at 1 from sViewsWithIds, and the mark at 2, which
        // is found through its binding tag because it carries an expression.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private UiItemHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Flag 2 is set only here, but it falls inside the 0x7 mask, so a full invalidate
            // reapplies the visibility even when ui has not changed.
            mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        if (BR.ui == variableId) {
            setUi((HeaderUI) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUi(@Nullable HeaderUI Ui) {
        // Moves the change listener from the previous object to this one (or just drops it for
        // null), so only the current HeaderUI can report field changes.
        updateRegistration(0, Ui);
        this.mUi = Ui;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.ui);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // BR._all comes from notifyChange on the object; any other property is ignored and false
        // is returned, so no pass is scheduled for it.
        if (localFieldId == 0 && (fieldId == BR._all || fieldId == BR.isSelected)) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a change that arrives during
            // this pass sets fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HeaderUI ui = mUi;
        int uiIsSelected = 0;

        if ((dirtyFlags & 0x7L) != 0) {
            // With no ui the value stays 0, which is View.VISIBLE, so the mark shows; otherwise
            // isSelected is used directly as the visibility, and 8 (View.GONE) hides it.
            if (ui != null) {
                // read ui.isSelected
                uiIsSelected = ui.isSelected;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            this.mboundView2.setVisibility(uiIsSelected);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ui
        flag 1 (0x2L): ui.isSelected
        flag 2 (0x4L): null
    flag mapping end*/
}
