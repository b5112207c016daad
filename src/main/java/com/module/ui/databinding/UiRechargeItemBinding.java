/*
 * Holds typed references to one catalogue item's views. inflate(inflater) forwards with a null
 * parent and false to the three-argument inflate, which uses the default component and
 * R.layout.ui_recharge_item. bind wraps an existing tree instead.
 */
package com.module.ui.databinding;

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
 * Binding of ui_recharge_item: one catalogue item (card title, name, price, badge).
 */
public abstract class UiRechargeItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView cardTv;

  @NonNull
  public final TextView coin;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView rechargeBadge;

  @NonNull
  public final ImageView rechargeBadgeBg;

  /**
   * Protected; the subclass passes the views in alphabetical field order.
   */
  protected UiRechargeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cardTv,
      TextView coin,
      TextView money,
      TextView rechargeBadge,
      ImageView rechargeBadgeBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardTv = cardTv;
    this.coin = coin;
    this.money = money;
    this.rechargeBadge = rechargeBadge;
    this.rechargeBadgeBg = rechargeBadgeBg;
  }

  @NonNull
  public static UiRechargeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters for the item's root view.
    return ViewDataBinding.<UiRechargeItemBinding>inflateInternal(inflater, R.layout.ui_recharge_item, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UiRechargeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached item view, so a list adapter or other caller must add it to a parent.
    return inflate(inflater, null, false);
  }

  public static UiRechargeItemBinding bind(@NonNull View view) {
    // The cast holds only when view is the root of ui_recharge_item.
    return (UiRechargeItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.ui_recharge_item);
  }
}
