/*
 * Typed access to the activity_about_app binding. Both inflate methods reach
 * ViewDataBinding.inflateInternal with that layout id and DataBindingUtil's default component.
 * bind casts the result of ViewDataBinding.bind on a view that is already inflated.
 */
package com.module.other.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.other.R;

/**
 * Binding of activity_about_app (the screen shows ui_activity_about_app).
 */
public abstract class ActivityAboutAppBinding extends ViewDataBinding {
  /**
   * Protected, so only subclasses such as ActivityAboutAppBindingImpl construct it.
   */
  protected ActivityAboutAppBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityAboutAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityAboutAppBinding>inflateInternal(inflater, R.layout.activity_about_app, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAboutAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  public static ActivityAboutAppBinding bind(@NonNull View view) {
    // The view must be the root of activity_about_app for the cast to hold.
    return (ActivityAboutAppBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_about_app);
  }
}
