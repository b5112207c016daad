/*
 * Holds the four views of the game_item_home_topic layout as final fields and offers the inflate
 * and bind entry points for it. The layout declares no variables, so a binding gives only typed
 * view access. Every inflate overload and bind passes through ViewDataBinding with this layout id,
 * and the concrete subclass hands the views to the constructor.
 */
package com.comm.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.comm.dynamic.R;

public abstract class GameItemHomeTopicBinding extends ViewDataBinding {
  @NonNull
  public final TextView homeTopicBtn;

  @NonNull
  public final ImageView homeTopicImg;

  @NonNull
  public final TextView homeTopicName;

  @NonNull
  public final TextView homeTopicNum;

  public GameItemHomeTopicBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView homeTopicBtn, ImageView homeTopicImg, TextView homeTopicName,
      TextView homeTopicNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeTopicBtn = homeTopicBtn;
    this.homeTopicImg = homeTopicImg;
    this.homeTopicName = homeTopicName;
    this.homeTopicNum = homeTopicNum;
  }

  @NonNull
  public static GameItemHomeTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. root may be null when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GameItemHomeTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GameItemHomeTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id chooses both the views to inflate and the binding class created for them.
    return ViewDataBinding.<GameItemHomeTopicBinding>inflateInternal(inflater, R.layout.game_item_home_topic, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static GameItemHomeTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GameItemHomeTopicBinding>inflateInternal(inflater, R.layout.game_item_home_topic, null, false, component);
  }

  public static GameItemHomeTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GameItemHomeTopicBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves to the inherited three-argument ViewDataBinding.bind, not to this method. The view
    // must come from game_item_home_topic for the cast to hold.
    return (GameItemHomeTopicBinding)bind(component, view, R.layout.game_item_home_topic);
  }
}
