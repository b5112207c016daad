/*
 * Declares typed handles for the name field, the id card field and the submit button of
 * ui_game_real_name_auth, plus the static ways to obtain them. The inflate overloads all reach
 * inflateInternal with this layout id, and the bind overloads reach ViewDataBinding.bind and cast
 * the result. Calls without a component fill in DataBindingUtil.getDefaultComponent(), and the
 * overloads with a component are deprecated.
 */
package com.module.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.ui.R;

/**
 * Views of ui_game_real_name_auth that RealNameAuthActivity uses: name, id card number and the submit button. The layout declares no variables.
 */
public abstract class UiGameRealNameAuthBinding extends ViewDataBinding {
  @NonNull
  public final EditText realCardEt;

  @NonNull
  public final EditText realNameEt;

  @NonNull
  public final TextView realNameSubmit;

  /**
   * The parameter order is realCardEt, realNameEt, realNameSubmit; a subclass must pass its views
   * in this order, not in slot order.
   */
  public UiGameRealNameAuthBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText realCardEt, EditText realNameEt, TextView realNameSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.realCardEt = realCardEt;
    this.realNameEt = realNameEt;
    this.realNameSubmit = realNameSubmit;
  }

  @NonNull
  public static UiGameRealNameAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller must add the returned root to a window
    // or view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UiGameRealNameAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the form is added to root; with false, root only provides the layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiGameRealNameAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UiGameRealNameAuthBinding>inflateInternal(inflater, R.layout.ui_game_real_name_auth, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UiGameRealNameAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UiGameRealNameAuthBinding>inflateInternal(inflater, R.layout.ui_game_real_name_auth, null, false, component);
  }

  /**
   * Wraps a view already inflated from ui_game_real_name_auth; the cast relies on that layout.
   */
  public static UiGameRealNameAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiGameRealNameAuthBinding bind(@NonNull View view, @Nullable Object component) {
    return (UiGameRealNameAuthBinding)bind(component, view, R.layout.ui_game_real_name_auth);
  }
}
