/*
 * Binds include_rank_header_item to a RankHeaderHolder, with rankHeaderGold as the only clickable
 * view; a tap calls the holder's onClaimReward. The constructor maps the tree into a 7-slot array
 * and calls invalidateAll. setTarget marks flag 0x1 and requests a rebind. executeBindings reads
 * and clears the flags under the lock, then applies the reused listener, or null when there is no
 * target. The other five views get no bound data.
 */
package com.module.rank.databinding;

import io.dorradex.live.BR;
import app.module.rank.RankHeaderHolder;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.rank.R;

public class IncludeRankHeaderItemBindingImpl extends IncludeRankHeaderItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 2 to 6 are found by id. Slot 1 is rankHeaderGold and slot 0 is the root; these are the
    // two views whose tags the constructor clears.
    sViewsWithIds.put(R.id.rank_header_img, 2);
    sViewsWithIds.put(R.id.rank_header_bg, 3);
    sViewsWithIds.put(R.id.rank_header_name, 4);
    sViewsWithIds.put(R.id.rank_vip, 5);
    sViewsWithIds.put(R.id.rank_header_num, 6);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout boundView0;
  // OnClickListener
  private RankHeaderClickListener mClickListener;

  public IncludeRankHeaderItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 7 slots cover indices 0 to 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private IncludeRankHeaderItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The order follows the superclass parameters: bg is slot 3, gold 1, img 2, name 4, num 6, vip
    // 5.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        );
    this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.boundView0.setTag(null);
    this.rankHeaderGold.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces any pending flags with 0x2, which is inside the 0x3 mask, so the listener is
      // reapplied on the next pass.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.target == variableId) {
      setTarget((RankHeaderHolder) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTarget(@Nullable RankHeaderHolder Target) {
    this.mTarget = Target;
    synchronized(this) {
      // setTarget(null) sets this bit as well, so the next pass clears the listener from
      // rankHeaderGold.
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
      // Reading and clearing under one lock keeps a concurrent setTarget for the next pass instead
      // of dropping it.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    RankHeaderHolder target = mTarget;
    RankHeaderClickListener targetOnClaimRewardAndroidxViewViewOnClickListener = null;

    if ((dirtyFlags & 0x3L) != 0) {
      if (target != null) {
        // one listener instance is reused and pointed at the current target
        if (mClickListener == null) {
          mClickListener = new RankHeaderClickListener();
        }
        // target is non-null here, so withTarget returns this same listener. One instance serves
        // every bind.
        targetOnClaimRewardAndroidxViewViewOnClickListener =mClickListener.withTarget(target);
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // A missing target gives a null listener, which removes any earlier click handler.
      this.rankHeaderGold.setOnClickListener(targetOnClaimRewardAndroidxViewViewOnClickListener);
    }
  }
  // dirty flag
  private  long mDirtyFlags = -1L;

  public static class RankHeaderClickListener implements android.view.View.OnClickListener {

    private RankHeaderHolder target;

    /**
     * Returns null for a null target so the result can go straight to setOnClickListener.
     */
    public RankHeaderClickListener withTarget(RankHeaderHolder target) {
      this.target = target;
      if(target == null) {
        return null;
      }
      return this;
    }

    @Override
    public void onClick(android.view.View view) {
      // Passes the tapped view to onClaimReward on the holder most recently set through
      // withTarget.
      target.onClaimReward(view);
    }
  }
}
