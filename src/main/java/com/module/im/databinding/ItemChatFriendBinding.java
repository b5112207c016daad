/*
 * Gives typed access to six views of the item_chat_friend layout, one ImageView and five
 * TextViews, through final public fields. The static inflate and bind overloads without a
 * component pass DataBindingUtil's default component to the deprecated ones. Those hand
 * R.layout.item_chat_friend to ViewDataBinding, which builds the concrete binding whose
 * constructor fills the fields.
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

import com.module.im2.R;

public abstract class ItemChatFriendBinding extends ViewDataBinding {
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
   * Parameters follow alphabetical field order. Because five of them are TextView, a subclass
   * passing them in another order would compile but bind the wrong views.
   */
  public ItemChatFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemFriendContent, ImageView itemFriendImg, TextView itemFriendName,
      TextView itemFriendOffline, TextView itemFriendOnline, TextView itemFriendUnread) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemFriendContent = itemFriendContent;
    this.itemFriendImg = itemFriendImg;
    this.itemFriendName = itemFriendName;
    this.itemFriendOffline = itemFriendOffline;
    this.itemFriendOnline = itemFriendOnline;
    this.itemFriendUnread = itemFriendUnread;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters for the inflated view; with
   * true, the view is also added to root, which must then be non-null.
   */
  public static ItemChatFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChatFriendBinding>inflateInternal(inflater, R.layout.item_chat_friend, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root carries no parent layout parameters.
   */
  public static ItemChatFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChatFriendBinding>inflateInternal(inflater, R.layout.item_chat_friend, null, false, component);
  }

  public static ItemChatFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatFriendBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an item_chat_friend layout, because the library
    // resolves the binding from that layout id.
    return (ItemChatFriendBinding)bind(component, view, R.layout.item_chat_friend);
  }
}
