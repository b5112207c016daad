/*
 * Binds the ranking layout and routes clicks on seven of its views to one ViewClickListener. The
 * constructor fills 13 slots and calls invalidateAll; setTarget stores the callback, sets dirty
 * bit 0x1 and requests a rebind. executeBindings snapshots and clears the flags under the lock and
 * wraps a non-null target in one reused RankingClickListener. It then sets that listener, or null,
 * on tabOne through tabFour and on tvDay, tvWeek and tvMonth.
 */
package com.module.ui.databinding;

import io.dorradex.live.BR;
import BAbffBbB.zAAB.fbhzABfbB.ViewClickListener;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.ui.R;

public class UiFragmentRankingBindingImpl extends UiFragmentRankingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 8–12 come from these ids, slots 1–7 are the tagged clickable views and slot 0 is
        // the root, which gives the 13 slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ranking_view_pager, 8);
        sViewsWithIds.put(R.id.title_bg, 9);
        sViewsWithIds.put(R.id.ranking_tab, 10);
        sViewsWithIds.put(R.id.tv_bg, 11);
        sViewsWithIds.put(R.id.tab_point, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private RankingClickListener mListener;

    public UiFragmentRankingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private UiFragmentRankingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass constructor; for example, bindings[1] becomes
        // tabOne, bindings[5] becomes tvDay and bindings[7] becomes tvMonth.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.viewpager.widget.ViewPager) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags of the seven views that were located by tag, which are the same seven
        // that receive click listeners.
        this.tabFour.setTag(null);
        this.tabOne.setTag(null);
        this.tabThree.setTag(null);
        this.tabTwo.setTag(null);
        this.tvDay.setTag(null);
        this.tvMonth.setTag(null);
        this.tvWeek.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 stands for full invalidation, and executeBindings treats it like a target
                // change by testing mask 0x3.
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
        // Only BR.target is recognised and other ids return false. A value of the wrong type
        // throws a ClassCastException at the cast.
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
            // Sets the target bit under the lock, so a concurrent executeBindings either sees the
            // bit or leaves it for the next pass.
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
            dirtyFlags = mDirtyFlags;
            // Clearing under the same lock means that any bit set during this pass triggers
            // another pass.
            mDirtyFlags = 0;
        }
        ViewClickListener Target = mTarget;
        RankingClickListener targetViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // With a null target the listener stays null, and the views below lose their click
                // handler.
                if (Target != null) {
                    // read target::onViewClicked2
                    if (mListener == null) {
                        mListener = new RankingClickListener();
                    }
                    // The same listener object is reused; withTarget retargets it and returns it
                    // because the target is non-null.
                    targetViewOnClickListener = mListener.withTarget(Target);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All seven views share one listener, so the target tells them apart by the View
            // passed to onViewClicked2.
            this.tabFour.setOnClickListener(targetViewOnClickListener);
            this.tabOne.setOnClickListener(targetViewOnClickListener);
            this.tabThree.setOnClickListener(targetViewOnClickListener);
            this.tabTwo.setOnClickListener(targetViewOnClickListener);
            this.tvDay.setOnClickListener(targetViewOnClickListener);
            this.tvMonth.setOnClickListener(targetViewOnClickListener);
            this.tvWeek.setOnClickListener(targetViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class RankingClickListener implements android.view.View.OnClickListener{
        private ViewClickListener value;
        public RankingClickListener withTarget(ViewClickListener value) {
            this.value = value;
            // A null value gives back null, which is what setOnClickListener takes to clear a
            // listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through unchanged; value is set by withTarget before
            // executeBindings installs this listener.
            this.value.onViewClicked2(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
