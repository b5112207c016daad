/*
 * Declares the typed view fields for the game_seat_tab_view data-binding layout and the static
 * entry points that create or attach an instance. The forms without a component fill in
 * DataBindingUtil's default component. Every path ends in ViewDataBinding's inflateInternal or
 * bind, which build the concrete binding for the layout id. The overloads that take an explicit
 * component are marked deprecated.
 */
package com.module.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.game.R;

public abstract class GameSeatTabViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView gameImageview4;

  @NonNull
  public final TextView gameSeatIndex;

  @NonNull
  public final TextView gameSeatPrice;

  @NonNull
  public final TextView gameSeatState;

  /**
   * Called by the concrete subclass with views it has already resolved; _localFieldCount tells the
   * base class how many observable fields to track.
   */
  public GameSeatTabViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView gameImageview4, TextView gameSeatIndex, TextView gameSeatPrice,
      TextView gameSeatState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gameImageview4 = gameImageview4;
    this.gameSeatIndex = gameSeatIndex;
    this.gameSeatPrice = gameSeatPrice;
    this.gameSeatState = gameSeatState;
  }

  @NonNull
  public static GameSeatTabViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GameSeatTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameSeatTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates game_seat_tab_view under the optional root and returns the binding the library
    // creates for that layout.
    return ViewDataBinding.<GameSeatTabViewBinding>inflateInternal(inflater, R.layout.game_seat_tab_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GameSeatTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and attachToRoot false, so the new view is
    // never attached.
    return ViewDataBinding.<GameSeatTabViewBinding>inflateInternal(inflater, R.layout.game_seat_tab_view, null, false, component);
  }

  public static GameSeatTabViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GameSeatTabViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view; the cast is needed
    // because the base bind returns the general binding type.
    return (GameSeatTabViewBinding)bind(component, view, R.layout.game_seat_tab_view);
  }
}
