/*
 * Declares the typed view fields and the bindable click target for the ui_fragment_dynamic layout,
 * leaving the target setter to a subclass. The static inflate and bind methods all end in
 * ViewDataBinding, either inflating the layout or wrapping an already inflated view, and the
 * overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.module.ui.databinding;

import BAbffBbB.zAAB.fbhzABfbB.ViewClickListener;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.module.ui.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class UiFragmentDynamicBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ImageView dynamicAdd;

  @NonNull
  public final ViewPager2 dynamicPager;

  @NonNull
  public final MagicIndicator pagerStrip;

  @NonNull
  public final LinearLayout tabContainer;

  @NonNull
  public final View tabPoint;

  @NonNull
  public final TextView textView14;

  /**
   * Bindable click target; subclasses write it in setTarget and getTarget only reads it, so it is
   * null until a target is set.
   */
  @Bindable
  public ViewClickListener mTarget;

  /**
   * Each view reference is final and assigned once from the subclass's mapped slots;
   * _localFieldCount goes to the base unchanged.
   */
  public UiFragmentDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView dynamicAdd, ViewPager2 dynamicPager, MagicIndicator pagerStrip,
      LinearLayout tabContainer, View tabPoint, TextView textView14) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dynamicAdd = dynamicAdd;
    this.dynamicPager = dynamicPager;
    this.pagerStrip = pagerStrip;
    this.tabContainer = tabContainer;
    this.tabPoint = tabPoint;
    this.textView14 = textView14;
  }

  /**
   * Implementations store the target, mark the binding dirty and request a rebind so click
   * listeners follow the new value.
   */
  public abstract void setTarget(@Nullable ViewClickListener target);

  @Nullable
  public ViewClickListener getTarget() {
    return mTarget;
  }

  @NonNull
  public static UiFragmentDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UiFragmentDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiFragmentDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout against root; with attachToRoot false the root only supplies layout
    // parameters.
    return ViewDataBinding.<UiFragmentDynamicBinding>inflateInternal(inflater, R.layout.ui_fragment_dynamic, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UiFragmentDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root view is not attached anywhere.
    return ViewDataBinding.<UiFragmentDynamicBinding>inflateInternal(inflater, R.layout.ui_fragment_dynamic, null, false, component);
  }

  public static UiFragmentDynamicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiFragmentDynamicBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout; the cast relies on the library returning the
    // binding class registered for this layout id.
    return (UiFragmentDynamicBinding)bind(component, view, R.layout.ui_fragment_dynamic);
  }
}
