/*
 * Exposes the ten views of the user_card_item layout, one image and nine text views, as public
 * final fields. It also supplies factories that inflate the layout or attach to an existing root
 * of it. All inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.user_card_item, and both bind overloads end in ViewDataBinding.bind with the same
 * layout id. That path builds the concrete subclass, which passes the located views into the
 * constructor.
 */
package com.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.user.R;

public abstract class UserCardItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView userCardAddDate;

  @NonNull
  public final ImageView userCardBg;

  @NonNull
  public final TextView userCardBtn;

  @NonNull
  public final TextView userCardContent;

  @NonNull
  public final TextView userCardDate;

  @NonNull
  public final TextView userCardName;

  @NonNull
  public final TextView userCardState;

  @NonNull
  public final TextView userTextview4;

  @NonNull
  public final TextView userTextview5;

  @NonNull
  public final TextView userTextview6;

  /**
   * Parameters are in alphabetical order by field name, and the concrete subclass must pass the
   * views in exactly this order. Nine parameters share the TextView type, so a swapped argument
   * still compiles and silently puts the wrong view in a field.
   */
  public UserCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView userCardAddDate, ImageView userCardBg, TextView userCardBtn,
      TextView userCardContent, TextView userCardDate, TextView userCardName,
      TextView userCardState, TextView userTextview4, TextView userTextview5,
      TextView userTextview6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.userCardAddDate = userCardAddDate;
    this.userCardBg = userCardBg;
    this.userCardBtn = userCardBtn;
    this.userCardContent = userCardContent;
    this.userCardDate = userCardDate;
    this.userCardName = userCardName;
    this.userCardState = userCardState;
    this.userTextview4 = userTextview4;
    this.userTextview5 = userTextview5;
    this.userTextview6 = userTextview6;
  }

  @NonNull
  public static UserCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, which is whatever DataBindingUtil.setDefaultComponent last
    // set, or null if it was never set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserCardItemBinding>inflateInternal(inflater, R.layout.user_card_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UserCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserCardItemBinding>inflateInternal(inflater, R.layout.user_card_item, null, false, component);
  }

  public static UserCardItemBinding bind(@NonNull View view) {
    // The given view must be the root of an inflated user_card_item layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserCardItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (UserCardItemBinding)bind(component, view, R.layout.user_card_item);
  }
}
