/*
 * Declares the binding for one row of the daily gift list, holding twelve views from that row as
 * final fields that callers fill and style directly. The concrete subclass supplies the views
 * through the protected constructor, and the static inflate and bind methods are how callers
 * obtain an instance.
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
 * Binding of user_item_daily_recharge_item: one day of the daily (or festival) gift list.
 */
public abstract class UserItemDailyRechargeItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView ongoingItemBadge;

  @NonNull
  public final ImageView ongoingItemBox;

  @NonNull
  public final TextView ongoingItemBoxStatus;

  @NonNull
  public final TextView ongoingItemBuy;

  @NonNull
  public final TextView ongoingItemCoin;

  /**
   * Typed as plain View, like the two line fields, so only View methods such as visibility or
   * background are available through it.
   */
  @NonNull
  public final View ongoingItemColor;

  @NonNull
  public final TextView ongoingItemDay;

  @NonNull
  public final ImageView ongoingItemIcon;

  @NonNull
  public final View ongoingItemLine1;

  @NonNull
  public final View ongoingItemLine2;

  @NonNull
  public final ImageView ongoingItemPointer;

  @NonNull
  public final TextView ongoingItemPrice;

  /**
   * Arguments arrive in field-name order, not layout order. The subclass must pass each view in
   * the matching position, because swapping two TextView arguments would still compile but bind
   * the wrong views.
   */
  protected UserItemDailyRechargeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ongoingItemBadge,
      ImageView ongoingItemBox,
      TextView ongoingItemBoxStatus,
      TextView ongoingItemBuy,
      TextView ongoingItemCoin,
      View ongoingItemColor,
      TextView ongoingItemDay,
      ImageView ongoingItemIcon,
      View ongoingItemLine1,
      View ongoingItemLine2,
      ImageView ongoingItemPointer,
      TextView ongoingItemPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ongoingItemBadge = ongoingItemBadge;
    this.ongoingItemBox = ongoingItemBox;
    this.ongoingItemBoxStatus = ongoingItemBoxStatus;
    this.ongoingItemBuy = ongoingItemBuy;
    this.ongoingItemCoin = ongoingItemCoin;
    this.ongoingItemColor = ongoingItemColor;
    this.ongoingItemDay = ongoingItemDay;
    this.ongoingItemIcon = ongoingItemIcon;
    this.ongoingItemLine1 = ongoingItemLine1;
    this.ongoingItemLine2 = ongoingItemLine2;
    this.ongoingItemPointer = ongoingItemPointer;
    this.ongoingItemPrice = ongoingItemPrice;
  }

  @NonNull
  public static UserItemDailyRechargeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates user_item_daily_recharge_item with the default component. When a parent is given
    // with attachToRoot false, the parent only supplies layout parameters for the row's root.
    return ViewDataBinding.<UserItemDailyRechargeItemBinding>inflateInternal(inflater, R.layout.user_item_daily_recharge_item, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserItemDailyRechargeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied, so callers that need them
    // should use the three-argument form.
    return inflate(inflater, null, false);
  }

  public static UserItemDailyRechargeItemBinding bind(@NonNull View view) {
    return (UserItemDailyRechargeItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.user_item_daily_recharge_item);
  }
}
