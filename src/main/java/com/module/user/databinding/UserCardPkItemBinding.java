/*
 * Exposes the same ten views as UserCardItemBinding, one image and nine text views with identical
 * field names, but for the user_card_pk_item layout. It also provides factories that inflate that
 * layout or bind an existing root of it. Inflation ends in ViewDataBinding.inflateInternal and
 * binding in ViewDataBinding.bind, both keyed by R.layout.user_card_pk_item. The object they
 * produce fills these fields through the constructor.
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

public abstract class UserCardPkItemBinding extends ViewDataBinding {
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
   * Views arrive in alphabetical field order. Nine share the TextView type, so a swapped argument
   * would still compile and silently attach the wrong view to a field.
   */
  public UserCardPkItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static UserCardPkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root only supplies layout params to the
    // item's root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserCardPkItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserCardPkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserCardPkItemBinding>inflateInternal(inflater, R.layout.user_card_pk_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UserCardPkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root view gets no layout params from a container at inflation
    // time.
    return ViewDataBinding.<UserCardPkItemBinding>inflateInternal(inflater, R.layout.user_card_pk_item, null, false, component);
  }

  public static UserCardPkItemBinding bind(@NonNull View view) {
    // The given view must be the root of a user_card_pk_item layout inflated for data binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserCardPkItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (UserCardPkItemBinding)bind(component, view, R.layout.user_card_pk_item);
  }
}
