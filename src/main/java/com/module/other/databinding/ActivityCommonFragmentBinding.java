/*
 * Factory methods for the activity_common_fragment binding. Every inflate call ends in
 * ViewDataBinding.inflateInternal with that layout id and the default DataBindingComponent. bind
 * wraps an existing root of the same layout through ViewDataBinding.bind.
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
 * Binding of activity_common_fragment: an empty page for a fragment.
 */
public abstract class ActivityCommonFragmentBinding extends ViewDataBinding {
  /**
   * Subclasses pass the number of observed fields here, and ActivityCommonFragmentBindingImpl
   * passes 0.
   */
  protected ActivityCommonFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityCommonFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A non-null root gives the inflated root its layout params even when attachToRoot is false.
    return ViewDataBinding.<ActivityCommonFragmentBinding>inflateInternal(inflater, R.layout.activity_common_fragment, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCommonFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  public static ActivityCommonFragmentBinding bind(@NonNull View view) {
    // The cast holds only for the root view of activity_common_fragment.
    return (ActivityCommonFragmentBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_common_fragment);
  }
}
