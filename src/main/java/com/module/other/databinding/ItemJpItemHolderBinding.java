/*
 * Exposes the eight TextViews of a prize row as public final fields. Static factories either
 * inflate the row layout or attach to a view already inflated from it. The concrete subclass fills
 * the fields from the view array it maps, and callers reach the views only through this type.
 */
package com.module.other.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.other.R;

/**
 * Binding of item_jp_item_holder: one prize with its claim and combine states.
 */
public abstract class ItemJpItemHolderBinding extends ViewDataBinding {
  @NonNull
  public final TextView jpItemGetBtn;

  @NonNull
  public final TextView jpItemPrice;

  @NonNull
  public final TextView jpItemStatus1;

  @NonNull
  public final TextView jpItemStatus1Time;

  @NonNull
  public final TextView jpItemStatus2;

  @NonNull
  public final TextView jpItemStatus2Time;

  @NonNull
  public final TextView jpItemTime;

  @NonNull
  public final TextView jpItemType;

  /**
   * The int count goes straight to ViewDataBinding. The Impl passes 0 because the layout watches
   * no observable.
   */
  protected ItemJpItemHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView jpItemGetBtn,
      TextView jpItemPrice,
      TextView jpItemStatus1,
      TextView jpItemStatus1Time,
      TextView jpItemStatus2,
      TextView jpItemStatus2Time,
      TextView jpItemTime,
      TextView jpItemType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.jpItemGetBtn = jpItemGetBtn;
    this.jpItemPrice = jpItemPrice;
    this.jpItemStatus1 = jpItemStatus1;
    this.jpItemStatus1Time = jpItemStatus1Time;
    this.jpItemStatus2 = jpItemStatus2;
    this.jpItemStatus2Time = jpItemStatus2Time;
    this.jpItemTime = jpItemTime;
    this.jpItemType = jpItemType;
  }

  /**
   * Inflates item_jp_item_holder with the default binding component. attachToRoot decides whether
   * the row is added to root, while a non-null root still supplies layout params.
   */
  @NonNull
  public static ItemJpItemHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemJpItemHolderBinding>inflateInternal(inflater, R.layout.item_jp_item_holder, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as passing a null parent and false, so the row has no parent layout params until a
   * container adds it.
   */
  @NonNull
  public static ItemJpItemHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Wraps a view inflated elsewhere from item_jp_item_holder, using the default component.
   */
  public static ItemJpItemHolderBinding bind(@NonNull View view) {
    return (ItemJpItemHolderBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_jp_item_holder);
  }
}
