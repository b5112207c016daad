/*
 * Holds typed references to the pay screen's views, including three plain View separators, and
 * gives two ways to obtain them. Only the default-component path exists: inflate(inflater)
 * forwards to the three-argument inflate with a null parent and false, and that calls
 * ViewDataBinding.inflateInternal with DataBindingUtil.getDefaultComponent(). bind wraps an
 * already inflated tree and casts the result. The fields are final and are filled once by the
 * subclass constructor.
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

import com.module.ui.R;

/**
 * Binding of ui_recharge_activity_pay: the item or postage to pay, the pay ways (WeChat, Alipay, UnionPay, Google) with their ticks, and the pay button.
 */
public abstract class UiRechargeActivityPayBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnPay;

  @NonNull
  public final TextView coin;

  @NonNull
  public final TextView detailTv;

  @NonNull
  public final ImageView iconUnion;

  @NonNull
  public final TextView money;

  @NonNull
  public final ImageView rechargePayBack;

  @NonNull
  public final ImageView selectAlipay;

  @NonNull
  public final ImageView selectUnion;

  @NonNull
  public final ImageView selectWX;

  /**
   * Typed as plain View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View userDetailLine;

  @NonNull
  public final TextView userGooglePay;

  @NonNull
  public final TextView userPayAlipay;

  @NonNull
  public final TextView userPayUnion;

  @NonNull
  public final TextView userPayWechat;

  /**
   * A plain View as well; the binding gives it no narrower type.
   */
  @NonNull
  public final View userView5;

  @NonNull
  public final View userView6;

  /**
   * Protected, so the binding is built through a subclass; the views arrive in alphabetical field
   * order, each typed as the layout declares it.
   */
  protected UiRechargeActivityPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnPay,
      TextView coin,
      TextView detailTv,
      ImageView iconUnion,
      TextView money,
      ImageView rechargePayBack,
      ImageView selectAlipay,
      ImageView selectUnion,
      ImageView selectWX,
      View userDetailLine,
      TextView userGooglePay,
      TextView userPayAlipay,
      TextView userPayUnion,
      TextView userPayWechat,
      View userView5,
      View userView6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPay = btnPay;
    this.coin = coin;
    this.detailTv = detailTv;
    this.iconUnion = iconUnion;
    this.money = money;
    this.rechargePayBack = rechargePayBack;
    this.selectAlipay = selectAlipay;
    this.selectUnion = selectUnion;
    this.selectWX = selectWX;
    this.userDetailLine = userDetailLine;
    this.userGooglePay = userGooglePay;
    this.userPayAlipay = userPayAlipay;
    this.userPayUnion = userPayUnion;
    this.userPayWechat = userPayWechat;
    this.userView5 = userView5;
    this.userView6 = userView6;
  }

  @NonNull
  public static UiRechargeActivityPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Always uses the default component. With attachToRoot false, root only supplies layout
    // parameters.
    return ViewDataBinding.<UiRechargeActivityPayBinding>inflateInternal(inflater, R.layout.ui_recharge_activity_pay, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UiRechargeActivityPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached tree that the caller must add to a container.
    return inflate(inflater, null, false);
  }

  public static UiRechargeActivityPayBinding bind(@NonNull View view) {
    // The cast holds only when view is the root of ui_recharge_activity_pay, since the layout id
    // picks the binding class.
    return (UiRechargeActivityPayBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.ui_recharge_activity_pay);
  }
}
