/*
 * Abstract binding type for the user_recharge_pay_activity layout; it keeps no view fields, so its
 * views are reached from getRoot. The inflate overloads and bind use DataBindingUtil's default
 * component and the layout id to produce UserRechargePayActivityBindingImpl.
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
 * Binding of user_recharge_pay_activity (the screen shows ui_recharge_activity_pay).
 */
public abstract class UserRechargePayActivityBinding extends ViewDataBinding {
  /**
   * The subclass passes 0 observed fields.
   */
  protected UserRechargePayActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static UserRechargePayActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<UserRechargePayActivityBinding>inflateInternal(inflater, R.layout.user_recharge_pay_activity, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserRechargePayActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree; the caller attaches getRoot itself.
    return inflate(inflater, null, false);
  }

  public static UserRechargePayActivityBinding bind(@NonNull View view) {
    // view must be the root inflated from user_recharge_pay_activity.
    return (UserRechargePayActivityBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.user_recharge_pay_activity);
  }
}
