/*
 * Declares the binding for a first-charge catalogue item. It exposes the item's coin and money
 * texts, a new label and an image so an adapter can fill them directly.
 */
package com.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.ui.R;

/**
 * Binding of user_recharge_first_item: a first-charge catalogue item.
 */
public abstract class UserRechargeFirstItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView coin;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView newTv;

  @NonNull
  public final ImageView userImageview;

  /**
   * Views come in alphabetical order (coin, money, newTv, userImageview), so the subclass passes
   * slots 3, 4, 2 and 1 to match.
   */
  protected UserRechargeFirstItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView coin,
      TextView money,
      TextView newTv,
      ImageView userImageview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coin = coin;
    this.money = money;
    this.newTv = newTv;
    this.userImageview = userImageview;
  }

  @NonNull
  public static UserRechargeFirstItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<UserRechargeFirstItemBinding>inflateInternal(inflater, R.layout.user_recharge_first_item, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserRechargeFirstItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate, so no parent layout parameters are applied to the root.
    return inflate(inflater, null, false);
  }

  public static UserRechargeFirstItemBinding bind(@NonNull View view) {
    // The cast fails unless the view was inflated from user_recharge_first_item.
    return (UserRechargeFirstItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.user_recharge_first_item);
  }
}
