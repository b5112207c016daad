/*
 * Gives typed access to the five views of the left video chat row: the failed mark, progress
 * spinner, time label, avatar and thumbnail. An instance is made by inflating
 * item_chat_left_video, with or without a parent, or by binding a view already inflated from it.
 * Every overload passes that layout id on to ViewDataBinding, using the default component when
 * none is supplied.
 */
package com.module.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.im2.R;

/**
 * Handles of a chat video row on the left: thumbnail, spinner and failed mark.
 */
public abstract class ItemChatLeftVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView chatMsgFailed;

  @NonNull
  public final ProgressBar chatMsgProgress;

  @NonNull
  public final TextView chatMsgTime;

  @NonNull
  public final ImageView chatMsgUser;

  @NonNull
  public final ImageView chatMsgVideoBg;

  /**
   * The five views are handed in by the subclass in the same order as the fields. Each field is
   * assigned once and never replaced.
   */
  public ItemChatLeftVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView chatMsgFailed, ProgressBar chatMsgProgress, TextView chatMsgTime, ImageView chatMsgUser, ImageView chatMsgVideoBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatMsgFailed = chatMsgFailed;
    this.chatMsgProgress = chatMsgProgress;
    this.chatMsgTime = chatMsgTime;
    this.chatMsgUser = chatMsgUser;
    this.chatMsgVideoBg = chatMsgVideoBg;
  }

  /**
   * Use false for attachToRoot when the row goes into a RecyclerView, because the list adds the
   * row itself and the parent only lends layout params.
   */
  public static ItemChatLeftVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatLeftVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChatLeftVideoBinding>inflateInternal(inflater, R.layout.item_chat_left_video, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the layout params on the row's root element are not applied to any
   * container.
   */
  public static ItemChatLeftVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatLeftVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChatLeftVideoBinding>inflateInternal(inflater, R.layout.item_chat_left_video, null, false, component);
  }

  /**
   * Only the root view of an item_chat_left_video row works here, because the result is cast to
   * this type.
   */
  public static ItemChatLeftVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatLeftVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemChatLeftVideoBinding)bind(component, view, R.layout.item_chat_left_video);
  }
}
