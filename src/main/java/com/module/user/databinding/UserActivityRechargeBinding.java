/*
 * Holds typed references to the five views of the user_activity_recharge layout and offers static
 * factories that inflate that layout or attach to a root already inflated from it. The views are a
 * back image, a payment image, a title text, a list and a plain view. Every factory ends in a
 * ViewDataBinding helper keyed by R.layout.user_activity_recharge. That helper builds the concrete
 * subclass, which fills the fields through the constructor.
 */
package com.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.user.R;

public abstract class UserActivityRechargeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView rechargeBack;

  @NonNull
  public final RecyclerView rechargeList;

  @NonNull
  public final ImageView rechargePaymentBtn;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final View userView;

  /**
   * Takes views already located in the inflated tree. The fields are final and marked non-null, so
   * each is set once here and the caller must supply all five.
   */
  public UserActivityRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView rechargeBack, RecyclerView rechargeList, ImageView rechargePaymentBtn,
      TextView titleTv, View userView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rechargeBack = rechargeBack;
    this.rechargeList = rechargeList;
    this.rechargePaymentBtn = rechargePaymentBtn;
    this.titleTv = titleTv;
    this.userView = userView;
  }

  @NonNull
  public static UserActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the process-wide default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the root gets no layout params from a
    // container at inflation time.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserActivityRechargeBinding>inflateInternal(inflater, R.layout.user_activity_recharge, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UserActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserActivityRechargeBinding>inflateInternal(inflater, R.layout.user_activity_recharge, null, false, component);
  }

  public static UserActivityRechargeBinding bind(@NonNull View view) {
    // The given view must be the root of an inflated user_activity_recharge layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActivityRechargeBinding bind(@NonNull View view, @Nullable Object component) {
    return (UserActivityRechargeBinding)bind(component, view, R.layout.user_activity_recharge);
  }
}
