/*
 * Typed data-binding handle for the activity_pk layout, exposing its back button, list and refresh
 * layout as final fields. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_pk, and bind ends in ViewDataBinding.bind with the same id; the shorter forms
 * only add DataBindingUtil's default component. The class is abstract and fixes the field types,
 * while a subclass such as ActivityPkBindingImpl finds the views and passes them to this
 * constructor.
 */
package com.module.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.pk.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityPkBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final RecyclerView pkList;

  @NonNull
  public final SmartRefreshLayout pkRefresh;

  public ActivityPkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, RecyclerView pkList, SmartRefreshLayout pkRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.pkList = pkList;
    this.pkRefresh = pkRefresh;
  }

  @NonNull
  public static ActivityPkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the root view's layout params are not
    // resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_pk, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_pk, null, false, component);
  }

  /**
   * The view must be the root of an activity_pk layout; the cast in the two-argument form relies
   * on it.
   */
  public static ActivityPkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPkBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPkBinding)bind(component, view, R.layout.activity_pk);
  }
}
