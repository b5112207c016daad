/*
 * Declares the typed view holder for the activity_system_msg layout, exposing an ImageView, a
 * RecyclerView and a TextView as public final fields. Inflate factories build the tree from
 * R.layout.activity_system_msg, bind factories wrap a tree that already exists, and each casts the
 * ViewDataBinding result to this type.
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
import androidx.recyclerview.widget.RecyclerView;

import com.module.other.R;

public abstract class ActivitySystemMsgBinding extends ViewDataBinding {
  @NonNull
  public final ImageView sysMsgBack;

  /**
   * Nothing in this holder sets an adapter or layout manager on the list.
   */
  @NonNull
  public final RecyclerView sysMsgList;

  @NonNull
  public final TextView titleTv;

  /**
   * Parameters stay in alphabetical field order; ActivitySystemMsgBindingImpl passes bindings
   * slots 2, 3 and 1 in that order.
   */
  public ActivitySystemMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView sysMsgBack, RecyclerView sysMsgList, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sysMsgBack = sysMsgBack;
    this.sysMsgList = sysMsgList;
    this.titleTv = titleTv;
  }

  @NonNull
  public static ActivitySystemMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySystemMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return the root detached, so the caller must attach it.
    return (ActivitySystemMsgBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_system_msg, null, false, component);
  }

  @NonNull
  public static ActivitySystemMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySystemMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivitySystemMsgBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_system_msg, root, attachToRoot, component);
  }

  public static ActivitySystemMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySystemMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from activity_system_msg; the layout id selects which binding is
    // built.
    return (ActivitySystemMsgBinding)bind(component, view, R.layout.activity_system_msg);
  }
}
