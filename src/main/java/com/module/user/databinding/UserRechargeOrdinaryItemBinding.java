/*
 * Abstract binding for the ordinary item layout, holding its coin and money TextViews so an
 * adapter can fill them directly. UserRechargeOrdinaryItemBindingImpl looks both views up once and
 * hands them to the protected constructor; inflate and bind create that subclass via
 * DataBindingUtil's default component.
 */
package com.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.ui.R;

/**
 * Binding of user_recharge_ordinary_item: a plain catalogue item (name and price).
 */
public abstract class UserRechargeOrdinaryItemBinding extends ViewDataBinding {
  /**
   * Fixed at construction; both views sit inside getRoot()'s tree.
   */
  @NonNull
  public final TextView coin;

  @NonNull
  public final TextView money;

  /**
   * Parameter order coin, money matches the subclass's slots 1 and 2.
   */
  protected UserRechargeOrdinaryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView coin,
      TextView money) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coin = coin;
    this.money = money;
  }

  @NonNull
  public static UserRechargeOrdinaryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<UserRechargeOrdinaryItemBinding>inflateInternal(inflater, R.layout.user_recharge_ordinary_item, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserRechargeOrdinaryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root's layout params are ignored until it is added to one.
    return inflate(inflater, null, false);
  }

  public static UserRechargeOrdinaryItemBinding bind(@NonNull View view) {
    return (UserRechargeOrdinaryItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.user_recharge_ordinary_item);
  }
}
