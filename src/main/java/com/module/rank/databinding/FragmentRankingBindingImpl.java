/*
 * Concrete fragment_ranking binding that routes clicks on the four tab labels to the bound
 * RankingFragment. setTarget stores the fragment, sets dirty bit 0x1 and requests a rebind;
 * invalidateAll sets bit 0x2. executeBindings copies and clears the flags under the lock. If
 * either bit was set, it points the one reused RankingClickListener at the fragment and attaches
 * it to all four tabs, or clears their listeners when the target is null.
 */
package com.module.rank.databinding;

import io.dorradex.live.BR;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.rank.R;

public class FragmentRankingBindingImpl extends FragmentRankingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the three views with ids get slots here (5 to 7); the tab labels fill slots 1 to 4
        // without an entry and have their tags cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ranking_tab, 5);
        sViewsWithIds.put(R.id.tab_point, 6);
        sViewsWithIds.put(R.id.ranking_view_pager, 7);
    }
    // listeners
    private RankingClickListener mTargetOnRankClickedAndroidViewViewOnClickListener;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentRankingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 8: root in slot 0, tabs in slots 1 to 4, and the three mapped ids in slots 5
        // to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentRankingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: slot 5 is rankingTab, 7 the ViewPager, 4
        // tabFour, 1 tabOne, 6 tabPoint, 3 tabThree and 2 tabTwo.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags left on the tab labels so their tag slot holds nothing after binding.
        this.tabFour.setTag(null);
        this.tabOne.setTag(null);
        this.tabThree.setTag(null);
        this.tabTwo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 differs from setTarget's 0x1, so both can be pending at once and
                // executeBindings checks them together with 0x3.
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
        // Only the target id is handled; any other id returns false so the caller knows nothing
        // was set.
        if (BR.target == variableId) {
            setTarget((com.module.rank.RankingFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setTarget(@Nullable com.module.rank.RankingFragment Target) {
        this.mTarget = Target;
        synchronized(this) {
            // The OR keeps a pending 0x2 from invalidateAll; for example 0x2 | 0x1 gives 0x3,
            // which still passes the 0x3 test in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.target);
        // Observers of the target property are notified first, then requestRebind schedules
        // executeBindings to rewire the tabs.
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means a setTarget that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.module.rank.RankingFragment target = mTarget;
        RankingClickListener targetOnTabClickedAndroidViewViewOnClickListener = null;

        // 0x3 covers both the target bit and the full-rebind bit, so either one triggers the
        // listener work.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null target the local listener stays null, and the block below removes
                // the tabs' click listeners.
                if (target != null) {
                    // reuse one cached listener for the bound fragment
                    if (mTargetOnRankClickedAndroidViewViewOnClickListener == null) {
                        mTargetOnRankClickedAndroidViewViewOnClickListener = new RankingClickListener();
                    }
                    // setValue returns the listener itself for a non-null fragment, so the same
                    // object is reused across passes with only its fragment replaced.
                    targetOnTabClickedAndroidViewViewOnClickListener = mTargetOnRankClickedAndroidViewViewOnClickListener.setValue(target);
            }
        }
        // Same test as above, so the tab listeners are reassigned, or cleared, only when bit 0x1
        // or 0x2 was set.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tabFour.setOnClickListener(targetOnTabClickedAndroidViewViewOnClickListener);
            this.tabOne.setOnClickListener(targetOnTabClickedAndroidViewViewOnClickListener);
            this.tabThree.setOnClickListener(targetOnTabClickedAndroidViewViewOnClickListener);
            this.tabTwo.setOnClickListener(targetOnTabClickedAndroidViewViewOnClickListener);
        }
    }
    // forwards tab clicks to the bound fragment
    public static class RankingClickListener implements android.view.View.OnClickListener{
        /**
         * Fragment that receives the clicks; replaced on each bind pass with the current target.
         */
        private com.module.rank.RankingFragment value;
        /**
         * Returns null for a null fragment, letting the caller clear the listeners instead of
         * attaching one with no receiver.
         */
        public RankingClickListener setValue(com.module.rank.RankingFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through unchanged to onTabClicked.
            this.value.onTabClicked(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
