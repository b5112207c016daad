/*
 * Declares the back button, list and title handles of ui_activity_friends, plus static factories.
 * inflate builds a new tree from the layout through ViewDataBinding.inflateInternal, and bind
 * wraps a tree already inflated from it. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones that take one.
 */
package com.module.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.ui.R;

/**
 * Handles of ui_activity_friends, the chat sessions screen of the compact style: back button, list and title.
 */
public abstract class UiActivityFriendsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final RecyclerView friendsList;

  @NonNull
  public final TextView titleTv;

  /**
   * The views arrive in the implementation's slot order 1 to 3; the int is the number of observed
   * fields for ViewDataBinding.
   */
  public UiActivityFriendsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnBack, RecyclerView friendsList, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.friendsList = friendsList;
    this.titleTv = titleTv;
  }

  public static UiActivityFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Following LayoutInflater, a true attachToRoot adds the tree to root; false uses root only
    // for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiActivityFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UiActivityFriendsBinding>inflateInternal(inflater, R.layout.ui_activity_friends, root, attachToRoot, component);
  }

  public static UiActivityFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned tree is unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiActivityFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false make this the unattached variant of the deprecated overload above.
    return ViewDataBinding.<UiActivityFriendsBinding>inflateInternal(inflater, R.layout.ui_activity_friends, null, false, component);
  }

  public static UiActivityFriendsBinding bind(@NonNull View view) {
    // The view must be the root of a ui_activity_friends tree for the cast in the overload below
    // to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiActivityFriendsBinding bind(@NonNull View view, @Nullable Object component) {
    return (UiActivityFriendsBinding)bind(component, view, R.layout.ui_activity_friends);
  }
}
