/*
 * Declares typed view fields and factory methods for the fragment_dynamic layout, with one
 * bindable variable that holds a DynamicFragment. Callers get an instance either by inflating the
 * layout through the inflate overloads or by wrapping an already inflated view with bind. Every
 * route ends in ViewDataBinding, which builds the concrete subclass that fills the fields.
 * setTarget is abstract so that subclass can record the change and schedule a rebind.
 */
package com.comm.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.comm.dynamic.DynamicFragment;
import com.comm.dynamic.R;

public abstract class FragmentDynamicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView dynamicAdd;

  @NonNull
  public final ViewPager2 dynamicPager;

  @NonNull
  public final LinearLayout tabContainer;

  @NonNull
  public final View tabPoint;

  /**
   * Set it through setTarget, which also refreshes the click listener on dynamicAdd; assigning the
   * field directly does neither.
   */
  @Bindable
  public DynamicFragment mTarget;

  public FragmentDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView dynamicAdd, ViewPager2 dynamicPager, LinearLayout tabContainer, View tabPoint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dynamicAdd = dynamicAdd;
    this.dynamicPager = dynamicPager;
    this.tabContainer = tabContainer;
    this.tabPoint = tabPoint;
  }

  public abstract void setTarget(@Nullable DynamicFragment target);

  @Nullable
  public DynamicFragment getTarget() {
    return mTarget;
  }

  @NonNull
  public static FragmentDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with DataBindingUtil's default component. When
    // attachToRoot is true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_dynamic and returns the binding created for it,
    // so the generic type must match that layout.
    return ViewDataBinding.<FragmentDynamicBinding>inflateInternal(inflater, R.layout.fragment_dynamic, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDynamicBinding>inflateInternal(inflater, R.layout.fragment_dynamic, null, false, component);
  }

  @Deprecated
  public static FragmentDynamicBinding bind(@NonNull View view, @Nullable Object component) {
    // This three-argument call resolves to the inherited ViewDataBinding.bind, not back to this
    // method. The cast holds only for a view inflated from fragment_dynamic.
    return (FragmentDynamicBinding)bind(component, view, R.layout.fragment_dynamic);
  }

  public static FragmentDynamicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
