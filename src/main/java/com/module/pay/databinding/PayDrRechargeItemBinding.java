/*
 * Gives typed access to one offer tier row: a background image, a coin image, and the number,
 * price and title texts. Static factories inflate or bind the row.
 */
package com.module.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.pay.R;

/**
 * Binding of pay_dr_recharge_item: one tier of the new-user offer.
 */
public abstract class PayDrRechargeItemBinding extends ViewDataBinding {
  /**
   * The two ImageViews come first in name order. The Impl fills them from slots 1 and 3.
   */
  @NonNull
  public final ImageView drItemBg;

  @NonNull
  public final ImageView drItemCoin;

  @NonNull
  public final TextView drItemNum;

  @NonNull
  public final TextView drItemPrice;

  @NonNull
  public final TextView drItemTitle;

  /**
   * Each field is final and set once here from the Impl's mapped slots.
   */
  protected PayDrRechargeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView drItemBg,
      ImageView drItemCoin,
      TextView drItemNum,
      TextView drItemPrice,
      TextView drItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drItemBg = drItemBg;
    this.drItemCoin = drItemCoin;
    this.drItemNum = drItemNum;
    this.drItemPrice = drItemPrice;
    this.drItemTitle = drItemTitle;
  }

  /**
   * A non-null parent lets the row take its layout params even when attachToRoot is false and it
   * is not added.
   */
  @NonNull
  public static PayDrRechargeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<PayDrRechargeItemBinding>inflateInternal(inflater, R.layout.pay_dr_recharge_item, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PayDrRechargeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PayDrRechargeItemBinding bind(@NonNull View view) {
    return (PayDrRechargeItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.pay_dr_recharge_item);
  }
}
