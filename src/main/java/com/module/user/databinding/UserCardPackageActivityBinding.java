/*
 * Holds typed references to the title text, back image, card list and SmartRefreshLayout of the
 * user_card_package_activity layout. It also provides static factories that inflate that layout or
 * bind an existing root. Inflation goes through ViewDataBinding.inflateInternal and binding
 * through ViewDataBinding.bind, both keyed by R.layout.user_card_package_activity. Either path
 * creates the concrete subclass, which supplies the four views to the constructor.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class UserCardPackageActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ImageView userCardBack;

  @NonNull
  public final RecyclerView userCardList;

  @NonNull
  public final SmartRefreshLayout userCardRefresh;

  /**
   * Stores the views once. The fields are final and marked non-null, so the caller must supply all
   * four.
   */
  public UserCardPackageActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleTv, ImageView userCardBack,
      RecyclerView userCardList, SmartRefreshLayout userCardRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleTv = titleTv;
    this.userCardBack = userCardBack;
    this.userCardList = userCardList;
    this.userCardRefresh = userCardRefresh;
  }

  @NonNull
  public static UserCardPackageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so ordinary callers need not carry one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserCardPackageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserCardPackageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<UserCardPackageActivityBinding>inflateInternal(inflater, R.layout.user_card_package_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UserCardPackageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserCardPackageActivityBinding>inflateInternal(inflater, R.layout.user_card_package_activity, null, false, component);
  }

  public static UserCardPackageActivityBinding bind(@NonNull View view) {
    // The given view must be the root of a user_card_package_activity layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserCardPackageActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (UserCardPackageActivityBinding)bind(component, view, R.layout.user_card_package_activity);
  }
}
