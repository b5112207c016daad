/*
 * Declares the typed view fields of one daily-activity row and the static ways to inflate its
 * layout or attach to a view already inflated from it. Both inflate overloads and bind use the
 * default binding component. The concrete subclass supplies the views through the protected
 * constructor.
 */
package com.module.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.ui.R;

/**
 * Binding of ui_daily_item, one row of the daily activities: picture, title, description, end time and button.
 */
public abstract class UiDailyItemBinding extends ViewDataBinding {
  @NonNull
  public final Button itemDailyActBtn;

  @NonNull
  public final TextView itemDailyActDesc;

  @NonNull
  public final ImageView itemDailyActImg;

  @NonNull
  public final TextView itemDailyActTime;

  @NonNull
  public final TextView itemDailyActTitle;

  /**
   * Protected, so only a subclass can pass in the views it found. _localFieldCount is the number
   * of observed fields the base class tracks.
   */
  protected UiDailyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button itemDailyActBtn, TextView itemDailyActDesc, ImageView itemDailyActImg, TextView itemDailyActTime, TextView itemDailyActTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemDailyActBtn = itemDailyActBtn;
    this.itemDailyActDesc = itemDailyActDesc;
    this.itemDailyActImg = itemDailyActImg;
    this.itemDailyActTime = itemDailyActTime;
    this.itemDailyActTitle = itemDailyActTitle;
  }

  @NonNull
  public static UiDailyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The library inflates ui_daily_item and returns the binding made for it. The generic type
    // argument makes a cast unnecessary. With attachToRoot true and a non-null root, the row is
    // added to root.
    return ViewDataBinding.<UiDailyItemBinding>inflateInternal(inflater, R.layout.ui_daily_item, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UiDailyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the row stays detached, and LayoutInflater drops the layout params of the
    // row's root element.
    return inflate(inflater, null, false);
  }

  public static UiDailyItemBinding bind(@NonNull View view) {
    // For a view already inflated from ui_daily_item. The cast holds as long as that layout id
    // maps to this binding type.
    return (UiDailyItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.ui_daily_item);
  }
}
