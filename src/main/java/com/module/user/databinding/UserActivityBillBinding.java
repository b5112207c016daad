/*
 * Keeps final references to four views of the bill screen and builds them by inflating
 * user_activity_bill or binding an existing root with the default component; the subclass for that
 * layout passes the views to the constructor.
 */
package com.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.ui.R;

/**
 * Binding of user_activity_bill, the user module's coin bill screen: balance, refresh layout and list.
 */
public abstract class UserActivityBillBinding extends ViewDataBinding {
  @NonNull
  public final TextView moneyTv;

  @NonNull
  public final ImageView userBillBack;

  @NonNull
  public final RecyclerView userBillList;

  @NonNull
  public final SmartRefreshLayout userBillRefresh;

  protected UserActivityBillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView moneyTv, ImageView userBillBack, RecyclerView userBillList, SmartRefreshLayout userBillRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moneyTv = moneyTv;
    this.userBillBack = userBillBack;
    this.userBillList = userBillList;
    this.userBillRefresh = userBillRefresh;
  }

  @NonNull
  public static UserActivityBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root may be null; with a parent and attachToRoot false, the parent only supplies layout
    // params.
    return ViewDataBinding.<UserActivityBillBinding>inflateInternal(inflater, R.layout.user_activity_bill, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserActivityBillBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is unattached, so the caller must add the root to a container or set it as
    // content.
    return inflate(inflater, null, false);
  }

  public static UserActivityBillBinding bind(@NonNull View view) {
    // The cast holds only for a view inflated from user_activity_bill.
    return (UserActivityBillBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.user_activity_bill);
  }
}
