/*
 * Concrete binding for ui_activity_login_select_way. The static table gives each of ten view ids a
 * slot from 1 to 10, and mapBindings fills an 11-slot array with the root at slot 0. The private
 * constructor hands the slots to the parent in its parameter order. setVariable keeps nothing and
 * no field is observed, so the dirty flag only records that a rebind is pending.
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

public class UiActivityLoginSelectWayBindingImpl extends UiActivityLoginSelectWayBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.login_imageview, 1);
    sViewsWithIds.put(R.id.imageView6, 2);
    sViewsWithIds.put(R.id.login_wx_img, 3);
    sViewsWithIds.put(R.id.login_phone_img, 4);
    sViewsWithIds.put(R.id.wechat_login_tv, 5);
    sViewsWithIds.put(R.id.phone_login_tv, 6);
    sViewsWithIds.put(R.id.login_other_phone_tv, 7);
    sViewsWithIds.put(R.id.login_protocol_cb, 8);
    sViewsWithIds.put(R.id.agreement_tv, 9);
    sViewsWithIds.put(R.id.agreement_privacy, 10);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public UiActivityLoginSelectWayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private UiActivityLoginSelectWayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts pick slots by id, not by position: agreementPrivacy comes first and takes bindings[10]
    // because agreement_privacy maps to 10.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[9]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[7]
        , (android.widget.ImageView) bindings[4]
        , (androidx.appcompat.widget.AppCompatCheckBox) bindings[8]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        );
    // Slot 0 is the root, which must be a ConstraintLayout for this cast to succeed.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Replaces the all-ones starting flags with 0x1 and schedules a rebind. hasPendingBindings
    // stays true until executeBindings clears the flags to 0.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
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
    // Returns true for every id without keeping the value.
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
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
