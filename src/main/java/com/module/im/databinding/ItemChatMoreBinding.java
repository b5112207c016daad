/*
 * Typed handle for the item_chat_more layout, which exposes no view fields. Each static inflate
 * and bind overload creates or attaches a binding for that one layout. The short forms pass
 * DataBindingUtil's default component to the deprecated long forms.
 */
package com.module.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.im2.R;

/**
 * The chat list's footer row, shown while older messages can be loaded.
 */
public abstract class ItemChatMoreBinding extends ViewDataBinding {
  /**
   * Passes the local field count straight to ViewDataBinding; the generated subclass passes 0.
   */
  public ItemChatMoreBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ItemChatMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated row is added to root. With false, root, if given, only
    // supplies layout parameters.
    return ViewDataBinding.<ItemChatMoreBinding>inflateInternal(inflater, R.layout.item_chat_more, root, attachToRoot, component);
  }

  public static ItemChatMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the row is inflated detached.
    return ViewDataBinding.<ItemChatMoreBinding>inflateInternal(inflater, R.layout.item_chat_more, null, false, component);
  }

  public static ItemChatMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_chat_more layout.
    return (ItemChatMoreBinding)bind(component, view, R.layout.item_chat_more);
  }
}
