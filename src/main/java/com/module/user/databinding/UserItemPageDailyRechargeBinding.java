/*
 * Declares the binding for a daily-gift page, exposing the days label, a subtitle text and the
 * RecyclerView that holds the day rows, along with static inflate and bind entry points.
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
import androidx.recyclerview.widget.RecyclerView;

import com.module.ui.R;

/**
 * Binding of user_item_page_daily_recharge: a festival or daily-gift page (days bought, subtitle, list).
 */
public abstract class UserItemPageDailyRechargeBinding extends ViewDataBinding {
  @NonNull
  public final TextView ongoingDay;

  @NonNull
  public final RecyclerView pageList;

  @NonNull
  public final TextView userTextview11;

  /**
   * Views come in field-name order (ongoingDay, pageList, userTextview11), and the subclass must
   * pass them in that order.
   */
  protected UserItemPageDailyRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ongoingDay,
      RecyclerView pageList,
      TextView userTextview11) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ongoingDay = ongoingDay;
    this.pageList = pageList;
    this.userTextview11 = userTextview11;
  }

  @NonNull
  public static UserItemPageDailyRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<UserItemPageDailyRechargeBinding>inflateInternal(inflater, R.layout.user_item_page_daily_recharge, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserItemPageDailyRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached page: it has no parent and is not attached.
    return inflate(inflater, null, false);
  }

  public static UserItemPageDailyRechargeBinding bind(@NonNull View view) {
    // Works only for a view inflated from user_item_page_daily_recharge; any other view breaks the
    // cast.
    return (UserItemPageDailyRechargeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.user_item_page_daily_recharge);
  }
}
