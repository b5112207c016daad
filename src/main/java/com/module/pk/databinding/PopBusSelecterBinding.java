/*
 * Gives typed access to the LinearLayout container of the pop_bus_selecter layout, with no
 * bindable variables. Callers fill tvContainer with their own child views. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with that layout, and every bind overload wraps an
 * already inflated view; both use the default binding component unless one is passed.
 */
package com.module.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.pk.R;

public abstract class PopBusSelecterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout tvContainer;

  /**
   * The view arrives already resolved from the inflated hierarchy.
   */
  public PopBusSelecterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout tvContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContainer = tvContainer;
  }

  /**
   * Inflates under root, attaching only when attachToRoot is true.
   */
  @NonNull
  public static PopBusSelecterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attaches nothing.
   */
  @NonNull
  public static PopBusSelecterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopBusSelecterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopBusSelecterBinding>inflateInternal(inflater, R.layout.pop_bus_selecter, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PopBusSelecterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopBusSelecterBinding>inflateInternal(inflater, R.layout.pop_bus_selecter, null, false, component);
  }

  /**
   * Wraps an existing view from this layout with the default component.
   */
  public static PopBusSelecterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopBusSelecterBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopBusSelecterBinding)bind(component, view, R.layout.pop_bus_selecter);
  }
}
