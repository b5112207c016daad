/*
 * Declares the typed view fields of ui_activity_daily_recharge and three static factories: two
 * inflate the layout and one binds an existing view, all with the default binding component. The
 * layout resource comes from com.module.ui.R although the class sits in the user package, and the
 * concrete subclass supplies the views.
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
import androidx.viewpager2.widget.ViewPager2;

import com.module.ui.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binding of ui_activity_daily_recharge: back button, coin balance, the tab strip and the pager of tabs.
 */
public abstract class UiActivityDailyRechargeBinding extends ViewDataBinding {
  @NonNull
  public final TextView moneyTv;

  /**
   * Nothing here connects this strip to rechargeDailyPager; the caller must do that.
   */
  @NonNull
  public final MagicIndicator pagerStrip;

  @NonNull
  public final ImageView rechargeDailyBack;

  @NonNull
  public final ViewPager2 rechargeDailyPager;

  protected UiActivityDailyRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView moneyTv,
      MagicIndicator pagerStrip,
      ImageView rechargeDailyBack,
      ViewPager2 rechargeDailyPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moneyTv = moneyTv;
    this.pagerStrip = pagerStrip;
    this.rechargeDailyBack = rechargeDailyBack;
    this.rechargeDailyPager = rechargeDailyPager;
  }

  @NonNull
  public static UiActivityDailyRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<UiActivityDailyRechargeBinding>inflateInternal(inflater, R.layout.ui_activity_daily_recharge, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent and unattached, so the caller adds the returned root to a window or
   * container.
   */
  @NonNull
  public static UiActivityDailyRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static UiActivityDailyRechargeBinding bind(@NonNull View view) {
    // Casts the library's result; the view must come from ui_activity_daily_recharge.
    return (UiActivityDailyRechargeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.ui_activity_daily_recharge);
  }
}
