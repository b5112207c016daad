/*
 * Abstract binding type for the user_recharge_list_item layout, exposing no views of its own
 * beyond getRoot. Inflation and binding both route through DataBindingUtil's default component and
 * the layout id user_recharge_list_item, which the mapper turns into
 * UserRechargeListItemBindingImpl.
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
 * Binding of user_recharge_list_item (the list shows ui_recharge_item_group).
 */
public abstract class UserRechargeListItemBinding extends ViewDataBinding {
  /**
   * Called only by the subclass, with 0 observed fields.
   */
  protected UserRechargeListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static UserRechargeListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the view to root, as LayoutInflater does; the binding is returned
    // either way.
    return ViewDataBinding.<UserRechargeListItemBinding>inflateInternal(inflater, R.layout.user_recharge_list_item, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserRechargeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static UserRechargeListItemBinding bind(@NonNull View view) {
    return (UserRechargeListItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.user_recharge_list_item);
  }
}
