/*
 * Gives typed access to a system-message row: title, time, picture, content text, a plain View and
 * a click label. Static factories inflate the row or bind one already inflated.
 */
package com.module.other.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.other.R;

/**
 * Binding of item_system_msg: a system message with its picture.
 */
public abstract class ItemSystemMsgBinding extends ViewDataBinding {
  @NonNull
  public final TextView systemClickTv;

  @NonNull
  public final TextView systemContentTv;

  /**
   * Declared as a plain View, so only View methods such as visibility are available without a
   * cast.
   */
  @NonNull
  public final View systemLineView;

  @NonNull
  public final ImageView systemPicImg;

  @NonNull
  public final TextView systemTimeTv;

  @NonNull
  public final TextView systemTitleTv;

  /**
   * Each field is assigned once here. The Impl passes them in name order from its mapped slots.
   */
  protected ItemSystemMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView systemClickTv,
      TextView systemContentTv,
      View systemLineView,
      ImageView systemPicImg,
      TextView systemTimeTv,
      TextView systemTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.systemClickTv = systemClickTv;
    this.systemContentTv = systemContentTv;
    this.systemLineView = systemLineView;
    this.systemPicImg = systemPicImg;
    this.systemTimeTv = systemTimeTv;
    this.systemTitleTv = systemTitleTv;
  }

  /**
   * Uses DataBindingUtil's default component, so any component set there applies to this row.
   */
  @NonNull
  public static ItemSystemMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemSystemMsgBinding>inflateInternal(inflater, R.layout.item_system_msg, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSystemMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemSystemMsgBinding bind(@NonNull View view) {
    return (ItemSystemMsgBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_system_msg);
  }
}
