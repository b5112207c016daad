/*
 * Abstract binding type for the user_recharge_item_memu layout; it declares no view fields, so its
 * views are reached through getRoot. Both inflate overloads and bind go through DataBindingUtil's
 * default component, which resolves the layout id to UserRechargeItemMemuBindingImpl.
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
 * Binding of user_recharge_item_memu (the lists show ui_recharge_item).
 */
public abstract class UserRechargeItemMemuBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observed fields; the subclass passes 0.
   */
  protected UserRechargeItemMemuBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static UserRechargeItemMemuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<UserRechargeItemMemuBinding>inflateInternal(inflater, R.layout.user_recharge_item_memu, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserRechargeItemMemuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static UserRechargeItemMemuBinding bind(@NonNull View view) {
    // The cast holds because the mapper returns the Impl for this layout id; view must be that
    // layout's root.
    return (UserRechargeItemMemuBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.user_recharge_item_memu);
  }
}
