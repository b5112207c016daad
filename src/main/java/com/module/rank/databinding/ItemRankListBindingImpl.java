/*
 * Binds one item_rank_list row to a RankItemHolder; rangGetTv is the only clickable view, and a
 * tap calls the holder's onRewardClick. The constructor maps the tree into 7 slots and calls
 * invalidateAll. setTarget marks flag 0x1, so rebinding a row to another holder moves the listener
 * to that holder on the next pass. executeBindings clears the flags under the lock and applies the
 * reused listener, or null when no holder is set.
 */
package com.module.rank.databinding;

import io.dorradex.live.BR;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.rank.R;
import com.module.rank.RankItemHolder;

public class ItemRankListBindingImpl extends ItemRankListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 2 to 6 are found by id. Slot 1 is rangGetTv and slot 0 is the root, the views whose
    // tags are cleared below.
    sViewsWithIds.put(R.id.me_rank_num, 2);
    sViewsWithIds.put(R.id.me_img, 3);
    sViewsWithIds.put(R.id.me_name, 4);
    sViewsWithIds.put(R.id.me_score_num, 5);
    sViewsWithIds.put(R.id.rank_vip, 6);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout boundView0;
  // OnClickListener
  private RankItemClickListener mClickListener;

  public ItemRankListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 7 slots cover indices 0 to 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ItemRankListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The order follows the superclass parameters: meImg is slot 3, meName 4, meRankNum 2,
    // meScoreNum 5, rangGetTv 1, rankVip 6.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (android.widget.TextView) bindings[6]
        );
    this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.boundView0.setTag(null);
    this.rangGetTv.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces any pending flags with 0x2, which is inside the 0x3 mask, so the next pass
      // reapplies the listener.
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
      setTarget((RankItemHolder) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTarget(@Nullable RankItemHolder Target) {
    this.mTarget = Target;
    synchronized(this) {
      // OR keeps other pending bits. Setting null also marks the flag, so the next pass removes
      // the click handler.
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
      // Reading and zeroing happen in one synchronized block, so a setTarget made during this pass
      // is kept for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    RankItemHolder target = mTarget;
    RankItemClickListener targetOnRewardClickAndroidxViewViewOnClickListener = null;

    if ((dirtyFlags & 0x3L) != 0) {
      if (target != null) {
        // one listener instance is reused and pointed at the current target
        if (mClickListener == null) {
          mClickListener = new RankItemClickListener();
        }
        // target is non-null here, so withTarget returns the same instance, now pointed at the
        // current holder.
        targetOnRewardClickAndroidxViewViewOnClickListener =mClickListener.withTarget(target);
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // Runs whenever a bit is set; a null value detaches the row's click handler.
      this.rangGetTv.setOnClickListener(targetOnRewardClickAndroidxViewViewOnClickListener);
    }
  }
  // dirty flag
  private  long mDirtyFlags = -1L;

  public static class RankItemClickListener implements android.view.View.OnClickListener {

    private RankItemHolder target;

    /**
     * Returns null for a null target so the result can be passed straight to setOnClickListener.
     */
    public RankItemClickListener withTarget(RankItemHolder target) {
      this.target = target;
      if(target == null) {
        return null;
      }
      return this;
    }

    @Override
    public void onClick(android.view.View view) {
      // Passes the tapped view to onRewardClick on the holder last set through withTarget.
      target.onRewardClick(view);
    }
  }
}
