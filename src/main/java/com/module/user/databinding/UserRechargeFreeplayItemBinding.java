/*
 * Declares the binding for a free-play catalogue item. It exposes the card, coin, money and rebate
 * texts and a commend image for an adapter to fill, plus static inflate and bind entry points.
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
 * Binding of user_recharge_freeplay_item: a free-play catalogue item.
 */
public abstract class UserRechargeFreeplayItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView cardTv;

  @NonNull
  public final TextView coin;

  @NonNull
  public final ImageView imgCommend;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView rebateTv;

  /**
   * Arguments follow field-name order (cardTv, coin, imgCommend, money, rebateTv), and the
   * subclass must pass its slots in this order; swapped TextView slots would still compile.
   */
  protected UserRechargeFreeplayItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cardTv,
      TextView coin,
      ImageView imgCommend,
      TextView money,
      TextView rebateTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardTv = cardTv;
    this.coin = coin;
    this.imgCommend = imgCommend;
    this.money = money;
    this.rebateTv = rebateTv;
  }

  @NonNull
  public static UserRechargeFreeplayItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The given parent supplies layout parameters, and attachToRoot true adds the row to that
    // parent at once.
    return ViewDataBinding.<UserRechargeFreeplayItemBinding>inflateInternal(inflater, R.layout.user_recharge_freeplay_item, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserRechargeFreeplayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static UserRechargeFreeplayItemBinding bind(@NonNull View view) {
    // The view must come from user_recharge_freeplay_item, or the cast fails.
    return (UserRechargeFreeplayItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.user_recharge_freeplay_item);
  }
}
