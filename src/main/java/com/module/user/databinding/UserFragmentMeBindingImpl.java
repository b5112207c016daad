/*
 * Binds the user_fragment_me layout to a MeFragment by attaching click listeners that forward taps
 * to it. setTarget, also reached through setVariable, stores the fragment and raises flag 0x1,
 * while invalidateAll raises flag 0x2. executeBindings, scheduled by requestRebind, snapshots and
 * clears the flags under the lock, and if either bit was set, installs listeners on the nineteen
 * tagged views other than the root. Two listener objects are kept per binding and re-pointed at
 * the current fragment on each pass, so views already holding them follow the new target; with a
 * null target every one of those views gets a null listener.
 */
package com.module.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.user.R;
import com.module.user.me.MeFragment;

import io.dorradex.live.BR;

public class UserFragmentMeBindingImpl extends UserFragmentMeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids map to slots 20 to 33; slots 0 to 19 are filled by mapBindings from views tagged in
        // the layout, which are the ones whose tags are cleared and that receive listeners below.
        sViewsWithIds.put(R.id.imageView2, 20);
        sViewsWithIds.put(R.id.top_layout, 21);
        sViewsWithIds.put(R.id.userName, 22);
        sViewsWithIds.put(R.id.view2, 23);
        sViewsWithIds.put(R.id.userId, 24);
        sViewsWithIds.put(R.id.textView2, 25);
        sViewsWithIds.put(R.id.levelTV, 26);
        sViewsWithIds.put(R.id.textView, 27);
        sViewsWithIds.put(R.id.money, 28);
        sViewsWithIds.put(R.id.textView12, 29);
        sViewsWithIds.put(R.id.view3, 30);
        sViewsWithIds.put(R.id.userRealName_state, 31);
        sViewsWithIds.put(R.id.btn_edit, 32);
        sViewsWithIds.put(R.id.siginInRl, 33);
    }
    // variables
    private FragmentClickListener mTargetOnFragmentClickAndroidViewViewOnClickListener;
    private MeClickListener mTargetOnMeClickAndroidViewViewOnClickListener;

    public UserFragmentMeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 slots cover the root at 0, the tagged views at 1 to 19 and the fourteen id slots 20
        // to 33.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private UserFragmentMeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent constructor's parameter order, not slot order, so btnEdit comes
        // from slot 32 between billRl from slot 3 and cardPackage from slot 13; each cast must
        // match the type the parent declares at that position.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.TextView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[33]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[31]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[30]
            );
        // Clearing the tags of slots 0 to 19 removes the markers mapBindings used to place them,
        // before setRootTag records this binding on the root.
        this.aboutUs.setTag(null);
        this.adRl.setTag(null);
        this.billRl.setTag(null);
        this.cardPackage.setTag(null);
        this.cleanCache.setTag(null);
        this.imRl.setTag(null);
        this.inviteReward.setTag(null);
        this.inviteRl.setTag(null);
        this.jpItem.setTag(null);
        this.meLl.setTag(null);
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
        setRootTag(root);
        // Leaves flag 0x2 set, so the first executeBindings runs the listener branch even if
        // setTarget is never called, giving every tagged view a null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops a pending target bit; the rebind still
                // happens because 0x2 alone satisfies the 0x3 mask in executeBindings.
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
        // Only the target id is accepted; any other id leaves the binding unchanged and returns
        // false so the caller knows nothing was applied.
        if (BR.target == variableId) {
            setTarget((MeFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTarget(@Nullable MeFragment Target) {
        // The field is written before the flag is raised, so executeBindings, which reads mTarget
        // after taking the flags, sees the new fragment.
        this.mTarget = Target;
        synchronized(this) {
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
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and reset happen together under the lock, so a setTarget arriving later in
            // this method sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MeFragment target = mTarget;
        MeClickListener targetOnMeClickListener = null;
        FragmentClickListener targetOnFragmentClickListener = null;
        // Mask 0x3 joins both flags: flags 0x2 from the constructor plus 0x1 from setTarget give
        // 0x3, and either bit alone is also enough to rewire the listeners.
        long targetChanged = dirtyFlags & 0x3L;

        // listeners are created lazily and reused for every rebind
        if (targetChanged != 0 && target != null) {
            if (mTargetOnMeClickAndroidViewViewOnClickListener == null) {
                mTargetOnMeClickAndroidViewViewOnClickListener = new MeClickListener();
            }
            // withTarget returns the listener itself here because target is known to be non-null;
            // the same instance comes back on every pass.
            targetOnMeClickListener = mTargetOnMeClickAndroidViewViewOnClickListener.withTarget(target);
            if (mTargetOnFragmentClickAndroidViewViewOnClickListener == null) {
                mTargetOnFragmentClickAndroidViewViewOnClickListener = new FragmentClickListener();
            }
            targetOnFragmentClickListener = mTargetOnFragmentClickAndroidViewViewOnClickListener.withTarget(target);
        }
        // Also runs when target is null, in which case both locals are still null and the views
        // stop forwarding clicks.
        if (targetChanged != 0) {
            // Only views from tagged slots are wired; id-table views such as btnEdit and siginInRl
            // get no listener from this binding.
            this.aboutUs.setOnClickListener(targetOnMeClickListener);
            this.adRl.setOnClickListener(targetOnMeClickListener);
            this.billRl.setOnClickListener(targetOnMeClickListener);
            this.cardPackage.setOnClickListener(targetOnMeClickListener);
            this.cleanCache.setOnClickListener(targetOnMeClickListener);
            this.imRl.setOnClickListener(targetOnMeClickListener);
            this.inviteReward.setOnClickListener(targetOnMeClickListener);
            this.inviteRl.setOnClickListener(targetOnMeClickListener);
            // jpItem alone goes to onViewClicked2. Every other wired view goes to onMenuClick.
            this.jpItem.setOnClickListener(targetOnFragmentClickListener);
            this.msgNum.setOnClickListener(targetOnMeClickListener);
            this.msgRl.setOnClickListener(targetOnMeClickListener);
            this.packageRl.setOnClickListener(targetOnMeClickListener);
            this.rechargeRl.setOnClickListener(targetOnMeClickListener);
            this.setRl.setOnClickListener(targetOnMeClickListener);
            this.shareRl.setOnClickListener(targetOnMeClickListener);
            this.userAgreement.setOnClickListener(targetOnMeClickListener);
            this.userAgreement2.setOnClickListener(targetOnMeClickListener);
            this.userPhoto.setOnClickListener(targetOnMeClickListener);
            this.userRealName.setOnClickListener(targetOnMeClickListener);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): target
        flag 1 (0x2L): null
    flag mapping end*/
    public static class MeClickListener implements View.OnClickListener  {
        private MeFragment value;
        /**
         * Overwrites the stored fragment even when it is null but then returns null, so a caller
         * that uses the result never gets a listener without a target.
         */
        public MeClickListener withTarget(MeFragment value){
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Calls the fragment held at the moment of the click, which is the one most recently
            // passed to withTarget, not necessarily the one held when the listener was attached.
            this.value.onMenuClick(arg0); 
        }
    }
    public static class FragmentClickListener implements View.OnClickListener  {
        private MeFragment value;
        /**
         * Same pattern as MeClickListener; in executeBindings only jpItem is given this listener.
         */
        public FragmentClickListener withTarget(MeFragment value){
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Forwards the tapped view to onViewClicked2 on the fragment held at click time.
            this.value.onViewClicked2(arg0); 
        }
    }
}
