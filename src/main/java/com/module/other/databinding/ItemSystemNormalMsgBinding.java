/*
 * Gives typed access to a text-only message row: its message text, a plain View and a click label.
 * Static factories inflate the row or bind it.
 */
package com.module.other.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.other.R;

/**
 * Binding of item_system_normal_msg: a text-only system message.
 */
public abstract class ItemSystemNormalMsgBinding extends ViewDataBinding {
  @NonNull
  public final TextView clickTv;

  /**
   * A plain View, filled from slot 2 by the Impl.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final TextView msgTextTv;

  /**
   * The parameter order clickTv, lineView, msgTextTv is the reverse of the slot order 3, 2, 1 used
   * by the Impl.
   */
  protected ItemSystemNormalMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView clickTv,
      View lineView,
      TextView msgTextTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clickTv = clickTv;
    this.lineView = lineView;
    this.msgTextTv = msgTextTv;
  }

  @NonNull
  public static ItemSystemNormalMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemSystemNormalMsgBinding>inflateInternal(inflater, R.layout.item_system_normal_msg, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as inflate(inflater, null, false): the row comes back detached, with no parent layout
   * params.
   */
  @NonNull
  public static ItemSystemNormalMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemSystemNormalMsgBinding bind(@NonNull View view) {
    return (ItemSystemNormalMsgBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_system_normal_msg);
  }
}
