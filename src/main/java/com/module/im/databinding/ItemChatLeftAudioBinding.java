/*
 * Holds the three views of the left voice chat row as final fields and offers ways to get an
 * instance. It can inflate a fresh row, with or without a parent, or bind a view already inflated
 * from item_chat_left_audio. Every overload ends in ViewDataBinding's inflateInternal or bind with
 * that layout id, using the default component unless one is passed in.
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
 * Handles of a chat voice row on the left: avatar, time label and length.
 */
public abstract class ItemChatLeftAudioBinding extends ViewDataBinding {
  @NonNull
  public final TextView chatMsgAudioTime;

  @NonNull
  public final TextView chatMsgTime;

  @NonNull
  public final ImageView chatMsgUser;

  /**
   * Subclasses pass in the views they found in the layout. The fields are set once here and never
   * changed.
   */
  public ItemChatLeftAudioBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView chatMsgAudioTime, TextView chatMsgTime, ImageView chatMsgUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatMsgAudioTime = chatMsgAudioTime;
    this.chatMsgTime = chatMsgTime;
    this.chatMsgUser = chatMsgUser;
  }

  /**
   * With attachToRoot true the row is added to root at once. A RecyclerView row needs false, with
   * the parent given only so its layout params apply.
   */
  public static ItemChatLeftAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatLeftAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChatLeftAudioBinding>inflateInternal(inflater, R.layout.item_chat_left_audio, root, attachToRoot, component);
  }

  /**
   * With no parent, the layout params of the row's root element are not applied against any
   * container.
   */
  public static ItemChatLeftAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatLeftAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChatLeftAudioBinding>inflateInternal(inflater, R.layout.item_chat_left_audio, null, false, component);
  }

  /**
   * The view must come from item_chat_left_audio. The result is cast to this type.
   */
  public static ItemChatLeftAudioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatLeftAudioBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemChatLeftAudioBinding)bind(component, view, R.layout.item_chat_left_audio);
  }
}
