/*
 * Binds a single TextView in the item_pk_title layout and holds one bindable PkItemModel item
 * whose text the concrete binding writes into it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout, and every bind overload wraps a view already
 * inflated from it. Both use the default binding component unless one is passed.
 */
package com.module.pk.databinding;

import project.module.pk.PkItemModel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.pk.R;

public abstract class ItemPkTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView pkTitle;

  /**
   * Last item passed to setItem; getItem returns it, and it stays null until set.
   */
  @Bindable
  public PkItemModel mItem;

  /**
   * The subclass passes 0 for _localFieldCount, so the base class observes nothing on the item.
   */
  public ItemPkTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView pkTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pkTitle = pkTitle;
  }

  /**
   * Implementations store the item and schedule a rebind that writes its text.
   */
  public abstract void setItem(@Nullable PkItemModel Item);

  @Nullable
  public PkItemModel getItem() {
    return mItem;
  }

  /**
   * Inflates under root, attaching only when attachToRoot is true.
   */
  @NonNull
  public static ItemPkTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPkTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPkTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPkTitleBinding>inflateInternal(inflater, R.layout.item_pk_title, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemPkTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPkTitleBinding>inflateInternal(inflater, R.layout.item_pk_title, null, false, component);
  }

  /**
   * Wraps an existing view from this layout with the default component.
   */
  public static ItemPkTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPkTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPkTitleBinding)bind(component, view, R.layout.item_pk_title);
  }
}
