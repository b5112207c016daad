/*
 * Declares typed handles for the six views of a friend chat row and the static ways to obtain
 * them. The inflate overloads go through inflateInternal with the ui_item_chat_friend id, and the
 * bind overloads go through ViewDataBinding.bind with a cast. The online and offline labels are
 * separate handles, so a caller chooses between them, for instance by visibility. The handles are
 * final, and calls without a component use DataBindingUtil.getDefaultComponent().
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

import com.module.ui.R;

/**
 * Handles for one chat session row of the friends tab: avatar, name, last message, online or offline, unread count.
 */
public abstract class UiItemChatFriendBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemFriendContent;

  @NonNull
  public final ImageView itemFriendImg;

  @NonNull
  public final TextView itemFriendName;

  @NonNull
  public final TextView itemFriendOffline;

  @NonNull
  public final TextView itemFriendOnline;

  @NonNull
  public final TextView itemFriendUnread;

  /**
   * The views must be passed in this alphabetical order: content, img, name, offline, online,
   * unread.
   */
  public UiItemChatFriendBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView itemFriendContent, ImageView itemFriendImg, TextView itemFriendName, TextView itemFriendOffline, TextView itemFriendOnline, TextView itemFriendUnread) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemFriendContent = itemFriendContent;
    this.itemFriendImg = itemFriendImg;
    this.itemFriendName = itemFriendName;
    this.itemFriendOffline = itemFriendOffline;
    this.itemFriendOnline = itemFriendOnline;
    this.itemFriendUnread = itemFriendUnread;
  }

  public static UiItemChatFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the row,
    // as a list adapter does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiItemChatFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UiItemChatFriendBinding>inflateInternal(inflater, R.layout.ui_item_chat_friend, root, attachToRoot, component);
  }

  /**
   * Creates the row with no parent and without attaching it anywhere.
   */
  public static UiItemChatFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiItemChatFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UiItemChatFriendBinding>inflateInternal(inflater, R.layout.ui_item_chat_friend, null, false, component);
  }

  /**
   * Wraps a view already inflated from ui_item_chat_friend; the cast relies on that layout.
   */
  public static UiItemChatFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiItemChatFriendBinding bind(@NonNull View view, @Nullable Object component) {
    return (UiItemChatFriendBinding)bind(component, view, R.layout.ui_item_chat_friend);
  }
}
