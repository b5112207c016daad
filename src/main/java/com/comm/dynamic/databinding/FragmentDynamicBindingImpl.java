/*
 * Connects the fragment_dynamic layout to a DynamicFragment, so that a tap on dynamicAdd calls the
 * fragment's onAddClick. setTarget, called directly or through setVariable with BR.target, stores
 * the fragment, sets dirty bit 0x1 and requests a rebind. executeBindings later takes and clears
 * the flags and, when bit 0x1 or the full-rebind bit 0x2 is set, attaches or removes the click
 * listener. The setter and the binding pass share the flags, and each guards them by synchronizing
 * on the binding.
 */
package com.comm.dynamic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.comm.dynamic.R;

import io.dorradex.live.BR;

public class FragmentDynamicBindingImpl extends FragmentDynamicBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // dynamicAdd is not in this table; mapBindings finds its slot 1 through the tag on that
        // view, which the constructor clears afterwards.
        sViewsWithIds.put(R.id.tab_container, 2);
        sViewsWithIds.put(R.id.tab_point, 3);
        sViewsWithIds.put(R.id.dynamic_pager, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private DynamicFragmentClickListener mTargetOnDynamicClickAndroidViewViewOnClickListener;

    public FragmentDynamicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the array length: the root in slot 0, dynamicAdd in slot 1 and the three mapped
        // ids in slots 2 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentDynamicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.dynamicAdd.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any other id returns false. A value of the wrong type for BR.target fails the cast with
        // a ClassCastException.
        if (BR.target == variableId) {
            setTarget((com.comm.dynamic.DynamicFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTarget(@Nullable com.comm.dynamic.DynamicFragment Target) {
        this.mTarget = Target;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding learn that the target changed; the rebind request then runs
        // executeBindings later rather than at once.
        notifyPropertyChanged(BR.target);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means a setTarget that arrives
            // during the pass sets fresh bits and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DynamicFragmentClickListener targetClickListener = null;
        com.comm.dynamic.DynamicFragment target = mTarget;

        // 0x3 covers bit 0x1 (target set) and bit 0x2 (invalidateAll). For example, setTarget(f)
        // leaves 0x1, so a listener pointing at f is prepared.
        if ((dirtyFlags & 0x3L) != 0) {



                if (target != null) {
                            // One listener object is kept and re-pointed at each new non-null
                            // target instead of being allocated on every pass.
                            if (mTargetOnDynamicClickAndroidViewViewOnClickListener == null) {
                                mTargetOnDynamicClickAndroidViewViewOnClickListener = new DynamicFragmentClickListener();
                            }
                    targetClickListener = mTargetOnDynamicClickAndroidViewViewOnClickListener.setValue(target);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // a null target clears the click listener
            this.dynamicAdd.setOnClickListener(targetClickListener);
        }
    }
    // Listener Stub Implementations
    public static class DynamicFragmentClickListener implements android.view.View.OnClickListener{
        private com.comm.dynamic.DynamicFragment value;
        /**
         * Returning null for a null value lets the caller pass null straight to
         * setOnClickListener.
         */
        public DynamicFragmentClickListener setValue(com.comm.dynamic.DynamicFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the tap to the fragment stored by the latest pass that had a non-null
            // target.
            this.value.onAddClick(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): target
        flag 1 (0x2L): null
    flag mapping end*/
}
