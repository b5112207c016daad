/*
 * Wires thirteen clickable views of the home layout to one ViewClickListener target. setTarget, or
 * setVariable with BR.target, stores the target, sets dirty bit 0x1 and requests a rebind.
 * executeBindings later takes and clears the bits under the lock. When bit 0x1 or 0x2 is set, it
 * gives all thirteen views one shared TargetClickListener, or null when the target is null. Bit
 * 0x2 is the full-invalidate bit that the constructor sets through invalidateAll.
 */
package com.module.game.databinding;

import BAbffBbB.zAAB.fbhzABfbB.ViewClickListener;
import io.dorradex.live.BR;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.module.game.R;

public class GameFragmentHomeBindingImpl extends GameFragmentHomeBinding  {

    @SuppressWarnings("unused")
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Covers slots 14 to 37. Slots 1 to 13 have no entry; they hold the thirteen views whose tags
     * the constructor clears and that receive click listeners.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view5, 14);
        sViewsWithIds.put(R.id.coordinatorLayout, 15);
        sViewsWithIds.put(R.id.game_scroll_image, 16);
        sViewsWithIds.put(R.id.viewSwitcher, 17);
        sViewsWithIds.put(R.id.linearOne, 18);
        sViewsWithIds.put(R.id.userHeadOne, 19);
        sViewsWithIds.put(R.id.userNameOne, 20);
        sViewsWithIds.put(R.id.contentOne, 21);
        sViewsWithIds.put(R.id.timeOne, 22);
        sViewsWithIds.put(R.id.linearTwo, 23);
        sViewsWithIds.put(R.id.userHeadTwo, 24);
        sViewsWithIds.put(R.id.userNameTwo, 25);
        sViewsWithIds.put(R.id.contentTwo, 26);
        sViewsWithIds.put(R.id.timeTwo, 27);
        sViewsWithIds.put(R.id.imageView12, 28);
        sViewsWithIds.put(R.id.home_tab_kefu_red_point, 29);
        sViewsWithIds.put(R.id.home_tab_act_red_point, 30);
        sViewsWithIds.put(R.id.pagerStrip, 31);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 32);
        sViewsWithIds.put(R.id.gameViewPager, 33);
        sViewsWithIds.put(R.id.view6, 34);
        sViewsWithIds.put(R.id.game_textview3, 35);
        sViewsWithIds.put(R.id.imageView3, 36);
        sViewsWithIds.put(R.id.home_btn_recharge_add, 37);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Created on the first pass that sees a non-null target, then kept. A later target is written
     * into this same object instead of replacing it.
     */
    @Nullable
    private TargetClickListener mTargetClickListener;

    public GameFragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 38 is the array size for slots 0 to 37.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private GameFragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass's alphabetical parameter order, not slot order. For
        // example, btnKx comes from slot 12 and is passed first, and btnRefresh from slot 11 is
        // passed second.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[26]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[15]
            , (com.module.views.views.DraggingButton) bindings[13]
            , (com.denzcoskun.imageslider.ImageSlider) bindings[16]
            , (android.widget.TextView) bindings[35]
            , (androidx.viewpager2.widget.ViewPager2) bindings[33]
            , (android.widget.ImageView) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.TextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[31]
            , (com.module.game.view.MySwipeRefreshLayout) bindings[32]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[27]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[25]
            , (android.widget.ImageView) bindings[14]
            , (android.view.View) bindings[34]
            , (android.widget.ViewSwitcher) bindings[17]
            );
        // These thirteen views, plus the root below, are the only ones whose tags are cleared.
        this.btnKx.setTag(null);
        this.btnRefresh.setTag(null);
        this.gameNewRecharge.setTag(null);
        this.homeInvite.setTag(null);
        this.homeTabAct.setTag(null);
        this.homeTabKefu.setTag(null);
        this.homeTabMsg.setTag(null);
        this.homeTabPk.setTag(null);
        this.homeTabRank.setTag(null);
        this.homeTabRecharge.setTag(null);
        this.homeTabSign.setTag(null);
        this.jewelTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.msgNum.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first pass runs the listener branch even while the target is still
        // null.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // The bits are copied and cleared in one locked step. A setTarget landing during this pass
        // sets a fresh bit, which shows up in hasPendingBindings instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ViewClickListener target = mTarget;
        TargetClickListener targetClickListener = null;
        // the click listener is reused and rebound whenever the target changes
        if ((dirtyFlags & 0x3L) != 0 && target != null) {
            TargetClickListener listener = this.mTargetClickListener;
            if (listener == null) {
                listener = new TargetClickListener();
                this.mTargetClickListener = listener;
            }
            // The enclosing test already requires a non-null target, so setValue returns the
            // listener itself here.
            targetClickListener = listener.setValue(target);
        }
        // The same mask is tested again without the null check. Example: setTarget(null) sets 0x1,
        // and 0x1 & 0x3 is nonzero. The block above is skipped and targetClickListener stays null,
        // so every view gets a null listener and the old one is removed.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnKx.setOnClickListener(targetClickListener);
            this.btnRefresh.setOnClickListener(targetClickListener);
            this.gameNewRecharge.setOnClickListener(targetClickListener);
            this.homeInvite.setOnClickListener(targetClickListener);
            this.homeTabAct.setOnClickListener(targetClickListener);
            this.homeTabKefu.setOnClickListener(targetClickListener);
            this.homeTabMsg.setOnClickListener(targetClickListener);
            this.homeTabPk.setOnClickListener(targetClickListener);
            this.homeTabRank.setOnClickListener(targetClickListener);
            this.homeTabRecharge.setOnClickListener(targetClickListener);
            this.homeTabSign.setOnClickListener(targetClickListener);
            this.jewelTv.setOnClickListener(targetClickListener);
            this.msgNum.setOnClickListener(targetClickListener);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x2 instead of all bits. Both bits fall inside the 0x3 mask, so either one
                // triggers the listener wiring.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, whether from invalidateAll or setTarget, means a pass is still
            // owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the id BR.target is accepted, and any other id returns
        // false. A value that is not a ViewClickListener throws ClassCastException.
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
        // The field is written before the lock is taken, while the dirty bit itself is set under
        // the lock.
        this.mTarget = Target;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told under BR.target that the
        // target changed.
        notifyPropertyChanged(BR.target);
        // Schedules a pass instead of binding at once, so the views keep their old listener until
        // that pass runs.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the constructor registered no observable fields.
        return false;
    }

    /**
     * Every click is forwarded to value.onViewClicked2 along with the clicked view. One instance
     * serves all thirteen views, so the target tells them apart by that view argument.
     */
    public static class TargetClickListener implements android.view.View.OnClickListener{
        private ViewClickListener value;
        public TargetClickListener setValue(ViewClickListener value) {
            this.value = value;
            // Returns null for a null value, so a missing target yields no listener at all.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Reads whatever value was last set. Because the instance is shared, a new target
            // reaches every view as soon as setValue runs, even before the rebind finishes.
            this.value.onViewClicked2(arg0); 
        }
    }
    /**
     * The initializer sets every bit, and the constructor's invalidateAll narrows this to 0x2L.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Target
        flag 1 (0x2L): null
    flag mapping end*/
}
