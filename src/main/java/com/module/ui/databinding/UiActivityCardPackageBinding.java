/*
 * Abstract binding for layout ui_activity_card_package that holds a title TextView, a back
 * ImageView, a RecyclerView and a SmartRefreshLayout, plus static factories that inflate the
 * layout or bind an existing view through the ViewDataBinding helpers.
 */
package com.module.ui.databinding;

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

import com.module.ui.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class UiActivityCardPackageBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ImageView userCardBack;

  @NonNull
  public final RecyclerView userCardList;

  @NonNull
  public final SmartRefreshLayout userCardRefresh;

  /**
   * Stores the four views; the local field count goes to the base class unchanged.
   */
  public UiActivityCardPackageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleTv, ImageView userCardBack, RecyclerView userCardList,
      SmartRefreshLayout userCardRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleTv = titleTv;
    this.userCardBack = userCardBack;
    this.userCardList = userCardList;
    this.userCardRefresh = userCardRefresh;
  }

  @NonNull
  public static UiActivityCardPackageBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the default component from DataBindingUtil, which may be null, and delegates to the
    // component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UiActivityCardPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiActivityCardPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attaching only when attachToRoot is true, and returns the new binding.
    return ViewDataBinding.<UiActivityCardPackageBinding>inflateInternal(inflater, R.layout.ui_activity_card_package, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UiActivityCardPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no layout params from a parent.
    return ViewDataBinding.<UiActivityCardPackageBinding>inflateInternal(inflater, R.layout.ui_activity_card_package, null, false, component);
  }

  public static UiActivityCardPackageBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiActivityCardPackageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to create, and the result is cast to this
    // type.
    return (UiActivityCardPackageBinding)bind(component, view, R.layout.ui_activity_card_package);
  }
}
