/*
 * Declares the eight views of the user_free_play_card_item layout as final fields and provides
 * inflate and bind entry points for it, with no bindable variables. An implementing subclass
 * supplies the views positionally through the constructor. The overloads without a component use
 * DataBindingUtil's default component and delegate to the deprecated ones, which name the layout
 * and call inflateInternal or bind.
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

public abstract class UserFreePlayCardItemBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final TextView userCardAddDate;

  @NonNull
  public final ImageView userCardBg;

  @NonNull
  public final TextView userCardContent;

  @NonNull
  public final TextView userCardName;

  @NonNull
  public final TextView userCardState;

  @NonNull
  public final TextView userFreeCardInfo;

  @NonNull
  public final TextView userTextview4;

  @NonNull
  public final TextView userTextview6;

  /**
   * Parameter order must match the casts in the implementing constructor; its first argument comes
   * from slot 8, which is mapped from user_card_add_date.
   */
  public UserFreePlayCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView userCardAddDate, ImageView userCardBg, TextView userCardContent,
      TextView userCardName, TextView userCardState, TextView userFreeCardInfo,
      TextView userTextview4, TextView userTextview6) {
    // The implementation passes 0 as the local field count, since this layout has no observable
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.userCardAddDate = userCardAddDate;
    this.userCardBg = userCardBg;
    this.userCardContent = userCardContent;
    this.userCardName = userCardName;
    this.userCardState = userCardState;
    this.userFreeCardInfo = userFreeCardInfo;
    this.userTextview4 = userTextview4;
    this.userTextview6 = userTextview6;
  }

  @NonNull
  public static UserFreePlayCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserFreePlayCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: root is null and attachToRoot false, so the returned view is not
    // attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static UserFreePlayCardItemBinding bind(@NonNull View view) {
    // The view is expected to be the root of an inflated user_free_play_card_item layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserFreePlayCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding that inflateInternal creates for this layout, typed to this class.
    return ViewDataBinding.<UserFreePlayCardItemBinding>inflateInternal(inflater, R.layout.user_free_play_card_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UserFreePlayCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserFreePlayCardItemBinding>inflateInternal(inflater, R.layout.user_free_play_card_item, null, false, component);
  }

  @Deprecated
  public static UserFreePlayCardItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view belonging to this layout; the layout id passed here selects the
    // binding class.
    return (UserFreePlayCardItemBinding)bind(component, view, R.layout.user_free_play_card_item);
  }
}
