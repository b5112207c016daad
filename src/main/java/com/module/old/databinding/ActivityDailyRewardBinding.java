/*
 * Declares the data-binding holder for the daily reward layout, keeping the list, the left image
 * button, the refresh layout and the title text as final fields. Every static inflate and bind
 * overload funnels into ViewDataBinding's inflateInternal or bind, using this layout id. The
 * overloads without a component argument supply DataBindingUtil's default component. The
 * constructor takes views that have already been resolved, as ActivityDailyRewardBindingImpl does
 * when it passes its mapped views up.
 */
package com.module.old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.old.R;
import com.module.old.widget.MySwipeRefreshLayout;

public abstract class ActivityDailyRewardBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView dailyRewardList;

  @NonNull
  public final ImageButton leftImg;

  @NonNull
  public final MySwipeRefreshLayout listRefresh;

  @NonNull
  public final TextView titleTv;

  /**
   * The component, root and local field count go straight to ViewDataBinding; the four views must
   * arrive already resolved from that root.
   */
  public ActivityDailyRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView dailyRewardList, ImageButton leftImg, MySwipeRefreshLayout listRefresh,
      TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dailyRewardList = dailyRewardList;
    this.leftImg = leftImg;
    this.listRefresh = listRefresh;
    this.titleTv = titleTv;
  }

  @NonNull
  public static ActivityDailyRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with DataBindingUtil's default component so the caller does not have to pass one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDailyRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToParent false, the inflated root is left unattached.
    return ViewDataBinding.<ActivityDailyRewardBinding>inflateInternal(inflater, R.layout.activity_daily_reward, null, false, component);
  }

  @NonNull
  public static ActivityDailyRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDailyRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Unlike the view-binding holders in this package, attaching here is left to inflateInternal
    // rather than done with a manual addView.
    return ViewDataBinding.<ActivityDailyRewardBinding>inflateInternal(inflater, R.layout.activity_daily_reward, parent, attachToParent, component);
  }

  public static ActivityDailyRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDailyRewardBinding bind(@NonNull View view, @Nullable Object component) {
    // Does not look views up itself: the library's bind is given the layout id, and the cast
    // assumes the returned binding is of this type.
    return (ActivityDailyRewardBinding)bind(component, view, R.layout.activity_daily_reward);
  }
}
