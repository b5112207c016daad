/*
 * Gives typed access to the four text views of the user_bill_item layout and offers factories that
 * inflate that layout or bind to an existing root of it. Each factory resolves to
 * ViewDataBinding.inflateInternal or bind with R.layout.user_bill_item. That call creates the
 * concrete subclass and passes the views into the constructor.
 */
package com.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.user.R;

public abstract class UserBillItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView billContent;

  @NonNull
  public final TextView charging;

  @NonNull
  public final TextView moneyDetail;

  @NonNull
  public final TextView time;

  /**
   * Keeps the four views passed in by the concrete subclass. The fields are final, so they are set
   * only here.
   */
  public UserBillItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView billContent, TextView charging, TextView moneyDetail, TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.billContent = billContent;
    this.charging = charging;
    this.moneyDetail = moneyDetail;
    this.time = time;
  }

  @NonNull
  public static UserBillItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserBillItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToRoot false, so the result is not attached to any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserBillItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserBillItemBinding>inflateInternal(inflater, R.layout.user_bill_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UserBillItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserBillItemBinding>inflateInternal(inflater, R.layout.user_bill_item, null, false, component);
  }

  public static UserBillItemBinding bind(@NonNull View view) {
    // Looks up the default component, then binds the given view, which must be the root of a
    // user_bill_item layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserBillItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (UserBillItemBinding)bind(component, view, R.layout.user_bill_item);
  }
}
