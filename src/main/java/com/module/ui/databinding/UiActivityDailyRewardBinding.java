/*
 * Abstract binding for layout ui_activity_daily_reward with five views: a RecyclerView, an
 * ImageView, an ImageButton, a SwipeRefreshLayout and a title TextView. Static factories inflate
 * the layout or bind an existing view through the ViewDataBinding helpers, and the concrete
 * subclass supplies the views through the constructor.
 */
package com.module.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.module.ui.R;

public abstract class UiActivityDailyRewardBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView dailyRewardList;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final ImageButton leftImg;

  @NonNull
  public final SwipeRefreshLayout listRefresh;

  @NonNull
  public final TextView titleTv;

  /**
   * Assigns the views as given; _localFieldCount only reaches the base class.
   */
  public UiActivityDailyRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView dailyRewardList, ImageView imageView15, ImageButton leftImg,
      SwipeRefreshLayout listRefresh, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dailyRewardList = dailyRewardList;
    this.imageView15 = imageView15;
    this.leftImg = leftImg;
    this.listRefresh = listRefresh;
    this.titleTv = titleTv;
  }

  @NonNull
  public static UiActivityDailyRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component from DataBindingUtil, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UiActivityDailyRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component to the overload that does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiActivityDailyRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root and attaches only when attachToRoot is true.
    return ViewDataBinding.<UiActivityDailyRewardBinding>inflateInternal(inflater, R.layout.ui_activity_daily_reward, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UiActivityDailyRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the root view is inflated without layout params from a
    // parent.
    return ViewDataBinding.<UiActivityDailyRewardBinding>inflateInternal(inflater, R.layout.ui_activity_daily_reward, null, false, component);
  }

  public static UiActivityDailyRewardBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiActivityDailyRewardBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding, and the result is cast to this type.
    return (UiActivityDailyRewardBinding)bind(component, view, R.layout.ui_activity_daily_reward);
  }
}
