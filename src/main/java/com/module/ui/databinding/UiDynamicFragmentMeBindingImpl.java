/*
 * Ties the views of an inflated layout to typed fields and routes clicks from twenty-two of them
 * to a single ViewClickListener held as the binding's target variable. The constructor fills a
 * 51-slot array through mapBindings, hands the slots to the base class, clears the binding tags
 * and forces a first bind. setTarget or setVariable stores the listener, sets dirty bit 0x1 and
 * asks for a rebind. executeBindings then takes and clears the bits under the object lock and
 * gives every clickable view the same TargetClickListener, or null when no target is set. After
 * construction, mDirtyFlags is the state these calls share, and it is touched only inside
 * synchronized(this).
 */
package com.module.ui.databinding;

import io.dorradex.live.BR;
import BAbffBbB.zAAB.fbhzABfbB.ViewClickListener;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.ui.R;

public class UiDynamicFragmentMeBindingImpl extends UiDynamicFragmentMeBinding  {

    /**
     * No included sub-layouts; mapBindings receives null here, so every slot comes from this
     * layout's own views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots in the bindings array for views looked up by id only, here
     * slots 23 to 50; slots 0 to 22 are filled from binding tags instead, which is why the
     * constructor clears tags on those views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_layout, 23);
        sViewsWithIds.put(R.id.imageView17, 24);
        sViewsWithIds.put(R.id.userPhoto, 25);
        sViewsWithIds.put(R.id.userName, 26);
        sViewsWithIds.put(R.id.view2, 27);
        sViewsWithIds.put(R.id.userId, 28);
        sViewsWithIds.put(R.id.textView16, 29);
        sViewsWithIds.put(R.id.kefu_red_point, 30);
        sViewsWithIds.put(R.id.textView2, 31);
        sViewsWithIds.put(R.id.num_game, 32);
        sViewsWithIds.put(R.id.num_news, 33);
        sViewsWithIds.put(R.id.num_dynamic, 34);
        sViewsWithIds.put(R.id.num_attention, 35);
        sViewsWithIds.put(R.id.num_like, 36);
        sViewsWithIds.put(R.id.user_textview10, 37);
        sViewsWithIds.put(R.id.user_textview3, 38);
        sViewsWithIds.put(R.id.user_textview9, 39);
        sViewsWithIds.put(R.id.user_textview7, 40);
        sViewsWithIds.put(R.id.user_textview8, 41);
        sViewsWithIds.put(R.id.levelTV, 42);
        sViewsWithIds.put(R.id.textView, 43);
        sViewsWithIds.put(R.id.user_recharge, 44);
        sViewsWithIds.put(R.id.textView15, 45);
        sViewsWithIds.put(R.id.money, 46);
        sViewsWithIds.put(R.id.textView12, 47);
        sViewsWithIds.put(R.id.view3, 48);
        sViewsWithIds.put(R.id.userRealName_state, 49);
        sViewsWithIds.put(R.id.btn_edit, 50);
    }
    // listeners
    private UiDynamicFragmentMeBindingImpl.TargetClickListener mTargetOnFragmentClickAndroidViewViewOnClickListener;

    public UiDynamicFragmentMeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 51 is the array size: one slot per mapped view, indices 0 to 50, where 50 is the highest
        // slot used (btn_edit); a view mapped to a higher slot would need this number raised along
        // with the map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    private UiDynamicFragmentMeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 declares no observable local fields, matching the empty onFieldChange. The casts
        // follow the base constructor's parameter order, not slot order, so a view whose type
        // changes in the layout fails here with a ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.ImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[26]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[49]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[39]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[48]
            );
        // Views found by binding tag have the tag reset to null once mapped; the id-only views are
        // not touched.
        this.aboutUs.setTag(null);
        this.billRl.setTag(null);
        this.btnRecharge.setTag(null);
        this.cardPackage.setTag(null);
        this.cleanCache.setTag(null);
        this.closeAccount.setTag(null);
        this.feedback.setTag(null);
        this.imRl.setTag(null);
        this.inviteReward.setTag(null);
        this.inviteRl.setTag(null);
        this.juvenileItem.setTag(null);
        this.loginOut.setTag(null);
        this.meLl.setTag(null);
        this.msgNum.setTag(null);
        this.msgRl.setTag(null);
        this.packageRl.setTag(null);
        this.rechargeRl.setTag(null);
        this.setRl.setTag(null);
        this.shareRl.setTag(null);
        this.userAgreement.setTag(null);
        this.userAgreement2.setTag(null);
        this.userEdit.setTag(null);
        this.userRealName.setTag(null);
        // Registers this binding on the root view so the library can return it later for that
        // view.
        setRootTag(root);
        // Marks the binding dirty so the first executeBindings runs and sets every click listener,
        // which is null until a target arrives.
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
        // Flags are copied and cleared in one locked step, so a setTarget that lands during this
        // pass sets a fresh bit and causes another pass instead of being lost. Trace: after
        // construction the flags are 0x2, after setTarget(t) they are 0x3, and 0x3 & 0x3 is
        // non-zero, so listeners are rebuilt.
        long dirtyFlags = 0;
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
            // With a null target the local stays null and each view below gets
            // setOnClickListener(null), dropping its handler; setTarget(null) therefore sets bit
            // 0x1 and clears all twenty-two listeners. Otherwise one TargetClickListener is
            // created on first use and then reused, with setValue swapping in the current target.
            if (target != null) {
                    // target.onViewClicked2
                    androidViewViewOnClickListenerTargetOnFragmentClick = (((mTargetOnFragmentClickAndroidViewViewOnClickListener == null) ? (mTargetOnFragmentClickAndroidViewViewOnClickListener = new UiDynamicFragmentMeBindingImpl.TargetClickListener()) : mTargetOnFragmentClickAndroidViewViewOnClickListener).setValue(target));
            }
        }
        // Every listed view receives the same listener instance, so all their clicks reach one
        // method of the target.
        if ((dirtyFlags & 0x3L) != 0) {
            this.aboutUs.setOnClickListener(androidViewViewOnClickListenerTargetOnFragmentClick);
            this.billRl.setOnClickListener(androidViewViewOnClickListenerTargetOnFragmentClick);
            this.btnRecharge.setOnClickListener(androidViewViewOnClickListenerTargetOnFragmentClick);
            this.cardPackage.setOnClickListener(androidViewViewOnClickListenerTargetOnFragmentClick);
            this.cleanCache.setOnClickListener(androidViewViewOnClickListenerTargetOnFragmentClick);
            this.closeAccount.setOnClickListener(androidViewViewOnClickListenerTargetOnFragmentClick);
            this.feedback.setOnClickListener(androidViewViewOnClickListenerTargetOnFragmentClick);
            this.imRl.setOnClickListener(androidViewViewOnClickListenerTargetOnFragmentClick);
            this.inviteReward.setOnClickListener(androidViewViewOnClickListenerTargetOnFragmentClick);
            this.inviteRl.setOnClickListener(androidViewViewOnClickListenerTargetOnFragmentClick);
            this.juvenileItem.setOnClickListener(androidViewViewOnClickListenerTargetOnFragmentClick);
            this.loginOut.setOnClickListener(androidViewViewOnClickListenerTargetOnFragmentClick);
            this.msgNum.setOnClickListener(androidViewViewOnClickListenerTargetOnFragmentClick);
            this.msgRl.setOnClickListener(androidViewViewOnClickListenerTargetOnFragmentClick);
            this.packageRl.setOnClickListener(androidViewViewOnClickListenerTargetOnFragmentClick);
            this.rechargeRl.setOnClickListener(androidViewViewOnClickListenerTargetOnFragmentClick);
            this.setRl.setOnClickListener(androidViewViewOnClickListenerTargetOnFragmentClick);
            this.shareRl.setOnClickListener(androidViewViewOnClickListenerTargetOnFragmentClick);
            this.userAgreement.setOnClickListener(androidViewViewOnClickListenerTargetOnFragmentClick);
            this.userAgreement2.setOnClickListener(androidViewViewOnClickListenerTargetOnFragmentClick);
            this.userEdit.setOnClickListener(androidViewViewOnClickListenerTargetOnFragmentClick);
            this.userRealName.setOnClickListener(androidViewViewOnClickListenerTargetOnFragmentClick);
        }
    }
    // Listener Stub Implementations
    public static class TargetClickListener implements android.view.View.OnClickListener{
        /**
         * The target that clicks are forwarded to; replaced on each rebind through setValue.
         */
        private ViewClickListener value;
        /**
         * Returns this for a non-null value and null otherwise, so the result can go straight to
         * setOnClickListener without a separate null check.
         */
        public UiDynamicFragmentMeBindingImpl.TargetClickListener setValue(ViewClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Passes along the clicked view, the only thing that tells the shared handler which of
            // the views fired.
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
