/*
 * Declares typed handles for a prize row's four views and the static ways to obtain them. Every
 * inflate overload ends in inflateInternal with the ui_item_battle_list_holder id, and every bind
 * overload ends in ViewDataBinding.bind followed by a cast. The handles are final and set once,
 * through the constructor. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent(), and the ones taking a component are deprecated.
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
 * Binding for ui_item_battle_list_holder: one prize row (avatar, name, what was won, time). It
 * declares no variable.
 */
public abstract class UiItemBattleListHolderBinding extends ViewDataBinding {
  @NonNull
  public final TextView battleDesc;

  @NonNull
  public final ImageView battleHeader;

  @NonNull
  public final TextView battleName;

  @NonNull
  public final TextView battleTime;

  /**
   * A subclass must pass the views as desc, header, name, time, the alphabetical field order.
   */
  public UiItemBattleListHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView battleDesc, ImageView battleHeader, TextView battleName, TextView battleTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.battleDesc = battleDesc;
    this.battleHeader = battleHeader;
    this.battleName = battleName;
    this.battleTime = battleTime;
  }

  @NonNull
  public static UiItemBattleListHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only lends layout parameters; a RecyclerView adapter would
    // pass the list and false so the list adds the row itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UiItemBattleListHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is created detached and without parent-derived layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiItemBattleListHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UiItemBattleListHolderBinding>inflateInternal(inflater, R.layout.ui_item_battle_list_holder, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static UiItemBattleListHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UiItemBattleListHolderBinding>inflateInternal(inflater, R.layout.ui_item_battle_list_holder, null, false, component);
  }

  /**
   * For a view already inflated from this layout; the result is cast to this type.
   */
  public static UiItemBattleListHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiItemBattleListHolderBinding bind(@NonNull View view, @Nullable Object component) {
    return (UiItemBattleListHolderBinding)bind(component, view, R.layout.ui_item_battle_list_holder);
  }
}
