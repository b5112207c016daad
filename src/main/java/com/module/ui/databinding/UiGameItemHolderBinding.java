/*
 * Declares typed handles for the views of ui_game_item_holder and the static ways to obtain them.
 * Each inflate overload ends in inflateInternal with this layout id, and each bind overload ends
 * in ViewDataBinding.bind, so both yield the concrete binding the library creates for the layout.
 * The handles are final and are set once, through the constructor. Overloads that take no
 * component pass DataBindingUtil.getDefaultComponent(); the overloads that take one are marked
 * deprecated.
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
 * Holds the views of ui_game_item_holder, one machine of the home grid. It declares no variables;
 * GameItemHolder fills the views and handles the row's tap itself.
 */
public abstract class UiGameItemHolderBinding extends ViewDataBinding {
  @NonNull
  public final TextView busTv;

  @NonNull
  public final TextView dollFlag;

  @NonNull
  public final TextView dollName;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView money;

  /**
   * Stores each handle as given; a subclass must pass the views in this parameter order
   * (alphabetical by field name), whatever their slot order in the layout map.
   */
  public UiGameItemHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView busTv, TextView dollFlag, TextView dollName, ImageView img, TextView money) {
    super(_bindingComponent, _root, _localFieldCount);
    this.busTv = busTv;
    this.dollFlag = dollFlag;
    this.dollName = dollName;
    this.img = img;
    this.money = money;
  }

  @NonNull
  public static UiGameItemHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the row is added to root; otherwise root only supplies the layout
    // parameters and the caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiGameItemHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UiGameItemHolderBinding>inflateInternal(inflater, R.layout.ui_game_item_holder, root, attachToRoot, component);
  }

  @NonNull
  public static UiGameItemHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the returned root has no parent-derived
    // layout parameters until the caller places it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiGameItemHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UiGameItemHolderBinding>inflateInternal(inflater, R.layout.ui_game_item_holder, null, false, component);
  }

  /**
   * For a view already inflated from ui_game_item_holder; the result is cast to this type, so it
   * relies on the view coming from that layout.
   */
  public static UiGameItemHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiGameItemHolderBinding bind(@NonNull View view, @Nullable Object component) {
    return (UiGameItemHolderBinding)bind(component, view, R.layout.ui_game_item_holder);
  }
}
