/*
 * Exposes the three views of the left text chat row as final fields. Instances come from inflating
 * item_chat_left_text, with or without a parent, or from binding a view already inflated from that
 * layout. All overloads forward that layout id to ViewDataBinding, falling back to the default
 * component when none is given.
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

/**
 * Handles of a chat text row on the left: avatar, time label and text.
 */
public abstract class ItemChatLeftTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView chatMsgTime;

  @NonNull
  public final TextView chatMsgTxt;

  @NonNull
  public final ImageView chatMsgUser;

  /**
   * Receives the views that the subclass looked up by id. The fields never change after this
   * assignment.
   */
  public ItemChatLeftTextBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView chatMsgTime, TextView chatMsgTxt, ImageView chatMsgUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatMsgTime = chatMsgTime;
    this.chatMsgTxt = chatMsgTxt;
    this.chatMsgUser = chatMsgUser;
  }

  /**
   * For rows of a RecyclerView, pass false for attachToRoot so that the parent only provides
   * layout params.
   */
  public static ItemChatLeftTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatLeftTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChatLeftTextBinding>inflateInternal(inflater, R.layout.item_chat_left_text, root, attachToRoot, component);
  }

  /**
   * With no parent, the root's layout params from the XML are not applied to any container.
   */
  public static ItemChatLeftTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatLeftTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChatLeftTextBinding>inflateInternal(inflater, R.layout.item_chat_left_text, null, false, component);
  }

  /**
   * The view has to be the root of an item_chat_left_text row, because the result is cast to this
   * type.
   */
  public static ItemChatLeftTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatLeftTextBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemChatLeftTextBinding)bind(component, view, R.layout.item_chat_left_text);
  }
}
