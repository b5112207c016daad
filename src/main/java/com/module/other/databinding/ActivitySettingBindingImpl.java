/*
 * Concrete binding for activity_setting: the public constructor walks the inflated tree once
 * through mapBindings, collecting the root and 24 identified views into an array, and the private
 * constructor casts those slots into the parent's fields. No variable or expression is bound, so
 * the dirty-flag cycle is minimal: invalidateAll sets one bit and schedules a rebind,
 * executeBindings only clears it, and hasPendingBindings reports whether that clear has happened
 * yet.
 */
package com.module.other.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.other.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps each view id to its slot in the bindings array; slot 0 is not listed because the root
   * fills it.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * -1 sets every bit, so a new binding reports pending work even before invalidateAll narrows the
   * flag to bit 0.
   */
  private long mDirtyFlags = -1;

  // View ids mapped to their index in the bindings array
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_tv, 1);
    sViewsWithIds.put(R.id.setting_back, 2);
    sViewsWithIds.put(R.id.bg_music_switch, 3);
    sViewsWithIds.put(R.id.sound_switch, 4);
    sViewsWithIds.put(R.id.video_player_selected, 5);
    sViewsWithIds.put(R.id.package_rl, 6);
    sViewsWithIds.put(R.id.address_rl, 7);
    sViewsWithIds.put(R.id.feedback, 8);
    sViewsWithIds.put(R.id.yong, 9);
    sViewsWithIds.put(R.id.juvenile_item, 10);
    sViewsWithIds.put(R.id.modify_pws, 11);
    sViewsWithIds.put(R.id.userPrivacy, 12);
    sViewsWithIds.put(R.id.userAgreement, 13);
    sViewsWithIds.put(R.id.contact, 14);
    sViewsWithIds.put(R.id.contact_group, 15);
    sViewsWithIds.put(R.id.clearCache, 16);
    sViewsWithIds.put(R.id.cacheSize, 17);
    sViewsWithIds.put(R.id.version_ll, 18);
    sViewsWithIds.put(R.id.version_info_tv, 19);
    sViewsWithIds.put(R.id.language_ll, 20);
    sViewsWithIds.put(R.id.language_info_tv, 21);
    sViewsWithIds.put(R.id.loginOut, 22);
    sViewsWithIds.put(R.id.close_account, 23);
    sViewsWithIds.put(R.id.agreement_tv, 24);
  }

  public ActivitySettingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 25 slots: 0 for the root plus the 24 ids mapped above. The view with id address_rl, for
    // example, lands in slot 7, which the private constructor passes up as addressRl.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
  }

  private ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are cast to the parent's field types in the parent's parameter order; if a view in the
    // layout changes type, the cast throws ClassCastException here. The 0 means no observable
    // fields are tracked.
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[7]
        , (android.widget.TextView) bindings[24]
        , (com.module.common.view.SlideSwitch) bindings[3]
        , (android.widget.TextView) bindings[17]
        , (android.widget.LinearLayout) bindings[16]
        , (android.widget.TextView) bindings[23]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.RelativeLayout) bindings[8]
        , (android.widget.RelativeLayout) bindings[10]
        , (android.widget.TextView) bindings[21]
        , (android.widget.LinearLayout) bindings[20]
        , (android.widget.TextView) bindings[22]
        , (android.widget.RelativeLayout) bindings[11]
        , (android.widget.RelativeLayout) bindings[6]
        , (android.widget.ImageView) bindings[2]
        , (com.module.common.view.SlideSwitch) bindings[4]
        , (android.widget.TextView) bindings[1]
        , (android.widget.RelativeLayout) bindings[13]
        , (android.widget.RelativeLayout) bindings[12]
        , (android.widget.TextView) bindings[19]
        , (android.widget.LinearLayout) bindings[18]
        , (android.widget.RelativeLayout) bindings[5]
        , (android.widget.RelativeLayout) bindings[9]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's layout marker tag; setRootTag then stores this binding on the root so it
    // can be found from that view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The lock keeps this write in step with the read in hasPendingBindings and the clear in
    // executeBindings across threads.
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
