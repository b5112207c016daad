/*
 * Declares the typed binding for activity_google_pay, which exposes no child view fields. Its
 * static bind and inflate overloads differ only in whether a binding component and a parent are
 * supplied. Each ends in the base class with this layout's id and casts the result to this type.
 */
package com.module.google.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityGooglePayBinding extends ViewDataBinding {
  public ActivityGooglePayBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ActivityGooglePayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGooglePayBinding bind(@NonNull View view, @Nullable Object component) {
    // The overload that takes a component does the base bind for this layout. Callers without a
    // component use the overload above, which supplies the default.
    return (ActivityGooglePayBinding)bind(component, view, com.module.google.R.layout.activity_google_pay);
  }

  @NonNull
  public static ActivityGooglePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A true attachToRoot adds the tree to root; with false, root only lends layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGooglePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityGooglePayBinding)inflateInternal(inflater, com.module.google.R.layout.activity_google_pay, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGooglePayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGooglePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: a null parent and false mean no parent layout params apply.
    return (ActivityGooglePayBinding)inflateInternal(inflater, com.module.google.R.layout.activity_google_pay, null, false, component);
  }
}
