/*
 * Holds typed references to the three child views of the ui_fragment_friends layout, with no
 * bindable variables. The inflate and bind factories delegate to ViewDataBinding with this layout
 * id, and the overloads lacking a component use DataBindingUtil.getDefaultComponent().
 */
package com.module.ui.databinding;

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

import com.module.ui.R;

public abstract class UiFragmentFriendsBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final RecyclerView friendsList;

  @NonNull
  public final TextView titleTv;

  /**
   * The three views are final and set once from the subclass's mapped slots.
   */
  public UiFragmentFriendsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, RecyclerView friendsList, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.friendsList = friendsList;
    this.titleTv = titleTv;
  }

  @NonNull
  public static UiFragmentFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates against root and attaches only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UiFragmentFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiFragmentFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UiFragmentFriendsBinding>inflateInternal(inflater, R.layout.ui_fragment_friends, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UiFragmentFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached.
    return ViewDataBinding.<UiFragmentFriendsBinding>inflateInternal(inflater, R.layout.ui_fragment_friends, null, false, component);
  }

  public static UiFragmentFriendsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiFragmentFriendsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout; the cast relies on the library returning the
    // binding registered for that layout id.
    return (UiFragmentFriendsBinding)bind(component, view, R.layout.ui_fragment_friends);
  }
}
