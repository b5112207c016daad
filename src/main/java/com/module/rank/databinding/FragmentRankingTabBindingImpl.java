/*
 * Binds the ranking-tab layout to a RankTabFragment and attaches one shared click listener to the
 * four text views rangGetTv, tvDay, tvMonth and tvWeek. The constructor maps the view tree into a
 * 14-slot array, passes the typed views to the superclass, clears tags on the bound views and
 * calls invalidateAll so that a first rebind is queued. setTarget marks flag 0x1 and requests a
 * rebind. executeBindings then takes and clears the flags under the lock and pushes the listener
 * to all four views, or null when no target is set. Views found only by id get no binding logic.
 */
package com.module.rank.databinding;

import io.dorradex.live.BR;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.rank.R;

public class FragmentRankingTabBindingImpl extends FragmentRankingTabBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each layout id to its slot in the bindings array. Slots 0 to 4 are not listed here;
        // they are the root and the four clickable views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.coordinatorLayout, 5);
        sViewsWithIds.put(R.id.tv_bg, 6);
        sViewsWithIds.put(R.id.refresh_layout, 7);
        sViewsWithIds.put(R.id.rank_list, 8);
        sViewsWithIds.put(R.id.layout_me, 9);
        sViewsWithIds.put(R.id.me_rank_num, 10);
        sViewsWithIds.put(R.id.me_img, 11);
        sViewsWithIds.put(R.id.me_name, 12);
        sViewsWithIds.put(R.id.me_meili_num, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // OnClickListener
    private com.module.rank.databinding.FragmentRankingTabBindingImpl.RankTabClickListener mClickListener;

    public FragmentRankingTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the slot count, covering indices 0 to 13; 13 is the highest index put in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentRankingTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which matches onFieldChange always
        // returning false. The casts follow the superclass parameter order, not slot order; for
        // example, slot 4 is the seventh view argument.
        super(bindingComponent, root, 0
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // These views were located by their tags during mapping and are now held in fields, so
        // their tags are reset to null.
        this.mboundView0.setTag(null);
        this.rangGetTv.setTag(null);
        this.tvDay.setTag(null);
        this.tvMonth.setTag(null);
        this.tvWeek.setTag(null);
        // Stores this binding on the root view so that a later lookup from the root returns this
        // instance.
        setRootTag(root);
        // Without this call no listener would be applied until a variable is set. Flag 0x2 makes
        // the first pass see (0x2 & 0x3) != 0, so it applies a null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: it replaces any pending flags with 0x2, which
                // still falls inside the 0x3 mask tested in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value means a rebind is still pending. That includes the field's
            // starting value of -1L, which is seen before invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the target variable is accepted, and any other id returns false. The cast throws
        // ClassCastException if the value is not a RankTabFragment.
        if (BR.target == variableId) {
            setTarget((com.module.rank.RankTabFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTarget(@Nullable com.module.rank.RankTabFragment Target) {
        this.mTarget = Target;
        synchronized(this) {
            // OR keeps other pending bits. On a fresh binding, setTarget leaves 0x2 | 0x1 = 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the target property before the rebind is scheduled.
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
            // Reading and zeroing happen in one synchronized block. A setTarget that runs during
            // this pass re-marks the flags for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.module.rank.RankTabFragment target = mTarget;
        com.module.rank.databinding.FragmentRankingTabBindingImpl.RankTabClickListener targetOnViewClickedAndroidViewViewOnClickListener = null;

        // Either bit, a changed target or a full invalidate, triggers the listener work. A null
        // target leaves the local listener null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (target != null) {
                // one listener instance is reused and pointed at the current target
                if (mClickListener == null) {
                    mClickListener = new com.module.rank.databinding.FragmentRankingTabBindingImpl.RankTabClickListener();
                }
                // target is non-null here, so withTarget returns the same instance. Every pass
                // reuses one object with the latest target.
                targetOnViewClickedAndroidViewViewOnClickListener = mClickListener.withTarget(target);
            }
        }
        // The listener is applied whenever a bit is set, even when it is null, which removes
        // earlier click handling from all four views.
        if ((dirtyFlags & 0x3L) != 0) {
            this.rangGetTv.setOnClickListener(targetOnViewClickedAndroidViewViewOnClickListener);
            this.tvDay.setOnClickListener(targetOnViewClickedAndroidViewViewOnClickListener);
            this.tvMonth.setOnClickListener(targetOnViewClickedAndroidViewViewOnClickListener);
            this.tvWeek.setOnClickListener(targetOnViewClickedAndroidViewViewOnClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): target
        flag 1 (0x2L): null
    flag mapping end*/
    public static class RankTabClickListener implements android.view.View.OnClickListener{
        /**
         * This target is replaced on each bind; clicks always go to the most recently bound
         * fragment.
         */
        private com.module.rank.RankTabFragment target;

        /**
         * Returns null for a null target so the result can be passed straight to
         * setOnClickListener.
         */
        public RankTabClickListener withTarget(com.module.rank.RankTabFragment target) {
            this.target = target;
            if(target == null)
                return null;
            return this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Passes the clicked view along, so one fragment method handles all four views.
            target.onViewClicked(view);
        }
    }
}
