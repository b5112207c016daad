/*
 * Gives typed access to the two views of the item_dynamic_pager layout, a RecyclerView and a
 * SmartRefreshLayout. Inflation ends in inflateInternal with R.layout.item_dynamic_pager, and bind
 * casts the binding found for an existing view, each using the default component when none is
 * passed. No binding variables are declared, so callers use only the two fields.
 */
package com.comm.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.comm.dynamic.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ItemDynamicPagerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView dynamicList;

  @NonNull
  public final SmartRefreshLayout swipeRefreshLayout;

  /**
   * Stores both views as given; the concrete binding passes slot 2 as dynamicList and slot 1 as
   * swipeRefreshLayout.
   */
  public ItemDynamicPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView dynamicList, SmartRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dynamicList = dynamicList;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * root supplies layout parameters; the view is attached to it only when attachToRoot is true.
   */
  @NonNull
  public static ItemDynamicPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDynamicPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDynamicPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDynamicPagerBinding>inflateInternal(inflater, R.layout.item_dynamic_pager, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemDynamicPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDynamicPagerBinding>inflateInternal(inflater, R.layout.item_dynamic_pager, null, false, component);
  }

  public static ItemDynamicPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding found for view, which must be an item_dynamic_pager root.
   */
  @Deprecated
  public static ItemDynamicPagerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDynamicPagerBinding)bind(component, view, R.layout.item_dynamic_pager);
  }
}
