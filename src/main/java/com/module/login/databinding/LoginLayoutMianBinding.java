/*
 * Factory methods for the login_layout_mian binding. The inflate overloads differ only in parent,
 * attach flag and component. All of them reach ViewDataBinding.inflateInternal with
 * R.layout.login_layout_mian. bind wraps an existing view of that layout, using the default
 * component unless one is given.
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
 * Binding of login_layout_mian, which has no views with ids and no variables. MainActivity shows ui_layout_mian.
 */
public abstract class LoginLayoutMianBinding extends ViewDataBinding {
  /**
   * Receives the count of observed fields from the subclass, and LoginLayoutMianBindingImpl passes
   * 0.
   */
  public LoginLayoutMianBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LoginLayoutMianBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent through the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoginLayoutMianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice, adding only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoginLayoutMianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id here decides which binding class inflateInternal returns, so it must match
    // this type.
    return ViewDataBinding.<LoginLayoutMianBinding>inflateInternal(inflater, R.layout.login_layout_mian, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LoginLayoutMianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and without attaching, so the root gets no parent layout params.
    return ViewDataBinding.<LoginLayoutMianBinding>inflateInternal(inflater, R.layout.login_layout_mian, null, false, component);
  }

  public static LoginLayoutMianBinding bind(@NonNull View view) {
    // Binds a view that has already been inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginLayoutMianBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when the view is the root of login_layout_mian.
    return (LoginLayoutMianBinding)bind(component, view, R.layout.login_layout_mian);
  }
}
