/*
 * Typed entry points for the login_activity_select_way binding. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id. Each bind overload ends in
 * ViewDataBinding.bind. Where the caller passes no component, DataBindingUtil's default
 * DataBindingComponent is filled in. The subclass LoginActivitySelectWayBindingImpl does the real
 * work; this class fixes the return type.
 */
package com.module.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.login.R;

/**
 * Binding of login_activity_select_way, which has no views with ids and no variables. LoginSelectActivity shows ui_activity_login_select_way.
 */
public abstract class LoginActivitySelectWayBinding extends ViewDataBinding {
  /**
   * The Impl passes 0 here because it observes no fields.
   */
  public LoginActivitySelectWayBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LoginActivitySelectWayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the overload that takes a component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoginActivitySelectWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoginActivitySelectWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Even with attachToRoot false, a non-null root gives the inflated root its layout params, as
    // LayoutInflater does.
    return ViewDataBinding.<LoginActivitySelectWayBinding>inflateInternal(inflater, R.layout.login_activity_select_way, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LoginActivitySelectWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LoginActivitySelectWayBinding>inflateInternal(inflater, R.layout.login_activity_select_way, null, false, component);
  }

  public static LoginActivitySelectWayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginActivitySelectWayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id choosing this binding type, so the view must be the root of
    // that layout.
    return (LoginActivitySelectWayBinding)bind(component, view, R.layout.login_activity_select_way);
  }
}
