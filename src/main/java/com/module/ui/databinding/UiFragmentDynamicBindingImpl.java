/*
 * Maps the views of the ui_fragment_dynamic layout into a seven-slot array and wires a single
 * view, dynamicAdd, to the target's onViewClicked2. setTarget stores the listener, sets dirty bit
 * 0x1 and schedules a rebind. executeBindings takes and clears the bits under the object lock and
 * either attaches the shared TargetClickListener or removes the handler when the target is null.
 * invalidateAll, run from the constructor, forces the first pass.
 */
package com.module.ui.databinding;

import io.dorradex.live.BR;
import BAbffBbB.zAAB.fbhzABfbB.ViewClickListener;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.ui.R;

public class UiFragmentDynamicBindingImpl extends UiFragmentDynamicBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 6 are found by id; slots 0 and 1, the root and dynamicAdd, come from binding
        // tags and have those tags cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView14, 2);
        sViewsWithIds.put(R.id.tab_container, 3);
        sViewsWithIds.put(R.id.pagerStrip, 4);
        sViewsWithIds.put(R.id.tab_point, 5);
        sViewsWithIds.put(R.id.dynamic_pager, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private UiFragmentDynamicBindingImpl.TargetClickListener mTargetOnFragmentClickAndroidViewViewOnClickListener;

    public UiFragmentDynamicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indices 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private UiFragmentDynamicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root layout, is not passed to the base class and is kept in mboundView0
        // below instead.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.dynamicAdd.setTag(null);
        // The root is held here only so its binding tag can be cleared; no binding writes to it
        // afterwards.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2, which lies within the 0x3 mask checked in
                // executeBindings, so the next pass always rewrites the listener.
                mDirtyFlags = 0x2L;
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
            // Only BR.target is accepted; other ids return false and a wrong-typed value throws
            // ClassCastException from the cast.
            if (BR.target == variableId) {
                setTarget((ViewClickListener) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTarget(@Nullable ViewClickListener Target) {
        // Storing the field before setting bit 0x1 ensures the rebind that sees the bit also reads
        // the new target.
        this.mTarget = Target;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.target);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setTarget during the pass sets a new bit and
        // triggers another pass. Example: flags are 0x2 from construction and 0x3 after
        // setTarget(t); either is non-zero under 0x3, so the listener is rebuilt.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local fields
        ViewClickListener target = mTarget;
        // Listeners
        android.view.View.OnClickListener androidViewViewOnClickListenerTargetOnFragmentClick = null;

        // Dirty Flags
        if ((dirtyFlags & 0x3L) != 0) {
            // A null target leaves the local null, so dynamicAdd's click handler is removed;
            // otherwise one TargetClickListener is created on first use and reused with the
            // current target.
            if (target != null) {
                    // target.onViewClicked2
                    androidViewViewOnClickListenerTargetOnFragmentClick = (((mTargetOnFragmentClickAndroidViewViewOnClickListener == null) ? (mTargetOnFragmentClickAndroidViewViewOnClickListener = new UiFragmentDynamicBindingImpl.TargetClickListener()) : mTargetOnFragmentClickAndroidViewViewOnClickListener).setValue(target));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.dynamicAdd.setOnClickListener(androidViewViewOnClickListenerTargetOnFragmentClick);
        }
    }
    // Listener Stub Implementations
    public static class TargetClickListener implements android.view.View.OnClickListener{
        private ViewClickListener value;
        public UiFragmentDynamicBindingImpl.TargetClickListener setValue(ViewClickListener value) {
            this.value = value;
            // Null in, null out, so clearing the target also clears the view's listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the clicked view to the target's onViewClicked2.
            this.value.onViewClicked2(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): target
        flag 1 (0x2L): null
    flag mapping end*/
}
