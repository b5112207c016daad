/*
 * Declares the binding for the shop page layout, whose only exposed view is the RecyclerView
 * holding the catalogue. It offers static ways to inflate the layout or attach to a view already
 * inflated from it.
 */
package com.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.ui.R;

/**
 * Binding of user_item_page_normal_recharge: the shop page's catalogue list.
 */
public abstract class UserItemPageNormalRechargeBinding extends ViewDataBinding {
  /**
   * Final and set once by the constructor; callers must set the adapter and layout manager,
   * because the binding sets neither.
   */
  @NonNull
  public final RecyclerView pageList;

  protected UserItemPageNormalRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView pageList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pageList = pageList;
  }

  @NonNull
  public static UserItemPageNormalRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<UserItemPageNormalRechargeBinding>inflateInternal(inflater, R.layout.user_item_page_normal_recharge, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserItemPageNormalRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached result: callers adding it to a parent must supply layout parameters themselves.
    return inflate(inflater, null, false);
  }

  public static UserItemPageNormalRechargeBinding bind(@NonNull View view) {
    return (UserItemPageNormalRechargeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.user_item_page_normal_recharge);
  }
}
