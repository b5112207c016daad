/*
 * Abstract binding type for the header item layout, with no view fields, so callers reach its
 * views through getRoot. The inflate overloads and bind all go through DataBindingUtil's default
 * component, and the data-binding mapper picks UserRechargeHeaderItemBindingImpl for this layout
 * id.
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
 * Binding of user_recharge_header_item (the list shows ui_recharge_item_header).
 */
public abstract class UserRechargeHeaderItemBinding extends ViewDataBinding {
  /**
   * Only the subclass calls this; it passes 0 local fields because nothing is observed.
   */
  protected UserRechargeHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static UserRechargeHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<UserRechargeHeaderItemBinding>inflateInternal(inflater, R.layout.user_recharge_header_item, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserRechargeHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false ignores the root's layout params; use the
    // three-argument form when a parent is known.
    return inflate(inflater, null, false);
  }

  public static UserRechargeHeaderItemBinding bind(@NonNull View view) {
    return (UserRechargeHeaderItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.user_recharge_header_item);
  }
}
