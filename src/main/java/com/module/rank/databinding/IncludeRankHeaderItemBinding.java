/*
 * Abstract binding for the include_rank_header_item layout. It exposes six child views as final
 * fields and a bindable RankHeaderHolder target. Every inflate and bind overload ends in a variant
 * that takes a component: inflate calls inflateInternal with this layout id, and bind passes the
 * same id to the base class. setTarget is left to the implementation; getTarget just returns
 * mTarget.
 */
package com.module.rank.databinding;

import app.module.rank.RankHeaderHolder;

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

import com.module.rank.R;

public abstract class IncludeRankHeaderItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView rankHeaderBg;

  @NonNull
  public final TextView rankHeaderGold;

  @NonNull
  public final ImageView rankHeaderImg;

  @NonNull
  public final TextView rankHeaderName;

  @NonNull
  public final TextView rankHeaderNum;

  @NonNull
  public final TextView rankVip;

  @Bindable
  public RankHeaderHolder mTarget;

  public IncludeRankHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView rankHeaderBg, TextView rankHeaderGold, ImageView rankHeaderImg,
      TextView rankHeaderName, TextView rankHeaderNum, TextView rankVip) {
    // _localFieldCount is the number of observable fields the subclass watches; the implementation
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.rankHeaderBg = rankHeaderBg;
    this.rankHeaderGold = rankHeaderGold;
    this.rankHeaderImg = rankHeaderImg;
    this.rankHeaderName = rankHeaderName;
    this.rankHeaderNum = rankHeaderNum;
    this.rankVip = rankVip;
  }

  public abstract void setTarget(@Nullable RankHeaderHolder target);

  @Nullable
  public RankHeaderHolder getTarget() {
    return mTarget;
  }

  @NonNull
  public static IncludeRankHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component fill in DataBindingUtil's default component, then delegate to
    // the variant that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeRankHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. Otherwise root only supplies
    // layout parameters, or nothing when it is null.
    return ViewDataBinding.<IncludeRankHeaderItemBinding>inflateInternal(inflater, R.layout.include_rank_header_item, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeRankHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeRankHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the view is neither attached nor given parent layout
    // parameters.
    return ViewDataBinding.<IncludeRankHeaderItemBinding>inflateInternal(inflater, R.layout.include_rank_header_item, null, false, component);
  }

  public static IncludeRankHeaderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeRankHeaderItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class result is cast to this type, which only succeeds for a view of
    // include_rank_header_item.
    return (IncludeRankHeaderItemBinding)bind(component, view, R.layout.include_rank_header_item);
  }
}
