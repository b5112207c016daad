/*
 * Concrete binding for ui_activity_home_main that finds every id-bearing view once and hands it to
 * the parent's final fields. The static table maps each R.id to a slot from 1 to 59. mapBindings
 * walks the root and fills a 60-slot array, with slot 0 for the root itself. The private
 * constructor then reads the slots back in the parent's parameter order. setVariable stores
 * nothing and no field is observed, so the dirty flag only records whether a rebind is pending.
 */
package com.module.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.ui.R;

public class UiActivityHomeMainBindingImpl extends UiActivityHomeMainBinding {
  /**
   * Null tells mapBindings there are no included sub-layouts to bind.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Keys are view ids and values are slots in the bindings array. Each slot must be unique and
   * below 60, the array size given to mapBindings.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.home_user_header, 1);
    sViewsWithIds.put(R.id.imageView5, 2);
    sViewsWithIds.put(R.id.home_user_name, 3);
    sViewsWithIds.put(R.id.home_user_level, 4);
    sViewsWithIds.put(R.id.home_recharge_btn, 5);
    sViewsWithIds.put(R.id.imageView7, 6);
    sViewsWithIds.put(R.id.imageView8, 7);
    sViewsWithIds.put(R.id.jewelTv, 8);
    sViewsWithIds.put(R.id.tab_kefu, 9);
    sViewsWithIds.put(R.id.tab_kefu_name, 10);
    sViewsWithIds.put(R.id.tab_sign, 11);
    sViewsWithIds.put(R.id.tab_sign_name, 12);
    sViewsWithIds.put(R.id.tab_real, 13);
    sViewsWithIds.put(R.id.tab_act, 14);
    sViewsWithIds.put(R.id.tab_act_name, 15);
    sViewsWithIds.put(R.id.ad_container, 16);
    sViewsWithIds.put(R.id.scrollimage, 17);
    sViewsWithIds.put(R.id.viewSwitcher, 18);
    sViewsWithIds.put(R.id.linearOne, 19);
    sViewsWithIds.put(R.id.userHeadOne, 20);
    sViewsWithIds.put(R.id.userNameOne, 21);
    sViewsWithIds.put(R.id.contentOne, 22);
    sViewsWithIds.put(R.id.timeOne, 23);
    sViewsWithIds.put(R.id.linearTwo, 24);
    sViewsWithIds.put(R.id.userHeadTwo, 25);
    sViewsWithIds.put(R.id.userNameTwo, 26);
    sViewsWithIds.put(R.id.contentTwo, 27);
    sViewsWithIds.put(R.id.timeTwo, 28);
    sViewsWithIds.put(R.id.real_game, 29);
    sViewsWithIds.put(R.id.home_item_1, 30);
    sViewsWithIds.put(R.id.home_item_1_title, 31);
    sViewsWithIds.put(R.id.home_item_2, 32);
    sViewsWithIds.put(R.id.home_item_2_title, 33);
    sViewsWithIds.put(R.id.home_item_3, 34);
    sViewsWithIds.put(R.id.home_item_3_title, 35);
    sViewsWithIds.put(R.id.home_item_4, 36);
    sViewsWithIds.put(R.id.home_item_4_title, 37);
    sViewsWithIds.put(R.id.home_item_5, 38);
    sViewsWithIds.put(R.id.home_item_5_title, 39);
    sViewsWithIds.put(R.id.doll_game, 40);
    sViewsWithIds.put(R.id.home_item_doll, 41);
    sViewsWithIds.put(R.id.home_item_doll_title, 42);
    sViewsWithIds.put(R.id.home_item_doll2, 43);
    sViewsWithIds.put(R.id.home_item_doll_title2, 44);
    sViewsWithIds.put(R.id.home_item_all, 45);
    sViewsWithIds.put(R.id.home_item_all_title, 46);
    sViewsWithIds.put(R.id.home_bottom_tab_ranking, 47);
    sViewsWithIds.put(R.id.home_bottom_tab_ranking_name, 48);
    sViewsWithIds.put(R.id.home_bottom_tab_pk, 49);
    sViewsWithIds.put(R.id.home_bottom_tab_pk_name, 50);
    sViewsWithIds.put(R.id.home_bottom_tab_recharge, 51);
    sViewsWithIds.put(R.id.home_bottom_tab_recharge_name, 52);
    sViewsWithIds.put(R.id.home_bottom_tab_setting, 53);
    // Slots follow listing order here, not field names, so red_point_tv sits at 54 between the
    // setting icon and its name. Any renumbering must be matched in the constructor's indices.
    sViewsWithIds.put(R.id.red_point_tv, 54);
    sViewsWithIds.put(R.id.home_bottom_tab_setting_name, 55);
    sViewsWithIds.put(R.id.juvenile_container, 56);
    sViewsWithIds.put(R.id.juvenile_image, 57);
    sViewsWithIds.put(R.id.textView5, 58);
    sViewsWithIds.put(R.id.juvenile_close_btn, 59);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * mapBindings returns an Object[60] where bindings[0] is the root and bindings[k] is the view
   * registered at slot k, for example bindings[16] for R.id.ad_container.
   */
  public UiActivityHomeMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 60, sIncludes, sViewsWithIds));
  }
  private UiActivityHomeMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 is the local field count, matching onFieldChange, which watches nothing. Each cast
    // picks its slot by id: adContainer comes first and takes bindings[16], and homeBottomTabPk
    // takes bindings[49]. A view whose class differs from its cast throws ClassCastException here.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[27]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
        , (android.widget.ImageView) bindings[49]
        , (android.widget.ImageView) bindings[50]
        , (android.widget.ImageView) bindings[47]
        , (android.widget.ImageView) bindings[48]
        , (android.widget.ImageView) bindings[51]
        , (android.widget.ImageView) bindings[52]
        , (android.widget.ImageView) bindings[53]
        , (android.widget.ImageView) bindings[55]
        , (android.widget.ImageView) bindings[30]
        , (android.widget.TextView) bindings[31]
        , (android.widget.ImageView) bindings[32]
        , (android.widget.TextView) bindings[33]
        , (android.widget.ImageView) bindings[34]
        , (android.widget.TextView) bindings[35]
        , (android.widget.ImageView) bindings[36]
        , (android.widget.TextView) bindings[37]
        , (android.widget.ImageView) bindings[38]
        , (android.widget.TextView) bindings[39]
        , (android.widget.ImageView) bindings[45]
        , (android.widget.TextView) bindings[46]
        , (android.widget.ImageView) bindings[41]
        , (android.widget.ImageView) bindings[43]
        , (android.widget.TextView) bindings[42]
        , (android.widget.TextView) bindings[44]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[59]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[56]
        , (android.widget.ImageView) bindings[57]
        , (android.widget.LinearLayout) bindings[19]
        , (android.widget.LinearLayout) bindings[24]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
        , (android.widget.TextView) bindings[54]
        , (com.denzcoskun.imageslider.ImageSlider) bindings[17]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.TextView) bindings[58]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[28]
        , (android.widget.ImageView) bindings[20]
        , (android.widget.ImageView) bindings[25]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[26]
        , (android.widget.ViewSwitcher) bindings[18]
        );
    // Slot 0 is the layout root, so the root element must be a ConstraintLayout. No public field
    // exposes it.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Attaches this binding to the root view, so later lookups from that view return this
    // instance.
    setRootTag(root);
    // Replaces the all-ones starting flags and schedules the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Taken so that hasPendingBindings sees a consistent flag value. 0x1 is the only bit this
    // layout uses.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Any nonzero value counts as pending, for example 0x1 right after construction. It turns
    // false only once executeBindings clears the flags.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for every id without keeping the value, so no dirty bit is ever set from here.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Only clears the flags. There is no expression to evaluate, so the views keep whatever state
    // app code gives them.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
