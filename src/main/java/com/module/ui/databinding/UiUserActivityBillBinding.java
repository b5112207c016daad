/*
 * Holds final references to the seven views of ui_user_activity_bill, set once by a subclass
 * through the protected constructor; the class itself declares no inflate or bind entry points.
 */
package com.module.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Base type for ui_user_activity_bill, the coin bill screen: the balance, the title bar and the
 * refreshable bill list. The layout declares no variables.
 */
public abstract class UiUserActivityBillBinding extends ViewDataBinding {
  @NonNull
  public final TextView moneyTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ImageView userBillBack;

  @NonNull
  public final RecyclerView userBillList;

  @NonNull
  public final SmartRefreshLayout userBillRefresh;

  @NonNull
  public final TextView userTextview;

  /**
   * Typed as a plain View, so only generic View methods are available without a cast.
   */
  @NonNull
  public final View userView2;

  /**
   * Parameters follow the field names in alphabetical order; _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected UiUserActivityBillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView moneyTv, TextView titleTv, ImageView userBillBack, RecyclerView userBillList,
      SmartRefreshLayout userBillRefresh, TextView userTextview, View userView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moneyTv = moneyTv;
    this.titleTv = titleTv;
    this.userBillBack = userBillBack;
    this.userBillList = userBillList;
    this.userBillRefresh = userBillRefresh;
    this.userTextview = userTextview;
    this.userView2 = userView2;
  }
}
