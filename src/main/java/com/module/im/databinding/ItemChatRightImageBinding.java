/*
 * Abstract binding for the right-side picture row. It exposes five views of item_chat_right_image
 * as public final fields, set once by the generated subclass through the constructor. Static
 * inflate and bind overloads create a binding for that layout; the short forms pass
 * DataBindingUtil's default component to the deprecated long forms.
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
 * Handles of a chat picture row on the right.
 */
public abstract class ItemChatRightImageBinding extends ViewDataBinding {
  /**
   * Final fields set once in the constructor, so each handle refers to the same view for the
   * binding's life.
   */
  @NonNull
  public final ImageView chatMsgFailed;

  @NonNull
  public final ImageView chatMsgImg;

  @NonNull
  public final ProgressBar chatMsgProgress;

  @NonNull
  public final TextView chatMsgTime;

  @NonNull
  public final ImageView chatMsgUser;

  /**
   * Takes views in the order chatMsgFailed, chatMsgImg, chatMsgProgress, chatMsgTime, chatMsgUser.
   * Two ImageViews come first, so a subclass passing its slots out of order would compile but swap
   * views.
   */
  public ItemChatRightImageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView chatMsgFailed, ImageView chatMsgImg, ProgressBar chatMsgProgress, TextView chatMsgTime, ImageView chatMsgUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatMsgFailed = chatMsgFailed;
    this.chatMsgImg = chatMsgImg;
    this.chatMsgProgress = chatMsgProgress;
    this.chatMsgTime = chatMsgTime;
    this.chatMsgUser = chatMsgUser;
  }

  public static ItemChatRightImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatRightImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated row to root. False uses root, if any, only for layout
    // parameters.
    return ViewDataBinding.<ItemChatRightImageBinding>inflateInternal(inflater, R.layout.item_chat_right_image, root, attachToRoot, component);
  }

  public static ItemChatRightImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatRightImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the row is returned detached.
    return ViewDataBinding.<ItemChatRightImageBinding>inflateInternal(inflater, R.layout.item_chat_right_image, null, false, component);
  }

  public static ItemChatRightImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatRightImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast presumes view is the root of item_chat_right_image.
    return (ItemChatRightImageBinding)bind(component, view, R.layout.item_chat_right_image);
  }
}
