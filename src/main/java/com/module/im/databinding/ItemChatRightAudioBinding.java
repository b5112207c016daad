/*
 * Abstract binding for the right-side voice row. It holds three views from item_chat_right_audio
 * as public final fields, which the generated subclass fills in through the constructor. Static
 * inflate and bind overloads create a binding for that layout; the short forms pass
 * DataBindingUtil's default component on to the deprecated long forms.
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
 * Handles of a chat voice row on the right: avatar, time label and length.
 */
public abstract class ItemChatRightAudioBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor, so each handle refers to the same view for the
   * binding's whole life.
   */
  @NonNull
  public final TextView chatMsgAudioTime;

  @NonNull
  public final TextView chatMsgTime;

  @NonNull
  public final ImageView chatMsgUser;

  /**
   * Views arrive in the order chatMsgAudioTime, chatMsgTime, chatMsgUser. A subclass must pass its
   * slots in this same order, or fields get the wrong views.
   */
  public ItemChatRightAudioBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView chatMsgAudioTime, TextView chatMsgTime, ImageView chatMsgUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatMsgAudioTime = chatMsgAudioTime;
    this.chatMsgTime = chatMsgTime;
    this.chatMsgUser = chatMsgUser;
  }

  public static ItemChatRightAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatRightAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated row to root. False uses root, if any, only for layout
    // parameters.
    return ViewDataBinding.<ItemChatRightAudioBinding>inflateInternal(inflater, R.layout.item_chat_right_audio, root, attachToRoot, component);
  }

  public static ItemChatRightAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatRightAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row comes back detached.
    return ViewDataBinding.<ItemChatRightAudioBinding>inflateInternal(inflater, R.layout.item_chat_right_audio, null, false, component);
  }

  public static ItemChatRightAudioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatRightAudioBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast presumes view is the root of item_chat_right_audio.
    return (ItemChatRightAudioBinding)bind(component, view, R.layout.item_chat_right_audio);
  }
}
