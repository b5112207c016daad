/*
 * Gives typed access to the five TextViews of activity_pk_join: the missing-card notice, the join
 * button, the bus selector, the rule text and the title. The static inflate and bind overloads
 * fill in DataBindingUtil.getDefaultComponent() when no component is given and forward to the
 * deprecated ones, which call ViewDataBinding.inflateInternal or the base bind.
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

import com.module.pk.R;

/**
 * Binding for activity_pk_join: the bus selector, the join button, the rule link, the title
 * (back) and the missing-card notice. It declares no variable.
 */
public abstract class ActivityPkJoinBinding extends ViewDataBinding {
  @NonNull
  public final TextView pkCardNotify;

  @NonNull
  public final TextView pkDoJoin;

  @NonNull
  public final TextView pkSelect;

  @NonNull
  public final TextView pkShuoming;

  @NonNull
  public final TextView textView9;

  /**
   * The views come in the same order as slots 1 to 5 in the implementation, so a new view must be
   * added in this list and in its casts together.
   */
  public ActivityPkJoinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView pkCardNotify, TextView pkDoJoin, TextView pkSelect, TextView pkShuoming, TextView textView9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pkCardNotify = pkCardNotify;
    this.pkDoJoin = pkDoJoin;
    this.pkSelect = pkSelect;
    this.pkShuoming = pkShuoming;
    this.textView9 = textView9;
  }

  @NonNull
  public static ActivityPkJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Following LayoutInflater, a true attachToRoot adds the tree to root; false borrows root only
    // for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPkJoinBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the tree stays unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPkJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPkJoinBinding>inflateInternal(inflater, R.layout.activity_pk_join, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPkJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false makes this the parentless, unattached variant.
    return ViewDataBinding.<ActivityPkJoinBinding>inflateInternal(inflater, R.layout.activity_pk_join, null, false, component);
  }

  public static ActivityPkJoinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPkJoinBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_pk_join tree for the cast to hold.
    return (ActivityPkJoinBinding)bind(component, view, R.layout.activity_pk_join);
  }
}
