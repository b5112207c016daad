/*
 * Keeps the avatar, time label and picture of the left image chat row as final fields. It builds
 * an instance either by inflating item_chat_left_image, with or without a parent, or by binding a
 * view already inflated from it. Each overload passes that layout id on to ViewDataBinding, using
 * the default component unless one is given.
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
 * Handles of a chat picture row on the left.
 */
public abstract class ItemChatLeftImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView chatMsgImg;

  @NonNull
  public final TextView chatMsgTime;

  @NonNull
  public final ImageView chatMsgUser;

  /**
   * The views arrive from the subclass after being found by id, and each field is assigned only
   * here.
   */
  public ItemChatLeftImageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView chatMsgImg, TextView chatMsgTime, ImageView chatMsgUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatMsgImg = chatMsgImg;
    this.chatMsgTime = chatMsgTime;
    this.chatMsgUser = chatMsgUser;
  }

  /**
   * Pass attachToRoot false for list rows, so that the parent only supplies layout params and the
   * RecyclerView adds the row itself.
   */
  public static ItemChatLeftImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatLeftImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChatLeftImageBinding>inflateInternal(inflater, R.layout.item_chat_left_image, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root's XML layout params are not resolved against a
   * container.
   */
  public static ItemChatLeftImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatLeftImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChatLeftImageBinding>inflateInternal(inflater, R.layout.item_chat_left_image, null, false, component);
  }

  /**
   * Only a view inflated from item_chat_left_image fits, since the result is cast to this type.
   */
  public static ItemChatLeftImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatLeftImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemChatLeftImageBinding)bind(component, view, R.layout.item_chat_left_image);
  }
}
