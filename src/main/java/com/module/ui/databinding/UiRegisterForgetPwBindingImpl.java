/*
 * Binds ui_register_forget_pw, a layout with no expressions. The constructor pulls the root
 * LinearLayout and seven id-tagged views out of an eight-slot array, passes them to the base class
 * and marks one rebind pending. Later passes only clear the dirty flag, so this class never writes
 * to the views.
 */
package com.module.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.ui.R;

public class UiRegisterForgetPwBindingImpl extends UiRegisterForgetPwBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Each value is the view's slot in the array from mapBindings; slot 0 is the root, so the
    // seven ids take 1 to 7.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.textView4, 1);
    sViewsWithIds.put(R.id.phone_et, 2);
    sViewsWithIds.put(R.id.check_num_et, 3);
    sViewsWithIds.put(R.id.login_send_check_num, 4);
    sViewsWithIds.put(R.id.pw_et, 5);
    sViewsWithIds.put(R.id.login_protocol_cb, 6);
    sViewsWithIds.put(R.id.login_register_btn, 7);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public UiRegisterForgetPwBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private UiRegisterForgetPwBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are reordered to match the base constructor's parameters: check_num_et sits in slot 3
    // but is the first view argument, and textView4 from slot 1 comes last.
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[3]
        , (androidx.appcompat.widget.AppCompatCheckBox) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[4]
        , (android.widget.EditText) bindings[2]
        , (android.widget.EditText) bindings[5]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Records this binding on the root view so it can be retrieved from that view later.
    setRootTag(root);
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
