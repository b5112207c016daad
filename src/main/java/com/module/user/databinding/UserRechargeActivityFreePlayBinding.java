/*
 * Declares the binding for the free-play recharge activity layout, which exposes no child views.
 * Callers reach the layout through getRoot() on an instance obtained from inflate or bind.
 */
package com.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.ui.R;

/**
 * Binding of user_recharge_activity_free_play (the screen shows ui_recharge_sub_selected).
 */
public abstract class UserRechargeActivityFreePlayBinding extends ViewDataBinding {
  protected UserRechargeActivityFreePlayBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static UserRechargeActivityFreePlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent, so no other component can be passed in through this
    // method.
    return ViewDataBinding.<UserRechargeActivityFreePlayBinding>inflateInternal(inflater, R.layout.user_recharge_activity_free_play, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserRechargeActivityFreePlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static UserRechargeActivityFreePlayBinding bind(@NonNull View view) {
    // The cast holds only for a view inflated from user_recharge_activity_free_play.
    return (UserRechargeActivityFreePlayBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.user_recharge_activity_free_play);
  }
}
