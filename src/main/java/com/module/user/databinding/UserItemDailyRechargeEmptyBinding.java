/*
 * Declares the binding type for the empty daily-recharge row, whose layout exposes no child views.
 * Callers get one either by inflating that layout or by attaching to a view already inflated from
 * it.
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
 * Binding of user_item_daily_recharge_empty: the blank row closing the daily list.
 */
public abstract class UserItemDailyRechargeEmptyBinding extends ViewDataBinding {
  protected UserItemDailyRechargeEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static UserItemDailyRechargeEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<UserItemDailyRechargeEmptyBinding>inflateInternal(inflater, R.layout.user_item_daily_recharge_empty, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserItemDailyRechargeEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false returns a detached row, which the caller must add to a
    // parent itself.
    return inflate(inflater, null, false);
  }

  public static UserItemDailyRechargeEmptyBinding bind(@NonNull View view) {
    // The view must come from user_item_daily_recharge_empty, since the cast assumes the binding
    // found for it is of this type.
    return (UserItemDailyRechargeEmptyBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.user_item_daily_recharge_empty);
  }
}
