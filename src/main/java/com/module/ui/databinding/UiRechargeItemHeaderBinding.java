/*
 * Holds the balance text and the bill button for the top of the catalogue. inflate(inflater)
 * forwards with a null parent and false, the three-argument inflate uses the default component,
 * and bind wraps an existing tree.
 */
package com.module.ui.databinding;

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
 * Binding of ui_recharge_item_header: the coin balance and the bill button.
 */
public abstract class UiRechargeItemHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnBill;

  @NonNull
  public final TextView moneyTv;

  /**
   * Protected; btnBill comes before moneyTv in alphabetical order.
   */
  protected UiRechargeItemHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnBill,
      TextView moneyTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBill = btnBill;
    this.moneyTv = moneyTv;
  }

  @NonNull
  public static UiRechargeItemHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates R.layout.ui_recharge_item_header; with attachToRoot false, root only supplies
    // layout parameters.
    return ViewDataBinding.<UiRechargeItemHeaderBinding>inflateInternal(inflater, R.layout.ui_recharge_item_header, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UiRechargeItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached view for the caller to add to a parent.
    return inflate(inflater, null, false);
  }

  public static UiRechargeItemHeaderBinding bind(@NonNull View view) {
    // The cast holds only for the root of ui_recharge_item_header.
    return (UiRechargeItemHeaderBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.ui_recharge_item_header);
  }
}
