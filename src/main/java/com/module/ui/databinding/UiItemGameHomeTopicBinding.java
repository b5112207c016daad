/*
 * Declares typed handles for a home topic row and the static ways to obtain them. Each inflate
 * overload ends in inflateInternal with the ui_item_game_home_topic id, and each bind overload
 * ends in ViewDataBinding.bind and casts the result to this type. The four handles are final and
 * set once, through the constructor. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), and the component-taking forms are deprecated.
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
 * Holds the four views of ui_item_game_home_topic, one topic row of the home. It declares no
 * variables.
 */
public abstract class UiItemGameHomeTopicBinding extends ViewDataBinding {
  @NonNull
  public final TextView homePeopleNum;

  @NonNull
  public final TextView homeTopicBtn;

  @NonNull
  public final ImageView homeTopicImg;

  @NonNull
  public final TextView homeTopicName;

  /**
   * A subclass must pass the views as people count, button, image, name, the alphabetical field
   * order, whatever their slots in the layout map.
   */
  public UiItemGameHomeTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView homePeopleNum, TextView homeTopicBtn, ImageView homeTopicImg,
      TextView homeTopicName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homePeopleNum = homePeopleNum;
    this.homeTopicBtn = homeTopicBtn;
    this.homeTopicImg = homeTopicImg;
    this.homeTopicName = homeTopicName;
  }

  @NonNull
  public static UiItemGameHomeTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters; with true, the row is added to
    // root immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiItemGameHomeTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UiItemGameHomeTopicBinding>inflateInternal(inflater, R.layout.ui_item_game_home_topic, root, attachToRoot, component);
  }

  @NonNull
  public static UiItemGameHomeTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller places the returned view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiItemGameHomeTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UiItemGameHomeTopicBinding>inflateInternal(inflater, R.layout.ui_item_game_home_topic, null, false, component);
  }

  /**
   * For a view already inflated from ui_item_game_home_topic; the result is cast to this type.
   */
  public static UiItemGameHomeTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiItemGameHomeTopicBinding bind(@NonNull View view, @Nullable Object component) {
    return (UiItemGameHomeTopicBinding)bind(component, view, R.layout.ui_item_game_home_topic);
  }
}
