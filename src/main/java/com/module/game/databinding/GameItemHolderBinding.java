/*
 * Abstract holder for the game_item_holder layout. It exposes eight id-bearing views as final
 * fields and one bindable GameItemHolder variable, whose setter is left to a subclass. Every
 * inflate and bind overload reaches ViewDataBinding with R.layout.game_item_holder. The overloads
 * without a component argument fill in DataBindingUtil's default component.
 */
package com.module.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.game.R;
import com.module.game.room.item.GameItemHolder;

public abstract class GameItemHolderBinding extends ViewDataBinding {
  @NonNull
  public final TextView buhuo;

  @NonNull
  public final TextView busTv;

  @NonNull
  public final TextView dollFlag;

  @NonNull
  public final TextView dollName;

  @NonNull
  public final ImageView gameImageview;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView money;

  @NonNull
  public final ImageView preferential;

  @Bindable
  public GameItemHolder mHolder;

  /**
   * Parameters follow the field names in alphabetical order, from buhuo to preferential. A
   * subclass must pass its views in this order.
   */
  public GameItemHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buhuo, TextView busTv, TextView dollFlag, TextView dollName, ImageView gameImageview,
      ImageView img, TextView money, ImageView preferential) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buhuo = buhuo;
    this.busTv = busTv;
    this.dollFlag = dollFlag;
    this.dollName = dollName;
    this.gameImageview = gameImageview;
    this.img = img;
    this.money = money;
    this.preferential = preferential;
  }

  /**
   * Left abstract so the subclass decides how a new holder reaches the views.
   */
  public abstract void setHolder(@Nullable GameItemHolder holder);

  @Nullable
  public GameItemHolder getHolder() {
    return mHolder;
  }

  @NonNull
  public static GameItemHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GameItemHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated form taking an explicit component. When attachToRoot is true, the inflated layout
    // is added to root as its child.
    return ViewDataBinding.<GameItemHolderBinding>inflateInternal(inflater, R.layout.game_item_holder, root, attachToRoot, component);
  }

  @NonNull
  public static GameItemHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GameItemHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the root's layout_ attributes are not resolved
    // against any parent.
    return ViewDataBinding.<GameItemHolderBinding>inflateInternal(inflater, R.layout.game_item_holder, null, false, component);
  }

  public static GameItemHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GameItemHolderBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library result to this type, so the view must come from the game_item_holder
    // layout.
    return (GameItemHolderBinding)bind(component, view, R.layout.game_item_holder);
  }
}
