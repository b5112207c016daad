/*
 * Exposes the list and title views of activity_pk_done_detail, and static factories that either
 * inflate that layout or wrap an existing tree. Overloads without a component use
 * DataBindingUtil.getDefaultComponent() and hand off to the deprecated ones that take a component,
 * which call ViewDataBinding.inflateInternal or the base bind.
 */
package com.module.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.pk.R;

/**
 * Binding for activity_pk_done_detail: the title (back) and the list of a finished PK's header and players. It declares
 * no variable.
 */
public abstract class ActivityPkDoneDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView pkDetailList;

  @NonNull
  public final TextView textView9;

  /**
   * The int argument is the number of observed fields for ViewDataBinding; the two views come from
   * the implementation's slots 1 and 2.
   */
  public ActivityPkDoneDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView pkDetailList, TextView textView9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pkDetailList = pkDetailList;
    this.textView9 = textView9;
  }

  @NonNull
  public static ActivityPkDoneDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A true attachToRoot adds the new tree to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPkDoneDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the tree returned is unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPkDoneDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPkDoneDetailBinding>inflateInternal(inflater, R.layout.activity_pk_done_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPkDoneDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPkDoneDetailBinding>inflateInternal(inflater, R.layout.activity_pk_done_detail, null, false, component);
  }

  public static ActivityPkDoneDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPkDoneDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of an activity_pk_done_detail tree for the cast to this type to
    // hold.
    return (ActivityPkDoneDetailBinding)bind(component, view, R.layout.activity_pk_done_detail);
  }
}
