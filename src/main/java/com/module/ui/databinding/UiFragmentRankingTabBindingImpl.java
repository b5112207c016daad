/*
 * Concrete binding for the ranking-tab layout; it wires the target variable to a click handler on
 * rangGetTv. The static id table and mapBindings locate the views once, at construction. setTarget
 * and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later clears
 * those bits and, when any were set, installs or removes the shared TargetClickListener. Reads and
 * writes of mDirtyFlags are synchronized on the binding, because the setters and the bind pass
 * both change it.
 */
package com.module.ui.databinding;

import io.dorradex.live.BR;
import BAbffBbB.zAAB.fbhzABfbB.ViewClickListener;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.module.ui.R;

public class UiFragmentRankingTabBindingImpl extends UiFragmentRankingTabBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps layout view ids to slots in the bindings array. Slot 0 is the root and slot 1 is
        // rangGetTv; neither has an entry here, and both have their binding tags cleared in the
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 2);
        sViewsWithIds.put(R.id.rank_list, 3);
        sViewsWithIds.put(R.id.layout_me, 4);
        sViewsWithIds.put(R.id.me_rank_num, 5);
        sViewsWithIds.put(R.id.me_img, 6);
        sViewsWithIds.put(R.id.me_name, 7);
        sViewsWithIds.put(R.id.me_meili_num, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Created on the first bind that has a non-null target and reused afterwards, so rangGetTv
     * keeps one listener object while its target changes.
     */
    private com.module.ui.databinding.UiFragmentRankingTabBindingImpl.TargetClickListener mTargetClickListener;

    public UiFragmentRankingTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array size, covering slots 0 through 8; the largest slot in sViewsWithIds is 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private UiFragmentRankingTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local observable fields. Each cast must match the widget type at its slot, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags on the root and rangGetTv once they have been found.
        this.mboundView0.setTag(null);
        this.rangGetTv.setTag(null);
        setRootTag(root);
        // Schedules a first bind, so rangGetTv gets its listener state even before setTarget is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means full rebind and replaces any pending bits; this is harmless,
                // because executeBindings treats 0x1 and 0x2 alike. mDirtyFlags starts at -1, and
                // this call narrows it to 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the target id is handled; any other id leaves the binding untouched and returns
        // false.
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
        this.mTarget = Target;
        synchronized(this) {
            // Bit 0x1 marks target as changed; notifyPropertyChanged then tells observers of this
            // binding that target changed.
            mDirtyFlags |= 0x1L;
        }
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
            // Takes a snapshot of the flags and resets them under the lock. A setTarget that
            // arrives during this pass sets fresh bits and requests another pass, so it is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ViewClickListener target = mTarget;
        com.module.ui.databinding.UiFragmentRankingTabBindingImpl.TargetClickListener targetOnFragmentClickListener = null;

        // Mask 0x3 covers both the target bit and the full-rebind bit. Example: after construction
        // the flags are 0x2 and target is null, so rangGetTv gets a null listener. After
        // setTarget(t) the flags are 0x1, and the shared listener is bound to t and installed.
        if ((dirtyFlags & 0x3L) != 0) {



                if (target != null) {
                    // reuse one listener instance bound to the current target
                    if (mTargetClickListener == null) {
                        mTargetClickListener = new com.module.ui.databinding.UiFragmentRankingTabBindingImpl.TargetClickListener();
                    }
                    targetOnFragmentClickListener = mTargetClickListener.bindTarget(target);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null listener here also removes one installed by an earlier pass.
            this.rangGetTv.setOnClickListener(targetOnFragmentClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): target
        flag 1 (0x2L): null
    flag mapping end*/
    public static class TargetClickListener implements android.view.View.OnClickListener{
        /**
         * The last target given to bindTarget; it is read on every click.
         */
        private ViewClickListener target;

        public TargetClickListener bindTarget(ViewClickListener target) {
            this.target = target;
            // Returns null for a null target, so the caller installs no listener, and onClick runs
            // only while a target is bound.
            return target == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards each click to onViewClicked2, passing the clicked view.
            this.target.onViewClicked2(arg0);
        }
        }
}
