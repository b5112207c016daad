/*
 * Holds the title and the RecyclerView of one catalogue group. inflate(inflater) forwards to the
 * three-argument inflate with a null parent and false, and that inflates
 * R.layout.ui_recharge_item_group with the default component. bind wraps an existing tree.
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
import androidx.recyclerview.widget.RecyclerView;

import com.module.ui.R;

/**
 * Binding of ui_recharge_item_group: a catalogue group's title above its grid of items.
 */
public abstract class UiRechargeItemGroupBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rechargeItemList;

  @NonNull
  public final TextView rechargeItemTitle;

  /**
   * Protected; the list comes before the title because the parameters are ordered by field name.
   */
  protected UiRechargeItemGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rechargeItemList,
      TextView rechargeItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rechargeItemList = rechargeItemList;
    this.rechargeItemTitle = rechargeItemTitle;
  }

  @NonNull
  public static UiRechargeItemGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false, root only lends layout parameters.
    return ViewDataBinding.<UiRechargeItemGroupBinding>inflateInternal(inflater, R.layout.ui_recharge_item_group, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UiRechargeItemGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached view that the caller must place in a container.
    return inflate(inflater, null, false);
  }

  public static UiRechargeItemGroupBinding bind(@NonNull View view) {
    // The cast holds only when view is the root of ui_recharge_item_group.
    return (UiRechargeItemGroupBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.ui_recharge_item_group);
  }
}
