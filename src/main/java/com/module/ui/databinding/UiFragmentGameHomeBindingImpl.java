/*
 * Implements the game-home binding: it finds the layout's 38 views once, then keeps a single click
 * listener in step with the target variable. A dirty mask records what changed. setTarget sets bit
 * 1 and invalidateAll sets bit 2, and each of them asks the library to schedule executeBindings.
 * That pass clears the mask under the object's lock, wraps the target in a reused
 * TargetClickListener and installs it on the 13 clickable views, or installs null when the target
 * is null. No observable fields are tracked, so field changes never trigger a rebind.
 */
package com.module.ui.databinding;

import io.dorradex.live.BR;
import BAbffBbB.zAAB.fbhzABfbB.ViewClickListener;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.denzcoskun.imageslider.ImageSlider;
import com.module.ui.R;
import com.module.views.views.DraggingButton;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class UiFragmentGameHomeBindingImpl extends UiFragmentGameHomeBinding {

    /**
     * No included layouts here, so mapBindings has nothing to expand.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 14 to 37 of the bindings array; slots 1 to 13 hold the clickable
     * views, which are located by their layout tags, and slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Root ConstraintLayout from slot 0, kept so its layout tag can be cleared like the clickable
     * views' tags.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Created lazily on the first pass with a non-null target and reused afterwards, so repeated
     * setTarget calls do not allocate new listeners.
     */
    private UiFragmentGameHomeBindingImpl.TargetClickListener mTargetClickListener;
    /**
     * Starts as -1, with all bits set, so hasPendingBindings reports work even before the
     * constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public UiFragmentGameHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 38 passed to mapBindings is the array size, covering slots 0 to 37 read in the
        // constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }

    private UiFragmentGameHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[12]//btnKx
            , (ImageView) bindings[11]//btnRefresh
            , (TextView) bindings[21]//contentOne
            , (TextView) bindings[26]//contentTwo
            , (CoordinatorLayout) bindings[15]//coordinatorLayout
            , (DraggingButton) bindings[13]//gameNewRecharge
            , (ImageSlider) bindings[16]//gameScrollImage
            , (TextView) bindings[35]//gameTextview3
            , (ViewPager2) bindings[33]//gameViewPager
            , (ImageView) bindings[37]//homeBtnRechargeAdd
            , (ImageView) bindings[9]//homeInvite
            , (TextView) bindings[8]//homeTabAct
            , (TextView) bindings[30]//homeTabActRedPoint
            , (AppCompatTextView) bindings[7]//homeTabKefu
            , (TextView) bindings[29]//homeTabKefuRedPoint
            , (TextView) bindings[5]//homeTabMsg
            , (TextView) bindings[4]//homeTabPk
            , (TextView) bindings[3]//homeTabRank
            , (TextView) bindings[1]//homeTabRecharge
            , (TextView) bindings[2]//homeTabSign
            , (ImageView) bindings[28]//imageView12
            , (ImageView) bindings[36]//imageView3
            , (AppCompatTextView) bindings[10]//jewelTv
            , (LinearLayout) bindings[18]//linearOne
            , (LinearLayout) bindings[23]//linearTwo
            , (AppCompatTextView) bindings[6]//msgNum
            , (MagicIndicator) bindings[31]//pagerStrip
            , (SwipeRefreshLayout) bindings[32]//swipeRefreshLayout
            , (TextView) bindings[22]//timeOne
            , (TextView) bindings[27]//timeTwo
            , (ImageView) bindings[19]//userHeadOne
            , (ImageView) bindings[24]//userHeadTwo
            , (TextView) bindings[20]//userNameOne
            , (TextView) bindings[25]//userNameTwo
            , (View) bindings[14]//view5
            , (View) bindings[34]//view6
            , (ViewSwitcher) bindings[17]//viewSwitcher
        );
        // Clears the layout tags on the 14 views located by tag, the 13 clickable views plus the
        // root, once they have been captured.
        this.btnKx.setTag((Object)null);
        this.btnRefresh.setTag((Object)null);
        this.gameNewRecharge.setTag((Object)null);
        this.homeInvite.setTag((Object)null);
        this.homeTabAct.setTag((Object)null);
        this.homeTabKefu.setTag((Object)null);
        this.homeTabMsg.setTag((Object)null);
        this.homeTabPk.setTag((Object)null);
        this.homeTabRank.setTag((Object)null);
        this.homeTabRecharge.setTag((Object)null);
        this.homeTabSign.setTag((Object)null);
        this.jewelTv.setTag((Object)null);
        this.mboundView0
         = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag((Object)null);
        this.msgNum.setTag((Object)null);
        // Stores this binding on the root view after the layout tags above have been cleared.
        this.setRootTag(root);
        // Forces a first pass: with bit 2 set, executeBindings installs a null listener on the
        // clickable views even though target is still null.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 means everything is stale; plain assignment is enough because the 3L mask in
            // executeBindings treats bit 2 alone as a full rebind.
            this.mDirtyFlags = 2L;
        }
        // Called after leaving the synchronized block, so scheduling does not happen while this
        // object's monitor is held.
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the initial -1.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.target belongs to this layout; any other id returns false and leaves the binding
        // unchanged.
        boolean variableSet = true;
        if (BR.target == variableId) {
            this.setTarget((ViewClickListener)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setTarget(@Nullable ViewClickListener Target) {
        // The field is written before the flag is set, so the pass triggered below reads the new
        // handler.
        this.mTarget = Target;
        synchronized(this) {
            // Bit 1 marks the target as changed, and is ORed in so a pending bit 2 is kept.
            this.mDirtyFlags |= 1L;
        }
        // Notifies observers of the binding itself, then schedules the rebind that applies the new
        // handler.
        this.notifyPropertyChanged(BR.target);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: the constructor registers zero local fields, so there is nothing to
        // observe.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Reading and clearing the flags together under the lock means a setTarget arriving during
        // this pass sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ViewClickListener target = this.mTarget;
        // Keeps the two known bits; for example, after setTarget(x) the flags are 1, 1 & 3 = 1, so
        // the listener is rebuilt around x.
        long dirtyFlagsOrNull = dirtyFlags & 3L;
        UiFragmentGameHomeBindingImpl.TargetClickListener targetViewOnClickAndroidViewViewOnClickListener = null;
        // With a null target the local stays null, so the views below get a null listener and
        // clicks stop reaching any handler.
        if (dirtyFlagsOrNull != 0L && target != null) {
            if (this.mTargetClickListener == null) {
                this.mTargetClickListener = new UiFragmentGameHomeBindingImpl.TargetClickListener();
                targetViewOnClickAndroidViewViewOnClickListener = this.mTargetClickListener.bindTarget(target);
            } else {
                targetViewOnClickAndroidViewViewOnClickListener = this.mTargetClickListener.bindTarget(target);
            }
        }

        // Runs whenever either bit was set, including the very first pass started by
        // invalidateAll.
        if ((dirtyFlags & 3L) != 0 && dirtyFlagsOrNull != 0) {
            this.btnKx.setOnClickListener(targetViewOnClickAndroidViewViewOnClickListener);
            this.btnRefresh.setOnClickListener(targetViewOnClickAndroidViewViewOnClickListener);
            this.gameNewRecharge.setOnClickListener(targetViewOnClickAndroidViewViewOnClickListener);
            this.homeInvite.setOnClickListener(targetViewOnClickAndroidViewViewOnClickListener);
            this.homeTabAct.setOnClickListener(targetViewOnClickAndroidViewViewOnClickListener);
            this.homeTabKefu.setOnClickListener(targetViewOnClickAndroidViewViewOnClickListener);
            this.homeTabMsg.setOnClickListener(targetViewOnClickAndroidViewViewOnClickListener);
            this.homeTabPk.setOnClickListener(targetViewOnClickAndroidViewViewOnClickListener);
            this.homeTabRank.setOnClickListener(targetViewOnClickAndroidViewViewOnClickListener);
            this.homeTabRecharge.setOnClickListener(targetViewOnClickAndroidViewViewOnClickListener);
            this.homeTabSign.setOnClickListener(targetViewOnClickAndroidViewViewOnClickListener);
            this.jewelTv.setOnClickListener(targetViewOnClickAndroidViewViewOnClickListener);
            this.msgNum.setOnClickListener(targetViewOnClickAndroidViewViewOnClickListener);
        }

    }

    static {
        sIncludes = null;
        // Filled once when the class loads; the same table serves every instance.
        sViewsWithIds = new SparseIntArray();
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

    // Forwards clicks on the bound views to the target; a null target yields no listener.
    public static class TargetClickListener implements View.OnClickListener {
        /**
         * Replaced on each binding pass; views hold this listener only while the value is
         * non-null, because bindTarget returns null otherwise.
         */
        private ViewClickListener target;

        /**
         * Returns this for a non-null param so the caller can install it directly; for example,
         * bindTarget(null) stores null and returns null, which clears the views' listeners.
         */
        public UiFragmentGameHomeBindingImpl.TargetClickListener bindTarget(ViewClickListener param) {
            this.target = param;
            return param == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // 点击事件绑定
            this.target.onViewClicked2(arg0);
        }
    }
}
