/*
 * Wires a single click callback into the views of the "me" screen. The constructor resolves the
 * layout's 33 view slots, hands them to the superclass and calls invalidateAll, so the first
 * executeBindings pass runs even before any target is set. setTarget stores the callback, sets
 * dirty bit 0x1 and schedules a rebind. executeBindings then wraps a non-null callback in one
 * shared MeClickListener and installs it on twenty views, or installs null when the target is
 * null. Dirty flags are read and written only under the instance lock.
 */
package com.module.ui.databinding;

import io.dorradex.live.BR;
import BAbffBbB.zAAB.fbhzABfbB.ViewClickListener;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.ui.R;

public class UiFragmentMeBindingImpl extends UiFragmentMeBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression are stored in slots 21–32. Slots 0–20
        // are found through their binding tags, with slot 0 being the root. For example,
        // R.id.money lands in slot 27, which the private constructor casts to TextView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view12, 21);
        sViewsWithIds.put(R.id.imageView5, 22);
        sViewsWithIds.put(R.id.userName, 23);
        sViewsWithIds.put(R.id.userId, 24);
        sViewsWithIds.put(R.id.levelTV, 25);
        sViewsWithIds.put(R.id.textView12, 26);
        sViewsWithIds.put(R.id.money, 27);
        sViewsWithIds.put(R.id.view7, 28);
        sViewsWithIds.put(R.id.kefu_red_point, 29);
        sViewsWithIds.put(R.id.view8, 30);
        sViewsWithIds.put(R.id.textView9, 31);
        sViewsWithIds.put(R.id.userRealName_state, 32);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private MeClickListener mListener;

    public UiFragmentMeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 is the slot count, one more than the highest index (32) used above. mapBindings
        // returns the array that the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private UiFragmentMeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields, which is why onFieldChange never has anything to
        // handle. Each slot is cast to the view type the superclass constructor expects.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.widget.TextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.ImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.TextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.TextView) bindings[32]
            , (android.widget.ImageView) bindings[21]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[30]
            );
        // Clears the tag that mapBindings used to locate each bound view, leaving the tag free for
        // other uses.
        this.aboutUs.setTag(null);
        this.adRl.setTag(null);
        this.appCompatTextView2.setTag(null);
        this.billRl.setTag(null);
        this.btnEdit.setTag(null);
        this.cardPackage.setTag(null);
        this.cleanCache.setTag(null);
        this.imRl.setTag(null);
        this.inviteReward.setTag(null);
        this.inviteRl.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.msgNum.setTag(null);
        this.msgRl.setTag(null);
        this.packageRl.setTag(null);
        this.rechargeRl.setTag(null);
        this.setRl.setTag(null);
        this.shareRl.setTag(null);
        this.userAgreement.setTag(null);
        this.userAgreement2.setTag(null);
        this.userPhoto.setTag(null);
        this.userRealName.setTag(null);
        // Links the root view to this binding, so later lookups of the root's binding return this
        // object.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x2, so the click listeners get
        // applied on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means everything is stale. The assignment overwrites any pending 0x1,
                // which is harmless because executeBindings tests both bits together with mask
                // 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is set, that is, between a setTarget or invalidateAll call
            // and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the target variable is accepted and any other id returns false. A value that is not
        // a ViewClickListener fails the cast with a ClassCastException.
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
        // The field is written before the lock is taken; the dirty bit set afterwards is what
        // makes the next pass read it.
        this.mTarget = Target;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the bindable target property, then schedules the pass that
        // reapplies the listeners.
        notifyPropertyChanged(BR.target);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, no change notification ever needs a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock. A setTarget that arrives during the
            // pass sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ViewClickListener Target = mTarget;
        MeClickListener targetViewOnClickListener = null;

        // Mask 0x3 covers both the target bit and the invalidate-all bit, so either one leads
        // here.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null target leaves targetViewOnClickListener null, and the views below then
                // get their click listeners removed.
                if (Target != null) {
                    // read target::onViewClicked2
                    if (mListener == null) {
                        // One listener object is created lazily and reused across passes;
                        // withTarget only swaps the callback it forwards to.
                        mListener = new MeClickListener();
                    }
                    targetViewOnClickListener = mListener.withTarget(Target);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All twenty views share the same listener, so the callback has to tell clicks apart
            // by the View it receives.
            this.aboutUs.setOnClickListener(targetViewOnClickListener);
            this.adRl.setOnClickListener(targetViewOnClickListener);
            this.appCompatTextView2.setOnClickListener(targetViewOnClickListener);
            this.billRl.setOnClickListener(targetViewOnClickListener);
            this.btnEdit.setOnClickListener(targetViewOnClickListener);
            this.cardPackage.setOnClickListener(targetViewOnClickListener);
            this.cleanCache.setOnClickListener(targetViewOnClickListener);
            this.imRl.setOnClickListener(targetViewOnClickListener);
            this.inviteReward.setOnClickListener(targetViewOnClickListener);
            this.inviteRl.setOnClickListener(targetViewOnClickListener);
            this.msgNum.setOnClickListener(targetViewOnClickListener);
            this.msgRl.setOnClickListener(targetViewOnClickListener);
            this.packageRl.setOnClickListener(targetViewOnClickListener);
            this.rechargeRl.setOnClickListener(targetViewOnClickListener);
            this.setRl.setOnClickListener(targetViewOnClickListener);
            this.shareRl.setOnClickListener(targetViewOnClickListener);
            this.userAgreement.setOnClickListener(targetViewOnClickListener);
            this.userAgreement2.setOnClickListener(targetViewOnClickListener);
            this.userPhoto.setOnClickListener(targetViewOnClickListener);
            this.userRealName.setOnClickListener(targetViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class MeClickListener implements android.view.View.OnClickListener{
        /**
         * Callback that clicks are forwarded to. It is replaced on each withTarget call and shared
         * by every view the listener is installed on.
         */
        private ViewClickListener value;
        public MeClickListener withTarget(ViewClickListener value) {
            this.value = value;
            // Returns null for a null value, so the result can go straight to setOnClickListener
            // to clear a listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view unchanged to onViewClicked2. executeBindings installs this
            // listener only after withTarget has received a non-null target.
            this.value.onViewClicked2(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
