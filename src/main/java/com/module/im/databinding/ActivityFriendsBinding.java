/*
 * Exposes the back button, the friend list and the title of the activity_friends layout as final
 * public fields, together with static inflate and bind factories. The overloads without a
 * component forward DataBindingUtil's default component to the deprecated ones. Those pass
 * R.layout.activity_friends to ViewDataBinding, so the library builds the concrete binding whose
 * constructor sets the three fields.
 */
package com.module.im.databinding;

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

import com.module.im2.R;

public abstract class ActivityFriendsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final RecyclerView friendsList;

  @NonNull
  public final TextView titleTv;

  /**
   * Views arrive in alphabetical field order; a subclass must keep this order so that each
   * argument lands in the matching field.
   */
  public ActivityFriendsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, RecyclerView friendsList, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.friendsList = friendsList;
    this.titleTv = titleTv;
  }

  /**
   * When attachToRoot is true the layout is also added to root, which must then be non-null.
   */
  public static ActivityFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFriendsBinding>inflateInternal(inflater, R.layout.activity_friends, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and without attaching, so the caller must add the root view
   * itself.
   */
  public static ActivityFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFriendsBinding>inflateInternal(inflater, R.layout.activity_friends, null, false, component);
  }

  public static ActivityFriendsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFriendsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root view of an activity_friends layout, because the library
    // resolves the binding from that layout id.
    return (ActivityFriendsBinding)bind(component, view, R.layout.activity_friends);
  }
}
